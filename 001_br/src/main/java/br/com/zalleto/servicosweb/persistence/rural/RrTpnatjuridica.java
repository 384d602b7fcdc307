/*
 * JPA entity mapped to table RR_TPNATJURIDICA, keyed by the embedded composite RrTpnatjuridicaPK.
 * It holds only column values, namely length-checked text fields and two timestamps, and has no
 * relations to other entities. Instances come from the no-argument constructor when loaded, or
 * from a ready key or its int and String parts when built in code. Only the key feeds hashCode,
 * equals and toString.
 */
package br.com.zalleto.servicosweb.persistence.rural;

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
@Table(name = "RR_TPNATJURIDICA")
public class RrTpnatjuridica implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Maps COD_EMP_RNJ and COD_RNJ. Changing the key alters the hash code, so it should not change
     * while the instance sits in a hash-based set or map.
     */
    @EmbeddedId
    protected RrTpnatjuridicaPK rrTpnatjuridicaPK;
    @Size(max = 70)
    @Column(name = "DESCR_RNJ")
    private String descrRnj;
    /**
     * With the bound at Integer.MAX_VALUE, validation sets no practical length limit here, unlike
     * the 70 and 30 limits on the other text fields.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_RNJ")
    private String obsRnj;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RNJ")
    private String loginIncRnj;
    /**
     * TemporalType.TIMESTAMP stores the time of day as well as the date.
     */
    @Column(name = "DTA_INC_RNJ")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRnj;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RNJ")
    private String loginAltRnj;
    @Column(name = "DTA_ALT_RNJ")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRnj;

    public RrTpnatjuridica() {
    }

    public RrTpnatjuridica(RrTpnatjuridicaPK rrTpnatjuridicaPK) {
        this.rrTpnatjuridicaPK = rrTpnatjuridicaPK;
    }

    /**
     * new RrTpnatjuridica(1, "ABCD") gives a key that stays within the four-character limit of
     * RrTpnatjuridicaPK.
     */
    public RrTpnatjuridica(int codEmpRnj, String codRnj) {
        this.rrTpnatjuridicaPK = new RrTpnatjuridicaPK(codEmpRnj, codRnj);
    }

    public RrTpnatjuridicaPK getRrTpnatjuridicaPK() {
        return rrTpnatjuridicaPK;
    }

    public void setRrTpnatjuridicaPK(RrTpnatjuridicaPK rrTpnatjuridicaPK) {
        this.rrTpnatjuridicaPK = rrTpnatjuridicaPK;
    }

    public String getDescrRnj() {
        return descrRnj;
    }

    public void setDescrRnj(String descrRnj) {
        this.descrRnj = descrRnj;
    }

    public String getObsRnj() {
        return obsRnj;
    }

    public void setObsRnj(String obsRnj) {
        this.obsRnj = obsRnj;
    }

    public String getLoginIncRnj() {
        return loginIncRnj;
    }

    public void setLoginIncRnj(String loginIncRnj) {
        this.loginIncRnj = loginIncRnj;
    }

    public Date getDtaIncRnj() {
        return dtaIncRnj;
    }

    public void setDtaIncRnj(Date dtaIncRnj) {
        this.dtaIncRnj = dtaIncRnj;
    }

    public String getLoginAltRnj() {
        return loginAltRnj;
    }

    public void setLoginAltRnj(String loginAltRnj) {
        this.loginAltRnj = loginAltRnj;
    }

    public Date getDtaAltRnj() {
        return dtaAltRnj;
    }

    public void setDtaAltRnj(Date dtaAltRnj) {
        this.dtaAltRnj = dtaAltRnj;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (rrTpnatjuridicaPK != null ? rrTpnatjuridicaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RrTpnatjuridica)) {
            return false;
        }
        RrTpnatjuridica other = (RrTpnatjuridica) object;
        // Returns false if exactly one key is null or if the keys differ by value. With both keys
        // null, the instances count as equal.
        if ((this.rrTpnatjuridicaPK == null && other.rrTpnatjuridicaPK != null) || (this.rrTpnatjuridicaPK != null && !this.rrTpnatjuridicaPK.equals(other.rrTpnatjuridicaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpnatjuridica[ rrTpnatjuridicaPK=" + rrTpnatjuridicaPK + " ]";
    }
    
}
