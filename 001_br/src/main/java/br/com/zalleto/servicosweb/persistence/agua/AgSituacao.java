/*
 * JPA entity for a row of AG_SITUACAO, identified by a two-number embedded key and carrying a
 * short code, a description, several one-character flag columns and who/when audit columns for
 * insert and change. It is the inverse side of two one-to-many links: readings and water records
 * point back at it through their agSituacao field, and this class only mirrors those lists.
 * Identity, hashing and equality come entirely from the embedded key, and JAXB can marshal it as
 * an XML root element while leaving both lists out.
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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "AG_SITUACAO")
@XmlRootElement
public class AgSituacao implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Mapped to the primary key columns; two AgSituacao objects with equal keys are treated as the
     * same row by equals and hashCode.
     */
    @EmbeddedId
    protected AgSituacaoPK agSituacaoPK;
    @Size(max = 2)
    @Column(name = "SIGLA_ASI")
    private String siglaAsi;
    @Size(max = 50)
    @Column(name = "DESCR_ASI")
    private String descrAsi;
    /**
     * One-character flag columns; this class checks nothing about their values, only that each is
     * at most one character long.
     */
    @Size(max = 1)
    @Column(name = "GCONTA_ASI")
    private String gcontaAsi;
    @Size(max = 1)
    @Column(name = "GLEITURA_ASI")
    private String gleituraAsi;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ASI")
    private String loginIncAsi;
    /**
     * TIMESTAMP keeps both the date and the time of day when the row is written.
     */
    @Column(name = "DTA_INC_ASI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAsi;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ASI")
    private String loginAltAsi;
    @Column(name = "DTA_ALT_ASI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAsi;
    @Size(max = 1)
    @Column(name = "GCONTACONSUMOZERO_ASI")
    private String gcontaconsumozeroAsi;
    /**
     * mappedBy makes the agSituacao field of AgLeituras own the foreign key, so adding to this
     * list alone writes nothing; CascadeType.ALL passes persist, merge, remove, refresh and detach
     * on to each listed reading.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agSituacao")
    private List<AgLeituras> agLeiturasList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agSituacao")
    private List<AgAgua> agAguaList;

    public AgSituacao() {
    }

    public AgSituacao(AgSituacaoPK agSituacaoPK) {
        this.agSituacaoPK = agSituacaoPK;
    }

    /**
     * Builds the key from the company and situation numbers, e.g. new AgSituacao(1, 3) gets key
     * (1, 3).
     */
    public AgSituacao(int codEmpAsi, int codAsi) {
        this.agSituacaoPK = new AgSituacaoPK(codEmpAsi, codAsi);
    }

    public AgSituacaoPK getAgSituacaoPK() {
        return agSituacaoPK;
    }

    public void setAgSituacaoPK(AgSituacaoPK agSituacaoPK) {
        this.agSituacaoPK = agSituacaoPK;
    }

    public String getSiglaAsi() {
        return siglaAsi;
    }

    public void setSiglaAsi(String siglaAsi) {
        this.siglaAsi = siglaAsi;
    }

    public String getDescrAsi() {
        return descrAsi;
    }

    public void setDescrAsi(String descrAsi) {
        this.descrAsi = descrAsi;
    }

    public String getGcontaAsi() {
        return gcontaAsi;
    }

    public void setGcontaAsi(String gcontaAsi) {
        this.gcontaAsi = gcontaAsi;
    }

    public String getGleituraAsi() {
        return gleituraAsi;
    }

    public void setGleituraAsi(String gleituraAsi) {
        this.gleituraAsi = gleituraAsi;
    }

    public String getLoginIncAsi() {
        return loginIncAsi;
    }

    public void setLoginIncAsi(String loginIncAsi) {
        this.loginIncAsi = loginIncAsi;
    }

    public Date getDtaIncAsi() {
        return dtaIncAsi;
    }

    public void setDtaIncAsi(Date dtaIncAsi) {
        this.dtaIncAsi = dtaIncAsi;
    }

    public String getLoginAltAsi() {
        return loginAltAsi;
    }

    public void setLoginAltAsi(String loginAltAsi) {
        this.loginAltAsi = loginAltAsi;
    }

    public Date getDtaAltAsi() {
        return dtaAltAsi;
    }

    public void setDtaAltAsi(Date dtaAltAsi) {
        this.dtaAltAsi = dtaAltAsi;
    }

    public String getGcontaconsumozeroAsi() {
        return gcontaconsumozeroAsi;
    }

    public void setGcontaconsumozeroAsi(String gcontaconsumozeroAsi) {
        this.gcontaconsumozeroAsi = gcontaconsumozeroAsi;
    }

    @XmlTransient
    public List<AgLeituras> getAgLeiturasList() {
        return agLeiturasList;
    }

    public void setAgLeiturasList(List<AgLeituras> agLeiturasList) {
        this.agLeiturasList = agLeiturasList;
    }

    @XmlTransient
    public List<AgAgua> getAgAguaList() {
        return agAguaList;
    }

    public void setAgAguaList(List<AgAgua> agAguaList) {
        this.agAguaList = agAguaList;
    }

    /**
     * Returns 0 when the key is null, otherwise the key's hash, which matches the key-only
     * comparison in equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agSituacaoPK != null ? agSituacaoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgSituacao)) {
            return false;
        }
        AgSituacao other = (AgSituacao) object;
        if ((this.agSituacaoPK == null && other.agSituacaoPK != null) || (this.agSituacaoPK != null && !this.agSituacaoPK.equals(other.agSituacaoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgSituacao[ agSituacaoPK=" + agSituacaoPK + " ]";
    }

}
