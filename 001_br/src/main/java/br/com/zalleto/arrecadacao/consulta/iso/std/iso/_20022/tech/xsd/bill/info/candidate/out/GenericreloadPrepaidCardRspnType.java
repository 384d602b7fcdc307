package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java de GenericreloadPrepaidCardRspnType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo que é esperado estar contido
 * dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="GenericreloadPrepaidCardRspnType">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}BillInformationDetailsArrayType">
 *       &lt;sequence>
 *         &lt;element name="cardNb" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cstmrIdr" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ValidityOfReload" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="ReloadDtls" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}ReloadDtlsResponse"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericreloadPrepaidCardRspnType", propOrder = {
    "cardNb",
    "cstmrIdr",
    "validityOfReload",
    "reloadDtls"
})
public class GenericreloadPrepaidCardRspnType
    extends BillInformationDetailsArrayType
{

    // Extends the base, so these elements follow rtrCd and bllInfDtl. propOrder uses field names,
    // which is why validityOfReload and reloadDtls appear there in lowercase while their XML
    // elements start with a capital letter.
    protected String cardNb;
    protected String cstmrIdr;
    // Bound to xsd:date, so only the date part, with any timezone, is written. The capitalised
    // element name must match incoming XML exactly.
    @XmlElement(name = "ValidityOfReload")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar validityOfReload;
    // This is the only mandatory element the subclass adds. required affects the schema only, so
    // nothing here rejects a null reloadDtls before marshalling.
    @XmlElement(name = "ReloadDtls", required = true)
    protected ReloadDtlsResponse reloadDtls;

    /**
     * Obtém o valor da propriedade cardNb.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardNb() {
        return cardNb;
    }

    /**
     * Define o valor da propriedade cardNb.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardNb(String value) {
        this.cardNb = value;
    }

    /**
     * Obtém o valor da propriedade cstmrIdr.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCstmrIdr() {
        return cstmrIdr;
    }

    /**
     * Define o valor da propriedade cstmrIdr.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCstmrIdr(String value) {
        this.cstmrIdr = value;
    }

    /**
     * Obtém o valor da propriedade validityOfReload.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getValidityOfReload() {
        return validityOfReload;
    }

    /**
     * Define o valor da propriedade validityOfReload.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setValidityOfReload(XMLGregorianCalendar value) {
        this.validityOfReload = value;
    }

    /**
     * Obtém o valor da propriedade reloadDtls.
     * 
     * @return
     *     possible object is
     *     {@link ReloadDtlsResponse }
     *     
     */
    public ReloadDtlsResponse getReloadDtls() {
        return reloadDtls;
    }

    /**
     * Define o valor da propriedade reloadDtls.
     * 
     * @param value
     *     allowed object is
     *     {@link ReloadDtlsResponse }
     *     
     */
    public void setReloadDtls(ReloadDtlsResponse value) {
        this.reloadDtls = value;
    }

}
