/*
 * Maps rows of table IP_TIPOENTG to a JPA entity keyed by the two ints in IpTipoentgPK. Each row
 * holds an optional description of up to 100 characters and two login/timestamp pairs, with no
 * relations to other entities. Equality and hashing go through the embedded key only.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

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
@Table(name = "IP_TIPOENTG")
public class IpTipoentg implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected IpTipoentgPK ipTipoentgPK;
    @Size(max = 100)
    @Column(name = "DESCR_TEG")
    private String descrTeg;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_TEG")
    private String loginIncTeg;
    @Column(name = "DTA_INC_TEG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncTeg;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TEG")
    private String loginAltTeg;
    @Column(name = "DTA_ALT_TEG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltTeg;

    public IpTipoentg() {
    }

    public IpTipoentg(IpTipoentgPK ipTipoentgPK) {
        this.ipTipoentgPK = ipTipoentgPK;
    }

    /**
     * The key is built from the two ints, so new IpTipoentg(1, 3) is keyed by codEmpTeg=1,
     * codTeg=3 and leaves every other field null.
     */
    public IpTipoentg(int codEmpTeg, int codTeg) {
        this.ipTipoentgPK = new IpTipoentgPK(codEmpTeg, codTeg);
    }

    public IpTipoentgPK getIpTipoentgPK() {
        return ipTipoentgPK;
    }

    public void setIpTipoentgPK(IpTipoentgPK ipTipoentgPK) {
        this.ipTipoentgPK = ipTipoentgPK;
    }

    public String getDescrTeg() {
        return descrTeg;
    }

    public void setDescrTeg(String descrTeg) {
        this.descrTeg = descrTeg;
    }

    public String getLoginIncTeg() {
        return loginIncTeg;
    }

    public void setLoginIncTeg(String loginIncTeg) {
        this.loginIncTeg = loginIncTeg;
    }

    public Date getDtaIncTeg() {
        return dtaIncTeg;
    }

    public void setDtaIncTeg(Date dtaIncTeg) {
        this.dtaIncTeg = dtaIncTeg;
    }

    public String getLoginAltTeg() {
        return loginAltTeg;
    }

    public void setLoginAltTeg(String loginAltTeg) {
        this.loginAltTeg = loginAltTeg;
    }

    public Date getDtaAltTeg() {
        return dtaAltTeg;
    }

    public void setDtaAltTeg(Date dtaAltTeg) {
        this.dtaAltTeg = dtaAltTeg;
    }

    /**
     * The hash is 0 when there is no key and otherwise the key's hash, so two instances with equal
     * keys hash alike.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (ipTipoentgPK != null ? ipTipoentgPK.hashCode() : 0);
        return hash;
    }

    /**
     * The result depends only on the keys. It is true when both keys are null or equal, and false
     * for null or for any type other than IpTipoentg.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpTipoentg)) {
            return false;
        }
        IpTipoentg other = (IpTipoentg) object;
        if ((this.ipTipoentgPK == null && other.ipTipoentgPK != null) || (this.ipTipoentgPK != null && !this.ipTipoentgPK.equals(other.ipTipoentgPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.iptu.IpTipoentg[ ipTipoentgPK=" + ipTipoentgPK + " ]";
    }

}
