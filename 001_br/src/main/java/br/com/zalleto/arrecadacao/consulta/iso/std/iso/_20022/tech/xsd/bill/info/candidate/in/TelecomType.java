package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de TelecomType complex type.</p>
 *
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.</p>
 *
 * <pre>
 * &lt;complexType name="TelecomType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="telSvc" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in}TelecomTvTelType" minOccurs="0"/>
 *         &lt;element name="tvSvc" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in}TelecomTvTelType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TelecomType", propOrder = {
    "telSvc",
    "tvSvc"
})
public class TelecomType {

    // telSvc and tvSvc share TelecomTvTelType, so only the field, and thus the element name, marks
    // which service a value belongs to. Both may be set or both null, since nothing here limits it
    // to one. A null field is omitted, and telSvc is written before tvSvc.
    protected TelecomTvTelType telSvc;
    protected TelecomTvTelType tvSvc;

    /**
     * Obt√©m o valor da propriedade telSvc.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link TelecomTvTelType }
     *
     */
    public TelecomTvTelType getTelSvc() {
        return telSvc;
    }

    /**
     * Define o valor da propriedade telSvc.
     *
     * @param value
     *     permitido objeto √©
     *     {@link TelecomTvTelType }
     *
     */
    public void setTelSvc(TelecomTvTelType value) {
        this.telSvc = value;
    }

    /**
     * Obt√©m o valor da propriedade tvSvc.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link TelecomTvTelType }
     *
     */
    public TelecomTvTelType getTvSvc() {
        return tvSvc;
    }

    /**
     * Define o valor da propriedade tvSvc.
     *
     * @param value
     *     permitido objeto √©
     *     {@link TelecomTvTelType }
     *
     */
    public void setTvSvc(TelecomTvTelType value) {
        this.tvSvc = value;
    }

}
