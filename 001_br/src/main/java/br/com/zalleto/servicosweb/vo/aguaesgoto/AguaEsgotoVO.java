/*
 * Holds one water and sewer installation record as a serializable bean: owner and compromissario
 * identity, service and mailing addresses, reading and delivery routes, meter, billing,
 * connection, automatic-debit and reservoir data. The two data-filled constructors normalise some
 * inputs on the way in: they format CPF and CEP through Formatacao, turn integer street numbers
 * into strings, and build street names from type and title prefixes. The larger constructor
 * delegates to the smaller one and then fills the remaining fields. Most getters return stored
 * values, but some derive output: a check digit on the installation number, masked personal data,
 * and a lazily built list of authorised documents. That list is built on its first request and
 * cached, so CPF or date changes made afterwards are not reflected in it.
 */
package br.com.zalleto.servicosweb.vo.aguaesgoto;

import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Mutable bean with no validation. Every field can be null, and the constructors and setters
 * overwrite values without checks.
 */
public class AguaEsgotoVO implements Serializable {

    /**
     * Declared explicitly so Java serialization does not derive one from the class shape. Streams
     * written before a compatible field change stay readable; an incompatible change such as a
     * field's type is rejected when read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stored without any check-digit suffix. getNumeroInstalacao may append one on each read,
     * while getNumeroInstalacaoOriginal returns this value untouched.
     */
    private String numeroInstalacao;
    private Date dataCadastro;
    private Integer economiasCodigo;
    private String codigoIptu;
    private String categoriaCodigo;
    private String categoriaDescricao;
    private String categoriaSigla;
    private String proprietarioCodigo;
    private String proprietarioNome;
    /**
     * When set through the data-filled constructors, holds the output of
     * Formatacao.formatarCPFCNPJ; the setter stores its argument as given. getCpfCnpjAutorizados
     * reads it through limparCpf.
     */
    private String proprietarioCpf;
    private String proprietarioRG;
    private String proprietarioFone;
    private String proprietarioEmail;
    /**
     * Never set by any constructor, so it stays false until setProprietarioContaEmail is called.
     */
    private boolean proprietarioContaEmail;
    private String compromissarioCodigo;
    private String compromissarioNome;
    /**
     * Formatted on construction just like proprietarioCpf. It enters the authorised-document list
     * only while hasCompromissarioVigente holds.
     */
    private String compromissarioCpf;
    private String compromissarioRG;
    private String compromissarioEmail;
    private boolean compromissarioContaEmail;
    private Integer enderecoLogradouroCodigo;
    private String enderecoLogradouroNome;
    /**
     * Kept as text even though both data-filled constructors receive an Integer. For example, 125
     * becomes "125", and a null number stays null rather than becoming "null".
     */
    private String enderecoNumero;
    private String enderecoComplemento;
    private Integer enderecoBairroCodigo;
    private String enderecoBairroNome;
    /**
     * Passes through Formatacao.formatarCep in the constructor only when non-null; setEnderecoCep
     * bypasses that formatting.
     */
    private String enderecoCep;
    private String enderecoCidadeCodigo;
    private String enderecoCidadeNome;
    private String enderecoCidadeUF;
    private String enderecoQuadra;
    private String enderecoLote;
    private String enderecoUnidade;
    /**
     * Filled only by the smaller data-filled constructor or the setter. The larger constructor
     * passes null here and joins the prefix into enderecoLogradouroNome instead.
     */
    private String enderecoTipLogra;
    private String enderecoTitLogra;
    /**
     * The larger constructor builds this from type, title and street name, and leaves it null only
     * when all three inputs are null.
     */
    private String correspondenciaLogradouro;
    private String correspondenciaNumero;
    private String correspondenciaComplemento;
    private String correspondenciaBairro;
    private String correspondenciaCep;
    private String correspondenciaCidade;
    private String correspondenciaUF;
    private String correspondenciaTipLogra;
    private String correspondenciaTitLogra;
    private String leituraSetorCodigo;
    private String leituraRota;
    private String leituraSetorNome;
    private Integer leituraSequencia;
    private String entregaSetorCodigo;
    private String entregaRota;
    private String entregaSetorNome;
    private Integer entregaSequencia;
    private String hidrometroCodigo;
    private String hidrometroTipoCodigo;
    private String hidrometroTipoNome;
    private Integer hidrometroPonteiro;
    private String hidrometroDiametro;
    private String hidrometroSituacaoCodigo;
    private String hidrometroSituacaoNome;
    private String hidrometroLote;
    private String hidrometroConexao;
    private String hidrometroVazaoMaximaTipo;
    private Double hidrometroVazaoMaximaValor;
    private String hidrometroVazaoNominalTipo;
    private Double hidrometroVazaoNominalValor;
    private String hidrometroIndicacao;
    private Double hidrometroPeso;
    private String hidrometroPressaoMaxima;
    private Integer faturaTipoCobrancaCodigo;
    private String faturaTipoCobrancaNome;
    private String faturaTipoFaturamentoCodigo;
    private String faturaTipoFaturamentoNome;
    private Integer faturaSituacaoCodigo;
    private String faturaSituacaoNome;
    private String faturaSituacaoSigla;
    private String faturaVencimentoSetor;
    private String faturaVencimentoExclusivo;
    private Double faturaAreaTerreno;
    private Double faturaAreaConstruida;
    private Integer faturaTorneiras;
    private Integer faturaPessoas;
    /**
     * Kept as the raw string flag, unlike empreendimento, which the larger constructor converts to
     * a boolean.
     */
    private String aguaPossui;
    private Date aguaDataLigacao;
    private Integer aguaMaterialCodigo;
    private String aguaMaterialNome;
    private Double aguaDiametro;
    private String aguaSentido;
    private Double aguaDistancia;
    private Double aguaProfundidade;
    private String esgotoPossui;
    private Date esgotoDataLigacao;
    private Integer esgotoTipoCodigo;
    private String esgotoTipoNome;
    private Integer esgotoMaterialCodigo;
    private String esgotoMaterialNome;
    private Double esgotoDiametro;
    private String esgotoSentido;
    private Double esgotoDistancia;
    private Double esgotoProfundidade;
    /**
     * Also the only field besides the installation number that the two-argument constructor fills.
     */
    private String debitoAutomaticoPossui;
    private Date debitoAutomaticoDataInclusao;
    private Date debitoAutomaticoDataExclusao;
    private String debitoAutomaticoBanco;
    private String debitoAutomaticoAgencia;
    private String debitoAutomaticoConta;
    private String reservatorioCodigo;
    private String reservatorioNome;
    private Double reservatorioVazao;
    private String reservatorioTipoVazao;

    /**
     * This field and the ones down to codigoSetorQualidade are filled only by the larger
     * constructor or by their setters. The smaller data-filled constructor leaves them at their
     * defaults.
     */
    private Double consumoFixo;
    private Integer consumoMinimo;

    private Integer cota;
    private Integer isento;

    /**
     * Primitive, so it reads 0.0 rather than null when the larger constructor was not used.
     */
    private double sequencial;

    private String codigoSetorQualidade;
    /**
     * Lazy cache for getCpfCnpjAutorizados. It is null until the first call and then holds at most
     * two entries. Once built it is never rebuilt, even when empty.
     */
    private List<String> cpfCnpjAutorizados;
    
