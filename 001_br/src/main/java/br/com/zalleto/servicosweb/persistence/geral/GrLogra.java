/*
 * Maps GR_LOGRA rows keyed by GrLograPK, holding a name, a postal-code column, several descriptive
 * text columns, an inactive flag, and many-to-one links to CepTitulacao and CepTipologia. Several
 * constructors cover partial field sets, and three Mask getters pass name fields through
 * Formatacao.mascararLogradouro. JPA lifecycle callbacks stamp the insert date before the first
 * persist and the alteration date before each update; the login audit columns are left to callers.
 * Identity for equals and hashCode comes from the key only, which getGrLograPK creates on demand.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.util.Formatacao;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

/**
 * Entidade GR_LOGRA.
 * <P>Classe de persistencia JPA.
 */
@Entity
@Table(name = "GR_LOGRA")
public class GrLogra implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected GrLograPK grLograPK;

    /**
     * Plain integer column, not an association; nomebairroLog is a separate text column that
     * nothing in this class keeps in step with it.
     */
    @Column(name = "COD_BAIR_LOG")
    private Integer codBairLog;

    @Size(max = 20)
    @Column(name = "CEP_LOG")
    private String cepLog;

    @Size(max = 60)
    @Column(name = "NOME_LOG")
    private String nomeLog;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_LOG")
    private String loginIncLog;

    @Column(name = "DTA_INC_LOG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncLog;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_LOG")
    private String loginAltLog;

    @Column(name = "DTA_ALT_LOG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltLog;

    @Size(max = 60)
    @Column(name = "NOME_ANT_LOG")
    private String nomeAntLog;

    @Column(name = "CODANT")
    private Integer codant;

    @Size(max = 10)
    @Column(name = "SISTEMA")
    private String sistema;

    @Size(max = 40)
    @Column(name = "LOCAL_LOG")
    private String localLog;

    @Size(max = 60)
    @Column(name = "NOMEBAIRRO_LOG")
    private String nomebairroLog;

    @Size(max = 60)
    @Column(name = "LOGRAINI_LOG")
    private String lograiniLog;

    @Size(max = 60)
    @Column(name = "LOGRAFIM_LOG")
    private String lografimLog;

    @Size(max = 20)
    @Column(name = "QUADRAINI_LOG")
    private String quadrainiLog;

    @Size(max = 20)
    @Column(name = "QUADRAFIM_LOG")
    private String quadrafimLog;

    @Size(max = 20)
    @Column(name = "LEI_LOG")
    private String leiLog;

    @Size(max = 20)
    @Column(name = "DECRETO_LOG")
    private String decretoLog;

    @Size(max = 20)
    @Column(name = "PROCADM_LOG")
    private String procadmLog;

    @Size(max = 1)
    @Column(name = "INATIVALOGRA_LOG")
    private String inativaLograLog;

    /**
     * Not marked optional=false, so COD_TIT_LOG may be null; ManyToOne defaults to eager fetching
     * in JPA.
     */
    @JoinColumn(name = "COD_TIT_LOG", referencedColumnName = "COD_TIT")
    @ManyToOne()
    private CepTitulacao cepTitulacao;

    @JoinColumn(name = "COD_TPL_LOG", referencedColumnName = "COD_TIP_CEP")
    @ManyToOne()
    private CepTipologia cepTipologia;

    /**
     * Needed by JPA; leaves the key null until getGrLograPK or setGrLograPK is called.
     */
    public GrLogra() {
    }

    public GrLogra(GrLograPK grLograPK) {
        this.grLograPK = grLograPK;
    }

    public GrLogra(int codEmpLog, int codLog) {
        this.grLograPK = new GrLograPK(codEmpLog, codLog);
    }

    public GrLograPK getGrLograPK() {
        // Creates an empty key on first access, so callers can set key fields through the getter
        // without a null check. hashCode and equals read the field directly and see null until
        // this getter has run.
        if(grLograPK== null)
            grLograPK = new GrLograPK();
        
        return grLograPK;
    }

    /**
     * The key stays null here, so until getGrLograPK is called such an instance equals any other
     * key-less GrLogra.
     */
    public GrLogra(String nomeLog) {
        this.nomeLog = nomeLog;
    }
    
    public GrLogra(int codEmpLog, int codLog, String nomeLog) {
        // Chains to the (int, int) constructor so the key is built in one place.
        this(codEmpLog, codLog);
        this.nomeLog = nomeLog;
    }
    
    public GrLogra(int codEmpLog, int codLog, String nomeLog, CepTipologia cepTipologia, CepTitulacao cepTitulacao) {
        this(codEmpLog, codLog);
        this.nomeLog = nomeLog;
        this.cepTipologia = cepTipologia;
        this.cepTitulacao = cepTitulacao;
    }

    /**
     * Builds the key itself instead of chaining, taking Integer codes, and sets the postal code as
     * well as the name.
     */
    public GrLogra(Integer codEmpLog, Integer codLog, String nomeLog, String cepLog) {
        this.grLograPK = new GrLograPK(codEmpLog, codLog);
        this.nomeLog = nomeLog;
        this.cepLog = cepLog;
    }

    public void setGrLograPK(GrLograPK grLograPK) {
        this.grLograPK = grLograPK;
    }

    public Integer getCodBairLog() {
        return codBairLog;
    }

    public void setCodBairLog(Integer codBairLog) {
        this.codBairLog = codBairLog;
    }

    public String getCepLog() {
        return cepLog;
    }

    public void setCepLog(String cepLog) {
        this.cepLog = cepLog;
    }

    public String getNomeLog() {
        return nomeLog;
    }

    public void setNomeLog(String nomeLog) {
        this.nomeLog = nomeLog;
    }
    
    public String getNomeLogMask() {
        // Returns whatever Formatacao.mascararLogradouro yields for the raw name; nomeLog itself
        // is not changed, so persistence sees the unmasked value.
        return Formatacao.mascararLogradouro(nomeLog);
    }

    public String getLoginIncLog() {
        return loginIncLog;
    }

    public void setLoginIncLog(String loginIncLog) {
        this.loginIncLog = loginIncLog;
    }

    public Date getDtaIncLog() {
        return dtaIncLog;
    }

    public void setDtaIncLog(Date dtaIncLog) {
        this.dtaIncLog = dtaIncLog;
    }

    public String getLoginAltLog() {
        return loginAltLog;
    }

    public void setLoginAltLog(String loginAltLog) {
        this.loginAltLog = loginAltLog;
    }

    public Date getDtaAltLog() {
        return dtaAltLog;
    }

    public void setDtaAltLog(Date dtaAltLog) {
        this.dtaAltLog = dtaAltLog;
    }

    public String getNomeAntLog() {
        return nomeAntLog;
    }

    public void setNomeAntLog(String nomeAntLog) {
        this.nomeAntLog = nomeAntLog;
    }
    
    /**
     * Same formatter as getNomeLogMask, applied to nomeAntLog, which is passed even when null.
     */
    public String getNomeAntLogMask() {
        return Formatacao.mascararLogradouro(nomeAntLog);
    }

    public Integer getCodant() {
        return codant;
    }

    public void setCodant(Integer codant) {
        this.codant = codant;
    }

    public String getSistema() {
        return sistema;
    }

    public void setSistema(String sistema) {
        this.sistema = sistema;
    }

    public String getLocalLog() {
        return localLog;
    }

    public void setLocalLog(String localLog) {
        this.localLog = localLog;
    }
    
    public String getLocalLogMask() {
        return Formatacao.mascararLogradouro(localLog);
    }
    
    public String getNomebairroLog() {
        return nomebairroLog;
    }

    public void setNomebairroLog(String nomebairroLog) {
        this.nomebairroLog = nomebairroLog;
    }

    public CepTitulacao getCepTitulacao() {
        return cepTitulacao;
    }

    public void setCepTitulacao(CepTitulacao codTitLog) {
        this.cepTitulacao = codTitLog;
    }

    public CepTipologia getCepTipologia() {
        return cepTipologia;
    }

    public void setCepTipologia(CepTipologia codTplLog) {
        this.cepTipologia = codTplLog;
    }

    public String getInativaLograLog() {
        return inativaLograLog;
    }

    public void setInativaLograLog(String inativaLograLog) {
        this.inativaLograLog = inativaLograLog;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Reads the field, not getGrLograPK, so a key-less instance hashes to 0 until the getter
        // creates a key.
        hash += (grLograPK != null ? grLograPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrLogra)) {
            return false;
        }
        GrLogra other = (GrLogra) object;
        // Key-only comparison: two instances with null keys are equal, and keys created by
        // getGrLograPK are compared through GrLograPK.equals.
        if ((this.grLograPK == null && other.grLograPK != null) || (this.grLograPK != null && !this.grLograPK.equals(other.grLograPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrLogra[ grLograPK=" + grLograPK + " ]";
    }

    public String getLograiniLog() {
        return lograiniLog;
    }

    public void setLograiniLog(String lograiniLog) {
        this.lograiniLog = lograiniLog;
    }

    public String getLografimLog() {
        return lografimLog;
    }

    public void setLografimLog(String lografimLog) {
        this.lografimLog = lografimLog;
    }

    public String getQuadrainiLog() {
        return quadrainiLog;
    }

    public void setQuadrainiLog(String quadrainiLog) {
        this.quadrainiLog = quadrainiLog;
    }

    public String getQuadrafimLog() {
        return quadrafimLog;
    }

    public void setQuadrafimLog(String quadrafimLog) {
        this.quadrafimLog = quadrafimLog;
    }

    public String getLeiLog() {
        return leiLog;
    }

    public void setLeiLog(String leiLog) {
        this.leiLog = leiLog;
    }

    public String getDecretoLog() {
        return decretoLog;
    }

    public void setDecretoLog(String decretoLog) {
        this.decretoLog = decretoLog;
    }

    public String getProcadmLog() {
        return procadmLog;
    }

    public void setProcadmLog(String procadmLog) {
        this.procadmLog = procadmLog;
    }
    
    /**
     * Called by the provider just before the insert, replacing any dtaIncLog a caller set with the
     * current time; loginIncLog is not touched.
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncLog = new Date();
    }
    
    /**
     * Called before an update of a changed managed entity is written, stamping dtaAltLog. It does
     * not run on the first insert, so a new row keeps a null alteration date unless a caller sets
     * one.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltLog = new Date();
    }
}
