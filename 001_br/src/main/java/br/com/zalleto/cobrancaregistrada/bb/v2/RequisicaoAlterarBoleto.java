/*
 * Gathers every change that can be asked for on one existing boleto into a single object, which
 * Gson turns into a JSON body using the key named in each annotation. Most changes come as a pair
 * of a String indicador field and a nested object that carries the change's data, such as Juros,
 * Multa, Protesto or Negativacao. Four indicators have no object of their own:
 * indicadorSustacaoProtesto, indicadorCancelarProtesto, indicadorDispensarJuros and
 * indicadorDispensarMulta. All fields are optional and independent, and nothing here checks that
 * an indicator agrees with its object, so keeping them consistent is left to the caller. Every
 * field has a chaining setter that returns this, plus a getter and setter.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Requisição contendo os dados para alteração de um bloqueto existente.
 */
public class RequisicaoAlterarBoleto {

    /**
     * An Integer here, so it is limited to int range, while RequisicaoBaixaBoleto holds the same
     * numeroConvenio key as a BigDecimal.
     */
    @SerializedName("numeroConvenio")
    private Integer numeroConvenio;

    /**
     * The indicator String is sent as given, and this class checks it against no list of allowed
     * values. Its data goes in alteracaoData just below.
     */
    @SerializedName("indicadorNovaDataVencimento")
    private String indicadorNovaDataVencimento;

    @SerializedName("alteracaoData")
    private AlteracaoData alteracaoData;

    /**
     * Discount changes come as three pairs side by side: indicadorAtribuirDesconto with desconto,
     * indicadorAlterarDesconto with alteracaoDesconto, and indicadorAlterarDataDesconto with
     * alteracaoDataDesconto. Any mix of them can be set at once, because no field guards another.
     */
    @SerializedName("indicadorAtribuirDesconto")
    private String indicadorAtribuirDesconto;

    @SerializedName("desconto")
    private Desconto desconto;

    @SerializedName("indicadorAlterarDesconto")
    private String indicadorAlterarDesconto;

    @SerializedName("alteracaoDesconto")
    private AlteracaoDesconto alteracaoDesconto;

    @SerializedName("indicadorAlterarDataDesconto")
    private String indicadorAlterarDataDesconto;

    @SerializedName("alteracaoDataDesconto")
    private AlteracaoDataDesconto alteracaoDataDesconto;

    /**
     * Protest handling spans three indicators. Only indicadorProtestar pairs with a data object,
     * the Protesto below, whose single Float day count is nested under the protesto key.
     */
    @SerializedName("indicadorProtestar")
    private String indicadorProtestar;

    @SerializedName("protesto")
    private Protesto protesto;

    /**
     * Standalone indicators such as this one and the next carry their whole meaning in the String
     * value, with no companion object.
     */
    @SerializedName("indicadorSustacaoProtesto")
    private String indicadorSustacaoProtesto;

    @SerializedName("indicadorCancelarProtesto")
    private String indicadorCancelarProtesto;

    /**
     * Abatimento follows the discount shape: indicadorIncluirAbatimento travels with abatimento,
     * and indicadorAlterarAbatimento travels with alteracaoAbatimento.
     */
    @SerializedName("indicadorIncluirAbatimento")
    private String indicadorIncluirAbatimento;

    @SerializedName("abatimento")
    private Abatimento abatimento;

    @SerializedName("indicadorAlterarAbatimento")
    private String indicadorAlterarAbatimento;

    @SerializedName("alteracaoAbatimento")
    private AlteracaoAbatimento alteracaoAbatimento;

    /**
     * indicadorCobrarJuros pairs with the Juros object, whose tipoJuros, valorJuros and taxaJuros
     * are written inside the juros key. indicadorDispensarJuros, two fields down, stands alone.
     */
    @SerializedName("indicadorCobrarJuros")
    private String indicadorCobrarJuros;

    @SerializedName("juros")
    private Juros juros;

    @SerializedName("indicadorDispensarJuros")
    private String indicadorDispensarJuros;

    /**
     * Fine mirrors interest: indicadorCobrarMulta goes with the Multa object, and
     * indicadorDispensarMulta has no object.
     */
    @SerializedName("indicadorCobrarMulta")
    private String indicadorCobrarMulta;

