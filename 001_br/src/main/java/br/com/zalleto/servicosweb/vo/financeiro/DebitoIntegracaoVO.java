/*
 * Holds one debt installment, keyed by company, debt, installment and installment type, as built
 * from query rows of several shapes. Each constructor turns Double amounts into BigDecimal and "S"
 * flags into booleans, and the ones that receive every amount also precompute
 * valorBaseCalculoAtualizacoes. Calculated correction, fine, interest, discount and fee amounts
 * start at ZERO and are filled through setters by other code, while the p-prefixed fields hold the
 * paid breakdown. The *Final getters and both getValorTotal methods choose among stored,
 * calculated and paid values by situation code, so the calculated setters must run before totals
 * are read or those parts add nothing.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.servicosweb.enums.financeiro.IndicadorCobrancaAgua;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.TipoLancamento;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.POJOGenerico;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;

/**
 * Supplies getChavePrimaria as a composed text built from the four key fields rather than from a
 * single id.
 */
public class DebitoIntegracaoVO extends POJOGenerico {

    private static final long serialVersionUID = 1L;
    
    /**
     * codigoEmpresa, codigoDivida, codigoParcela and codigoTipoParcela together form the key that
     * getChavePrimaria joins with colons.
     */
    private Integer codigoEmpresa;
    private Integer codigoDivida;
    private Integer codigoParcela;
    private Integer codigoTipoParcela;
    private Integer codigoModulo;
    private String cadastro;
    private Integer codigoReceitaPrincipal;
    private Integer codigoSituacao;
    private String descricaoSituacao;
    private Date dataVencimento;
    private Date dataMovimento;
    private Date dataPagamento;
    private Date dataAlteracao;
    private Date dtcorrecaoPar;
    private Date dataGeracao;
    private Date datainscriPar;
    /**
     * Boolean installment flags are filled from "S"/"N" style text columns by the constructors;
     * any value other than exactly "S" becomes false, with bloqueadaPar also taking lowercase "s".
     */
    private boolean executadaPar;
    private boolean parcePar;
    private boolean ativaPar;
    private Double numeroGuia;
    private String numeroIntegracao;
    /**
     * Sole input to isSelectable. Its default depends on the constructor: the main row constructor
     * treats a null column as true, the no-dates constructor treats null or empty as false, and
     * the short constructors leave it false.
     */
    private boolean permiteEmitirGuiaWebRep;
    private boolean gerouCobrancaPar;
    private boolean notificadoPar;
    private boolean bloqueadaPar;
    private boolean suspenso;
    /**
     * Only the column-order constructor sets codIndPar, filling it and codigoIndice with the same
     * value; the other constructors set just codigoIndice.
     */
    private Integer codIndPar;
    private Integer codigoIndice;
    /**
     * Parsed from text by every constructor that sets it; only the no-dates constructor maps null
     * or empty text to null, the others throw NumberFormatException on null or non-numeric text.
     */
    private Integer anoDivida;
    private String descricaoRep;
    private String porcentagemInd;
    private boolean segundaViaEmitida;
    private String tiposituacaoSit;
    private Integer codigoLote;
    private Integer codigoBanco;

    /**
     * Starts at ZERO, but the main row constructor stores null here when the column is null, so
     * readers of getCotacaoPar must handle both.
     */
    private BigDecimal cotacaoPar = BigDecimal.ZERO;

    /**
     * Amounts as stored on the installment. They start at ZERO so the add and subtract chains in
     * the getters work on objects whose constructor does not set them.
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
     * Amounts computed outside this class and pushed in through setters; they start at ZERO and
     * are added to the stored amounts by the *Final getters while the installment is pending.
     */
    private BigDecimal valorCorrecaoCalculada = BigDecimal.ZERO;
    private BigDecimal valorMultaCalculada = BigDecimal.ZERO;
    private BigDecimal valorJurosCalculado = BigDecimal.ZERO;

    /**
     * Discount parts pushed in by setters. getValorDescontoFinal sums the principal, correction,
     * fine and interest parts one by one, while only getValorTotalDebitoAgrupado reads
     * valorDescontoTotalCalculado.
     */
    private BigDecimal valorDescontoReceitaPrincipalCalculado = BigDecimal.ZERO;
    private BigDecimal valorDescontoCorrecaoCalculado = BigDecimal.ZERO;
    private BigDecimal valorDescontoMultaCalculado = BigDecimal.ZERO;
    private BigDecimal valorDescontoJurosCalculado = BigDecimal.ZERO;
    private BigDecimal valorDescontoTotalCalculado = BigDecimal.ZERO;
    private BigDecimal valorHonorariosCalculado = BigDecimal.ZERO;

    /**
     * Stored amounts net of stored discounts, built only by constructors that receive every
     * amount; the others leave ZERO, and there is no setter to fill it later.
     */
    private BigDecimal valorBaseCalculoAtualizacoes = BigDecimal.ZERO;

    /**
     * Returned by getValorPago only while the installment is pending; other situations report the
     * paid breakdown or zero.
     */
    private BigDecimal valorPago = BigDecimal.ZERO;

    private Double nnumeroPar;
    private Integer faixannumeroPar;
    private Integer codLancamento;
    private Integer codTipoLancamento;
    private boolean unicaPar;

    /**
     * Paid breakdown per component. The *Final getters and getValorPago read these when the
     * situation is neither canceled nor pending.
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

    private String protestadoPar;
    private Date dataparcePar;
    private String canceladoPar;
    /**
     * Stored wrapped in single quotes by the main row constructor, so A becomes 'A', and that
     * quoted form is what isSelectable and getTipoLancamento pass on.
     */
    private String outrasFrc;
    private String numeroProcesso;
    private Integer codigoReceita;
    private String descricaoReceita;
    private String origemExPar;
    /**
     * Added to the discount only in the open branch of getValorDescontoFinal; no other method here
     * reads it.
     */
    private BigDecimal valorPontualidade = BigDecimal.ZERO;
    private boolean residuo;
    private Integer idCurso;
    private String qrcodePix;

    /**
     * Left null by constructors without a water-charge column, in which case isCobrancaAcumulada
     * and isProximaFatura both return false.
     */
    private IndicadorCobrancaAgua indicadorCobrancaAgua;

    private String codCntDiv;
    private String nomeCntDiv;

