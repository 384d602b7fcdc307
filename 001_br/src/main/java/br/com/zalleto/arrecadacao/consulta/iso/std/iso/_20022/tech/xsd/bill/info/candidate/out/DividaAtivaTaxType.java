package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de DividaAtivaTaxType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo que é esperado estar contido
 * dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="DividaAtivaTaxType">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}BillInformationDetailsArrayType">
 *       &lt;sequence>
 *         &lt;element name="taxDtls" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}taxDtlsType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DividaAtivaTaxType", propOrder = {
    "taxDtls"
})
public class DividaAtivaTaxType
    extends BillInformationDetailsArrayType
{

    // Extends the base, so in XML rtrCd and bllInfDtl come first and taxDtls follows them.
    // propOrder here lists only the fields this class adds. taxDtls is optional, and null leaves
    // it out.
    protected TaxDtlsType taxDtls;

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

}
