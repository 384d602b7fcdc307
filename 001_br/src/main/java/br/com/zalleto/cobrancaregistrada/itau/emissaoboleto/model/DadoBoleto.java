/*
 * Describes the boleto section of the registration payload, which Gson writes with SerializedName
 * keys or, where no annotation exists, the Java field name. Several fields start with enum codes
 * or FALSE, and the constructor sets a zero maximum-partial count and an empty installment list,
 * so those keys appear even when nothing else is set. makeBoleto fills the carteira, total,
 * emission date, payer and one installment, plus desconto, juros and multa only when they are
 * positive. Every other nested object is left null and therefore omitted.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import br.com.zalleto.cobrancaregistrada.itau.enums.TipoBoleto;
import br.com.zalleto.cobrancaregistrada.itau.enums.TipoCodigoEspecie;
import br.com.zalleto.cobrancaregistrada.itau.enums.TipoInstrumentoCobranca;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DadoBoleto implements Serializable {

    /**
     * Defaults to the BOLETO instrument code. Field initializers run before the constructor body,
     * so each instance starts with this value.
     */
    @SerializedName("descricao_instrumento_cobranca")
    private String descricaoInstrumento = TipoInstrumentoCobranca.BOLETO.getCodigo();
    /**
     * Defaults to the A_VISTA code; makeBoleto leaves it as is and adds a single installment.
     */
    @SerializedName("tipo_boleto")
    private String tipoBoleto = TipoBoleto.A_VISTA.getCodigo();
    /**
     * makeBoleto leaves formaEnvio and quantidadeParcelas null, so Gson drops both keys.
     */
    @SerializedName("forma_envio")
    private String formaEnvio;
    @SerializedName("quantidade_parcelas")
    private Integer quantidadeParcelas;
    /**
     * Protesto, negativacao and instrucaoCobranca are never set in the registration path. Protesto
     * and negativacao have no annotation, so their keys would be the Java names.
     */
    private Protesto protesto;
    private Negativacao negativacao;
    @SerializedName("instrucao_cobranca")
    private InstrucaoCobranca instrucaoCobranca;
    private Pagador pagador;
    @SerializedName("sacador_avalista")
    private SacadorAvalista sacadorAvalista;
    /**
     * Copied as-is from the convenio's carteiraCnv.
     */
    @SerializedName("codigo_carteira")
    private String codigoCarteira;
    /**
     * This is an Integer, so it becomes a JSON number when set. makeBoleto never sets it, so the
     * key is absent.
     */
    @SerializedName("codigo_tipo_vencimento")
    private Integer tipoVencimento;
    /**
     * Holds the already formatted text from ItauUtils.formatarNumerico, not a number, so Gson
     * writes it as a JSON string.
     */
    @SerializedName("valor_total_titulo")
    private String valorTotalTitulo;
    /**
     * The constructor creates this list empty so callers can add to it through the getter. Setting
     * it to null would make that add throw and drop the key.
     */
    @SerializedName("dados_individuais_boleto")
    private List<DadosIndividuaisBoleto> dadosIndividuaisBoleto;
    /**
     * Defaults to the DUPLICATA_MERCANTIL code and is always written unless changed.
     */
    @SerializedName("codigo_especie")
    private String codigoEspecie = TipoCodigoEspecie.DUPLICATA_MERCANTIL.getCodigo();
    @SerializedName("descricao_especie")
    private String descricaoEspecie;
    @SerializedName("codigo_aceite")
    private String codigoAceite;
    /**
     * Holds a yyyy-MM-dd string taken from the reissue date when present, otherwise from the
     * emission date.
     */
    @SerializedName("data_emissao")
    private String dataEmissao;
    /**
     * Defaults to FALSE and is therefore always written, alongside qtdMaximoParcial, which the
     * constructor sets to 0.
     */
    @SerializedName("indicador_pagamento_parcial")
    private Boolean pagamentoParcial = Boolean.FALSE;
    @SerializedName("quantidade_maximo_parcial")
    private Integer qtdMaximoParcial;
    @SerializedName("valor_abatimento")
    private String valorAbatimento;
    /**
     * Juros, multa and desconto are assigned by makeBoleto only for positive amounts; otherwise
     * they stay null and absent.
     */
    private Juros juros;
    private Multa multa;
    private Desconto desconto;
    @SerializedName("mensagens_cobranca")
    private MensagensCobranca mensagensCobranca;
    @SerializedName("recebimento_divergente")
    private RecebimentoDivergente recebimentoDivergente;
    /**
     * Defaults to FALSE, so this key is always present in the payload.
     */
    @SerializedName("desconto_expresso")
    private Boolean descontoExpresso = Boolean.FALSE;
    @SerializedName("texto_uso_beneficiario")
    private String textoUsoBeneficiario;
    @SerializedName("pagamentos_cobranca")
    private PagamentosCobranca pagamentosCobranca;
    /**
     * Historico, baixa, pagamentosCobranca and acoesPermitidas are never set when registering, so
     * none of them reaches the JSON.
     */
    private Historico historico;
    private Baixa baixa;
    @SerializedName("acoes_permitidas")
    private AcoesPermitidas acoesPermitidas;

    public String getDescricaoInstrumento() {
        return descricaoInstrumento;
    }

    public void setDescricaoInstrumento(String descricaoInstrumento) {
        this.descricaoInstrumento = descricaoInstrumento;
    }

    public String getTipoBoleto() {
        return tipoBoleto;
    }

    public void setTipoBoleto(String tipoBoleto) {
        this.tipoBoleto = tipoBoleto;
    }

    public String getFormaEnvio() {
        return formaEnvio;
    }

    public void setFormaEnvio(String formaEnvio) {
        this.formaEnvio = formaEnvio;
    }

    public Integer getQuantidadeParcelas() {
        return quantidadeParcelas;
    }

    public void setQuantidadeParcelas(Integer quantidadeParcelas) {
        this.quantidadeParcelas = quantidadeParcelas;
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

    public Pagador getPagador() {
        return pagador;
    }

    public void setPagador(Pagador pagador) {
        this.pagador = pagador;
    }

    public SacadorAvalista getSacadorAvalista() {
        return sacadorAvalista;
    }

    public void setSacadorAvalista(SacadorAvalista sacadorAvalista) {
        this.sacadorAvalista = sacadorAvalista;
    }

    public String getCodigoCarteira() {
        return codigoCarteira;
    }

    public void setCodigoCarteira(String codigoCarteira) {
        this.codigoCarteira = codigoCarteira;
    }

    public Integer getTipoVencimento() {
        return tipoVencimento;
    }

    public void setTipoVencimento(Integer tipoVencimento) {
        this.tipoVencimento = tipoVencimento;
    }

    public String getValorTotalTitulo() {
        return valorTotalTitulo;
    }

    public void setValorTotalTitulo(String valorTotalTitulo) {
        this.valorTotalTitulo = valorTotalTitulo;
    }

    /**
     * Returns the live list rather than a copy, so adding to it changes this boleto directly.
     */
    public List<DadosIndividuaisBoleto> getDadosIndividuaisBoleto() {
        return dadosIndividuaisBoleto;
    }

    public void setDadosIndividuaisBoleto(List<DadosIndividuaisBoleto> dadosIndividuaisBoleto) {
        this.dadosIndividuaisBoleto = dadosIndividuaisBoleto;
    }

    public String getCodigoEspecie() {
        return codigoEspecie;
    }

    public void setCodigoEspecie(String codigoEspecie) {
        this.codigoEspecie = codigoEspecie;
    }

    public String getDescricaoEspecie() {
        return descricaoEspecie;
    }

    public void setDescricaoEspecie(String descricaoEspecie) {
        this.descricaoEspecie = descricaoEspecie;
    }

    public String getCodigoAceite() {
        return codigoAceite;
    }

    public void setCodigoAceite(String codigoAceite) {
        this.codigoAceite = codigoAceite;
    }

    public String getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(String dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Boolean getPagamentoParcial() {
        return pagamentoParcial;
    }

    public void setPagamentoParcial(Boolean pagamentoParcial) {
        this.pagamentoParcial = pagamentoParcial;
    }

    public Integer getQtdMaximoParcial() {
        return qtdMaximoParcial;
    }

    public void setQtdMaximoParcial(Integer qtdMaximoParcial) {
        this.qtdMaximoParcial = qtdMaximoParcial;
    }

    public String getValorAbatimento() {
        return valorAbatimento;
    }

    public void setValorAbatimento(String valorAbatimento) {
        this.valorAbatimento = valorAbatimento;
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

    public MensagensCobranca getMensagensCobranca() {
        return mensagensCobranca;
    }

    public void setMensagensCobranca(MensagensCobranca mensagensCobranca) {
        this.mensagensCobranca = mensagensCobranca;
    }

    public RecebimentoDivergente getRecebimentoDivergente() {
        return recebimentoDivergente;
    }

    public void setRecebimentoDivergente(RecebimentoDivergente recebimentoDivergente) {
        this.recebimentoDivergente = recebimentoDivergente;
    }

    public Boolean getDescontoExpresso() {
        return descontoExpresso;
    }

    public void setDescontoExpresso(Boolean descontoExpresso) {
        this.descontoExpresso = descontoExpresso;
    }

    public String getTextoUsoBeneficiario() {
        return textoUsoBeneficiario;
    }

    public void setTextoUsoBeneficiario(String textoUsoBeneficiario) {
        this.textoUsoBeneficiario = textoUsoBeneficiario;
    }

    public PagamentosCobranca getPagamentosCobranca() {
        return pagamentosCobranca;
    }

    public void setPagamentosCobranca(PagamentosCobranca pagamentosCobranca) {
        this.pagamentosCobranca = pagamentosCobranca;
    }

    public Historico getHistorico() {
        return historico;
    }

    public void setHistorico(Historico historico) {
        this.historico = historico;
    }

    public Baixa getBaixa() {
        return baixa;
    }

    public void setBaixa(Baixa baixa) {
        this.baixa = baixa;
    }

    public AcoesPermitidas getAcoesPermitidas() {
        return acoesPermitidas;
    }

    public void setAcoesPermitidas(AcoesPermitidas acoesPermitidas) {
        this.acoesPermitidas = acoesPermitidas;
    }

    /**
     * Runs after the field initializers, setting the two members that need non-null starting
     * values. qtdMaximoParcial becomes 0 and the installment list becomes a new empty ArrayList.
     */
    public DadoBoleto() {
        qtdMaximoParcial = 0;
        dadosIndividuaisBoleto = new ArrayList<>();
    }
}
