/*
 * Maps a row of table RR_REL_RECEITAS as a JPA entity whose identity is the embedded two-int key
 * RrRelReceitasPK. Besides a quantity and the login and timestamp of insertion, each row is tied
 * to one RrCalculo and one RrCadRural through read-only join columns, so those links are loaded
 * from the stored columns but never written through this class. Equality and hashing look only at
 * the key, so instances with the same key compare equal whatever their other fields hold.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "RR_REL_RECEITAS")
public class RrRelReceitas implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key is the only state equals and hashCode read, so changing it while the instance sits
     * in a HashSet or is used as a HashMap key leaves the instance filed under the old hash.
     */
    @EmbeddedId
    protected RrRelReceitasPK rrRelReceitasPK;
    @Column(name = "QTD_RCT")
    private Double qtdRct;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RCT")
    private String loginIncRct;
    @Column(name = "DTA_INC_RCT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRct;
    /**
     * Both joins are insertable=false and updatable=false, so setting rrCalculo or rrCadRural
     * changes only the Java object and the join columns keep whatever the row already holds;
     * COD_EMP_RCT is shared with the embedded key and with the other join.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RCT", referencedColumnName = "COD_EMP_RCA", insertable = false, updatable = false),
        @JoinColumn(name = "COD_REC_RCT", referencedColumnName = "COD_REC_RCA", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DDO_RCT", referencedColumnName = "COD_DESDOREC_RCA", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrCalculo rrCalculo;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RCT", referencedColumnName = "COD_EMP_RRR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_RRR_RCT", referencedColumnName = "COD_RRR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrCadRural rrCadRural;

    public RrRelReceitas() {
    }

    public RrRelReceitas(RrRelReceitasPK rrRelReceitasPK) {
        this.rrRelReceitasPK = rrRelReceitasPK;
    }

    /**
     * Builds the key from the two ints; the associations and the other fields stay null until they
     * are set or loaded.
     */
    public RrRelReceitas(int codEmpRct, int codRct) {
        this.rrRelReceitasPK = new RrRelReceitasPK(codEmpRct, codRct);
    }

    public RrRelReceitasPK getRrRelReceitasPK() {
        return rrRelReceitasPK;
    }

    public void setRrRelReceitasPK(RrRelReceitasPK rrRelReceitasPK) {
        this.rrRelReceitasPK = rrRelReceitasPK;
    }

    public Double getQtdRct() {
        return qtdRct;
    }

    public void setQtdRct(Double qtdRct) {
        this.qtdRct = qtdRct;
    }

    public String getLoginIncRct() {
        return loginIncRct;
    }

    public void setLoginIncRct(String loginIncRct) {
        this.loginIncRct = loginIncRct;
    }

    public Date getDtaIncRct() {
        return dtaIncRct;
    }

    public void setDtaIncRct(Date dtaIncRct) {
        this.dtaIncRct = dtaIncRct;
    }

    public RrCalculo getRrCalculo() {
        return rrCalculo;
    }

    public void setRrCalculo(RrCalculo rrCalculo) {
        this.rrCalculo = rrCalculo;
    }

    public RrCadRural getRrCadRural() {
        return rrCadRural;
    }

    public void setRrCadRural(RrCadRural rrCadRural) {
        this.rrCadRural = rrCadRural;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (rrRelReceitasPK != null ? rrRelReceitasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrRelReceitas)) {
            return false;
        }
        RrRelReceitas other = (RrRelReceitas) object;
        // Two instances whose keys are both null count as equal, because neither branch returns
        // false in that case; a null argument fails the instanceof check and gives false.
        if ((this.rrRelReceitasPK == null && other.rrRelReceitasPK != null) || (this.rrRelReceitasPK != null && !this.rrRelReceitasPK.equals(other.rrRelReceitasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrRelReceitas[ rrRelReceitasPK=" + rrRelReceitasPK + " ]";
    }
    
}
