package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de BillInformationDetailsArrayType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo que é esperado estar contido
 * dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="BillInformationDetailsArrayType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="rtrCd" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}ReturnCodeEnum"/>
 *         &lt;element name="bllInfDtl" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out}BillInformationDetailsType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BillInformationDetailsArrayType", propOrder = {
    "rtrCd",
    "bllInfDtl"
})
@XmlSeeAlso({
    // Lists the subtypes so that a JAXBContext built from this base alone still knows them.
    // Without an entry, an element carrying that subtype's xsi:type cannot be bound to the
    // subclass. Every new extension of this type needs adding here.
    IcmsTaxType.class,
    GenericreloadPrepaidCardRspnType.class,
    UtilitiesRspnType.class,
    IPTUType.class,
    DividaAtivaTaxType.class,
    ParcelamentoTaxType.class,
    ISSType.class,
    IpvaMultaTaxType.class
})
public class BillInformationDetailsArrayType {

    // Field access means JAXB reads and writes these fields directly and never calls the
    // accessors. required marks rtrCd as mandatory in the schema only; nothing here stops it from
    // being null.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected ReturnCodeEnum rtrCd;
    protected List<BillInformationDetailsType> bllInfDtl;

    /**
     * Obtém o valor da propriedade rtrCd.
     * 
     * @return
     *     possible object is
     *     {@link ReturnCodeEnum }
     *     
     */
    public ReturnCodeEnum getRtrCd() {
        return rtrCd;
    }

    /**
     * Define o valor da propriedade rtrCd.
     * 
     * @param value
     *     allowed object is
     *     {@link ReturnCodeEnum }
     *     
     */
    public void setRtrCd(ReturnCodeEnum value) {
        this.rtrCd = value;
    }

    /**
     * Gets the value of the bllInfDtl property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bllInfDtl property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBllInfDtl().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BillInformationDetailsType }
     * 
     * 
     */
    public List<BillInformationDetailsType> getBllInfDtl() {
        // Never returns null: the list is created on first access and handed out live, so callers
        // add to it in place. An empty list and a null field give the same output, with no
        // bllInfDtl elements.
        if (bllInfDtl == null) {
            bllInfDtl = new ArrayList<>();
        }
        return this.bllInfDtl;
    }

}
