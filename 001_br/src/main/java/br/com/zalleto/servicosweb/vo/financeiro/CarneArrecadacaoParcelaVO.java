/*
 * Holds one installment's amounts, due dates and payment-document fields (barcode, digitable line,
 * bank and agency codes, PIX text), plus a list of CarneArrecadacaoReceitaVO items. The
 * constructors turn the Double amounts into BigDecimal and work out the gross, payable and net
 * values once. The longer constructor also builds a 4-decimal base for later updates. The
 * calculated correction, fine, interest, fee and discount fields start at zero, so the ...Final
 * getters and getValorTotal can always add stored and calculated figures. isVencida compares
 * today's midnight with the due date and decides whether ldescovenci counts, both in the
 * constructor and in getValorDescontoFinal.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.util.QRCodeGenerator;

import com.google.zxing.WriterException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CarneArrecadacaoParcelaVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private int numeroParcela;
    private int tipoParcela;
    private Double nNumeroPar;
    /**
     * Nothing in this class reads this value for its sums; getValorTotal checks codigoSituacao
     * instead, so changing this field does not change the total.
     */
    private int situacaoParcela;
    private Integer faixannumeroParcela;
    private String descricaoSituacao;
    private String descricaoParcela;
    /**
     * Must be non-null before isVencida runs and before the constructor works out the boleto date,
     * because Date.compareTo and Date.before throw NullPointerException on null.
     */
    private Date dataVencimento;
    /**
     * Set only in the first constructor, which the second one calls, and there is no setter. With
     * the no-argument constructor it stays null.
     */
    private Date dataVencimentoBoleto;
    /**
     * A Boolean object, not a primitive: it is null after the no-argument constructor until
     * setParcelaUnica runs, and getValorTotal unboxes it when the first two conditions are false.
     */
    private Boolean parcelaUnica;
    private BigDecimal valorOriginal;
    private BigDecimal lcorrecao;
    private BigDecimal lmulta;
    private BigDecimal ljuros;
    private BigDecimal ldescor;
    private BigDecimal ldescoc;
    private BigDecimal ldescom;
    private BigDecimal ldescovenci;
    private BigDecimal ldescoj;
    private BigDecimal lacres;
    private BigDecimal lisento;
    /**
     * These four values are worked out once in the constructor; later setter calls on correction,
     * fine, interest, discounts or additions do not update them.
     */
    private BigDecimal vrparcela;
    private BigDecimal valorbruto;
    private BigDecimal valordesconto;
    private BigDecimal valorliquido;
    private Date dataDocumento;
    private Date dataProcessamento;
    private InputStream logoBanco;
    private String nossoNumero;
    private String codigoBarras;
    private String linhaDigitavel;
    private String codigoBanco;
    private String agenciaCedente;
    private String especieDoc;
    private String especie;
    private String aceite;
    private String carteira;
    private String localPagamento;
    private String mensagemVenciemto;
    /**
     * Starts as an empty list, so getReceitas returns null only after setReceitas(null). The
     * getter hands out this same list, so callers can add to it directly.
     */
    private List<CarneArrecadacaoReceitaVO> receitas = new ArrayList<>();
    
    //para correcao da parcela
    private Integer codigoModuloReceitaPrincipal;
    private Integer codigoReceitaPrincipal;
    private Integer codigoIndice;
    private String porcentagemIndice;
    private Date dataCorrecaoParcela;
    private Double cotacaoParcela;
    /**
     * The calculated amounts start at zero, so the ...Final getters and getValorTotal add nothing
     * extra until a caller sets them. Setting any of them to null makes those sums throw
     * NullPointerException.
     */
    private BigDecimal valorBaseCalculoAtualizacoes = BigDecimal.ZERO;
    private BigDecimal valorCorrecaoCalculada = BigDecimal.ZERO;
    private BigDecimal valorMultaCalculada = BigDecimal.ZERO;
    private BigDecimal valorJurosCalculado = BigDecimal.ZERO;
    private Integer codigoSituacao;  
    
    private BigDecimal valorHonorariosCalculado = BigDecimal.ZERO;
    private BigDecimal valorDescontoReceitaPrincipalCalculado = BigDecimal.ZERO;
    private BigDecimal valorDescontoCorrecaoCalculado = BigDecimal.ZERO;
    private BigDecimal valorDescontoMultaCalculado = BigDecimal.ZERO;
    private BigDecimal valorDescontoJurosCalculado = BigDecimal.ZERO;
    private BigDecimal valorDescontoTotalCalculado = BigDecimal.ZERO;
    
    /**
     * Text rendered by getQrcodePixGerado; when it is null, no image is produced.
     */
    private String qrcodePix;
    private InputStream qrcodePixGerado;
    
    private int numeroTotalParcelas;

    public CarneArrecadacaoParcelaVO() {
    }

    /**
     * Each Double amount is unboxed into BigDecimal.valueOf(double), so a null argument throws
     * NullPointerException. valueOf goes through Double.toString, so 0.1 is stored as exactly 0.1,
     * not its long binary expansion.
     */
    public CarneArrecadacaoParcelaVO(int numeroParcela, int tipoParcela, double nNumeroPar, int situacaoParcela, String descricaoSituacao, Date dataVencimento, String unicaPar, Double valor, Double lcorrecao, Double lmulta, Double ljuros, Double ldescor, Double ldescoc, Double ldescom, Double ldescovenci, Double ldescoj, Double lacres, Double lisento) {
        this.numeroParcela = numeroParcela;
        this.tipoParcela = tipoParcela;
        this.nNumeroPar = nNumeroPar;
        this.situacaoParcela = situacaoParcela;
        this.descricaoSituacao = descricaoSituacao;
        this.dataVencimento = dataVencimento;
        // Only the exact string "S" marks a single installment; null, "s" or "N" all give false.
        this.parcelaUnica = unicaPar != null && unicaPar.equals("S");
        this.valorOriginal = BigDecimal.valueOf(valor);
        this.lcorrecao = BigDecimal.valueOf(lcorrecao);
        this.lmulta = BigDecimal.valueOf(lmulta);
        this.ljuros = BigDecimal.valueOf(ljuros);
        this.ldescor = BigDecimal.valueOf(ldescor);
        this.ldescoc = BigDecimal.valueOf(ldescoc);
        this.ldescom = BigDecimal.valueOf(ldescom);
        this.ldescovenci = BigDecimal.valueOf(ldescovenci);
        this.ldescoj = BigDecimal.valueOf(ldescoj);
        this.lacres = BigDecimal.valueOf(lacres);
        this.lisento = BigDecimal.valueOf(lisento);

        // Gross value = original + correction + fine + interest + additions, minus the four
        // discounts ldescor, ldescoc, ldescom and ldescoj. Example: 100 + 5 + 2 + 1 + 0 - (10 + 0
        // + 0 + 0) = 98.
        valorbruto = valorOriginal.add(this.lcorrecao).add(this.lmulta).add(this.ljuros).add(this.lacres)
                .subtract(this.ldescor.add(this.ldescoc).add(this.ldescom).add(this.ldescoj));
         // Calls isVencida, which reads dataVencimento, so the assignment above must come first.
         // The ldescovenci discount is taken off only while the installment is not overdue. With
         // ldescovenci 3 and the gross value 98 above, vrparcela is 95 before the due date and 98
         // after it.
         vrparcela = valorbruto.subtract(!isVencida() ? this.ldescovenci : BigDecimal.ZERO);
        this.valordesconto = this.ldescovenci;
        // Unlike vrparcela, this always subtracts ldescovenci, whatever the due date; in the
        // example above valorliquido is 95 in both cases.
        this.valorliquido = valorbruto.subtract(valordesconto);
        // Both dates take the moment of construction, including the time of day.
        this.dataDocumento = new Date();
        this.dataProcessamento = new Date();

        Date today = new Date();
        // This uses the current instant, while isVencida uses today's midnight. So an installment
        // due today at 00:00 and built at 10:00 is not overdue, yet its boleto date moves to 10:00
        // today. A due date later than now is kept as given.
        dataVencimentoBoleto = dataVencimento.before(today) ? today : dataVencimento;
    }

    public CarneArrecadacaoParcelaVO(int numeroParcela, int tipoParcela, double nNumeroPar, int situacaoParcela, String descricaoSituacao, String descricaoParcela, Date dataVencimento, String unicaPar, Double valor, Double lcorrecao, Double lmulta, Double ljuros, Double ldescor, Double ldescoc, Double ldescom, Double ldescovenci, Double ldescoj, Double lacres, Double lisento, Integer codModRep, Integer codRep, Integer codInd, String porcentagemInd, Date dtcorrecaoPar, Double cotacaoPar, Integer codigoSituacao, Integer faixannumeroParcela, String qrcodePix) {
        // Delegates first, so valorOriginal and the derived values exist before the base below is
        // built. This constructor also needs non-null Doubles and a non-null due date.
        this(numeroParcela, tipoParcela, nNumeroPar, situacaoParcela, descricaoSituacao, dataVencimento, unicaPar, valor, lcorrecao, lmulta, ljuros, ldescor, ldescoc, ldescom, ldescovenci, ldescoj, lacres, lisento);
        
        this.codigoModuloReceitaPrincipal = codModRep;
        this.codigoReceitaPrincipal = codRep;
        this.codigoIndice = codInd;
        this.porcentagemIndice = porcentagemInd;
        this.dataCorrecaoParcela = dtcorrecaoPar;
        this.cotacaoParcela = cotacaoPar;
        this.codigoSituacao = codigoSituacao;
        this.descricaoParcela = descricaoParcela;
        // Same parts as the gross value except ldescovenci, which is left out. Each part is
        // rounded to 4 decimals HALF_UP, but valorOriginal is not. For example, ljuros 0.12345
        // adds 0.1235. The Double arguments are read again here rather than the fields.
        this.valorBaseCalculoAtualizacoes = valorOriginal
                .subtract(BigDecimal.valueOf(ldescor).setScale(4, RoundingMode.HALF_UP))
                .add(BigDecimal.valueOf(lmulta).setScale(4, RoundingMode.HALF_UP))
                .add(BigDecimal.valueOf(ljuros).setScale(4, RoundingMode.HALF_UP))
                .add(BigDecimal.valueOf(lcorrecao).setScale(4, RoundingMode.HALF_UP))
                .subtract(BigDecimal.valueOf(ldescom).setScale(4, RoundingMode.HALF_UP))
                .subtract(BigDecimal.valueOf(ldescoj).setScale(4, RoundingMode.HALF_UP))
                .subtract(BigDecimal.valueOf(ldescoc).setScale(4, RoundingMode.HALF_UP))
                .add(BigDecimal.valueOf(lacres).setScale(4, RoundingMode.HALF_UP));
        this.faixannumeroParcela = faixannumeroParcela;
        this.qrcodePix = qrcodePix;
    }

    public int getNumeroTotalParcelas() {
        return numeroTotalParcelas;
    }

    public void setNumeroTotalParcelas(int numeroTotalParcelas) {
        this.numeroTotalParcelas = numeroTotalParcelas;
    }

    public int getNumeroParcela() {
        return numeroParcela;
    }

    public void setNumeroParcela(int numeroParcela) {
        this.numeroParcela = numeroParcela;
    }

    public Integer getFaixannumeroParcela() {
        return faixannumeroParcela;
    }

    public void setFaixannumeroParcela(Integer faixannumeroParcela) {
        this.faixannumeroParcela = faixannumeroParcela;
    }

    public int getTipoParcela() {
        return tipoParcela;
    }

    public void setTipoParcela(int tipoParcela) {
        this.tipoParcela = tipoParcela;
    }

    public Double getnNumeroPar() {
        return nNumeroPar;
    }

    public void setnNumeroPar(Double nNumeroPar) {
        this.nNumeroPar = nNumeroPar;
    }

    public int getSituacaoParcela() {
        return situacaoParcela;
    }

    public void setSituacaoParcela(int situacaoParcela) {
        this.situacaoParcela = situacaoParcela;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public Date getDataVencimentoBoleto() {
        return dataVencimentoBoleto;
    }

    /**
     * Returns the Boolean object itself, which may be null when the no-argument constructor was
     * used.
     */
    public Boolean isParcelaUnica() {
        return parcelaUnica;
    }

    public void setParcelaUnica(Boolean parcelaUnica) {
        this.parcelaUnica = parcelaUnica;
    }

    public BigDecimal getValorOriginal() {
        return valorOriginal;
    }

    public void setValorOriginal(BigDecimal valorOriginal) {
        this.valorOriginal = valorOriginal;
    }

    public BigDecimal getLcorrecao() {
        return lcorrecao;
    }

    public void setLcorrecao(BigDecimal lcorrecao) {
        this.lcorrecao = lcorrecao;
    }

    public BigDecimal getLmulta() {
        return lmulta;
    }

    public void setLmulta(BigDecimal lmulta) {
        this.lmulta = lmulta;
    }

    public BigDecimal getLjuros() {
        return ljuros;
    }

    public void setLjuros(BigDecimal ljuros) {
        this.ljuros = ljuros;
    }

    public BigDecimal getLdescor() {
        return ldescor;
    }

    public void setLdescor(BigDecimal ldescor) {
        this.ldescor = ldescor;
    }

    public BigDecimal getLdescoc() {
        return ldescoc;
    }

    public void setLdescoc(BigDecimal ldescoc) {
        this.ldescoc = ldescoc;
    }

    public BigDecimal getLdescom() {
        return ldescom;
    }

    public void setLdescom(BigDecimal ldescom) {
        this.ldescom = ldescom;
    }

    public BigDecimal getLdescovenci() {
        return ldescovenci;
    }

    public void setLdescovenci(BigDecimal ldescovenci) {
        this.ldescovenci = ldescovenci;
    }

    public BigDecimal getLdescoj() {
        return ldescoj;
    }

    public void setLdescoj(BigDecimal ldescoj) {
        this.ldescoj = ldescoj;
    }

    public BigDecimal getLacres() {
        return lacres;
    }

    public void setLacres(BigDecimal lacres) {
        this.lacres = lacres;
    }

    public BigDecimal getLisento() {
        return lisento;
    }

    public void setLisento(BigDecimal lisento) {
        this.lisento = lisento;
    }

    public BigDecimal getVrparcela() {
        return vrparcela;
    }

    public void setVrparcela(BigDecimal vrparcela) {
        this.vrparcela = vrparcela;
    }

    public BigDecimal getValorbruto() {
        return valorbruto;
    }

    public void setValorbruto(BigDecimal valorbruto) {
        this.valorbruto = valorbruto;
    }

    public BigDecimal getValordesconto() {
        return valordesconto;
    }

    public void setValordesconto(BigDecimal valordesconto) {
        this.valordesconto = valordesconto;
    }

    public BigDecimal getValorliquido() {
        return valorliquido;
    }

    public void setValorliquido(BigDecimal valorliquido) {
        this.valorliquido = valorliquido;
    }

    public Date getDataDocumento() {
        return dataDocumento;
    }

    public void setDataDocumento(Date dataDocumento) {
        this.dataDocumento = dataDocumento;
    }

    public Date getDataProcessamento() {
        return dataProcessamento;
    }

    public void setDataProcessamento(Date dataProcessamento) {
        this.dataProcessamento = dataProcessamento;
    }

    public InputStream getLogoBanco() {
        return logoBanco;
    }

    public void setLogoBanco(InputStream logoBanco) {
        this.logoBanco = logoBanco;
    }

    public String getNossoNumero() {
        return nossoNumero;
    }

    public void setNossoNumero(String nossoNumero) {
        this.nossoNumero = nossoNumero;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public String getLinhaDigitavel() {
        return linhaDigitavel;
    }

    public void setLinhaDigitavel(String linhaDigitavel) {
        this.linhaDigitavel = linhaDigitavel;
    }

    public String getCodigoBanco() {
        return codigoBanco;
    }

    public void setCodigoBanco(String codigoBanco) {
        this.codigoBanco = codigoBanco;
    }

    public String getAgenciaCedente() {
        return agenciaCedente;
    }

    public void setAgenciaCedente(String agenciaCedente) {
        this.agenciaCedente = agenciaCedente;
    }

    public String getEspecieDoc() {
        return especieDoc;
    }

    public void setEspecieDoc(String especieDoc) {
        this.especieDoc = especieDoc;
    }

    public String getEspecie() {
        return especie;
    }

    public void setEspecie(String especie) {
        this.especie = especie;
    }

    public String getAceite() {
        return aceite;
    }

    public void setAceite(String aceite) {
        this.aceite = aceite;
    }

    public String getCarteira() {
        return carteira;
    }

    public void setCarteira(String carteira) {
        this.carteira = carteira;
    }

    public String getLocalPagamento() {
        return localPagamento;
    }

    public void setLocalPagamento(String localPagamento) {
        this.localPagamento = localPagamento;
    }

    /**
     * Returns the payable value fixed at construction, not getValorTotal; the calculated amounts
     * set later do not change it.
     */
    public BigDecimal getValor() {
        return vrparcela;
    }

    public String getMensagemVenciemto() {
        return mensagemVenciemto;
    }

    public void setMensagemVenciemto(String mensagemVenciemto) {
        this.mensagemVenciemto = mensagemVenciemto;
    }

    public List<CarneArrecadacaoReceitaVO> getReceitas() {
        return receitas;
    }

    public void setReceitas(List<CarneArrecadacaoReceitaVO> receitas) {
        this.receitas = receitas;
    }

    public String getDescricaoSituacao() {
        return descricaoSituacao;
    }

    public void setDescricaoSituacao(String descricaoSituacao) {
        this.descricaoSituacao = descricaoSituacao;
    }

    public String getDescricaoParcela() {
        return descricaoParcela;
    }

    public void setDescricaoParcela(String descricaoParcela) {
        this.descricaoParcela = descricaoParcela;
    }

    public Integer getCodigoModuloReceitaPrincipal() {
        return codigoModuloReceitaPrincipal;
    }

    public void setCodigoModuloReceitaPrincipal(Integer codigoModuloReceitaPrincipal) {
        this.codigoModuloReceitaPrincipal = codigoModuloReceitaPrincipal;
    }

    public Integer getCodigoReceitaPrincipal() {
        return codigoReceitaPrincipal;
    }

    public void setCodigoReceitaPrincipal(Integer codigoReceitaPrincipal) {
        this.codigoReceitaPrincipal = codigoReceitaPrincipal;
    }

    public Integer getCodigoIndice() {
        return codigoIndice;
    }

    public void setCodigoIndice(Integer codigoIndice) {
        this.codigoIndice = codigoIndice;
    }

    public String getPorcentagemIndice() {
        return porcentagemIndice;
    }

    public void setPorcentagemIndice(String porcentagemIndice) {
        this.porcentagemIndice = porcentagemIndice;
    }

    public Date getDataCorrecaoParcela() {
        return dataCorrecaoParcela;
    }

    public void setDataCorrecaoParcela(Date dataCorrecaoParcela) {
        this.dataCorrecaoParcela = dataCorrecaoParcela;
    }

    public Double getCotacaoParcela() {
        return cotacaoParcela;
    }

    public void setCotacaoParcela(Double cotacaoParcela) {
        this.cotacaoParcela = cotacaoParcela;
    }

    public BigDecimal getValorBaseCalculoAtualizacoes() {
        return valorBaseCalculoAtualizacoes;
    }

    public void setValorBaseCalculoAtualizacoes(BigDecimal valorBaseCalculoAtualizacoes) {
        this.valorBaseCalculoAtualizacoes = valorBaseCalculoAtualizacoes;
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

    public Integer getCodigoSituacao() {
        return codigoSituacao;
    }

    public void setCodigoSituacao(Integer codigoSituacao) {
        this.codigoSituacao = codigoSituacao;
    }

    public BigDecimal getValorHonorariosCalculado() {
        return valorHonorariosCalculado;
    }

    public void setValorHonorariosCalculado(BigDecimal valorHonorariosCalculado) {
        this.valorHonorariosCalculado = valorHonorariosCalculado;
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
    
    public void setQrcodePix(String qrcodePix) {
        this.qrcodePix = qrcodePix;
    }

    public String getQrcodePix() {
        return qrcodePix;
    }

    /**
     * Builds a new stream on each call from qrcodePix, passing 480 to
     * QRCodeGenerator.createQRImage. It returns null when qrcodePix is null or when generation
     * throws WriterException or IOException, which are only printed. Each returned stream belongs
     * to the caller and can be read once.
     */
    public InputStream getQrcodePixGerado() {
        InputStream streamPixCode = null;
        try {
            if(qrcodePix != null){
                streamPixCode = QRCodeGenerator.createQRImage(qrcodePix, 480);
            }
        } catch (WriterException | IOException e) {
            e.printStackTrace();
        }
        return streamPixCode;
    }

    /**
     * Each ...Final amount is the stored value from construction plus its calculated counterpart.
     * It equals the stored value until the matching setter is called, for example correction 5
     * plus 0 = 5.
     */
    public BigDecimal getValorCorrecaoFinal() {
        return lcorrecao.add(valorCorrecaoCalculada);
    }

    public BigDecimal getValorMultaFinal() {
        return lmulta.add(valorMultaCalculada);
    }

    public BigDecimal getValorJurosFinal() {
        return ljuros.add(valorJurosCalculado);
    }

    /**
     * Sums the calculated principal discount, the stored and calculated discounts for correction,
     * fine and interest, and ldescovenci only while the installment is not overdue; ldescor itself
     * is not in this sum. Example: ldescoc 1, ldescom 0, ldescoj 0, ldescovenci 3, all calculated
     * values 0: 4 before the due date, 1 after it.
     */
    public BigDecimal getValorDescontoFinal() {
        return valorDescontoReceitaPrincipalCalculado.add(ldescoc).add(valorDescontoCorrecaoCalculado)
                .add(ldescom).add(valorDescontoMultaCalculado)
                .add(ldescoj).add(valorDescontoJurosCalculado).add(!isVencida() ? ldescovenci : BigDecimal.ZERO);
    }

    /**
     * Counts only when the status code is pending (a null code is passed as 0), or the installment
     * number is 0, or it is a single installment; otherwise the total is zero. Example: original
     * 100, correction final 5, fine final 2, interest final 1, discount final 4, fees 0, additions
     * 0 gives 104.
     */
    public BigDecimal getValorTotal() {
        if(SituacaoDivida.isPendente(codigoSituacao != null ? codigoSituacao : 0) 
                || numeroParcela == 0 
                || isParcelaUnica()) {
            return valorOriginal.add(getValorCorrecaoFinal()).add(getValorMultaFinal())
                    .add(getValorJurosFinal()).subtract(getValorDescontoFinal()).add(valorHonorariosCalculado).add(lacres);
        } else {
            return BigDecimal.ZERO;
        }
    }
    
    /**
     * Same value as isParcelaUnica, exposed under a get-prefixed name for callers that read
     * properties that way.
     */
    public Boolean getParcelaUnica() {
        return isParcelaUnica();
    }
    
    /**
     * Truncates the current time to midnight in the default time zone, then reports overdue only
     * when that midnight is strictly after the due date. Due yesterday at 15:00 is overdue today;
     * due any time today is not. A null due date throws NullPointerException.
     */
    public boolean isVencida(){
        Calendar calHj = Calendar.getInstance();
        calHj.set(Calendar.HOUR_OF_DAY, 0);
        calHj.set(Calendar.MINUTE, 0);
        calHj.set(Calendar.SECOND, 0);
        calHj.set(Calendar.MILLISECOND, 0);                
        return(calHj.getTime().compareTo(getDataVencimento()) > 0);
    }
}
