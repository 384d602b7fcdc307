package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de VeiculoIDType complex type.</p>
 *
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.</p>
 *
 * <pre>
 * &lt;complexType name="VeiculoIDType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="renavam" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="carPlate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cnpj" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cpf" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VeiculoIDType", propOrder = {
    "renavam",
    "carPlate",
    "cnpj",
    "cpf"
})
public class VeiculoIDType {

    // Same fields as VeiculoIDGenericType without idrDbt and prcgCd, and with cnpj before cpf.
    // propOrder, bound to these field names by FIELD access, fixes that order. All four are
    // optional: null fields are left out, and an object with all four null marshals to an empty
    // element. The setters do no checking, so any string, empty ones included, is written as set.
    protected String renavam;
    protected String carPlate;
    protected String cnpj;
    protected String cpf;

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

}
