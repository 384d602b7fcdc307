package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de VeiculoIDGenericType complex type.</p>
 *
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.</p>
 *
 * <pre>
 * &lt;complexType name="VeiculoIDGenericType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="renavam" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="carPlate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cpf" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cnpj" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "VeiculoIDGenericType", propOrder = {
    "renavam",
    "carPlate",
    "cpf",
    "cnpj",
    "idrDbt",
    "prcgCd"
})
public class VeiculoIDGenericType {

    // Bound by FIELD access, so field names are element names and propOrder sets the written
    // order: renavam, carPlate, cpf, cnpj, idrDbt, prcgCd. VeiculoIDType puts cnpj before cpf, so
    // the sequences of the two types are not interchangeable. Every field is optional: a null one
    // is absent from the XML, and the setters accept null to remove an element.
    protected String renavam;
    // carPlate and renavam are plain strings with no format check here, so whatever is set is
    // written unchanged.
    protected String carPlate;
    protected String cpf;
    protected String cnpj;
    protected String idrDbt;
    // Boxed so an absent prcgCd stays null and is omitted on marshal instead of being sent as 0.
    // xs:int and Java int share the range -2147483648 to 2147483647.
    protected Integer prcgCd;

    /**
     * Obt√©m o valor da propriedade renavam.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link String }
     *
     */
    public String getRenavam() {
        return renavam;
    }

    /**
     * Define o valor da propriedade renavam.
     *
     * @param value
     *     permitido objeto √©
     *     {@link String }
     *
     */
    public void setRenavam(String value) {
        this.renavam = value;
    }

    /**
     * Obt√©m o valor da propriedade carPlate.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link String }
     *
     */
    public String getCarPlate() {
        return carPlate;
    }

    /**
     * Define o valor da propriedade carPlate.
     *
     * @param value
     *     permitido objeto √©
     *     {@link String }
     *
     */
    public void setCarPlate(String value) {
        this.carPlate = value;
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
