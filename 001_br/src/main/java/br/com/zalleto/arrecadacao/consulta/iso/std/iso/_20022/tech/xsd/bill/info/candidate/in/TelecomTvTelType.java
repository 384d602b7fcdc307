package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de TelecomTvTelType complex type.</p>
 *
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.</p>
 *
 * <pre>
 * &lt;complexType name="TelecomTvTelType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cstmrCd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cpf" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cnpj" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="refDt" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in}dateRefSimpleType" minOccurs="0"/>
 *         &lt;element name="telLine" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in}TelephoneType" minOccurs="0"/>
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
@XmlType(name = "TelecomTvTelType", propOrder = {
    "cstmrCd",
    "cpf",
    "cnpj",
    "refDt",
    "telLine",
    "idrDbt",
    "prcgCd"
})
public class TelecomTvTelType {

    // Bound by FIELD access: each field name is the element name and must appear in propOrder,
    // whose order, not the declaration order, decides how elements are written. Here cstmrCd leads
    // and cpf comes before cnpj.
    protected String cstmrCd;
    protected String cpf;
    protected String cnpj;
    // refDt and telLine are nested types returned by reference from their getters, so editing the
    // returned object changes this instance too.
    protected DateRefSimpleType refDt;
    // TelephoneType's members are required ints, so a set telLine always carries both values,
    // written as 0 when never assigned; null omits the element altogether.
    protected TelephoneType telLine;
    protected String idrDbt;
    // Boxed so a missing prcgCd unmarshals as null and is not written on marshal, where an int
    // would always emit 0. The setters perform no checks, so any String, an empty one included, is
    // written as given.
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

}
