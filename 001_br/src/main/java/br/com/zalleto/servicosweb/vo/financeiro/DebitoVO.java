/*
 * Holds one installment record, keyed by company, divida, parcela and tipo-parcela codes, and
 * derives its payable, settled and discount amounts from the values it was built with. Each
 * constructor takes one fixed positional shape of arguments. It turns "S" flag strings into
 * booleans and Double amounts into BigDecimal, with a scale that differs from one constructor to
 * another. Several constructors chain to the first full constructor and then fill extra columns.
 * The *Calculada and *Calculado fields stay zero until outside code sets them, and the *Final and
 * total getters read them, so those setters must run before totals are read. Branches on
 * SituacaoDivida choose between live pending amounts, the p-prefixed settled amounts and zero for
 * canceled rows, and TipoBloqueioReceitaPrincipal together with situation and year decides whether
 * a row may be selected.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.servicosweb.enums.financeiro.IndicadorCobrancaAgua;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.TipoBloqueioReceitaPrincipal;
import br.com.zalleto.servicosweb.enums.financeiro.TipoLancamento;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.POJOGenerico;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;

/**
 * getChavePrimaria is overridden from POJOGenerico to return a colon-joined string of four codes.
 * Every money field starts at BigDecimal.ZERO, so the summing getters only meet null where a
 * constructor or setter puts one there. The constructors that build cotacaoPar from String.valueOf
 * do this when given a null cotacaoPar.
 */
public class DebitoVO extends POJOGenerico {

    private static final long serialVersionUID = 1L;
    /**
     * codigoEmpresa, codigoDivida, codigoParcela and codigoTipoParcela together form the key from
     * getChavePrimaria. The constructor that starts with codLancamento sets only codigoEmpresa
     * among them, so its key text reads "1:null:null:null" for company 1.
     */
    private Integer codigoEmpresa;
    private Integer codigoDivida;
    private Integer codigoParcela;
    private Integer codigoTipoParcela;
    private Integer codigoModulo;
    private String cadastro;
    private String cpfCnpj;
    private Integer codigoReceitaPrincipal;
    /**
     * Every situation-dependent getter passes this to SituacaoDivida helpers. getSituacaoIcone
     * also switches on it directly, which unboxes it, so it must be non-null before that call.
     */
    private Integer codigoSituacao;
    private String descricaoSituacao;
    /**
     * isVencido compares only the calendar date of this value with today, so the time part stored
     * here never changes the result.
     */
    private Date dataVencimento;
    private Date dataMovimento;
    private Date dataPagamento;
    private Date dtcorrecaoPar;
    private Date dataGeracao;
    private Date datainscriPar;
    /**
     * Constructors set each of these flags to true only when the incoming string is exactly "S",
     * so "s", "N", "" and null all give false. bloqueadaPar is the exception: its constructor also
     * accepts a lowercase "s".
     */
    private boolean executadaPar;
    private boolean parcePar;
    private boolean ativaPar;
    /**
     * isSelectable switches on this value. It is set through TipoBloqueioReceitaPrincipal.of only
     * by the first full constructor, the constructors that chain to it, and the constructor taking
     * permiteemitirguiawebRep. The others leave it null until setpermiteEmitirGuiaWebRep is
     * called, and a switch on a null enum throws NullPointerException.
     */
    private TipoBloqueioReceitaPrincipal permiteEmitirGuiaWebRep;
    private boolean gerouCobrancaPar;
    private boolean notificadoPar;
    private boolean bloqueadaPar;
    /**
     * Set from debitoSuspenso equal to "S", and checked before everything else in
     * getSituacaoDetalhes and getSituacaoIcone. It has no link to isTipoSituacaoEhSuspenso, which
     * reads tiposituacaoSit instead, so the two can disagree.
     */
    private boolean suspenso;
    /**
     * Filled only by the constructor that takes codIndPar, which copies the same value into
     * codigoIndice. Rows from that constructor therefore carry the code in both fields.
     */
    private Integer codIndPar;
    private Integer codigoIndice;
    /**
     * Most constructors parse this from a String with Integer.valueOf, which throws
     * NumberFormatException on null or non-numeric text. The constructor taking
     * permiteemitirguiawebRep stores null for null or empty text instead. isSelectable unboxes it
     * for rows in the EXERCICIO situation.
     */
    private Integer anoDivida;
    private String descricaoRep;
    private String porcentagemInd;
    private boolean segundaViaEmitida;
    private String tiposituacaoSit;
    private Integer codigoLote;
    private Integer codigoBanco;
    /**
     * Defaults to zero, but the constructors that build it through String.valueOf store null when
     * given a null argument. The constructor taking codIndPar puts zero in that case, so callers
     * reading it must allow for null depending on how the row was built.
     */
    private BigDecimal cotacaoPar = BigDecimal.ZERO;
    /**
     * Stored amount components, each with a scale set by the constructor that filled it. The first
     * full constructor rounds valorOriginal to 2 places HALF_UP and keeps the others at the scale
     * of the double's decimal string. Some constructors force 4 places HALF_EVEN. Two use new
     * BigDecimal(double), which keeps the full binary expansion.
     */
    private BigDecimal valorOriginal = BigDecimal.ZERO;
    private BigDecimal valorDescontoOriginal = BigDecimal.ZERO;
    private BigDecimal valorCorrecao = BigDecimal.ZERO;
    private BigDecimal valorDescontoCorrecao = BigDecimal.ZERO;
    private BigDecimal valorMulta = BigDecimal.ZERO;
    private BigDecimal valorDescontoMulta = BigDecimal.ZERO;
    private BigDecimal valorJuros = BigDecimal.ZERO;
    private BigDecimal valorDescontoJuros = BigDecimal.ZERO;
    private BigDecimal valorAcrescimo = BigDecimal.ZERO;
    private BigDecimal valorDescontoAposVencimento = BigDecimal.ZERO;
    /**
     * Computed components that remain zero until outside code sets them. getValorCorrecaoFinal,
     * getValorMultaFinal, getValorJurosFinal and getValorDescontoFinal add them to the stored
     * values for pending rows, and getValorTotalDebitoAgrupado uses them alone. Reading those
     * getters before the setters run leaves the computed part out.
     */
    private BigDecimal valorCorrecaoCalculada = BigDecimal.ZERO;
    private BigDecimal valorMultaCalculada = BigDecimal.ZERO;
    private BigDecimal valorJurosCalculado = BigDecimal.ZERO;
    private BigDecimal valorDescontoReceitaPrincipalCalculado = BigDecimal.ZERO;
    private BigDecimal valorDescontoCorrecaoCalculado = BigDecimal.ZERO;
    private BigDecimal valorDescontoMultaCalculado = BigDecimal.ZERO;
    private BigDecimal valorDescontoJurosCalculado = BigDecimal.ZERO;
    /**
     * Read only by getValorTotalDebitoAgrupado, which subtracts it as one figure in place of the
     * separate discount components. getValorDescontoFinal never reads it.
     */
    private BigDecimal valorDescontoTotalCalculado = BigDecimal.ZERO;
    /**
     * Enters both getValorTotal variants and getValorTotalDebitoAgrupado through
     * getValorHonorariosCalculado, which returns zero for a canceled situation whatever is stored
     * here.
     */
    private BigDecimal valorHonorariosCalculado = BigDecimal.ZERO;
    /**
     * Several constructors precompute this as: original, minus descontoOriginal, plus multa, juros
     * and correcao, minus the multa, juros and correcao discounts, plus acrescimo.
     * valorDescontoAposVencimento is not part of it. There is no setter, so rows from the other
     * constructors keep zero.
     */
    private BigDecimal valorBaseCalculoAtualizacoes = BigDecimal.ZERO;
    /**
     * getValorPago returns this unchanged only for a pending situation. For settled rows it sums
     * the p fields instead, so setValorPago has no effect on those rows.
     */
    private BigDecimal valorPago = BigDecimal.ZERO;
    private Double nnumeroPar;
    private Integer faixannumeroPar;
    /**
     * codLancamento and codTipoLancamento are filled only by the constructor whose first two
     * arguments they are, or through their setters.
     */
    private Integer codLancamento;
    private Integer codTipoLancamento;
    /**
     * True only through the constructor that takes unicaPar with "S", or through setUnicaPar; the
     * constructors that chain to that one pass null, which gives false. For non-pending rows,
     * getValorDescontoFinal and getValorTotal switch to settled figures or zero unless this is
     * true and the due date has not passed.
     */
    private boolean unicaPar;
    /**
     * Settled amounts, filled only by the constructors that take pValor and its siblings, using
     * BigDecimal.valueOf(double) with no rescale. getValorPago adds pValor, pCorrecao, pMulta and
     * pJuros, and getValorDescontoFinal adds the five p discounts, both only for non-pending rows.
     */
    private BigDecimal pValor = BigDecimal.ZERO;
    private BigDecimal pCorrecao = BigDecimal.ZERO;
    private BigDecimal pMulta = BigDecimal.ZERO;
    private BigDecimal pJuros = BigDecimal.ZERO;
    private BigDecimal pDescontoAposVencimento = BigDecimal.ZERO;
    private BigDecimal pDescontoOriginal = BigDecimal.ZERO;
    private BigDecimal pDescontoCorrecao = BigDecimal.ZERO;
    private BigDecimal pDescontoMulta = BigDecimal.ZERO;
    private BigDecimal pDescontoJuros = BigDecimal.ZERO;
    /**
     * isProtestado reads this raw string and is true only for exactly "S".
     */
    private String protestadoPar;
    private Date dataparcePar;
    private String canceladoPar;
    /**
     * Constructors that receive this wrap it in single quotes, so "A" is stored as "'A'", and
     * store null when it is null or empty. isSelectable(String) searches for the quoted form, and
     * getTipoLancamento passes it as stored.
     */
    private String outrasFrc;
    /**
     * isPossuiNroCNJ reports whether this is non-null and non-empty.
     */
    private String numeroProcesso;
    private Integer codigoReceita;
    private String descricaoReceita;
    /**
     * When this equals "S", isOrigemExecutada is true, which makes getDescricaoSituacao return a
     * fixed label for ATIVA rows.
     */
    private String origemExPar;
    /**
     * No constructor sets this, so it stays zero until setValorPontualidade is called. It is added
     * only in the live branch of getValorDescontoFinal.
     */
    private BigDecimal valorPontualidade = BigDecimal.ZERO;
    /**
     * True only when the constructor taking idCurso receives "S" for residuo; the setter can
     * change it later.
     */
    private boolean residuo;
    private Integer idCurso;
    private String qrcodePix;
    /**
     * Constructors that take ccaguaPar map it through IndicadorCobrancaAgua.get, or use NORMAL
     * when it is null or empty; other constructors leave it null. isCobrancaAcumulada and
     * isProximaFatura call equals on the constant, so a null here just gives false.
     */
    private IndicadorCobrancaAgua indicadorCobrancaAgua;
    private String codCntDiv;
    private String nomeCntDiv;
    private Integer tpGerouCobPar;
    /**
     * Checked before codigoSituacao in getSituacaoIcone, and combined with a not-paid test in
     * getSituacaoDetalhes.
     */
    private boolean baixaWebhookPar;
    private TipoBloqueioReceitaPrincipal tipoBloqueioReceitaPrincipal;

    /**
     * Holds only a comma-separated projection list of 17 path expressions, with no SELECT or FROM.
     * The statement that uses it must define the aliases p, rp, s, i and d, and must keep the
     * column order this text fixes.
     */
    public static final String SQL_ATUALIZA_BOLETO
            = "p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar, rp.fiRecprincipalPK.codModRep, rp.fiRecprincipalPK.codRep, s.fiSituacaoPK.codSit, p.datavenci, p.faixannumeroPar, i.porcentagemInd, p.dtcorrecaoPar, i.grIndicePK.codInd, d.anoDiv, rp.descricaoRep, p.nnumeroPar, p.cotacaoPar, d.codCadDiv";
    /**
     * Package-private with no initializer, and no constructor fills it, so it stays null until
     * setExerciciosOrigem is called.
     */
    List<String> exerciciosOrigem;

    /*SQL montagem para buscar endereco*/
    private String setorDiv;
    /**
     * The address fields here are filled only by the constructor that takes setorDiv through
     * codCidDiv, and none of them has a setter. Rows from any other constructor return null from
     * all of their getters.
     */
    private String quadraDiv;
    private String loteDiv;
    private String unidadeDiv;
    private Integer codBaiDiv;
    private Integer codLogDiv;
    private String numeroDiv;
    private String compleDiv;
    private String cepiDiv;
    private String foraDiv;
    private Integer codBaieDiv;
    private String bairroDiv;
    private Integer codLogeDiv;
    private String lograDiv;
    private String numeroeDiv;
    private String cepeDiv;
    private String compleeDiv;
    /**
     * Holds the GrCidade object exactly as passed to the address constructor.
     */
    private GrCidade codCidDiv;

    /**
     * Leaves every amount at zero and every reference null, including codigoSituacao and
     * permiteEmitirGuiaWebRep. getSituacaoIcone and isSelectable therefore throw until
     * setCodigoSituacao and setpermiteEmitirGuiaWebRep are called.
     */
    public DebitoVO() {
    }

