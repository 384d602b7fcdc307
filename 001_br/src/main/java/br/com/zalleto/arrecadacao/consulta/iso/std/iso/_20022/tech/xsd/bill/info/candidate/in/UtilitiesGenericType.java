package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de UtilitiesGenericType complex type.</p>
 *
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.</p>
 *
 * <pre>
 * &lt;complexType name="UtilitiesGenericType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cstmrCd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cnpj" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cpf" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="refDt" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in}dateRefSimpleType" minOccurs="0"/>
 *         &lt;element name="idrDbt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="prcgCd" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UtilitiesGenericType", propOrder = {
    "cstmrCd",
    "cnpj",
    "cpf",
    "refDt",
    "idrDbt",
    "prcgCd"
})
@XmlSeeAlso({
    // Lists WaterType so a JAXBContext built from this class also knows the subclass. A WaterType
    // placed where this type is expected can then be written with an xsi:type and read back as
    // WaterType rather than cut down to this class.
    WaterType.class
})
public class UtilitiesGenericType {

    // FIELD access makes field names the element names, and propOrder fixes the order, which here
    // puts cnpj before cpf. WaterType's own element is written after all of these, so this order
    // is also the start of every WaterType.
    protected String cstmrCd;
    protected String cnpj;
    protected String cpf;
    // refDt is held and returned by reference, so changing the returned object changes this
    // instance.
    protected DateRefSimpleType refDt;
    protected String idrDbt;
    // Boxed so an absent prcgCd stays null and is not written, where an int would always send 0.
    protected Integer prcgCd;

    /**
     * Obt√©m o valor da propriedade cstmrCd.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link String }
     *
     */
    public String getCstmrCd() {
        return cstmrCd;
    }

    /**
     * Define o valor da propriedade cstmrCd.
     *
     * @param value
     *     permitido objeto √©
     *     {@link String }
     *
     */
    public void setCstmrCd(String value) {
        this.cstmrCd = value;
    }

    /**
     * Obt√©m o valor da propriedade cnpj.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link String }
     *
     */
    public String getCnpj() {
        return cnpj;
    }

    /**
     * Define o valor da propriedade cnpj.
     *
     * @param value
     *     permitido objeto √©
     *     {@link String }
     *
     */
    public void setCnpj(String value) {
        this.cnpj = value;
    }

    /**
     * Obt√©m o valor da propriedade cpf.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link String }
     *
     */
    public String getCpf() {
        return cpf;
    }

    /**
     * Define o valor da propriedade cpf.
     *
     * @param value
     *     permitido objeto √©
     *     {@link String }
     *
     */
    public void setCpf(String value) {
        this.cpf = value;
    }

    /**
     * Obt√©m o valor da propriedade refDt.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link DateRefSimpleType }
     *
     */
    public DateRefSimpleType getRefDt() {
        return refDt;
    }

    /**
     * Define o valor da propriedade refDt.
     *
     * @param value
     *     permitido objeto √©
     *     {@link DateRefSimpleType }
     *
     */
    public void setRefDt(DateRefSimpleType value) {
        this.refDt = value;
    }

    /**
     * Obt√©m o valor da propriedade idrDbt.
     *
     * @return
     *     poss√≠vel objeto de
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
     *     permitido objeto √©
     *     {@link String }
     *
     */
    public void setIdrDbt(String value) {
        this.idrDbt = value;
    }

    /**
     * Obt√©m o valor da propriedade prcgCd.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link Integer }
     *
     */
    public Integer getPrcgCd() {
        return prcgCd;
    }

    /**
     * Define o valor da propriedade prcgCd.
     *
     * @param value
     *     permitido objeto √©
     *     {@link Integer }
     *
     */
    public void setPrcgCd(Integer value) {
        this.prcgCd = value;
    }

}