    /**
     * Comma-separated list of 17 entity paths over the aliases p, rp, s, i and d, with no SELECT
     * or FROM, so the query that embeds it must declare those aliases.
     */
    public static final String SQL_ATUALIZA_BOLETO = "p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, "
            + "p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar, rp.fiRecprincipalPK.codModRep, rp.fiRecprincipalPK.codRep, "
            + "s.fiSituacaoPK.codSit, p.datavenci, p.faixannumeroPar, i.porcentagemInd, p.dtcorrecaoPar, i.grIndicePK.codInd, "
            + "d.anoDiv, rp.descricaoRep, p.nnumeroPar, p.cotacaoPar, d.codCadDiv";

    /**
     * Leaves every amount at ZERO, every flag false and every key null, so getChavePrimaria yields
     * null:null:null:null.
     */
    public DebitoIntegracaoVO() {
    }

    /**
     * Builds an installment from a full query row. Every amount must be non-null: String.valueOf
     * turns a null Double into the text null, which new BigDecimal rejects with
     * NumberFormatException, and valorPago is unboxed, so null throws NullPointerException.
     * anoDivida must be numeric text because Integer.valueOf throws otherwise.
     */
    public DebitoIntegracaoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela,
            Integer codigoModulo, Integer codigoReceitaPrincipal, Integer codigoSituacao, String descricaoSituacao,
            Date dataVencimento, Date dataPagamento, Date dataMovimento, Date dataAlteracao, Integer faixannumeroPar,
            String executadaPar, String parcePar, String ativaPar, Double numeroGuia, String numeroIntegracao,
            String permiteEmitirGuiaWebRep, String porcentagemInd, Date dtcorrecaoPar, Integer codigoIndice, String anoDivida,
            String descricaoRep, String tiposituacaoSit, Double nnumeroPar, Double cotacaoPar, Double valorOriginal,
            Double valorDescontoOriginal, Double valorCorrecao, Double valorDescontoCorrecao, Double valorMulta,
            Double valorDescontoMulta, Double valorJuros, Double valorDescontoJuros, Double valorAcrescimo,
            Double valorDescontoAposVencimento, Double valorPago, String gerouCobrancaPar, String notificadoPar,
            String protestadoPar, String canceladoPar, Date datainscriPar, Date dataparcePar, String bloqueadaPar,
            String cadastro, String outrasFrc, String debitoSuspenso) {   
        
        this.codigoEmpresa = codigoEmpresa;
        this.codigoDivida = codigoDivida;
        this.codigoParcela = codigoParcela;
        this.codigoTipoParcela = codigoTipoParcela;
        this.codigoModulo = codigoModulo;
        this.codigoReceitaPrincipal = codigoReceitaPrincipal;
        this.codigoSituacao = codigoSituacao;
        this.descricaoSituacao = descricaoSituacao;
        this.dataVencimento = dataVencimento;
        this.dataPagamento = dataPagamento;
        this.dataMovimento = dataMovimento;
        this.dataAlteracao = dataAlteracao;
        this.faixannumeroPar = faixannumeroPar;
        // Only exact "S" counts; null, "N" or lowercase "s" give false.
        this.executadaPar = "S".equals(executadaPar);
        this.parcePar = "S".equals(parcePar);
        this.ativaPar = "S".equals(ativaPar);
        this.numeroGuia = numeroGuia;
        this.numeroIntegracao = numeroIntegracao;
        // Unlike the other flags, a missing value defaults to true, so rows without this column
        // stay selectable.
        this.permiteEmitirGuiaWebRep = (permiteEmitirGuiaWebRep == null || "S".equals(permiteEmitirGuiaWebRep));
        this.porcentagemInd = porcentagemInd;
        this.dtcorrecaoPar = dtcorrecaoPar;
        this.codigoIndice = codigoIndice;
        this.anoDivida = Integer.valueOf(anoDivida);
        this.descricaoRep = descricaoRep;
        this.tiposituacaoSit = tiposituacaoSit;
        this.nnumeroPar = nnumeroPar;

        // Converting through the decimal text keeps the printed value, so 1.1 stays 1.1 instead of
        // its binary expansion; a null rate leaves the field null.
        this.cotacaoPar = cotacaoPar != null ? new BigDecimal(String.valueOf(cotacaoPar)) : null;
        // Only the original amount is rounded here, to two places half up: 10.005 becomes 10.01,
        // while the other amounts keep the scale of their decimal text.
        this.valorOriginal = new BigDecimal(String.valueOf(valorOriginal)).setScale(2, RoundingMode.HALF_UP);
        this.valorDescontoOriginal = new BigDecimal(String.valueOf(valorDescontoOriginal));
        this.valorCorrecao = new BigDecimal(String.valueOf(valorCorrecao));
        this.valorDescontoCorrecao = new BigDecimal(String.valueOf(valorDescontoCorrecao));
        this.valorMulta = new BigDecimal(String.valueOf(valorMulta));
        this.valorDescontoMulta = new BigDecimal(String.valueOf(valorDescontoMulta));
        this.valorJuros = new BigDecimal(String.valueOf(valorJuros));
        this.valorDescontoJuros = new BigDecimal(String.valueOf(valorDescontoJuros));
        this.valorAcrescimo = new BigDecimal(String.valueOf(valorAcrescimo));
        this.valorDescontoAposVencimento = new BigDecimal(String.valueOf(valorDescontoAposVencimento));

        // Starts from the rounded original, subtracts the original, fine, interest and correction
        // discounts and adds fine, interest, correction and addition, each set to four places half
        // even. Example: original 100.00, original discount 10, fine 2, interest 1, correction 0.5
        // and nothing else gives 93.5000. The after-due discount is not part of this base.
        this.valorBaseCalculoAtualizacoes = new BigDecimal(String.valueOf(this.valorOriginal))
                .subtract(BigDecimal.valueOf(valorDescontoOriginal).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorMulta).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorJuros).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorCorrecao).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoMulta).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoJuros).setScale(4, RoundingMode.HALF_EVEN))
                .subtract(BigDecimal.valueOf(valorDescontoCorrecao).setScale(4, RoundingMode.HALF_EVEN))
                .add(BigDecimal.valueOf(valorAcrescimo).setScale(4, RoundingMode.HALF_EVEN));

        // Four places half even: 12.34565 becomes 12.3456, because the dropped 5 follows an even
        // digit.
        this.valorPago = BigDecimal.valueOf(valorPago).setScale(4, RoundingMode.HALF_EVEN);

        this.gerouCobrancaPar = "S".equals(gerouCobrancaPar);
        this.notificadoPar = "S".equals(notificadoPar);
        this.protestadoPar = protestadoPar;
        this.canceladoPar = canceladoPar;
        this.datainscriPar = datainscriPar;
        this.dataparcePar = dataparcePar;
        // Accepts "S" or lowercase "s", unlike every other flag in this class.
        this.bloqueadaPar = "S".equals(bloqueadaPar) || "s".equals(bloqueadaPar);
        this.cadastro = cadastro;
        // Wraps the code in single quotes, so A becomes 'A'; null or empty becomes null.
        // isSelectable(String) relies on these quotes to match whole list entries.
        this.outrasFrc = !Utils.isNullOrEmpty(outrasFrc) ? "'".concat(outrasFrc).concat("'") : null;
        this.suspenso = "S".equals(debitoSuspenso);
    }

    public DebitoIntegracaoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela,
            Integer codigoModulo, Integer codigoReceitaPrincipal, Integer codigoSituacao, String descricaoSituacao,
            Date dataVencimento, Date dataPagamento, Date dataMovimento, Date dataAlteracao, Integer faixannumeroPar,
            String executadaPar, String parcePar, String ativaPar, Double numeroGuia, String numeroIntegracao,
            String permiteEmitirGuiaWebRep, String porcentagemInd, Date dtcorrecaoPar, Integer codigoIndice, String anoDivida,
            String descricaoRep, String tiposituacaoSit, Double nnumeroPar, Double cotacaoPar, Double valorOriginal,
            Double valorDescontoOriginal, Double valorCorrecao, Double valorDescontoCorrecao, Double valorMulta,
            Double valorDescontoMulta, Double valorJuros, Double valorDescontoJuros, Double valorAcrescimo,
            Double valorDescontoAposVencimento, Double valorPago, String gerouCobrancaPar, String notificadoPar,
            String protestadoPar, String canceladoPar, Date datainscriPar, Date dataparcePar, String bloqueadaPar,
            String cadastro, String outrasFrc, String debitoSuspenso, String origemExPar, String ccaguaPar,
            String codCntDiv, String nomeCntDiv) {
        // Reuses the main row constructor for all shared columns, so its null and parsing rules
        // apply, then fills the execution origin, water-charge indicator and the two contract
        // fields.
        this(codigoEmpresa, codigoDivida, codigoParcela, codigoTipoParcela, codigoModulo, codigoReceitaPrincipal, codigoSituacao,
                descricaoSituacao, dataVencimento, dataPagamento, dataMovimento, dataAlteracao, faixannumeroPar, executadaPar, parcePar,
                ativaPar, numeroGuia, numeroIntegracao, permiteEmitirGuiaWebRep, porcentagemInd, dtcorrecaoPar, codigoIndice,
                anoDivida, descricaoRep, tiposituacaoSit, nnumeroPar, cotacaoPar, valorOriginal, valorDescontoOriginal,
                valorCorrecao, valorDescontoCorrecao, valorMulta, valorDescontoMulta, valorJuros, valorDescontoJuros,
                valorAcrescimo, valorDescontoAposVencimento, valorPago, gerouCobrancaPar, notificadoPar, protestadoPar,
                canceladoPar, datainscriPar, dataparcePar, bloqueadaPar, cadastro, outrasFrc, debitoSuspenso);
        this.origemExPar = origemExPar;
        // A null or empty column means NORMAL; any other text goes to IndicadorCobrancaAgua.get.
        this.indicadorCobrancaAgua = !Utils.isNullOrEmpty(ccaguaPar) ? IndicadorCobrancaAgua.get(ccaguaPar) : IndicadorCobrancaAgua.NORMAL;
        this.nomeCntDiv = nomeCntDiv;
        this.codCntDiv = codCntDiv;
    }

    /**
     * Builds a light installment with keys, dates, nnumeroPar, original amount and situation.
     * Flags stay false, so isSelectable returns false, and valorBaseCalculoAtualizacoes stays
     * ZERO; anoDivida must be numeric text and valorOriginal non-null, since it is unboxed.
     */
    public DebitoIntegracaoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela,
            Integer codigoModulo, Integer codigoReceitaPrincipal, String anoDivida, Date dataVencimento, Date dataGeracao,
            Double nnumeroPar, Double valorOriginal, Integer codigoSituacao, String descricaoSituacao,
            String ccaguaPar) {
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
        // Four places half even here, unlike the two places half up of the main row constructor,
        // so 10.005 stays 10.0050.
        this.valorOriginal = BigDecimal.valueOf(valorOriginal).setScale(4, RoundingMode.HALF_EVEN);
        this.codigoSituacao = codigoSituacao;
        this.descricaoSituacao = descricaoSituacao;
        this.indicadorCobrancaAgua = !Utils.isNullOrEmpty(ccaguaPar) ? IndicadorCobrancaAgua.get(ccaguaPar) : IndicadorCobrancaAgua.NORMAL;
    }

    /**
     * Same as the light constructor, plus the active flag given directly as a boolean and the Pix
     * QR code text.
     */
    public DebitoIntegracaoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela,
            Integer codigoModulo, Integer codigoReceitaPrincipal, String anoDivida, Date dataVencimento, Date dataGeracao,
            Double nnumeroPar, Double valorOriginal, Integer codigoSituacao, String descricaoSituacao,
            String ccaguaPar, boolean ativaPar, String qrcodePix) {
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
     * Takes columns in its own order: tpPar comes before codDivPar, and situacaoPar, anoDiv and
     * codRepDiv fill situation, year and main revenue. Every amount except cotacaoPar must be
     * non-null, and valorPago is not set, so it stays ZERO.
     */
    public DebitoIntegracaoVO(Integer codigoEmpresa, Integer tpPar, Integer codDivPar, Integer situacaoPar, String anoDiv,
            Integer codRepDiv, Double valorOriginal, Date datavenci, Integer parcelaPar, String descricaoSituacao,
            Date dtcorrecaoPar, Double cotacaoPar, String descricaoRep, Integer codigoModulo, Integer codIndPar,
            Double valorCorrecao, Double valorMulta, Double valorJuros, Double valorDescontoOriginal,
            Double valorDescontoCorrecao, Double valorDescontoMulta, Double valorDescontoJuros, Double valorAcrescimo,
            Double valorDescontoAposVencimento, String ativaPar, String executadaPar, String gerouCobrancaPar,
            String notificadoPar, Date datainscriPar) {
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
        // A null rate becomes ZERO here, whereas the main row constructor stores null.
        this.cotacaoPar = cotacaoPar != null ? BigDecimal.valueOf(cotacaoPar).setScale(4, RoundingMode.HALF_EVEN) : BigDecimal.ZERO;
        this.descricaoRep = descricaoRep;
        this.codigoModulo = codigoModulo;
        this.codIndPar = codIndPar;
        // The same index code fills both codIndPar and codigoIndice.
        this.codigoIndice = codIndPar;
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

        this.valorAcrescimo = new BigDecimal(String.valueOf(valorAcrescimo));
        // Same component sum as the main row constructor, but it starts from the unrounded Double,
        // so an original of 100.005 contributes 100.005 where the main row constructor would use
        // 100.01. The after-due discount is again left out.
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
     * Constructor without payment and change dates. Null or empty flags read as false, and an
     * empty year becomes null instead of throwing. The amounts use BigDecimal.valueOf(double), so a
     * null Double throws NullPointerException. valorBaseCalculoAtualizacoes stays ZERO here.
     */
    public DebitoIntegracaoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela,
            Integer codigoModulo, Integer codigoReceitaPrincipal, Integer codigoSituacao, String descricaoSituacao,
            Date dataVencimento, Integer faixannumeroPar, String executadaPar, String parcePar, String ativaPar,
            String permiteemitirguiawebRep, String porcentagemInd, Date dtcorrecaoPar, Integer codigoIndice, String anoDivida,
            String descricaoRep, String tiposituacaoSit, Double nnumeroPar, Double cotacaoPar, Double valorOriginal,
            Double valorDescontoOriginal, Double valorCorrecao, Double valorDescontoCorrecao, Double valorMulta,
            Double valorDescontoMulta, Double valorJuros, Double valorDescontoJuros, Double valorAcrescimo,
            Double valorDescontoAposVencimento, Double valorPago, String geroucobrancaPar, String notificadoPar,
            String protestadoPar, String canceladoPar, Date datainscriPar, Date dataparcePar, String cadastro) {
        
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
        this.executadaPar = Utils.isNullOrEmpty(executadaPar) ? false : "S".equals(executadaPar);
        this.parcePar = Utils.isNullOrEmpty(parcePar) ? false : "S".equals(parcePar);
        this.ativaPar = Utils.isNullOrEmpty(ativaPar) ? false : "S".equals(ativaPar);
        this.permiteEmitirGuiaWebRep = Utils.isNullOrEmpty(permiteemitirguiawebRep) ? false : "S".equals(permiteemitirguiawebRep);
        this.porcentagemInd = porcentagemInd;
        this.dtcorrecaoPar = dtcorrecaoPar;
        this.codigoIndice = codigoIndice;
        this.anoDivida = !Utils.isNullOrEmpty(anoDivida) ? Integer.parseInt(anoDivida) : null;
        this.descricaoRep = descricaoRep;
        this.tiposituacaoSit = tiposituacaoSit;
        this.nnumeroPar = nnumeroPar;
        this.cotacaoPar = BigDecimal.valueOf(cotacaoPar);
        // No rescaling here: values keep the scale of the Double's text, so 100.0 gets scale 1 and
        // 12.5 gets scale 1.
        this.valorOriginal = BigDecimal.valueOf(valorOriginal);
        this.valorDescontoOriginal = BigDecimal.valueOf(valorDescontoOriginal);
        this.valorCorrecao = BigDecimal.valueOf(valorCorrecao);
        this.valorDescontoCorrecao = BigDecimal.valueOf(valorDescontoCorrecao);
        this.valorMulta = BigDecimal.valueOf(valorMulta);
        this.valorDescontoMulta = BigDecimal.valueOf(valorDescontoMulta);
        this.valorJuros = BigDecimal.valueOf(valorJuros);
        this.valorDescontoJuros = BigDecimal.valueOf(valorDescontoJuros);
        this.valorAcrescimo = BigDecimal.valueOf(valorAcrescimo);
        this.valorDescontoAposVencimento = BigDecimal.valueOf(valorDescontoAposVencimento);
        this.valorPago = BigDecimal.valueOf(valorPago);
        this.gerouCobrancaPar = Utils.isNullOrEmpty(geroucobrancaPar) ? false : "S".equals(geroucobrancaPar);
        this.notificadoPar = Utils.isNullOrEmpty(notificadoPar) ? false : "S".equals(notificadoPar);
        this.protestadoPar = protestadoPar;
        this.canceladoPar = canceladoPar;
        this.datainscriPar = datainscriPar;
        this.dataparcePar = dataparcePar;
        this.cadastro = cadastro;
    }

    /**
     * Builds an installment keyed by codLancamento and codTipoLancamento; codigoDivida,
     * codigoParcela and codigoTipoParcela stay null, so getChavePrimaria gives for example
     * 1:null:null:null. Only valorDescontoAposVenciimento may be null, becoming ZERO; every other
     * Double is required.
     */
    public DebitoIntegracaoVO(Integer codLancamento, Integer codTipoLancamento, String ativaPar, String executadaPar,
            Date dtcorrecaoPar, Date datainscriPar, Integer codigoSituacao, Date dataVencimento, Integer codigoEmpresa,
            Integer codigoModulo, Integer codigoReceitaPrincipal, Integer codigoIndice, String porcentagemInd, Double cotacaoPar,
            Double valorOriginal, Double valorDescontoOriginal, Double valorCorrecao, Double valorMulta,
            Double valorJuros, Double valorAcrescimo, Double valorDescontoCorrecao, Double valorDescontoMulta,
            Double valorDescontoJuros, Double valorDescontoAposVenciimento, Double valorPago) {

        this.codLancamento = codLancamento;
        this.codTipoLancamento = codTipoLancamento;
        this.codigoEmpresa = codigoEmpresa;
        this.codigoModulo = codigoModulo;
        this.codigoReceitaPrincipal = codigoReceitaPrincipal;
        this.codigoSituacao = codigoSituacao;
        this.dataVencimento = dataVencimento;
        this.dtcorrecaoPar = dtcorrecaoPar;
        this.datainscriPar = datainscriPar;
        this.executadaPar = Utils.isNullOrEmpty(executadaPar) ? false : "S".equals(executadaPar);
        this.ativaPar = Utils.isNullOrEmpty(ativaPar) ? false : "S".equals(ativaPar);
        this.codigoIndice = codigoIndice;
        this.porcentagemInd = porcentagemInd;
        // new BigDecimal(double) keeps the exact binary value, so a rate of 0.1 becomes
        // 0.1000000000000000055511151231257827021181583404541015625, unlike the text-based
        // conversions used for the amounts.
        this.cotacaoPar = new BigDecimal(cotacaoPar);
        // Two places half up, as in the main row constructor; the base below starts from this
        // rounded value.
        this.valorOriginal = new BigDecimal(String.valueOf(valorOriginal)).setScale(2, RoundingMode.HALF_UP);
        this.valorDescontoOriginal = new BigDecimal(String.valueOf(valorDescontoOriginal));
        this.valorCorrecao = new BigDecimal(String.valueOf(valorCorrecao));
        this.valorDescontoCorrecao = new BigDecimal(String.valueOf(valorDescontoCorrecao));
        this.valorMulta = new BigDecimal(String.valueOf(valorMulta));
        this.valorDescontoMulta = new BigDecimal(String.valueOf(valorDescontoMulta));
        this.valorJuros = new BigDecimal(String.valueOf(valorJuros));
        this.valorDescontoJuros = new BigDecimal(String.valueOf(valorDescontoJuros));
        this.valorAcrescimo = new BigDecimal(String.valueOf(valorAcrescimo));
        this.valorDescontoAposVencimento = valorDescontoAposVenciimento != null
                ? new BigDecimal(String.valueOf(valorDescontoAposVenciimento)) : BigDecimal.ZERO;

        // Same component sum as the main row constructor, from the two-place original: original
        // 50.00, interest 1.25 and correction discount 0.25 with everything else zero gives
        // 51.0000.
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

    public Integer getCodigoEmpresa() {
        return codigoEmpresa;
    }

    public void setCodigoEmpresa(Integer codigoEmpresa) {
        this.codigoEmpresa = codigoEmpresa;
    }

    public Integer getCodigoDivida() {
        return codigoDivida;
    }

    public void setCodigoDivida(Integer codigoDivida) {
        this.codigoDivida = codigoDivida;
    }

    public Integer getCodigoParcela() {
        return codigoParcela;
    }

    public void setCodigoParcela(Integer codigoParcela) {
        this.codigoParcela = codigoParcela;
    }

    public Integer getCodigoTipoParcela() {
        return codigoTipoParcela;
    }

    public void setCodigoTipoParcela(Integer codigoTipoParcela) {
        this.codigoTipoParcela = codigoTipoParcela;
    }

    public Integer getCodigoModulo() {
        return codigoModulo;
    }

    public void setCodigoModulo(Integer codigoModulo) {
        this.codigoModulo = codigoModulo;
    }

    public Integer getCodigoReceitaPrincipal() {
        return codigoReceitaPrincipal;
    }

    public void setCodigoReceitaPrincipal(Integer codigoReceitaPrincipal) {
        this.codigoReceitaPrincipal = codigoReceitaPrincipal;
    }

    public Integer getCodigoSituacao() {
        return codigoSituacao;
    }

    public void setCodigoSituacao(Integer codigoSituacao) {
        this.codigoSituacao = codigoSituacao;
    }

    public String getDescricaoSituacao() {
        // Returns "Dívida Ajuizada" instead of the stored text when the situation equals
        // SituacaoDivida.ATIVA's id and origemExPar is "S"; otherwise the stored description.
        if (this.codigoSituacao == SituacaoDivida.ATIVA.getId() && this.isOrigemExecutada()) {
            return "Dívida Ajuizada";
        }
        return descricaoSituacao;
    }

    public void setDescricaoSituacao(String descricaoSituacao) {
        this.descricaoSituacao = descricaoSituacao;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public Integer getFaixannumeroPar() {
        return faixannumeroPar;
    }

    public void setFaixannumeroPar(Integer faixannumeroPar) {
        this.faixannumeroPar = faixannumeroPar;
    }

    public boolean isExecutadaPar() {
        return executadaPar;
    }

    public void setExecutadaPar(boolean executadaPar) {
        this.executadaPar = executadaPar;
    }

    public boolean isParcePar() {
        return parcePar;
    }

    public void setParcePar(boolean parcePar) {
        this.parcePar = parcePar;
    }

    public boolean isAtivaPar() {
        return ativaPar;
    }

    public void setAtivaPar(boolean ativaPar) {
        this.ativaPar = ativaPar;
    }

    public boolean ispermiteEmitirGuiaWebRep() {
        return permiteEmitirGuiaWebRep;
    }

    public void setpermiteEmitirGuiaWebRep(boolean permiteEmitirGuiaWebRep) {
        this.permiteEmitirGuiaWebRep = permiteEmitirGuiaWebRep;
    }

    public Integer getCodigoIndice() {
        return codigoIndice;
    }

    public void setCodigoIndice(Integer codigoIndice) {
        this.codigoIndice = codigoIndice;
    }

    public Integer getAnoDivida() {
        return anoDivida;
    }

    public void setAnoDivida(Integer anoDivida) {
        this.anoDivida = anoDivida;
    }

    public String getDescricaoRep() {
        return descricaoRep;
    }

    public void setDescricaoRep(String descricaoRep) {
        this.descricaoRep = descricaoRep;
    }

    public String getTiposituacaoSit() {
        return tiposituacaoSit;
    }

    public void setTiposituacaoSit(String tiposituacaoSit) {
        this.tiposituacaoSit = tiposituacaoSit;
    }

    public BigDecimal getValorOriginal() {
        return valorOriginal;
    }

    public void setValorOriginal(BigDecimal valorOriginal) {
        this.valorOriginal = valorOriginal;
    }

    public BigDecimal getValorDescontoOriginal() {
        return valorDescontoOriginal;
    }

    public void setValorDescontoOriginal(BigDecimal valorDescontoOriginal) {
        this.valorDescontoOriginal = valorDescontoOriginal;
    }

    public BigDecimal getValorCorrecao() {
        return valorCorrecao;
    }

    public void setValorCorrecao(BigDecimal valorCorrecao) {
        this.valorCorrecao = valorCorrecao;
    }

    public BigDecimal getValorDescontoCorrecao() {
        return valorDescontoCorrecao;
    }

    public void setValorDescontoCorrecao(BigDecimal valorDescontoCorrecao) {
        this.valorDescontoCorrecao = valorDescontoCorrecao;
    }

    public BigDecimal getValorMulta() {
        return valorMulta;
    }

    public void setValorMulta(BigDecimal valorMulta) {
        this.valorMulta = valorMulta;
    }

    public BigDecimal getValorDescontoMulta() {
        return valorDescontoMulta;
    }

    public void setValorDescontoMulta(BigDecimal valorDescontoMulta) {
        this.valorDescontoMulta = valorDescontoMulta;
    }

    public BigDecimal getValorJuros() {
        return valorJuros;
    }

    public void setValorJuros(BigDecimal valorJuros) {
        this.valorJuros = valorJuros;
    }

    public BigDecimal getValorDescontoJuros() {
        return valorDescontoJuros;
    }

    public void setValorDescontoJuros(BigDecimal valorDescontoJuros) {
        this.valorDescontoJuros = valorDescontoJuros;
    }

    public BigDecimal getValorAcrescimo() {
        return valorAcrescimo;
    }

    public void setValorAcrescimo(BigDecimal valorAcrescimo) {
        this.valorAcrescimo = valorAcrescimo;
    }

    public BigDecimal getValorDescontoAposVencimento() {
        return valorDescontoAposVencimento;
    }

    public void setValorDescontoAposVencimento(BigDecimal valorDescontoAposVencimento) {
        this.valorDescontoAposVencimento = valorDescontoAposVencimento;
    }

    public boolean isSegundaViaEmitida() {
        return segundaViaEmitida;
    }

    public BigDecimal getValorCorrecaoCalculada() {
        return valorCorrecaoCalculada;
    }

    public void setValorCorrecaoCalculada(BigDecimal valorCorrecaoCalculada) {
        this.valorCorrecaoCalculada = valorCorrecaoCalculada;
    }

    public BigDecimal getValorMultaCalculada() {
        return valorMultaCalculada;
    }

    public void setValorMultaCalculada(BigDecimal valorMultaCalculada) {
        this.valorMultaCalculada = valorMultaCalculada;
    }

    public BigDecimal getValorJurosCalculado() {
        return valorJurosCalculado;
    }

    public void setValorJurosCalculado(BigDecimal valorJurosCalculado) {
        this.valorJurosCalculado = valorJurosCalculado;
    }

    public void setValorHonorariosCalculado(BigDecimal valorHonorariosCalculado) {
        this.valorHonorariosCalculado = valorHonorariosCalculado;
    }

    public BigDecimal getValorBaseCalculoAtualizacoes() {
        return valorBaseCalculoAtualizacoes;
    }

    public BigDecimal getValorDescontoReceitaPrincipalCalculado() {
        return valorDescontoReceitaPrincipalCalculado;
    }

    public void setValorDescontoReceitaPrincipalCalculado(BigDecimal valorDescontoReceitaPrincipalCalculado) {
        this.valorDescontoReceitaPrincipalCalculado = valorDescontoReceitaPrincipalCalculado;
    }

    public BigDecimal getValorDescontoCorrecaoCalculado() {
        return valorDescontoCorrecaoCalculado;
    }

    public void setValorDescontoCorrecaoCalculado(BigDecimal valorDescontoCorrecaoCalculado) {
        this.valorDescontoCorrecaoCalculado = valorDescontoCorrecaoCalculado;
    }

    public BigDecimal getValorDescontoMultaCalculado() {
        return valorDescontoMultaCalculado;
    }

    public void setValorDescontoMultaCalculado(BigDecimal valorDescontoMultaCalculado) {
        this.valorDescontoMultaCalculado = valorDescontoMultaCalculado;
    }

    public BigDecimal getValorDescontoJurosCalculado() {
        return valorDescontoJurosCalculado;
    }

    public void setValorDescontoJurosCalculado(BigDecimal valorDescontoJurosCalculado) {
        this.valorDescontoJurosCalculado = valorDescontoJurosCalculado;
    }

    public BigDecimal getValorDescontoTotalCalculado() {
        return valorDescontoTotalCalculado;
    }

    public void setValorDescontoTotalCalculado(BigDecimal valorDescontoTotalCalculado) {
        this.valorDescontoTotalCalculado = valorDescontoTotalCalculado;
    }

    public Date getDtcorrecaoPar() {
        return dtcorrecaoPar;
    }

    public void setDtcorrecaoPar(Date dtcorrecaoPar) {
        this.dtcorrecaoPar = dtcorrecaoPar;
    }

    public String getPorcentagemInd() {
        return porcentagemInd;
    }

    public void setPorcentagemInd(String porcentagemInd) {
        this.porcentagemInd = porcentagemInd;
    }

    public BigDecimal getCotacaoPar() {
        return cotacaoPar;
    }

    public void setCotacaoPar(BigDecimal cotacaoPar) {
        this.cotacaoPar = cotacaoPar;
    }

    public Date getDataMovimento() {
        return dataMovimento;
    }

    public void setDataMovimento(Date dataMovimento) {
        this.dataMovimento = dataMovimento;
    }

    public Date getDataPagamento() {
        return dataPagamento;
    }

    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }

    public Date getDataAlteracao() {
        return dataAlteracao;
    }

    public void setDataAlteracao(Date dataAlteracao) {
        this.dataAlteracao = dataAlteracao;
    }

    public Integer getCodigoLote() {
        return codigoLote;
    }

    public void setCodigoLote(Integer codigoLote) {
        this.codigoLote = codigoLote;
    }

    public Integer getCodigoBanco() {
        return codigoBanco;
    }

    public void setCodigoBanco(Integer codigoBanco) {
        this.codigoBanco = codigoBanco;
    }

    public void setValorPago(BigDecimal valorPago) {
        this.valorPago = valorPago;
    }

    public Double getNnumeroPar() {
        return nnumeroPar;
    }

    public void setNnumeroPar(Double nnumeroPar) {
        this.nnumeroPar = nnumeroPar;
    }

    public Date getDataGeracao() {
        return dataGeracao;
    }

    public void setDataGeracao(Date dataGeracao) {
        this.dataGeracao = dataGeracao;
    }

    public BigDecimal getpValor() {
        return pValor;
    }

    public void setpValor(BigDecimal pValor) {
        this.pValor = pValor;
    }

    public BigDecimal getpCorrecao() {
        return pCorrecao;
    }

    public void setpCorrecao(BigDecimal pCorrecao) {
        this.pCorrecao = pCorrecao;
    }

    public BigDecimal getpMulta() {
        return pMulta;
    }

    public void setpMulta(BigDecimal pMulta) {
        this.pMulta = pMulta;
    }

    public BigDecimal getpJuros() {
        return pJuros;
    }

    public void setpJuros(BigDecimal pJuros) {
        this.pJuros = pJuros;
    }

    public BigDecimal getpDescontoAposVencimento() {
        return pDescontoAposVencimento;
    }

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

    public Integer getCodIndPar() {
        return codIndPar;
    }

    public void setCodIndPar(Integer codIndPar) {
        this.codIndPar = codIndPar;
    }

    public Date getDatainscriPar() {
        return datainscriPar;
    }

    public void setDatainscriPar(Date datainscriPar) {
        this.datainscriPar = datainscriPar;
    }

    public boolean isGerouCobrancaPar() {
        return gerouCobrancaPar;
    }

    public void setGerouCobrancaPar(boolean gerouCobrancaPar) {
        this.gerouCobrancaPar = gerouCobrancaPar;
    }

    public String getProtestadoPar() {
        return protestadoPar;
    }

    public void setProtestadoPar(String protestadoPar) {
        this.protestadoPar = protestadoPar;
    }

    public String getCanceladoPar() {
        return canceladoPar;
    }

    public void setCanceladoPar(String canceladoPar) {
        this.canceladoPar = canceladoPar;
    }

    public Date getDataparcePar() {
        return dataparcePar;
    }

    public void setDataparcePar(Date dataparcePar) {
        this.dataparcePar = dataparcePar;
    }

    public boolean isNotificadoPar() {
        return notificadoPar;
    }

    public void setNotificadoPar(boolean notificadoPar) {
        this.notificadoPar = notificadoPar;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public String getOutrasFrc() {
        return outrasFrc;
    }

    public void setOutrasFrc(String outrasFrc) {
        this.outrasFrc = outrasFrc;
    }

    public String getNumeroProcesso() {
        return this.numeroProcesso;
    }

    public void setNumeroProcesso(String numeroProcesso) {
        this.numeroProcesso = numeroProcesso;
    }

    public Integer getCodLancamento() {
        return codLancamento;
    }

    public void setCodLancamento(Integer codLancamento) {
        this.codLancamento = codLancamento;
    }

    public Integer getCodTipoLancamento() {
        return codTipoLancamento;
    }

    public void setCodTipoLancamento(Integer codTipoLancamento) {
        this.codTipoLancamento = codTipoLancamento;
    }

    public Integer getCodigoReceita() {
        return codigoReceita;
    }

    public void setCodigoReceita(Integer codigoReceita) {
        this.codigoReceita = codigoReceita;
    }

    public String getDescricaoReceita() {
        return descricaoReceita;
    }

    public void setDescricaoReceita(String descricaoReceita) {
        this.descricaoReceita = descricaoReceita;
    }

    /**
     * Filled only by the main row constructor from debitoSuspenso and has no setter, so objects
     * from other constructors report false.
     */
    public boolean isSuspenso() {
        return suspenso;
    }

    public boolean isProtestado() {
        // Reads the text column, so only exact "S" counts as protested.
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
     * Set only by the main row constructor and has no setter, so other constructors leave it
     * false.
     */
    public boolean isBloqueadaPar() {
        return bloqueadaPar;
    }

    public boolean isUnicaPar() {
        return unicaPar;
    }

    public void setUnicaPar(boolean unicaPar) {
        this.unicaPar = unicaPar;
    }

    /**
     * Reads the same field as isGerouCobrancaPar.
     */
    public boolean isGerouCobranca() {
        return gerouCobrancaPar;
    }

    public BigDecimal getValorHonorariosCalculado() {
        // Fees count as zero for a canceled situation, which also removes them from both
        // getValorTotal methods and getValorTotalDebitoAgrupado.
        if (SituacaoDivida.isCancelada(codigoSituacao)) {
            return BigDecimal.ZERO;
        }
        return valorHonorariosCalculado;
    }

    public BigDecimal getValorPago() {
        // A canceled installment reports nothing paid, whatever the fields hold.
        if (SituacaoDivida.isCancelada(codigoSituacao)) {
            return BigDecimal.ZERO;
        }

        // While pending, the amount given at construction or by setValorPago is returned as is.
        if (SituacaoDivida.isPendente(codigoSituacao)) {
            return valorPago;
        }

        // Otherwise the paid breakdown is summed without its discounts and without rounding:
        // pValor 100, pCorrecao 1, pMulta 2 and pJuros 0.5 give 103.5.
        return pValor.add(pCorrecao).add(pMulta).add(pJuros);
    }

    public BigDecimal getValorCorrecaoFinal() {
        if (SituacaoDivida.isCancelada(codigoSituacao)) {
            return BigDecimal.ZERO;
        }

        if (SituacaoDivida.isPendente(codigoSituacao)) {
            // Pending: stored correction plus the externally calculated one, rounded by
            // Formatacao.round.
            return Formatacao.round(valorCorrecao.add(valorCorrecaoCalculada));
        }
        // Not pending: the paid correction is returned unrounded, whereas the fine and interest
        // getters round their paid values.
        return pCorrecao;
    }
    
    public BigDecimal getValorMultaFinal() {
        if (SituacaoDivida.isCancelada(codigoSituacao)) {
            return BigDecimal.ZERO;
        }

        if (SituacaoDivida.isPendente(codigoSituacao)) {
            // Pending: stored fine plus calculated fine, rounded; the paid fine in the other
            // branch is rounded too.
            return Formatacao.round(valorMulta.add(valorMultaCalculada));
        }
        return Formatacao.round(pMulta);
    }
    
    public BigDecimal getValorJurosFinal() {
        if (SituacaoDivida.isCancelada(codigoSituacao)) {
            return BigDecimal.ZERO;
        }

        if (SituacaoDivida.isPendente(codigoSituacao)) {
            // Interest also carries the addition amount: stored 1.00 plus calculated 0.30 plus
            // addition 0.20 gives 1.50 before rounding.
            return Formatacao.round(valorJuros.add(valorJurosCalculado).add(valorAcrescimo));
        }
        return Formatacao.round(pJuros);
    }    
    
    public BigDecimal getValorDescontoFinal() {
        if (SituacaoDivida.isCancelada(codigoSituacao)) {
            return BigDecimal.ZERO;
        }
                
        // The open branch also serves a single installment (unicaPar) that is not yet overdue,
        // even outside the pending situation. It adds the calculated principal discount, stored
        // and calculated correction, fine and interest discounts, the after-due discount, the
        // stored original discount and the punctuality amount.
        if (SituacaoDivida.isPendente(codigoSituacao) || (this.isUnicaPar() && !this.isVencido())) {
            return Formatacao.round(valorDescontoReceitaPrincipalCalculado.add(valorDescontoCorrecao).add(valorDescontoCorrecaoCalculado)
                    .add(valorDescontoMulta).add(valorDescontoMultaCalculado).add(valorDescontoJuros).add(valorDescontoJurosCalculado)
                    .add(valorDescontoAposVencimento).add(valorDescontoOriginal).add(valorPontualidade));
        }
        
        // Otherwise the paid discount breakdown is summed and rounded.
        return Formatacao.round(pDescontoAposVencimento.add(pDescontoCorrecao).add(pDescontoJuros)
                .add(pDescontoMulta).add(pDescontoOriginal));

    }    

    public BigDecimal getValorTotal() {
        // Same condition as the open branch of getValorDescontoFinal. Pending example: original
        // 100, correction 1.5, fine 2, interest 1.5, discount 5 and no fees gives 100. For a
        // single installment not overdue whose situation is neither pending nor canceled,
        // correction, fine and interest come from the paid breakdown while the discount uses the
        // open amounts.
        if (SituacaoDivida.isPendente(codigoSituacao) || (this.isUnicaPar() && !this.isVencido())) {
            return Formatacao.round(valorOriginal.add(getValorCorrecaoFinal()).add(getValorMultaFinal()).add(getValorJurosFinal())
                    .subtract(getValorDescontoFinal()).add(getValorHonorariosCalculado()));                        
        }

        // Every other case totals ZERO, including paid and canceled situations and overdue single
        // installments that are not pending.
        return BigDecimal.ZERO;
    }

    public BigDecimal getValorTotal(boolean calcularCorrecao, boolean calcularMulta, boolean calcularJuros) {
        // Only pending installments are totaled; unlike getValorTotal(), a single installment not
        // yet overdue in another situation gets ZERO here.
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

            // Discount and fees always apply, whichever components were left out: original 100
            // with only correction 1.5 requested, discount 5 and no fees gives 96.5.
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

    public boolean isSelectable() {
        // Depends only on permiteEmitirGuiaWebRep, not on situation, due date or flags.
        return permiteEmitirGuiaWebRep;
    }

    public boolean isSelectable(String tipoDebitoPermitidoSelecao) {
        // Also needs a non-empty list that contains the quoted outrasFrc: with 'A','B' the code
        // 'A' matches, and the quotes keep 'A' from matching inside 'AB'.
        return isSelectable()
                && !Utils.isNullOrEmpty(tipoDebitoPermitidoSelecao)
                && tipoDebitoPermitidoSelecao.contains(getOutrasFrc());
    }

    public boolean isNecessarySelectAll() {
        // True for an active installment whose parcePar flag is false.
        return !this.parcePar && this.ativaPar;
    }
    
    public BigDecimal getValorTotalDebitoAgrupado() {
        // Uses only the calculated correction, fine and interest, not the stored ones, subtracts
        // the calculated total discount and adds fees, with no rounding and no situation check
        // apart from the fees getter.
        return getValorOriginal().add(getValorCorrecaoCalculada()).add(getValorMultaCalculada())
                .add(getValorJurosCalculado()).subtract(getValorDescontoTotalCalculado())
                .add(getValorHonorariosCalculado());
    }

    public boolean isVencido() {
        // Date-only comparison, so a due date of today is not overdue and only earlier days are.
        // Joda reads a null Date as the current instant, so a missing due date counts as not
        // overdue.
        return DateTimeComparator.getDateOnlyInstance().compare(new DateTime(this.getDataVencimento()), new DateTime(new Date())) < 0;
    }
    
    public String getModulo() {
        // Empty text when Utils.isNullOrZero reports the module code as null or zero; otherwise
        // the description from Modulo.get.
        return !Utils.isNullOrZero(this.getCodigoModulo()) ? Modulo.get(this.getCodigoModulo().intValue()).getDescricao() : "";
    }
    
    public String getTipoLancamento() {
        // Passes the quoted outrasFrc, so TipoLancamento.get receives a value such as 'A' with its
        // quotes.
        return TipoLancamento.get(this.getOutrasFrc()).getDescricao();
    }
    
    /**
     * Same value as isParcePar.
     */
    public boolean isParcelmamento() {
        return this.parcePar;
    }
    
    public boolean isOrigemExecutada() {
        // True only for exactly "S" in origemExPar, which among the constructors only the extended
        // row constructor sets.
        return "S".equals(origemExPar);
    }

    public boolean isTipoSituacaoEhSuspenso(){
        // Compares the situation type text with "SU"; null gives false.
        return "SU".equals(tiposituacaoSit);
    }

    public boolean isPendente() {
        return SituacaoDivida.isPendente(codigoSituacao);
    }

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

    public Double getNumeroGuia() {
        return numeroGuia;
    }

    public void setNumeroGuia(Double numeroGuia) {
        this.numeroGuia = numeroGuia;
    }

    public String getNumeroIntegracao() {
        return numeroIntegracao;
    }

    public void setNumeroIntegracao(String numeroIntegracao) {
        this.numeroIntegracao = numeroIntegracao;
    }

    @Override
    public Object getChavePrimaria() {
        // Joins the four key fields with colons: company 1, debt 20, installment 3 and type 0 give
        // 1:20:3:0, and a null part appears as the text null.
        return String.valueOf(codigoEmpresa)
                .concat(":")
                .concat(String.valueOf(codigoDivida))
                .concat(":")
                .concat(String.valueOf(codigoParcela))
                .concat(":")
                .concat(String.valueOf(codigoTipoParcela));
    }

    public boolean isPossuiNroCNJ() {
        // True when numeroProcesso is non-null and non-empty; text made only of spaces still
        // counts as present.
        return numeroProcesso != null && !numeroProcesso.isEmpty();
    }

}
