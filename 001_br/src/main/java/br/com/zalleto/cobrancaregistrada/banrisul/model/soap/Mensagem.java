/*
 * JAXB type for one mensagem element, holding a line number and its text as attributes.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mensagem", namespace = "Bergs.Boc.Bocswsxn")
public class Mensagem {

    /**
     * linha is a primitive short, so it is always written, as 0 if never set. A null texto is
     * simply left out despite being marked required.
     */
    @XmlAttribute(name = "linha", required = true)
    protected short linha;
    @XmlAttribute(name = "texto", required = true)
    protected String texto;

    public short getLinha() {
        return linha;
    }

    public void setLinha(short value) {
        this.linha = value;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String value) {
        this.texto = value;
    }
}
