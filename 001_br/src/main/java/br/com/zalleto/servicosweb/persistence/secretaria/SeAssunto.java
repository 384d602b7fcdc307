/*
 * Maps one row of the SE_ASSUNTO table to a JPA entity identified by the two-integer embedded key
 * SeAssuntoPK. The other fields are a description of up to 250 characters and the login and
 * timestamp recorded for inclusion and for alteration. Identity goes only through the key:
 * hashCode and equals delegate to SeAssuntoPK and ignore every other field, so two instances with
 * equal keys but different descriptions compare equal.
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
@Table(name = "SE_ASSUNTO")
public class SeAssunto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key has no generator here, so callers supply it through a constructor or the setter
     * before the entity is persisted.
     */
    @EmbeddedId
    protected SeAssuntoPK seAssuntoPK;
    @Size(max = 250)
    @Column(name = "DESCRICAO_ASU")
    private String descricaoAsu;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ASU")
    private String loginIncAsu;
    /**
     * TIMESTAMP keeps both the date and the time of day.
     */
    @Column(name = "DTA_INC_ASU")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAsu;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ASU")
    private String loginAltAsu;
    @Column(name = "DTA_ALT_ASU")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAsu;

    public SeAssunto() {
    }

    public SeAssunto(SeAssuntoPK seAssuntoPK) {
        this.seAssuntoPK = seAssuntoPK;
    }

    /**
     * Builds the key from the two codes, passed in the same order as the SeAssuntoPK constructor
     * takes them.
     */
    public SeAssunto(int codEmpAsu, int codAsu) {
        this.seAssuntoPK = new SeAssuntoPK(codEmpAsu, codAsu);
    }

    public SeAssuntoPK getSeAssuntoPK() {
        return seAssuntoPK;
    }

    public void setSeAssuntoPK(SeAssuntoPK seAssuntoPK) {
        this.seAssuntoPK = seAssuntoPK;
    }

    public String getDescricaoAsu() {
        return descricaoAsu;
    }

    public void setDescricaoAsu(String descricaoAsu) {
        this.descricaoAsu = descricaoAsu;
    }

    public String getLoginIncAsu() {
        return loginIncAsu;
    }

    public void setLoginIncAsu(String loginIncAsu) {
        this.loginIncAsu = loginIncAsu;
    }

    public Date getDtaIncAsu() {
        return dtaIncAsu;
    }

    public void setDtaIncAsu(Date dtaIncAsu) {
        this.dtaIncAsu = dtaIncAsu;
    }

    public String getLoginAltAsu() {
        return loginAltAsu;
    }

    public void setLoginAltAsu(String loginAltAsu) {
        this.loginAltAsu = loginAltAsu;
    }

    public Date getDtaAltAsu() {
        return dtaAltAsu;
    }

    public void setDtaAltAsu(Date dtaAltAsu) {
        this.dtaAltAsu = dtaAltAsu;
    }

    @Override
    public int hashCode() {
        // A null key adds 0, so an entity without a key hashes to 0 rather than throwing.
        int hash = 0;
        hash += (seAssuntoPK != null ? seAssuntoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof SeAssunto)) {
            return false;
        }
        SeAssunto other = (SeAssunto) object;
        // If both keys are null the result is true, and if only this key is null it is false.
        // Otherwise the result comes from the key's own equals, which returns false when the other
        // key is null.
        return (this.seAssuntoPK != null || other.seAssuntoPK == null) && (this.seAssuntoPK == null || this.seAssuntoPK.equals(other.seAssuntoPK));
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.SeAssunto[ seAssuntoPK=" + seAssuntoPK + " ]";
    }

}
