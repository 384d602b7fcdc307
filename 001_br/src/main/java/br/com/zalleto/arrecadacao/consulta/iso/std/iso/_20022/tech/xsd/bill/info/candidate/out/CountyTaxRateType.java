package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de CountyTaxRateType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo que é esperado estar contido
 * dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="CountyTaxRateType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Instlmt" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}ParcelamentoTaxType" minOccurs="0"/>
 *         &lt;element name="dividaAtiva" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}DividaAtivaTaxType" minOccurs="0"/>
 *         &lt;element name="iptu" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}IPTUType" minOccurs="0"/>
 *         &lt;element name="iss" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}ISSType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountyTaxRateType", propOrder = {
    "instlmt",
    "dividaAtiva",
    "iptu",
    "iss"
})
public class CountyTaxRateType {

    // The element is named Instlmt with a capital I, while the field and its propOrder entry stay
    // instlmt. propOrder always takes field names, so renaming the field means updating both
    // places. Element matching is case-sensitive, so an incoming lowercase instlmt would not bind
    // to this field.
    @XmlElement(name = "Instlmt")
    protected ParcelamentoTaxType instlmt;
    // All four children are optional and independent. Nothing here requires exactly one of them,
    // so any, all or none may be set. dividaAtiva, iptu and iss each also carry the base rtrCd and
    // bllInfDtl inside their own element.
    protected DividaAtivaTaxType dividaAtiva;
    protected IPTUType iptu;
    protected ISSType iss;

    /**
     * Obtém o valor da propriedade instlmt.
     * 
     * @return
     *     possible object is
     *     {@link ParcelamentoTaxType }
     *     
     */
    public ParcelamentoTaxType getInstlmt() {
        return instlmt;
    }

    /**
     * Define o valor da propriedade instlmt.
     * 
     * @param value
     *     allowed object is
     *     {@link ParcelamentoTaxType }
     *     
     */
    public void setInstlmt(ParcelamentoTaxType value) {
        this.instlmt = value;
    }

    /**
     * Obtém o valor da propriedade dividaAtiva.
     * 
     * @return
     *     possible object is
     *     {@link DividaAtivaTaxType }
     *     
     */
    public DividaAtivaTaxType getDividaAtiva() {
        return dividaAtiva;
    }

    /**
     * Define o valor da propriedade dividaAtiva.
     * 
     * @param value
     *     allowed object is
     *     {@link DividaAtivaTaxType }
     *     
     */
    public void setDividaAtiva(DividaAtivaTaxType value) {
        this.dividaAtiva = value;
    }

    /**
     * Obtém o valor da propriedade iptu.
     * 
     * @return
     *     possible object is
     *     {@link IPTUType }
     *     
     */
    public IPTUType getIptu() {
        return iptu;
    }

    /**
     * Define o valor da propriedade iptu.
     * 
     * @param value
     *     allowed object is
     *     {@link IPTUType }
     *     
     */
    public void setIptu(IPTUType value) {
        this.iptu = value;
    }

    /**
     * Obtém o valor da propriedade iss.
     * 
     * @return
     *     possible object is
     *     {@link ISSType }
     *     
     */
    public ISSType getIss() {
        return iss;
    }

    /**
     * Define o valor da propriedade iss.
     * 
     * @param value
     *     allowed object is
     *     {@link ISSType }
     *     
     */
    public void setIss(ISSType value) {
        this.iss = value;
    }

}
