package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de IcmsTaxType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo que é esperado estar contido
 * dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="IcmsTaxType">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}BillInformationDetailsArrayType">
 *       &lt;sequence>
 *         &lt;element name="taxDtls" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}taxDtlsType" minOccurs="0"/>
 *         &lt;element name="statEnrollment" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}PartyIdentification43" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IcmsTaxType", propOrder = {
    "taxDtls",
    "statEnrollment"
})
public class IcmsTaxType
    extends BillInformationDetailsArrayType
{

    // Extends the base, so taxDtls and then statEnrollment come after rtrCd and bllInfDtl.
    // statEnrollment is a nested PartyIdentification43 structure, not a plain string like the
    // enrollment fields of the other types. It is optional, and null leaves the element out.
    protected TaxDtlsType taxDtls;
    protected PartyIdentification43 statEnrollment;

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
     * Obtém o valor da propriedade statEnrollment.
     * 
     * @return
     *     possible object is
     *     {@link PartyIdentification43 }
     *     
     */
    public PartyIdentification43 getStatEnrollment() {
        return statEnrollment;
    }

    /**
     * Define o valor da propriedade statEnrollment.
     * 
     * @param value
     *     allowed object is
     *     {@link PartyIdentification43 }
     *     
     */
    public void setStatEnrollment(PartyIdentification43 value) {
        this.statEnrollment = value;
    }

}