    @SerializedName("multa")
    private Multa multa;

    @SerializedName("indicadorDispensarMulta")
    private String indicadorDispensarMulta;

    /**
     * indicadorNegativar pairs with Negativacao, which nests quantidadeDiasNegativacao and
     * tipoNegativacao as Integers under the negativacao key.
     */
    @SerializedName("indicadorNegativar")
    private String indicadorNegativar;

    @SerializedName("negativacao")
    private Negativacao negativacao;

    /**
     * The last three pairs keep the indicator-plus-object shape: alteracaoSeuNumero,
     * alteracaoEndereco and alteracaoPrazo, each with its own indicador String.
     */
    @SerializedName("indicadorAlterarSeuNumero")
    private String indicadorAlterarSeuNumero;

    @SerializedName("alteracaoSeuNumero")
    private AlteracaoSeuNumero alteracaoSeuNumero;

    @SerializedName("indicadorAlterarEnderecoPagador")
    private String indicadorAlterarEnderecoPagador;

    @SerializedName("alteracaoEndereco")
    private AlteracaoEndereco alteracaoEndereco;

    @SerializedName("indicadorAlterarPrazoBoletoVencido")
    private String indicadorAlterarPrazoBoletoVencido;

    @SerializedName("alteracaoPrazo")
    private AlteracaoPrazo alteracaoPrazo;

    /**
     * Chaining setters overwrite the field on this same instance and return it, so a request can
     * be built as new
     * RequisicaoAlterarBoleto().numeroConvenio(n).indicadorCobrarJuros(i).juros(j). Setting the
     * same field twice keeps only the last value.
     */
    public RequisicaoAlterarBoleto numeroConvenio(Integer numeroConvenio) {
        this.numeroConvenio = numeroConvenio;
        return this;
    }

    /**
     * Getters hand back the stored reference itself, and null means the field was never set or was
     * cleared.
     */
    public Integer getNumeroConvenio() {
        return numeroConvenio;
    }

    /**
     * The same assignment as the chaining form, but it returns void instead of this, so it cannot
     * be chained.
     */
    public void setNumeroConvenio(Integer numeroConvenio) {
        this.numeroConvenio = numeroConvenio;
    }

    public RequisicaoAlterarBoleto indicadorNovaDataVencimento(String indicadorNovaDataVencimento) {
        this.indicadorNovaDataVencimento = indicadorNovaDataVencimento;
        return this;
    }

    public String getIndicadorNovaDataVencimento() {
        return indicadorNovaDataVencimento;
    }

    public void setIndicadorNovaDataVencimento(String indicadorNovaDataVencimento) {
        this.indicadorNovaDataVencimento = indicadorNovaDataVencimento;
    }

    /**
     * Stores the given object without copying it. Passing null clears it, and with Gson's default
     * settings a null field is left out of the JSON entirely.
     */
    public RequisicaoAlterarBoleto alteracaoData(AlteracaoData alteracaoData) {
        this.alteracaoData = alteracaoData;
        return this;
    }

    public AlteracaoData getAlteracaoData() {
        return alteracaoData;
    }

    public void setAlteracaoData(AlteracaoData alteracaoData) {
        this.alteracaoData = alteracaoData;
    }

    public RequisicaoAlterarBoleto indicadorAtribuirDesconto(String indicadorAtribuirDesconto) {
        this.indicadorAtribuirDesconto = indicadorAtribuirDesconto;
        return this;
    }

    public String getIndicadorAtribuirDesconto() {
        return indicadorAtribuirDesconto;
    }

    public void setIndicadorAtribuirDesconto(String indicadorAtribuirDesconto) {
        this.indicadorAtribuirDesconto = indicadorAtribuirDesconto;
    }

    /**
     * The Desconto instance is kept by reference, so changes made to it after this call still
     * appear when the request is serialized.
     */
    public RequisicaoAlterarBoleto desconto(Desconto desconto) {
        this.desconto = desconto;
        return this;
    }

    public Desconto getDesconto() {
        return desconto;
    }

    public void setDesconto(Desconto desconto) {
        this.desconto = desconto;
    }