    /**
     * True only when the larger constructor received exactly "S"; otherwise it changes through
     * setEmpreendimento.
     */
    private boolean empreendimento;
    
    /**
     * The owner's start and end dates are only stored and exposed. Only the compromissario pair
     * below is evaluated, by hasCompromissarioVigente.
     */
    private Date dataInicioProprietario;
    private Date dataFimProprietario;
    /**
     * With dataFimCompromissario, this forms the window that decides whether the compromissario's
     * CPF is authorised. Either bound may be null.
     */
    private Date dataInicioCompromissario;
    private Date dataFimCompromissario;

    /**
     * Leaves every reference field null, the booleans false and sequencial at 0.0; all values must
     * then come from setters.
     */
    public AguaEsgotoVO() {
    }

    /**
     * Fills only the installation number and the automatic-debit flag, so every other getter
     * returns its default. The name mask getters would throw on the null names.
     */
    public AguaEsgotoVO(String numeroInstalacao, String possuiDebitoAutomatico) {
        this.numeroInstalacao = numeroInstalacao;
        this.debitoAutomaticoPossui = possuiDebitoAutomatico;
    }

    /**
     * Fills the identity, service-address, reading-route and date-window fields. Note that
     * hidrometroCodigo is the second parameter here, not where the field order would suggest. The
     * remaining meter, billing and connection fields stay null. The four Cag dates map, in order,
     * to the owner start and end and the compromissario start and end.
     */
    public AguaEsgotoVO(String numeroInstalacao, String hidrometroCodigo,
            Date dataCadastro, Integer economiasCodigo, String codigoIptu,
            String categoriaCodigo, String categoriaDescricao,
            String categoriaSigla, String proprietarioCodigo, String proprietarioNome,
            String proprietarioCpf, String proprietarioRG,
            String proprietarioFone,
            String compromissarioCodigo, String compromissarioNome,
            String compromissarioCpf, String compromissarioRG,
            Integer enderecoLogradouroCodigo, String enderecoLogradouroNome,
            Integer enderecoNumero, String enderecoComplemento,
            Integer enderecoBairroCodigo,
            String enderecoBairroNome, String enderecoCep, String leituraSetorCodigo,
            String leituraRota, Integer leituraSequencia,
            String enderecoQuadra,
            String enderecoLote,
            String enderecoUnidade,
            String enderecoCidadeCodigo,
            String enderecoCidadeNome,
            String enderecoCidadeUF,
            String enderecoTipLogra,
            String enderecoTitLogra,
            String correspondenciaTipLogra,
            String correspondenciaTitLogra,
            Date dtiniPropCag,
            Date dtfimPropCag,
            Date dtiniCompCag,
            Date dtfimCompCag) {
        this.numeroInstalacao = numeroInstalacao;
        this.hidrometroCodigo = hidrometroCodigo;
        this.economiasCodigo = economiasCodigo;
        this.codigoIptu = codigoIptu;
        this.categoriaCodigo = categoriaCodigo;
        this.categoriaDescricao = categoriaDescricao;
        this.categoriaSigla = categoriaSigla;
        this.dataCadastro = dataCadastro;
        this.proprietarioCodigo = proprietarioCodigo;
        this.proprietarioNome = proprietarioNome;
        // Formats only non-null input, so a missing CPF stays null instead of reaching the
        // formatter.
        this.proprietarioCpf = proprietarioCpf != null ? Formatacao.formatarCPFCNPJ(proprietarioCpf) : proprietarioCpf;
        this.proprietarioRG = proprietarioRG;
        this.proprietarioFone = proprietarioFone;
        this.compromissarioCodigo = compromissarioCodigo;
        this.compromissarioNome = compromissarioNome;
        this.compromissarioCpf = compromissarioCpf != null ? Formatacao.formatarCPFCNPJ(compromissarioCpf) : compromissarioCpf;
        this.compromissarioRG = compromissarioRG;
        this.enderecoLogradouroCodigo = enderecoLogradouroCodigo;
        this.enderecoLogradouroNome = enderecoLogradouroNome;
        // Converts to text here so that the stored number and the mailing number share one type. A
        // null Integer gives a null field.
        this.enderecoNumero = enderecoNumero != null ? String.valueOf(enderecoNumero) : null;
        this.enderecoComplemento = enderecoComplemento;
        this.enderecoBairroCodigo = enderecoBairroCodigo;
        this.enderecoBairroNome = enderecoBairroNome;
        // The same null guard as for the CPF: only a present CEP is formatted.
        this.enderecoCep = enderecoCep != null ? Formatacao.formatarCep(enderecoCep) : enderecoCep;

        this.enderecoCidadeCodigo = enderecoCidadeCodigo;
        this.enderecoCidadeNome = enderecoCidadeNome;
        this.enderecoCidadeUF = enderecoCidadeUF;

        this.leituraSetorCodigo = leituraSetorCodigo;
        this.leituraRota = leituraRota;
        this.leituraSequencia = leituraSequencia;

        this.enderecoQuadra = enderecoQuadra;
        this.enderecoLote = enderecoLote;
        this.enderecoUnidade = enderecoUnidade;

        this.enderecoTipLogra = enderecoTipLogra;
        this.enderecoTitLogra = enderecoTitLogra;
        // These two mailing prefixes have no other source in this constructor; the larger one
        // passes null for them.
        this.correspondenciaTipLogra = correspondenciaTipLogra;
        this.correspondenciaTitLogra = correspondenciaTitLogra;
        
        // Stored as received; they are compared against the current time only when
        // getCpfCnpjAutorizados first runs.
        this.dataInicioProprietario = dtiniPropCag;
        this.dataFimProprietario = dtfimPropCag;
        this.dataInicioCompromissario = dtiniCompCag;
        this.dataFimCompromissario = dtfimCompCag;
    }

