/*
 * Forms the body of the "data" object posted to /boletos. getBody fills the identifier, the
 * process stage, the fixed "API" channel code, the beneficiary and the boleto, and Gson writes
 * each one under its mapped key.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import com.google.gson.annotations.SerializedName;

public class CobrancaRegistradaData {
    @SerializedName("id_boleto")
    private String idBoleto;
    @SerializedName("etapa_processo_boleto")
    private String etapaProcessoBoleto;
    @SerializedName("codigo_canal_operacao")
    private String codigoCanalOperacao;
    /**
     * This field has no SerializedName, so its JSON key is the field name, "beneficiario".
     */
    private Beneficiario beneficiario;
    /**
     * The Java name is boleto but the JSON key is dado_boleto, so renaming the field leaves the
     * payload unchanged while editing the annotation changes it.
     */
    @SerializedName("dado_boleto")
    private DadoBoleto boleto;
    /**
     * CobrancaRegistradaItau never sets this field, so it stays null and is omitted from the
     * request.
     */
    @SerializedName("acoes_permitidas")
    private AcoesPermitidas acoesPermitidas;

    public String getIdBoleto() {
        return idBoleto;
    }

    public void setIdBoleto(String idBoleto) {
        this.idBoleto = idBoleto;
    }

    public String getEtapaProcessoBoleto() {
        return etapaProcessoBoleto;
    }

    public void setEtapaProcessoBoleto(String etapaProcessoBoleto) {
        this.etapaProcessoBoleto = etapaProcessoBoleto;
    }

    public String getCodigoCanalOperacao() {
        return codigoCanalOperacao;
    }

    public void setCodigoCanalOperacao(String codigoCanalOperacao) {
        this.codigoCanalOperacao = codigoCanalOperacao;
    }

    public Beneficiario getBeneficiario() {
        return beneficiario;
    }

    public void setBeneficiario(Beneficiario beneficiario) {
        this.beneficiario = beneficiario;
    }

    public DadoBoleto getBoleto() {
        return boleto;
    }

    public void setBoleto(DadoBoleto boleto) {
        this.boleto = boleto;
    }

    public AcoesPermitidas getAcoesPermitidas() {
        return acoesPermitidas;
    }

    public void setAcoesPermitidas(AcoesPermitidas acoesPermitidas) {
        this.acoesPermitidas = acoesPermitidas;
    }
}
