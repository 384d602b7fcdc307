package br.com.zalleto.cobrancaregistrada.santander.registro.v5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of the DTO chain. Its sixteen elements are always written before those of any subclass, in
 * the alphabetical order given by propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tituloDtoV1", propOrder = {
    "dtEmissao",
    "dtLimiDesc",
    "dtVencto",
    "especie",
    "nossoNumero",
    "pcJuro",
    "pcMulta",
    "qtDiasBaixa",
    "qtDiasMulta",
    "qtDiasProtesto",
    "seuNumero",
    "tpDesc",
    "tpProtesto",
    "vlAbatimento",
    "vlDesc",
    "vlNominal"
})
@XmlSeeAlso({
    // Without this entry, TituloDtoV2 and any type reachable only through it would be missing from
    // a context built from this class.
    TituloDtoV2 .class
})
public class TituloDtoV1 {

    // Dates are kept as text and passed through unchanged. The caller owns the date layout,
    // because nothing here parses or checks it.
    protected String dtEmissao;
    protected String dtLimiDesc;
    protected String dtVencto;
    protected String especie;
    protected String nossoNumero;
    // Percentages, day counts and amounts are Strings too. Digits, padding and decimal separator
    // reach the server exactly as written; no rounding or range check happens here.
    protected String pcJuro;
    protected String pcMulta;
    protected String qtDiasBaixa;
    protected String qtDiasMulta;
    protected String qtDiasProtesto;
    // Only a reference is stored, so a shared String is never copied.
    protected String seuNumero;
    protected String tpDesc;
    protected String tpProtesto;
    protected String vlAbatimento;
    protected String vlDesc;
    // A null value removes the element from the message instead of sending zero or an empty
    // string.
    protected String vlNominal;

    /**
     * Obtém o valor da propriedade dtEmissao.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDtEmissao() {
        return dtEmissao;
    }

    /**
     * Define o valor da propriedade dtEmissao.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDtEmissao(String value) {
        this.dtEmissao = value;
    }

    /**
     * Obtém o valor da propriedade dtLimiDesc.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDtLimiDesc() {
        return dtLimiDesc;
    }

    /**
     * Define o valor da propriedade dtLimiDesc.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDtLimiDesc(String value) {
        this.dtLimiDesc = value;
    }

    /**
     * Obtém o valor da propriedade dtVencto.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDtVencto() {
        return dtVencto;
    }

    /**
     * Define o valor da propriedade dtVencto.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDtVencto(String value) {
        this.dtVencto = value;
    }

    /**
     * Obtém o valor da propriedade especie.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEspecie() {
        return especie;
    }

    /**
     * Define o valor da propriedade especie.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEspecie(String value) {
        this.especie = value;
    }

    /**
     * Obtém o valor da propriedade nossoNumero.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNossoNumero() {
        return nossoNumero;
    }

    /**
     * Define o valor da propriedade nossoNumero.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNossoNumero(String value) {
        this.nossoNumero = value;
    }

    /**
     * Obtém o valor da propriedade pcJuro.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPcJuro() {
        return pcJuro;
    }

    /**
     * Define o valor da propriedade pcJuro.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPcJuro(String value) {
        this.pcJuro = value;
    }

    /**
     * Obtém o valor da propriedade pcMulta.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPcMulta() {
        return pcMulta;
    }

    /**
     * Define o valor da propriedade pcMulta.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPcMulta(String value) {
        this.pcMulta = value;
    }

    /**
     * Obtém o valor da propriedade qtDiasBaixa.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQtDiasBaixa() {
        return qtDiasBaixa;
    }

    /**
     * Define o valor da propriedade qtDiasBaixa.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQtDiasBaixa(String value) {
        this.qtDiasBaixa = value;
    }

    /**
     * Obtém o valor da propriedade qtDiasMulta.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQtDiasMulta() {
        return qtDiasMulta;
    }

    /**
     * Define o valor da propriedade qtDiasMulta.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQtDiasMulta(String value) {
        this.qtDiasMulta = value;
    }

    /**
     * Obtém o valor da propriedade qtDiasProtesto.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQtDiasProtesto() {
        return qtDiasProtesto;
    }

    /**
     * Define o valor da propriedade qtDiasProtesto.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQtDiasProtesto(String value) {
        this.qtDiasProtesto = value;
    }

    /**
     * Obtém o valor da propriedade seuNumero.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeuNumero() {
        return seuNumero;
    }

    /**
     * Define o valor da propriedade seuNumero.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeuNumero(String value) {
        this.seuNumero = value;
    }

    /**
     * Obtém o valor da propriedade tpDesc.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTpDesc() {
        return tpDesc;
    }

    /**
     * Define o valor da propriedade tpDesc.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTpDesc(String value) {
        this.tpDesc = value;
    }

    /**
     * Obtém o valor da propriedade tpProtesto.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTpProtesto() {
        return tpProtesto;
    }

    /**
     * Define o valor da propriedade tpProtesto.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTpProtesto(String value) {
        this.tpProtesto = value;
    }

    /**
     * Obtém o valor da propriedade vlAbatimento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVlAbatimento() {
        return vlAbatimento;
    }

    /**
     * Define o valor da propriedade vlAbatimento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVlAbatimento(String value) {
        this.vlAbatimento = value;
    }

    /**
     * Obtém o valor da propriedade vlDesc.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVlDesc() {
        return vlDesc;
    }

    /**
     * Define o valor da propriedade vlDesc.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVlDesc(String value) {
        this.vlDesc = value;
    }

    /**
     * Obtém o valor da propriedade vlNominal.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVlNominal() {
        return vlNominal;
    }

    /**
     * Define o valor da propriedade vlNominal.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVlNominal(String value) {
        this.vlNominal = value;
    }

}
