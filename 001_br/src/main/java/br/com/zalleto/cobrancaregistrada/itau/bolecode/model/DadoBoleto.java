/*
 * Holds the boleto part of a bolecode request: instrument, type, wallet, delivery, email text,
 * species, rebate, issue date, payer and guarantor, the per-title list, and charge rules for
 * interest, fine, discount, divergent receipt, protest, negative listing and collection
 * instructions. A new instance already carries three enum codes and an empty title list, so a
 * caller sets only what differs and appends titles before BolecodeRequest hands the object to
 * Gson. Amounts and dates are plain strings, so the caller must supply them in the form the bank
 * expects.
 */
package br.com.zalleto.cobrancaregistrada.itau.bolecode.model;

import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Desconto;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.InstrucaoCobranca;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Juros;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Pagador;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.RecebimentoDivergente;
import br.com.zalleto.cobrancaregistrada.itau.enums.TipoBoleto;
import br.com.zalleto.cobrancaregistrada.itau.enums.TipoCodigoEspecie;
import br.com.zalleto.cobrancaregistrada.itau.enums.TipoInstrumentoCobranca;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Size;

public class DadoBoleto implements Serializable {

    /**
     * Gson builds objects through the implicit no-arg constructor, so these initializers also run
     * on deserialization. A missing key then keeps the preset code rather than null.
     */
    @SerializedName("descricao_instrumento_cobranca")
    private String descricaoInstrumentoCobranca = TipoInstrumentoCobranca.BOLETO_PIX.getCodigo();
    /**
     * Preset to the A_VISTA code; the setter replaces the code that is sent, and passing null
     * drops the preset.
     */
    @SerializedName("tipo_boleto")
    private String tipoBoleto = TipoBoleto.A_VISTA.getCodigo();
    @SerializedName("codigo_carteira")
    private String codigoCarteira;
    @SerializedName("forma_envio")
    private String formaEnvio;
    @Size(max = 50)
    @SerializedName("assunto_email")
    private String assuntoEmail;
    /**
     * The same rule applies here, with a 200-character cap for the email body.
     */
    @Size(max = 200)
    @SerializedName("mensagem_email")
    private String msgEmail;
    /**
     * Preset to the DUPLICATA_MERCANTIL species code.
     */
    @SerializedName("codigo_especie")
    private String codigoEspecie = TipoCodigoEspecie.DUPLICATA_MERCANTIL.getCodigo();
    /**
     * The value is text, not a number, so no rounding or formatting happens here and the caller's
     * string is sent as is.
     */
    @SerializedName("valor_abatimento")
    private String valorAbatimento;
    @SerializedName("data_emissao")
    private String dataEmissao;
    private Pagador pagador;
    /**
     * The name is fully qualified because the type lives in the emissaoboleto package, which the
     * issue model also uses.
     */
    @SerializedName("sacador_avalista")
    private br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.SacadorAvalista sacadorAvalista;

    @SerializedName("dados_individuais_boleto")
    private List<DadosIndividuaisBoleto> dadosIndividuaisBoleto = new ArrayList<>();
    /**
     * Juros, Desconto, RecebimentoDivergente and InstrucaoCobranca come from emissaoboleto, while
     * Multa, Protesto and Negativacao are this package's own classes.
     */
    private Juros juros;
    private Multa multa;
    private Desconto desconto;
    @SerializedName("recebimento_divergente")
    private RecebimentoDivergente recebimentoDivergente;
    private Protesto protesto;
    private Negativacao negativacao;
    @SerializedName("instrucao_cobranca")
    private InstrucaoCobranca instrucaoCobranca;

    public String getDescricaoInstrumentoCobranca() {
        return descricaoInstrumentoCobranca;
    }

    public void setDescricaoInstrumentoCobranca(String descricaoInstrumentoCobranca) {
        this.descricaoInstrumentoCobranca = descricaoInstrumentoCobranca;
    }

    public String getTipoBoleto() {
        return tipoBoleto;
    }

    public void setTipoBoleto(String tipoBoleto) {
        this.tipoBoleto = tipoBoleto;
    }

    public String getCodigoCarteira() {
        return codigoCarteira;
    }

    public void setCodigoCarteira(String codigoCarteira) {
        this.codigoCarteira = codigoCarteira;
    }

    public String getFormaEnvio() {
        return formaEnvio;
    }

    public void setFormaEnvio(String formaEnvio) {
        this.formaEnvio = formaEnvio;
    }

    public String getAssuntoEmail() {
        return assuntoEmail;
    }

    public void setAssuntoEmail(String assuntoEmail) {
        this.assuntoEmail = assuntoEmail;
    }

    public String getMsgEmail() {
        return msgEmail;
    }

    public void setMsgEmail(String msgEmail) {
        this.msgEmail = msgEmail;
    }

    public String getCodigoEspecie() {
        return codigoEspecie;
    }

    public void setCodigoEspecie(String codigoEspecie) {
        this.codigoEspecie = codigoEspecie;
    }

    public String getValorAbatimento() {
        return valorAbatimento;
    }

    public void setValorAbatimento(String valorAbatimento) {
        this.valorAbatimento = valorAbatimento;
    }

    public String getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(String dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Pagador getPagador() {
        return pagador;
    }

    public void setPagador(Pagador pagador) {
        this.pagador = pagador;
    }

    public br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.SacadorAvalista getSacadorAvalista() {
        return sacadorAvalista;
    }

    public void setSacadorAvalista(br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.SacadorAvalista sacadorAvalista) {
        this.sacadorAvalista = sacadorAvalista;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter what gets serialized.
     */
    public List<DadosIndividuaisBoleto> getDadosIndividuaisBoleto() {
        return dadosIndividuaisBoleto;
    }

    public void setDadosIndividuaisBoleto(List<DadosIndividuaisBoleto> dadosIndividuaisBoleto) {
        this.dadosIndividuaisBoleto = dadosIndividuaisBoleto;
    }

    public Juros getJuros() {
        return juros;
    }

    public void setJuros(Juros juros) {
        this.juros = juros;
    }

    public Multa getMulta() {
        return multa;
    }

    public void setMulta(Multa multa) {
        this.multa = multa;
    }

    public Desconto getDesconto() {
        return desconto;
    }

    public void setDesconto(Desconto desconto) {
        this.desconto = desconto;
    }

    public RecebimentoDivergente getRecebimentoDivergente() {
        return recebimentoDivergente;
    }

    public void setRecebimentoDivergente(RecebimentoDivergente recebimentoDivergente) {
        this.recebimentoDivergente = recebimentoDivergente;
    }

    public Protesto getProtesto() {
        return protesto;
    }

    public void setProtesto(Protesto protesto) {
        this.protesto = protesto;
    }

    public Negativacao getNegativacao() {
        return negativacao;
    }

    public void setNegativacao(Negativacao negativacao) {
        this.negativacao = negativacao;
    }

    public InstrucaoCobranca getInstrucaoCobranca() {
        return instrucaoCobranca;
    }

    public void setInstrucaoCobranca(InstrucaoCobranca instrucaoCobranca) {
        this.instrucaoCobranca = instrucaoCobranca;
    }
}
