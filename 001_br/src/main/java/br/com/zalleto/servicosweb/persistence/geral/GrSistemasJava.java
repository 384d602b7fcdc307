/*
 * Maps one row of the GR_SISTEMAS_JAVA table to a JPA entity whose identity is the composite key
 * held in an embedded GrSistemasJavaPK, made of codEmpJap and codJap. Because the mapping
 * annotations sit on the fields, the persistence provider reads and writes the fields directly,
 * while callers use the getters and setters. Bean Validation enforces the @Size and @NotNull
 * limits. Two flag columns start with defaults, and an insert needs the inclusion login and
 * timestamp. Equality and hashing defer entirely to the key, so instances compare by key alone
 * whatever their other columns hold.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * JPA Entity Persistence class 
 */
@Entity
@Table(name = "GR_SISTEMAS_JAVA", catalog = "", schema = "")
public class GrSistemasJava implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * The embedded key supplies both primary key columns and has no generated value, so the caller
     * must assign it before persist; it stays null after the no-arg and name-only constructors.
     */
    @EmbeddedId
    protected GrSistemasJavaPK grSistemasJavaPK;

    @Size(max = 100)
    @Column(name = "NOME_JAP", length = 100)
    private String nomeJap;

    @Size(max = 25)
    @Column(name = "CONTEXTO_JAP", length = 25)
    private String contextoJap;

    /**
     * Every new instance starts with "S", including those the provider creates through the no-arg
     * constructor; loading a row replaces it with the column value, so a null column yields null
     * here.
     */
    @Size(max = 1)
    @Column(name = "ATIVO_JAP", length = 1)
    private String ativoJap = "S";

    @Size(max = 20)
    @Column(name = "PADRAO_NOME_ARQUIVO_JAP", length = 20)
    private String padraoNomeArquivoJap;

    @Size(max = 50)
    @Column(name = "JNDI_NAME_JAP", length = 50)
    private String jndiNameJap;

    @Size(max = 100)
    @Column(name = "DIR_LOCAL_ATUALIZACOES_JAP", length = 100)
    private String dirLocalAtualizacoesJap;

    @Size(max = 30)
    @Column(name = "DIR_SERVIDOR_ATUALIZACOES_JAP", length = 30)
    private String dirServidorAtualizacoesJap;

    @Column(name = "ULTIMA_ATUALIZACAO_JAP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date ultimaAtualizacaoJap;

    /**
     * Required on insert: the validator rejects null or a value shorter than 3 or longer than 35
     * characters, and the column is declared NOT NULL.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 35)
    @Column(name = "LOGIN_INC_JAP", nullable = false, length = 35)
    private String loginIncJap;

    /**
     * Also required on insert; TIMESTAMP keeps both the date and the time of inclusion.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DAT_INC_JAP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date datIncJap;

    @Size(max = 35)
    @Column(name = "LOGIN_ALT_JAP", length = 35)
    private String loginAltJap;

    @Column(name = "DAT_ALT_JAP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date datAltJap;

    /**
     * Plain integer column with no mapped relationship, so the Java side does no lookup or
     * reference check on it.
     */
    @Column(name = "SISTEMA_PAI_JAP")
    private Integer sistemaPaiJap;

    @Size(max = 100)
    @Column(name = "NOME_EXIBICAO_JAP", length = 100)
    private String nomeExibicaoJap;

   /**
    * Starts as "N" on each new instance, by the same rule as the ativoJap default.
    */
   @Size(max = 1)
    @Column(name = "VISIVEL_CREDENCIAMENTO_JAP", length = 1)
    private String visivelCredenciamentoJap="N";
    
    public GrSistemasJava() {
    }

    /**
     * Keeps the given key object itself, so later changes made to it through its setters change
     * this entity's identity.
     */
    public GrSistemasJava(GrSistemasJavaPK grAplicacoesJavaPK) {
        this.grSistemasJavaPK = grAplicacoesJavaPK;
    }

    /**
     * Builds a new key from its two codes, e.g. (1, 42) gives codEmpJap=1 and codJap=42.
     */
    public GrSistemasJava(int codEmpJap, int codJap) {
        this.grSistemasJavaPK = new GrSistemasJavaPK(codEmpJap, codJap);
    }
    
    /**
     * Sets only the name; the key stays null, so the instance hashes to 0 and equals any other
     * keyless instance.
     */
    public GrSistemasJava(String nome) {
        this.nomeJap = nome;
    }

    public GrSistemasJavaPK getGrSistemasJavaPK() {
        return grSistemasJavaPK;
    }

    public void setGrSistemasJavaPK(GrSistemasJavaPK grSistemasJavaPK) {
        this.grSistemasJavaPK = grSistemasJavaPK;
    }

    public String getNomeJap() {
        return nomeJap;
    }

    public void setNomeJap(String nomeJap) {
        this.nomeJap = nomeJap;
    }

    public String getContextoJap() {
        return contextoJap;
    }

    public void setContextoJap(String contextoJap) {
        this.contextoJap = contextoJap;
    }

    public String getAtivoJap() {
        return ativoJap;
    }

    public void setAtivoJap(String ativoJap) {
        this.ativoJap = ativoJap;
    }

    public String getJndiNameJap() {
        return jndiNameJap;
    }

    public void setJndiNameJap(String jndiNameJap) {
        this.jndiNameJap = jndiNameJap;
    }

    public String getDirLocalAtualizacoesJap() {
        return dirLocalAtualizacoesJap;
    }

    public void setDirLocalAtualizacoesJap(String dirLocalAtualizacoesJap) {
        this.dirLocalAtualizacoesJap = dirLocalAtualizacoesJap;
    }

    public String getDirServidorAtualizacoesJap() {
        return dirServidorAtualizacoesJap;
    }

    public void setDirServidorAtualizacoesJap(String dirServidorAtualizacoesJap) {
        this.dirServidorAtualizacoesJap = dirServidorAtualizacoesJap;
    }

    public Date getUltimaAtualizacaoJap() {
        return ultimaAtualizacaoJap;
    }

    public void setUltimaAtualizacaoJap(Date ultimaAtualizacaoJap) {
        this.ultimaAtualizacaoJap = ultimaAtualizacaoJap;
    }

    public String getLoginIncJap() {
        return loginIncJap;
    }

    public void setLoginIncJap(String loginIncJap) {
        this.loginIncJap = loginIncJap;
    }

    public Date getDatIncJap() {
        return datIncJap;
    }

    public void setDatIncJap(Date datIncJap) {
        this.datIncJap = datIncJap;
    }

    public String getLoginAltJap() {
        return loginAltJap;
    }

    public void setLoginAltJap(String loginAltJap) {
        this.loginAltJap = loginAltJap;
    }

    public Date getDatAltJap() {
        return datAltJap;
    }

    public void setDatAltJap(Date datAltJap) {
        this.datAltJap = datAltJap;
    }

    public String getPadraoNomeArquivoJap() {
        return padraoNomeArquivoJap;
    }

    public void setPadraoNomeArquivoJap(String padraoNomeArquivoJap) {
        this.padraoNomeArquivoJap = padraoNomeArquivoJap;
    }

    public Integer getSistemaPaiJap() {
        return sistemaPaiJap;
    }

    public void setSistemaPaiJap(Integer sistemaPaiJap) {
        this.sistemaPaiJap = sistemaPaiJap;
    }

    public String getNomeExibicaoJap() {
        return nomeExibicaoJap;
    }

    public void setNomeExibicaoJap(String nomeExibicaoJap) {
        this.nomeExibicaoJap = nomeExibicaoJap;
    }

    public String getVisivelCredenciamentoJap() {
        return visivelCredenciamentoJap;
    }

    public void setVisivelCredenciamentoJap(String visivelCredenciamentoJap) {
        this.visivelCredenciamentoJap = visivelCredenciamentoJap;
    }
     
    /**
     * Returns the key's hash, or 0 without a key; with key (1, 42) the result is 43, from the
     * key's own sum.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grSistemasJavaPK != null ? grSistemasJavaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Starts true and is cleared only on a key mismatch; when both keys are null the result
        // stays true.
        boolean retorno = true;
        if (!(object instanceof GrSistemasJava)) {
            return false;
        }
        GrSistemasJava other = (GrSistemasJava) object;
        // The first test catches a null key here against a set one; the second delegates to the
        // key's equals, which returns false when the other key is null because null fails its
        // instanceof test.
        if ((this.grSistemasJavaPK == null && other.grSistemasJavaPK != null) || (this.grSistemasJavaPK != null && !this.grSistemasJavaPK.equals(other.grSistemasJavaPK))) {
         retorno= false;
        }
        return retorno;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrSistemasJava[ grSistemasJavaPK=" + grSistemasJavaPK + " ]";
    }

}
