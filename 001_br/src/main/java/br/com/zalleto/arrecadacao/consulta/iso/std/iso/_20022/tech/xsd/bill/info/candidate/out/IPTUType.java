package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de IPTUType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo que é esperado estar contido
 * dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="IPTUType">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}BillInformationDetailsArrayType">
 *       &lt;sequence>
 *         &lt;element name="taxDtls" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}taxDtlsType" minOccurs="0"/>
 *         &lt;element name="prprtyEnrollment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPTUType", propOrder = {
    "taxDtls",
    "prprtyEnrollment"
})
public class IPTUType
    extends BillInformationDetailsArrayType
{

    // Extends the base, so taxDtls and then prprtyEnrollment are written after rtrCd and
    // bllInfDtl. Both are optional, and a null field leaves its element out. prprtyEnrollment is
    // free text with no format check here.
    protected TaxDtlsType taxDtls;
    protected String prprtyEnrollment;

    /**
     * Obtém o valor da propriedade taxDtls.
     * 
     * @return
     *     possible object is
     *     {@link TaxDtlsType }
     *     
     */
    public TaxDtlsType getTaxDtls() {
        return taxDtls;
    }

    /**
     * Define o valor da propriedade taxDtls.
     * 
     * @param value
     *     allowed object is
     *     {@link TaxDtlsType }
     *     
     */
    public void setTaxDtls(TaxDtlsType value) {
        this.taxDtls = value;
    }

    /**
     * Obtém o valor da propriedade prprtyEnrollment.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrprtyEnrollment() {
        return prprtyEnrollment;
    }

    /**
     * Define o valor da propriedade prprtyEnrollment.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrprtyEnrollment(String value) {
        this.prprtyEnrollment = value;
    }

}
