package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de ISSType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo que é esperado estar contido
 * dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="ISSType">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}BillInformationDetailsArrayType">
 *       &lt;sequence>
 *         &lt;element name="taxDtls" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}taxDtlsType" minOccurs="0"/>
 *         &lt;element name="ctyEnrollment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cpnyEnrollment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ISSType", propOrder = {
    "taxDtls",
    "ctyEnrollment",
    "cpnyEnrollment"
})
public class ISSType
    extends BillInformationDetailsArrayType
{

    // Extends the base, so these three follow rtrCd and bllInfDtl in the order given by propOrder.
    // All are optional. ctyEnrollment and cpnyEnrollment are independent strings with no format
    // check here, so either, both or neither may be set. Renaming a field means changing its
    // propOrder entry too.
    protected TaxDtlsType taxDtls;
    protected String ctyEnrollment;
    protected String cpnyEnrollment;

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
     * Obtém o valor da propriedade ctyEnrollment.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCtyEnrollment() {
        return ctyEnrollment;
    }

    /**
     * Define o valor da propriedade ctyEnrollment.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCtyEnrollment(String value) {
        this.ctyEnrollment = value;
    }

    /**
     * Obtém o valor da propriedade cpnyEnrollment.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCpnyEnrollment() {
        return cpnyEnrollment;
    }

    /**
     * Define o valor da propriedade cpnyEnrollment.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCpnyEnrollment(String value) {
        this.cpnyEnrollment = value;
    }

}