    public RequisicaoAlterarBoleto indicadorAlterarDesconto(String indicadorAlterarDesconto) {
        this.indicadorAlterarDesconto = indicadorAlterarDesconto;
        return this;
    }

    public String getIndicadorAlterarDesconto() {
        return indicadorAlterarDesconto;
    }

    public void setIndicadorAlterarDesconto(String indicadorAlterarDesconto) {
        this.indicadorAlterarDesconto = indicadorAlterarDesconto;
    }

    public RequisicaoAlterarBoleto alteracaoDesconto(AlteracaoDesconto alteracaoDesconto) {
        this.alteracaoDesconto = alteracaoDesconto;
        return this;
    }

    public AlteracaoDesconto getAlteracaoDesconto() {
        return alteracaoDesconto;
    }

    public void setAlteracaoDesconto(AlteracaoDesconto alteracaoDesconto) {
        this.alteracaoDesconto = alteracaoDesconto;
    }

    public RequisicaoAlterarBoleto indicadorAlterarDataDesconto(String indicadorAlterarDataDesconto) {
        this.indicadorAlterarDataDesconto = indicadorAlterarDataDesconto;
        return this;
    }

    public String getIndicadorAlterarDataDesconto() {
        return indicadorAlterarDataDesconto;
    }

    public void setIndicadorAlterarDataDesconto(String indicadorAlterarDataDesconto) {
        this.indicadorAlterarDataDesconto = indicadorAlterarDataDesconto;
    }

    public RequisicaoAlterarBoleto alteracaoDataDesconto(AlteracaoDataDesconto alteracaoDataDesconto) {
        this.alteracaoDataDesconto = alteracaoDataDesconto;
        return this;
    }

    public AlteracaoDataDesconto getAlteracaoDataDesconto() {
        return alteracaoDataDesconto;
    }

    public void setAlteracaoDataDesconto(AlteracaoDataDesconto alteracaoDataDesconto) {
        this.alteracaoDataDesconto = alteracaoDataDesconto;
    }

    public RequisicaoAlterarBoleto indicadorProtestar(String indicadorProtestar) {
        this.indicadorProtestar = indicadorProtestar;
        return this;
    }

    public String getIndicadorProtestar() {
        return indicadorProtestar;
    }

    public void setIndicadorProtestar(String indicadorProtestar) {
        this.indicadorProtestar = indicadorProtestar;
    }

    /**
     * Setting protesto without indicadorProtestar, or the reverse, is accepted here, because the
     * two fields are stored separately.
     */
    public RequisicaoAlterarBoleto protesto(Protesto protesto) {
        this.protesto = protesto;
        return this;
    }

    public Protesto getProtesto() {
        return protesto;
    }

    public void setProtesto(Protesto protesto) {
        this.protesto = protesto;
    }

    public RequisicaoAlterarBoleto indicadorSustacaoProtesto(String indicadorSustacaoProtesto) {
        this.indicadorSustacaoProtesto = indicadorSustacaoProtesto;
        return this;
    }

    public String getIndicadorSustacaoProtesto() {
        return indicadorSustacaoProtesto;
    }

    public void setIndicadorSustacaoProtesto(String indicadorSustacaoProtesto) {
        this.indicadorSustacaoProtesto = indicadorSustacaoProtesto;
    }

    public RequisicaoAlterarBoleto indicadorCancelarProtesto(String indicadorCancelarProtesto) {
        this.indicadorCancelarProtesto = indicadorCancelarProtesto;
        return this;
    }

    public String getIndicadorCancelarProtesto() {
        return indicadorCancelarProtesto;
    }

    public void setIndicadorCancelarProtesto(String indicadorCancelarProtesto) {
        this.indicadorCancelarProtesto = indicadorCancelarProtesto;
    }

    public RequisicaoAlterarBoleto indicadorIncluirAbatimento(String indicadorIncluirAbatimento) {
        this.indicadorIncluirAbatimento = indicadorIncluirAbatimento;
        return this;
    }

    public String getIndicadorIncluirAbatimento() {
        return indicadorIncluirAbatimento;
    }

    public void setIndicadorIncluirAbatimento(String indicadorIncluirAbatimento) {
        this.indicadorIncluirAbatimento = indicadorIncluirAbatimento;
    }

