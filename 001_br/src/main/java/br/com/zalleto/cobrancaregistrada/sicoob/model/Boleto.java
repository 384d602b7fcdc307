/*
 * Mutable bean that a caller fills field by field. Boxed Integer and Boolean fields let any value
 * stay null, BigDecimal holds the amounts exactly, and every date is a String whose format nothing
 * here checks. The nested Pagador and BeneficiarioFinal are stored by reference, so changing them
 * after setPagador or setBeneficiarioFinal also changes this boleto.
 */
package br.com.zalleto.cobrancaregistrada.sicoob.model;

import java.math.BigDecimal;

/**
 * Boleto sent to registration. No SerializedName here, so Gson uses the field names as JSON keys.
 */
public class Boleto {

    /**
     * Integer, not int, so an unset value is null, and unboxing the getter's result into an int
     * throws NullPointerException.
     */
    private Integer numeroCliente;
    private Integer codigoModalidade;
    /**
     * An Integer caps the number at 2147483647 and drops leading zeros, so an account written
     * 0012345 is held as 12345.
     */
    private Integer numeroContaCorrente;
    /**
     * Kept as a String, unlike the other codes, so its text and any leading zeros stay as set.
     */
    private String codigoEspecieDocumento;
    /**
     * Dates here, like dataVencimento and the others, are plain Strings; nothing converts or
     * validates them, so the caller supplies the final text.
     */
    private String dataEmissao;
    /**
     * Same Integer limits as the account number: at most 2147483647 and no leading zeros.
     */
    private Integer nossoNumero;
    /**
     * A String, so unlike nossoNumero it can hold letters and leading zeros.
     */
    private String seuNumero;
    private Integer identificacaoEmissaoBoleto;
    private Integer identificacaoDistribuicaoBoleto;
    /**
     * BigDecimal keeps the scale it was built with: 10.50 and 10.5 are equal by compareTo but not
     * by equals.
     */
    private BigDecimal valor;
    private String dataVencimento;
    private String dataLimitePagamento;
    /**
     * The tipo fields are bare Integer codes; this class holds no list of allowed values.
     */
    private Integer tipoDesconto;
    private String dataPrimeiroDesconto;
    private BigDecimal valorPrimeiroDesconto;
    private Integer tipoMulta;
    private String dataMulta;
    private BigDecimal valorMulta;
    private Integer tipoJurosMora;
    private String dataJurosMora;
    private BigDecimal valorJurosMora;
    private Integer numeroParcela;
    /**
     * Boolean, not boolean, so aceite can be null as well as true or false, and an if on
     * getAceite() throws when it is null.
     */
    private Boolean aceite;
    private Integer codigoNegativacao;
    private Integer codigoProtesto;
    /**
     * Null until setPagador is called; nothing here creates an empty Pagador.
     */
    private Pagador pagador;
    private BeneficiarioFinal beneficiarioFinal;
    /**
     * Like aceite, this is three-valued: true, false or null.
     */
    private Boolean gerarPdf;
    private Integer codigoCadastrarPIX;

    /**
     * Accessors copy references without checks, so every setter accepts null and every getter
     * returns the stored value unchanged.
     */
    public Integer getNumeroCliente() {
        return numeroCliente;
    }

    public void setNumeroCliente(Integer numeroCliente) {
        this.numeroCliente = numeroCliente;
    }

    public Integer getCodigoModalidade() {
        return codigoModalidade;
    }

    public void setCodigoModalidade(Integer codigoModalidade) {
        this.codigoModalidade = codigoModalidade;
    }

    public Integer getNumeroContaCorrente() {
        return numeroContaCorrente;
    }

    public void setNumeroContaCorrente(Integer numeroContaCorrente) {
        this.numeroContaCorrente = numeroContaCorrente;
    }

    public String getCodigoEspecieDocumento() {
        return codigoEspecieDocumento;
    }

    public void setCodigoEspecieDocumento(String codigoEspecieDocumento) {
        this.codigoEspecieDocumento = codigoEspecieDocumento;
    }

