/*
 * JPA entity for AG_REFCONTROLE, keyed by the three-int AgRefcontrolePK. It holds a status code of
 * up to two characters and two login/timestamp audit pairs. It declares no relationships, so
 * loading or saving it touches only its own row. Identity comes from the embedded key alone,
 * because equals and hashCode both defer to it.
 */
package br.com.zalleto.servicosweb.persistence.agua;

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
@Table(name = "AG_REFCONTROLE")
public class AgRefcontrole implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Set by either key-taking constructor or by setAgRefcontrolePK; the reference is stored as
     * given.
     */
    @EmbeddedId
    protected AgRefcontrolePK agRefcontrolePK;
    @Size(max = 2)
    @Column(name = "STATUS_ACO", length = 2)
    private String statusAco;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ACO", length = 30)
    private String loginIncAco;
    /**
     * TIMESTAMP keeps both the date and the time of day.
     */
    @Column(name = "DTA_INC_ACO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAco;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ACO", length = 30)
    private String loginAltAco;
    @Column(name = "DTA_ALT_ACO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAco;

    public AgRefcontrole() {
    }

    public AgRefcontrole(AgRefcontrolePK agRefcontrolePK) {
        this.agRefcontrolePK = agRefcontrolePK;
    }

    /**
     * Builds the key with its three ints in this order; for example, (1, 5, 3) yields codEmpAco=1,
     * exercicioAco=5 and referAco=3. Swapping the arguments produces a different key.
     */
    public AgRefcontrole(int codEmpAco, int exercicioAco, int referAco) {
        this.agRefcontrolePK = new AgRefcontrolePK(codEmpAco, exercicioAco, referAco);
    }

    public AgRefcontrolePK getAgRefcontrolePK() {
        return agRefcontrolePK;
    }

    public void setAgRefcontrolePK(AgRefcontrolePK agRefcontrolePK) {
        this.agRefcontrolePK = agRefcontrolePK;
    }

    public String getStatusAco() {
        return statusAco;
    }

    public void setStatusAco(String statusAco) {
        this.statusAco = statusAco;
    }

    public String getLoginIncAco() {
        return loginIncAco;
    }

    public void setLoginIncAco(String loginIncAco) {
        this.loginIncAco = loginIncAco;
    }

    public Date getDtaIncAco() {
        return dtaIncAco;
    }

    public void setDtaIncAco(Date dtaIncAco) {
        this.dtaIncAco = dtaIncAco;
    }

    public String getLoginAltAco() {
        return loginAltAco;
    }

    public void setLoginAltAco(String loginAltAco) {
        this.loginAltAco = loginAltAco;
    }

    public Date getDtaAltAco() {
        return dtaAltAco;
    }

    public void setDtaAltAco(Date dtaAltAco) {
        this.dtaAltAco = dtaAltAco;
    }

    /**
     * Returns 0 when no key is set and the key's hash otherwise, matching the key-only comparison
     * in equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agRefcontrolePK != null ? agRefcontrolePK.hashCode() : 0);
        return hash;
    }

    /**
     * Only the embedded keys are compared; status and audit fields play no part. A null argument
     * or another type gives false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgRefcontrole)) {
            return false;
        }
        AgRefcontrole other = (AgRefcontrole) object;
        // Returns false when only this key is null, or when this key is set and differs from the
        // other's; otherwise it returns true.
        if ((this.agRefcontrolePK == null && other.agRefcontrolePK != null) || (this.agRefcontrolePK != null && !this.agRefcontrolePK.equals(other.agRefcontrolePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.agua.AgRefcontrole[ agRefcontrolePK=" + agRefcontrolePK + " ]";
    }

}
