/*
 * Maps one row of the SE_PARECER table to a JPA entity identified by the two-integer embedded key
 * SeParecerPK. The other fields are a description and the login and timestamp recorded for
 * inclusion and for alteration. Each text field carries both @Size(max = 30) and a column length
 * of 30, so bean validation and a schema generated from the mapping use the same limit. As in
 * SeAssunto, hashCode and equals look only at the key.
 */
package br.com.zalleto.servicosweb.persistence.secretaria;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "SE_PARECER")
public class SeParecer implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key has no generator, so it is set through a constructor or setter before persisting.
     */
    @EmbeddedId
    protected SeParecerPK seParecerPK;
    /**
     * Bean validation rejects a description longer than 30 characters before it reaches the
     * database.
     */
    @Size(max = 30)
    @Column(name = "DESCRICAO_PCR", length = 30)
    private String descricaoPcr;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_PCR", length = 30)
    private String loginIncPcr;
    /**
     * TIMESTAMP keeps both the date and the time of day.
     */
    @Column(name = "DTA_INC_PCR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncPcr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_PCR", length = 30)
    private String loginAltPcr;
    @Column(name = "DTA_ALT_PCR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltPcr;

    public SeParecer() {
    }

    public SeParecer(SeParecerPK seParecerPK) {
        this.seParecerPK = seParecerPK;
    }

    /**
     * Builds the key from the two codes in the order the SeParecerPK constructor takes them.
     */
    public SeParecer(int codEmpPcr, int codPcr) {
        this.seParecerPK = new SeParecerPK(codEmpPcr, codPcr);
    }

    public SeParecerPK getSeParecerPK() {
        return seParecerPK;
    }

    public void setSeParecerPK(SeParecerPK seParecerPK) {
        this.seParecerPK = seParecerPK;
    }

    public String getDescricaoPcr() {
        return descricaoPcr;
    }

    public void setDescricaoPcr(String descricaoPcr) {
        this.descricaoPcr = descricaoPcr;
    }

    public String getLoginIncPcr() {
        return loginIncPcr;
    }

    public void setLoginIncPcr(String loginIncPcr) {
        this.loginIncPcr = loginIncPcr;
    }

    public Date getDtaIncPcr() {
        return dtaIncPcr;
    }

    public void setDtaIncPcr(Date dtaIncPcr) {
        this.dtaIncPcr = dtaIncPcr;
    }

    public String getLoginAltPcr() {
        return loginAltPcr;
    }

    public void setLoginAltPcr(String loginAltPcr) {
        this.loginAltPcr = loginAltPcr;
    }

    public Date getDtaAltPcr() {
        return dtaAltPcr;
    }

    public void setDtaAltPcr(Date dtaAltPcr) {
        this.dtaAltPcr = dtaAltPcr;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key adds 0, so an entity without a key hashes to 0 instead of throwing.
        hash += (seParecerPK != null ? seParecerPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof SeParecer)) {
            return false;
        }
        SeParecer other = (SeParecer) object;
        // This is the negated equality test. It returns false when only this key is null, or when
        // this key is set and its equals rejects the other key, including a null one. Two null
        // keys fall through to true.
        if ((this.seParecerPK == null && other.seParecerPK != null) || (this.seParecerPK != null && !this.seParecerPK.equals(other.seParecerPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.secretaria.SeParecer[ seParecerPK=" + seParecerPK + " ]";
    }

}