    /**
     * Like the other data setters, this one accepts null and passes no check on the object's
     * contents.
     */
    public RequisicaoAlterarBoleto abatimento(Abatimento abatimento) {
        this.abatimento = abatimento;
        return this;
    }

    public Abatimento getAbatimento() {
        return abatimento;
    }

    public void setAbatimento(Abatimento abatimento) {
        this.abatimento = abatimento;
    }

    public RequisicaoAlterarBoleto indicadorAlterarAbatimento(String indicadorAlterarAbatimento) {
        this.indicadorAlterarAbatimento = indicadorAlterarAbatimento;
        return this;
    }

    public String getIndicadorAlterarAbatimento() {
        return indicadorAlterarAbatimento;
    }

    public void setIndicadorAlterarAbatimento(String indicadorAlterarAbatimento) {
        this.indicadorAlterarAbatimento = indicadorAlterarAbatimento;
    }

    public RequisicaoAlterarBoleto alteracaoAbatimento(AlteracaoAbatimento alteracaoAbatimento) {
        this.alteracaoAbatimento = alteracaoAbatimento;
        return this;
    }

    public AlteracaoAbatimento getAlteracaoAbatimento() {
        return alteracaoAbatimento;
    }

    public void setAlteracaoAbatimento(AlteracaoAbatimento alteracaoAbatimento) {
        this.alteracaoAbatimento = alteracaoAbatimento;
    }

    public RequisicaoAlterarBoleto indicadorCobrarJuros(String indicadorCobrarJuros) {
        this.indicadorCobrarJuros = indicadorCobrarJuros;
        return this;
    }

    public String getIndicadorCobrarJuros() {
        return indicadorCobrarJuros;
    }

    public void setIndicadorCobrarJuros(String indicadorCobrarJuros) {
        this.indicadorCobrarJuros = indicadorCobrarJuros;
    }

    /**
     * Stores the caller's Juros, not a copy, so a later j.taxaJuros(x) on the same object is
     * reflected in this request when it is turned into JSON.
     */
    public RequisicaoAlterarBoleto juros(Juros juros) {
        this.juros = juros;
        return this;
    }

    /**
     * Returns the same Juros instance that was stored, so editing the result edits this request.
     */
    public Juros getJuros() {
        return juros;
    }

    public void setJuros(Juros juros) {
        this.juros = juros;
    }

    public RequisicaoAlterarBoleto indicadorDispensarJuros(String indicadorDispensarJuros) {
        this.indicadorDispensarJuros = indicadorDispensarJuros;
        return this;
    }

    public String getIndicadorDispensarJuros() {
        return indicadorDispensarJuros;
    }

    public void setIndicadorDispensarJuros(String indicadorDispensarJuros) {
        this.indicadorDispensarJuros = indicadorDispensarJuros;
    }

    public RequisicaoAlterarBoleto indicadorCobrarMulta(String indicadorCobrarMulta) {
        this.indicadorCobrarMulta = indicadorCobrarMulta;
        return this;
    }

    public String getIndicadorCobrarMulta() {
        return indicadorCobrarMulta;
    }

    public void setIndicadorCobrarMulta(String indicadorCobrarMulta) {
        this.indicadorCobrarMulta = indicadorCobrarMulta;
    }

    /**
     * Works as juros(j) does. Its Multa amounts are Float while Juros uses Double, so the two
     * nested objects carry numbers at different precision.
     */
    public RequisicaoAlterarBoleto multa(Multa multa) {
        this.multa = multa;
        return this;
    }

    public Multa getMulta() {
        return multa;
    }

    public void setMulta(Multa multa) {
        this.multa = multa;
    }

    public RequisicaoAlterarBoleto indicadorDispensarMulta(String indicadorDispensarMulta) {
        this.indicadorDispensarMulta = indicadorDispensarMulta;
        return this;
    }

    public String getIndicadorDispensarMulta() {
        return indicadorDispensarMulta;
    }

    public void setIndicadorDispensarMulta(String indicadorDispensarMulta) {
        this.indicadorDispensarMulta = indicadorDispensarMulta;
    }

    public RequisicaoAlterarBoleto indicadorNegativar(String indicadorNegativar) {
        this.indicadorNegativar = indicadorNegativar;
        return this;
    }

