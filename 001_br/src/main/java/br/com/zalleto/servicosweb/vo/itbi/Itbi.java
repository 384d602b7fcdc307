/*
 * Holds one Itbi record as a mutable bean: property identification, owner and buyer, appraised and
 * operation values, rates, tax amounts, debt charges and status flags. Constructors take flat
 * column values, turn Doubles into BigDecimals and codes into enums, and chain. The two longest
 * call the 45-argument one, which calls the 31-argument one, which calls the no-argument one.
 * After construction, setAliquotas copies rate-table entries into the rate fields and setters fill
 * the debt amounts. The boolean getters at the end combine codigo, dividaCodigo, itbiPago,
 * situacaoItbi and the receipt setting to decide editing, guide printing and receipt printing.
 */
package br.com.zalleto.servicosweb.vo.itbi;

import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.imobiliario.SituacaoParcelaDivida;
import br.com.zalleto.servicosweb.enums.itbi.ComprovanteItbi;
import br.com.zalleto.servicosweb.enums.itbi.SituacaoItbi;
import br.com.zalleto.servicosweb.enums.itbi.TipoCalculoAliquota;
import br.com.zalleto.servicosweb.enums.itbi.TipoImovel;
import br.com.zalleto.servicosweb.persistence.FtDocumentos;
import br.com.zalleto.servicosweb.persistence.FtImagens;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuNatoperacaoitbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.Id;

import static br.com.zalleto.servicosweb.enums.itbi.TipoCalculoAliquota.BASE_CALCULO_DIFERENCIADA;
import static br.com.zalleto.servicosweb.enums.itbi.TipoCalculoAliquota.VALOR_FINANCIADO;
import static br.com.zalleto.servicosweb.enums.itbi.TipoCalculoAliquota.VALOR_FINANCIADO_ESCALONADO;
import static br.com.zalleto.servicosweb.enums.itbi.TipoCalculoAliquota.VALOR_NAO_FINANCIADO;
import static br.com.zalleto.servicosweb.enums.itbi.TipoCalculoAliquota.VALOR_NAO_FINANCIADO_ESCALONADO;
import static br.com.zalleto.servicosweb.enums.itbi.TipoCalculoAliquota.VALOR_VENAL;
import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;
import static java.math.BigDecimal.ZERO;

public abstract class Itbi {

    /**
     * JPA identifier of the record; isImprimirItbi refuses printing while Utils.isNullOrZero holds
     * for this value.
     */
    @Id
    private Integer codigo;
    /**
     * Also reused as the company argument of the OuNatoperacaoitbi that each column constructor
     * builds.
     */
    private Integer empresa;
    /**
     * Filled by TipoImovel.get from the type code string; the getter and setter drop the Enum
     * suffix, so the bean property is tipoImovel.
     */
    private TipoImovel tipoImovelEnum;
    private String cadastro;
    private String inscricao;
    /**
     * Starts as the current calendar year from the no-argument constructor; every column
     * constructor then overwrites it with its argument, even a null one.
     */
    private Integer ano;
    private String setorVencimentoCodigo;
    private ContribuinteVO proprietario;
    private ContribuinteVO comprador;
    /**
     * No constructor sets the registrador, so it stays null until setRegistrador is called; owner
     * and buyer are always built by the column constructors.
     */
    private ContribuinteVO registrador;

    private BigDecimal areaTerritorial;
    private BigDecimal areaEdificada;
    private BigDecimal valorVenalTerritorial;
    private BigDecimal valorVenalEdificacao;
    /**
     * Only setValorVenalTerritorial recomputes this total; the other setters and the constructors
     * store it as given.
     */
    private BigDecimal valorVenalTotal;

    private OuNatoperacaoitbi naturezaOperacao;
    /**
     * Boxed, so it can be null after the no-argument constructor or a setter; the column
     * constructors always give true or false.
     */
    private Boolean parcial;
    private BigDecimal parcialPercentual;
    private Date dataOperacao;
    private BigDecimal valorMercado;
    private BigDecimal valorMercado1;
    private BigDecimal valorOperacao;
    private BigDecimal aliquotaOperacao;
    private BigDecimal valorFinanciado;
    private BigDecimal aliquotaFinanciado;
    private BigDecimal valorNaoFinanciado;
    private BigDecimal aliquotaNaoFinanciado;
    /**
     * Filled from the vvTerritorial constructor argument; the edification counterpart below comes
     * from vvEdificacao.
     */
    private Double vvterritimoAvaliaOit;
    private Double vvedificimoAvaliaOit;

    private Date dataVencimento;
    private Integer parcelas;
    private String mensagem;
    /**
     * Stored without the automatic addition; getValorItbi adds valorAdicionadoAut on read, so this
     * must be non-null before that getter is used.
     */
    private BigDecimal valorItbi;
    private BigDecimal valorItbiFinanciado;
    private BigDecimal valorItbiNaoFinanciado;

    private String procadminOit;

    /**
     * Null or zero means no linked debt; isDivida reads it to decide whether a payment guide can
     * be printed.
     */
    private Integer dividaCodigo;
    private Integer dividaModulo;
    private Double itr;
    private Double hectareItbi;
    private Integer indiceDoc;
    private Integer indiceImg;
    private Integer numeroSeq;
    /**
     * Set only by the two constructors that take full owner and buyer addresses.
     */
    private String codigoAutenticidade;

    /**
     * No constructor fills these debt amounts; they stay null until their setters are called.
     */
    private BigDecimal valorExpediente;
    private BigDecimal valorBaseAtualizacoes;
    private BigDecimal valorCorrecao;
    private BigDecimal valorMulta;
    private BigDecimal valorJuros;
    private BigDecimal valorAcrescimo;
    private BigDecimal valorDesconto;
    private BigDecimal valorTotal;
    private BigDecimal valorTotalReceitas;

    private Modulo modulo;

    private Integer codReceitaPrincipal;

    /**
     * Independent of exibeAliquotaDiferenciada: setAliquotas only turns on the display flag and
     * never touches this one.
     */
    private boolean calculoAliquotaDiferenciada;
    private BigDecimal baseCalculoDiferenciada;
    private BigDecimal aliquotaDiferenciada;
    private boolean exibeAliquotaDiferenciada;
    /**
     * Boolean.FALSE is auto-unboxed into the primitive, so the field starts false like the other
     * booleans.
     */
    private boolean podeCalcularBaseDif = FALSE;
    private boolean isento;
    private boolean imume;
    /**
     * Feeds both isImprimirGuia and the SOMENTE_PAGOS receipt rule; only setItbiPago changes it.
     */
    private boolean itbiPago = FALSE;

    private List<OuRelItbiVO> ouRelItbiVOList;
    /**
     * A null here is read as zero by getValorAdicionadoAut and therefore by getValorItbi.
     */
    private BigDecimal valorAdicionadoAut;
    private BigDecimal valorAdicionadoOutraRec;
    private List<OuSocios> sociosT;
    private List<OuSocios> sociosA;
    /**
     * Both attachment lists start empty so their getters return a list, unless a setter replaces
     * them with null.
     */
    private List<FtDocumentos> documentosAnexos = new ArrayList<>();
    private List<FtImagens> imagensAnexos = new ArrayList<>();

