package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de demaisTaxasTaxType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo que é esperado estar contido
 * dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="demaisTaxasTaxType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="taxDtls" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "demaisTaxasTaxType", propOrder = {
    "taxDtls"
})
public class DemaisTaxasTaxType {

    // The schema type name starts in lowercase (demaisTaxasTaxType), unlike the class, and the
    // XmlType name must keep that exact spelling to match. Here taxDtls is plain text, not the
    // TaxDtlsType used by the other tax types.
    protected String taxDtls;

    /**
     * Obtém o valor da propriedade taxDtls.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaxDtls() {
        return taxDtls;
    }

    /**
     * Define o valor da propriedade taxDtls.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaxDtls(String value) {
        this.taxDtls = value;
    }

}
