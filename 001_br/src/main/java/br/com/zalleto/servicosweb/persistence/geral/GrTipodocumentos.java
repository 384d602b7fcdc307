/*
 * Maps a row of GR_TIPODOCUMENTOS to a JPA entity keyed by the embedded GrTipodocumentosPK.
 * Besides a description, it carries a set of one-character indicator columns, validity settings
 * and audit columns. The provider fills the annotated fields directly, and Bean Validation checks
 * the @Size limits. Identity is decided only by the key, through equals and hashCode. Two helper
 * methods classify the record by the leading text of tpobrasTpd.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

/**
 * JPA Entity Persistence class 
 */
@Entity
@Table(name = "GR_TIPODOCUMENTOS")
public class GrTipodocumentos implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /**
     * Composite id; it is null after the no-arg constructor until assigned.
     */
    @EmbeddedId
    protected GrTipodocumentosPK grTipodocumentosPK;

    @Size(max = 50)
    @Column(name = "DESCRICAO_TPD")
    private String descricaoTpd;

    @Size(max = 40)
    @Column(name = "CLASSIFICACAO_TPD")
    private String classificacaoTpd;

    /**
     * One of several single-character columns; the class stores each as a string and checks
     * nothing about its content beyond the length limit of one.
     */
    @Size(max = 1)
    @Column(name = "IMOBILIARIO_TPD")
    private String imobiliarioTpd;

    @Size(max = 1)
    @Column(name = "MOBILIARIO_TPD")
    private String mobiliarioTpd;

    @Size(max = 1)
    @Column(name = "AGUA_TPD")
    private String aguaTpd;

    @Size(max = 1)
    @Column(name = "RURAL_TPD")
    private String ruralTpd;

    @Size(max = 1)
    @Column(name = "CONTRIBUINTES_TPD")
    private String contribuintesTpd;

    @Size(max = 1)
    @Column(name = "OBRAS_TPD")
    private String obrasTpd;

    /**
     * Free text of up to 50 characters that isHabitese and isAlvara read through a prefix match.
     */
    @Size(max = 50)
    @Column(name = "TPOBRAS_TPD")
    private String tpobrasTpd;

    @Column(name = "VALIDADE_TPD")
    private Integer validadeTpd;

    @Size(max = 1)
    @Column(name = "FIMANO_TPD")
    private String fimanoTpd;

    /**
     * The DATE type stores only the day, while the two audit columns below use TIMESTAMP and keep
     * the time as well.
     */
    @Column(name = "DATAVALIDADE_TPD")
    @Temporal(TemporalType.DATE)
    private Date datavalidadeTpd;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_TPD")
    private String loginIncTpd;

    @Column(name = "DTA_INC_TPD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncTpd;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TPD")
    private String loginAltTpd;

    @Column(name = "DTA_ALT_TPD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltTpd;

    /**
     * JPA instantiates the entity through this constructor before filling its fields.
     */
    public GrTipodocumentos() {
    }

    /**
     * Keeps the passed key object itself, so changing it later through its setters changes this
     * entity's identity.
     */
    public GrTipodocumentos(GrTipodocumentosPK grTipodocumentosPK) {
        this.grTipodocumentosPK = grTipodocumentosPK;
    }

    /**
     * Builds a fresh key from codEmpTpd and codTpd.
     */
    public GrTipodocumentos(int codEmpTpd, int codTpd) {
        this.grTipodocumentosPK = new GrTipodocumentosPK(codEmpTpd, codTpd);
    }

    public GrTipodocumentosPK getGrTipodocumentosPK() {
        return grTipodocumentosPK;
    }

    public void setGrTipodocumentosPK(GrTipodocumentosPK grTipodocumentosPK) {
        this.grTipodocumentosPK = grTipodocumentosPK;
    }

    public String getDescricaoTpd() {
        return descricaoTpd;
    }

    public void setDescricaoTpd(String descricaoTpd) {
        this.descricaoTpd = descricaoTpd;
    }

    public String getClassificacaoTpd() {
        return classificacaoTpd;
    }

    public void setClassificacaoTpd(String classificacaoTpd) {
        this.classificacaoTpd = classificacaoTpd;
    }

    public String getImobiliarioTpd() {
        return imobiliarioTpd;
    }

    public void setImobiliarioTpd(String imobiliarioTpd) {
        this.imobiliarioTpd = imobiliarioTpd;
    }

    public String getMobiliarioTpd() {
        return mobiliarioTpd;
    }

    public void setMobiliarioTpd(String mobiliarioTpd) {
        this.mobiliarioTpd = mobiliarioTpd;
    }

    public String getAguaTpd() {
        return aguaTpd;
    }

    public void setAguaTpd(String aguaTpd) {
        this.aguaTpd = aguaTpd;
    }

    public String getRuralTpd() {
        return ruralTpd;
    }

    public void setRuralTpd(String ruralTpd) {
        this.ruralTpd = ruralTpd;
    }

    public String getContribuintesTpd() {
        return contribuintesTpd;
    }

    public void setContribuintesTpd(String contribuintesTpd) {
        this.contribuintesTpd = contribuintesTpd;
    }

    public String getObrasTpd() {
        return obrasTpd;
    }

    public void setObrasTpd(String obrasTpd) {
        this.obrasTpd = obrasTpd;
    }

    public String getTpobrasTpd() {
        return tpobrasTpd;
    }

    public void setTpobrasTpd(String tpobrasTpd) {
        this.tpobrasTpd = tpobrasTpd;
    }

    public Integer getValidadeTpd() {
        return validadeTpd;
    }

    public void setValidadeTpd(Integer validadeTpd) {
        this.validadeTpd = validadeTpd;
    }

    public String getFimanoTpd() {
        return fimanoTpd;
    }

    public void setFimanoTpd(String fimanoTpd) {
        this.fimanoTpd = fimanoTpd;
    }

    public Date getDatavalidadeTpd() {
        return datavalidadeTpd;
    }

    public void setDatavalidadeTpd(Date datavalidadeTpd) {
        this.datavalidadeTpd = datavalidadeTpd;
    }

    public String getLoginIncTpd() {
        return loginIncTpd;
    }

    public void setLoginIncTpd(String loginIncTpd) {
        this.loginIncTpd = loginIncTpd;
    }

    public Date getDtaIncTpd() {
        return dtaIncTpd;
    }

    public void setDtaIncTpd(Date dtaIncTpd) {
        this.dtaIncTpd = dtaIncTpd;
    }

    public String getLoginAltTpd() {
        return loginAltTpd;
    }

    public void setLoginAltTpd(String loginAltTpd) {
        this.loginAltTpd = loginAltTpd;
    }

    public Date getDtaAltTpd() {
        return dtaAltTpd;
    }

    public void setDtaAltTpd(Date dtaAltTpd) {
        this.dtaAltTpd = dtaAltTpd;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Key hash, or 0 when the key is unset; key (1, 8) gives 9 through the key's own sum.
        hash += (grTipodocumentosPK != null ? grTipodocumentosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrTipodocumentos)) {
            return false;
        }
        
        GrTipodocumentos other = (GrTipodocumentos) object;
        
        // False when exactly one key is null or the two keys differ; two null keys reach the final
        // true.
        if ((this.grTipodocumentosPK == null && other.grTipodocumentosPK != null) || (this.grTipodocumentosPK != null && !this.grTipodocumentosPK.equals(other.grTipodocumentosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrTipodocumentos[ grTipodocumentosPK=" + grTipodocumentosPK + " ]";
    }
    
    
    
    /**
     * True when tpobrasTpd begins with the exact upper-case text "HABITESE". The test is
     * case-sensitive, so "Habitese" fails. The field must be non-null, or startsWith throws
     * NullPointerException.
     */
    public boolean isHabitese() {
        return this.tpobrasTpd.startsWith("HABITESE");
    }

    /**
     * Same prefix test with "ALVARÁ", including the same null precondition; the accented character
     * must match exactly, so "ALVARA" without it returns false.
     */
    public boolean isAlvara() {
        return this.tpobrasTpd.startsWith("ALVARÁ");
    }
    
}
