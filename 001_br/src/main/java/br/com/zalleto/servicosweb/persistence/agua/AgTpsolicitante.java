/*
 * Maps rows of AG_TPSOLICITANTE to a JPA entity keyed by the two-int AgTpsolicitantePK, carrying a
 * description, six one-character flag columns and two login/timestamp pairs. The named query
 * AgTpsolicitante.findAll loads every row. Identity, hashing and equality depend only on the
 * embedded key, so the key must be set before instances go into sets or maps.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "AG_TPSOLICITANTE", catalog = "", schema = "")
@NamedQueries({
    // JPQL query with no filter, returning every row of the table as AgTpsolicitante instances.
    @NamedQuery(name = "AgTpsolicitante.findAll", query = "SELECT a FROM AgTpsolicitante a")})
public class AgTpsolicitante implements Serializable {

    private static final long serialVersionUID = 1L;
    // Composite key mapped to COD_EMP_ATS and COD_ATS through the embedded object.
    @EmbeddedId
    protected AgTpsolicitantePK agTpsolicitantePK;
    // length = 50 sizes the column when the schema is generated, and @Size enforces the same limit
    // at validation; null passes both.
    @Size(max = 50)
    @Column(name = "DESCRI_ATS", length = 50)
    private String descriAts;
    // This flag and the five below it are each limited to one character by both the column length
    // and @Size.
    @Size(max = 1)
    @Column(name = "IMOB_ATS", length = 1)
    private String imobAts;
    @Size(max = 1)
    @Column(name = "MOBI_ATS", length = 1)
    private String mobiAts;
    @Size(max = 1)
    @Column(name = "AGUA_ATS", length = 1)
    private String aguaAts;
    @Size(max = 1)
    @Column(name = "RURAL_ATS", length = 1)
    private String ruralAts;
    @Size(max = 1)
    @Column(name = "CONTR_ATS", length = 1)
    private String contrAts;
    @Size(max = 1)
    @Column(name = "EHEMPRESA_ATS", length = 1)
    private String ehempresaAts;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ATS", length = 30)
    private String loginIncAts;
    // TIMESTAMP keeps both the date and the time of day; null is allowed.
    @Column(name = "DTA_INC_ATS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAts;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ATS", length = 30)
    private String loginAltAts;
    @Column(name = "DTA_ALT_ATS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAts;

    // Required by JPA to instantiate loaded rows; the key stays null until it is set or loaded.
    public AgTpsolicitante() {
    }

    public AgTpsolicitante(AgTpsolicitantePK agTpsolicitantePK) {
        this.agTpsolicitantePK = agTpsolicitantePK;
    }

    // Builds the key from its parts; for example, new AgTpsolicitante(1, 4) yields codEmpAts=1 and
    // codAts=4.
    public AgTpsolicitante(int codEmpAts, int codAts) {
        this.agTpsolicitantePK = new AgTpsolicitantePK(codEmpAts, codAts);
    }

    public AgTpsolicitantePK getAgTpsolicitantePK() {
        return agTpsolicitantePK;
    }

    public void setAgTpsolicitantePK(AgTpsolicitantePK agTpsolicitantePK) {
        this.agTpsolicitantePK = agTpsolicitantePK;
    }

    public String getDescriAts() {
        return descriAts;
    }

    public void setDescriAts(String descriAts) {
        this.descriAts = descriAts;
    }

    public String getImobAts() {
        return imobAts;
    }

    public void setImobAts(String imobAts) {
        this.imobAts = imobAts;
    }

    public String getMobiAts() {
        return mobiAts;
    }

    public void setMobiAts(String mobiAts) {
        this.mobiAts = mobiAts;
    }

    public String getAguaAts() {
        return aguaAts;
    }

    public void setAguaAts(String aguaAts) {
        this.aguaAts = aguaAts;
    }

    public String getRuralAts() {
        return ruralAts;
    }

    public void setRuralAts(String ruralAts) {
        this.ruralAts = ruralAts;
    }

    public String getContrAts() {
        return contrAts;
    }

    public void setContrAts(String contrAts) {
        this.contrAts = contrAts;
    }

    public String getEhempresaAts() {
        return ehempresaAts;
    }

    public void setEhempresaAts(String ehempresaAts) {
        this.ehempresaAts = ehempresaAts;
    }

    public String getLoginIncAts() {
        return loginIncAts;
    }

    public void setLoginIncAts(String loginIncAts) {
        this.loginIncAts = loginIncAts;
    }

    public Date getDtaIncAts() {
        return dtaIncAts;
    }

    public void setDtaIncAts(Date dtaIncAts) {
        this.dtaIncAts = dtaIncAts;
    }

    public String getLoginAltAts() {
        return loginAltAts;
    }

    public void setLoginAltAts(String loginAltAts) {
        this.loginAltAts = loginAltAts;
    }

    public Date getDtaAltAts() {
        return dtaAltAts;
    }

    public void setDtaAltAts(Date dtaAltAts) {
        this.dtaAltAts = dtaAltAts;
    }

    // Follows the key's hash so equal entities hash alike; a null key gives 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agTpsolicitantePK != null ? agTpsolicitantePK.hashCode() : 0);
        return hash;
    }

    // Compares keys only, so other fields never affect the result. A null or other-typed argument
    // returns false, and two null keys count as equal.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgTpsolicitante)) {
            return false;
        }
        AgTpsolicitante other = (AgTpsolicitante) object;
        if ((this.agTpsolicitantePK == null && other.agTpsolicitantePK != null) || (this.agTpsolicitantePK != null && !this.agTpsolicitantePK.equals(other.agTpsolicitantePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.agua.AgTpsolicitante[ agTpsolicitantePK=" + agTpsolicitantePK + " ]";
    }
    
}
