/*
 * JPA entity for table RR_VENCIMENTOS, keyed by the four-part RrVencimentosPK and holding a
 * required date, a required one-character flag and an optional long text. Its required RrSetor
 * link joins on the first three key columns, so each row belongs to the RrSetor chosen by company,
 * COD_STR and ANO_STR. The fourth key part, NRPARCE_VEN, separates rows under the same RrSetor.
 * Equality and hashing use only the key.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "RR_VENCIMENTOS")
public class RrVencimentos implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected RrVencimentosPK rrVencimentosPK;
    @Basic(optional = false)
    @NotNull
    @Column(name = "VENCI_VEN")
    @Temporal(TemporalType.DATE)
    private Date venciVen;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "UNICA_VEN")
    private String unicaVen;
    @Size(max = 2147483647)
    @Column(name = "MENS1_VEN")
    private String mens1Ven;
    /**
     * All three join columns are also key columns and are marked read-only here. The key decides
     * what is written, so setting rrSetor does not change the stored columns.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_VEN", referencedColumnName = "COD_EMP_STR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_STR_VEN", referencedColumnName = "COD_STR", insertable = false, updatable = false),
        @JoinColumn(name = "ANO_STR_VEN", referencedColumnName = "ANO_STR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrSetor rrSetor;

    public RrVencimentos() {
    }

    public RrVencimentos(RrVencimentosPK rrVencimentosPK) {
        this.rrVencimentosPK = rrVencimentosPK;
    }

    public RrVencimentos(RrVencimentosPK rrVencimentosPK, Date venciVen, String unicaVen) {
        this.rrVencimentosPK = rrVencimentosPK;
        this.venciVen = venciVen;
        this.unicaVen = unicaVen;
    }

    public RrVencimentos(int codEmpVen, String codStrVen, int anoStrVen, int nrparceVen) {
        this.rrVencimentosPK = new RrVencimentosPK(codEmpVen, codStrVen, anoStrVen, nrparceVen);
    }

    public RrVencimentosPK getRrVencimentosPK() {
        return rrVencimentosPK;
    }

    public void setRrVencimentosPK(RrVencimentosPK rrVencimentosPK) {
        this.rrVencimentosPK = rrVencimentosPK;
    }

    public Date getVenciVen() {
        return venciVen;
    }

    public void setVenciVen(Date venciVen) {
        this.venciVen = venciVen;
    }

    public String getUnicaVen() {
        return unicaVen;
    }

    public void setUnicaVen(String unicaVen) {
        this.unicaVen = unicaVen;
    }

    public String getMens1Ven() {
        return mens1Ven;
    }

    public void setMens1Ven(String mens1Ven) {
        this.mens1Ven = mens1Ven;
    }

    public RrSetor getRrSetor() {
        return rrSetor;
    }

    public void setRrSetor(RrSetor rrSetor) {
        this.rrSetor = rrSetor;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (rrVencimentosPK != null ? rrVencimentosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Equal exactly when both keys are equal or both are null; a null or other-type argument
        // gives false.
        if (!(object instanceof RrVencimentos)) {
            return false;
        }
        RrVencimentos other = (RrVencimentos) object;
        if ((this.rrVencimentosPK == null && other.rrVencimentosPK != null) || (this.rrVencimentosPK != null && !this.rrVencimentosPK.equals(other.rrVencimentosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrVencimentos[ rrVencimentosPK=" + rrVencimentosPK + " ]";
    }
    
}
