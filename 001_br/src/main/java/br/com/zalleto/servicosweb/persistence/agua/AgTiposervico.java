/*
 * JPA entity for the AG_TIPOSERVICO table, identified by an embedded key of two integers. It
 * carries a description, six one-character flag columns, and the login and timestamp of the row's
 * insert and last change. equals and hashCode depend only on the key, so the key has to be set
 * before instances go into sets or maps. Unlike the other entities in this package, it has no list
 * of related rows.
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
@Table(name = "AG_TIPOSERVICO")
public class AgTiposervico implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Company and code columns mapped inside AgTiposervicoPK.
     */
    @EmbeddedId
    protected AgTiposervicoPK agTiposervicoPK;
    /**
     * Bean Validation limits this to 70 characters when it runs; null passes.
     */
    @Size(max = 70)
    @Column(name = "DESCR_TSV")
    private String descrTsv;
    @Size(max = 1)
    @Column(name = "IMOB_TSV")
    private String imobTsv;
    @Size(max = 1)
    @Column(name = "MOBI_TSV")
    private String mobiTsv;
    @Size(max = 1)
    @Column(name = "AGUA_TSV")
    private String aguaTsv;
    @Size(max = 1)
    @Column(name = "RURAL_TSV")
    private String ruralTsv;
    @Size(max = 1)
    @Column(name = "CONTR_TSV")
    private String contrTsv;
    @Size(max = 1)
    @Column(name = "EXIBIR_WEB_TSV", length = 1)
    private String exibirWebTsv;
    /**
     * Login stored when the row is inserted, at most 30 characters.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_TSV")
    private String loginIncTsv;
    /**
     * TIMESTAMP keeps both the date and the time of the insert.
     */
    @Column(name = "DTA_INC_TSV")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncTsv;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TSV")
    private String loginAltTsv;
    /**
     * Timestamp of the last change, mapped with both date and time like the insert timestamp.
     */
    @Column(name = "DTA_ALT_TSV")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltTsv;

    public AgTiposervico() {
    }

    public AgTiposervico(AgTiposervicoPK agTiposervicoPK) {
        this.agTiposervicoPK = agTiposervicoPK;
    }

    /**
     * Creates the key from the company and code numbers, so callers skip building an
     * AgTiposervicoPK.
     */
    public AgTiposervico(int codEmpTsv, int codTsv) {
        this.agTiposervicoPK = new AgTiposervicoPK(codEmpTsv, codTsv);
    }

    public AgTiposervicoPK getAgTiposervicoPK() {
        return agTiposervicoPK;
    }

    public void setAgTiposervicoPK(AgTiposervicoPK agTiposervicoPK) {
        this.agTiposervicoPK = agTiposervicoPK;
    }

    public String getDescrTsv() {
        return descrTsv;
    }

    public void setDescrTsv(String descrTsv) {
        this.descrTsv = descrTsv;
    }

    public String getImobTsv() {
        return imobTsv;
    }

    public void setImobTsv(String imobTsv) {
        this.imobTsv = imobTsv;
    }

    public String getMobiTsv() {
        return mobiTsv;
    }

    public void setMobiTsv(String mobiTsv) {
        this.mobiTsv = mobiTsv;
    }

    public String getAguaTsv() {
        return aguaTsv;
    }

    public void setAguaTsv(String aguaTsv) {
        this.aguaTsv = aguaTsv;
    }

    public String getRuralTsv() {
        return ruralTsv;
    }

    public void setRuralTsv(String ruralTsv) {
        this.ruralTsv = ruralTsv;
    }

    public String getContrTsv() {
        return contrTsv;
    }

    public void setContrTsv(String contrTsv) {
        this.contrTsv = contrTsv;
    }

    public String getLoginIncTsv() {
        return loginIncTsv;
    }

    public void setLoginIncTsv(String loginIncTsv) {
        this.loginIncTsv = loginIncTsv;
    }

    public Date getDtaIncTsv() {
        return dtaIncTsv;
    }

    public void setDtaIncTsv(Date dtaIncTsv) {
        this.dtaIncTsv = dtaIncTsv;
    }

    public String getLoginAltTsv() {
        return loginAltTsv;
    }

    public void setLoginAltTsv(String loginAltTsv) {
        this.loginAltTsv = loginAltTsv;
    }

    public Date getDtaAltTsv() {
        return dtaAltTsv;
    }

    public void setDtaAltTsv(Date dtaAltTsv) {
        this.dtaAltTsv = dtaAltTsv;
    }

    public String getExibirWebTsv() {
        return exibirWebTsv;
    }

    public void setExibirWebTsv(String exibirWebTsv) {
        this.exibirWebTsv = exibirWebTsv;
    }
    
    

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses the key's hash, or 0 without a key, so equal entities share a hash.
        hash += (agTiposervicoPK != null ? agTiposervicoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgTiposervico)) {
            return false;
        }
        AgTiposervico other = (AgTiposervico) object;
        // A null key is equal only to another null key; otherwise AgTiposervicoPK.equals compares
        // both numbers.
        if ((this.agTiposervicoPK == null && other.agTiposervicoPK != null) || (this.agTiposervicoPK != null && !this.agTiposervicoPK.equals(other.agTiposervicoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.agua.AgTiposervico[ agTiposervicoPK=" + agTiposervicoPK + " ]";
    }
}
