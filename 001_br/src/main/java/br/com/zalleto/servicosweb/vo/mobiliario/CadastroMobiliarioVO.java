/*
 * Carries, as one serializable value object, the data of a mobiliário registration: identity code,
 * registry data, an address built from GrLogra, GrBairro and GrCidade plus number, CEP and
 * complement, a second address of the same shape for the contribuinte, lists of LiSocios,
 * LiCadativ and LiCadcnae entries, opening hours and a block of tax settings. Most getters for
 * object and list fields create an empty instance on first read and keep it, so a caller can write
 * through a chain such as getGrLogra() followed by a setter on the result without null checks. A
 * few getters return null until their setter runs. Setters store the given reference as is.
 * Equality and hashing rest on codMbl alone.
 */
package br.com.zalleto.servicosweb.vo.mobiliario;

import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadativ;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorio;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSetor;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSetorPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTituloinstfinanceira;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so every instance starts from the implicit no-arg one, and the field
 * initializers below are the only defaults.
 */
public class CadastroMobiliarioVO implements Serializable {

    /**
     * Fixed at 1L so serialized instances still load after compatible field changes; changing the
     * value makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sole key for equals and hashCode: two instances with the same codMbl are equal even when
     * every other field differs, and two instances whose codMbl is null are also equal.
     */
    private String codMbl;
    private Date dataAlteracao;
    private Integer codTpc; //Tipo de contato
    private Integer codTem; //Temporalidade

    private String nomeFantasia;
    private ImovelVO imovelVO;
    private LiEscritorio liEscritorio;
    private String inscricaoEstadual;
    private String inscricaoMunicipal;
    private Date dataAbertura;
    private String processoAbertura;
    private String nroJunta;
    private Date dataJunta;
    private String nroRegistroPessoaJuridica;
    private GrLogra grLogra;
    /**
     * Number and CEP are Strings, so leading zeros and any formatting the caller supplies are
     * kept; nothing in this class validates or normalises them.
     */
    private String numero;
    private String cep;
    private String complemento;
    private GrBairro grBairro;
    private GrCidade grCidade;

    /**
     * Second address block with the same parts as the block above; its GrLogra, GrBairro and
     * GrCidade getters create their own instances, so filling one block does not touch the other.
     */
    private ContribuinteVO contribuinteVO;
    private Integer codTipCont;
    private Integer codTitcont;
    private GrLogra grLograContribuinte;
    private String numeroContribuinte;
    private String cepContribuinte;
    private String complementoContribuinte;
    private GrBairro grBairroContribuinte;
    private GrCidade grCidadeContribuinte;

    /**
     * The three lists below are null until their getter is first called or a setter assigns one;
     * the getter then returns the stored list itself, so add and remove on it change this object.
     */
    private List<LiSocios> liSociosList;

    private List<LiCadativ> liCadativList;
    private String atividadeLivre;
    private String detalhesDasatividades;

    private List<LiCadcnae> liCadcnaeList;
    private Integer nroFuncionarios;
    /**
     * Wrapper types let these stay null when no value was entered, which a primitive double could
     * not express.
     */
    private Double area;
    private Double capitalInicial;
    private Double valorEstimado;
    private Integer regiao;

    /**
     * Start and end hours are plain Strings with no format enforced here, while the per-day ranges
     * below are Dates; nothing in this class links the two or checks that an end comes after its
     * start.
     */
    private String horaInicial;
    private String horaFinal;
    private Date semanaInicial;
    private Date semanaFinal;
    private Date sabadoInicial;
    private Date sabadoFinal;
    private Date domingoInicial;
    private Date domingoFinal;
    private Date feriadoInicial;
    private Date feriadoFinal;

    /**
     * Unlike the other lists, this one is never created lazily: getFuncionamentoSemana returns
     * null until setFuncionamentoSemana is called, so callers must check for null before
     * iterating.
     */
    private List<String> funcionamentoSemana;

    /**
     * Defaults to the full label text; any other status must be set as a complete String, because
     * nothing here maps codes to labels.
     */
    private String situacao = "01 - Ativo";

