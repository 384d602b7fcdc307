package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de TelephoneType complex type.</p>
 *
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.</p>
 *
 * <pre>
 * &lt;complexType name="TelephoneType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="areaCd" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="telNb" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TelephoneType", propOrder = {
    "areaCd",
    "telNb"
})
public class TelephoneType {

    // Primitive ints because both elements are required, so an unset value is marshalled as 0.
    // They are parsed as numbers, so a leading zero is dropped: an areaCd of 011 reads back as 11.
    // Nothing above 2147483647 can be held.
    protected int areaCd;
    protected int telNb;

    /**
     * Obt√©m o valor da propriedade areaCd.
     *
     */
    public int getAreaCd() {
        return areaCd;
    }

    /**
     * Define o valor da propriedade areaCd.
     *
     */
    public void setAreaCd(int value) {
        this.areaCd = value;
    }

    /**
     * Obt√©m o valor da propriedade telNb.
     *
     */
    public int getTelNb() {
        return telNb;
    }

    /**
     * Define o valor da propriedade telNb.
     *
     */
    public void setTelNb(int value) {
        this.telNb = value;
    }

}
