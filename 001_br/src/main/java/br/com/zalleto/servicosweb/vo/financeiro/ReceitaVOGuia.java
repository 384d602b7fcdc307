/*
 * Carries one guia of a debt as a serializable value object: its code, due date, installment
 * number, discount, surcharge, total, debt code, status text, process number and protocol. The
 * ten-argument constructor turns numeric query values into text and BigDecimal fields and derives
 * the status from the count of open installments. The eleven-argument constructor runs it and adds
 * codigoDiverso. The three-argument constructor stands apart and skips all defaults.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ReceitaVOGuia implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Values the ten-argument constructor writes into situacao; the three-argument constructor
     * stores a numeric code as text instead.
     */
    public static final String STATUS_ABERTO = "Aberto";
    public static final String STATUS_PAGO = "Pago";

    private String codigo;
    private String codigoDiverso;
    private Date vencimento;
    private byte parcela;
    private BigDecimal desconto;
    private BigDecimal acrescimo;
    private BigDecimal total;
    private String dividaCodigo;
    private String situacao;
    private String processoNumero;
    private String protocolo;

    /**
     * Zero amounts and the current time as due date, so a guia built here has non-null total,
     * desconto, acrescimo and vencimento until a setter replaces them.
     */
    public ReceitaVOGuia() {
        this.desconto = BigDecimal.ZERO;
        this.acrescimo = BigDecimal.ZERO;
        this.total = BigDecimal.ZERO;
        this.vencimento = new Date();
    }

    public ReceitaVOGuia(
            Integer codigo,
            Date vencimento,
            Integer parcela,
            Double desconto,
            Double acrescimo,
            Double total,
            Integer dividaCodigo,
            Long quantidadeParcelasAberto,
            String processoNumero,
            Integer protocolo) {

        this();

        // String.valueOf on an Integer yields the text "null" for null, so a null codigo or
        // dividaCodigo becomes that text rather than a null field.
        this.codigo = String.valueOf(codigo);
        this.vencimento = vencimento;
        // parcela, desconto, acrescimo, total and quantidadeParcelasAberto are unboxed, so each
        // must be non-null. parcela is narrowed to a byte, which keeps 0 to 127 unchanged but
        // wraps larger numbers, e.g. 130 becomes -126.
        this.parcela = parcela.byteValue();
        this.desconto = BigDecimal.valueOf(desconto);
        this.acrescimo = BigDecimal.valueOf(acrescimo);
        this.total = BigDecimal.valueOf(total);
        this.dividaCodigo = String.valueOf(dividaCodigo);
        // Any positive count of open installments marks the guia Aberto; zero or a negative count
        // marks it Pago.
        this.situacao = quantidadeParcelasAberto > 0 ? STATUS_ABERTO : STATUS_PAGO;
        this.processoNumero = processoNumero;
        // A null protocolo leaves the field null instead of turning it into the text "null".
        if (protocolo != null) {
            this.protocolo = String.valueOf(protocolo);
        }
    }

    public ReceitaVOGuia(
            Integer codigo,
            Date vencimento,
            Integer parcela,
            Double desconto,
            Double acrescimo,
            Double total,
            Integer dividaCodigo,
            Long quantidadeParcelasAberto,
            String processoNumero,
            Integer protocolo,
            String codigoDiverso) {

        this(codigo,
                vencimento,
                parcela,
                desconto,
                acrescimo,
                total,
                dividaCodigo,
                quantidadeParcelasAberto,
                processoNumero,
                protocolo);
        this.codigoDiverso = codigoDiverso;
    }

    /**
     * Does not call this(), so desconto, acrescimo, total and vencimento stay null. situacao holds
     * the numeric code as text, e.g. 2 becomes "2", not one of the STATUS constants.
     */
    public ReceitaVOGuia(
            Integer codigo,
            Integer situacao,
            Integer dividaCodigo) {

        this.codigo = String.valueOf(codigo);
        this.situacao = String.valueOf(situacao);
        this.dividaCodigo = String.valueOf(dividaCodigo);
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public Date getVencimento() {
        return vencimento;
    }

    public void setVencimento(Date vencimento) {
        this.vencimento = vencimento;
    }

    public byte getParcela() {
        return parcela;
    }

    public void setParcela(byte parcela) {
        this.parcela = parcela;
    }

    public BigDecimal getDesconto() {
        return desconto;
    }

    public void setDesconto(BigDecimal desconto) {
        this.desconto = desconto;
    }

    public BigDecimal getAcrescimo() {
        return acrescimo;
    }

    public void setAcrescimo(BigDecimal acrescimo) {
        this.acrescimo = acrescimo;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public String getDividaCodigo() {
        return dividaCodigo;
    }

    public void setDividaCodigo(String dividaCodigo) {
        this.dividaCodigo = dividaCodigo;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public String getProcessoNumero() {
        return processoNumero;
    }

    public void setProcessoNumero(String processoNumero) {
        this.processoNumero = processoNumero;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public String getCodigoDiverso() {
        return codigoDiverso;
    }

    public void setCodigoDiverso(String codigoDiverso) {
        this.codigoDiverso = codigoDiverso;
    }

}
