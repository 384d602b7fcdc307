/*
 * Mutable bean gathering the fields of a single title for JSON exchange through Gson. It holds
 * scalar data such as numbers, dates and amounts, plus nested Pagador, Sacador, Instrucoes,
 * PagParcial, Rateio and Hibrido objects and lists of Mensagem and NotaFiscal. Fields carrying
 * @SerializedName map to snake_case JSON keys. The rest take their key from the field name under
 * whatever naming policy the Gson instance uses. Each accessor just reads or replaces its field
 * with no checks.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.api;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class Titulo {

    /**
     * Every field here is an object type and starts null. With Gson's default settings, null
     * fields are left out of the JSON it writes, so unset values simply do not appear.
     */
    @SerializedName(value = "nosso_numero")
    private Long nossoNumero;

    @SerializedName(value = "seu_numero")
    private String seuNumero;

    /**
     * Dates are kept as raw strings. Their format is never checked or converted here, so it must
     * already match what the receiving side expects.
     */
    @SerializedName(value = "data_vencimento")
    private String dataVencimento;

    /**
     * BigDecimal keeps the exact decimal value and its scale, avoiding the rounding a double would
     * bring to these amounts.
     */
    @SerializedName(value = "valor_nominal")
    private BigDecimal valorNominal;
    private Short especie;

    @SerializedName(value = "data_emissao")
    private String dataEmissao;

    @SerializedName(value = "valor_iof")
    private BigDecimal valorIof;

    @SerializedName(value = "id_titulo_empresa")
    private String idTituloEmpresa;
    private Pagador pagador;
    private Sacador sacador;
    private Instrucoes instrucoes;

    @SerializedName(value = "pag_parcial")
    private PagParcial pagParcial;
    /**
     * Lists may be null or empty. Nothing in this class turns a null list into an empty one.
     */
    private List<Mensagem> mensagens;
    private Rateio rateio;
    private Hibrido hibrido;

    @SerializedName(value = "notas_fiscais")
    private List<NotaFiscal> notasFiscais;

    public Long getNossoNumero() {
        return nossoNumero;
    }

    public void setNossoNumero(Long nossoNumero) {
        this.nossoNumero = nossoNumero;
    }

    public String getSeuNumero() {
        return seuNumero;
    }

    public void setSeuNumero(String seuNumero) {
        this.seuNumero = seuNumero;
    }

    public String getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(String dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public BigDecimal getValorNominal() {
        return valorNominal;
    }

    public void setValorNominal(BigDecimal valorNominal) {
        this.valorNominal = valorNominal;
    }

    public Short getEspecie() {
        return especie;
    }

    public void setEspecie(Short especie) {
        this.especie = especie;
    }

    public String getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(String dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public BigDecimal getValorIof() {
        return valorIof;
    }

    public void setValorIof(BigDecimal valorIof) {
        this.valorIof = valorIof;
    }

    public String getIdTituloEmpresa() {
        return idTituloEmpresa;
    }

    public void setIdTituloEmpresa(String idTituloEmpresa) {
        this.idTituloEmpresa = idTituloEmpresa;
    }

    public Pagador getPagador() {
        return pagador;
    }

    public void setPagador(Pagador pagador) {
        this.pagador = pagador;
    }

    public Sacador getSacador() {
        return sacador;
    }

    public void setSacador(Sacador sacador) {
        this.sacador = sacador;
    }

    public Instrucoes getInstrucoes() {
        return instrucoes;
    }

    public void setInstrucoes(Instrucoes instrucoes) {
        this.instrucoes = instrucoes;
    }

    public PagParcial getPagParcial() {
        return pagParcial;
    }

    public void setPagParcial(PagParcial pagParcial) {
        this.pagParcial = pagParcial;
    }

    public List<Mensagem> getMensagens() {
        return mensagens;
    }

    /**
     * Stores the given list reference without copying it, so the caller and this bean share the
     * same list.
     */
    public void setMensagens(List<Mensagem> mensagens) {
        this.mensagens = mensagens;
    }

    public Rateio getRateio() {
        return rateio;
    }

    public void setRateio(Rateio rateio) {
        this.rateio = rateio;
    }

    public Hibrido getHibrido() {
        return hibrido;
    }

    public void setHibrido(Hibrido hibrido) {
        this.hibrido = hibrido;
    }

    public List<NotaFiscal> getNotasFiscais() {
        return notasFiscais;
    }

    /**
     * Like setMensagens, this keeps the caller's list itself rather than a copy.
     */
    public void setNotasFiscais(List<NotaFiscal> notasFiscais) {
        this.notasFiscais = notasFiscais;
    }
}
