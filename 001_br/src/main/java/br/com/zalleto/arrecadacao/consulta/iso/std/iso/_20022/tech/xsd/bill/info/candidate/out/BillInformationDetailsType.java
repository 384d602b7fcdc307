package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java de BillInformationDetailsType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo que é esperado estar contido
 * dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="BillInformationDetailsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="idrDbt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="digitLine" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dueDt" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="duePyblAmt" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="descDbtTxt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BillInformationDetailsType", propOrder = {
    "idrDbt",
    "digitLine",
    "dueDt",
    "duePyblAmt",
    "descDbtTxt"
})
public class BillInformationDetailsType {

    // Every element is optional, and a null field is left out of the XML. The propOrder entries
    // must match these field names or the JAXB context fails to build, and their order fixes the
    // element order on output.
    protected String idrDbt;
    protected String digitLine;
    // Bound to xsd:date, so only the calendar date and any timezone are written. A time of day set
    // on the value is not carried.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dueDt;
    // The decimal is written in plain notation and keeps its scale. For example, new
    // BigDecimal("1E+3") goes out as 1000, and 10.50 stays 10.50. There is no range check, so zero
    // or negative amounts pass through.
    protected BigDecimal duePyblAmt;
    protected String descDbtTxt;

    /**
     * Obtém o valor da propriedade idrDbt.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdrDbt() {
        return idrDbt;
    }

    /**
     * Define o valor da propriedade idrDbt.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdrDbt(String value) {
        this.idrDbt = value;
    }

    /**
     * Obtém o valor da propriedade digitLine.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDigitLine() {
        return digitLine;
    }

    /**
     * Define o valor da propriedade digitLine.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDigitLine(String value) {
        this.digitLine = value;
    }

    /**
     * Obtém o valor da propriedade dueDt.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDueDt() {
        return dueDt;
    }

    /**
     * Define o valor da propriedade dueDt.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDueDt(XMLGregorianCalendar value) {
        this.dueDt = value;
    }

    /**
     * Obtém o valor da propriedade duePyblAmt.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDuePyblAmt() {
        return duePyblAmt;
    }

    /**
     * Define o valor da propriedade duePyblAmt.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDuePyblAmt(BigDecimal value) {
        this.duePyblAmt = value;
    }

    /**
     * Obtém o valor da propriedade descDbtTxt.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescDbtTxt() {
        return descDbtTxt;
    }

    /**
     * Define o valor da propriedade descDbtTxt.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescDbtTxt(String value) {
        this.descDbtTxt = value;
    }

}
