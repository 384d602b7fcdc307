/*
 * Maps a row of GR_TIPOALVARAS to a JPA entity keyed by the embedded GrTipoalvarasPK, with
 * descriptive, audit and validity columns plus the collection of GrAlvaras rows that point back to
 * it. The provider fills the annotated fields directly, and Bean Validation checks the @Size
 * limits. Apart from the key, no column here is marked as required. Equality and hashing rest on
 * the key only, and every entity operation cascades to the related GrAlvaras.
 */
package br.com.zalleto.servicosweb.persistence.geral;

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

/**
 * JPA Entity Persistence class 
 */
@Entity
@Table(name = "GR_TIPOALVARAS")
public class GrTipoalvaras implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /**
     * Composite id; it stays null after the no-arg constructor until the caller sets it or the
     * provider fills it on load.
     */
    @EmbeddedId
    protected GrTipoalvarasPK grTipoalvarasPK;

    @Size(max = 50)
    @Column(name = "DESCRI_TAL")
    private String descriTal;

    @Size(max = 40)
    @Column(name = "CLASSIFICACAO_TAL")
    private String classificacaoTal;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_TAL")
    private String loginIncTal;

    @Column(name = "DTA_INC_TAL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncTal;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TAL")
    private String loginAltTal;

    @Column(name = "DTA_ALT_TAL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltTal;

    /**
     * Integer validity value stored exactly as given; nothing in this class derives a date from
     * it.
     */
    @Column(name = "VALIDADE_TAL")
    private Integer validadeTal;

    @Size(max = 1)
    @Column(name = "FIMANO_TAL")
    private String fimanoTal;

    /**
     * The DATE temporal type keeps only the calendar day, so any time part on the Date is dropped
     * when stored.
     */
    @Column(name = "DATAVALIDADE_TAL")
    @Temporal(TemporalType.DATE)
    private Date datavalidadeTal;

    @Size(max = 30)
    @Column(name = "EXIBE_WEB_TAL")
    private String exibeWebTal;

    /**
     * GrAlvaras owns the relationship through its grTipoalvaras field, so the foreign key is
     * written from that side, and adding a row to this list alone does not link it.
     * CascadeType.ALL carries persist, merge, remove, refresh and detach down to the listed
     * GrAlvaras, so removing this entity also removes them.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grTipoalvaras")
    private List<GrAlvaras> grAlvarasList;

    public GrTipoalvaras() {
    }

    public GrTipoalvaras(GrTipoalvarasPK grTipoalvarasPK) {
        this.grTipoalvarasPK = grTipoalvarasPK;
    }

    public GrTipoalvaras(int codEmpTal, int codTal) {
        this.grTipoalvarasPK = new GrTipoalvarasPK(codEmpTal, codTal);
    }

    public GrTipoalvarasPK getGrTipoalvarasPK() {
        return grTipoalvarasPK;
    }

    public void setGrTipoalvarasPK(GrTipoalvarasPK grTipoalvarasPK) {
        this.grTipoalvarasPK = grTipoalvarasPK;
    }

    public String getDescriTal() {
        return descriTal;
    }

    public void setDescriTal(String descriTal) {
        this.descriTal = descriTal;
    }

    public String getClassificacaoTal() {
        return classificacaoTal;
    }

    public void setClassificacaoTal(String classificacaoTal) {
        this.classificacaoTal = classificacaoTal;
    }

    public String getLoginIncTal() {
        return loginIncTal;
    }

    public void setLoginIncTal(String loginIncTal) {
        this.loginIncTal = loginIncTal;
    }

    public Date getDtaIncTal() {
        return dtaIncTal;
    }

    public void setDtaIncTal(Date dtaIncTal) {
        this.dtaIncTal = dtaIncTal;
    }

    public String getLoginAltTal() {
        return loginAltTal;
    }

    public void setLoginAltTal(String loginAltTal) {
        this.loginAltTal = loginAltTal;
    }

    public Date getDtaAltTal() {
        return dtaAltTal;
    }

    public void setDtaAltTal(Date dtaAltTal) {
        this.dtaAltTal = dtaAltTal;
    }

    public Integer getValidadeTal() {
        return validadeTal;
    }

    public void setValidadeTal(Integer validadeTal) {
        this.validadeTal = validadeTal;
    }

    public String getFimanoTal() {
        return fimanoTal;
    }

    public void setFimanoTal(String fimanoTal) {
        this.fimanoTal = fimanoTal;
    }

    public Date getDatavalidadeTal() {
        return datavalidadeTal;
    }

    public void setDatavalidadeTal(Date datavalidadeTal) {
        this.datavalidadeTal = datavalidadeTal;
    }

    public String getExibeWebTal() {
        return exibeWebTal;
    }

    public void setExibeWebTal(String exibeWebTal) {
        this.exibeWebTal = exibeWebTal;
    }

    @XmlTransient
    public List<GrAlvaras> getGrAlvarasList() {
        return grAlvarasList;
    }

    public void setGrAlvarasList(List<GrAlvaras> grAlvarasList) {
        this.grAlvarasList = grAlvarasList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Key hash, or 0 when the key is unset; a key of (2, 5) yields 7.
        hash += (grTipoalvarasPK != null ? grTipoalvarasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrTipoalvaras)) {
            return false;
        }
        GrTipoalvaras other = (GrTipoalvaras) object;
        // Differing keys, or a null key on only one side, give false; two unset keys reach the
        // final true.
        if ((this.grTipoalvarasPK == null && other.grTipoalvarasPK != null) || (this.grTipoalvarasPK != null && !this.grTipoalvarasPK.equals(other.grTipoalvarasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrTipoalvaras[ grTipoalvarasPK=" + grTipoalvarasPK + " ]";
    }
    
}