    /**
     * Filled on first read by getLiSetorVencimento with a default key while still null.
     */
    private LiSetor liSetorVencimento;
    private String exigibilidade = "Exigível";
    private String numeroProcessoExigibilidade;
    private String regimeEspecialTributacao = "Não Possui";
    private String tipoIssqn;
    /**
     * The flags from responsavelTributario to declaracaoPrestador hold the String "N" by default;
     * readers must compare Strings, and each setter stores any String it is given without checking
     * it.
     */
    private String responsavelTributario = "N";
    private String permiteRps = "N";
    private String optanteSimples = "N";
    private String recebeIncentivo = "N";
    private String instituicaoFinanceira = "N";
    private String declaracaoPrestador = "N";

    /**
     * Unlike the String flags above, these Booleans have no default and read as null until set, so
     * unboxing them without a null check throws NullPointerException.
     */
    private Boolean utilizaNFE;
    private Boolean declaracaoTomador;
    private LiTituloinstfinanceira liTituloinstfinanceira;

    private String observacaoCadEmp;

    public String getCodMbl() {
        return codMbl;
    }

    public void setCodMbl(String codMbl) {
        this.codMbl = codMbl;
    }

    public Date getDataAlteracao() {
        return dataAlteracao;
    }

    public void setDataAlteracao(Date dataAlteracao) {
        this.dataAlteracao = dataAlteracao;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    /**
     * Returns the stored LiEscritorio, creating and keeping an empty one when the field is null;
     * after setLiEscritorio(null) the next call creates a fresh instance, so this getter never
     * returns null.
     */
    public LiEscritorio getLiEscritorio() {
        if (liEscritorio == null) {
            liEscritorio = new LiEscritorio();
        }
        return liEscritorio;
    }

    public void setLiEscritorio(LiEscritorio liEscritorio) {
        this.liEscritorio = liEscritorio;
    }

    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    public void setInscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
    }

    public String getInscricaoMunicipal() {
        return inscricaoMunicipal;
    }

    public void setInscricaoMunicipal(String inscricaoMunicipal) {
        this.inscricaoMunicipal = inscricaoMunicipal;
    }

    public Date getDataAbertura() {
        return dataAbertura;
    }

    public void setDataAbertura(Date dataAbertura) {
        this.dataAbertura = dataAbertura;
    }

    public String getProcessoAbertura() {
        return processoAbertura;
    }

    public void setProcessoAbertura(String processoAbertura) {
        this.processoAbertura = processoAbertura;
    }

    public String getNroJunta() {
        return nroJunta;
    }

    public void setNroJunta(String nroJunta) {
        this.nroJunta = nroJunta;
    }

    public Date getDataJunta() {
        return dataJunta;
    }

    public void setDataJunta(Date dataJunta) {
        this.dataJunta = dataJunta;
    }

    public String getNroRegistroPessoaJuridica() {
        return nroRegistroPessoaJuridica;
    }

    public void setNroRegistroPessoaJuridica(String nroRegistroPessoaJuridica) {
        this.nroRegistroPessoaJuridica = nroRegistroPessoaJuridica;
    }

    /**
     * Same lazy creation as getLiEscritorio: the new GrLogra is stored, so writes made on the
     * returned object remain in this VO.
     */
    public GrLogra getGrLogra() {
        if (grLogra == null) {
            grLogra = new GrLogra();
        }
        return grLogra;
    }

