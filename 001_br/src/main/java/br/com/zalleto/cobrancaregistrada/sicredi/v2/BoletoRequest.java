/*
 * Mutable bean for a boleto registration: beneficiary code, a Pagador and a final Beneficiario as
 * nested objects, amounts as Double, dates as strings, up to three dated discount tiers, interest
 * and fine settings, automatic day counts and message lists. It holds no logic. Every setter
 * stores its argument as given and every getter returns it, so null means never set, and
 * formatting or range rules fall to whoever fills it. Unlike the v1 emission path, amounts are not
 * rounded and dates are not formatted here.
 */
package br.com.zalleto.cobrancaregistrada.sicredi.v2;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a filled instance also needs the Beneficiario, the Pagador and the List
 * implementations passed in to be serializable.
 */
public class BoletoRequest implements Serializable {

    private Beneficiario beneficiarioFinal;
    private String codigoBeneficiario;
    /**
     * Kept as text, in whatever format the caller writes.
     */
    private String dataVencimento;
    private String especieDocumento;
    private Pagador pagador;
    private String tipoCobranca;

    private String nossoNumero;
    private String seuNumero;
    /**
     * Boxed, so an unset amount stays null rather than zero.
     */
    private Double valor;
    private String tipoDesconto;
    /**
     * Three discount tiers, each a value paired with the date string of the same number. They are
     * independent fields, so nothing keeps a value and its date set together.
     */
    private Double valorDesconto1;
    private String dataDesconto1;
    private Double valorDesconto2;
    private String dataDesconto2;
    private Double valorDesconto3;
    private String dataDesconto3;
    /**
     * Interest has two separate type fields, tipoJuros and tipoJurosPercentual, set independently
     * of each other. The fine pairs tipoMulta with multa in the same way.
     */
    private String tipoJuros;
    private String tipoJurosPercentual;
    private Double juros;
    private String tipoMulta;
    private Double multa;
    /**
     * Boxed Integers: null leaves a day count unset, and no range is checked.
     */
    private Integer diasProtestoAuto;
    private Integer diasNegativacaoAuto;
    private Integer validadeAposVencimento;

    private List<String> informativos;
    private List<String> mensagens;

    /**
     * The no-argument constructor lets serializers create the bean before filling it through
     * setters.
     */
    public BoletoRequest() {
    }

    public Beneficiario getBeneficiarioFinal() {
        return beneficiarioFinal;
    }

    /**
     * Stores the given object itself, so later changes to it show up in this request; setPagador
     * behaves the same.
     */
    public void setBeneficiarioFinal(Beneficiario beneficiarioFinal) {
        this.beneficiarioFinal = beneficiarioFinal;
    }

    public String getCodigoBeneficiario() {
        return codigoBeneficiario;
    }

    public void setCodigoBeneficiario(String codigoBeneficiario) {
        this.codigoBeneficiario = codigoBeneficiario;
    }

    public String getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(String dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public String getEspecieDocumento() {
        return especieDocumento;
    }

    public void setEspecieDocumento(String especieDocumento) {
        this.especieDocumento = especieDocumento;
    }

    public Pagador getPagador() {
        return pagador;
    }

    public void setPagador(Pagador pagador) {
        this.pagador = pagador;
    }

    public String getTipoCobranca() {
        return tipoCobranca;
    }

    public void setTipoCobranca(String tipoCobranca) {
        this.tipoCobranca = tipoCobranca;
    }

    public String getNossoNumero() {
        return nossoNumero;
    }

    public void setNossoNumero(String nossoNumero) {
        this.nossoNumero = nossoNumero;
    }

    public String getSeuNumero() {
        return seuNumero;
    }

    public void setSeuNumero(String seuNumero) {
        this.seuNumero = seuNumero;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public String getTipoDesconto() {
        return tipoDesconto;
    }

    public void setTipoDesconto(String tipoDesconto) {
        this.tipoDesconto = tipoDesconto;
    }

    public Double getValorDesconto1() {
        return valorDesconto1;
    }

    public void setValorDesconto1(Double valorDesconto1) {
        this.valorDesconto1 = valorDesconto1;
    }

    public String getDataDesconto1() {
        return dataDesconto1;
    }

    public void setDataDesconto1(String dataDesconto1) {
        this.dataDesconto1 = dataDesconto1;
    }

    public Double getValorDesconto2() {
        return valorDesconto2;
    }

    public void setValorDesconto2(Double valorDesconto2) {
        this.valorDesconto2 = valorDesconto2;
    }

    public String getDataDesconto2() {
        return dataDesconto2;
    }

    public void setDataDesconto2(String dataDesconto2) {
        this.dataDesconto2 = dataDesconto2;
    }

    public Double getValorDesconto3() {
        return valorDesconto3;
    }

    public void setValorDesconto3(Double valorDesconto3) {
        this.valorDesconto3 = valorDesconto3;
    }

    public String getDataDesconto3() {
        return dataDesconto3;
    }

    public void setDataDesconto3(String dataDesconto3) {
        this.dataDesconto3 = dataDesconto3;
    }

    public String getTipoJuros() {
        return tipoJuros;
    }

    public void setTipoJuros(String tipoJuros) {
        this.tipoJuros = tipoJuros;
    }

    public Double getJuros() {
        return juros;
    }

    public void setJuros(Double juros) {
        this.juros = juros;
    }

    public Double getMulta() {
        return multa;
    }

    public void setMulta(Double multa) {
        this.multa = multa;
    }

    public List<String> getInformativos() {
        return informativos;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it are visible here. The
     * same holds for setMensagens.
     */
    public void setInformativos(List<String> informativos) {
        this.informativos = informativos;
    }

    public List<String> getMensagens() {
        return mensagens;
    }

    public void setMensagens(List<String> mensagens) {
        this.mensagens = mensagens;
    }

    public Integer getDiasProtestoAuto() {
        return diasProtestoAuto;
    }

    public void setDiasProtestoAuto(Integer diasProtestoAuto) {
        this.diasProtestoAuto = diasProtestoAuto;
    }

    public Integer getDiasNegativacaoAuto() {
        return diasNegativacaoAuto;
    }

    public void setDiasNegativacaoAuto(Integer diasNegativacaoAuto) {
        this.diasNegativacaoAuto = diasNegativacaoAuto;
    }

    public Integer getValidadeAposVencimento() {
        return validadeAposVencimento;
    }

    public void setValidadeAposVencimento(Integer validadeAposVencimento) {
        this.validadeAposVencimento = validadeAposVencimento;
    }

    public String getTipoJurosPercentual() {
        return tipoJurosPercentual;
    }

    public void setTipoJurosPercentual(String tipoJurosPercentual) {
        this.tipoJurosPercentual = tipoJurosPercentual;
    }

    public String getTipoMulta() {
        return tipoMulta;
    }

    public void setTipoMulta(String tipoMulta) {
        this.tipoMulta = tipoMulta;
    }

}
