/*
 * JAXB type that maps the five string attributes of the hibrido element to fields, which JAXB
 * reads and writes directly under field access.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hibrido", namespace = "Bergs.Boc.Bocswsxn")
public class Hibrido {

    /**
     * All five attributes are optional strings. Any attribute missing from the XML leaves its
     * field null after unmarshalling.
     */
    @XmlAttribute(name = "autoriza")
    protected String autoriza;
    @XmlAttribute(name = "situacao")
    protected String situacao;
    @XmlAttribute(name = "txid")
    protected String txid;
    @XmlAttribute(name = "location")
    protected String location;
    /**
     * The Java name copiaCola differs from the XML name copia_cola. The attribute name given here
     * is the one the XML must use.
     */
    @XmlAttribute(name = "copia_cola")
    protected String copiaCola;

    public String getAutoriza() {
        return autoriza;
    }

    public void setAutoriza(String value) {
        this.autoriza = value;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String value) {
        this.situacao = value;
    }

    public String getTxid() {
        return txid;
    }

    public void setTxid(String value) {
        this.txid = value;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String value) {
        this.location = value;
    }

    public String getCopiaCola() {
        return copiaCola;
    }

    public void setCopiaCola(String value) {
        this.copiaCola = value;
    }
}
