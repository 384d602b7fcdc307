package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB ignores the accessors below. propOrder sets output order and
 * must name every bound field. Elements inherited from BillInformationDetailsArrayType are written
 * before these.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParcelamentoTaxType", propOrder = {"taxDtls", "instlmtTp"})
public class ParcelamentoTaxType extends BillInformationDetailsArrayType
{
    // With no @XmlElement, the element name is the field name, so renaming the field changes the
    // XML element.
    protected TaxDtlsType taxDtls;
    protected String instlmtTp;

    /**
     * Gets the value of the taxDtls property.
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
     * Sets the value of the taxDtls property.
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
     * Gets the value of the instlmtTp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstlmtTp() {
        return instlmtTp;
    }

    /**
     * Sets the value of the instlmtTp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstlmtTp(String value) {
        this.instlmtTp = value;
    }
}
