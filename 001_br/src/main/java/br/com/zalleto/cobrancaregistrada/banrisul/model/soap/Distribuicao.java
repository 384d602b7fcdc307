/*
 * JAXB type holding four optional string attributes: banco, email, sms and whatsapp.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access lets JAXB bypass the setters, so any checks added to them would not run during
 * unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "distribuicao", namespace = "Bergs.Boc.Bocswsxn")
public class Distribuicao {

    /**
     * None of these attributes is marked required, and all are strings. Each unset one stays null
     * and is omitted from the element rather than written as empty.
     */
    @XmlAttribute(name = "banco")
    protected String banco;
    @XmlAttribute(name = "email")
    protected String email;
    @XmlAttribute(name = "sms")
    protected String sms;
    @XmlAttribute(name = "whatsapp")
    protected String whatsapp;

    public String getBanco() {
        return banco;
    }

    public void setBanco(String value) {
        this.banco = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String value) {
        this.sms = value;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String value) {
        this.whatsapp = value;
    }
}
