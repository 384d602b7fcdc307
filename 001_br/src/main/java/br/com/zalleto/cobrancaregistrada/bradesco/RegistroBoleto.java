/*
 * Holds one title for registration as a flat mutable bean: the beneficiary's identifiers and
 * negotiation, the title's number, dates and amount, its interest, fine and first-discount terms,
 * and the payer's name, address and document. Almost every field is text, so amounts, percentages
 * and day counts travel as strings already formatted by the caller. Only the species code is an
 * Integer. Nothing here validates, pads or converts a value, and unset fields stay null.
 */
package br.com.zalleto.cobrancaregistrada.bradesco;

/**
 * Title sent to registration, signed as PKCS#7. No SerializedName here, so Gson uses the field names as JSON keys.
 */
public class RegistroBoleto {

    /**
     * This is the beneficiary's document. The payer's document is the separate nuCpfcnpjPagador
     * field below; the two names differ only in case and suffix, so mixing up their setters still
     * compiles.
     */
    private String nuCPFCNPJ;
    private String idProduto;
    private String nuNegociacao;
    private String nuTitulo;
    private String nuCliente;
    /**
     * Issue and due dates are plain text, in whatever format the caller writes them.
     */
    private String dtEmissaoTitulo;
    private String dtVencimentoTitulo;
    /**
     * The nominal amount is a String rather than a number, so the caller controls its digits and
     * decimal form. For example, text set as 150.00 keeps that form, whereas the double 150.00
     * prints as 150.0 in Java.
     */
    private String vlNominalTitulo;
    /**
     * The only non-string field, so it is written as a JSON number rather than as quoted text.
     */
    private Integer cdEspecieTitulo;
    /**
     * Interest and fine each pair a percentage with a day count, and all four values are text.
     */
    private String percentualJuros;
    private String qtdeDiasJuros;
    private String percentualMulta;
    private String qtdeDiasMulta;
    /**
     * There is only one discount slot, holding its limit date and its value, both as text.
     */
    private String dataLimiteDesconto1;
    private String vlDesconto1;
    /**
     * The payer's name and address parts are stored separately and passed through as set,
     * including the street number, which is text.
     */
    private String nomePagador;
    private String logradouroPagador;
    private String nuLogradouroPagador;
    private String complementoLogradouroPagador;
    /**
     * The postal code is kept as text, so its leading zeros survive, which an Integer field would
     * drop.
     */
    private String cepPagador;
    private String bairroPagador;
    private String municipioPagador;
    private String ufPagador;
    private String nuCpfcnpjPagador;

    public String getNuCPFCNPJ() {
        return nuCPFCNPJ;
    }

    public void setNuCPFCNPJ(String nuCPFCNPJ) {
        this.nuCPFCNPJ = nuCPFCNPJ;
    }

    public String getIdProduto() {
        return idProduto;
    }

    public void setIdProduto(String idProduto) {
        this.idProduto = idProduto;
    }

    public String getNuNegociacao() {
        return nuNegociacao;
    }

    public void setNuNegociacao(String nuNegociacao) {
        this.nuNegociacao = nuNegociacao;
    }

    public String getNuTitulo() {
        return nuTitulo;
    }

    public void setNuTitulo(String nuTitulo) {
        this.nuTitulo = nuTitulo;
    }

    public String getNuCliente() {
        return nuCliente;
    }

    public void setNuCliente(String nuCliente) {
        this.nuCliente = nuCliente;
    }

    public String getDtEmissaoTitulo() {
        return dtEmissaoTitulo;
    }

    public void setDtEmissaoTitulo(String dtEmissaoTitulo) {
        this.dtEmissaoTitulo = dtEmissaoTitulo;
    }

    public String getDtVencimentoTitulo() {
        return dtVencimentoTitulo;
    }

    public void setDtVencimentoTitulo(String dtVencimentoTitulo) {
        this.dtVencimentoTitulo = dtVencimentoTitulo;
    }

    public String getVlNominalTitulo() {
        return vlNominalTitulo;
    }

    public void setVlNominalTitulo(String vlNominalTitulo) {
        this.vlNominalTitulo = vlNominalTitulo;
    }

    public Integer getCdEspecieTitulo() {
        return cdEspecieTitulo;
    }

    public void setCdEspecieTitulo(Integer cdEspecieTitulo) {
        this.cdEspecieTitulo = cdEspecieTitulo;
    }

    public String getPercentualJuros() {
        return percentualJuros;
    }

    public void setPercentualJuros(String percentualJuros) {
        this.percentualJuros = percentualJuros;
    }

    public String getQtdeDiasJuros() {
        return qtdeDiasJuros;
    }

    public void setQtdeDiasJuros(String qtdeDiasJuros) {
        this.qtdeDiasJuros = qtdeDiasJuros;
    }

    public String getPercentualMulta() {
        return percentualMulta;
    }

    public void setPercentualMulta(String percentualMulta) {
        this.percentualMulta = percentualMulta;
    }

    public String getQtdeDiasMulta() {
        return qtdeDiasMulta;
    }

    public void setQtdeDiasMulta(String qtdeDiasMulta) {
        this.qtdeDiasMulta = qtdeDiasMulta;
    }

    public String getDataLimiteDesconto1() {
        return dataLimiteDesconto1;
    }

    public void setDataLimiteDesconto1(String dataLimiteDesconto1) {
        this.dataLimiteDesconto1 = dataLimiteDesconto1;
    }

    public String getVlDesconto1() {
        return vlDesconto1;
    }

    public void setVlDesconto1(String vlDesconto1) {
        this.vlDesconto1 = vlDesconto1;
    }

    public String getNomePagador() {
        return nomePagador;
    }

    public void setNomePagador(String nomePagador) {
        this.nomePagador = nomePagador;
    }

    public String getLogradouroPagador() {
        return logradouroPagador;
    }

    public void setLogradouroPagador(String logradouroPagador) {
        this.logradouroPagador = logradouroPagador;
    }

    public String getNuLogradouroPagador() {
        return nuLogradouroPagador;
    }

    public void setNuLogradouroPagador(String nuLogradouroPagador) {
        this.nuLogradouroPagador = nuLogradouroPagador;
    }

    public String getComplementoLogradouroPagador() {
        return complementoLogradouroPagador;
    }

    public void setComplementoLogradouroPagador(String complementoLogradouroPagador) {
        this.complementoLogradouroPagador = complementoLogradouroPagador;
    }

    public String getCepPagador() {
        return cepPagador;
    }

    public void setCepPagador(String cepPagador) {
        this.cepPagador = cepPagador;
    }

    public String getBairroPagador() {
        return bairroPagador;
    }

    public void setBairroPagador(String bairroPagador) {
        this.bairroPagador = bairroPagador;
    }

    public String getMunicipioPagador() {
        return municipioPagador;
    }

    public void setMunicipioPagador(String municipioPagador) {
        this.municipioPagador = municipioPagador;
    }

    public String getUfPagador() {
        return ufPagador;
    }

    public void setUfPagador(String ufPagador) {
        this.ufPagador = ufPagador;
    }

    public String getNuCpfcnpjPagador() {
        return nuCpfcnpjPagador;
    }

    public void setNuCpfcnpjPagador(String nuCpfcnpjPagador) {
        this.nuCpfcnpjPagador = nuCpfcnpjPagador;
    }

}
