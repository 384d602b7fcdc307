/*
 * Holds one boleto registration request as a plain mutable bean, with one getter and one setter
 * per field and no checks, defaults or conversions. A caller fills it through the setters, giving
 * the discount, late-interest, fine and payer blocks as separate objects, before it is serialized.
 * Every field is a wrapper or reference type, so a field left unset stays null rather than taking
 * a zero value.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

/**
 * Body of a boleto registration. No SerializedName here, so Gson uses the field names as JSON keys.
 */
public class RequisicaoRegistroBoletos {

    /**
     * Long rather than Integer, so an agreement number above Integer.MAX_VALUE (2147483647) still
     * fits.
     */
    private Long numeroConvenio;
    private Integer numeroCarteira;
    private Integer numeroVariacaoCarteira;
    /**
     * Both dates are plain text. Nothing here checks or converts their format, so the caller must
     * write them in the form the receiving service expects.
     */
    private String dataEmissao;
    private String dataVencimento;
    /**
     * Double stores the amount in binary floating point, so a value set as 10.10 is held as its
     * nearest double, not as an exact decimal.
     */
    private Double valorOriginal;
    /**
     * Indicator flags are kept as String and passed through exactly as set, with no restriction on
     * their values.
     */
    private String indicadorAceiteTituloVencido;
    private Integer numeroDiasLimiteRecebimento;
    private String numeroTituloCliente;
    /**
     * The nested blocks are held by reference: each setter stores the object it is given, not a
     * copy, so later changes to that object show up in this request.
     */
    private RequisicaoRegistroBoletosDesconto desconto;
    private RequisicaoRegistroBoletosJurosMora jurosMora;
    private RequisicaoRegistroBoletosMulta multa;
    private RequisicaoRegistroBoletosPagador pagador;
    private String indicadorPix;

    public Long getNumeroConvenio() {
        return numeroConvenio;
    }

    public void setNumeroConvenio(Long numeroConvenio) {
        this.numeroConvenio = numeroConvenio;
    }

    public Integer getNumeroCarteira() {
        return numeroCarteira;
    }

    public void setNumeroCarteira(Integer numeroCarteira) {
        this.numeroCarteira = numeroCarteira;
    }

    public Integer getNumeroVariacaoCarteira() {
        return numeroVariacaoCarteira;
    }

    public void setNumeroVariacaoCarteira(Integer numeroVariacaoCarteira) {
        this.numeroVariacaoCarteira = numeroVariacaoCarteira;
    }

    public String getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(String dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public String getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(String dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public Double getValorOriginal() {
        return valorOriginal;
    }

    public void setValorOriginal(Double valorOriginal) {
        this.valorOriginal = valorOriginal;
    }

    public String getIndicadorAceiteTituloVencido() {
        return indicadorAceiteTituloVencido;
    }

    public void setIndicadorAceiteTituloVencido(String indicadorAceiteTituloVencido) {
        this.indicadorAceiteTituloVencido = indicadorAceiteTituloVencido;
    }

    public Integer getNumeroDiasLimiteRecebimento() {
        return numeroDiasLimiteRecebimento;
    }

    public void setNumeroDiasLimiteRecebimento(Integer numeroDiasLimiteRecebimento) {
        this.numeroDiasLimiteRecebimento = numeroDiasLimiteRecebimento;
    }

    public String getNumeroTituloCliente() {
        return numeroTituloCliente;
    }

    public void setNumeroTituloCliente(String numeroTituloCliente) {
        this.numeroTituloCliente = numeroTituloCliente;
    }

    public RequisicaoRegistroBoletosDesconto getDesconto() {
        return desconto;
    }

    public void setDesconto(RequisicaoRegistroBoletosDesconto desconto) {
        this.desconto = desconto;
    }

    public RequisicaoRegistroBoletosJurosMora getJurosMora() {
        return jurosMora;
    }

    public void setJurosMora(RequisicaoRegistroBoletosJurosMora jurosMora) {
        this.jurosMora = jurosMora;
    }

    public RequisicaoRegistroBoletosMulta getMulta() {
        return multa;
    }

    public void setMulta(RequisicaoRegistroBoletosMulta multa) {
        this.multa = multa;
    }

    public RequisicaoRegistroBoletosPagador getPagador() {
        return pagador;
    }

    public void setPagador(RequisicaoRegistroBoletosPagador pagador) {
        this.pagador = pagador;
    }

    public String getIndicadorPix() {
        return indicadorPix;
    }

    public void setIndicadorPix(String indicadorPix) {
        this.indicadorPix = indicadorPix;
    }

}
