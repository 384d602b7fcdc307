/*
 * Maps each row of table AG_TPORGAO to a JPA entity identified by the two-int composite key in
 * AgTporgaoPK, together with a description, a one-character flag, two login/timestamp pairs and a
 * list of AgAgua rows. Identity runs entirely through the key: hashCode and equals delegate to
 * AgTporgaoPK, so the key must be set before instances are compared or placed in hash-based
 * collections.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "AG_TPORGAO")
public class AgTporgao implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite primary key; the provider reads and writes COD_EMP_TOR and COD_TOR through this
     * embedded object.
     */
    @EmbeddedId
    protected AgTporgaoPK agTporgaoPK;
    @Size(max = 50)
    @Column(name = "DESCRI_TOR")
    private String descriTor;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_TOR")
    private String loginIncTor;
    /**
     * TIMESTAMP keeps both the date and the time of day.
     */
    @Column(name = "DTA_INC_TOR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncTor;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TOR")
    private String loginAltTor;
    @Column(name = "DTA_ALT_TOR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltTor;
    @Size(max = 1)
    @Column(name = "CONTABSEPARADO_TOR")
    private String contabseparadoTor;
    /**
     * The agTporgao field of AgAgua owns this relation. CascadeType.ALL makes persist, merge,
     * remove, refresh and detach on this entity also apply to every AgAgua in the list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agTporgao")
    private List<AgAgua> agAguaList;

    /**
     * Used by JPA to build loaded instances; the key stays null until it is set or loaded.
     */
    public AgTporgao() {
    }

    public AgTporgao(AgTporgaoPK agTporgaoPK) {
        this.agTporgaoPK = agTporgaoPK;
    }

    /**
     * Builds the key from its parts, so new AgTporgao(1, 7) has codEmpTor=1 and codTor=7.
     */
    public AgTporgao(int codEmpTor, int codTor) {
        this.agTporgaoPK = new AgTporgaoPK(codEmpTor, codTor);
    }

    public AgTporgaoPK getAgTporgaoPK() {
        return agTporgaoPK;
    }

    public void setAgTporgaoPK(AgTporgaoPK agTporgaoPK) {
        this.agTporgaoPK = agTporgaoPK;
    }

    public String getDescriTor() {
        return descriTor;
    }

    public void setDescriTor(String descriTor) {
        this.descriTor = descriTor;
    }

    public String getLoginIncTor() {
        return loginIncTor;
    }

    public void setLoginIncTor(String loginIncTor) {
        this.loginIncTor = loginIncTor;
    }

    public Date getDtaIncTor() {
        return dtaIncTor;
    }

    public void setDtaIncTor(Date dtaIncTor) {
        this.dtaIncTor = dtaIncTor;
    }

    public String getLoginAltTor() {
        return loginAltTor;
    }

    public void setLoginAltTor(String loginAltTor) {
        this.loginAltTor = loginAltTor;
    }

    public Date getDtaAltTor() {
        return dtaAltTor;
    }

    public void setDtaAltTor(Date dtaAltTor) {
        this.dtaAltTor = dtaAltTor;
    }

    public String getContabseparadoTor() {
        return contabseparadoTor;
    }

    public void setContabseparadoTor(String contabseparadoTor) {
        this.contabseparadoTor = contabseparadoTor;
    }

    /**
     * Excluded from JAXB XML binding, so serialized output carries no AgAgua entries.
     */
    @XmlTransient
    public List<AgAgua> getAgAguaList() {
        return agAguaList;
    }

    public void setAgAguaList(List<AgAgua> agAguaList) {
        this.agAguaList = agAguaList;
    }

    /**
     * Delegates to the key so that equal entities hash alike; a null key hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agTporgaoPK != null ? agTporgaoPK.hashCode() : 0);
        return hash;
    }

    /**
     * Compares keys only. A null or non-AgTporgao argument gives false, and two entities whose
     * keys are both null compare equal.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgTporgao)) {
            return false;
        }
        AgTporgao other = (AgTporgao) object;
        if ((this.agTporgaoPK == null && other.agTporgaoPK != null) || (this.agTporgaoPK != null && !this.agTporgaoPK.equals(other.agTporgaoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgTporgao[ agTporgaoPK=" + agTporgaoPK + " ]";
    }
    
}
