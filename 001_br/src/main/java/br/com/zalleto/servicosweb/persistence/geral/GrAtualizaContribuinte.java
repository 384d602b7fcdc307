/*
 * JPA entity for the GR_ATUALIZA_CONTRIBUINTE table, identified by a two-part embedded key and
 * holding one contributor's status, reason, documents, address, contact and family data. Several
 * setters keep related columns consistent. Setting a street, district or city association copies
 * its code (and, for street and district, its name) into the plain columns. The civil-status and
 * status enums are stored as their string ids. Transient fields hold the person type and cached
 * civil status, which are not persisted. The person type starts as FISICA and changes only when
 * definirTipoPessoa inspects the stored CPF/CNPJ. Lifecycle callbacks stamp the inclusion and
 * alteration audit columns with the current time and a fixed login.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.enums.contribuinte.StatusAtualizacaoEnum;
import br.com.zalleto.servicosweb.enums.geral.EstadoCivil;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_ATUALIZA_CONTRIBUINTE")
public class GrAtualizaContribuinte implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite key (company code plus record code). equals and hashCode use only this field, so
     * two instances with the same key are equal whatever their other data.
     */
    @EmbeddedId
    protected GrAtualizaContribuintePK grAtualizaContribuintePK;
    /**
     * Single-character status code, normally written and read through setStatusEnum and
     * getStatusEnum rather than directly.
     */
    @Size(max = 1)
    @Column(name = "STATUS_ACN")
    private String statusAcn;
    @Size(max = 100)
    @Column(name = "MOTIVO_ACN")
    private String motivoAcn;
    /**
     * Holds whatever setCpfcnpjAcn produced from its input. definirTipoPessoa classifies the
     * person by this value's length (11 or 14), so anything stored here should already have the
     * characters removed.
     */
    @Size(max = 20)
    @Column(name = "CPFCNPJ_ACN")
    private String cpfcnpjAcn;
    @Size(max = 150)
    @Column(name = "NOMERAZAO_ACN")
    private String nomerazaoAcn;
    @Size(max = 70)
    @Column(name = "NOM_LOG_ACN")
    private String nomLogAcn;
    @Size(max = 10)
    @Column(name = "NUMERO_ACN")
    private String numeroAcn;
    @Size(max = 40)
    @Column(name = "COMPLE_ACN")
    private String compleAcn;
    @Size(max = 70)
    @Column(name = "NOM_BAI_ACN")
    private String nomBaiAcn;
    @Size(max = 20)
    @Column(name = "CEP_ACN")
    private String cepAcn;
    @Size(max = 30)
    @Column(name = "TIPOLOG_ACN")
    private String tipologAcn;
    @Size(max = 50)
    @Column(name = "TITULOLOG_ACN")
    private String titulologAcn;
    @Size(max = 20)
    @Column(name = "RGINSCEST_ACN")
    private String rginscestAcn;
    @Size(max = 70)
    @Column(name = "NOMEMAE_ACN")
    private String nomemaeAcn;
    @Size(max = 70)
    @Column(name = "NOMEPAI_ACN")
    private String nomepaiAcn;
    @Column(name = "DTNASC_ACN")
    @Temporal(TemporalType.DATE)
    private Date dtnascAcn;
    @Size(max = 60)
    @Column(name = "EMAIL_ACN")
    private String emailAcn;
    @Size(max = 15)
    @Column(name = "FONE_ACN")
    private String foneAcn;
    @Size(max = 15)
    @Column(name = "FAX_ACN")
    private String faxAcn;
    @Size(max = 15)
    @Column(name = "CELULAR_ACN")
    private String celularAcn;
    @Size(max = 1024)
    @Column(name = "OBS_ACN")
    private String obsAcn;
    @Column(name = "COD_TIP_ACN")
    private Integer codTipAcn;
    @Column(name = "COD_TIT_ACN")
    private Integer codTitAcn;
    @Size(max = 4)
    @Column(name = "COD_DST_ACN")
    private String codDstAcn;
    @Column(name = "CD_MUNICIPIO_ACN")
    private Integer cdMunicipioAcn;
    /**
     * Required at insert time, but insereAuditoria fills it just before persisting, so callers
     * need not supply it.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "LOGIN_INC_ACN")
    private String loginIncAcn;
    /**
     * Required inclusion timestamp, also overwritten by insereAuditoria on insert.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_ACN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAcn;
    /**
     * City code as text (up to 7 characters), written by setGrCidade. It is the persisted side of
     * the read-only grCidade join.
     */
    @Column(name = "COD_CID_ACN")
    @Size(max = 7)
    private String codCidAcn;
    @Column(name = "COD_CNT_ACN")
    private String codCntAcn;
    /**
     * Shares column COD_LOG_ACN with the grLogra join. Because that join is neither insertable nor
     * updatable, this field is what actually persists the street reference.
     */
    @Column(name = "COD_LOG_ACN")
    private Integer codLogAcn;
    /**
     * Shares column COD_BAI_ACN with the read-only grBairro join and is the value actually
     * persisted.
     */
    @Column(name = "COD_BAI_ACN")
    private Integer codBaiAcn;
    @Size(max = 2)
    @Column(name = "UF_ACN")
    private String ufAcn;
    @Column(name = "COD_IPT_ACN")
    @Size(max = 25)
    private String codIptAcn;
    /**
     * Persisted civil-status id. The transient estadoCivil enum is derived from it lazily and
     * writes back into it.
     */
    @Column(name = "ESTADO_CIVIL_ACN")
    @Size(max=30)
    private String estadoCivilAcn;
    @Column(name = "LOGIN_ALT_ACN")
    @Size(max=30)
    private String loginAltAcn;
    @Column(name = "DTA_ALT_ACN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAcn;
    /**
     * Unlike cpfcnpjAcn, the setter stores this formatted via Formatacao.formatarCPFCNPJ instead
     * of with characters removed.
     */
    @Column(name="CPFCONJUGE_CNT")
    @Size(max = 20)
    private String cpfconjugeCnt;
    @Column(name = "NOMECONJUGE_CNT")
    @Size(max = 150)
    private String nomeconjugeCnt;
    @Column(name = "SOLIC_ITBI_ACN")
    @Size(max=1)
    private String solicItbiAcn;

    /**
     * Read-only association. COD_EMP_ACN is filled from the embedded key and COD_LOG_ACN from
     * codLogAcn, so changing grLogra alone only affects the database through the codes setGrLogra
     * copies.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ACN", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false)
        ,        @JoinColumn(name = "COD_LOG_ACN", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrLogra grLogra;
    /**
     * Read-only association in the same way as grLogra. The persisted values come from the key and
     * codBaiAcn.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ACN", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false)
        ,        @JoinColumn(name = "COD_BAI_ACN", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrBairro grBairro;
    /**
     * Read-only join on COD_CID_ACN alone. The persisted value is codCidAcn, set by setGrCidade.
     */
    @JoinColumn(name = "COD_CID_ACN", referencedColumnName = "COD_CID", insertable = false, updatable = false)
    @ManyToOne
    private GrCidade grCidade;

    /**
     * Not persisted. It stays FISICA until definirTipoPessoa or setTipoPessoa changes it, so it
     * does not reflect cpfcnpjAcn automatically.
     */
    @Transient
    private TipoPessoa tipoPessoa = TipoPessoa.FISICA;
    /**
     * Not persisted cache of the enum for estadoCivilAcn. It is filled on first read by
     * getEstadoCivil.
     */
    @Transient
    private EstadoCivil estadoCivil;
    /**
     * Not persisted flag. definirTipoPessoa sets it to true once a CPF/CNPJ length matched.
     * Nothing in this class resets it to false.
     */
    @Transient
    private boolean tipoPessoaDefinido;

    public GrAtualizaContribuinte() {
    }

    public GrAtualizaContribuinte(GrAtualizaContribuintePK grAtualizaContribuintePK) {
        this.grAtualizaContribuintePK = grAtualizaContribuintePK;
    }

    public GrAtualizaContribuinte(GrAtualizaContribuintePK grAtualizaContribuintePK, String loginIncAcn, Date dtaIncAcn) {
        this.grAtualizaContribuintePK = grAtualizaContribuintePK;
        this.loginIncAcn = loginIncAcn;
        this.dtaIncAcn = dtaIncAcn;
    }

    public GrAtualizaContribuinte(int codEmpAcn, int codAcn) {
        this.grAtualizaContribuintePK = new GrAtualizaContribuintePK(codEmpAcn, codAcn);
    }

    public GrAtualizaContribuintePK getGrAtualizaContribuintePK() {
        return grAtualizaContribuintePK;
    }

    public void setGrAtualizaContribuintePK(GrAtualizaContribuintePK grAtualizaContribuintePK) {
        this.grAtualizaContribuintePK = grAtualizaContribuintePK;
    }

    public String getStatusAcn() {
        return statusAcn;
    }

    public void setStatusAcn(String statusAcn) {
        this.statusAcn = statusAcn;
    }

    public String getMotivoAcn() {
        return motivoAcn;
    }

    public void setMotivoAcn(String motivoAcn) {
        this.motivoAcn = motivoAcn;
    }

    public String getCpfcnpjAcn() {
        return cpfcnpjAcn;
    }

    /**
     * Null or empty input is stored as null. Otherwise the value is stored after
     * Formatacao.remove_caracteres_cpf_cnpj, so the getter never returns the caller's original
     * formatting.
     */
    public void setCpfcnpjAcn(String cpfcnpjAcn) {
        if (!Utils.isNullOrEmpty(cpfcnpjAcn)) {
            this.cpfcnpjAcn = Formatacao.remove_caracteres_cpf_cnpj(cpfcnpjAcn);
        } else {
            this.cpfcnpjAcn = null;
        }

    }

    public String getNomerazaoAcn() {
        return nomerazaoAcn;
    }

    public void setNomerazaoAcn(String nomerazaoAcn) {
        this.nomerazaoAcn = nomerazaoAcn;
    }

    public String getNomLogAcn() {
        return nomLogAcn;
    }

    public void setNomLogAcn(String nomLogAcn) {
        this.nomLogAcn = nomLogAcn;
    }

    public String getNumeroAcn() {
        return numeroAcn;
    }

    public void setNumeroAcn(String numeroAcn) {
        this.numeroAcn = numeroAcn;
    }

    public String getCompleAcn() {
        return compleAcn;
    }

    public void setCompleAcn(String compleAcn) {
        this.compleAcn = compleAcn;
    }

    public String getNomBaiAcn() {
        return nomBaiAcn;
    }

    public void setNomBaiAcn(String nomBaiAcn) {
        this.nomBaiAcn = nomBaiAcn;
    }

    public String getCepAcn() {
        return cepAcn;
    }

    public void setCepAcn(String cepAcn) {
        this.cepAcn = cepAcn;
    }

    public String getTipologAcn() {
        return tipologAcn;
    }

    public void setTipologAcn(String tipologAcn) {
        this.tipologAcn = tipologAcn;
    }

    public String getTitulologAcn() {
        return titulologAcn;
    }

    public void setTitulologAcn(String titulologAcn) {
        this.titulologAcn = titulologAcn;
    }

    public String getRginscestAcn() {
        return rginscestAcn;
    }

    public void setRginscestAcn(String rginscestAcn) {
        this.rginscestAcn = rginscestAcn;
    }

    public String getNomemaeAcn() {
        return nomemaeAcn;
    }

    public void setNomemaeAcn(String nomemaeAcn) {
        this.nomemaeAcn = nomemaeAcn;
    }

    public String getNomepaiAcn() {
        return nomepaiAcn;
    }

    public void setNomepaiAcn(String nomepaiAcn) {
        this.nomepaiAcn = nomepaiAcn;
    }

    public Date getDtnascAcn() {
        return dtnascAcn;
    }

    public void setDtnascAcn(Date dtnascAcn) {
        this.dtnascAcn = dtnascAcn;
    }

    public String getEmailAcn() {
        return emailAcn;
    }

    public void setEmailAcn(String emailAcn) {
        this.emailAcn = emailAcn;
    }

    public String getFoneAcn() {
        return foneAcn;
    }

    public void setFoneAcn(String foneAcn) {
        this.foneAcn = foneAcn;
    }

    public String getFaxAcn() {
        return faxAcn;
    }

    public void setFaxAcn(String faxAcn) {
        this.faxAcn = faxAcn;
    }

    public String getCelularAcn() {
        return celularAcn;
    }

    public void setCelularAcn(String celularAcn) {
        this.celularAcn = celularAcn;
    }

    public String getObsAcn() {
        return obsAcn;
    }

    public void setObsAcn(String obsAcn) {
        this.obsAcn = obsAcn;
    }

    public Integer getCodTipAcn() {
        return codTipAcn;
    }

    public void setCodTipAcn(Integer codTipAcn) {
        this.codTipAcn = codTipAcn;
    }

    public Integer getCodTitAcn() {
        return codTitAcn;
    }

    public void setCodTitAcn(Integer codTitAcn) {
        this.codTitAcn = codTitAcn;
    }

    public String getCodDstAcn() {
        return codDstAcn;
    }

    public void setCodDstAcn(String codDstAcn) {
        this.codDstAcn = codDstAcn;
    }

    public Integer getCdMunicipioAcn() {
        return cdMunicipioAcn;
    }

    public void setCdMunicipioAcn(Integer cdMunicipioAcn) {
        this.cdMunicipioAcn = cdMunicipioAcn;
    }

    public String getLoginIncAcn() {
        return loginIncAcn;
    }

    public void setLoginIncAcn(String loginIncAcn) {
        this.loginIncAcn = loginIncAcn;
    }

    public Date getDtaIncAcn() {
        return dtaIncAcn;
    }

    public void setDtaIncAcn(Date dtaIncAcn) {
        this.dtaIncAcn = dtaIncAcn;
    }

    public String getCodCidAcn() {
        return codCidAcn;
    }

    public void setCodCidAcn(String codCidAcn) {
        this.codCidAcn = codCidAcn;
    }
    
    public GrLogra getGrLogra() {
        return grLogra;
    }

    /**
     * Copies the street code from its key and the street name into the plain columns. Passing null
     * clears only the association and leaves the previously copied code and name in place.
     */
    public void setGrLogra(GrLogra grLogra) {
        this.grLogra = grLogra;
        if (grLogra != null) {
            this.setCodLogAcn(grLogra.getGrLograPK().getCodLog());
            this.setNomLogAcn(grLogra.getNomeLog());
        }
    }

    public GrBairro getGrBairro() {
        return grBairro;
    }

    /**
     * Copies the district code from its key and the district name. Passing null leaves the old
     * codBaiAcn and nomBaiAcn untouched.
     */
    public void setGrBairro(GrBairro grBairro) {
        this.grBairro = grBairro;
        if (grBairro != null) {
            this.setCodBaiAcn(grBairro.getGrBairroPK().getCodBai());
            this.setNomBaiAcn(grBairro.getNomeBai());
        }
    }

    public GrCidade getGrCidade() {
        return grCidade;
    }

    /**
     * Copies only the city code. A null city leaves codCidAcn as it was.
     */
    public void setGrCidade(GrCidade grCidade) {
        this.grCidade = grCidade;
        if (grCidade != null){
            this.setCodCidAcn(grCidade.getCodCid());
        }
    }

    public String getCodCntAcn() {
        return codCntAcn;
    }

    public void setCodCntAcn(String codCntAcn) {
        this.codCntAcn = codCntAcn;
    }

    public Integer getCodLogAcn() {
        return codLogAcn;
    }

    public void setCodLogAcn(Integer codLogAcn) {
        this.codLogAcn = codLogAcn;
    }

    public Integer getCodBaiAcn() {
        return codBaiAcn;
    }

    public void setCodBaiAcn(Integer codBaiAcn) {
        this.codBaiAcn = codBaiAcn;
    }

    public String getUfAcn() {
        return ufAcn;
    }

    public void setUfAcn(String ufAcn) {
        this.ufAcn = ufAcn;
    }

    public TipoPessoa getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(TipoPessoa tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public String getCodIptAcn() {
        return codIptAcn;
    }

    public void setCodIptAcn(String codIptAcn) {
        this.codIptAcn = codIptAcn;
    }

    public String getLoginAltAcn() {
        return loginAltAcn;
    }

    public void setLoginAltAcn(String loginAltAcn) {
        this.loginAltAcn = loginAltAcn;
    }

    public Date getDtaAltAcn() {
        return dtaAltAcn;
    }

    public void setDtaAltAcn(Date dtaAltAcn) {
        this.dtaAltAcn = dtaAltAcn;
    }
    
    public String getEstadoCivilAcn() {
        return estadoCivilAcn;
    }

    public void setEstadoCivilAcn(String estadoCivilAcn) {
        this.estadoCivilAcn = estadoCivilAcn;
    }
    
    /**
     * Lazy lookup: the first call maps estadoCivilAcn through EstadoCivil.get and caches the
     * result. Once the cache holds a value, a later setEstadoCivilAcn does not refresh it.
     */
    public EstadoCivil getEstadoCivil() {
        if (this.estadoCivil == null) {
            this.estadoCivil = EstadoCivil.get(this.estadoCivilAcn);
        }
        return estadoCivil;
    }

    /**
     * A non-null enum also writes its id into estadoCivilAcn. Null clears the cache but keeps the
     * old id, so the next getEstadoCivil rebuilds the enum from that old id.
     */
    public void setEstadoCivil(EstadoCivil estadoCivil) {
        this.estadoCivil = estadoCivil;
        if (estadoCivil != null) {
            this.estadoCivilAcn = estadoCivil.getId();
        }
    }

    public boolean isTipoPessoaDefinido() {
        return tipoPessoaDefinido;
    }

    public void setTipoPessoaDefinido(boolean tipoPessoaDefinido) {
        this.tipoPessoaDefinido = tipoPessoaDefinido;
    }

    public String getCpfconjugeCnt() {
        return cpfconjugeCnt;
    }

    /**
     * Null or empty input is stored as null, otherwise the formatted CPF/CNPJ.
     */
    public void setCpfconjugeCnt(String cpfconjugeCnt) {
        
        this.cpfconjugeCnt = (!Utils.isNullOrEmpty(cpfconjugeCnt) ? Formatacao.formatarCPFCNPJ(cpfconjugeCnt) : null);
    }

    public String getNomeconjugeCnt() {
        return nomeconjugeCnt;
    }

    public void setNomeconjugeCnt(String nomeconjugeCnt) {
        this.nomeconjugeCnt = nomeconjugeCnt;
    }

    public String getSolicItbiAcn() {
        return solicItbiAcn;
    }

    public void setSolicItbiAcn(String solicItbiAcn) {
        this.solicItbiAcn = solicItbiAcn;
    }
        
    @Override
    public int hashCode() {
        // Hash derives only from the key, matching equals. A null key gives 0.
        int hash = 0;
        hash += (grAtualizaContribuintePK != null ? grAtualizaContribuintePK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // The instanceof test also returns false for a null argument.
        if (!(object instanceof GrAtualizaContribuinte)) {
            return false;
        }
        GrAtualizaContribuinte other = (GrAtualizaContribuinte) object;
        // Records are equal when both keys are null or the keys are equal. Two unsaved instances
        // with null keys therefore compare equal even when their data differ.
        if ((this.grAtualizaContribuintePK == null && other.grAtualizaContribuintePK != null) || (this.grAtualizaContribuintePK != null && !this.grAtualizaContribuintePK.equals(other.grAtualizaContribuintePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuinte[ grAtualizaContribuintePK=" + grAtualizaContribuintePK + " ]";
    }
    
    /**
     * Runs before insert and overwrites any inclusion date and login passed to the constructor
     * with the current time and "SRVSWEB".
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncAcn = new Date();
        this.loginIncAcn = "SRVSWEB";
    }

    /**
     * Runs before each update. It backfills the inclusion stamp when a row lacks one, then always
     * stamps the alteration date and login.
     */
    @PreUpdate
    public void alteraAuditoria() {
        if (this.dtaIncAcn == null) {
            this.dtaIncAcn = new Date();
            this.loginIncAcn = "SRVSWEB";
        }
        this.dtaAltAcn = new Date();
        this.loginAltAcn = "SRVSWEB";
    }
    
    /**
     * Stores the enum's id, or null when status is null.
     */
    public void setStatusEnum(StatusAtualizacaoEnum status) {
        this.setStatusAcn(status != null ? status.getId() : null);
    }
    
    /**
     * Null or empty status gives null. Otherwise the code is resolved through
     * StatusAtualizacaoEnum.get.
     */
    public StatusAtualizacaoEnum getStatusEnum(){
        return !Utils.isNullOrEmpty(this.getStatusAcn()) ? StatusAtualizacaoEnum.get(this.getStatusAcn()) : null;
    }

    /**
     * True only when the transient type is JURIDICA. With the default FISICA it is false until the
     * type has been defined.
     */
    public boolean juridico() {
        return this.tipoPessoa != null && this.tipoPessoa == TipoPessoa.JURIDICA;
    }

    /**
     * Classifies by the length of the stored CPF/CNPJ: 11 characters gives FISICA and 14 gives
     * JURIDICA. For example, a 14-digit value gives JURIDICA with tipoPessoaDefinido true. Empty,
     * null or other lengths leave both fields unchanged. It is never called automatically, so call
     * it after setCpfcnpjAcn.
     */
    public void definirTipoPessoa() {
        if (!Utils.isNullOrEmpty(this.cpfcnpjAcn)) {
            if (this.cpfcnpjAcn.length() == 11) {
                this.tipoPessoa = TipoPessoa.FISICA;
                this.tipoPessoaDefinido = Boolean.TRUE;
            } else if (this.cpfcnpjAcn.length() == 14) {
                this.tipoPessoa = TipoPessoa.JURIDICA;
                this.tipoPessoaDefinido = Boolean.TRUE;
            }
        }

    }
}
