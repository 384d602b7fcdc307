/*
 * JPA entity for table OU_VENCIMENTOS whose identity is the four-column OuVencimentosPK. It holds
 * a required date, a required one-character column, an optional text column and a required
 * many-to-one link to OuSetor, which reads three of the key's columns. Equality and hashing use
 * only the key, so give an instance its key before putting it in a hash-based collection.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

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
@Table(name = "OU_VENCIMENTOS")
public class OuVencimentos implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected OuVencimentosPK ouVencimentosPK;
    @Basic(optional = false)
    @NotNull
    @Column(name = "VENCI_OVE")
    @Temporal(TemporalType.DATE)
    private Date venciOve;
    /**
     * Bean Validation requires exactly one character here, so null or a two-character value fails
     * validation.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "UNICA_OVE")
    private String unicaOve;
    @Size(max = 2147483647)
    @Column(name = "MENS1_OVE")
    private String mens1Ove;
    /**
     * These join columns are the same physical columns as the key fields COD_EMP_OVE, COD_STR_OVE
     * and ANO_STR_OVE, so they are marked insertable and updatable false. The key writes those
     * columns, and setting ouSetor alone does not change which sector row is stored.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OVE", referencedColumnName = "COD_EMP_OST", insertable = false, updatable = false),
        @JoinColumn(name = "COD_STR_OVE", referencedColumnName = "COD_STR_OST", insertable = false, updatable = false),
        @JoinColumn(name = "ANO_STR_OVE", referencedColumnName = "ANO_STR_OST", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private OuSetor ouSetor;

    public OuVencimentos() {
    }

    public OuVencimentos(OuVencimentosPK ouVencimentosPK) {
        this.ouVencimentosPK = ouVencimentosPK;
    }

    public OuVencimentos(OuVencimentosPK ouVencimentosPK, Date venciOve, String unicaOve) {
        this.ouVencimentosPK = ouVencimentosPK;
        this.venciOve = venciOve;
        this.unicaOve = unicaOve;
    }

    public OuVencimentos(int codEmpOve, String codStrOve, int anoStrOve, int nrparceOve) {
        this.ouVencimentosPK = new OuVencimentosPK(codEmpOve, codStrOve, anoStrOve, nrparceOve);
    }

    public OuVencimentosPK getOuVencimentosPK() {
        return ouVencimentosPK;
    }

    public void setOuVencimentosPK(OuVencimentosPK ouVencimentosPK) {
        this.ouVencimentosPK = ouVencimentosPK;
    }

    public Date getVenciOve() {
        return venciOve;
    }

    public void setVenciOve(Date venciOve) {
        this.venciOve = venciOve;
    }

    public String getUnicaOve() {
        return unicaOve;
    }

    public void setUnicaOve(String unicaOve) {
        this.unicaOve = unicaOve;
    }

    public String getMens1Ove() {
        return mens1Ove;
    }

    public void setMens1Ove(String mens1Ove) {
        this.mens1Ove = mens1Ove;
    }

    public OuSetor getOuSetor() {
        return ouSetor;
    }

    public void setOuSetor(OuSetor ouSetor) {
        this.ouSetor = ouSetor;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (ouVencimentosPK != null ? ouVencimentosPK.hashCode() : 0);
        return hash;
    }

    /**
     * Two instances whose keys are both null compare equal here, because neither null test returns
     * false.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuVencimentos)) {
            return false;
        }
        OuVencimentos other = (OuVencimentos) object;
        if ((this.ouVencimentosPK == null && other.ouVencimentosPK != null) || (this.ouVencimentosPK != null && !this.ouVencimentosPK.equals(other.ouVencimentosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuVencimentos[ ouVencimentosPK=" + ouVencimentosPK + " ]";
    }
    
}