    private SituacaoParcelaDivida situacaoParcela;
    private SituacaoItbi situacaoItbi;
    private String mensagemStatus;
    /**
     * No constructor sets this; while it is null isConfiguracaoPermiteImprimir returns false, so
     * the receipt cannot be printed.
     */
    private ComprovanteItbi configuracaoImprimirComprovante;
    private Double vvEdifiPrincipal;
    private Double vvTerritPrincipal;
    private String loginAlteracao;
    /**
     * Only setAliquotas sets this, and only to true; there is no setter, so nothing in this class
     * resets it.
     */
    private boolean escalonado;
    private String setor;
    private String quadra;
    private String lote;
    private String matriculaCartorio;

    /**
     * Set only by the constructor that also receives fiDivida and moduloDivida together with itr.
     */
    private Date dataSuspOit;

    /**
     * Takes the year from a Calendar in the default time zone and locale; the column constructors
     * call this first so the field starts with a value and is then replaced.
     */
    public Itbi() {
        ano = Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Builds a record from a flat row with identification, short owner and buyer data, natureza,
     * dates and the three main amounts. valorVenalTotal, valorOperacao and valorItbi are
     * auto-unboxed into BigDecimal.valueOf(double), so each must be non-null or a
     * NullPointerException is thrown. Of the constructors that call only this(), it alone stores
     * itr, and it leaves the document, image and sequence fields null.
     */
    public Itbi(
            Integer codEmp,
            Integer codigo,
            String tipoImovel,
            String cadastro,
            String inscricao,
            Integer ano,
            String setorVencimentoCodigo,
            String proprietarioCadastro,
            String proprietarioNome,
            String proprietarioCpfCnpj,
            String proprietarioFisicaCnt,
            String compradorCadastro,
            String compradorNome,
            String compradorCpfCnpj,
            String compradorFisicaCnt,
            Double valorVenalTotal,
            Integer naturezaOperacaoCodigo,
            String naturezaOperacaoDescricao,
            Date dataOperacao,
            Double valorOperacao,
            Date dataVencimento,
            Double valorItbi,
            String mensagemStatus,
            String fiscalizou,
            Double itr
    ) {
        // Runs the default constructor first so the year default exists; the ano assignment below
        // then replaces it.
        this();
        this.empresa = codEmp;
        this.codigo = codigo;
        this.tipoImovelEnum = TipoImovel.get(tipoImovel);
        this.cadastro = cadastro;
        this.inscricao = inscricao;
        this.ano = ano;
        this.setorVencimentoCodigo = setorVencimentoCodigo;
        // Short owner object with cadastro, nome, cpfCnpj and fisicaCnt only; the longer
        // constructors later replace it with one that also carries address and phones.
        this.proprietario = new ContribuinteVO(proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, proprietarioFisicaCnt);
        this.comprador = new ContribuinteVO(compradorCadastro, compradorNome, compradorCpfCnpj, compradorFisicaCnt);
        // BigDecimal.valueOf(double) goes through the double's canonical string, so 1500.5 becomes
        // exactly 1500.5 rather than the long binary expansion new BigDecimal(double) would give.
        this.valorVenalTotal = BigDecimal.valueOf(valorVenalTotal);
        // The natureza object carries only company, code and description; its two remaining
        // constructor arguments are passed as null.
        this.naturezaOperacao = new OuNatoperacaoitbi(codEmp, naturezaOperacaoCodigo, naturezaOperacaoDescricao, null, null);
        this.dataOperacao = dataOperacao;
        this.valorOperacao = BigDecimal.valueOf(valorOperacao);
        this.dataVencimento = dataVencimento;
        this.valorItbi = BigDecimal.valueOf(valorItbi);
        this.mensagemStatus = mensagemStatus;
        this.itr = itr;
        this.mensagemStatus = mensagemStatus;
        // The fiscalizou code is mapped by SituacaoItbi.get; the result drives isEditar and the
        // EXIBIR printing rule.
        this.situacaoItbi = SituacaoItbi.get(fiscalizou);
    }

    /**
     * Variant that also carries the parcel status code, document and image indexes, sequence
     * number, evaluated territorial and edification values and procadminOit. Here a null
     * valorOperacao becomes BigDecimal.ZERO, while valorVenalTotal and valorItbi must still be
     * non-null.
     */
    public Itbi(
            Integer empresa,
            Integer codigo,
            String tipoImovel,
            String cadastro,
            String inscricao,
            Integer ano,
            String setorVencimentoCodigo,
            String proprietarioCadastro,
            String proprietarioNome,
            String proprietarioCpfCnpj,
            String proprietarioFisicaCnt,
            String compradorCadastro,
            String compradorNome,
            String compradorCpfCnpj,
            String compradorFisicaCnt,
            Double valorVenalTotal,
            Integer naturezaOperacaoCodigo,
            String naturezaOperacaoDescricao,
            Date dataOperacao,
            Double valorOperacao,
            Date dataVencimento,
            Double valorItbi,
            String mensagemStatus,
            String fiscalizou,
            Integer situacaoParcela,
            Integer indiceDoc,
            Integer indiceImg,
            Integer numeroSeq,
            Double vvTerritorial,
            Double vvEdificacao,
            String procadminOit
    ) {
        this();
        this.empresa = empresa;
        this.codigo = codigo;
        this.tipoImovelEnum = TipoImovel.get(tipoImovel);
        this.cadastro = cadastro;
        this.inscricao = inscricao;
        this.ano = ano;
        this.setorVencimentoCodigo = setorVencimentoCodigo;
        this.proprietario = new ContribuinteVO(proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, proprietarioFisicaCnt);
        this.comprador = new ContribuinteVO(compradorCadastro, compradorNome, compradorCpfCnpj, compradorFisicaCnt);
        this.valorVenalTotal = BigDecimal.valueOf(valorVenalTotal);
        this.naturezaOperacao = new OuNatoperacaoitbi(empresa, naturezaOperacaoCodigo, naturezaOperacaoDescricao, null, null);
        this.dataOperacao = dataOperacao;
        // Example: a row with no operation value yields valorOperacao 0, so getValorOperacao
        // returns zero instead of null.
        this.valorOperacao = valorOperacao != null ? BigDecimal.valueOf(valorOperacao) : BigDecimal.ZERO;
        this.dataVencimento = dataVencimento;
        this.valorItbi = BigDecimal.valueOf(valorItbi);
        this.indiceDoc = indiceDoc;
        this.indiceImg = indiceImg;
        this.numeroSeq = numeroSeq;
        this.vvterritimoAvaliaOit = vvTerritorial;
        this.vvedificimoAvaliaOit = vvEdificacao;
        this.procadminOit = procadminOit;
        // The status code is converted only when present, so a null code leaves situacaoParcela
        // null and SituacaoParcelaDivida.get is never called with null.
        if (situacaoParcela != null) {
            this.situacaoParcela = SituacaoParcelaDivida.get(situacaoParcela);
        }
        this.mensagemStatus = mensagemStatus;
        this.situacaoItbi = SituacaoItbi.get(fiscalizou);
    }

    /**
     * Same as the previous constructor without the parcel status and the document and image
     * indexes. valorOperacao is unboxed directly here, so a null operation value throws
     * NullPointerException.
     */
    public Itbi(
            Integer empresa,
            Integer codigo,
            String tipoImovel,
            String cadastro,
            String inscricao,
            Integer ano,
            String setorVencimentoCodigo,
            String proprietarioCadastro,
            String proprietarioNome,
            String proprietarioCpfCnpj,
            String proprietarioFisicaCnt,
            String compradorCadastro,
            String compradorNome,
            String compradorCpfCnpj,
            String compradorFisicaCnt,
            Double valorVenalTotal,
            Integer naturezaOperacaoCodigo,
            String naturezaOperacaoDescricao,
            Date dataOperacao,
            Double valorOperacao,
            Date dataVencimento,
            Double valorItbi,
            String mensagemStatus,
            String fiscalizou,
            Integer numeroSeq,
            Double vvTerritorial,
            Double vvEdificacao,
            String procadminOit
    ) {

        this();
        this.empresa = empresa;
        this.codigo = codigo;
        this.tipoImovelEnum = TipoImovel.get(tipoImovel);
        this.cadastro = cadastro;
        this.inscricao = inscricao;
        this.ano = ano;
        this.setorVencimentoCodigo = setorVencimentoCodigo;
        this.proprietario = new ContribuinteVO(proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, proprietarioFisicaCnt);
        this.comprador = new ContribuinteVO(compradorCadastro, compradorNome, compradorCpfCnpj, compradorFisicaCnt);
        this.valorVenalTotal = BigDecimal.valueOf(valorVenalTotal);
        this.naturezaOperacao = new OuNatoperacaoitbi(empresa, naturezaOperacaoCodigo, naturezaOperacaoDescricao, null, null);
        this.dataOperacao = dataOperacao;
        this.valorOperacao = BigDecimal.valueOf(valorOperacao);
        this.dataVencimento = dataVencimento;
        this.valorItbi = BigDecimal.valueOf(valorItbi);
        this.numeroSeq = numeroSeq;
        this.vvterritimoAvaliaOit = vvTerritorial;
        this.vvedificimoAvaliaOit = vvEdificacao;
        this.procadminOit = procadminOit;
        this.mensagemStatus = mensagemStatus;
        this.situacaoItbi = SituacaoItbi.get(fiscalizou);
    }

    /**
     * Full-detail constructor: delegates the common fields to the 31-argument constructor, then
     * adds areas, split appraised values, partial-transfer data, market values, rates,
     * installments, message and debt code.
     */
    public Itbi(
            Integer empresa,
            Integer codigo,
            String tipoImovel,
            String cadastro,
            String inscricao,
            Integer ano,
            String setorVencimentoCodigo,
            String proprietarioCadastro,
            String proprietarioNome,
            String proprietarioCpfCnpj,
            String proprietarioFisicaCnt,
            String compradorCadastro,
            String compradorNome,
            String compradorCpfCnpj,
            String compradorFisicaCnt,
            Double valorVenalTotal,
            Integer naturezaOperacaoCodigo,
            String naturezaOperacaoDescricao,
            Date dataOperacao,
            Double valorOperacao,
            Date dataVencimento,
            Double valorItbi,
            Double areaTerritorial,
            Double areaEdificada,
            Double valorVenalTerritorial,
            Double valorVenalEdificacao,
            String parcial,
            Double parcialPercentual,
            Double valorMercado,
            Double valorMercado1,
            Double aliquotaOperacao,
            Double valorFinanciado,
            Double aliquotaFinanciado,
            Double valorNaoFinanciado,
            Double aliquotaNaoFinanciado,
            Integer parcelas,
            String mensagem,
            Integer dividaCodigo,
            String fiscalizou,
            Integer indiceDoc,
            Integer indiceImg,
            Integer numeroSeq,
            Double vvTerritorial,
            Double vvEdificacao,
            String procadminOit
    ) {
        // Delegation passes null for mensagemStatus and the literal 0 as parcel status. Because 0
        // is non-null, situacaoParcela becomes SituacaoParcelaDivida.get(0); the two longer
        // constructors then overwrite it from fiDivida.
        this(
                empresa,
                codigo,
                tipoImovel,
                cadastro,
                inscricao,
                ano,
                setorVencimentoCodigo,
                proprietarioCadastro,
                proprietarioNome,
                proprietarioCpfCnpj,
                proprietarioFisicaCnt,
                compradorCadastro,
                compradorNome,
                compradorCpfCnpj,
                compradorFisicaCnt,
                valorVenalTotal,
                naturezaOperacaoCodigo,
                naturezaOperacaoDescricao,
                dataOperacao,
                valorOperacao,
                dataVencimento,
                valorItbi,
                null,
                fiscalizou,
                0,
                indiceDoc,
                indiceImg,
                numeroSeq,
                vvTerritorial,
                vvEdificacao,
                procadminOit);
        this.areaTerritorial = Utils.getBigDecimal(areaTerritorial);
        this.areaEdificada = Utils.getBigDecimal(areaEdificada);
        // Territorial and edification values are assigned directly instead of through
        // setValorVenalTerritorial, so valorVenalTotal keeps the value passed in and is not
        // recomputed as their sum.
        this.valorVenalTerritorial = Utils.getBigDecimal(valorVenalTerritorial);
        this.valorVenalEdificacao = Utils.getBigDecimal(valorVenalEdificacao);
        // Only the exact string "S" marks a partial transfer; null, lowercase "s" or any other
        // code gives false, never null.
        this.parcial = "S".equals(parcial);
        this.parcialPercentual = Utils.getBigDecimal(parcialPercentual);
        this.valorMercado = Utils.getBigDecimal(valorMercado);
        this.valorMercado1 = Utils.getBigDecimal(valorMercado1);
        this.aliquotaOperacao = Utils.getBigDecimal(aliquotaOperacao);
        this.valorFinanciado = Utils.getBigDecimal(valorFinanciado);
        this.aliquotaFinanciado = Utils.getBigDecimal(aliquotaFinanciado);
        this.valorNaoFinanciado = Utils.getBigDecimal(valorNaoFinanciado);
        this.aliquotaNaoFinanciado = Utils.getBigDecimal(aliquotaNaoFinanciado);
        this.parcelas = parcelas;
        this.mensagem = mensagem;
        // A null or zero debt code here makes isDivida false, which blocks isImprimirGuia.
        this.dividaCodigo = dividaCodigo;
    }

    /**
     * Constructor for the detailed record: delegates to the 45-argument constructor, then adds
     * itr, hectareItbi, suspension date, full owner and buyer contact data, revenue code,
     * authenticity code, debt module and the parcel status read from the debt.
     */
    public Itbi(
            Integer empresa,
            Integer codigo,
            String tipoImovel,
            String cadastro,
            String inscricao,
            Integer ano,
            String setorVencimentoCodigo,
            String proprietarioCadastro,
            String proprietarioNome,
            String proprietarioCpfCnpj,
            String proprietarioFisicaCnt,
            String compradorCadastro,
            String compradorNome,
            String compradorCpfCnpj,
            String compradorFisicaCnt,
            Double valorVenalTotal,
            Integer naturezaOperacaoCodigo,
            String naturezaOperacaoDescricao,
            Date dataOperacao,
            Double valorOperacao,
            Date dataVencimento,
            Double valorItbi,
            Double areaTerritorial,
            Double areaEdificada,
            Double valorVenalTerritorial,
            Double valorVenalEdificacao,
            String parcial,
            Double parcialPercentual,
            Double valorMercado,
            Double valorMercado1,
            Double aliquotaOperacao,
            Double valorFinanciado,
            Double aliquotaFinanciado,
            Double valorNaoFinanciado,
            Double aliquotaNaoFinanciado,
            Integer parcelas,
            String mensagem,
            Integer dividaCodigo,
            String proprietarioEnderecoTipologia,
            String proprietarioEnderecoTitulacao,
            Integer proprietarioEnderecoLogradouroCodigo,
            String proprietarioEnderecoLogradouroDescricao,
            String proprietarioEnderecoNumero,
            String proprietarioEnderecoComplemento,
            Integer proprietarioEnderecoBairroCodigo,
            String proprietarioEnderecoBairroNome,
            String proprietarioEnderecoCep,
            String proprietarioEnderecoCidadeCodigo,
            String proprietarioEnderecoCidadeDescricao,
            String proprietarioEnderecoCidadeUF,
            String proprietarioEnderecoLogradouroDescricaoCnt,
            String proprietarioEnderecoBairroNomeCnt,
            String proprietarioEnderecoCidadeNomeCnt,
            String proprietarioEnderecoUF,
            String proprietarioTelefone,
            String proprietarioCelular,
            String compradorEnderecoTipologia,
            String compradorEnderecoTitulacao,
            Integer compradorEnderecoLogradouroCodigo,
            String compradorEnderecoLogradouroDescricao,
            String compradorEnderecoNumero,
            String compradorEnderecoComplemento,
            Integer compradorEnderecoBairroCodigo,
            String compradorEnderecoBairroNome,
            String compradorEnderecoCep,
            String compradorEnderecoCidadeCodigo,
            String compradorEnderecoCidadeDescricao,
            String compradorEnderecoCidadeUF,
            String compradorEnderecoLogradouroDescricaoCnt,
            String compradorEnderecoBairroNomeCnt,
            String compradorEnderecoCidadeNomeCnt,
            String compradorEnderecoUF,
            String compradorTelefone,
            String compradorCelular,
            Double itr,
            Double hectareItbi,
            String fiscalizou,
            Integer indiceDoc,
            Integer indiceImg,
            Integer numeroSeq,
            Integer codReceitaPrincipal,
            String codigoAutenticidade,
            Double vvTerritorial,
            Double vvEdificacao,
            String procadminOit,
            Integer moduloDivida,
            FiDivida fiDivida,
            Date datasuspOit
    ) {
        this(
                empresa,
                codigo,
                tipoImovel,
                cadastro,
                inscricao,
                ano,
                setorVencimentoCodigo,
                proprietarioCadastro,
                proprietarioNome,
                proprietarioCpfCnpj,
                proprietarioFisicaCnt,
                compradorCadastro,
                compradorNome,
                compradorCpfCnpj,
                compradorFisicaCnt,
                valorVenalTotal,
                naturezaOperacaoCodigo,
                naturezaOperacaoDescricao,
                dataOperacao,
                valorOperacao,
                dataVencimento,
                valorItbi,
                areaTerritorial,
                areaEdificada,
                valorVenalTerritorial,
                valorVenalEdificacao,
                parcial,
                parcialPercentual,
                valorMercado,
                valorMercado1,
                aliquotaOperacao,
                valorFinanciado,
                aliquotaFinanciado,
                valorNaoFinanciado,
                aliquotaNaoFinanciado,
                parcelas,
                mensagem,
                dividaCodigo,
                fiscalizou,
                indiceDoc,
                indiceImg,
                numeroSeq,
                vvTerritorial,
                vvEdificacao,
                procadminOit);
        this.itr = itr;
        this.hectareItbi = hectareItbi;
        this.dataSuspOit = datasuspOit;
        // Replaces the short owner object built during delegation: cadastro, nome, cpfCnpj and
        // fisicaCnt are passed again with telephone, full address, city, state and mobile, and
        // three positions get null.
        this.proprietario = new ContribuinteVO(
                proprietarioCadastro,
                proprietarioNome,
                proprietarioTelefone,
                null,
                proprietarioCpfCnpj,
                proprietarioEnderecoTipologia,
                proprietarioEnderecoTitulacao,
                proprietarioEnderecoLogradouroCodigo,
                proprietarioEnderecoLogradouroDescricao,
                proprietarioEnderecoNumero,
                proprietarioEnderecoComplemento,
                proprietarioEnderecoBairroCodigo,
                proprietarioEnderecoBairroNome,
                proprietarioEnderecoCep,
                proprietarioEnderecoCidadeCodigo,
                proprietarioEnderecoCidadeDescricao,
                proprietarioEnderecoCidadeUF,
                proprietarioFisicaCnt,
                null,
                null,
                proprietarioEnderecoLogradouroDescricaoCnt,
                proprietarioEnderecoBairroNomeCnt,
                proprietarioEnderecoCidadeNomeCnt,
                proprietarioEnderecoUF,
                proprietarioCelular);
        // Buyer object with the same argument layout as the owner's; a change to the
        // ContribuinteVO argument order must be made in both calls here and in both calls of the
        // next constructor.
        this.comprador = new ContribuinteVO(
                compradorCadastro,
                compradorNome,
                compradorTelefone,
                null,
                compradorCpfCnpj,
                compradorEnderecoTipologia,
                compradorEnderecoTitulacao,
                compradorEnderecoLogradouroCodigo,
                compradorEnderecoLogradouroDescricao,
                compradorEnderecoNumero,
                compradorEnderecoComplemento,
                compradorEnderecoBairroCodigo,
                compradorEnderecoBairroNome,
                compradorEnderecoCep,
                compradorEnderecoCidadeCodigo,
                compradorEnderecoCidadeDescricao,
                compradorEnderecoCidadeUF,
                compradorFisicaCnt,
                null,
                null,
                compradorEnderecoLogradouroDescricaoCnt,
                compradorEnderecoBairroNomeCnt,
                compradorEnderecoCidadeNomeCnt,
                compradorEnderecoUF,
                compradorCelular);

        this.codReceitaPrincipal = codReceitaPrincipal;
        this.codigoAutenticidade = codigoAutenticidade;
        // Stores the module of the linked debt; no other constructor sets it, so elsewhere it
        // stays null until setDividaModulo is called.
        this.dividaModulo = moduloDivida;
        // The parcel status comes from the first parcel of the debt and overrides the value set
        // during delegation. A null debt gives null; a non-null debt needs a non-null, non-empty
        // parcel list, since get(0) on an empty list throws IndexOutOfBoundsException.
        this.situacaoParcela = fiDivida != null ? (SituacaoParcelaDivida.get(fiDivida.getFiParcelaList().get(0).getSituacaoPar())) : null;
    }

    /**
     * Same sequence as the previous constructor, but it stores setor, quadra and lote, and it
     * leaves itr, hectareItbi, the suspension date and the debt module unset (null).
     */
    public Itbi(
            Integer empresa,
            Integer codigo,
            String tipoImovel,
            String cadastro,
            String inscricao,
            Integer ano,
            String setorVencimentoCodigo,
            String proprietarioCadastro,
            String proprietarioNome,
            String proprietarioCpfCnpj,
            String proprietarioFisicaCnt,
            String compradorCadastro,
            String compradorNome,
            String compradorCpfCnpj,
            String compradorFisicaCnt,
            Double valorVenalTotal,
            Integer naturezaOperacaoCodigo,
            String naturezaOperacaoDescricao,
            Date dataOperacao,
            Double valorOperacao,
            Date dataVencimento,
            Double valorItbi,
            Double areaTerritorial,
            Double areaEdificada,
            Double valorVenalTerritorial,
            Double valorVenalEdificacao,
            String parcial,
            Double parcialPercentual,
            Double valorMercado,
            Double valorMercado1,
            Double aliquotaOperacao,
            Double valorFinanciado,
            Double aliquotaFinanciado,
            Double valorNaoFinanciado,
            Double aliquotaNaoFinanciado,
            Integer parcelas,
            String mensagem,
            Integer dividaCodigo,
            String proprietarioEnderecoTipologia,
            String proprietarioEnderecoTitulacao,
            Integer proprietarioEnderecoLogradouroCodigo,
            String proprietarioEnderecoLogradouroDescricao,
            String proprietarioEnderecoNumero,
            String proprietarioEnderecoComplemento,
            Integer proprietarioEnderecoBairroCodigo,
            String proprietarioEnderecoBairroNome,
            String proprietarioEnderecoCep,
            String proprietarioEnderecoCidadeCodigo,
            String proprietarioEnderecoCidadeDescricao,
            String proprietarioEnderecoCidadeUF,
            String proprietarioEnderecoLogradouroDescricaoCnt,
            String proprietarioEnderecoBairroNomeCnt,
            String proprietarioEnderecoCidadeNomeCnt,
            String proprietarioEnderecoUF,
            String proprietarioTelefone,
            String proprietarioCelular,
            String compradorEnderecoTipologia,
            String compradorEnderecoTitulacao,
            Integer compradorEnderecoLogradouroCodigo,
            String compradorEnderecoLogradouroDescricao,
            String compradorEnderecoNumero,
            String compradorEnderecoComplemento,
            Integer compradorEnderecoBairroCodigo,
            String compradorEnderecoBairroNome,
            String compradorEnderecoCep,
            String compradorEnderecoCidadeCodigo,
            String compradorEnderecoCidadeDescricao,
            String compradorEnderecoCidadeUF,
            String compradorEnderecoLogradouroDescricaoCnt,
            String compradorEnderecoBairroNomeCnt,
            String compradorEnderecoCidadeNomeCnt,
            String compradorEnderecoUF,
            String compradorTelefone,
            String compradorCelular,
            String fiscalizou,
            Integer indiceDoc,
            Integer indiceImg,
            Integer numeroSeq,
            Integer codReceitaPrincipal,
            String codigoAutenticidade,
            Double vvTerritorial,
            Double vvEdificacao,
            String procadminOit,
            String setor,
            String quadra,
            String lote, FiDivida fiDivida) {
        this(
                empresa,
                codigo,
                tipoImovel,
                cadastro,
                inscricao,
                ano,
                setorVencimentoCodigo,
                proprietarioCadastro,
                proprietarioNome,
                proprietarioCpfCnpj,
                proprietarioFisicaCnt,
                compradorCadastro,
                compradorNome,
                compradorCpfCnpj,
                compradorFisicaCnt,
                valorVenalTotal,
                naturezaOperacaoCodigo,
                naturezaOperacaoDescricao,
                dataOperacao,
                valorOperacao,
                dataVencimento,
                valorItbi,
                areaTerritorial,
                areaEdificada,
                valorVenalTerritorial,
                valorVenalEdificacao,
                parcial,
                parcialPercentual,
                valorMercado,
                valorMercado1,
                aliquotaOperacao,
                valorFinanciado,
                aliquotaFinanciado,
                valorNaoFinanciado,
                aliquotaNaoFinanciado,
                parcelas,
                mensagem,
                dividaCodigo,
                fiscalizou,
                indiceDoc,
                indiceImg,
                numeroSeq,
                vvTerritorial,
                vvEdificacao,
                procadminOit);
        this.proprietario = new ContribuinteVO(
                proprietarioCadastro,
                proprietarioNome,
                proprietarioTelefone,
                null,
                proprietarioCpfCnpj,
                proprietarioEnderecoTipologia,
                proprietarioEnderecoTitulacao,
                proprietarioEnderecoLogradouroCodigo,
                proprietarioEnderecoLogradouroDescricao,
                proprietarioEnderecoNumero,
                proprietarioEnderecoComplemento,
                proprietarioEnderecoBairroCodigo,
                proprietarioEnderecoBairroNome,
                proprietarioEnderecoCep,
                proprietarioEnderecoCidadeCodigo,
                proprietarioEnderecoCidadeDescricao,
                proprietarioEnderecoCidadeUF,
                proprietarioFisicaCnt,
                null,
                null,
                proprietarioEnderecoLogradouroDescricaoCnt,
                proprietarioEnderecoBairroNomeCnt,
                proprietarioEnderecoCidadeNomeCnt,
                proprietarioEnderecoUF,
                proprietarioCelular);
        this.comprador = new ContribuinteVO(
                compradorCadastro,
                compradorNome,
                compradorTelefone,
                null,
                compradorCpfCnpj,
                compradorEnderecoTipologia,
                compradorEnderecoTitulacao,
                compradorEnderecoLogradouroCodigo,
                compradorEnderecoLogradouroDescricao,
                compradorEnderecoNumero,
                compradorEnderecoComplemento,
                compradorEnderecoBairroCodigo,
                compradorEnderecoBairroNome,
                compradorEnderecoCep,
                compradorEnderecoCidadeCodigo,
                compradorEnderecoCidadeDescricao,
                compradorEnderecoCidadeUF,
                compradorFisicaCnt,
                null,
                null,
                compradorEnderecoLogradouroDescricaoCnt,
                compradorEnderecoBairroNomeCnt,
                compradorEnderecoCidadeNomeCnt,
                compradorEnderecoUF,
                compradorCelular);

        this.codReceitaPrincipal = codReceitaPrincipal;
        this.codigoAutenticidade = codigoAutenticidade;
        this.setor = setor;
        this.quadra = quadra;
        this.lote = lote;
        // As in the previous constructor, the first parcel's status replaces the delegated value,
        // and a non-null fiDivida must have at least one parcel.
        this.situacaoParcela = fiDivida != null ? (SituacaoParcelaDivida.get(fiDivida.getFiParcelaList().get(0).getSituacaoPar())) : null;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public TipoImovel getTipoImovel() {
        return tipoImovelEnum;
    }

    public void setTipoImovel(TipoImovel tipoImovel) {
        this.tipoImovelEnum = tipoImovel;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public String getInscricao() {
        return inscricao;
    }

    public void setInscricao(String inscricao) {
        this.inscricao = inscricao;
    }

    public Integer getAno() {
        return ano;
    }

    public void setAno(Integer ano) {
        this.ano = ano;
    }

    public String getSetorVencimentoCodigo() {
        return setorVencimentoCodigo;
    }

    public void setSetorVencimentoCodigo(String setorVencimentoCodigo) {
        this.setorVencimentoCodigo = setorVencimentoCodigo;
    }

    public ContribuinteVO getProprietario() {
        return proprietario;
    }

    public void setProprietario(ContribuinteVO proprietario) {
        this.proprietario = proprietario;
    }

    public ContribuinteVO getComprador() {
        return comprador;
    }

    public void setComprador(ContribuinteVO comprador) {
        this.comprador = comprador;
    }

    public ContribuinteVO getRegistrador() {
        return registrador;
    }

    public void setRegistrador(ContribuinteVO registrador) {
        this.registrador = registrador;
    }

    public BigDecimal getAreaTerritorial() {
        return areaTerritorial;
    }

    public void setAreaTerritorial(BigDecimal areaTerritorial) {
        this.areaTerritorial = areaTerritorial;
    }

    public BigDecimal getAreaEdificada() {
        return areaEdificada;
    }

    public void setAreaEdificada(BigDecimal areaEdificada) {
        this.areaEdificada = areaEdificada;
    }

    /**
     * A null territorial value reads as zero, which lets setValorVenalTerritorial add the two
     * parts without a null check.
     */
    public BigDecimal getValorVenalTerritorial() {
        return valorVenalTerritorial != null ? valorVenalTerritorial : BigDecimal.ZERO;
    }

    /**
     * Setting the territorial value recomputes the total, but setValorVenalEdificacao does not.
     * When both change, set the edification value first: edification 50000 then territorial 100000
     * gives 150000, while the reverse order leaves a total built from the old edification value.
     */
    public void setValorVenalTerritorial(BigDecimal valorVenalTerritorial) {
        this.valorVenalTerritorial = valorVenalTerritorial;
        // Reads both parts through the null-safe getters: territorial 80000 with no edification
        // gives a total of 80000, and setting territorial to null gives a total equal to the
        // edification value alone.
        setValorVenalTotal(getValorVenalTerritorial().add(getValorVenalEdificacao()));
    }

    public BigDecimal getValorVenalEdificacao() {
        return valorVenalEdificacao != null ? valorVenalEdificacao : BigDecimal.ZERO;
    }

    public void setValorVenalEdificacao(BigDecimal valorVenalEdificacao) {
        this.valorVenalEdificacao = valorVenalEdificacao;
    }

    /**
     * Null reads as zero, so callers never get null here even while the field itself is null.
     */
    public BigDecimal getValorVenalTotal() {
        return valorVenalTotal != null ? valorVenalTotal : BigDecimal.ZERO;
    }

    public void setValorVenalTotal(BigDecimal valorVenalTotal) {
        this.valorVenalTotal = valorVenalTotal;
    }

    public OuNatoperacaoitbi getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(OuNatoperacaoitbi naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    /**
     * May return null after the no-argument constructor; getParcialComPercentual then treats it as
     * not partial.
     */
    public Boolean getParcial() {
        return parcial;
    }

    public void setParcial(Boolean parcial) {
        this.parcial = parcial;
    }

    public BigDecimal getParcialPercentual() {
        return parcialPercentual;
    }

    public void setParcialPercentual(BigDecimal parcialPercentual) {
        this.parcialPercentual = parcialPercentual;
    }

    /**
     * Example: parcial true and percentual 50 gives "Sim (50 %)"; true with no percentual gives
     * "Sim " with a trailing space; false or null gives "Não".
     */
    public String getParcialComPercentual() {
        return (TRUE.equals(parcial)
                ? "Sim " + (parcialPercentual != null ? "(" + parcialPercentual + " %)" : "")
                : "Não");
    }

    public Date getDataOperacao() {
        return dataOperacao;
    }

    public void setDataOperacao(Date dataOperacao) {
        this.dataOperacao = dataOperacao;
    }

    public BigDecimal getValorMercado() {
        return valorMercado;
    }

    public void setValorMercado(BigDecimal valorMercado) {
        this.valorMercado = valorMercado;
    }

    public BigDecimal getValorOperacao() {
        return valorOperacao;
    }

    public void setValorOperacao(BigDecimal valorOperacao) {
        this.valorOperacao = valorOperacao;
    }

    public BigDecimal getAliquotaOperacao() {
        return aliquotaOperacao;
    }

    public void setAliquotaOperacao(BigDecimal aliquotaOperacao) {
        this.aliquotaOperacao = aliquotaOperacao;
    }

    public BigDecimal getValorFinanciado() {
        return valorFinanciado;
    }

    public void setValorFinanciado(BigDecimal valorFinanciado) {
        this.valorFinanciado = valorFinanciado;
    }

    public BigDecimal getAliquotaFinanciado() {
        return aliquotaFinanciado;
    }

    public void setAliquotaFinanciado(BigDecimal aliquotaFinanciado) {
        this.aliquotaFinanciado = aliquotaFinanciado;
    }

    public BigDecimal getValorNaoFinanciado() {
        return valorNaoFinanciado;
    }

    public void setValorNaoFinanciado(BigDecimal valorNaoFinanciado) {
        this.valorNaoFinanciado = valorNaoFinanciado;
    }

    public BigDecimal getAliquotaNaoFinanciado() {
        return aliquotaNaoFinanciado;
    }

    public void setAliquotaNaoFinanciado(BigDecimal aliquotaNaoFinanciado) {
        this.aliquotaNaoFinanciado = aliquotaNaoFinanciado;
    }

    /**
     * Returns the evaluated territorial value that the constructors receive as vvTerritorial.
     */
    public Double getVvTerritimoAvaliaOit() {
        return vvterritimoAvaliaOit;
    }

    public void setVvterritimoAvaliaOit(Double vvterritimoAvaliaOit) {
        this.vvterritimoAvaliaOit = vvterritimoAvaliaOit;
    }

    public Double getVvedificimoAvaliaOit() {
        return vvedificimoAvaliaOit;
    }

    public void setVvedificimoAvaliaOit(Double vvedificimoAvaliaOit) {
        this.vvedificimoAvaliaOit = vvedificimoAvaliaOit;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public Integer getParcelas() {
        return parcelas;
    }

    public void setParcelas(Integer parcelas) {
        this.parcelas = parcelas;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    /**
     * Adds the automatic addition on every read: stored 1200.00 plus 35.50 gives 1235.50, and with
     * no addition set the stored 1200.00 comes back unchanged. A null stored value makes the add
     * call throw NullPointerException.
     */
    public BigDecimal getValorItbi() {
        return valorItbi.add(getValorAdicionadoAut());
    }

    public void setValorItbi(BigDecimal valorItbi) {
        this.valorItbi = valorItbi;
    }

    public Integer getDividaCodigo() {
        return dividaCodigo;
    }

    public void setDividaCodigo(Integer dividaCodigo) {
        this.dividaCodigo = dividaCodigo;
    }

    /**
     * Cuts the owner name to at most 25 characters: a 40-character name returns its first 25, and
     * a 10-character name is returned whole. A missing owner or name gives an empty string.
     */
    public String getProprietarioNomeTrunc() {
        if (getProprietario() != null && getProprietario().getNome() != null) {
            return getProprietario().getNome().substring(0,
                    getProprietario().getNome().length() > 25 ? 25 : getProprietario().getNome().length());
        }
        return "";
    }

    /**
     * Same 25-character rule for the buyer, with an empty string when the buyer or the buyer's
     * name is missing.
     */
    public String getCompradorNomeTrunc() {
        if (getComprador() != null && getComprador().getNome() != null) {
            return getComprador().getNome().substring(0,
                    getComprador().getNome().length() > 25 ? 25 : getComprador().getNome().length());
        }
        return "";
    }

    /**
     * Copies rates from a map keyed by TipoCalculoAliquota into the rate fields. A null map does
     * nothing, and an absent key leaves its field unchanged. A key present with a null value
     * passes null to the setter.
     */
    public void setAliquotas(Map<TipoCalculoAliquota, BigDecimal> aliquotas) {
        if (aliquotas != null) {
            if (aliquotas.containsKey(VALOR_VENAL)) {
                setAliquotaOperacao(aliquotas.get(VALOR_VENAL));
            }
            if (aliquotas.containsKey(VALOR_FINANCIADO)) {
                setAliquotaFinanciado(aliquotas.get(VALOR_FINANCIADO));
            }
            // Checked after the plain financed key, so when the map holds both, the escalonated
            // rate replaces the plain one and the record is marked escalonado.
            if (aliquotas.containsKey(VALOR_FINANCIADO_ESCALONADO)) {
                setAliquotaFinanciado(aliquotas.get(VALOR_FINANCIADO_ESCALONADO));
                // Boolean.TRUE is unboxed into the primitive field; a later call without
                // escalonated keys does not clear it.
                escalonado = TRUE;
            }
            if (aliquotas.containsKey(VALOR_NAO_FINANCIADO)) {
                setAliquotaNaoFinanciado(aliquotas.get(VALOR_NAO_FINANCIADO));
            }
            // The same precedence applies to the non-financed rate: the escalonated entry wins
            // over the plain one when both are present.
            if (aliquotas.containsKey(VALOR_NAO_FINANCIADO_ESCALONADO)) {
                setAliquotaNaoFinanciado(aliquotas.get(VALOR_NAO_FINANCIADO_ESCALONADO));
                escalonado = TRUE;
            }
            // A differentiated-base key turns on its display and resets baseCalculoDiferenciada to
            // zero, dropping any base entered before; calculoAliquotaDiferenciada is not changed.
            if (aliquotas.containsKey(BASE_CALCULO_DIFERENCIADA)) {
                exibeAliquotaDiferenciada = TRUE;
                baseCalculoDiferenciada = ZERO;
                setAliquotaDiferenciada(aliquotas.get(BASE_CALCULO_DIFERENCIADA));
            }
        }
    }

    public BigDecimal getValorExpediente() {
        return valorExpediente;
    }

    public void setValorExpediente(BigDecimal valorExpediente) {
        this.valorExpediente = valorExpediente;
    }

    public BigDecimal getValorBaseAtualizacoes() {
        return valorBaseAtualizacoes;
    }

    public void setValorBaseAtualizacoes(BigDecimal valorBaseAtualizacoes) {
        this.valorBaseAtualizacoes = valorBaseAtualizacoes;
    }

    public BigDecimal getValorCorrecao() {
        return valorCorrecao;
    }

    public void setValorCorrecao(BigDecimal valorCorrecao) {
        this.valorCorrecao = valorCorrecao;
    }

    public BigDecimal getValorMulta() {
        return valorMulta;
    }

    public void setValorMulta(BigDecimal valorMulta) {
        this.valorMulta = valorMulta;
    }

    public BigDecimal getValorJuros() {
        return valorJuros;
    }

    public void setValorJuros(BigDecimal valorJuros) {
        this.valorJuros = valorJuros;
    }

    public BigDecimal getValorAcrescimo() {
        return valorAcrescimo;
    }

    public void setValorAcrescimo(BigDecimal valorAcrescimo) {
        this.valorAcrescimo = valorAcrescimo;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public BigDecimal getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }

    public BigDecimal getValorTotalReceitas() {
        return valorTotalReceitas;
    }

    public void setValorTotalReceitas(BigDecimal valorTotalReceitas) {
        this.valorTotalReceitas = valorTotalReceitas;
    }

    public Modulo getModulo() {
        return modulo;
    }

    public void setModulo(Modulo modulo) {
        this.modulo = modulo;
    }

    /**
     * Changing this flips isImprimirGuia and, under the SOMENTE_PAGOS setting, isImprimirItbi as
     * well.
     */
    public void setItbiPago(boolean itbiPago) {
        this.itbiPago = itbiPago;
    }

    public List<OuRelItbiVO> getOuRelItbiVOList() {
        return ouRelItbiVOList;
    }

    public void setOuRelItbiVOList(List<OuRelItbiVO> ouRelItbiVOList) {
        this.ouRelItbiVOList = ouRelItbiVOList;
    }

    /**
     * Null-safe read of the automatic addition, used by getValorItbi and the formatted getter so
     * neither has to check for null.
     */
    public BigDecimal getValorAdicionadoAut() {
        if (valorAdicionadoAut == null) {
            return BigDecimal.ZERO;
        }
        return valorAdicionadoAut;
    }

    public void setValorAdicionadoAut(BigDecimal valorAdicionadoAut) {
        this.valorAdicionadoAut = valorAdicionadoAut;
    }

    /**
     * Unlike the automatic addition, this getter returns null when unset.
     */
    public BigDecimal getValorAdicionadoOutraRec() {
        return valorAdicionadoOutraRec;
    }

    public void setValorAdicionadoOutraRec(BigDecimal valorAdicionadoOutraRec) {
        this.valorAdicionadoOutraRec = valorAdicionadoOutraRec;
    }

    /**
     * Prefixes "R$ " to the text Formatacao produces; the amount is converted to double first, and
     * an unset addition is formatted as zero.
     */
    public String getValorAdicionadoAutFormatado() {
        return ("R$ ".concat(Formatacao.formatarValorMonetario(getValorAdicionadoAut().doubleValue())));
    }

    public String getMensagemStatus() {
        return mensagemStatus;
    }

    public void setMensagemStatus(String mensagemStatus) {
        this.mensagemStatus = mensagemStatus;
    }

    public BigDecimal getValorMercado1() {
        return valorMercado1;
    }

    public void setValorMercado1(BigDecimal valorMercado1) {
        this.valorMercado1 = valorMercado1;
    }

    /**
     * Set only through its setter; getValorItbi does not include it.
     */
    public BigDecimal getValorItbiFinanciado() {
        return valorItbiFinanciado;
    }

    public void setValorItbiFinanciado(BigDecimal valorItbiFinanciado) {
        this.valorItbiFinanciado = valorItbiFinanciado;
    }

    public BigDecimal getValorItbiNaoFinanciado() {
        return valorItbiNaoFinanciado;
    }

    public void setValorItbiNaoFinanciado(BigDecimal valorItbiNoFinanciado) {
        this.valorItbiNaoFinanciado = valorItbiNoFinanciado;
    }

    public String getProcadminOit() {
        return procadminOit;
    }

    public void setProcadminOit(String procadminOit) {
        this.procadminOit = procadminOit;
    }

    public List<OuSocios> getSociosT() {
        return sociosT;
    }

    public void setSociosT(List<OuSocios> sociosT) {
        this.sociosT = sociosT;
    }

    public List<OuSocios> getSociosA() {
        return sociosA;
    }

    public void setSociosA(List<OuSocios> sociosA) {
        this.sociosA = sociosA;
    }

    /**
     * Returns the live list, so callers adding attachments change this record directly.
     */
    public List<FtDocumentos> getDocumentosAnexos() {
        return documentosAnexos;
    }

    public void setDocumentosAnexos(List<FtDocumentos> documentosAnexos) {
        this.documentosAnexos = documentosAnexos;
    }

    public List<FtImagens> getImagensAnexos() {
        return imagensAnexos;
    }

    public void setImagensAnexos(List<FtImagens> imagensAnexos) {
        this.imagensAnexos = imagensAnexos;
    }

    public Double getItr() {
        return itr;
    }

    public void setItr(Double itr) {
        this.itr = itr;
    }

    public Double getHectareItbi() {
        return hectareItbi;
    }

    public void setHectareItbi(Double hectareItbi) {
        this.hectareItbi = hectareItbi;
    }

    /**
     * Filled by the constructors from a parcel code or from the first parcel of the debt; null
     * when neither was available.
     */
    public SituacaoParcelaDivida getSituacaoParcela() {
        return situacaoParcela;
    }

    public void setSituacaoParcela(SituacaoParcelaDivida situacaoParcela) {
        this.situacaoParcela = situacaoParcela;
    }

    public Integer getIndiceDoc() {
        return indiceDoc;
    }

    public void setIndiceDoc(Integer indiceDoc) {
        this.indiceDoc = indiceDoc;
    }

    public Integer getIndiceImg() {
        return indiceImg;
    }

    public void setIndiceImg(Integer indiceImg) {
        this.indiceImg = indiceImg;
    }

    public Integer getNumeroSeq() {
        return numeroSeq;
    }

    public void setNumeroSeq(Integer numeroSeq) {
        this.numeroSeq = numeroSeq;
    }

    public String getCodigoAutenticidade() {
        return codigoAutenticidade;
    }

    public void setCodigoAutenticidade(String codigoAutenticidade) {
        this.codigoAutenticidade = codigoAutenticidade;
    }

    /**
     * Read by isConfiguracaoPermiteImprimir; only EXIBIR and SOMENTE_PAGOS can allow printing.
     */
    public ComprovanteItbi getConfiguracaoImprimirComprovante() {
        return configuracaoImprimirComprovante;
    }

    public void setConfiguracaoImprimirComprovante(ComprovanteItbi configuracaoImprimirComprovante) {
        this.configuracaoImprimirComprovante = configuracaoImprimirComprovante;
    }

    public SituacaoItbi getSituacaoItbi() {
        return situacaoItbi;
    }

    public void setSituacaoItbi(SituacaoItbi situacaoItbi) {
        this.situacaoItbi = situacaoItbi;
    }

    public boolean isItbiPago() {
        return itbiPago;
    }

    /**
     * Negates Utils.isNullOrZero on the debt code, so a debt must be linked before a guide can be
     * printed.
     */
    private boolean isDivida() {
        return !Utils.isNullOrZero(this.dividaCodigo);
    }

    /**
     * Only the PENDENTE status allows editing; a null status gives false because the constant's
     * equals is called with null.
     */
    public boolean isEditar() {
        return SituacaoItbi.PENDENTE.equals(situacaoItbi);
    }

    /**
     * Example: an unpaid record with debt code 15 can print the guide; once setItbiPago(true) is
     * called, or with no debt code, it cannot.
     */
    public boolean isImprimirGuia() {
        return !isItbiPago() && isDivida();
    }

    /**
     * Two ways to allow printing: EXIBIR with a status that is set and not NEGADO, or
     * SOMENTE_PAGOS with the record paid. Example: EXIBIR with NEGADO gives false; SOMENTE_PAGOS
     * while unpaid gives false; a null setting gives false.
     */
    private boolean isConfiguracaoPermiteImprimir() {
        return (ComprovanteItbi.EXIBIR.equals(getConfiguracaoImprimirComprovante()) && situacaoItbi != null && !situacaoItbi.equals(SituacaoItbi.NEGADO)) || (ComprovanteItbi.SOMENTE_PAGOS.equals(getConfiguracaoImprimirComprovante()) && isItbiPago());
    }

    /**
     * The record code must also pass Utils.isNullOrZero in the negative, so a record without a
     * code is never printable, whatever the setting says.
     */
    public boolean isImprimirItbi() {
        return !Utils.isNullOrZero(this.codigo) && isConfiguracaoPermiteImprimir();
    }

    public Integer getCodReceitaPrincipal() {
        return codReceitaPrincipal;
    }

    public void setCodReceitaPrincipal(Integer codReceitaPrincipal) {
        this.codReceitaPrincipal = codReceitaPrincipal;
    }

    public String getLoginAlteracao() {
        return loginAlteracao;
    }

    public void setLoginAlteracao(String loginAlteracao) {
        this.loginAlteracao = loginAlteracao;
    }

    public Double getVvEdifiPrincipal() {
        return vvEdifiPrincipal;
    }

    public void setVvEdifiPrincipal(Double vvEdifiPrincipal) {
        this.vvEdifiPrincipal = vvEdifiPrincipal;
    }

    public Double getVvTerritPrincipal() {
        return vvTerritPrincipal;
    }

    public void setVvTerritPrincipal(Double vvTerritPrincipal) {
        this.vvTerritPrincipal = vvTerritPrincipal;
    }

    /**
     * Read-only view of the flag set by setAliquotas; there is no setter for it.
     */
    public boolean isEscalonado() {
        return escalonado;
    }

    /**
     * Set only through its setter; setAliquotas never changes it.
     */
    public boolean isCalculoAliquotaDiferenciada() {
        return calculoAliquotaDiferenciada;
    }

    public void setCalculoAliquotaDiferenciada(boolean calculoAliquotaDiferenciada) {
        this.calculoAliquotaDiferenciada = calculoAliquotaDiferenciada;
    }

    public BigDecimal getBaseCalculoDiferenciada() {
        return baseCalculoDiferenciada;
    }

    public void setBaseCalculoDiferenciada(BigDecimal baseCalculoDiferenciada) {
        this.baseCalculoDiferenciada = baseCalculoDiferenciada;
    }

    public BigDecimal getAliquotaDiferenciada() {
        return aliquotaDiferenciada;
    }

    public void setAliquotaDiferenciada(BigDecimal aliquotaDiferenciada) {
        this.aliquotaDiferenciada = aliquotaDiferenciada;
    }

    /**
     * True only after setAliquotas has seen a BASE_CALCULO_DIFERENCIADA key; no setter exists.
     */
    public boolean isExibeAliquotaDiferenciada() {
        return exibeAliquotaDiferenciada;
    }

    /**
     * Starts false and changes only through its setter; nothing else in this class reads it.
     */
    public boolean isPodeCalcularBaseDif() {
        return podeCalcularBaseDif;
    }

    public void setPodeCalcularBaseDif(boolean podeCalcularBaseDif) {
        this.podeCalcularBaseDif = podeCalcularBaseDif;
    }

    /**
     * Plain flag; nothing in this class reads it when computing valorItbi or the printing
     * decisions, and the same holds for imume below.
     */
    public boolean isIsento() {
        return isento;
    }

    public void setIsento(boolean isento) {
        this.isento = isento;
    }

    public boolean isImume() {
        return imume;
    }

    public void setImume(boolean imume) {
        this.imume = imume;
    }

    public Integer getDividaModulo() {
        return dividaModulo;
    }

    public void setDividaModulo(Integer dividaModulo) {
        this.dividaModulo = dividaModulo;
    }

    /**
     * setor, quadra and lote are filled by the constructor that takes them explicitly and
     * otherwise stay null until their setters are called.
     */
    public String getSetor() {
        return setor;
    }

    public void setSetor(String setor) {
        this.setor = setor;
    }

    public String getLote() {
        return lote;
    }

    public void setLote(String lote) {
        this.lote = lote;
    }

    public String getQuadra() {
        return quadra;
    }

    public void setQuadra(String quadra) {
        this.quadra = quadra;
    }

    /**
     * No constructor fills the registry number; it is available only through this setter.
     */
    public String getMatriculaCartorio() {
        return matriculaCartorio;
    }

    public void setMatriculaCartorio(String matriculaCartorio) {
        this.matriculaCartorio = matriculaCartorio;
    }

    /**
     * Filled by the constructor that also takes itr and the debt module; null otherwise until set.
     */
    public Date getDataSuspOit() {
        return dataSuspOit;
    }

    public void setDataSuspOit(Date dataSuspOit) {
        this.dataSuspOit = dataSuspOit;
    }

}