    /**
     * Base full constructor; the flag, identifier and amount columns of most other shapes pass
     * through it. Every money argument except cotacaoPar must be non-null. String.valueOf turns a
     * null Double into the text "null", which new BigDecimal rejects with NumberFormatException,
     * and BigDecimal.valueOf unboxes the Double and throws NullPointerException.
     */
    public DebitoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela, Integer codigoModulo, Integer codigoReceitaPrincipal, Integer codigoSituacao,
            String descricaoSituacao, Date dataVencimento, Integer faixannumeroPar, String executadaPar, String parcePar, String ativaPar, String permiteEmitirGuiaWebRep, String porcentagemInd,
            Date dtcorrecaoPar, Integer codigoIndice, String anoDivida, String descricaoRep, String tiposituacaoSit, Double nnumeroPar, Double cotacaoPar, Double valorOriginal,
            Double valorDescontoOriginal, Double valorCorrecao, Double valorDescontoCorrecao, Double valorMulta, Double valorDescontoMulta, Double valorJuros, Double valorDescontoJuros,
            Double valorAcrescimo, Double valorDescontoAposVencimento, Double valorPago, String gerouCobrancaPar, String notificadoPar, String protestadoPar, String canceladoPar,
            Date datainscriPar, Date dataparcePar, String bloqueadaPar, String cadastro, String outrasFrc, String debitoSuspenso) {
        this.codigoEmpresa = codigoEmpresa;
        this.codigoDivida = codigoDivida;
        this.codigoParcela = codigoParcela;
        this.codigoTipoParcela = codigoTipoParcela;
        this.codigoModulo = codigoModulo;
        this.codigoReceitaPrincipal = codigoReceitaPrincipal;
        this.codigoSituacao = codigoSituacao;
        this.descricaoSituacao = descricaoSituacao;
        this.dataVencimento = dataVencimento;
        this.faixannumeroPar = faixannumeroPar;
        // "S".equals never throws on a null argument, so a null flag column simply gives false.
        this.executadaPar = "S".equals(executadaPar);
        this.parcePar = "S".equals(parcePar);
        this.ativaPar = "S".equals(ativaPar);
        // The String is mapped once here, and isSelectable later switches on the resulting enum
        // constant.
        this.permiteEmitirGuiaWebRep = TipoBloqueioReceitaPrincipal.of(permiteEmitirGuiaWebRep);
        this.porcentagemInd = porcentagemInd;
        this.dtcorrecaoPar = dtcorrecaoPar;
        this.codigoIndice = codigoIndice;
        // Integer.valueOf requires digits; " 2023" with a space or an empty string throws
        // NumberFormatException.
        this.anoDivida = Integer.valueOf(anoDivida);
        this.descricaoRep = descricaoRep;
        this.tiposituacaoSit = tiposituacaoSit;
        this.nnumeroPar = nnumeroPar;
        // Unlike the zero default of the field, a null cotacaoPar stays null here. Code reading
        // getCotacaoPar on these rows must allow for that.
        this.cotacaoPar = cotacaoPar != null ? new BigDecimal(String.valueOf(cotacaoPar)) : null;
        // Going through String.valueOf uses the double's shortest decimal text rather than its
        // binary value. For example, 10.005 becomes "10.005", then 10.01 after HALF_UP rounding to
        // 2 places.
        this.valorOriginal = (new BigDecimal(String.valueOf(valorOriginal))).setScale(2, RoundingMode.HALF_UP);
        // These components keep the scale of the double's decimal text. For example, 2.5 gives
        // scale 1 and 3.0 gives "3.0", also scale 1, so scales differ across fields of the same
        // row.
        this.valorDescontoOriginal = new BigDecimal(String.valueOf(valorDescontoOriginal));
        this.valorCorrecao = new BigDecimal(String.valueOf(valorCorrecao));
        this.valorDescontoCorrecao = new BigDecimal(String.valueOf(valorDescontoCorrecao));
        this.valorMulta = new BigDecimal(String.valueOf(valorMulta));
        this.valorDescontoMulta = new BigDecimal(String.valueOf(valorDescontoMulta));
        this.valorJuros = new BigDecimal(String.valueOf(valorJuros));
        this.valorDescontoJuros = new BigDecimal(String.valueOf(valorDescontoJuros));
        this.valorAcrescimo = new BigDecimal(String.valueOf(valorAcrescimo));
        this.valorDescontoAposVencimento = new BigDecimal(String.valueOf(valorDescontoAposVencimento));
        // The sum starts from the 2-place valorOriginal and adds each term at 4 places HALF_EVEN,
        // so the result has scale 4. For example: original 100.00, multa 2, juros 1, correcao 0.5,
        // descontoMulta 1, others 0 gives 100.00 + 2.0000 + 1.0000 + 0.5000 - 1.0000 = 102.5000.
        this.valorBaseCalculoAtualizacoes = new BigDecimal(String.valueOf(this.valorOriginal))
                .subtract(BigDecimal.valueOf(valorDescontoOriginal).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorMulta).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorJuros).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorCorrecao).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoMulta).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoJuros).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoCorrecao).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorAcrescimo).setScale(4, RoundingMode.HALF_EVEN));
        // BigDecimal.valueOf unboxes valorPago, so a null here throws NullPointerException. The
        // result is forced to 4 places, so 7.5 becomes 7.5000.
        this.valorPago = BigDecimal.valueOf(valorPago).setScale(4, RoundingMode.HALF_EVEN);
        this.gerouCobrancaPar = "S".equals(gerouCobrancaPar);
        this.notificadoPar = "S".equals(notificadoPar);
        this.protestadoPar = protestadoPar;
        this.canceladoPar = canceladoPar;
        this.datainscriPar = datainscriPar;
        this.dataparcePar = dataparcePar;
        // The one flag that accepts both "S" and "s".
        this.bloqueadaPar = "S".equals(bloqueadaPar) || "s".equals(bloqueadaPar);
        this.cadastro = cadastro;
        // Wrapping in quotes lets isSelectable(String) match whole codes inside a quoted list. For
        // example, "B" becomes "'B'", which is found in "'A','B'" but not in "'BB'".
        this.outrasFrc = !Utils.isNullOrEmpty(outrasFrc) ? "'".concat(outrasFrc).concat("'") : null;
        // debitoSuspenso feeds the suspenso field, which outranks all other states in the two
        // situation getters.
        this.suspenso = "S".equals(debitoSuspenso);
    }

    /**
     * Adds idCurso and residuo to the base shape. Every other column goes through the first full
     * constructor unchanged.
     */
    public DebitoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela, Integer codigoModulo, Integer codigoReceitaPrincipal, Integer codigoSituacao,
            String descricaoSituacao, Date dataVencimento, Integer faixannumeroPar, String executadaPar, String parcePar, String ativaPar, String permiteEmitirGuiaWebRep, String porcentagemInd,
            Date dtcorrecaoPar, Integer codigoIndice, String anoDivida, String descricaoRep, String tiposituacaoSit, Double nnumeroPar, Double cotacaoPar, Double valorOriginal,
            Double valorDescontoOriginal, Double valorCorrecao, Double valorDescontoCorrecao, Double valorMulta, Double valorDescontoMulta, Double valorJuros, Double valorDescontoJuros,
            Double valorAcrescimo, Double valorDescontoAposVencimento, Double valorPago, String gerouCobrancaPar, String notificadoPar, String protestadoPar, String canceladoPar,
            Date datainscriPar, Date dataparcePar, String bloqueadaPar, String cadastro, String outrasFrc, String debitoSuspenso, Integer idCurso, String residuo) {
        this(codigoEmpresa, codigoDivida, codigoParcela, codigoTipoParcela, codigoModulo, codigoReceitaPrincipal, codigoSituacao, descricaoSituacao, dataVencimento, faixannumeroPar, executadaPar,
                parcePar, ativaPar, permiteEmitirGuiaWebRep, porcentagemInd, dtcorrecaoPar, codigoIndice, anoDivida, descricaoRep, tiposituacaoSit, nnumeroPar, cotacaoPar, valorOriginal, valorDescontoOriginal,
                valorCorrecao, valorDescontoCorrecao, valorMulta, valorDescontoMulta, valorJuros, valorDescontoJuros, valorAcrescimo, valorDescontoAposVencimento, valorPago, gerouCobrancaPar, notificadoPar,
                protestadoPar, canceladoPar, datainscriPar, dataparcePar, bloqueadaPar, cadastro, outrasFrc, debitoSuspenso);

        this.idCurso = idCurso;
        // residuo becomes true only for exactly "S".
        this.residuo = "S".equals(residuo);
    }

    /**
     * Extends the base shape with origemExPar, the ccaguaPar indicator, codCntDiv, nomeCntDiv and
     * tpGerouCobPar.
     */
    public DebitoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela, Integer codigoModulo, Integer codigoReceitaPrincipal, Integer codigoSituacao,
            String descricaoSituacao, Date dataVencimento, Integer faixannumeroPar, String executadaPar, String parcePar, String ativaPar, String permiteEmitirGuiaWebRep, String porcentagemInd,
            Date dtcorrecaoPar, Integer codigoIndice, String anoDivida, String descricaoRep, String tiposituacaoSit, Double nnumeroPar, Double cotacaoPar, Double valorOriginal,
            Double valorDescontoOriginal, Double valorCorrecao, Double valorDescontoCorrecao, Double valorMulta, Double valorDescontoMulta, Double valorJuros, Double valorDescontoJuros,
            Double valorAcrescimo, Double valorDescontoAposVencimento, Double valorPago, String gerouCobrancaPar, String notificadoPar, String protestadoPar, String canceladoPar,
            Date datainscriPar, Date dataparcePar, String bloqueadaPar, String cadastro, String outrasFrc, String debitoSuspenso, String origemExPar, String ccaguaPar, String codCntDiv, String nomeCntDiv,
            Integer tpGerouCobPar) {
        this(codigoEmpresa, codigoDivida, codigoParcela, codigoTipoParcela, codigoModulo, codigoReceitaPrincipal, codigoSituacao, descricaoSituacao, dataVencimento, faixannumeroPar, executadaPar,
                parcePar, ativaPar, permiteEmitirGuiaWebRep, porcentagemInd, dtcorrecaoPar, codigoIndice, anoDivida, descricaoRep, tiposituacaoSit, nnumeroPar, cotacaoPar, valorOriginal, valorDescontoOriginal,
                valorCorrecao, valorDescontoCorrecao, valorMulta, valorDescontoMulta, valorJuros, valorDescontoJuros, valorAcrescimo, valorDescontoAposVencimento, valorPago, gerouCobrancaPar, notificadoPar,
                protestadoPar, canceladoPar, datainscriPar, dataparcePar, bloqueadaPar, cadastro, outrasFrc, debitoSuspenso);

        this.origemExPar = origemExPar;
        // An unknown non-empty ccaguaPar goes to IndicadorCobrancaAgua.get as is; only null or
        // empty text falls back to NORMAL.
        this.indicadorCobrancaAgua = !Utils.isNullOrEmpty(ccaguaPar) ? IndicadorCobrancaAgua.get(ccaguaPar) : IndicadorCobrancaAgua.NORMAL;
        this.nomeCntDiv = nomeCntDiv;
        this.codCntDiv = codCntDiv;
        this.tpGerouCobPar = tpGerouCobPar;
    }

    /**
     * Takes the same columns as the previous constructor plus the address columns.
     */
    public DebitoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela, Integer codigoModulo, Integer codigoReceitaPrincipal, Integer codigoSituacao, String descricaoSituacao, Date dataVencimento, Integer faixannumeroPar, String executadaPar, String parcePar, String ativaPar, String permiteEmitirGuiaWebRep, String porcentagemInd, Date dtcorrecaoPar, Integer codigoIndice, String anoDivida, String descricaoRep, String tiposituacaoSit, Double nnumeroPar, Double cotacaoPar, Double valorOriginal, Double valorDescontoOriginal, Double valorCorrecao, Double valorDescontoCorrecao, Double valorMulta, Double valorDescontoMulta, Double valorJuros, Double valorDescontoJuros, Double valorAcrescimo, Double valorDescontoAposVencimento, Double valorPago, String gerouCobrancaPar, String notificadoPar, String protestadoPar, String canceladoPar, Date datainscriPar, Date dataparcePar, String bloqueadaPar, String cadastro, String outrasFrc, String debitoSuspenso, String origemExPar, String ccaguaPar, String codCntDiv, String nomeCntDiv, Integer tpGerouCobPar, String setorDiv, String quadraDiv, String loteDiv, String unidadeDiv, Integer codBaiDiv, Integer codLogDiv, String numeroDiv, String compleDiv, String cepiDiv, String foraDiv, Integer codBaieDiv, String bairroDiv, Integer codLogeDiv, String lograDiv, String numeroeDiv, String cepeDiv, String compleeDiv, GrCidade codCidDiv) {
        this(codigoEmpresa, codigoDivida, codigoParcela, codigoTipoParcela, codigoModulo, codigoReceitaPrincipal, codigoSituacao, descricaoSituacao, dataVencimento, faixannumeroPar, executadaPar,
                parcePar, ativaPar, permiteEmitirGuiaWebRep, porcentagemInd, dtcorrecaoPar, codigoIndice, anoDivida, descricaoRep, tiposituacaoSit, nnumeroPar, cotacaoPar, valorOriginal, valorDescontoOriginal,
                valorCorrecao, valorDescontoCorrecao, valorMulta, valorDescontoMulta, valorJuros, valorDescontoJuros, valorAcrescimo, valorDescontoAposVencimento, valorPago, gerouCobrancaPar, notificadoPar,
                protestadoPar, canceladoPar, datainscriPar, dataparcePar, bloqueadaPar, cadastro, outrasFrc, debitoSuspenso);

        // This body repeats the previous constructor's extra assignments instead of chaining to
        // it. Any change to how those five fields are filled must be made in both places to keep
        // the two shapes consistent.
        this.origemExPar = origemExPar;
        this.indicadorCobrancaAgua = !Utils.isNullOrEmpty(ccaguaPar) ? IndicadorCobrancaAgua.get(ccaguaPar) : IndicadorCobrancaAgua.NORMAL;
        this.nomeCntDiv = nomeCntDiv;
        this.codCntDiv = codCntDiv;
        this.tpGerouCobPar = tpGerouCobPar;
       
        // Text address parts are normalised so that null becomes "", which lets callers
        // concatenate them without null checks.
        this.quadraDiv=quadraDiv != null? quadraDiv:""; 
        
        this.setorDiv= setorDiv != null? setorDiv:""; 
        this.loteDiv= loteDiv != null? loteDiv:""; 
        this.unidadeDiv= unidadeDiv != null? unidadeDiv:""; 
        // The Integer codes and codCidDiv are kept as passed and may be null.
        this.codBaiDiv= codBaiDiv; 
        this.codLogDiv= codLogDiv; 
        this.numeroDiv= numeroDiv != null? numeroDiv:""; 
        this.compleDiv= compleDiv != null? compleDiv:""; 
        this.cepiDiv= cepiDiv != null? cepiDiv:""; 
        // foraDiv, numeroeDiv and compleeDiv are copied without the null-to-empty rule, unlike the
        // other text parts, so these three can still be null.
        this.foraDiv= foraDiv; 
        this.codBaieDiv= codBaieDiv; 
        this.bairroDiv= bairroDiv != null? bairroDiv:""; 
        this.codLogeDiv= codLogeDiv; 
        this.lograDiv= lograDiv!= null? lograDiv:""; 
        this.numeroeDiv= numeroeDiv; 
        this.cepeDiv= cepeDiv != null? cepeDiv:""; 
        this.compleeDiv= compleeDiv; 
        this.codCidDiv= codCidDiv;   
    }
    
    /**
     * Payment-oriented shape: it adds unicaPar, dataMovimento, dataPagamento, codigoLote and
     * codigoBanco. Note that unicaPar sits right after ativaPar in this argument list.
     */
    public DebitoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela,
            Integer codigoModulo, Integer codigoReceitaPrincipal, Integer codigoSituacao, String descricaoSituacao,
            Date dataVencimento, Integer faixannumeroPar, String executadaPar, String parcePar, String ativaPar,
            String unicaPar, String permiteEmitirGuiaWebRep, String porcentagemInd, Date dtcorrecaoPar,
            Integer codigoIndice, String anoDivida, String descricaoRep, String tiposituacaoSit, Double nnumeroPar,
            Double cotacaoPar, Double valorOriginal, Double valorDescontoOriginal, Double valorCorrecao,
            Double valorDescontoCorrecao, Double valorMulta, Double valorDescontoMulta, Double valorJuros,
            Double valorDescontoJuros, Double valorAcrescimo, Double valorDescontoAposVencimento, Double valorPago,
            String gerouCobrancaPar, Date dataMovimento, Date dataPagamento, Integer codigoLote, Integer codigoBanco) {
        // The nine trailing nulls fill notificadoPar through debitoSuspenso of the base
        // constructor. Those flags become false, outrasFrc and cadastro null, and protestado,
        // cancelado and both of those dates null.
        this(codigoEmpresa, codigoDivida, codigoParcela, codigoTipoParcela, codigoModulo, codigoReceitaPrincipal,
                codigoSituacao, descricaoSituacao, dataVencimento, faixannumeroPar, executadaPar, parcePar, ativaPar,
                permiteEmitirGuiaWebRep, porcentagemInd, dtcorrecaoPar, codigoIndice, anoDivida, descricaoRep,
                tiposituacaoSit, nnumeroPar, cotacaoPar, valorOriginal, valorDescontoOriginal, valorCorrecao,
                valorDescontoCorrecao, valorMulta, valorDescontoMulta, valorJuros, valorDescontoJuros, valorAcrescimo,
                valorDescontoAposVencimento, valorPago, gerouCobrancaPar, null, null, null, null, null, null, null, null,
                null);

        this.dataMovimento = dataMovimento;
        this.dataPagamento = dataPagamento;
        this.codigoLote = codigoLote;
        this.codigoBanco = codigoBanco;
        // Only this constructor reads unicaPar; the three that chain to it pass null.
        this.unicaPar = "S".equals(unicaPar);
    }

    /**
     * Adds the settled p amounts and the cadastro, suspension, process, contribution and webhook
     * columns on top of the payment shape. All nine p arguments must be non-null, because
     * BigDecimal.valueOf unboxes them.
     */
    public DebitoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela,
            Integer codigoModulo, Integer codigoReceitaPrincipal, Integer codigoSituacao, String descricaoSituacao,
            Date dataVencimento, Integer faixannumeroPar, String executadaPar, String parcePar, String ativaPar,
            String permiteEmitirGuiaWebRep, String porcentagemInd, Date dtcorrecaoPar, Integer codigoIndice,
            String anoDivida, String descricaoRep, String tiposituacaoSit, Double nnumeroPar, Double cotacaoPar,
            Double valorOriginal, Double valorDescontoOriginal, Double valorCorrecao, Double valorDescontoCorrecao,
            Double valorMulta, Double valorDescontoMulta, Double valorJuros, Double valorDescontoJuros,
            Double valorAcrescimo, Double valorDescontoAposVencimento, Double valorPago, String gerouCobrancaPar,
            Date dataMovimento, Date dataPagamento, Integer codigoLote, Integer codigoBanco, String cadastro,
            Double pValor, Double pdescontoOriginal, Double pCorrecao, Double pDescontoCorrecao, Double pMulta,
            Double pDescontoMulta, Double pJuros, Double pDescontoJuros, Double pDescontoAposVencimento,
            String debitoSuspenso, String numeroProcesso, String codCntDiv, String nomeCntDiv, Integer tpGerouCobPar,
            String baixaWebhookPar) {
        // Passing null for unicaPar leaves it false. With unicaPar false, getValorTotal returns
        // zero and getValorDescontoFinal takes the p branch for every non-pending row built here.
        this(codigoEmpresa, codigoDivida, codigoParcela, codigoTipoParcela, codigoModulo, codigoReceitaPrincipal,
                codigoSituacao, descricaoSituacao, dataVencimento, faixannumeroPar, executadaPar, parcePar, ativaPar,
                null, permiteEmitirGuiaWebRep, porcentagemInd, dtcorrecaoPar, codigoIndice, anoDivida, descricaoRep,
                tiposituacaoSit, nnumeroPar, cotacaoPar, valorOriginal, valorDescontoOriginal, valorCorrecao,
                valorDescontoCorrecao, valorMulta, valorDescontoMulta, valorJuros, valorDescontoJuros, valorAcrescimo,
                valorDescontoAposVencimento, valorPago, gerouCobrancaPar, dataMovimento, dataPagamento, codigoLote,
                codigoBanco);

        // BigDecimal.valueOf keeps the double's shortest decimal text with no rescale. For
        // example, 12.3 stays 12.3 at scale 1, so p sums may have mixed scales.
        this.pValor = BigDecimal.valueOf(pValor);
        this.pDescontoOriginal = BigDecimal.valueOf(pdescontoOriginal);
        this.pCorrecao = BigDecimal.valueOf(pCorrecao);
        this.pDescontoCorrecao = BigDecimal.valueOf(pDescontoCorrecao);
        this.pMulta = BigDecimal.valueOf(pMulta);
        this.pDescontoMulta = BigDecimal.valueOf(pDescontoMulta);
        this.pJuros = BigDecimal.valueOf(pJuros);
        this.pDescontoJuros = BigDecimal.valueOf(pDescontoJuros);
        this.pDescontoAposVencimento = BigDecimal.valueOf(pDescontoAposVencimento);
        // The chained constructor left cadastro null and suspenso false; these two lines overwrite
        // them with this shape's own columns.
        this.cadastro = cadastro;
        this.suspenso = "S".equals(debitoSuspenso);
        this.numeroProcesso = numeroProcesso;
        this.codCntDiv = codCntDiv;
        this.nomeCntDiv = nomeCntDiv;
        this.tpGerouCobPar = tpGerouCobPar;
        // baixaWebhookPar becomes true only for exactly "S".
        this.baixaWebhookPar = "S".equals(baixaWebhookPar);
    }

    /**
     * Same as the previous constructor plus a trailing cpfCnpj; the rest of the body matches line
     * for line.
     */
    public DebitoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela, Integer codigoModulo, Integer codigoReceitaPrincipal, Integer codigoSituacao, String descricaoSituacao, Date dataVencimento, Integer faixannumeroPar, String executadaPar, String parcePar, String ativaPar, String permiteEmitirGuiaWebRep, String porcentagemInd, Date dtcorrecaoPar, Integer codigoIndice, String anoDivida, String descricaoRep, String tiposituacaoSit, Double nnumeroPar, Double cotacaoPar, Double valorOriginal, Double valorDescontoOriginal, Double valorCorrecao, Double valorDescontoCorrecao, Double valorMulta, Double valorDescontoMulta, Double valorJuros, Double valorDescontoJuros, Double valorAcrescimo, Double valorDescontoAposVencimento, Double valorPago, String gerouCobrancaPar, Date dataMovimento, Date dataPagamento, Integer codigoLote, Integer codigoBanco, String cadastro, Double pValor, Double pdescontoOriginal, Double pCorrecao, Double pDescontoCorrecao, Double pMulta, Double pDescontoMulta, Double pJuros, Double pDescontoJuros, Double pDescontoAposVencimento, String debitoSuspenso, String numeroProcesso, String codCntDiv, String nomeCntDiv, Integer tpGerouCobPar, String baixaWebhookPar, String cpfCnpj) {
        this(codigoEmpresa, codigoDivida, codigoParcela, codigoTipoParcela, codigoModulo, codigoReceitaPrincipal, codigoSituacao, descricaoSituacao, dataVencimento, faixannumeroPar, executadaPar, parcePar, ativaPar, null, permiteEmitirGuiaWebRep, porcentagemInd, dtcorrecaoPar, codigoIndice, anoDivida, descricaoRep, tiposituacaoSit, nnumeroPar, cotacaoPar, valorOriginal, valorDescontoOriginal, valorCorrecao, valorDescontoCorrecao, valorMulta, valorDescontoMulta, valorJuros, valorDescontoJuros, valorAcrescimo, valorDescontoAposVencimento, valorPago, gerouCobrancaPar, dataMovimento, dataPagamento, codigoLote, codigoBanco);

        this.pValor = BigDecimal.valueOf(pValor);
        this.pDescontoOriginal = BigDecimal.valueOf(pdescontoOriginal);
        this.pCorrecao = BigDecimal.valueOf(pCorrecao);
        this.pDescontoCorrecao = BigDecimal.valueOf(pDescontoCorrecao);
        this.pMulta = BigDecimal.valueOf(pMulta);
        this.pDescontoMulta = BigDecimal.valueOf(pDescontoMulta);
        this.pJuros = BigDecimal.valueOf(pJuros);
        this.pDescontoJuros = BigDecimal.valueOf(pDescontoJuros);
        this.pDescontoAposVencimento = BigDecimal.valueOf(pDescontoAposVencimento);
        this.cadastro = cadastro;
        this.suspenso = "S".equals(debitoSuspenso);
        this.numeroProcesso = numeroProcesso;
        this.codCntDiv = codCntDiv;
        this.nomeCntDiv = nomeCntDiv;
        this.tpGerouCobPar = tpGerouCobPar;
        this.baixaWebhookPar = "S".equals(baixaWebhookPar);
        // Only this constructor and setCpfCnpj fill cpfCnpj.
        this.cpfCnpj = cpfCnpj;
    }

    /**
     * Same as the previous two minus tpGerouCobPar, baixaWebhookPar and cpfCnpj. Those fields stay
     * null or false here.
     */
    public DebitoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela, Integer codigoModulo, Integer codigoReceitaPrincipal, Integer codigoSituacao, String descricaoSituacao, Date dataVencimento, Integer faixannumeroPar, String executadaPar, String parcePar, String ativaPar, String permiteEmitirGuiaWebRep, String porcentagemInd, Date dtcorrecaoPar, Integer codigoIndice, String anoDivida, String descricaoRep, String tiposituacaoSit, Double nnumeroPar, Double cotacaoPar, Double valorOriginal, Double valorDescontoOriginal, Double valorCorrecao, Double valorDescontoCorrecao, Double valorMulta, Double valorDescontoMulta, Double valorJuros, Double valorDescontoJuros, Double valorAcrescimo, Double valorDescontoAposVencimento, Double valorPago, String gerouCobrancaPar, Date dataMovimento, Date dataPagamento, Integer codigoLote, Integer codigoBanco, String cadastro, Double pValor, Double pdescontoOriginal, Double pCorrecao, Double pDescontoCorrecao, Double pMulta, Double pDescontoMulta, Double pJuros, Double pDescontoJuros, Double pDescontoAposVencimento, String debitoSuspenso, String numeroProcesso, String codCntDiv, String nomeCntDiv) {
        this(codigoEmpresa, codigoDivida, codigoParcela, codigoTipoParcela, codigoModulo, codigoReceitaPrincipal, codigoSituacao, descricaoSituacao, dataVencimento, faixannumeroPar, executadaPar, parcePar, ativaPar, null, permiteEmitirGuiaWebRep, porcentagemInd, dtcorrecaoPar, codigoIndice, anoDivida, descricaoRep, tiposituacaoSit, nnumeroPar, cotacaoPar, valorOriginal, valorDescontoOriginal, valorCorrecao, valorDescontoCorrecao, valorMulta, valorDescontoMulta, valorJuros, valorDescontoJuros, valorAcrescimo, valorDescontoAposVencimento, valorPago, gerouCobrancaPar, dataMovimento, dataPagamento, codigoLote, codigoBanco);

        this.pValor = BigDecimal.valueOf(pValor);
        this.pDescontoOriginal = BigDecimal.valueOf(pdescontoOriginal);
        this.pCorrecao = BigDecimal.valueOf(pCorrecao);
        this.pDescontoCorrecao = BigDecimal.valueOf(pDescontoCorrecao);
        this.pMulta = BigDecimal.valueOf(pMulta);
        this.pDescontoMulta = BigDecimal.valueOf(pDescontoMulta);
        this.pJuros = BigDecimal.valueOf(pJuros);
        this.pDescontoJuros = BigDecimal.valueOf(pDescontoJuros);
        this.pDescontoAposVencimento = BigDecimal.valueOf(pDescontoAposVencimento);
        this.cadastro = cadastro;
        this.suspenso = "S".equals(debitoSuspenso);
        this.numeroProcesso = numeroProcesso;
        this.codCntDiv = codCntDiv;
        this.nomeCntDiv = nomeCntDiv;
    }

    /**
     * Light shape holding keys, dates, nnumeroPar, a 4-place valorOriginal, the situation and the
     * water indicator. Every other amount, including valorBaseCalculoAtualizacoes, stays zero.
     * permiteEmitirGuiaWebRep stays null, so isSelectable throws on these rows until it is set.
     */
    public DebitoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela, Integer codigoModulo, Integer codigoReceitaPrincipal, String anoDivida, Date dataVencimento, Date dataGeracao, Double nnumeroPar, Double valorOriginal, Integer codigoSituacao, String descricaoSituacao, String ccaguaPar) {
        this.codigoEmpresa = codigoEmpresa;
        this.codigoDivida = codigoDivida;
        this.codigoParcela = codigoParcela;
        this.codigoTipoParcela = codigoTipoParcela;
        this.codigoModulo = codigoModulo;
        this.codigoReceitaPrincipal = codigoReceitaPrincipal;
        this.anoDivida = Integer.valueOf(anoDivida);
        this.dataVencimento = dataVencimento;
        this.dataGeracao = dataGeracao;
        this.nnumeroPar = nnumeroPar;
        // The value is first converted to the double's decimal text, then rounded HALF_EVEN to 4
        // places. For example, 1.23456 becomes 1.2346, and the tie 1.23445 becomes 1.2344 because
        // 4 is even.
        this.valorOriginal = BigDecimal.valueOf(valorOriginal).setScale(4, RoundingMode.HALF_EVEN);
        this.codigoSituacao = codigoSituacao;
        this.descricaoSituacao = descricaoSituacao;
        // Same fallback to NORMAL as the other constructors that take ccaguaPar.
        this.indicadorCobrancaAgua = !Utils.isNullOrEmpty(ccaguaPar) ? IndicadorCobrancaAgua.get(ccaguaPar) : IndicadorCobrancaAgua.NORMAL;
    }

    /**
     * Adds ativaPar as a ready boolean, with no "S" conversion, and the qrcodePix text to the
     * light shape.
     */
    public DebitoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela, Integer codigoModulo, Integer codigoReceitaPrincipal, String anoDivida, Date dataVencimento, Date dataGeracao, Double nnumeroPar, Double valorOriginal, Integer codigoSituacao, String descricaoSituacao, String ccaguaPar, boolean ativaPar, String qrcodePix) {
        this.codigoEmpresa = codigoEmpresa;
        this.codigoDivida = codigoDivida;
        this.codigoParcela = codigoParcela;
        this.codigoTipoParcela = codigoTipoParcela;
        this.codigoModulo = codigoModulo;
        this.codigoReceitaPrincipal = codigoReceitaPrincipal;
        this.anoDivida = Integer.valueOf(anoDivida);
        this.dataVencimento = dataVencimento;
        this.dataGeracao = dataGeracao;
        this.nnumeroPar = nnumeroPar;
        this.valorOriginal = BigDecimal.valueOf(valorOriginal).setScale(4, RoundingMode.HALF_EVEN);
        this.codigoSituacao = codigoSituacao;
        this.descricaoSituacao = descricaoSituacao;
        this.indicadorCobrancaAgua = !Utils.isNullOrEmpty(ccaguaPar) ? IndicadorCobrancaAgua.get(ccaguaPar) : IndicadorCobrancaAgua.NORMAL;
        this.ativaPar = ativaPar;
        this.qrcodePix = qrcodePix;
    }

    /**
     * The argument order differs from the other shapes. tpPar comes before codDivPar and
     * situacaoPar before anoDiv, so callers must follow this signature rather than the field
     * order.
     */
    public DebitoVO(Integer codigoEmpresa, Integer tpPar, Integer codDivPar, Integer situacaoPar, String anoDiv, Integer codRepDiv, Double valorOriginal, Date datavenci, Integer parcelaPar,
            String descricaoSituacao, Date dtcorrecaoPar, Double cotacaoPar, String descricaoRep, Integer codigoModulo, Integer codIndPar, Double valorCorrecao, Double valorMulta, Double valorJuros,
            Double valorDescontoOriginal, Double valorDescontoCorrecao, Double valorDescontoMulta, Double valorDescontoJuros, Double valorAcrescimo, Double valorDescontoAposVencimento, String ativaPar,
            String executadaPar, String gerouCobrancaPar, String notificadoPar, Date datainscriPar) {
        this.codigoEmpresa = codigoEmpresa;
        this.codigoTipoParcela = tpPar;
        this.codigoDivida = codDivPar;
        this.codigoSituacao = situacaoPar;
        this.anoDivida = Integer.valueOf(anoDiv);
        this.codigoReceitaPrincipal = codRepDiv;
        this.valorOriginal = BigDecimal.valueOf(valorOriginal).setScale(4, RoundingMode.HALF_EVEN);
        this.dataVencimento = datavenci;
        this.codigoParcela = parcelaPar;
        this.descricaoSituacao = descricaoSituacao;
        this.dtcorrecaoPar = dtcorrecaoPar;
        // A null cotacaoPar becomes zero here, unlike the constructors that keep null. A present
        // value is forced to 4 places HALF_EVEN.
        this.cotacaoPar = cotacaoPar != null ? BigDecimal.valueOf(cotacaoPar).setScale(4, RoundingMode.HALF_EVEN) : BigDecimal.ZERO;
        this.descricaoRep = descricaoRep;
        this.codigoModulo = codigoModulo;
        this.codIndPar = codIndPar;
        // codigoIndice receives the same value as codIndPar, so getCodigoIndice works for rows
        // from this shape too.
        this.codigoIndice = codIndPar;
        // Each component here is forced to 4 places HALF_EVEN, unlike the first full constructor,
        // which leaves them at their natural scale.
        this.valorCorrecao = BigDecimal.valueOf(valorCorrecao).setScale(4, RoundingMode.HALF_EVEN);
        this.valorMulta = BigDecimal.valueOf(valorMulta).setScale(4, RoundingMode.HALF_EVEN);
        this.valorJuros = BigDecimal.valueOf(valorJuros).setScale(4, RoundingMode.HALF_EVEN);
        this.valorDescontoOriginal = BigDecimal.valueOf(valorDescontoOriginal).setScale(4, RoundingMode.HALF_EVEN);
        this.valorDescontoCorrecao = BigDecimal.valueOf(valorDescontoCorrecao).setScale(4, RoundingMode.HALF_EVEN);
        this.valorDescontoMulta = BigDecimal.valueOf(valorDescontoMulta).setScale(4, RoundingMode.HALF_EVEN);
        this.valorDescontoJuros = BigDecimal.valueOf(valorDescontoJuros).setScale(4, RoundingMode.HALF_EVEN);
        this.valorDescontoAposVencimento = BigDecimal.valueOf(valorDescontoAposVencimento).setScale(4, RoundingMode.HALF_EVEN);
        this.ativaPar = "S".equals(ativaPar);
        this.executadaPar = "S".equals(executadaPar);
        this.gerouCobrancaPar = "S".equals(gerouCobrancaPar);
        this.notificadoPar = "S".equals(notificadoPar);
        this.datainscriPar = datainscriPar;

        // valorAcrescimo alone keeps its natural scale here; it is built from its decimal text
        // without rescaling.
        this.valorAcrescimo = new BigDecimal(String.valueOf(valorAcrescimo));

        // This sum starts from the valorOriginal argument's text, not the rounded field. For
        // example, 100.0 enters as 100.0, and adding the 4-place terms gives scale 4. Null amount
        // arguments throw, as in the first full constructor.
        this.valorBaseCalculoAtualizacoes = new BigDecimal(String.valueOf(valorOriginal))
                .subtract(BigDecimal.valueOf(valorDescontoOriginal).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorMulta).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorJuros).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorCorrecao).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoMulta).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoJuros).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoCorrecao).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorAcrescimo).setScale(4, RoundingMode.HALF_EVEN));
    }

    /**
     * Shape with cadastro but without outrasFrc, the suspension flag or
     * valorBaseCalculoAtualizacoes. Those stay null, false and zero, so isSelectable(String) is
     * false for these rows. Every Double amount argument, cotacaoPar included, must be non-null
     * because doubleValue is called on it.
     */
    public DebitoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela, Integer codigoModulo, Integer codigoReceitaPrincipal, Integer codigoSituacao, String descricaoSituacao, Date dataVencimento, Integer faixannumeroPar, String executadaPar, String parcePar, String ativaPar, String permiteemitirguiawebRep, String porcentagemInd, Date dtcorrecaoPar, Integer codigoIndice, String anoDivida, String descricaoRep, String tiposituacaoSit, Double nnumeroPar, Double cotacaoPar, Double valorOriginal, Double valorDescontoOriginal, Double valorCorrecao, Double valorDescontoCorrecao, Double valorMulta, Double valorDescontoMulta, Double valorJuros, Double valorDescontoJuros, Double valorAcrescimo, Double valorDescontoAposVencimento, Double valorPago, String geroucobrancaPar, String notificadoPar, String protestadoPar, String canceladoPar, Date datainscriPar, Date dataparcePar, String cadastro) {
        this.codigoEmpresa = codigoEmpresa;
        this.codigoDivida = codigoDivida;
        this.codigoParcela = codigoParcela;
        this.codigoTipoParcela = codigoTipoParcela;
        this.codigoModulo = codigoModulo;
        this.codigoReceitaPrincipal = codigoReceitaPrincipal;
        this.codigoSituacao = codigoSituacao;
        this.descricaoSituacao = descricaoSituacao;
        this.dataVencimento = dataVencimento;
        this.faixannumeroPar = faixannumeroPar;
        // The isNullOrEmpty test adds nothing to "S".equals, but both lead to false for null.
        this.executadaPar = !Utils.isNullOrEmpty(executadaPar) && "S".equals(executadaPar);
        this.parcePar = !Utils.isNullOrEmpty(parcePar) && "S".equals(parcePar);
        this.ativaPar = !Utils.isNullOrEmpty(ativaPar) && "S".equals(ativaPar);
        this.permiteEmitirGuiaWebRep = TipoBloqueioReceitaPrincipal.of(permiteemitirguiawebRep);
        this.porcentagemInd = porcentagemInd;
        this.dtcorrecaoPar = dtcorrecaoPar;
        this.codigoIndice = codigoIndice;
        // Unlike the other constructors, null or empty year text gives a null anoDivida instead of
        // an exception.
        this.anoDivida = !Utils.isNullOrEmpty(anoDivida) ? Integer.parseInt(anoDivida) : null;
        this.descricaoRep = descricaoRep;
        this.tiposituacaoSit = tiposituacaoSit;
        this.nnumeroPar = nnumeroPar;
        // new BigDecimal(double) keeps the exact binary value of the double. For example, 0.1
        // becomes 0.1000000000000000055511151231257827021181583404541015625, so these fields carry
        // long scales until rounded.
        this.cotacaoPar = new BigDecimal(cotacaoPar.doubleValue());
        this.valorOriginal = new BigDecimal(valorOriginal.doubleValue());
        this.valorDescontoOriginal = new BigDecimal(valorDescontoOriginal.doubleValue());
        this.valorCorrecao = new BigDecimal(valorCorrecao.doubleValue());
        this.valorDescontoCorrecao = new BigDecimal(valorDescontoCorrecao.doubleValue());
        this.valorMulta = new BigDecimal(valorMulta.doubleValue());
        this.valorDescontoMulta = new BigDecimal(valorDescontoMulta.doubleValue());
        this.valorJuros = new BigDecimal(valorJuros.doubleValue());
        this.valorDescontoJuros = new BigDecimal(valorDescontoJuros.doubleValue());
        this.valorAcrescimo = new BigDecimal(valorAcrescimo.doubleValue());
        this.valorDescontoAposVencimento = new BigDecimal(valorDescontoAposVencimento.doubleValue());
        this.valorPago = new BigDecimal(valorPago.doubleValue());
        this.gerouCobrancaPar = !Utils.isNullOrEmpty(geroucobrancaPar) && "S".equals(geroucobrancaPar);
        this.notificadoPar = !Utils.isNullOrEmpty(notificadoPar) && "S".equals(notificadoPar);
        this.protestadoPar = protestadoPar;
        this.canceladoPar = canceladoPar;
        this.datainscriPar = datainscriPar;
        this.dataparcePar = dataparcePar;
        this.cadastro = cadastro;
    }

    /**
     * Shape keyed by codLancamento and codTipoLancamento instead of divida and parcela codes.
     * getChavePrimaria therefore shows null for three of its four parts. Only
     * valorDescontoAposVenciimento may be null here; every other amount argument must be present.
     */
    public DebitoVO(Integer codLancamento, Integer codTipoLancamento, String ativaPar, String executadaPar, Date dtcorrecaoPar, Date datainscriPar, Integer codigoSituacao, Date dataVencimento, Integer codigoEmpresa, Integer codigoModulo, Integer codigoReceitaPrincipal, Integer codigoIndice, String porcentagemInd, Double cotacaoPar, Double valorOriginal, Double valorDescontoOriginal, Double valorCorrecao, Double valorMulta, Double valorJuros, Double valorAcrescimo, Double valorDescontoCorrecao, Double valorDescontoMulta, Double valorDescontoJuros, Double valorDescontoAposVenciimento, Double valorPago) {
        this.codLancamento = codLancamento;
        this.codTipoLancamento = codTipoLancamento;
        this.codigoEmpresa = codigoEmpresa;
        this.codigoModulo = codigoModulo;
        this.codigoReceitaPrincipal = codigoReceitaPrincipal;
        this.codigoSituacao = codigoSituacao;
        this.dataVencimento = dataVencimento;
        this.dtcorrecaoPar = dtcorrecaoPar;
        this.datainscriPar = datainscriPar;
        this.executadaPar = !Utils.isNullOrEmpty(executadaPar) && "S".equals(executadaPar);
        this.ativaPar = !Utils.isNullOrEmpty(ativaPar) && "S".equals(ativaPar);
        this.codigoIndice = codigoIndice;
        this.porcentagemInd = porcentagemInd;
        // The Double unboxes into the double constructor, so cotacaoPar gets the exact binary
        // expansion, and a null argument throws NullPointerException.
        this.cotacaoPar = new BigDecimal(cotacaoPar);
        // Same 2-place HALF_UP rounding of valorOriginal as the first full constructor;
        // this.valorOriginal is then reused in the base sum below.
        this.valorOriginal = (new BigDecimal(String.valueOf(valorOriginal))).setScale(2, RoundingMode.HALF_UP);
        this.valorDescontoOriginal = new BigDecimal(String.valueOf(valorDescontoOriginal));
        this.valorCorrecao = new BigDecimal(String.valueOf(valorCorrecao));
        this.valorDescontoCorrecao = new BigDecimal(String.valueOf(valorDescontoCorrecao));
        this.valorMulta = new BigDecimal(String.valueOf(valorMulta));
        this.valorDescontoMulta = new BigDecimal(String.valueOf(valorDescontoMulta));
        this.valorJuros = new BigDecimal(String.valueOf(valorJuros));
        this.valorDescontoJuros = new BigDecimal(String.valueOf(valorDescontoJuros));
        this.valorAcrescimo = new BigDecimal(String.valueOf(valorAcrescimo));
        // The only amount in this shape with a null fallback; null becomes zero.
        this.valorDescontoAposVencimento = valorDescontoAposVenciimento != null
                ? new BigDecimal(String.valueOf(valorDescontoAposVenciimento)) : BigDecimal.ZERO;
        // Same base formula as the first full constructor, starting from the rounded 2-place
        // valorOriginal. It again leaves out valorDescontoAposVencimento.
        this.valorBaseCalculoAtualizacoes = new BigDecimal(String.valueOf(this.valorOriginal))
                .subtract(BigDecimal.valueOf(valorDescontoOriginal).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorMulta).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorJuros).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorCorrecao).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoMulta).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoJuros).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoCorrecao).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorAcrescimo).setScale(4, RoundingMode.HALF_EVEN));
        // valorPago is unboxed through doubleValue, then rounded HALF_EVEN to 4 places.
        this.valorPago = BigDecimal.valueOf(valorPago.doubleValue()).setScale(4, RoundingMode.HALF_EVEN);
    }

    /**
     * Amount-and-index shape without situation text, flags or settlement columns. Flags stay
     * false, permiteEmitirGuiaWebRep stays null, and the amounts follow the first full
     * constructor's rules.
     */
    public DebitoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela,
            Integer codigoModulo, Integer codigoReceitaPrincipal, Integer codigoSituacao, Date dataVencimento,
            Integer faixannumeroPar, String porcentagemInd, Date dtcorrecaoPar, Integer codigoIndice, String anoDivida,
            String descricaoRep, Double nnumeroPar, Double cotacaoPar, String cadastro, Double valorOriginal,
            Double valorDescontoOriginal, Double valorCorrecao, Double valorDescontoCorrecao, Double valorMulta,
            Double valorDescontoMulta, Double valorJuros, Double valorDescontoJuros, Double valorAcrescimo,
            Double valorDescontoAposVencimento, Double valorPago) {
        this.codigoEmpresa = codigoEmpresa;
        this.codigoDivida = codigoDivida;
        this.codigoParcela = codigoParcela;
        this.codigoTipoParcela = codigoTipoParcela;
        this.codigoModulo = codigoModulo;
        this.codigoReceitaPrincipal = codigoReceitaPrincipal;
        this.codigoSituacao = codigoSituacao;
        this.dataVencimento = dataVencimento;
        this.faixannumeroPar = faixannumeroPar;
        this.porcentagemInd = porcentagemInd;
        this.dtcorrecaoPar = dtcorrecaoPar;
        this.codigoIndice = codigoIndice;
        this.anoDivida = Integer.valueOf(anoDivida);
        this.descricaoRep = descricaoRep;
        this.nnumeroPar = nnumeroPar;
        // A null cotacaoPar stays null here, as in the first full constructor.
        this.cotacaoPar = cotacaoPar != null ? new BigDecimal(String.valueOf(cotacaoPar)) : null;
        this.cadastro = cadastro;
        this.valorOriginal = (new BigDecimal(String.valueOf(valorOriginal))).setScale(2, RoundingMode.HALF_UP);
        this.valorDescontoOriginal = new BigDecimal(String.valueOf(valorDescontoOriginal));
        this.valorCorrecao = new BigDecimal(String.valueOf(valorCorrecao));
        this.valorDescontoCorrecao = new BigDecimal(String.valueOf(valorDescontoCorrecao));
        this.valorMulta = new BigDecimal(String.valueOf(valorMulta));
        this.valorDescontoMulta = new BigDecimal(String.valueOf(valorDescontoMulta));
        this.valorJuros = new BigDecimal(String.valueOf(valorJuros));
        this.valorDescontoJuros = new BigDecimal(String.valueOf(valorDescontoJuros));
        this.valorAcrescimo = new BigDecimal(String.valueOf(valorAcrescimo));
        this.valorDescontoAposVencimento = new BigDecimal(String.valueOf(valorDescontoAposVencimento));
        // Same base formula and scale behaviour as the first full constructor.
        this.valorBaseCalculoAtualizacoes = new BigDecimal(String.valueOf(this.valorOriginal))
                .subtract(BigDecimal.valueOf(valorDescontoOriginal).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorMulta).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorJuros).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorCorrecao).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoMulta).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoJuros).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoCorrecao).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorAcrescimo).setScale(4, RoundingMode.HALF_EVEN));
        // valorPago gets the usual unboxing and 4-place HALF_EVEN rounding.
        this.valorPago = BigDecimal.valueOf(valorPago).setScale(4, RoundingMode.HALF_EVEN);
    }

    /**
     * Same as the previous shape plus codigoReceita and descricaoReceita, which sit between
     * cadastro and valorOriginal in the argument list.
     */
    public DebitoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela,
            Integer codigoModulo, Integer codigoReceitaPrincipal, Integer codigoSituacao, Date dataVencimento,
            Integer faixannumeroPar, String porcentagemInd, Date dtcorrecaoPar, Integer codigoIndice, String anoDivida,
            String descricaoRep, Double nnumeroPar, Double cotacaoPar, String cadastro, Integer codigoReceita,
            String descricaoReceita, Double valorOriginal, Double valorDescontoOriginal, Double valorCorrecao,
            Double valorDescontoCorrecao, Double valorMulta, Double valorDescontoMulta, Double valorJuros,
            Double valorDescontoJuros, Double valorAcrescimo, Double valorDescontoAposVencimento, Double valorPago) {
        this.codigoEmpresa = codigoEmpresa;
        this.codigoDivida = codigoDivida;
        this.codigoParcela = codigoParcela;
        this.codigoTipoParcela = codigoTipoParcela;
        this.codigoModulo = codigoModulo;
        this.codigoReceitaPrincipal = codigoReceitaPrincipal;
        this.codigoSituacao = codigoSituacao;
        this.dataVencimento = dataVencimento;
        this.faixannumeroPar = faixannumeroPar;
        this.porcentagemInd = porcentagemInd;
        this.dtcorrecaoPar = dtcorrecaoPar;
        this.codigoIndice = codigoIndice;
        this.anoDivida = Integer.valueOf(anoDivida);
        this.descricaoRep = descricaoRep;
        this.nnumeroPar = nnumeroPar;
        this.cotacaoPar = cotacaoPar != null ? new BigDecimal(String.valueOf(cotacaoPar)) : null;
        this.cadastro = cadastro;
        this.codigoReceita = codigoReceita;
        this.descricaoReceita = descricaoReceita;
        // Amount handling from here down repeats the previous constructor's, including the 2-place
        // valorOriginal and the base sum.
        this.valorOriginal = (new BigDecimal(String.valueOf(valorOriginal))).setScale(2, RoundingMode.HALF_UP);
        this.valorDescontoOriginal = new BigDecimal(String.valueOf(valorDescontoOriginal));
        this.valorCorrecao = new BigDecimal(String.valueOf(valorCorrecao));
        this.valorDescontoCorrecao = new BigDecimal(String.valueOf(valorDescontoCorrecao));
        this.valorMulta = new BigDecimal(String.valueOf(valorMulta));
        this.valorDescontoMulta = new BigDecimal(String.valueOf(valorDescontoMulta));
        this.valorJuros = new BigDecimal(String.valueOf(valorJuros));
        this.valorDescontoJuros = new BigDecimal(String.valueOf(valorDescontoJuros));
        this.valorAcrescimo = new BigDecimal(String.valueOf(valorAcrescimo));
        this.valorDescontoAposVencimento = new BigDecimal(String.valueOf(valorDescontoAposVencimento));
        this.valorBaseCalculoAtualizacoes = new BigDecimal(String.valueOf(this.valorOriginal))
                .subtract(BigDecimal.valueOf(valorDescontoOriginal).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorMulta).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorJuros).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorCorrecao).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoMulta).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoJuros).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoCorrecao).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorAcrescimo).setScale(4, RoundingMode.HALF_EVEN));
        this.valorPago = BigDecimal.valueOf(valorPago).setScale(4, RoundingMode.HALF_EVEN);
    }

    /**
     * @return the codigoEmpresa
     */
    public Integer getCodigoEmpresa() {
        return codigoEmpresa;
    }

    /**
     * @param codigoEmpresa the codigoEmpresa to set
     */
    public void setCodigoEmpresa(Integer codigoEmpresa) {
        this.codigoEmpresa = codigoEmpresa;
    }

    /**
     * @return the codigoDivida
     */
    public Integer getCodigoDivida() {
        return codigoDivida;
    }

    /**
     * @param codigoDivida the codigoDivida to set
     */
    public void setCodigoDivida(Integer codigoDivida) {
        this.codigoDivida = codigoDivida;
    }

    /**
     * @return the codigoParcela
     */
    public Integer getCodigoParcela() {
        return codigoParcela;
    }

    /**
     * @param codigoParcela the codigoParcela to set
     */
    public void setCodigoParcela(Integer codigoParcela) {
        this.codigoParcela = codigoParcela;
    }

    /**
     * @return the codigoTipoParcela
     */
    public Integer getCodigoTipoParcela() {
        return codigoTipoParcela;
    }

    /**
     * @param codigoTipoParcela the codigoTipoParcela to set
     */
    public void setCodigoTipoParcela(Integer codigoTipoParcela) {
        this.codigoTipoParcela = codigoTipoParcela;
    }

    /**
     * @return the codigoModulo
     */
    public Integer getCodigoModulo() {
        return codigoModulo;
    }

    /**
     * @param codigoModulo the codigoModulo to set
     */
    public void setCodigoModulo(Integer codigoModulo) {
        this.codigoModulo = codigoModulo;
    }

    /**
     * @return the codigoReceitaPrincipal
     */
    public Integer getCodigoReceitaPrincipal() {
        return codigoReceitaPrincipal;
    }

    /**
     * @param codigoReceitaPrincipal the codigoReceitaPrincipal to set
     */
    public void setCodigoReceitaPrincipal(Integer codigoReceitaPrincipal) {
        this.codigoReceitaPrincipal = codigoReceitaPrincipal;
    }

    /**
     * @return the codigoSituacao
     */
    public Integer getCodigoSituacao() {
        return codigoSituacao;
    }

    /**
     * @param codigoSituacao the codigoSituacao to set
     */
    public void setCodigoSituacao(Integer codigoSituacao) {
        this.codigoSituacao = codigoSituacao;
    }

    /**
     * @return the descricaoSituacao
     */
    public String getDescricaoSituacao() {
        // For the ATIVA situation with origemExPar "S", a fixed label replaces the stored
        // description. getSituacaoDetalhes reads the field directly, so it never shows this label.
        if (this.codigoSituacao == SituacaoDivida.ATIVA.getId() && isOrigemExecutada()) {
            return "Dívida Ajuizada";
        }

        return descricaoSituacao;
    }

    /**
     * @param descricaoSituacao the descricaoSituacao to set
     */
    public void setDescricaoSituacao(String descricaoSituacao) {
        this.descricaoSituacao = descricaoSituacao;
    }

    /**
     * @return the dataVencimento
     */
    public Date getDataVencimento() {
        return dataVencimento;
    }

    /**
     * @param dataVencimento the dataVencimento to set
     */
    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    /**
     * @return the faixannumeroPar
     */
    public Integer getFaixannumeroPar() {
        return faixannumeroPar;
    }

    /**
     * @param faixannumeroPar the faixannumeroPar to set
     */
    public void setFaixannumeroPar(Integer faixannumeroPar) {
        this.faixannumeroPar = faixannumeroPar;
    }

    /**
     * @return the executadaPar
     */
    public boolean isExecutadaPar() {
        return executadaPar;
    }

    /**
     * @param executadaPar the executadaPar to set
     */
    public void setExecutadaPar(boolean executadaPar) {
        this.executadaPar = executadaPar;
    }

    /**
     * @return the parcePar
     */
    public boolean isParcePar() {
        return parcePar;
    }

    /**
     * @param parcePar the parcePar to set
     */
    public void setParcePar(boolean parcePar) {
        this.parcePar = parcePar;
    }

    /**
     * @return the ativaPar
     */
    public boolean isAtivaPar() {
        return ativaPar;
    }

    /**
     * @param ativaPar the ativaPar to set
     */
    public void setAtivaPar(boolean ativaPar) {
        this.ativaPar = ativaPar;
    }

    /**
     * @return the permiteEmitirGuiaWebRep
     */
    public TipoBloqueioReceitaPrincipal ispermiteEmitirGuiaWebRep() {
        // Returns the enum that isSelectable switches on; it is null for rows whose constructor
        // did not map one.
        return permiteEmitirGuiaWebRep;
    }

    /**
     * @param permiteEmitirGuiaWebRep the permiteEmitirGuiaWebRep to set
     */
    public void setpermiteEmitirGuiaWebRep(TipoBloqueioReceitaPrincipal permiteEmitirGuiaWebRep) {
        this.permiteEmitirGuiaWebRep = permiteEmitirGuiaWebRep;
    }

    /**
     * @return the codigoIndice
     */
    public Integer getCodigoIndice() {
        return codigoIndice;
    }

    /**
     * @param codigoIndice the codigoIndice to set
     */
    public void setCodigoIndice(Integer codigoIndice) {
        this.codigoIndice = codigoIndice;
    }

    /**
     * @return the anoDivida
     */
    public Integer getAnoDivida() {
        return anoDivida;
    }

    /**
     * @param anoDivida the anoDivida to set
     */
    public void setAnoDivida(Integer anoDivida) {
        this.anoDivida = anoDivida;
    }

    /**
     * @return the descricaoRep
     */
    public String getDescricaoRep() {
        return descricaoRep;
    }

    /**
     * @param descricaoRep the descricaoRep to set
     */
    public void setDescricaoRep(String descricaoRep) {
        this.descricaoRep = descricaoRep;
    }

    /**
     * @return the tiposituacaoSit
     */
    public String getTiposituacaoSit() {
        return tiposituacaoSit;
    }

    /**
     * @param tiposituacaoSit the tiposituacaoSit to set
     */
    public void setTiposituacaoSit(String tiposituacaoSit) {
        this.tiposituacaoSit = tiposituacaoSit;
    }

    /**
     * @return the valorOriginal
     */
    public BigDecimal getValorOriginal() {
        return valorOriginal;
    }

    /**
     * @param valorOriginal the valorOriginal to set
     */
    public void setValorOriginal(BigDecimal valorOriginal) {
        this.valorOriginal = valorOriginal;
    }

    /**
     * @return the valorDescontoOriginal
     */
    public BigDecimal getValorDescontoOriginal() {
        return valorDescontoOriginal;
    }

    /**
     * @param valorDescontoOriginal the valorDescontoOriginal to set
     */
    public void setValorDescontoOriginal(BigDecimal valorDescontoOriginal) {
        this.valorDescontoOriginal = valorDescontoOriginal;
    }

    /**
     * @return the valorCorrecao
     */
    public BigDecimal getValorCorrecao() {
        return valorCorrecao;
    }

    /**
     * @param valorCorrecao the valorCorrecao to set
     */
    public void setValorCorrecao(BigDecimal valorCorrecao) {
        this.valorCorrecao = valorCorrecao;
    }

    /**
     * @return the valorDescontoCorrecao
     */
    public BigDecimal getValorDescontoCorrecao() {
        return valorDescontoCorrecao;
    }

    /**
     * @param valorDescontoCorrecao the valorDescontoCorrecao to set
     */
    public void setValorDescontoCorrecao(BigDecimal valorDescontoCorrecao) {
        this.valorDescontoCorrecao = valorDescontoCorrecao;
    }

    /**
     * @return the valorMulta
     */
    public BigDecimal getValorMulta() {
        return valorMulta;
    }

    /**
     * @param valorMulta the valorMulta to set
     */
    public void setValorMulta(BigDecimal valorMulta) {
        this.valorMulta = valorMulta;
    }

    /**
     * @return the valorDescontoMulta
     */
    public BigDecimal getValorDescontoMulta() {
        return valorDescontoMulta;
    }

    /**
     * @param valorDescontoMulta the valorDescontoMulta to set
     */
    public void setValorDescontoMulta(BigDecimal valorDescontoMulta) {
        this.valorDescontoMulta = valorDescontoMulta;
    }

    /**
     * @return the valorJuros
     */
    public BigDecimal getValorJuros() {
        return valorJuros;
    }

    /**
     * @param valorJuros the valorJuros to set
     */
    public void setValorJuros(BigDecimal valorJuros) {
        this.valorJuros = valorJuros;
    }

    /**
     * @return the valorDescontoJuros
     */
    public BigDecimal getValorDescontoJuros() {
        return valorDescontoJuros;
    }

    /**
     * @param valorDescontoJuros the valorDescontoJuros to set
     */
    public void setValorDescontoJuros(BigDecimal valorDescontoJuros) {
        this.valorDescontoJuros = valorDescontoJuros;
    }

    /**
     * @return the valorAcrescimo
     */
    public BigDecimal getValorAcrescimo() {
        return valorAcrescimo;
    }

    /**
     * @param valorAcrescimo the valorAcrescimo to set
     */
    public void setValorAcrescimo(BigDecimal valorAcrescimo) {
        this.valorAcrescimo = valorAcrescimo;
    }

    /**
     * @return the valorDescontoAposVencimento
     */
    public BigDecimal getValorDescontoAposVencimento() {
        return valorDescontoAposVencimento;
    }

    /**
     * @param valorDescontoAposVencimento the valorDescontoAposVencimento to set
     */
    public void setValorDescontoAposVencimento(BigDecimal valorDescontoAposVencimento) {
        this.valorDescontoAposVencimento = valorDescontoAposVencimento;
    }

    public boolean isSegundaViaEmitida() {
        return segundaViaEmitida;
    }

    /**
     * @return the valorCorrecaoCalculada
     */
    public BigDecimal getValorCorrecaoCalculada() {
        return valorCorrecaoCalculada;
    }

    /**
     * @param valorCorrecaoCalculada the valorCorrecaoCalculada to set
     */
    public void setValorCorrecaoCalculada(BigDecimal valorCorrecaoCalculada) {
        this.valorCorrecaoCalculada = valorCorrecaoCalculada;
    }

    /**
     * @return the valorMultaCalculada
     */
    public BigDecimal getValorMultaCalculada() {
        return valorMultaCalculada;
    }

    /**
     * @param valorMultaCalculada the valorMultaCalculada to set
     */
    public void setValorMultaCalculada(BigDecimal valorMultaCalculada) {
        this.valorMultaCalculada = valorMultaCalculada;
    }

    /**
     * @return the valorJurosCalculado
     */
    public BigDecimal getValorJurosCalculado() {
        return valorJurosCalculado;
    }

    /**
     * @param valorJurosCalculado the valorJurosCalculado to set
     */
    public void setValorJurosCalculado(BigDecimal valorJurosCalculado) {
        this.valorJurosCalculado = valorJurosCalculado;
    }

    /**
     * The value set here is hidden by getValorHonorariosCalculado for canceled rows, which always
     * yield zero.
     */
    public void setValorHonorariosCalculado(BigDecimal valorHonorariosCalculado) {
        this.valorHonorariosCalculado = valorHonorariosCalculado;
    }

    /**
     * @return the valorBaseCalculoAtualizacoes
     */
    public BigDecimal getValorBaseCalculoAtualizacoes() {
        // There is no setter, so this value can only come from a constructor that precomputes it.
        return valorBaseCalculoAtualizacoes;
    }

    /**
     * @return the valorDescontoReceitaPrincipalCalculado
     */
    public BigDecimal getValorDescontoReceitaPrincipalCalculado() {
        return valorDescontoReceitaPrincipalCalculado;
    }

    /**
     * @param valorDescontoReceitaPrincipalCalculado the
     * valorDescontoReceitaPrincipalCalculado to set
     */
    public void setValorDescontoReceitaPrincipalCalculado(BigDecimal valorDescontoReceitaPrincipalCalculado) {
        this.valorDescontoReceitaPrincipalCalculado = valorDescontoReceitaPrincipalCalculado;
    }

    /**
     * @return the valorDescontoCorrecaoCalculado
     */
    public BigDecimal getValorDescontoCorrecaoCalculado() {
        return valorDescontoCorrecaoCalculado;
    }

    /**
     * @param valorDescontoCorrecaoCalculado the valorDescontoCorrecaoCalculado
     * to set
     */
    public void setValorDescontoCorrecaoCalculado(BigDecimal valorDescontoCorrecaoCalculado) {
        this.valorDescontoCorrecaoCalculado = valorDescontoCorrecaoCalculado;
    }

    /**
     * @return the valorDescontoMultaCalculado
     */
    public BigDecimal getValorDescontoMultaCalculado() {
        return valorDescontoMultaCalculado;
    }

    /**
     * @param valorDescontoMultaCalculado the valorDescontoMultaCalculado to set
     */
    public void setValorDescontoMultaCalculado(BigDecimal valorDescontoMultaCalculado) {
        this.valorDescontoMultaCalculado = valorDescontoMultaCalculado;
    }

    /**
     * @return the valorDescontoJurosCalculado
     */
    public BigDecimal getValorDescontoJurosCalculado() {
        return valorDescontoJurosCalculado;
    }

    /**
     * @param valorDescontoJurosCalculado the valorDescontoJurosCalculado to set
     */
    public void setValorDescontoJurosCalculado(BigDecimal valorDescontoJurosCalculado) {
        this.valorDescontoJurosCalculado = valorDescontoJurosCalculado;
    }

    /**
     * @return the valorDescontoTotalCalculado
     */
    public BigDecimal getValorDescontoTotalCalculado() {
        return valorDescontoTotalCalculado;
    }

    /**
     * @param valorDescontoTotalCalculado the valorDescontoTotalCalculado to set
     */
    public void setValorDescontoTotalCalculado(BigDecimal valorDescontoTotalCalculado) {
        this.valorDescontoTotalCalculado = valorDescontoTotalCalculado;
    }

    /**
     * @return the dtcorrecaoPar
     */
    public Date getDtcorrecaoPar() {
        return dtcorrecaoPar;
    }

    /**
     * @param dtcorrecaoPar the dtcorrecaoPar to set
     */
    public void setDtcorrecaoPar(Date dtcorrecaoPar) {
        this.dtcorrecaoPar = dtcorrecaoPar;
    }

    /**
     * @return the porcentagemInd
     */
    public String getPorcentagemInd() {
        return porcentagemInd;
    }

    /**
     * @param porcentagemInd the porcentagemInd to set
     */
    public void setPorcentagemInd(String porcentagemInd) {
        this.porcentagemInd = porcentagemInd;
    }

    /**
     * @return the cotacaoPar
     */
    public BigDecimal getCotacaoPar() {
        return cotacaoPar;
    }

    /**
     * @param cotacaoPar the cotacaoPar to set
     */
    public void setCotacaoPar(BigDecimal cotacaoPar) {
        this.cotacaoPar = cotacaoPar;
    }

    /**
     * @return the dataMovimento
     */
    public Date getDataMovimento() {
        return dataMovimento;
    }

    /**
     * @param dataMovimento the dataMovimento to set
     */
    public void setDataMovimento(Date dataMovimento) {
        this.dataMovimento = dataMovimento;
    }

    /**
     * @return the dataPagamento
     */
    public Date getDataPagamento() {
        return dataPagamento;
    }

    /**
     * @param dataPagamento the dataPagamento to set
     */
    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }

    /**
     * @return the codigoLote
     */
    public Integer getCodigoLote() {
        return codigoLote;
    }

    /**
     * @param codigoLote the codigoLote to set
     */
    public void setCodigoLote(Integer codigoLote) {
        this.codigoLote = codigoLote;
    }

    /**
     * @return the codigoBanco
     */
    public Integer getCodigoBanco() {
        return codigoBanco;
    }

    /**
     * @param codigoBanco the codigoBanco to set
     */
    public void setCodigoBanco(Integer codigoBanco) {
        this.codigoBanco = codigoBanco;
    }

    /**
     * @param valorPago the valorPago to set
     */
    public void setValorPago(BigDecimal valorPago) {
        // A value set here is returned by getValorPago only while the situation is pending;
        // settled rows report the p sum instead.
        this.valorPago = valorPago;
    }

    /**
     * @return the nnumeroPar
     */
    public Double getNnumeroPar() {
        return nnumeroPar;
    }

    /**
     * @param nnumeroPar the nnumeroPar to set
     */
    public void setNnumeroPar(Double nnumeroPar) {
        this.nnumeroPar = nnumeroPar;
    }

    /**
     * @return the dataGeracao
     */
    public Date getDataGeracao() {
        return dataGeracao;
    }

    /**
     * @param dataGeracao the dataGeracao to set
     */
    public void setDataGeracao(Date dataGeracao) {
        this.dataGeracao = dataGeracao;
    }

    /**
     * @return the pValor
     */
    public BigDecimal getpValor() {
        return pValor;
    }

    /**
     * @param pValor the pValor to set
     */
    public void setpValor(BigDecimal pValor) {
        this.pValor = pValor;
    }

    /**
     * @return the pCorrecao
     */
    public BigDecimal getpCorrecao() {
        return pCorrecao;
    }

    /**
     * @param pCorrecao the pCorrecao to set
     */
    public void setpCorrecao(BigDecimal pCorrecao) {
        this.pCorrecao = pCorrecao;
    }

    /**
     * @return the pMulta
     */
    public BigDecimal getpMulta() {
        return pMulta;
    }

    /**
     * @param pMulta the pMulta to set
     */
    public void setpMulta(BigDecimal pMulta) {
        this.pMulta = pMulta;
    }

    /**
     * @return the pJuros
     */
    public BigDecimal getpJuros() {
        return pJuros;
    }

    /**
     * @param pJuros the pJuros to set
     */
    public void setpJuros(BigDecimal pJuros) {
        this.pJuros = pJuros;
    }

    /**
     * @return the pDescontoAposVencimento
     */
    public BigDecimal getpDescontoAposVencimento() {
        return pDescontoAposVencimento;
    }

    /**
     * @param pDescontoAposVencimento the pDescontoAposVencimento to set
     */
    public void setpDescontoAposVencimento(BigDecimal pDescontoAposVencimento) {
        this.pDescontoAposVencimento = pDescontoAposVencimento;
    }

    public BigDecimal getpDescontoOriginal() {
        return pDescontoOriginal;
    }

    public void setpDescontoOriginal(BigDecimal pDescontoOriginal) {
        this.pDescontoOriginal = pDescontoOriginal;
    }

    public BigDecimal getpDescontoCorrecao() {
        return pDescontoCorrecao;
    }

    public void setpDescontoCorrecao(BigDecimal pDescontoCorrecao) {
        this.pDescontoCorrecao = pDescontoCorrecao;
    }

    public BigDecimal getpDescontoMulta() {
        return pDescontoMulta;
    }

    public void setpDescontoMulta(BigDecimal pDescontoMulta) {
        this.pDescontoMulta = pDescontoMulta;
    }

    public BigDecimal getpDescontoJuros() {
        return pDescontoJuros;
    }

    public void setpDescontoJuros(BigDecimal pDescontoJuros) {
        this.pDescontoJuros = pDescontoJuros;
    }

    /**
     * @return the codIndPar
     */
    public Integer getCodIndPar() {
        return codIndPar;
    }

    /**
     * @param codIndPar the codIndPar to set
     */
    public void setCodIndPar(Integer codIndPar) {
        this.codIndPar = codIndPar;
    }

    /**
     * @return the datainscriPar
     */
    public Date getDatainscriPar() {
        return datainscriPar;
    }

    /**
     * @param datainscriPar the datainscriPar to set
     */
    public void setDatainscriPar(Date datainscriPar) {
        this.datainscriPar = datainscriPar;
    }

    /**
     * @return the gerouCobrancaPar
     */
    public boolean isGerouCobrancaPar() {
        return gerouCobrancaPar;
    }

    /**
     * @param gerouCobrancaPar the gerouCobrancaPar to set
     */
    public void setGerouCobrancaPar(boolean gerouCobrancaPar) {
        this.gerouCobrancaPar = gerouCobrancaPar;
    }

    /**
     * @return the protestadoPar
     */
    public String getProtestadoPar() {
        return protestadoPar;
    }

    /**
     * @param protestadoPar the protestadoPar to set
     */
    public void setProtestadoPar(String protestadoPar) {
        this.protestadoPar = protestadoPar;
    }

    /**
     * @return the canceladoPar
     */
    public String getCanceladoPar() {
        return canceladoPar;
    }

    /**
     * @param canceladoPar the canceladoPar to set
     */
    public void setCanceladoPar(String canceladoPar) {
        this.canceladoPar = canceladoPar;
    }

    /**
     * @return the dataparcePar
     */
    public Date getDataparcePar() {
        return dataparcePar;
    }

    /**
     * @param dataparcePar the dataparcePar to set
     */
    public void setDataparcePar(Date dataparcePar) {
        this.dataparcePar = dataparcePar;
    }

    /**
     * @return the notificadoPar
     */
    public boolean isNotificadoPar() {
        return notificadoPar;
    }

    /**
     * @param notificadoPar the notificadoPar to set
     */
    public void setNotificadoPar(boolean notificadoPar) {
        this.notificadoPar = notificadoPar;
    }

    /**
     * @return the cadastro
     */
    public String getCadastro() {
        return cadastro;
    }

    /**
     * @param cadastro the cadastro to set
     */
    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    /**
     * @return the outrasFrc
     */
    public String getOutrasFrc() {
        // Returns the quoted form, for example "'A'", when it was set through a constructor.
        return outrasFrc;
    }

    /**
     * @param outrasFrc the outrasFrc to set
     */
    public void setOutrasFrc(String outrasFrc) {
        // Stores the argument exactly as given, with no quotes added. A value set without quotes
        // is matched loosely by isSelectable(String); for example, "A" is found inside "'AB'".
        this.outrasFrc = outrasFrc;
    }

    /**
     * @return the numeroProcesso
     */
    public String getNumeroProcesso() {
        return numeroProcesso;
    }

    /**
     * @param numeroProcesso the numeroProcesso to set
     */
    public void setNumeroProcesso(String numeroProcesso) {
        this.numeroProcesso = numeroProcesso;
    }

    /**
     * @return the codLancamento
     */
    public Integer getCodLancamento() {
        return codLancamento;
    }

    /**
     * @param codLancamento the codLancamento to set
     */
    public void setCodLancamento(Integer codLancamento) {
        this.codLancamento = codLancamento;
    }

    /**
     * @return the codTipoLancamento
     */
    public Integer getCodTipoLancamento() {
        return codTipoLancamento;
    }

    /**
     * @param codTipoLancamento the codTipoLancamento to set
     */
    public void setCodTipoLancamento(Integer codTipoLancamento) {
        this.codTipoLancamento = codTipoLancamento;
    }

    /**
     * @return the codigoReceita
     */
    public Integer getCodigoReceita() {
        return codigoReceita;
    }

    /**
     * @param codigoReceita the codigoReceita to set
     */
    public void setCodigoReceita(Integer codigoReceita) {
        this.codigoReceita = codigoReceita;
    }

    /**
     * @return the descricaoReceita
     */
    public String getDescricaoReceita() {
        return descricaoReceita;
    }

    /**
     * @param descricaoReceita the descricaoReceita to set
     */
    public void setDescricaoReceita(String descricaoReceita) {
        this.descricaoReceita = descricaoReceita;
    }

    /**
     * @return the suspenso
     */
    public boolean isSuspenso() {
        return suspenso;
    }

    /**
     * Reads the raw protestadoPar text; only exactly "S" counts.
     */
    public boolean isProtestado() {
        return "S".equals(protestadoPar);
    }

    public String getOrigemExPar() {
        return origemExPar;
    }

    public void setOrigemExPar(String origemExPar) {
        this.origemExPar = origemExPar;
    }

    public BigDecimal getValorPontualidade() {
        return valorPontualidade;
    }

    public void setValorPontualidade(BigDecimal valorPontualidade) {
        this.valorPontualidade = valorPontualidade;
    }

    public Integer getIdCurso() {
        return idCurso;
    }

    public void setIdCurso(Integer idCurso) {
        this.idCurso = idCurso;
    }

    public boolean isResiduo() {
        return residuo;
    }

    public void setResiduo(boolean residuo) {
        this.residuo = residuo;
    }

    /**
     * No setter exists, so the value is fixed by the constructor, and only the first full
     * constructor and those chaining to it with a real argument can make it true.
     */
    public boolean isBloqueadaPar() {
        return bloqueadaPar;
    }

    /**
     * @return the unicaPar
     */
    public boolean isUnicaPar() {
        return unicaPar;
    }

    public void setUnicaPar(boolean unicaPar) {
        this.unicaPar = unicaPar;
    }

    /**
     * Returns the same field as isGerouCobrancaPar.
     */
    public boolean isGerouCobranca() {
        return gerouCobrancaPar;
    }

    /**
     * Canceled rows always report zero, so both getValorTotal variants and
     * getValorTotalDebitoAgrupado drop honorarios for them.
     */
    public BigDecimal getValorHonorariosCalculado() {
        if (SituacaoDivida.isCancelada(codigoSituacao)) {
            return BigDecimal.ZERO;
        }

        return valorHonorariosCalculado;
    }

    /**
     * Canceled rows give zero; pending rows give the stored valorPago; any other situation gives
     * the sum of the settled principal, correction, fine and interest. For example, pValor 100,
     * pCorrecao 2, pMulta 1 and pJuros 0.5 give 103.5, with the p discounts not subtracted.
     */
    public BigDecimal getValorPago() {
        if (SituacaoDivida.isCancelada(codigoSituacao)) {
            return BigDecimal.ZERO;
        }

        if (SituacaoDivida.isPendente(codigoSituacao)) {
            return valorPago;
        }

        // For rows whose constructor did not fill the p fields, this sum is zero unless their
        // setters were used.
        return pValor.add(pCorrecao).add(pMulta).add(pJuros);
    }

    /**
     * Pending rows add the stored and computed correction before rounding. For example, 1.20 plus
     * 0.35 gives round(1.55). Settled rows return pCorrecao without Formatacao.round, unlike the
     * fine and interest getters.
     */
    public BigDecimal getValorCorrecaoFinal() {
        if (SituacaoDivida.isCancelada(codigoSituacao)) {
            return BigDecimal.ZERO;
        }

        if (SituacaoDivida.isPendente(codigoSituacao)) {
            return Formatacao.round(valorCorrecao.add(valorCorrecaoCalculada));
        }

        return pCorrecao;
    }

    /**
     * Pending rows round the stored plus computed fine; other non-canceled rows round pMulta.
     */
    public BigDecimal getValorMultaFinal() {
        if (SituacaoDivida.isCancelada(codigoSituacao)) {
            return BigDecimal.ZERO;
        }

        if (SituacaoDivida.isPendente(codigoSituacao)) {
            return Formatacao.round(valorMulta.add(valorMultaCalculada));
        }

        return Formatacao.round(pMulta);
    }

    /**
     * Pending interest also absorbs valorAcrescimo. For example, juros 1.00, computed juros 0.10
     * and acrescimo 0.20 give round(1.30). Other non-canceled rows round pJuros.
     */
    public BigDecimal getValorJurosFinal() {
        if (SituacaoDivida.isCancelada(codigoSituacao)) {
            return BigDecimal.ZERO;
        }

        if (SituacaoDivida.isPendente(codigoSituacao)) {
            return Formatacao.round(valorJuros.add(valorJurosCalculado).add(valorAcrescimo));
        }

        return Formatacao.round(pJuros);
    }

    /**
     * Canceled rows give zero, and the branch below is tested only after that.
     */
    public BigDecimal getValorDescontoFinal() {
        if (SituacaoDivida.isCancelada(codigoSituacao)) {
            return BigDecimal.ZERO;
        }

        // Settled discounts apply to non-pending rows unless the row is a single-payment one
        // (unicaPar) whose due date has not passed. A non-pending unicaPar row due tomorrow still
        // falls through to the live sum below.
        if (!SituacaoDivida.isPendente(codigoSituacao) && (!isUnicaPar() || isVencido())) {
            return Formatacao.round(pDescontoAposVencimento
                    .add(pDescontoCorrecao)
                    .add(pDescontoJuros)
                    .add(pDescontoMulta)
                    .add(pDescontoOriginal));
        }

        // The live branch adds stored and computed discounts of each component, plus
        // valorDescontoAposVencimento, valorDescontoOriginal and valorPontualidade.
        // valorDescontoTotalCalculado and valorDescontoReceitaPrincipalCalculado's counterpart,
        // valorDescontoOriginal, appear differently. valorDescontoTotalCalculado is not added
        // here.
        return Formatacao.round(valorDescontoReceitaPrincipalCalculado
                .add(valorDescontoCorrecao)
                .add(valorDescontoCorrecaoCalculado)
                .add(valorDescontoMulta)
                .add(valorDescontoMultaCalculado)
                .add(valorDescontoJuros)
                .add(valorDescontoJurosCalculado)
                .add(valorDescontoAposVencimento)
                .add(valorDescontoOriginal)
                .add(valorPontualidade));
    }

    /**
     * Shares its zero condition with the settled branch of getValorDescontoFinal. As a result,
     * only pending rows and unexpired single-payment rows produce a non-zero total.
     */
    public BigDecimal getValorTotal() {
        if (!SituacaoDivida.isPendente(codigoSituacao) && (!isUnicaPar() || isVencido())) {
            return BigDecimal.ZERO;
        }

        // The total is original plus final correction, fine and interest, minus the final
        // discount, plus honorarios. For example, 100.00 + 1.55 + 2.00 + 1.10 - 0.65 + 0 = 104.00
        // before the final round.
        return Formatacao.round(valorOriginal
                .add(getValorCorrecaoFinal())
                .add(getValorMultaFinal())
                .add(getValorJurosFinal())
                .subtract(getValorDescontoFinal())
                .add(getValorHonorariosCalculado()));
    }

    /**
     * Unlike the no-argument variant, this one returns a value only for pending rows, so an
     * unexpired single-payment row that is not pending gets zero here.
     */
    public BigDecimal getValorTotal(boolean calcularCorrecao, boolean calcularMulta, boolean calcularJuros) {
        if (SituacaoDivida.isPendente(codigoSituacao)) {
            BigDecimal valorTotal = valorOriginal;
            if (calcularCorrecao) {
                valorTotal = valorTotal.add(getValorCorrecaoFinal());
            }
            if (calcularMulta) {
                valorTotal = valorTotal.add(getValorMultaFinal());
            }
            if (calcularJuros) {
                valorTotal = valorTotal.add(getValorJurosFinal());
            }

            // The full final discount and honorarios are applied even when a component was left
            // out. With calcularJuros false, for example, interest discounts are still subtracted,
            // and the total can fall below the sum of the included parts.
            valorTotal = valorTotal.subtract(getValorDescontoFinal()).add(getValorHonorariosCalculado());
            return Formatacao.round(valorTotal);
        }

        return BigDecimal.ZERO;
    }

    public String getQrcodePix() {
        return qrcodePix;
    }

    public void setQrcodePix(String qrcodePix) {
        this.qrcodePix = qrcodePix;
    }

    /**
     * Returns true for any constant not listed, through the default branch. The switch throws
     * NullPointerException when permiteEmitirGuiaWebRep is null, so rows from constructors that do
     * not map it need setpermiteEmitirGuiaWebRep first.
     */
    public boolean isSelectable() {
        switch (permiteEmitirGuiaWebRep) {
            case NAO_PERMITE_SELECAO:
                return false;
            case NAO_SELECIONAR_DO_EXERCICIO_FUTURO:
                // The reference year is EJBConstantes.EXERCICIO when it is not empty, otherwise
                // the current calendar year. With reference year Y, only a debt of year Y+1 or
                // later in the EXERCICIO situation is blocked; a debt in any other situation is
                // selectable whatever its year. A null codigoSituacao fails on unboxing, and so
                // does a null anoDivida in the EXERCICIO situation.
                return codigoSituacao != SituacaoDivida.EXERCICIO.getId() || anoDivida <= (StringUtils.isNotEmpty(EJBConstantes.EXERCICIO) ? Integer.parseInt(EJBConstantes.EXERCICIO) : Calendar.getInstance().get(Calendar.YEAR));
            // Blocks every row in the EXERCICIO situation whatever its year, unlike the previous
            // case, which blocks only later years.
            case NAO_SELECIONAR_DO_EXERCICIO:
                return codigoSituacao != SituacaoDivida.EXERCICIO.getId();
            default:
                return true;
        }
    }

    public boolean isSelectable(String tipoDebitoPermitidoSelecao) {
        // outrasFrc is stored wrapped in single quotes, so the test looks for a whole quoted code
        // inside the allowed list. For example, "'X'" is found in "'X','Y'" but not in "'XX'".
        // A debt with no outrasFrc is not selectable.
        return isSelectable() && !Utils.isNullOrEmpty(tipoDebitoPermitidoSelecao) && getOutrasFrc() != null && tipoDebitoPermitidoSelecao.contains(getOutrasFrc());
    }

    /**
     * True for an active row that is not an installment-plan row; a row with both flags set, or
     * with ativaPar false, gives false.
     */
    public boolean isNecessarySelectAll() {
        return !this.parcePar && this.ativaPar;
    }

    /**
     * Uses only valorOriginal and the computed fields, ignoring the stored correction, fine,
     * interest and acrescimo and the situation branches, and does not round. For example, 100 + 1
     * + 2 + 0.5 - 0.5 + 0 gives 103.0.
     */
    public BigDecimal getValorTotalDebitoAgrupado() {
        return getValorOriginal().add(getValorCorrecaoCalculada()).add(getValorMultaCalculada()).add(getValorJurosCalculado()).subtract(getValorDescontoTotalCalculado()).add(getValorHonorariosCalculado());
    }

    /**
     * Compares calendar dates only, in the default time zone. A row due today is not overdue (the
     * comparison gives 0), while one due yesterday is (the comparison gives a negative number).
     */
    public boolean isVencido() {
        return DateTimeComparator.getDateOnlyInstance().compare(new DateTime(this.getDataVencimento()), new DateTime(new Date())) < 0;
    }

    /**
     * A null or zero module code gives an empty string; any other code goes to Modulo.get and
     * returns its description.
     */
    public String getModulo() {
        return !Utils.isNullOrZero(this.getCodigoModulo()) ? Modulo.get(this.getCodigoModulo()).getDescricao() : "";
    }

    /**
     * TipoLancamento.get receives outrasFrc as stored, quotes included, or null when the row's
     * constructor did not set it.
     */
    public String getTipoLancamento() {
        return TipoLancamento.get(this.getOutrasFrc()).getDescricao();
    }

    /**
     * Returns the same parcePar flag that isNecessarySelectAll tests.
     */
    public boolean isParcelmamento() {
        return this.parcePar;
    }

    /**
     * True only for exactly "S" in origemExPar, which comes from the two constructors that take it
     * or from setOrigemExPar.
     */
    public boolean isOrigemExecutada() {
        return "S".equals(origemExPar);
    }

    /**
     * Looks only at tiposituacaoSit being exactly "SU"; it does not consult the suspenso flag.
     */
    public boolean isTipoSituacaoEhSuspenso() {
        return "SU".equals(tiposituacaoSit);
    }

    /**
     * Delegates to SituacaoDivida, the same test that picks the live branches of the amount
     * getters.
     */
    public boolean isPendente() {
        return SituacaoDivida.isPendente(codigoSituacao);
    }

    /**
     * Null-tolerant, because equals is called on the constant; rows without an indicator give
     * false.
     */
    public boolean isCobrancaAcumulada() {
        return IndicadorCobrancaAgua.COBRANCA_ACUMULADA.equals(indicadorCobrancaAgua);
    }

    public boolean isProximaFatura() {
        return IndicadorCobrancaAgua.PROXIMA_FATURA.equals(indicadorCobrancaAgua);
    }

    public String getCodCntDiv() {
        return codCntDiv;
    }

    public void setCodCntDiv(String codCntDiv) {
        this.codCntDiv = codCntDiv;
    }

    public String getNomeCntDiv() {
        return nomeCntDiv;
    }

    public void setNomeCntDiv(String nomeCntDiv) {
        this.nomeCntDiv = nomeCntDiv;
    }

    public Integer getTpGerouCobPar() {
        return tpGerouCobPar;
    }

    public void setTpGerouCobPar(Integer tpGerouCobPar) {
        this.tpGerouCobPar = tpGerouCobPar;
    }

    public List<String> getExerciciosOrigem() {
        return exerciciosOrigem;
    }

    public void setExerciciosOrigem(List<String> exerciciosOrigem) {
        this.exerciciosOrigem = exerciciosOrigem;
    }

    /**
     * Joins the four key codes with colons. For example, company 1, divida 20, parcela 3 and tipo
     * 1 give "1:20:3:1", and a null code appears as the text "null" through String.valueOf.
     */
    @Override
    public Object getChavePrimaria() {
        return String.valueOf(codigoEmpresa)
                .concat(":")
                .concat(String.valueOf(codigoDivida))
                .concat(":")
                .concat(String.valueOf(codigoParcela))
                .concat(":")
                .concat(String.valueOf(codigoTipoParcela));
    }

    /**
     * Only null and "" count as absent; text made only of spaces counts as present.
     */
    public boolean isPossuiNroCNJ() {
        return this.numeroProcesso != null && !this.numeroProcesso.isEmpty();
    }

    public boolean isBaixaWebhookPar() {
        return baixaWebhookPar;
    }

    /**
     * Suspension comes first. Next, a webhook-marked row reports its settlement as in progress
     * unless the situation is already paid. Otherwise the raw descricaoSituacao is returned,
     * without the ATIVA override of getDescricaoSituacao.
     */
    public String getSituacaoDetalhes() {
        if (isSuspenso()) {
            return "SUSPENSO";
        }

        if (isBaixaWebhookPar() && !SituacaoDivida.isPaga(codigoSituacao)) {
            return "EM PROCESSO DE BAIXA";
        }

        return descricaoSituacao;
    }

    /**
     * Priority mirrors getSituacaoDetalhes, except that the webhook icon applies whether or not
     * the row is paid.
     */
    public String getSituacaoIcone() {
        if (isSuspenso()) {
            return "bullet-grey_16.png";
        }

        if (isBaixaWebhookPar()) {
            return "bullet-orange_16.png";
        }

        // The switch unboxes codigoSituacao, so a null throws NullPointerException. Codes 1 to 4
        // get their own icons, and any other code gets the blue one.
        switch (codigoSituacao) {
            case 1:
                return "bullet-green_16.png";
            case 2:
                return "bullet-yellow_16.png";
            case 3:
                return "bullet-red_16.png";
            case 4:
                return "bullet-black_16.png";
            default:
                return "bullet-blue_16.png";
        }
    }
    
    /**
     * Address getters follow, returning what the address constructor stored: "" in place of null
     * for most text parts, and values exactly as passed for the others.
     */
    public String getSetorDiv() {
        return setorDiv;
    }

    public String getQuadraDiv() {
        return quadraDiv;
    }

    public String getLoteDiv() {
        return loteDiv;
    }

    public String getUnidadeDiv() {
        return unidadeDiv;
    }

    public Integer getCodBaiDiv() {
        return codBaiDiv;
    }

    public Integer getCodLogDiv() {
        return codLogDiv;
    }

    public String getNumeroDiv() {
        return numeroDiv;
    }

    public String getCompleDiv() {
        return compleDiv;
    }

    public String getCepiDiv() {
        return cepiDiv;
    }

    public String getForaDiv() {
        return foraDiv;
    }

    public Integer getCodBaieDiv() {
        return codBaieDiv;
    }

    public String getBairroDiv() {
        return bairroDiv;
    }

    public Integer getCodLogeDiv() {
        return codLogeDiv;
    }

    public String getLograDiv() {
        return lograDiv;
    }

    public String getNumeroeDiv() {
        return numeroeDiv;
    }

    public String getCepeDiv() {
        return cepeDiv;
    }

    public String getCompleeDiv() {
        return compleeDiv;
    }

    public GrCidade getCodCidDiv() {
        return codCidDiv;
    }

    /**
     * Filled only by the constructor that ends with cpfCnpj or by setCpfCnpj; it is null
     * otherwise.
     */
    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }
    
    
}
