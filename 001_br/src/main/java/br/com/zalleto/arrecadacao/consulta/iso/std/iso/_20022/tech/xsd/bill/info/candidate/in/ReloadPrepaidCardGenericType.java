package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de reloadPrepaidCardGenericType complex type.</p>
 *
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.</p>
 *
 * <pre>
 * &lt;complexType name="reloadPrepaidCardGenericType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cardNb" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cstmrIdr" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cpf" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cnpj" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="refDt" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in}dateRefSimpleType" minOccurs="0"/>
 *         &lt;element name="telLine" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in}TelephoneType" minOccurs="0"/>
 *         &lt;element name="idrDbt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="prcgCd" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="valReload" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reloadPrepaidCardGenericType", propOrder = {
    "cardNb",
    "cstmrIdr",
    "cpf",
    "cnpj",
    "refDt",
    "telLine",
    "idrDbt",
    "prcgCd",
    "valReload"
})
public class ReloadPrepaidCardGenericType {

    // Fields are bound by FIELD access, so their names are the element names, and propOrder fixes
    // the marshalled order to follow the schema sequence, with cardNb written first when set.
    // Every field may be null, and a null field produces no element.
    protected String cardNb;
    protected String cstmrIdr;
    protected String cpf;
    protected String cnpj;
    // refDt and telLine hold nested schema types by reference, and the getters return the same
    // object, so changes made through them show up in this instance.
    protected DateRefSimpleType refDt;
    // TelephoneType has required int members, so once a telLine is set both its area code and
    // number are written, as 0 when never assigned. Leave telLine null to omit the whole element.
    protected TelephoneType telLine;
    protected String idrDbt;
    // Boxed so an unset prcgCd stays null and is omitted rather than sent as 0.
    protected Integer prcgCd;
    // BigDecimal keeps xs:decimal values exact: 10.10 keeps its scale, and 0.1 is not turned into
    // a binary fraction such as 0.1000000000000000055. Compare amounts with compareTo, since
    // equals treats 10.1 and 10.10 as different.
    protected BigDecimal valReload;

    /**
     * Obt√©m o valor da propriedade cardNb.
     *
     * @return
     *     poss√≠vel objeto de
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
     *     permitido objeto √©
     *     {@link String }
     *
     */
    public void setCardNb(String value) {
        this.cardNb = value;
    }

    /**
     * Obt√©m o valor da propriedade cstmrIdr.
     *
     * @return
     *     poss√≠vel objeto de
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
     *     permitido objeto √©
     *     {@link String }
     *
     */
    public void setCstmrIdr(String value) {
        this.cstmrIdr = value;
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
     * Obt√©m o valor da propriedade telLine.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link TelephoneType }
     *
     */
    public TelephoneType getTelLine() {
        return telLine;
    }

    /**
     * Define o valor da propriedade telLine.
     *
     * @param value
     *     permitido objeto √©
     *     {@link TelephoneType }
     *
     */
    public void setTelLine(TelephoneType value) {
        this.telLine = value;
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

    /**
     * Obt√©m o valor da propriedade valReload.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getValReload() {
        return valReload;
    }

    /**
     * Define o valor da propriedade valReload.
     *
     * @param value
     *     permitido objeto √©
     *     {@link BigDecimal }
     *
     */
    public void setValReload(BigDecimal value) {
        this.valReload = value;
    }

}