    /**
     * Fills every data field. Identity, service address and reading route go through the smaller
     * constructor so that they get the same CPF and CEP formatting; the remaining fields are then
     * assigned here. The empreendimento flag arrives as a string and the street parts arrive
     * separately for both addresses.
     */
    public AguaEsgotoVO(String numeroInstalacao,
            Date dataCadastro, Integer economiasCodigo, String codigoIptu,
            String categoriaCodigo, String categoriaDescricao,
            String categoriaSigla, String proprietarioCodigo, String proprietarioNome,
            String proprietarioCpf, String proprietarioRG,
            String proprietarioFone,
            String compromissarioCodigo, String compromissarioNome,
            String compromissarioCpf, String compromissarioRG,
            String enderecoTipologia, String enderecoTitulacao, Integer enderecoLogradouroCodigo, String enderecoLogradouroNome,
            Integer enderecoNumero, String enderecoComplemento,
            Integer enderecoBairroCodigo,
            String enderecoBairroNome, String enderecoCep,
            String correspondenciaTipologia, String correspondenciaTitulacao, String correspondenciaLogradouro,
            Integer correspondenciaNumero, String correspondenciaComplemento,
            String correspondenciaBairro,
            String correspondenciaCep,
            String correspondenciaCidade,
            String correspondenciaUF,
            String leituraSetorCodigo, String leituraRota, String leituraSetorNome, Integer leituraSequencia,
            String enderecoQuadra,
            String enderecoLote,
            String enderecoUnidade,
            String entregaSetorCodigo, String entregaRota, String entregaSetorNome, Integer entregaSequencia,
            String hidrometroCodigo, String hidrometroTipoCodigo, String hidrometroTipoNome, Integer hidrometroPonteiro,
            String hidrometroDiametro, String hidrometroSituacaoCodigo, String hidrometroSituacaoNome,
            String hidrometroLote, String hidrometroConexao, String hidrometroVazaoMaximaTipo,
            Double hidrometroVazaoMaximaValor, String hidrometroVazaoNominalTipo,
            Double hidrometroVazaoNominalValor,
            String hidrometroIndicacao, Double hidrometroPeso, String hidrometroPressaoMaxima,
            Integer faturaTipoCobrancaCodigo, String faturaTipoCobrancaNome,
            String faturaTipoFaturamentoCodigo,
            String faturaTipoFaturamentoNome, Integer faturaSituacaoCodigo, String faturaSituacaoNome,
            String faturaSituacaoSigla, String faturaVencimentoSetor, String faturaVencimentoExclusivo,
            Double faturaAreaTerreno, Double faturaAreaConstruida, Integer faturaTorneiras,
            Integer faturaPessoas, String aguaPossui, Date aguaDataLigacao, Integer aguaMaterialCodigo,
            String aguaMaterialNome, Double aguaDiametro, String aguaSentido, Double aguaDistancia,
            Double aguaProfundidade, String esgotoPossui, Date esgotoDataLigacao,
            Integer esgotoTipoCodigo,
            String esgotoTipoNome, Integer esgotoMaterialCodigo, String esgotoMaterialNome,
            Double esgotoDiametro,
            String esgotoSentido, Double esgotoDistancia, Double esgotoProfundidade,
            String debitoAutomaticoPossui,
            Date debitoAutomaticoDataInclusao, Date debitoAutomaticoDataExclusao,
            String debitoAutomaticoBanco,
            String debitoAutomaticoAgencia, String debitoAutomaticoConta, String reservatorioCodigo,
            String reservatorioNome, Double reservatorioVazao, String reservatorioTipoVazao,
            String enderecoCidadeCodigo, String enderecoCidadeNome, String enderecoCidadeUF,
            Integer isento, Integer cota, Double consumoFixo, Integer consumoMinimo,
            double sequencial,
            String codigoSetorQualidade, 
            String empreendimento,
            Date dtiniPropCag,
            Date dtfimPropCag,
            Date dtiniCompCag,
            Date dtfimCompCag) {

        // Joins the prefixes into the street name before delegating: each non-null prefix is
        // followed by one space. For example, "RUA", null and "DAS FLORES" give "RUA DAS FLORES".
        // The four nulls after the city UF leave the separate type and title fields empty for both
        // addresses.
        this(numeroInstalacao, hidrometroCodigo, dataCadastro, economiasCodigo, codigoIptu, categoriaCodigo,
                categoriaDescricao,
                categoriaSigla,
                proprietarioCodigo, proprietarioNome,
                proprietarioCpf, proprietarioRG, proprietarioFone,
                compromissarioCodigo, compromissarioNome, compromissarioCpf,
                compromissarioRG, enderecoLogradouroCodigo,
                (enderecoTipologia != null ? enderecoTipologia + " " : "") + (enderecoTitulacao != null ? enderecoTitulacao + " " : "") + enderecoLogradouroNome, enderecoNumero,
                enderecoComplemento, enderecoBairroCodigo, enderecoBairroNome, enderecoCep,
                leituraSetorCodigo, leituraRota, leituraSequencia,
                enderecoQuadra, enderecoLote,
                enderecoUnidade,
                enderecoCidadeCodigo,
                enderecoCidadeNome,
                enderecoCidadeUF, null, null, null, null, dtiniPropCag, dtfimPropCag, dtiniCompCag, dtfimCompCag);


        // Yields null only when type, title and name are all null. Otherwise it joins them the way
        // the service street is joined, so "AV", "DR" and "BRASIL" give "AV DR BRASIL".
        this.correspondenciaLogradouro = correspondenciaTipologia == null && correspondenciaTitulacao == null && correspondenciaLogradouro == null ? null
                : (correspondenciaTipologia != null ? correspondenciaTipologia + " " : "")
                + (correspondenciaTitulacao != null ? correspondenciaTitulacao + " " : "")
                + correspondenciaLogradouro;
        // Same Integer-to-text rule as the service number: 48 becomes "48" and null stays null.
        this.correspondenciaNumero = correspondenciaNumero != null ? String.valueOf(correspondenciaNumero) : null;
        this.correspondenciaComplemento = correspondenciaComplemento;
        this.correspondenciaBairro = correspondenciaBairro;
        // Formats only a present CEP, matching the service-address CEP handling in the delegated
        // constructor.
        this.correspondenciaCep = correspondenciaCep != null ? Formatacao.formatarCep(correspondenciaCep) : correspondenciaCep;
        this.correspondenciaCidade = correspondenciaCidade;
        this.correspondenciaUF = correspondenciaUF;

        // Assigned here because the delegated constructor has no parameter for the reading sector
        // name.
        this.leituraSetorNome = leituraSetorNome;

        this.entregaSetorCodigo = entregaSetorCodigo;
        this.entregaRota = entregaRota;
        this.entregaSetorNome = entregaSetorNome;
        this.entregaSequencia = entregaSequencia;
        this.hidrometroTipoCodigo = hidrometroTipoCodigo;
        this.hidrometroTipoNome = hidrometroTipoNome;
        this.hidrometroPonteiro = hidrometroPonteiro;
        this.hidrometroDiametro = hidrometroDiametro;
        this.hidrometroSituacaoCodigo = hidrometroSituacaoCodigo;
        this.hidrometroSituacaoNome = hidrometroSituacaoNome;
        this.hidrometroLote = hidrometroLote;
        this.hidrometroConexao = hidrometroConexao;
        this.hidrometroVazaoMaximaTipo = hidrometroVazaoMaximaTipo;
        this.hidrometroVazaoMaximaValor = hidrometroVazaoMaximaValor;
        this.hidrometroVazaoNominalTipo = hidrometroVazaoNominalTipo;
        this.hidrometroVazaoNominalValor = hidrometroVazaoNominalValor;
        this.hidrometroIndicacao = hidrometroIndicacao;
        this.hidrometroPeso = hidrometroPeso;
        this.hidrometroPressaoMaxima = hidrometroPressaoMaxima;
        this.faturaTipoCobrancaCodigo = faturaTipoCobrancaCodigo;
        this.faturaTipoCobrancaNome = faturaTipoCobrancaNome;
        this.faturaTipoFaturamentoCodigo = faturaTipoFaturamentoCodigo;
        this.faturaTipoFaturamentoNome = faturaTipoFaturamentoNome;
        this.faturaSituacaoCodigo = faturaSituacaoCodigo;
        this.faturaSituacaoNome = faturaSituacaoNome;
        this.faturaSituacaoSigla = faturaSituacaoSigla;
        this.faturaVencimentoSetor = faturaVencimentoSetor;
        this.faturaVencimentoExclusivo = faturaVencimentoExclusivo;
        this.faturaAreaTerreno = faturaAreaTerreno;
        this.faturaAreaConstruida = faturaAreaConstruida;
        this.faturaTorneiras = faturaTorneiras;
        this.faturaPessoas = faturaPessoas;
        this.aguaPossui = aguaPossui;
        this.aguaDataLigacao = aguaDataLigacao;
        this.aguaMaterialCodigo = aguaMaterialCodigo;
        this.aguaMaterialNome = aguaMaterialNome;
        this.aguaDiametro = aguaDiametro;
        this.aguaSentido = aguaSentido;
        this.aguaDistancia = aguaDistancia;
        this.aguaProfundidade = aguaProfundidade;
        this.esgotoPossui = esgotoPossui;
        this.esgotoDataLigacao = esgotoDataLigacao;
        this.esgotoTipoCodigo = esgotoTipoCodigo;
        this.esgotoTipoNome = esgotoTipoNome;
        this.esgotoMaterialCodigo = esgotoMaterialCodigo;
        this.esgotoMaterialNome = esgotoMaterialNome;
        this.esgotoDiametro = esgotoDiametro;
        this.esgotoSentido = esgotoSentido;
        this.esgotoDistancia = esgotoDistancia;
        this.esgotoProfundidade = esgotoProfundidade;
        this.debitoAutomaticoPossui = debitoAutomaticoPossui;
        this.debitoAutomaticoDataInclusao = debitoAutomaticoDataInclusao;
        this.debitoAutomaticoDataExclusao = debitoAutomaticoDataExclusao;
        this.debitoAutomaticoBanco = debitoAutomaticoBanco;
        this.debitoAutomaticoAgencia = debitoAutomaticoAgencia;
        this.debitoAutomaticoConta = debitoAutomaticoConta;
        this.reservatorioCodigo = reservatorioCodigo;
        this.reservatorioNome = reservatorioNome;
        this.reservatorioVazao = reservatorioVazao;
        this.reservatorioTipoVazao = reservatorioTipoVazao;

        // Copied as the raw Integer; no meaning is assigned to particular values in this class.
        this.isento = isento;

        this.cota = cota;
        this.consumoFixo = consumoFixo;
        this.consumoMinimo = consumoMinimo;
        this.sequencial = sequencial;
        this.codigoSetorQualidade = codigoSetorQualidade;
        
        // Exact, case-sensitive match: "S" gives true, while "s", "N", an empty string or null
        // give false. Calling equals on the literal avoids a NullPointerException when the flag is
        // null.
        this.empreendimento = "S".equals(empreendimento);

    }
    