    public String getIndicadorNegativar() {
        return indicadorNegativar;
    }

    public void setIndicadorNegativar(String indicadorNegativar) {
        this.indicadorNegativar = indicadorNegativar;
    }

    /**
     * Stores the Negativacao by reference. Both of its Integers may be null, and Gson then omits
     * them inside the negativacao key under its default settings.
     */
    public RequisicaoAlterarBoleto negativacao(Negativacao negativacao) {
        this.negativacao = negativacao;
        return this;
    }

    public Negativacao getNegativacao() {
        return negativacao;
    }

    public void setNegativacao(Negativacao negativacao) {
        this.negativacao = negativacao;
    }

    public RequisicaoAlterarBoleto indicadorAlterarSeuNumero(String indicadorAlterarSeuNumero) {
        this.indicadorAlterarSeuNumero = indicadorAlterarSeuNumero;
        return this;
    }

    public String getIndicadorAlterarSeuNumero() {
        return indicadorAlterarSeuNumero;
    }

    public void setIndicadorAlterarSeuNumero(String indicadorAlterarSeuNumero) {
        this.indicadorAlterarSeuNumero = indicadorAlterarSeuNumero;
    }

    public RequisicaoAlterarBoleto alteracaoSeuNumero(AlteracaoSeuNumero alteracaoSeuNumero) {
        this.alteracaoSeuNumero = alteracaoSeuNumero;
        return this;
    }

    public AlteracaoSeuNumero getAlteracaoSeuNumero() {
        return alteracaoSeuNumero;
    }

    public void setAlteracaoSeuNumero(AlteracaoSeuNumero alteracaoSeuNumero) {
        this.alteracaoSeuNumero = alteracaoSeuNumero;
    }

    public RequisicaoAlterarBoleto indicadorAlterarEnderecoPagador(String indicadorAlterarEnderecoPagador) {
        this.indicadorAlterarEnderecoPagador = indicadorAlterarEnderecoPagador;
        return this;
    }

    public String getIndicadorAlterarEnderecoPagador() {
        return indicadorAlterarEnderecoPagador;
    }

    public void setIndicadorAlterarEnderecoPagador(String indicadorAlterarEnderecoPagador) {
        this.indicadorAlterarEnderecoPagador = indicadorAlterarEnderecoPagador;
    }

    /**
     * Data for indicadorAlterarEnderecoPagador. Nothing here requires that indicator to be set
     * when this object is present.
     */
    public RequisicaoAlterarBoleto alteracaoEndereco(AlteracaoEndereco alteracaoEndereco) {
        this.alteracaoEndereco = alteracaoEndereco;
        return this;
    }

    public AlteracaoEndereco getAlteracaoEndereco() {
        return alteracaoEndereco;
    }

    public void setAlteracaoEndereco(AlteracaoEndereco alteracaoEndereco) {
        this.alteracaoEndereco = alteracaoEndereco;
    }

    public RequisicaoAlterarBoleto indicadorAlterarPrazoBoletoVencido(String indicadorAlterarPrazoBoletoVencido) {
        this.indicadorAlterarPrazoBoletoVencido = indicadorAlterarPrazoBoletoVencido;
        return this;
    }

    public String getIndicadorAlterarPrazoBoletoVencido() {
        return indicadorAlterarPrazoBoletoVencido;
    }

    public void setIndicadorAlterarPrazoBoletoVencido(String indicadorAlterarPrazoBoletoVencido) {
        this.indicadorAlterarPrazoBoletoVencido = indicadorAlterarPrazoBoletoVencido;
    }

    /**
     * The final chaining setter. The request has no build or validate step, so whatever fields are
     * set when it is serialized are what gets sent.
     */
    public RequisicaoAlterarBoleto alteracaoPrazo(AlteracaoPrazo alteracaoPrazo) {
        this.alteracaoPrazo = alteracaoPrazo;
        return this;
    }

    public AlteracaoPrazo getAlteracaoPrazo() {
        return alteracaoPrazo;
    }

    public void setAlteracaoPrazo(AlteracaoPrazo alteracaoPrazo) {
        this.alteracaoPrazo = alteracaoPrazo;
    }
}
