/*
 * JPA entity for table LI_CNAEPAR, keyed by the embedded LiCnaeparPK of two ints. Besides the key
 * it holds an optional mask string of up to thirty characters and two login-and-timestamp pairs in
 * the Inc and Alt columns. Nothing in this class fills those pairs, so callers set them through
 * the setters before saving. Equality and hashing use the key alone.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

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
@Table(name = "LI_CNAEPAR")
public class LiCnaepar implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @EmbeddedId
    protected LiCnaeparPK liCnaeparPK;
    
    @Size(max = 30)
    @Column(name = "MASC_CNAE_CNP")
    private String mascCnaeCnp;
    
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CNP")
    private String loginIncCnp;
    
    /**
     * TIMESTAMP keeps both the date and the time of day. The setter stores the passed Date by
     * reference, so changing that object later also changes this entity's value.
     */
    @Column(name = "DTA_INC_CNP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCnp;
    
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CNP")
    private String loginAltCnp;
    
    @Column(name = "DTA_ALT_CNP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCnp;

    public LiCnaepar() {
    }

    public LiCnaepar(LiCnaeparPK liCnaeparPK) {
        this.liCnaeparPK = liCnaeparPK;
    }

    /**
     * Builds the key from the company code and the code. All other fields stay null until they are
     * set.
     */
    public LiCnaepar(int codEmpCnp, int codCnp) {
        this.liCnaeparPK = new LiCnaeparPK(codEmpCnp, codCnp);
    }

    public LiCnaeparPK getLiCnaeparPK() {
        return liCnaeparPK;
    }

    public void setLiCnaeparPK(LiCnaeparPK liCnaeparPK) {
        this.liCnaeparPK = liCnaeparPK;
    }

    public String getMascCnaeCnp() {
        return mascCnaeCnp;
    }

    public void setMascCnaeCnp(String mascCnaeCnp) {
        this.mascCnaeCnp = mascCnaeCnp;
    }

    public String getLoginIncCnp() {
        return loginIncCnp;
    }

    public void setLoginIncCnp(String loginIncCnp) {
        this.loginIncCnp = loginIncCnp;
    }

    public Date getDtaIncCnp() {
        return dtaIncCnp;
    }

    public void setDtaIncCnp(Date dtaIncCnp) {
        this.dtaIncCnp = dtaIncCnp;
    }

    public String getLoginAltCnp() {
        return loginAltCnp;
    }

    public void setLoginAltCnp(String loginAltCnp) {
        this.loginAltCnp = loginAltCnp;
    }

    public Date getDtaAltCnp() {
        return dtaAltCnp;
    }

    public void setDtaAltCnp(Date dtaAltCnp) {
        this.dtaAltCnp = dtaAltCnp;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Returns 0 for a null key, else the key's hash. This matches equals, which also looks
        // only at the key.
        hash += (liCnaeparPK != null ? liCnaeparPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiCnaepar)) {
            return false;
        }
        LiCnaepar other = (LiCnaepar) object;
        // Two entities with null keys compare equal. Otherwise LiCnaeparPK.equals decides.
        if ((this.liCnaeparPK == null && other.liCnaeparPK != null) || (this.liCnaeparPK != null && !this.liCnaeparPK.equals(other.liCnaeparPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaepar[ liCnaeparPK=" + liCnaeparPK + " ]";
    }
    
}