    public Date getDataInicioProprietario() {
		return dataInicioProprietario;
	}

	public void setDataInicioProprietario(Date dataInicioProprietario) {
		this.dataInicioProprietario = dataInicioProprietario;
	}

	public Date getDataFimProprietario() {
		return dataFimProprietario;
	}

	public void setDataFimProprietario(Date dataFimProprietario) {
		this.dataFimProprietario = dataFimProprietario;
	}

	public Date getDataInicioCompromissario() {
		return dataInicioCompromissario;
	}

	/**
	 * Changing this after getCpfCnpjAutorizados has run does not alter the already cached list.
	 */
	public void setDataInicioCompromissario(Date dataInicioCompromissario) {
		this.dataInicioCompromissario = dataInicioCompromissario;
	}

	public Date getDataFimCompromissario() {
		return dataFimCompromissario;
	}

	public void setDataFimCompromissario(Date dataFimCompromissario) {
		this.dataFimCompromissario = dataFimCompromissario;
	}

	/**
	 * Chooses the output from the global EJBConstantes.DIGITO_VERIFICADOR_AGUA setting. In the
	 * GARCA case it returns the stored number, a hyphen and the result of ServicosWebUtils.dig114R
	 * called with the number and "12". Any other setting returns the number unchanged. In the
	 * GARCA case a null number throws a NullPointerException from concat.
	 */
	public String getNumeroInstalacao() {

        switch (EJBConstantes.DIGITO_VERIFICADOR_AGUA) {
            case GARCA:
                return numeroInstalacao.concat("-").concat(ServicosWebUtils.dig114R(numeroInstalacao, "12"));
            default:
                return numeroInstalacao;
        }
    }

    /**
     * Use this when the stored value is needed, for example to look the installation up again; the
     * other getter may add a suffix.
     */
    public String getNumeroInstalacaoOriginal() {
        return numeroInstalacao;
    }