    public void setGrLogra(GrLogra grLogra) {
        this.grLogra = grLogra;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public GrBairro getGrBairro() {
        if (grBairro == null) {
            grBairro = new GrBairro();
        }
        return grBairro;
    }

    public void setGrBairro(GrBairro grBairro) {
        this.grBairro = grBairro;
    }

    /**
     * Lazily creates the ContribuinteVO, so nested reads and writes on it never start from null.
     */
    public ContribuinteVO getContribuinteVO() {
        if (contribuinteVO == null) {
            contribuinteVO = new ContribuinteVO();
        }
        return contribuinteVO;
    }

    public void setContribuinteVO(ContribuinteVO contribuinteVO) {
        this.contribuinteVO = contribuinteVO;
    }

    /**
     * Returns the live list, creating an empty ArrayList on the first call; a list passed to
     * setLiSociosList is used directly, so later changes through either reference show in both.
     */
    public List<LiSocios> getLiSociosList() {
        if (liSociosList == null) {
            liSociosList = new ArrayList<>();
        }
        return liSociosList;
    }

    public void setLiSociosList(List<LiSocios> liSociosList) {
        this.liSociosList = liSociosList;
    }

    /**
     * Same lazy-list rule as getLiSociosList.
     */
    public List<LiCadativ> getLiCadativList() {
        if (liCadativList == null) {
            liCadativList = new ArrayList<>();
        }
        return liCadativList;
    }

    public void setLiCadativList(List<LiCadativ> liCadativList) {
        this.liCadativList = liCadativList;
    }

    public String getAtividadeLivre() {
        return atividadeLivre;
    }

    public void setAtividadeLivre(String atividadeLivre) {
        this.atividadeLivre = atividadeLivre;
    }

    public String getDetalhesDasatividades() {
        return detalhesDasatividades;
    }

    public void setDetalhesDasatividades(String detalhesDasatividades) {
        this.detalhesDasatividades = detalhesDasatividades;
    }

    /**
     * Same lazy-list rule as getLiSociosList.
     */
    public List<LiCadcnae> getLiCadcnaeList() {
        if (liCadcnaeList == null) {
            liCadcnaeList = new ArrayList<>();
        }
        return liCadcnaeList;
    }

    public void setLiCadcnaeList(List<LiCadcnae> liCadcnaeList) {
        this.liCadcnaeList = liCadcnaeList;
    }

    public Integer getNroFuncionarios() {
        return nroFuncionarios;
    }

    public void setNroFuncionarios(Integer nroFuncionarios) {
        this.nroFuncionarios = nroFuncionarios;
    }

    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public Double getCapitalInicial() {
        return capitalInicial;
    }

    public void setCapitalInicial(Double capitalInicial) {
        this.capitalInicial = capitalInicial;
    }

    public Double getValorEstimado() {
        return valorEstimado;
    }

    public void setValorEstimado(Double valorEstimado) {
        this.valorEstimado = valorEstimado;
    }

    public Integer getRegiao() {
        return regiao;
    }

    public void setRegiao(Integer regiao) {
        this.regiao = regiao;
    }

    public String getHoraInicial() {
        return horaInicial;
    }

    public void setHoraInicial(String horaInicial) {
        this.horaInicial = horaInicial;
    }

    public String getHoraFinal() {
        return horaFinal;
    }

    public void setHoraFinal(String horaFinal) {
        this.horaFinal = horaFinal;
    }

    public Date getSemanaInicial() {
        return semanaInicial;
    }

    public void setSemanaInicial(Date semanaInicial) {
        this.semanaInicial = semanaInicial;
    }

    public Date getSemanaFinal() {
        return semanaFinal;
    }

    public void setSemanaFinal(Date semanaFinal) {
        this.semanaFinal = semanaFinal;
    }

    public Date getSabadoInicial() {
        return sabadoInicial;
    }

    public void setSabadoInicial(Date sabadoInicial) {
        this.sabadoInicial = sabadoInicial;
    }

    public Date getSabadoFinal() {
        return sabadoFinal;
    }

    public void setSabadoFinal(Date sabadoFinal) {
        this.sabadoFinal = sabadoFinal;
    }

    public Date getDomingoInicial() {
        return domingoInicial;
    }

    public void setDomingoInicial(Date domingoInicial) {
        this.domingoInicial = domingoInicial;
    }

    public Date getDomingoFinal() {
        return domingoFinal;
    }

    public void setDomingoFinal(Date domingoFinal) {
        this.domingoFinal = domingoFinal;
    }

    public Date getFeriadoInicial() {
        return feriadoInicial;
    }

    public void setFeriadoInicial(Date feriadoInicial) {
        this.feriadoInicial = feriadoInicial;
    }

    public Date getFeriadoFinal() {
        return feriadoFinal;
    }

    public void setFeriadoFinal(Date feriadoFinal) {
        this.feriadoFinal = feriadoFinal;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    /**
     * Creates and stores an empty ImovelVO when none is set.
     */
    public ImovelVO getImovelVO() {
        if (imovelVO == null) {
            imovelVO = new ImovelVO();
        }
        return imovelVO;
    }

    public void setImovelVO(ImovelVO imovelVO) {
        this.imovelVO = imovelVO;
    }

    /**
     * Builds a default sector on first read: a new LiSetor whose key is LiSetorPK(1, 1, current
     * year). The year is read once at that moment and then kept, so an instance first read in one
     * year and reused after the turn of the year still carries the earlier year.
     */
    public LiSetor getLiSetorVencimento() {
        if (liSetorVencimento == null) {
            liSetorVencimento = new LiSetor();
            // Calendar.getInstance() uses the JVM's default time zone and locale, so near midnight
            // at the end of a year the stored year depends on server settings.
            liSetorVencimento.setLiSetorPK(new LiSetorPK(1, 1, Calendar.getInstance().get(Calendar.YEAR)));
        }
        return liSetorVencimento;
    }

    public void setLiSetorVencimento(LiSetor liSetorVencimento) {
        this.liSetorVencimento = liSetorVencimento;
    }

    public Integer getCodTpc() {
        return codTpc;
    }

    public void setCodTpc(Integer codTpc) {
        this.codTpc = codTpc;
    }

    public Integer getCodTem() {
        return codTem;
    }

    public void setCodTem(Integer codTem) {
        this.codTem = codTem;
    }

    public List<String> getFuncionamentoSemana() {
        return funcionamentoSemana;
    }

    public void setFuncionamentoSemana(List<String> funcionamentoSemana) {
        this.funcionamentoSemana = funcionamentoSemana;
    }

    public String getExigibilidade() {
        return exigibilidade;
    }

    public void setExigibilidade(String exigibilidade) {
        this.exigibilidade = exigibilidade;
    }

    public String getRegimeEspecialTributacao() {
        return regimeEspecialTributacao;
    }

    public void setRegimeEspecialTributacao(String regimeEspecialTributacao) {
        this.regimeEspecialTributacao = regimeEspecialTributacao;
    }

    public String getTipoIssqn() {
        return tipoIssqn;
    }

    public void setTipoIssqn(String tipoIssqn) {
        this.tipoIssqn = tipoIssqn;
    }

    public String getResponsavelTributario() {
        return responsavelTributario;
    }

    public void setResponsavelTributario(String responsavelTributario) {
        this.responsavelTributario = responsavelTributario;
    }

    public String getPermiteRps() {
        return permiteRps;
    }

    public void setPermiteRps(String permiteRps) {
        this.permiteRps = permiteRps;
    }

    public String getOptanteSimples() {
        return optanteSimples;
    }

    public void setOptanteSimples(String optanteSimples) {
        this.optanteSimples = optanteSimples;
    }

    public String getRecebeIncentivo() {
        return recebeIncentivo;
    }

    public void setRecebeIncentivo(String recebeIncentivo) {
        this.recebeIncentivo = recebeIncentivo;
    }

    public String getInstituicaoFinanceira() {
        return instituicaoFinanceira;
    }

    public void setInstituicaoFinanceira(String instituicaoFinanceira) {
        this.instituicaoFinanceira = instituicaoFinanceira;
    }

    public String getDeclaracaoPrestador() {
        return declaracaoPrestador;
    }

    public void setDeclaracaoPrestador(String declaracaoPrestador) {
        this.declaracaoPrestador = declaracaoPrestador;
    }

    public String getNumeroProcessoExigibilidade() {
        return numeroProcessoExigibilidade;
    }

    public void setNumeroProcessoExigibilidade(String numeroProcessoExigibilidade) {
        this.numeroProcessoExigibilidade = numeroProcessoExigibilidade;
    }

    public Boolean getUtilizaNFE() {
        return utilizaNFE;
    }

    public void setUtilizaNFE(Boolean utilizaNFE) {
        this.utilizaNFE = utilizaNFE;
    }

    public Boolean getDeclaracaoTomador() {
        return declaracaoTomador;
    }

    public void setDeclaracaoTomador(Boolean declaracaoTomador) {
        this.declaracaoTomador = declaracaoTomador;
    }

    /**
     * Lazily creates a LiTituloinstfinanceira even when instituicaoFinanceira is "N", so a
     * non-null result does not show that the flag is set.
     */
    public LiTituloinstfinanceira getLiTituloinstfinanceira() {
        if (liTituloinstfinanceira == null) {
            liTituloinstfinanceira = new LiTituloinstfinanceira();
        }
        return liTituloinstfinanceira;
    }

    public void setLiTituloinstfinanceira(LiTituloinstfinanceira liTituloinstfinanceira) {
        this.liTituloinstfinanceira = liTituloinstfinanceira;
    }

    public String getObservacaoCadEmp() {
        return observacaoCadEmp;
    }

    public void setObservacaoCadEmp(String observacaoCadEmp) {
        this.observacaoCadEmp = observacaoCadEmp;
    }

    public Integer getCodTipCont() {
        return codTipCont;
    }

    public void setCodTipCont(Integer codTipCont) {
        this.codTipCont = codTipCont;
    }

    public Integer getCodTitcont() {
        return codTitcont;
    }

    public void setCodTitcont(Integer codTitcont) {
        this.codTitcont = codTitcont;
    }

    /**
     * The contribuinte address getters create their own GrLogra, GrBairro and GrCidade, separate
     * from those returned by getGrLogra and getGrBairro.
     */
    public GrLogra getGrLograContribuinte() {
        if (grLograContribuinte == null) {
            grLograContribuinte = new GrLogra();
        }
        return grLograContribuinte;
    }

    public void setGrLograContribuinte(GrLogra grLograContribuinte) {
        this.grLograContribuinte = grLograContribuinte;
    }

    public String getNumeroContribuinte() {
        return numeroContribuinte;
    }

    public void setNumeroContribuinte(String numeroContribuinte) {
        this.numeroContribuinte = numeroContribuinte;
    }

    public String getCepContribuinte() {
        return cepContribuinte;
    }

    public void setCepContribuinte(String cepContribuinte) {
        this.cepContribuinte = cepContribuinte;
    }

    public String getComplementoContribuinte() {
        return complementoContribuinte;
    }

    public void setComplementoContribuinte(String complementoContribuinte) {
        this.complementoContribuinte = complementoContribuinte;
    }

    public GrBairro getGrBairroContribuinte() {
        if (grBairroContribuinte == null) {
            grBairroContribuinte = new GrBairro();
        }
        return grBairroContribuinte;
    }

    public void setGrBairroContribuinte(GrBairro grBairroContribuinte) {
        this.grBairroContribuinte = grBairroContribuinte;
    }

    public GrCidade getGrCidadeContribuinte() {
        if (grCidadeContribuinte == null) {
            grCidadeContribuinte = new GrCidade();
        }
        return grCidadeContribuinte;
    }

    public void setGrCidadeContribuinte(GrCidade grCidadeContribuinte) {
        this.grCidadeContribuinte = grCidadeContribuinte;
    }

    /**
     * Unlike getGrCidadeContribuinte, returns the field as is, so the result is null until
     * setGrCidade is called and a chained call on it can throw NullPointerException.
     */
    public GrCidade getGrCidade() {
        return grCidade;
    }

    public void setGrCidade(GrCidade grCidade) {
        this.grCidade = grCidade;
    }

    /**
     * Uses only codMbl, matching equals. Example: with codMbl null the result is 79 * 3 + 0 = 237;
     * with a code it is 237 plus the String's hashCode, and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 79 * hash + (this.codMbl != null ? this.codMbl.hashCode() : 0);
        return hash;
    }

    /**
     * Compares by exact runtime class, so a subclass instance is never equal to a
     * CadastroMobiliarioVO even with the same codMbl; a null codMbl equals only another null
     * codMbl.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CadastroMobiliarioVO other = (CadastroMobiliarioVO) obj;
        return this.codMbl == null ? other.codMbl == null : this.codMbl.equals(other.codMbl);
    }

    /**
     * Prints only codMbl and inscricaoMunicipal, so logs show none of the address, partner or tax
     * fields.
     */
    @Override
    public String toString() {
        return "CadastroMobiliarioVO{" + "codMbl=" + codMbl + ", inscricaoMunicipal=" + inscricaoMunicipal + '}';
    }

}
