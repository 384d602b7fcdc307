package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de IpvaMultaTaxType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo que é esperado estar contido
 * dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="IpvaMultaTaxType">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}BillInformationDetailsArrayType">
 *       &lt;sequence>
 *         &lt;element name="taxDtls" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}taxDtlsType" minOccurs="0"/>
 *         &lt;element name="objctDtls" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}DadosVeiculoType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IpvaMultaTaxType", propOrder = {
    "taxDtls",
    "objctDtls"
})
public class IpvaMultaTaxType
    extends BillInformationDetailsArrayType
{

    // Extends the base, so taxDtls and objctDtls follow rtrCd and bllInfDtl. objctDtls holds a
    // DadosVeiculoType and is optional. When it is set, its nested renavam, chassi and mktVal are
    // each optional in turn.
    protected TaxDtlsType taxDtls;
    protected DadosVeiculoType objctDtls;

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
     * Obtém o valor da propriedade objctDtls.
     * 
     * @return
     *     possible object is
     *     {@link DadosVeiculoType }
     *     
     */
    public DadosVeiculoType getObjctDtls() {
        return objctDtls;
    }

    /**
     * Define o valor da propriedade objctDtls.
     * 
     * @param value
     *     allowed object is
     *     {@link DadosVeiculoType }
     *     
     */
    public void setObjctDtls(DadosVeiculoType value) {
        this.objctDtls = value;
    }

}