    public String getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(String dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Integer getNossoNumero() {
        return nossoNumero;
    }

    /**
     * Takes an Integer, so a long such as 3000000000 does not compile without a cast, and casting
     * it wraps to -1294967296.
     */
    public void setNossoNumero(Integer nossoNumero) {
        this.nossoNumero = nossoNumero;
    }

    public String getSeuNumero() {
        return seuNumero;
    }

    public void setSeuNumero(String seuNumero) {
        this.seuNumero = seuNumero;
    }

    public Integer getIdentificacaoEmissaoBoleto() {
        return identificacaoEmissaoBoleto;
    }

    public void setIdentificacaoEmissaoBoleto(Integer identificacaoEmissaoBoleto) {
        this.identificacaoEmissaoBoleto = identificacaoEmissaoBoleto;
    }

    public Integer getIdentificacaoDistribuicaoBoleto() {
        return identificacaoDistribuicaoBoleto;
    }

    public void setIdentificacaoDistribuicaoBoleto(Integer identificacaoDistribuicaoBoleto) {
        this.identificacaoDistribuicaoBoleto = identificacaoDistribuicaoBoleto;
    }

    public BigDecimal getValor() {
        return valor;
    }

    /**
     * Stores the given BigDecimal with no rounding or scale change; BigDecimal is immutable, so
     * the stored value cannot change after the call.
     */
    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }

    public String getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(String dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public String getDataLimitePagamento() {
        return dataLimitePagamento;
    }

    public void setDataLimitePagamento(String dataLimitePagamento) {
        this.dataLimitePagamento = dataLimitePagamento;
    }

    public Integer getTipoDesconto() {
        return tipoDesconto;
    }

    public void setTipoDesconto(Integer tipoDesconto) {
        this.tipoDesconto = tipoDesconto;
    }

    public String getDataPrimeiroDesconto() {
        return dataPrimeiroDesconto;
    }

    public void setDataPrimeiroDesconto(String dataPrimeiroDesconto) {
        this.dataPrimeiroDesconto = dataPrimeiroDesconto;
    }

    public BigDecimal getValorPrimeiroDesconto() {
        return valorPrimeiroDesconto;
    }

    public void setValorPrimeiroDesconto(BigDecimal valorPrimeiroDesconto) {
        this.valorPrimeiroDesconto = valorPrimeiroDesconto;
    }

    public Integer getTipoMulta() {
        return tipoMulta;
    }

    public void setTipoMulta(Integer tipoMulta) {
        this.tipoMulta = tipoMulta;
    }

    public String getDataMulta() {
        return dataMulta;
    }

    public void setDataMulta(String dataMulta) {
        this.dataMulta = dataMulta;
    }

    public BigDecimal getValorMulta() {
        return valorMulta;
    }

    public void setValorMulta(BigDecimal valorMulta) {
        this.valorMulta = valorMulta;
    }

    public Integer getTipoJurosMora() {
        return tipoJurosMora;
    }

    public void setTipoJurosMora(Integer tipoJurosMora) {
        this.tipoJurosMora = tipoJurosMora;
    }

    public String getDataJurosMora() {
        return dataJurosMora;
    }

    public void setDataJurosMora(String dataJurosMora) {
        this.dataJurosMora = dataJurosMora;
    }

    public BigDecimal getValorJurosMora() {
        return valorJurosMora;
    }

    public void setValorJurosMora(BigDecimal valorJurosMora) {
        this.valorJurosMora = valorJurosMora;
    }

    public Integer getNumeroParcela() {
        return numeroParcela;
    }

    public void setNumeroParcela(Integer numeroParcela) {
        this.numeroParcela = numeroParcela;
    }

    public Boolean getAceite() {
        return aceite;
    }

    public void setAceite(Boolean aceite) {
        this.aceite = aceite;
    }

    public Integer getCodigoNegativacao() {
        return codigoNegativacao;
    }

    public void setCodigoNegativacao(Integer codigoNegativacao) {
        this.codigoNegativacao = codigoNegativacao;
    }

    public Integer getCodigoProtesto() {
        return codigoProtesto;
    }

    public void setCodigoProtesto(Integer codigoProtesto) {
        this.codigoProtesto = codigoProtesto;
    }

    public Pagador getPagador() {
        return pagador;
    }

    public void setPagador(Pagador pagador) {
        this.pagador = pagador;
    }

    public BeneficiarioFinal getBeneficiarioFinal() {
        return beneficiarioFinal;
    }

    public void setBeneficiarioFinal(BeneficiarioFinal beneficiarioFinal) {
        this.beneficiarioFinal = beneficiarioFinal;
    }

    public Boolean getGerarPdf() {
        return gerarPdf;
    }

    public void setGerarPdf(Boolean gerarPdf) {
        this.gerarPdf = gerarPdf;
    }

    public Integer getCodigoCadastrarPIX() {
        return codigoCadastrarPIX;
    }

    public void setCodigoCadastrarPIX(Integer codigoCadastrarPIX) {
        this.codigoCadastrarPIX = codigoCadastrarPIX;
    }

}
