package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de ParcelamentoType complex type.</p>
 *
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.</p>
 *
 * <pre>
 * &lt;complexType name="ParcelamentoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cnpj" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cpf" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="instlmtNb" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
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
@XmlType(name = "ParcelamentoType", propOrder = {
    "cnpj",
    "cpf",
    "instlmtNb",
    "idrDbt",
    "prcgCd"
})
public class ParcelamentoType {

    // With FIELD access JAXB binds these fields directly, so each field name is the XML element
    // name and must match a propOrder entry; renaming one without updating propOrder makes
    // JAXBContext creation fail. A null field is left out when marshalling, which matches
    // minOccurs="0".
    protected String cnpj;
    protected String cpf;
    // Integer rather than int so an absent instlmtNb stays null instead of becoming 0, which a
    // primitive would always write out. Values must fit xs:int, the same range as Java int.
    protected Integer instlmtNb;
    protected String idrDbt;
    // Boxed for the same reason as instlmtNb: null means the element is omitted.
    protected Integer prcgCd;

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
     * Obt√©m o valor da propriedade instlmtNb.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link Integer }
     *
     */
    public Integer getInstlmtNb() {
        return instlmtNb;
    }

    /**
     * Define o valor da propriedade instlmtNb.
     *
     * @param value
     *     permitido objeto √©
     *     {@link Integer }
     *
     */
    public void setInstlmtNb(Integer value) {
        this.instlmtNb = value;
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