    /**
     * Expects the value without the suffix, because getNumeroInstalacao appends the suffix on
     * every read under the GARCA setting.
     */
    public void setNumeroInstalacao(String numeroInstalacao) {
        this.numeroInstalacao = numeroInstalacao;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getProprietarioCodigo() {
        return proprietarioCodigo;
    }

    public void setProprietarioCodigo(String proprietarioCodigo) {
        this.proprietarioCodigo = proprietarioCodigo;
    }

    public String getProprietarioNome() {
        return proprietarioNome;
    }

    public void setProprietarioNome(String proprietarioNome) {
        this.proprietarioNome = proprietarioNome;
    }

    /**
     * Returns at most the first 25 characters. A 30-character name yields its first 25, while a
     * null or empty name yields "" instead of null.
     */
    public String getProprietarioNomeTruncado() {
        if (Utils.isNullOrEmpty(proprietarioNome)) {
            return "";
        }
        return proprietarioNome.length() > 25 ? proprietarioNome.substring(0, 25) : proprietarioNome;
    }

    /**
     * Collapses every run of whitespace, including tabs and line breaks, into one space before
     * masking. For example, "ANA  MARIA" becomes "ANA MARIA". A null name throws a
     * NullPointerException from replaceAll.
     */
    public String getProprietarioNomeMask() {
        return Formatacao.mascararNome(proprietarioNome.replaceAll("\\s+", " "));
    }

    public String getProprietarioCpf() {
        return proprietarioCpf;
    }

    /**
     * Stores the argument as given, without the formatting the constructors apply.
     * getCpfCnpjAutorizados ignores the change if it has already built its list.
     */
    public void setProprietarioCpf(String proprietarioCpf) {
        this.proprietarioCpf = proprietarioCpf;
    }

    /**
     * Masks the stored, possibly formatted, value for display; the field itself is left unchanged.
     */
    public String getProprietarioCpfMask() {
        return Formatacao.mascararCpfCnpj(proprietarioCpf);
    }

    public String getProprietarioRG() {
        return proprietarioRG;
    }

    public void setProprietarioRG(String proprietarioRG) {
        this.proprietarioRG = proprietarioRG;
    }

    /**
     * Display-only masking through Formatacao; getProprietarioRG still returns the full value.
     */
    public String getProprietarioRGMask() {
        return Formatacao.mascararRg(proprietarioRG);
    }

    public String getCompromissarioCodigo() {
        return compromissarioCodigo;
    }

    public void setCompromissarioCodigo(String compromissarioCodigo) {
        this.compromissarioCodigo = compromissarioCodigo;
    }

    public String getCompromissarioNome() {
        return compromissarioNome;
    }

    public void setCompromissarioNome(String compromissarioNome) {
        this.compromissarioNome = compromissarioNome;
    }

    /**
     * Same whitespace collapsing and null behaviour as the owner's masked name.
     */
    public String getCompromissarioNomeMask() {
        return Formatacao.mascararNome(compromissarioNome.replaceAll("\\s+", " "));
    }

    public String getCompromissarioCpf() {
        return compromissarioCpf;
    }

    /**
     * Bypasses the CPF formatting and, like the owner's setter, does not reach an already cached
     * authorised list.
     */
    public void setCompromissarioCpf(String compromissarioCpf) {
        this.compromissarioCpf = compromissarioCpf;
    }

    /**
     * Masks whatever is stored, whether it is the constructor-formatted CPF or a value set
     * directly.
     */
    public String getCompromissarioCpfMask() {
        return Formatacao.mascararCpfCnpj(compromissarioCpf);
    }

    public String getCompromissarioRG() {
        return compromissarioRG;
    }

    public void setCompromissarioRG(String compromissarioRG) {
        this.compromissarioRG = compromissarioRG;
    }

    public String getCompromissarioRGMask() {
        return Formatacao.mascararRg(compromissarioRG);
    }

    public String getEnderecoLogradouroNome() {
        return enderecoLogradouroNome;
    }

    public void setEnderecoLogradouroNome(String enderecoLogradouroNome) {
        this.enderecoLogradouroNome = enderecoLogradouroNome;
    }

    /**
     * Under the larger constructor the masked text includes the type and title prefixes, since
     * those were joined into the name.
     */
    public String getEnderecoLogradouroMask() {
        return Formatacao.mascararLogradouro(enderecoLogradouroNome);
    }

    public String getEnderecoNumero() {
        return enderecoNumero;
    }

    public void setEnderecoNumero(String enderecoNumero) {
        this.enderecoNumero = enderecoNumero;
    }

    public String getEnderecoComplemento() {
        return enderecoComplemento;
    }

    public void setEnderecoComplemento(String enderecoComplemento) {
        this.enderecoComplemento = enderecoComplemento;
    }

    public String getEnderecoBairroNome() {
        return enderecoBairroNome;
    }

    public void setEnderecoBairroNome(String enderecoBairroNome) {
        this.enderecoBairroNome = enderecoBairroNome;
    }

    public String getEnderecoCep() {
        return enderecoCep;
    }

    public void setEnderecoCep(String enderecoCep) {
        // Stores the value as given; only constructor input goes through formatarCep.
        this.enderecoCep = enderecoCep;
    }

    public String getLeituraSetorCodigo() {
        return leituraSetorCodigo;
    }

    public void setLeituraSetorCodigo(String leituraSetorCodigo) {
        this.leituraSetorCodigo = leituraSetorCodigo;
    }

    public String getLeituraRota() {
        return leituraRota;
    }

    public void setLeituraRota(String leituraRota) {
        this.leituraRota = leituraRota;
    }

    public Integer getLeituraSequencia() {
        return leituraSequencia;
    }

    public void setLeituraSequencia(Integer leituraSequencia) {
        this.leituraSequencia = leituraSequencia;
    }

    public Integer getEconomiasCodigo() {
        return economiasCodigo;
    }

    public void setEconomiasCodigo(Integer economiasCodigo) {
        this.economiasCodigo = economiasCodigo;
    }

    public String getCodigoIptu() {
        return codigoIptu;
    }

    public void setCodigoIptu(String codigoIptu) {
        this.codigoIptu = codigoIptu;
    }

    public String getCategoriaCodigo() {
        return categoriaCodigo;
    }

    public void setCategoriaCodigo(String categoriaCodigo) {
        this.categoriaCodigo = categoriaCodigo;
    }

    public String getCategoriaDescricao() {
        return categoriaDescricao;
    }

    public void setCategoriaDescricao(String categoriaDescricao) {
        this.categoriaDescricao = categoriaDescricao;
    }

    /**
     * May be null when the larger constructor received no type, title or street, and it is always
     * null after the smaller constructors.
     */
    public String getCorrespondenciaLogradouro() {
        return correspondenciaLogradouro;
    }

    public void setCorrespondenciaLogradouro(String correspondenciaLogradouro) {
        this.correspondenciaLogradouro = correspondenciaLogradouro;
    }

    /**
     * Receives null whenever the mailing street was never set, so Formatacao.mascararLogradouro
     * decides what that yields.
     */
    public String getCorrespondenciaLogradouroMask() {
        return Formatacao.mascararLogradouro(correspondenciaLogradouro);
    }

    public String getCorrespondenciaNumero() {
        return correspondenciaNumero;
    }

    public void setCorrespondenciaNumero(String correspondenciaNumero) {
        this.correspondenciaNumero = correspondenciaNumero;
    }

    public String getCorrespondenciaComplemento() {
        return correspondenciaComplemento;
    }

    public void setCorrespondenciaComplemento(String correspondenciaComplemento) {
        this.correspondenciaComplemento = correspondenciaComplemento;
    }

    public String getCorrespondenciaBairro() {
        return correspondenciaBairro;
    }

    public void setCorrespondenciaBairro(String correspondenciaBairro) {
        this.correspondenciaBairro = correspondenciaBairro;
    }

    public String getCorrespondenciaCep() {
        return correspondenciaCep;
    }

    public void setCorrespondenciaCep(String correspondenciaCep) {
        this.correspondenciaCep = correspondenciaCep;
    }

    public String getCorrespondenciaCidade() {
        return correspondenciaCidade;
    }

    public void setCorrespondenciaCidade(String correspondenciaCidade) {
        this.correspondenciaCidade = correspondenciaCidade;
    }

    public String getCorrespondenciaUF() {
        return correspondenciaUF;
    }

    public void setCorrespondenciaUF(String correspondenciaUF) {
        this.correspondenciaUF = correspondenciaUF;
    }

    public String getLeituraSetorNome() {
        return leituraSetorNome;
    }

    public void setLeituraSetorNome(String leituraSetorNome) {
        this.leituraSetorNome = leituraSetorNome;
    }

    public String getEntregaSetorCodigo() {
        return entregaSetorCodigo;
    }

    public void setEntregaSetorCodigo(String entregaSetorCodigo) {
        this.entregaSetorCodigo = entregaSetorCodigo;
    }

    public String getEntregaRota() {
        return entregaRota;
    }

    public void setEntregaRota(String entregaRota) {
        this.entregaRota = entregaRota;
    }

    public String getEntregaSetorNome() {
        return entregaSetorNome;
    }

    public void setEntregaSetorNome(String entregaSetorNome) {
        this.entregaSetorNome = entregaSetorNome;
    }

    public Integer getEntregaSequencia() {
        return entregaSequencia;
    }

    public void setEntregaSequencia(Integer entregaSequencia) {
        this.entregaSequencia = entregaSequencia;
    }

    /**
     * Set by both data-filled constructors. In the smaller one it is the second argument.
     */
    public String getHidrometroCodigo() {
        return hidrometroCodigo;
    }

    public void setHidrometroCodigo(String hidrometroCodigo) {
        this.hidrometroCodigo = hidrometroCodigo;
    }

    public String getHidrometroTipoCodigo() {
        return hidrometroTipoCodigo;
    }

    public void setHidrometroTipoCodigo(String hidrometroTipoCodigo) {
        this.hidrometroTipoCodigo = hidrometroTipoCodigo;
    }

    public String getHidrometroTipoNome() {
        return hidrometroTipoNome;
    }

    public void setHidrometroTipoNome(String hidrometroTipoNome) {
        this.hidrometroTipoNome = hidrometroTipoNome;
    }

    public Integer getHidrometroPonteiro() {
        return hidrometroPonteiro;
    }

    public void setHidrometroPonteiro(Integer hidrometroPonteiro) {
        this.hidrometroPonteiro = hidrometroPonteiro;
    }

    public String getHidrometroDiametro() {
        return hidrometroDiametro;
    }

    public void setHidrometroDiametro(String hidrometroDiametro) {
        this.hidrometroDiametro = hidrometroDiametro;
    }

    public String getHidrometroSituacaoCodigo() {
        return hidrometroSituacaoCodigo;
    }

    public void setHidrometroSituacaoCodigo(String hidrometroSituacaoCodigo) {
        this.hidrometroSituacaoCodigo = hidrometroSituacaoCodigo;
    }

    public String getHidrometroSituacaoNome() {
        return hidrometroSituacaoNome;
    }

    public void setHidrometroSituacaoNome(String hidrometroSituacaoNome) {
        this.hidrometroSituacaoNome = hidrometroSituacaoNome;
    }

    public String getHidrometroLote() {
        return hidrometroLote;
    }

    public void setHidrometroLote(String hidrometroLote) {
        this.hidrometroLote = hidrometroLote;
    }

    public String getHidrometroConexao() {
        return hidrometroConexao;
    }

    public void setHidrometroConexao(String hidrometroConexao) {
        this.hidrometroConexao = hidrometroConexao;
    }

    public String getHidrometroVazaoMaximaTipo() {
        return hidrometroVazaoMaximaTipo;
    }

    public void setHidrometroVazaoMaximaTipo(String hidrometroVazaoMaximaTipo) {
        this.hidrometroVazaoMaximaTipo = hidrometroVazaoMaximaTipo;
    }

    public Double getHidrometroVazaoMaximaValor() {
        return hidrometroVazaoMaximaValor;
    }

    public void setHidrometroVazaoMaximaValor(Double hidrometroVazaoMaximaValor) {
        this.hidrometroVazaoMaximaValor = hidrometroVazaoMaximaValor;
    }

    public String getHidrometroVazaoNominalTipo() {
        return hidrometroVazaoNominalTipo;
    }

    public void setHidrometroVazaoNominalTipo(String hidrometroVazaoNominalTipo) {
        this.hidrometroVazaoNominalTipo = hidrometroVazaoNominalTipo;
    }

    public Double getHidrometroVazaoNominalValor() {
        return hidrometroVazaoNominalValor;
    }

    public void setHidrometroVazaoNominalValor(Double hidrometroVazaoNominalValor) {
        this.hidrometroVazaoNominalValor = hidrometroVazaoNominalValor;
    }

    public String getHidrometroIndicacao() {
        return hidrometroIndicacao;
    }

    public void setHidrometroIndicacao(String hidrometroIndicacao) {
        this.hidrometroIndicacao = hidrometroIndicacao;
    }

    public Double getHidrometroPeso() {
        return hidrometroPeso;
    }

    public void setHidrometroPeso(Double hidrometroPeso) {
        this.hidrometroPeso = hidrometroPeso;
    }

    public String getHidrometroPressaoMaxima() {
        return hidrometroPressaoMaxima;
    }

    public void setHidrometroPressaoMaxima(String hidrometroPressaoMaxima) {
        this.hidrometroPressaoMaxima = hidrometroPressaoMaxima;
    }

    public Integer getFaturaTipoCobrancaCodigo() {
        return faturaTipoCobrancaCodigo;
    }

    public void setFaturaTipoCobrancaCodigo(Integer faturaTipoCobrancaCodigo) {
        this.faturaTipoCobrancaCodigo = faturaTipoCobrancaCodigo;
    }

    public String getFaturaTipoCobrancaNome() {
        return faturaTipoCobrancaNome;
    }

    public void setFaturaTipoCobrancaNome(String faturaTipoCobrancaNome) {
        this.faturaTipoCobrancaNome = faturaTipoCobrancaNome;
    }

    public String getFaturaTipoFaturamentoCodigo() {
        return faturaTipoFaturamentoCodigo;
    }

    public void setFaturaTipoFaturamentoCodigo(String faturaTipoFaturamentoCodigo) {
        this.faturaTipoFaturamentoCodigo = faturaTipoFaturamentoCodigo;
    }

    public String getFaturaTipoFaturamentoNome() {
        return faturaTipoFaturamentoNome;
    }

    public void setFaturaTipoFaturamentoNome(String faturaTipoFaturamentoNome) {
        this.faturaTipoFaturamentoNome = faturaTipoFaturamentoNome;
    }

    public Integer getFaturaSituacaoCodigo() {
        return faturaSituacaoCodigo;
    }

    public void setFaturaSituacaoCodigo(Integer faturaSituacaoCodigo) {
        this.faturaSituacaoCodigo = faturaSituacaoCodigo;
    }

    public String getFaturaSituacaoNome() {
        return faturaSituacaoNome;
    }

    public void setFaturaSituacaoNome(String faturaSituacaoNome) {
        this.faturaSituacaoNome = faturaSituacaoNome;
    }

    public String getFaturaSituacaoSigla() {
        return faturaSituacaoSigla;
    }

    public void setFaturaSituacaoSigla(String faturaSituacaoSigla) {
        this.faturaSituacaoSigla = faturaSituacaoSigla;
    }

    public String getFaturaVencimentoSetor() {
        return faturaVencimentoSetor;
    }

    public void setFaturaVencimentoSetor(String faturaVencimentoSetor) {
        this.faturaVencimentoSetor = faturaVencimentoSetor;
    }

    public String getFaturaVencimentoExclusivo() {
        return faturaVencimentoExclusivo;
    }

    public void setFaturaVencimentoExclusivo(String faturaVencimentoExclusivo) {
        this.faturaVencimentoExclusivo = faturaVencimentoExclusivo;
    }

    public Double getFaturaAreaTerreno() {
        return faturaAreaTerreno;
    }

    public void setFaturaAreaTerreno(Double faturaAreaTerreno) {
        this.faturaAreaTerreno = faturaAreaTerreno;
    }

    public Double getFaturaAreaConstruida() {
        return faturaAreaConstruida;
    }

    public void setFaturaAreaConstruida(Double faturaAreaConstruida) {
        this.faturaAreaConstruida = faturaAreaConstruida;
    }

    public Integer getFaturaTorneiras() {
        return faturaTorneiras;
    }

    public void setFaturaTorneiras(Integer faturaTorneiras) {
        this.faturaTorneiras = faturaTorneiras;
    }

    public Integer getFaturaPessoas() {
        return faturaPessoas;
    }

    public void setFaturaPessoas(Integer faturaPessoas) {
        this.faturaPessoas = faturaPessoas;
    }

    /**
     * Raw flag copied from the larger constructor, with no conversion.
     */
    public String getAguaPossui() {
        return aguaPossui;
    }

    public void setAguaPossui(String aguaPossui) {
        this.aguaPossui = aguaPossui;
    }

    public Date getAguaDataLigacao() {
        return aguaDataLigacao;
    }

    public void setAguaDataLigacao(Date aguaDataLigacao) {
        this.aguaDataLigacao = aguaDataLigacao;
    }

    public Integer getAguaMaterialCodigo() {
        return aguaMaterialCodigo;
    }

    public void setAguaMaterialCodigo(Integer aguaMaterialCodigo) {
        this.aguaMaterialCodigo = aguaMaterialCodigo;
    }

    public String getAguaMaterialNome() {
        return aguaMaterialNome;
    }

    public void setAguaMaterialNome(String aguaMaterialNome) {
        this.aguaMaterialNome = aguaMaterialNome;
    }

    public Double getAguaDiametro() {
        return aguaDiametro;
    }

    public void setAguaDiametro(Double aguaDiametro) {
        this.aguaDiametro = aguaDiametro;
    }

    public String getAguaSentido() {
        return aguaSentido;
    }

    public void setAguaSentido(String aguaSentido) {
        this.aguaSentido = aguaSentido;
    }

    public Double getAguaDistancia() {
        return aguaDistancia;
    }

    public void setAguaDistancia(Double aguaDistancia) {
        this.aguaDistancia = aguaDistancia;
    }

    public Double getAguaProfundidade() {
        return aguaProfundidade;
    }

    public void setAguaProfundidade(Double aguaProfundidade) {
        this.aguaProfundidade = aguaProfundidade;
    }

    public String getEsgotoPossui() {
        return esgotoPossui;
    }

    public void setEsgotoPossui(String esgotoPossui) {
        this.esgotoPossui = esgotoPossui;
    }

    public Date getEsgotoDataLigacao() {
        return esgotoDataLigacao;
    }

    public void setEsgotoDataLigacao(Date esgotoDataLigacao) {
        this.esgotoDataLigacao = esgotoDataLigacao;
    }

    public Integer getEsgotoTipoCodigo() {
        return esgotoTipoCodigo;
    }

    public void setEsgotoTipoCodigo(Integer esgotoTipoCodigo) {
        this.esgotoTipoCodigo = esgotoTipoCodigo;
    }

    public String getEsgotoTipoNome() {
        return esgotoTipoNome;
    }

    public void setEsgotoTipoNome(String esgotoTipoNome) {
        this.esgotoTipoNome = esgotoTipoNome;
    }

    public Integer getEsgotoMaterialCodigo() {
        return esgotoMaterialCodigo;
    }

    public void setEsgotoMaterialCodigo(Integer esgotoMaterialCodigo) {
        this.esgotoMaterialCodigo = esgotoMaterialCodigo;
    }

    public String getEsgotoMaterialNome() {
        return esgotoMaterialNome;
    }

    public void setEsgotoMaterialNome(String esgotoMaterialNome) {
        this.esgotoMaterialNome = esgotoMaterialNome;
    }

    public Double getEsgotoDiametro() {
        return esgotoDiametro;
    }

    public void setEsgotoDiametro(Double esgotoDiametro) {
        this.esgotoDiametro = esgotoDiametro;
    }

    public String getEsgotoSentido() {
        return esgotoSentido;
    }

    public void setEsgotoSentido(String esgotoSentido) {
        this.esgotoSentido = esgotoSentido;
    }

    public Double getEsgotoDistancia() {
        return esgotoDistancia;
    }

    public void setEsgotoDistancia(Double esgotoDistancia) {
        this.esgotoDistancia = esgotoDistancia;
    }

    public Double getEsgotoProfundidade() {
        return esgotoProfundidade;
    }

    public void setEsgotoProfundidade(Double esgotoProfundidade) {
        this.esgotoProfundidade = esgotoProfundidade;
    }

    /**
     * Filled by the two-argument constructor and by the larger one; the smaller data-filled
     * constructor leaves it null.
     */
    public String getDebitoAutomaticoPossui() {
        return debitoAutomaticoPossui;
    }

    public void setDebitoAutomaticoPossui(String debitoAutomaticoPossui) {
        this.debitoAutomaticoPossui = debitoAutomaticoPossui;
    }

    public Date getDebitoAutomaticoDataInclusao() {
        return debitoAutomaticoDataInclusao;
    }

    public void setDebitoAutomaticoDataInclusao(Date debitoAutomaticoDataInclusao) {
        this.debitoAutomaticoDataInclusao = debitoAutomaticoDataInclusao;
    }

    public Date getDebitoAutomaticoDataExclusao() {
        return debitoAutomaticoDataExclusao;
    }

    public void setDebitoAutomaticoDataExclusao(Date debitoAutomaticoDataExclusao) {
        this.debitoAutomaticoDataExclusao = debitoAutomaticoDataExclusao;
    }

    public String getDebitoAutomaticoBanco() {
        return debitoAutomaticoBanco;
    }

    public void setDebitoAutomaticoBanco(String debitoAutomaticoBanco) {
        this.debitoAutomaticoBanco = debitoAutomaticoBanco;
    }

    public String getDebitoAutomaticoAgencia() {
        return debitoAutomaticoAgencia;
    }

    public void setDebitoAutomaticoAgencia(String debitoAutomaticoAgencia) {
        this.debitoAutomaticoAgencia = debitoAutomaticoAgencia;
    }

    public String getDebitoAutomaticoConta() {
        return debitoAutomaticoConta;
    }

    public void setDebitoAutomaticoConta(String debitoAutomaticoConta) {
        this.debitoAutomaticoConta = debitoAutomaticoConta;
    }

    public String getReservatorioCodigo() {
        return reservatorioCodigo;
    }

    public void setReservatorioCodigo(String reservatorioCodigo) {
        this.reservatorioCodigo = reservatorioCodigo;
    }

    public String getReservatorioNome() {
        return reservatorioNome;
    }

    public void setReservatorioNome(String reservatorioNome) {
        this.reservatorioNome = reservatorioNome;
    }

    public Double getReservatorioVazao() {
        return reservatorioVazao;
    }

    public void setReservatorioVazao(Double reservatorioVazao) {
        this.reservatorioVazao = reservatorioVazao;
    }

    public String getReservatorioTipoVazao() {
        return reservatorioTipoVazao;
    }

    public void setReservatorioTipoVazao(String reservatorioTipoVazao) {
        this.reservatorioTipoVazao = reservatorioTipoVazao;
    }

    public String getProprietarioFone() {
        return proprietarioFone;
    }

    public void setProprietarioFone(String proprietarioFone) {
        this.proprietarioFone = proprietarioFone;
    }

    /**
     * Display mask of the owner's phone number; the stored number is not altered.
     */
    public String getProprietarioFoneMask() {
        return Formatacao.mascararTelefone(proprietarioFone);
    }

    public Integer getEnderecoLogradouroCodigo() {
        return enderecoLogradouroCodigo;
    }

    public void setEnderecoLogradouroCodigo(Integer enderecoLogradouroCodigo) {
        this.enderecoLogradouroCodigo = enderecoLogradouroCodigo;
    }

    public Integer getEnderecoBairroCodigo() {
        return enderecoBairroCodigo;
    }

    public void setEnderecoBairroCodigo(Integer enderecoBairroCodigo) {
        this.enderecoBairroCodigo = enderecoBairroCodigo;
    }

    /**
     * Unlike the street and district codes, which are Integer, the city code is kept as a String.
     */
    public String getEnderecoCidadeCodigo() {
        return enderecoCidadeCodigo;
    }

    public void setEnderecoCidadeCodigo(String enderecoCidadeCodigo) {
        this.enderecoCidadeCodigo = enderecoCidadeCodigo;
    }

    public String getEnderecoCidadeNome() {
        return enderecoCidadeNome;
    }

    public void setEnderecoCidadeNome(String enderecoCidadeNome) {
        this.enderecoCidadeNome = enderecoCidadeNome;
    }

    public String getEnderecoCidadeUF() {
        return enderecoCidadeUF;
    }

    public void setEnderecoCidadeUF(String enderecoCidadeUF) {
        this.enderecoCidadeUF = enderecoCidadeUF;
    }

    public String getEnderecoQuadra() {
        return enderecoQuadra;
    }

    public void setEnderecoQuadra(String enderecoQuadra) {
        this.enderecoQuadra = enderecoQuadra;
    }

    public String getEnderecoLote() {
        return enderecoLote;
    }

    public void setEnderecoLote(String enderecoLote) {
        this.enderecoLote = enderecoLote;
    }

    public String getEnderecoUnidade() {
        return enderecoUnidade;
    }

    public void setEnderecoUnidade(String enderecoUnidade) {
        this.enderecoUnidade = enderecoUnidade;
    }

    public Double getConsumoFixo() {
        return consumoFixo;
    }

    public void setConsumoFixo(Double consumoFixo) {
        this.consumoFixo = consumoFixo;
    }

    public Integer getConsumoMinimo() {
        return consumoMinimo;
    }

    public void setConsumoMinimo(Integer consumoMinimo) {
        this.consumoMinimo = consumoMinimo;
    }

    public Integer getCota() {
        return cota;
    }

    public void setCota(Integer cota) {
        this.cota = cota;
    }

    /**
     * Integer rather than boolean; the larger constructor copies it without interpretation.
     */
    public Integer getIsento() {
        return isento;
    }

    public void setIsento(Integer isento) {
        this.isento = isento;
    }

    /**
     * Reads 0.0 unless the larger constructor or the setter supplied a value.
     */
    public double getSequencial() {
        return sequencial;
    }

    public void setSequencial(double sequencial) {
        this.sequencial = sequencial;
    }

    public String getCategoriaSigla() {
        return categoriaSigla;
    }

    public void setCategoriaSigla(String categoriaSigla) {
        this.categoriaSigla = categoriaSigla;
    }

    public String getCodigoSetorQualidade() {
        return codigoSetorQualidade;
    }

    public void setCodigoSetorQualidade(String codigoSetorQualidade) {
        this.codigoSetorQualidade = codigoSetorQualidade;
    }

    /**
     * Builds the list on the first call and returns the same instance afterwards. The list can be
     * modified, so callers that change it affect later calls.
     */
    public List<String> getCpfCnpjAutorizados() {
        if (cpfCnpjAutorizados == null) {
            // Capacity 2 matches the maximum of one owner entry and one compromissario entry.
            cpfCnpjAutorizados = new ArrayList<>(2);
            // The owner's document is added whenever it is present, without any date check on the
            // owner's window.
            if (!Utils.isNullOrEmpty(getProprietarioCpf())) {
                cpfCnpjAutorizados.add(Formatacao.limparCpf(getProprietarioCpf()));
            }
            // The compromissario's document needs both a value and a current window. For example,
            // with an end date in the past it is left out and the list may hold only the owner's
            // entry.
            if (!Utils.isNullOrEmpty(getCompromissarioCpf()) && hasCompromissarioVigente()) {
                cpfCnpjAutorizados.add(Formatacao.limparCpf(getCompromissarioCpf()));
            }
        }

        // An empty list is cached too, so the list is never rebuilt even if CPFs are set later.
        return cpfCnpjAutorizados;
    }

    /**
     * Null after the larger constructor, which joins the prefix into enderecoLogradouroNome
     * instead.
     */
    public String getEnderecoTipLogra() {
        return enderecoTipLogra;
    }

    public void setEnderecoTipLogra(String enderecoTipLogra) {
        this.enderecoTipLogra = enderecoTipLogra;
    }

    public String getEnderecoTitLogra() {
        return enderecoTitLogra;
    }

    public void setEnderecoTitLogra(String enderecoTitLogra) {
        this.enderecoTitLogra = enderecoTitLogra;
    }

    /**
     * Filled only by the smaller data-filled constructor or the setter.
     */
    public String getCorrespondenciaTipLogra() {
        return correspondenciaTipLogra;
    }

    public void setCorrespondenciaTipLogra(String correspondenciaTipLogra) {
        this.correspondenciaTipLogra = correspondenciaTipLogra;
    }

    public String getCorrespondenciaTitLogra() {
        return correspondenciaTitLogra;
    }

    public void setCorrespondenciaTitLogra(String correspondenciaTitLogra) {
        this.correspondenciaTitLogra = correspondenciaTitLogra;
    }

    public String getProprietarioEmail() {
        return proprietarioEmail;
    }

    public void setProprietarioEmail(String proprietarioEmail) {
        this.proprietarioEmail = proprietarioEmail;
    }

    /**
     * Reads false unless setProprietarioContaEmail was called, because no constructor sets it.
     */
    public boolean isProprietarioContaEmail() {
        return proprietarioContaEmail;
    }

    public void setProprietarioContaEmail(boolean proprietarioContaEmail) {
        this.proprietarioContaEmail = proprietarioContaEmail;
    }

    public String getCompromissarioEmail() {
        return compromissarioEmail;
    }

    public void setCompromissarioEmail(String compromissarioEmail) {
        this.compromissarioEmail = compromissarioEmail;
    }

    /**
     * Also only set through its setter, so it defaults to false.
     */
    public boolean isCompromissarioContaEmail() {
        return compromissarioContaEmail;
    }

    public void setCompromissarioContaEmail(boolean compromissarioContaEmail) {
        this.compromissarioContaEmail = compromissarioContaEmail;
    }

	public boolean isEmpreendimento() {
		return empreendimento;
	}

	/**
	 * Takes the boolean directly, bypassing the "S" conversion done in the larger constructor.
	 */
	public void setEmpreendimento(boolean empreendimento) {
		this.empreendimento = empreendimento;
	}

	/**
	 * Tells whether the compromissario's dates cover the present moment; getCpfCnpjAutorizados
	 * uses it to gate that CPF.
	 */
	private boolean hasCompromissarioVigente() {

		// Each bound is compared strictly with the current time. Start only: active once the start
		// is in the past, so a start set for tomorrow gives false. End only: active while the end
		// is still ahead. Both: the start must be past and the end still ahead.
		if (dataInicioCompromissario != null && dataFimCompromissario == null)
			return dataInicioCompromissario.before(new Date());

		else if (dataFimCompromissario != null && dataInicioCompromissario == null)
			return dataFimCompromissario.after(new Date());

		else if (dataInicioCompromissario != null && dataFimCompromissario != null)
			return dataInicioCompromissario.before(new Date()) && dataFimCompromissario.after(new Date());

		// With neither date recorded, the compromissario is treated as current, so that CPF is
		// still authorised.
		return true;
	}

}
