/*
 * JPA entity for one row of VA_CONTRIBUINTES, identified by the composite VaContribuintesPK. It
 * stores registration, address and contact columns, plus login/timestamp pairs for insertion and
 * alteration. A read-only many-to-one join loads the LiCnae row matching the employer code and
 * codCnaVco. Two inverse one-to-many collections cascade every entity operation to LiUsuarioDipam
 * and VaSituacaogia rows. Three transient fields carry state that is never stored; the regime
 * checks read regimeAtual, so they return false until a constructor or setter fills it. The
 * formatted getters wrap raw columns with Formatacao, and equality depends only on the key.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import br.com.zalleto.servicosweb.enums.dipam.RegimeAtual;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioDipam;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.Size;

/**
 * Entidade JPA para VA_CONTRIBUINTES
 *
 */
@Entity
@Table(name = "VA_CONTRIBUINTES", catalog = "", schema = "")
public class VaContribuintes implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Composite key read by equals and hashCode, so it must be set before the entity goes into a
     * hash-based collection; the address-only constructor leaves it null.
     */
    @EmbeddedId
    protected VaContribuintesPK vaContribuintesPK;

    /**
     * Constructors receive this as cpfCnpj, and getCnpjFormatado formats it with formatarCPFCNPJ,
     * so the column can hold either kind of document number.
     */
    @Size(max = 20)
    @Column(name = "CNPJ_VCO", length = 20)
    private String cnpjVco;

    @Size(max = 120)
    @Column(name = "NOME_VCO", length = 120)
    private String nomeVco;

    @Size(max = 70)
    @Column(name = "NOME_LOG_VCO", length = 70)
    private String nomeLogVco;

    @Size(max = 10)
    @Column(name = "NUMERO_VCO", length = 10)
    private String numeroVco;

    @Size(max = 40)
    @Column(name = "COMPLE_VCO", length = 40)
    private String compleVco;

    @Size(max = 70)
    @Column(name = "NOME_BAI_VCO", length = 70)
    private String nomeBaiVco;

    @Size(max = 20)
    @Column(name = "CEP_VCO", length = 20)
    private String cepVco;

    @Size(max = 20)
    @Column(name = "INSCRIE_VCO", length = 20)
    private String inscrieVco;

    @Size(max = 60)
    @Column(name = "EMAIL_VCO", length = 60)
    private String emailVco;

    @Size(max = 15)
    @Column(name = "FONE_VCO", length = 15)
    private String foneVco;

    @Size(max = 15)
    @Column(name = "FAX_VCO", length = 15)
    private String faxVco;

    @Size(max = 15)
    @Column(name = "CELULAR_VCO", length = 15)
    private String celularVco;

    /**
     * The size limit equals Integer.MAX_VALUE, so bean validation effectively never rejects this
     * large-object text by length.
     */
    @Lob
    @Size(max = 2147483647)
    @Column(name = "OBS_VCO", length = 2147483647)
    private String obsVco;

    /**
     * Login and timestamp of insertion; nothing in this class fills them, so callers must set them
     * before persisting.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_VCO", length = 30)
    private String loginIncVco;

    @Column(name = "DTA_INC_VCO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncVco;

    /**
     * Login and timestamp of the last alteration, also left to callers.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_VCO", length = 30)
    private String loginAltVco;

    @Column(name = "DTA_ALT_VCO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltVco;

    @Column(name = "CD_MUNICIPIO_VCO")
    private Integer cdMunicipioVco;

    /**
     * This field is the writable mapping of COD_CNA_VCO; changing it changes which LiCnae loads on
     * a later read, not the reference already loaded.
     */
    @Size(max = 30)
    @Column(name = "COD_CNA_VCO", length = 30)
    private String codCnaVco;

    /**
     * Both join columns are read-only here because COD_EMP_VCO is written through the key and
     * COD_CNA_VCO through codCnaVco; setLiCnae therefore changes nothing persisted.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_VCO", referencedColumnName = "COD_EMP_CNA", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNA_VCO", referencedColumnName = "COD_CNA", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private LiCnae liCnae;

    /**
     * Inverse side owned by the vaContribuintes field of LiUsuarioDipam: adding to this list alone
     * doesn't link a row, and cascade ALL makes persist, merge and remove of a contributor reach
     * these rows.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "vaContribuintes")
    private List<LiUsuarioDipam> liUsuarioDipamList;

    /**
     * Same inverse, cascading mapping for VaSituacaogia rows; removing the contributor removes
     * them too.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "vaContribuintes")
    private List<VaSituacaogia> vaSituacaogiaList;

    /**
     * Not persisted; set only by the seven-argument constructor with a regime code or by
     * setRegimeAtual, and null otherwise.
     */
    @Transient
    private RegimeAtual regimeAtual;

    /**
     * Not persisted; stays 0 unless the constructor with ano or setExercicio assigns it.
     */
    @Transient
    private int exercicio;

    /**
     * Not persisted; starts false on every new or loaded instance.
     */
    @Transient
    private boolean acessoUnico = false;

    /**
     * No-argument constructor required by JPA to instantiate loaded rows.
     */
    public VaContribuintes() {
    }

    public VaContribuintes(VaContribuintesPK vaContribuintesPK) {
        this.vaContribuintesPK = vaContribuintesPK;
    }

    /**
     * Builds the key from the employer code and the contributor code, in that order.
     */
    public VaContribuintes(int codEmpVco, int codVco) {
        this.vaContribuintesPK = new VaContribuintesPK(codEmpVco, codVco);
    }

    /**
     * Fills only key, document number, name and state registration; every other column stays null.
     */
    public VaContribuintes(int codEmpVco, int codVco, String cpfCnpj, String nome, String inscricaoEstadual) {
        this.vaContribuintesPK = new VaContribuintesPK(codEmpVco, codVco);
        this.cnpjVco = cpfCnpj;
        this.nomeVco = nome;
        this.inscrieVco = inscricaoEstadual;
    }

    /**
     * Like the constructor above, but also sets phone and e-mail.
     */
    public VaContribuintes(int codEmpVco, int codVco, String cpfCnpj, String nome, String telefone, String email, String inscricaoEstadual) {
        this.vaContribuintesPK = new VaContribuintesPK(codEmpVco, codVco);
        this.cnpjVco = cpfCnpj;
        this.nomeVco = nome;
        this.foneVco = telefone;
        this.emailVco = email;
        this.inscrieVco = inscricaoEstadual;
    }

    /**
     * Converts the regime code through RegimeAtual.get and stores the year, so the regime checks
     * and getExercicio work on this instance without persisting either value.
     */
    public VaContribuintes(int codEmpVco, int codVco, String cpfCnpj, String nome, String inscEstadual, String regime, int ano) {
        this.vaContribuintesPK = new VaContribuintesPK(codEmpVco, codVco);
        this.cnpjVco = cpfCnpj;
        this.nomeVco = nome;
        this.inscrieVco = inscEstadual;
        this.regimeAtual = RegimeAtual.get(regime);
        this.exercicio = ano;
    }

    /**
     * Sets only name and address fields; the key stays null, so all instances built this way
     * compare equal to each other and hash to 0.
     */
    public VaContribuintes(String nome, String inscEstadual, String complemento, String bairro, String logradouro, String numero, String cep) {
        this.nomeVco = nome;
        this.inscrieVco = inscEstadual;
        this.compleVco = complemento;
        this.nomeBaiVco = bairro;
        this.nomeLogVco = logradouro;
        this.numeroVco = numero;
        this.cepVco = cep;
    }

    public VaContribuintesPK getVaContribuintesPK() {
        return vaContribuintesPK;
    }

    public void setVaContribuintesPK(VaContribuintesPK vaContribuintesPK) {
        this.vaContribuintesPK = vaContribuintesPK;
    }

    public String getCnpjVco() {
        return cnpjVco;
    }

    public void setCnpjVco(String cnpjVco) {
        this.cnpjVco = cnpjVco;
    }

    public String getNomeVco() {
        return nomeVco;
    }

    public void setNomeVco(String nomeVco) {
        this.nomeVco = nomeVco;
    }

    public String getNomeLogVco() {
        return nomeLogVco;
    }

    public void setNomeLogVco(String nomeLogVco) {
        this.nomeLogVco = nomeLogVco;
    }

    public String getNumeroVco() {
        return numeroVco;
    }

    public void setNumeroVco(String numeroVco) {
        this.numeroVco = numeroVco;
    }

    public String getCompleVco() {
        return compleVco;
    }

    public void setCompleVco(String compleVco) {
        this.compleVco = compleVco;
    }

    public String getNomeBaiVco() {
        return nomeBaiVco;
    }

    public void setNomeBaiVco(String nomeBaiVco) {
        this.nomeBaiVco = nomeBaiVco;
    }

    public String getCepVco() {
        return cepVco;
    }

    public void setCepVco(String cepVco) {
        this.cepVco = cepVco;
    }

    public String getInscrieVco() {
        return inscrieVco;
    }

    public void setInscrieVco(String inscrieVco) {
        this.inscrieVco = inscrieVco;
    }

    public String getEmailVco() {
        return emailVco;
    }

    public void setEmailVco(String emailVco) {
        this.emailVco = emailVco;
    }

    public String getFoneVco() {
        return foneVco;
    }

    public void setFoneVco(String foneVco) {
        this.foneVco = foneVco;
    }

    public String getFaxVco() {
        return faxVco;
    }

    public void setFaxVco(String faxVco) {
        this.faxVco = faxVco;
    }

    public String getCelularVco() {
        return celularVco;
    }

    public void setCelularVco(String celularVco) {
        this.celularVco = celularVco;
    }

    public String getObsVco() {
        return obsVco;
    }

    public void setObsVco(String obsVco) {
        this.obsVco = obsVco;
    }

    public String getLoginIncVco() {
        return loginIncVco;
    }

    public void setLoginIncVco(String loginIncVco) {
        this.loginIncVco = loginIncVco;
    }

    public Date getDtaIncVco() {
        return dtaIncVco;
    }

    public void setDtaIncVco(Date dtaIncVco) {
        this.dtaIncVco = dtaIncVco;
    }

    public String getLoginAltVco() {
        return loginAltVco;
    }

    public void setLoginAltVco(String loginAltVco) {
        this.loginAltVco = loginAltVco;
    }

    public Date getDtaAltVco() {
        return dtaAltVco;
    }

    public void setDtaAltVco(Date dtaAltVco) {
        this.dtaAltVco = dtaAltVco;
    }

    public Integer getCdMunicipioVco() {
        return cdMunicipioVco;
    }

    public void setCdMunicipioVco(Integer cdMunicipioVco) {
        this.cdMunicipioVco = cdMunicipioVco;
    }

    public String getCodCnaVco() {
        return codCnaVco;
    }

    public void setCodCnaVco(String codCnaVco) {
        this.codCnaVco = codCnaVco;
    }

    public LiCnae getLiCnae() {
        return liCnae;
    }

    public void setLiCnae(LiCnae liCnae) {
        this.liCnae = liCnae;
    }

    public RegimeAtual getRegimeAtual() {
        return regimeAtual;
    }

    public void setRegimeAtual(RegimeAtual regimeAtual) {
        this.regimeAtual = regimeAtual;
    }

    public List<LiUsuarioDipam> getLiUsuarioDipamList() {
        return liUsuarioDipamList;
    }

    public void setLiUsuarioDipamList(List<LiUsuarioDipam> liUsuarioDipamList) {
        this.liUsuarioDipamList = liUsuarioDipamList;
    }

    public List<VaSituacaogia> getVaSituacaogiaList() {
        return vaSituacaogiaList;
    }

    public void setVaSituacaogiaList(List<VaSituacaogia> vaSituacaogiaList) {
        this.vaSituacaogiaList = vaSituacaogiaList;
    }

    public int getExercicio() {
        return exercicio;
    }

    public void setExercicio(int exercicio) {
        this.exercicio = exercicio;
    }

    public boolean isAcessoUnico() {
        return acessoUnico;
    }

    public void setAcessoUnico(boolean acessoUnico) {
        this.acessoUnico = acessoUnico;
    }

    /**
     * Returns null instead of formatting when Utils.isNullOrEmpty reports the raw value as null or
     * empty; the next two getters follow the same rule.
     */
    public String getCnpjFormatado() {
        return !Utils.isNullOrEmpty(cnpjVco) ? Formatacao.formatarCPFCNPJ(cnpjVco) : null;
    }

    public String getCepFormatado() {
        return !Utils.isNullOrEmpty(cepVco) ? Formatacao.formatarCep(cepVco) : null;
    }

    /**
     * Phone, fax and mobile all go through formatarFoneFax, so they share one output format.
     */
    public String getTelefoneFormatado() {
        return !Utils.isNullOrEmpty(foneVco) ? Formatacao.formatarFoneFax(foneVco) : null;
    }

    public String getFaxFormatado() {
        return !Utils.isNullOrEmpty(faxVco) ? Formatacao.formatarFoneFax(faxVco) : null;
    }

    public String getCelularFormatado() {
        return !Utils.isNullOrEmpty(celularVco) ? Formatacao.formatarFoneFax(celularVco) : null;
    }

    /**
     * Calling equals on the constant makes a null regime return false instead of throwing.
     */
    public boolean isProdutorRural() {
        return RegimeAtual.PRODUTOR_RURAL.equals(this.getRegimeAtual());
    }

    /**
     * True only for NORMAL_RPA or DISPENSADO_GIA_OBRIGATORIO_DEZEMBRO; a null regime yields false.
     */
    public boolean isNormalDispensado() {
        if (RegimeAtual.NORMAL_RPA.equals(this.getRegimeAtual()) || RegimeAtual.DISPENSADO_GIA_OBRIGATORIO_DEZEMBRO.equals(this.getRegimeAtual())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash comes only from the key, matching equals; a null key gives 0.
        int hash = 0;
        hash += (vaContribuintesPK != null ? vaContribuintesPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaContribuintes)) {
            return false;
        }
        VaContribuintes other = (VaContribuintes) object;
        // Unequal when exactly one key is null or the keys differ; two null keys count as equal.
        if ((this.vaContribuintesPK == null && other.vaContribuintesPK != null) || (this.vaContribuintesPK != null && !this.vaContribuintesPK.equals(other.vaContribuintesPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, so it never touches the child collections.
        return "br.com.zalleto.servicosweb.persistence.dipam.VaContribuintes[ vaContribuintesPK=" + vaContribuintesPK + " ]";
    }

}
