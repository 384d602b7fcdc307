/*
 * Maps rows of table AG_UC_EMPRENDIMENTO to objects whose identity is an embedded three-column key
 * held in an AgUcEmpreendimentoPK. Besides the key, each row stores only a login and a timestamp
 * for when it was inserted. The key is passed in whole or built from its three values by the third
 * constructor. Hashing and equality use only that key, so two instances stand for the same row
 * exactly when their keys are equal.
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
@Table(name = "AG_UC_EMPRENDIMENTO")
public class AgUcEmpreendimento implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Its fields supply the key columns of this same table. It stays null after the no-argument
     * constructor until a setter or the persistence provider fills it.
     */
    @EmbeddedId
    protected AgUcEmpreendimentoPK agUcEmpreendimentoPK;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_UCE")
    private String loginIncUce;
    @Column(name = "DTA_INC_UCE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncUce;

    /**
     * JPA needs a no-argument constructor to create the objects it loads.
     */
    public AgUcEmpreendimento() {
    }

    public AgUcEmpreendimento(AgUcEmpreendimentoPK agUcEmpreendimentoPK) {
        this.agUcEmpreendimentoPK = agUcEmpreendimentoPK;
    }

    public AgUcEmpreendimento(int codEmpUce, String instalacaoEimUce, String instalacaoUce) {
        this.agUcEmpreendimentoPK = new AgUcEmpreendimentoPK(codEmpUce, instalacaoEimUce, instalacaoUce);
    }

    public AgUcEmpreendimentoPK getAgUcEmpreendimentoPK() {
        return agUcEmpreendimentoPK;
    }

    public void setAgUcEmpreendimentoPK(AgUcEmpreendimentoPK agUcEmpreendimentoPK) {
        this.agUcEmpreendimentoPK = agUcEmpreendimentoPK;
    }

    public String getLoginIncUce() {
        return loginIncUce;
    }

    public void setLoginIncUce(String loginIncUce) {
        this.loginIncUce = loginIncUce;
    }

    public Date getDtaIncUce() {
        return dtaIncUce;
    }

    public void setDtaIncUce(Date dtaIncUce) {
        this.dtaIncUce = dtaIncUce;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the key's hash, or 0 when there is no key. This matches equals, which also
        // looks only at the key.
        hash += (agUcEmpreendimentoPK != null ? agUcEmpreendimentoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgUcEmpreendimento)) {
            return false;
        }
        AgUcEmpreendimento other = (AgUcEmpreendimento) object;
        // Only the keys are compared, so the login and date never affect the result. Two instances
        // whose keys are both null count as equal.
        if ((this.agUcEmpreendimentoPK == null && other.agUcEmpreendimentoPK != null) || (this.agUcEmpreendimentoPK != null && !this.agUcEmpreendimentoPK.equals(other.agUcEmpreendimentoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgUceerial[ agUcEmpreendimentoPK=" + agUcEmpreendimentoPK + " ]";
    }
    
}
