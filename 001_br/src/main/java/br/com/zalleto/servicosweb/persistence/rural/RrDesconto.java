/*
 * Maps one row of RR_DESCONTO as a JPA entity keyed by a five-part RrDescontoPK. It holds a
 * required TIPO_DSC string, a nullable Double amount column, a condition text, and insert and
 * update audit columns. Identity for equals and hashCode comes only from the key, and the entity
 * has no relationships. Of the three key-setting constructors, only the one that also takes
 * tipoDsc fills the required column; the others leave it null for the caller to set before
 * validation.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "RR_DESCONTO")
public class RrDesconto implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected RrDescontoPK rrDescontoPK;
    /**
     * Required field. Bean Validation rejects null, an empty string and anything over 30
     * characters, and optional=false tells JPA the column is not nullable.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "TIPO_DSC")
    private String tipoDsc;
    /**
     * A boxed Double, so a missing value stays null instead of becoming 0.0.
     */
    @Column(name = "VRDESCONTO_DSC")
    private Double vrdescontoDsc;
    @Size(max = 50)
    @Column(name = "CONDICAO_DSC")
    private String condicaoDsc;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DSC")
    private String loginIncDsc;
    @Column(name = "DTA_INC_DSC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDsc;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DSC")
    private String loginAltDsc;
    @Column(name = "DTA_ALT_DSC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDsc;

    public RrDesconto() {
    }

    public RrDesconto(RrDescontoPK rrDescontoPK) {
        this.rrDescontoPK = rrDescontoPK;
    }

    public RrDesconto(RrDescontoPK rrDescontoPK, String tipoDsc) {
        this.rrDescontoPK = rrDescontoPK;
        this.tipoDsc = tipoDsc;
    }

    /**
     * Builds the key from its five parts in the same order as RrDescontoPK's constructor. tipoDsc
     * is left null.
     */
    public RrDesconto(int codEmpDsc, String codStrDsc, int anoStrDsc, int codRecDsc, int parcelaDsc) {
        this.rrDescontoPK = new RrDescontoPK(codEmpDsc, codStrDsc, anoStrDsc, codRecDsc, parcelaDsc);
    }

    public RrDescontoPK getRrDescontoPK() {
        return rrDescontoPK;
    }

    public void setRrDescontoPK(RrDescontoPK rrDescontoPK) {
        this.rrDescontoPK = rrDescontoPK;
    }

    public String getTipoDsc() {
        return tipoDsc;
    }

    public void setTipoDsc(String tipoDsc) {
        this.tipoDsc = tipoDsc;
    }

    public Double getVrdescontoDsc() {
        return vrdescontoDsc;
    }

    public void setVrdescontoDsc(Double vrdescontoDsc) {
        this.vrdescontoDsc = vrdescontoDsc;
    }

    public String getCondicaoDsc() {
        return condicaoDsc;
    }

    public void setCondicaoDsc(String condicaoDsc) {
        this.condicaoDsc = condicaoDsc;
    }

    public String getLoginIncDsc() {
        return loginIncDsc;
    }

    public void setLoginIncDsc(String loginIncDsc) {
        this.loginIncDsc = loginIncDsc;
    }

    public Date getDtaIncDsc() {
        return dtaIncDsc;
    }

    public void setDtaIncDsc(Date dtaIncDsc) {
        this.dtaIncDsc = dtaIncDsc;
    }

    public String getLoginAltDsc() {
        return loginAltDsc;
    }

    public void setLoginAltDsc(String loginAltDsc) {
        this.loginAltDsc = loginAltDsc;
    }

    public Date getDtaAltDsc() {
        return dtaAltDsc;
    }

    public void setDtaAltDsc(Date dtaAltDsc) {
        this.dtaAltDsc = dtaAltDsc;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Returns 0 when the key is null, otherwise the key's hash: the sum of its int parts plus
        // the string's hash.
        hash += (rrDescontoPK != null ? rrDescontoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RrDesconto)) {
            return false;
        }
        RrDesconto other = (RrDesconto) object;
        // Returns false when only this key is null or when the keys differ. Two instances whose
        // keys are both null fall through to true.
        if ((this.rrDescontoPK == null && other.rrDescontoPK != null) || (this.rrDescontoPK != null && !this.rrDescontoPK.equals(other.rrDescontoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, so two rows with different types and amounts print the same if their
        // keys match.
        return "br.com.zalleto.servicosweb.persistence.RrDesconto[ rrDescontoPK=" + rrDescontoPK + " ]";
    }
    
}
