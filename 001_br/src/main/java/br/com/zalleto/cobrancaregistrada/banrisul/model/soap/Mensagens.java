/*
 * JAXB container holding the repeated mensagem child elements of a mensagens element as a list.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mensagens", namespace = "Bergs.Boc.Bocswsxn", propOrder = {
    "mensagem"
})
public class Mensagens {

    @XmlElement(required = true, namespace = "Bergs.Boc.Bocswsxn")
    protected List<br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Mensagem> mensagem;

    // Creates the list on first call and returns the live list. There is no setter, so callers
    // fill it by adding to what this returns.
    public List<br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Mensagem> getMensagem() {
        if (mensagem == null) {
            mensagem = new ArrayList<br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Mensagem>();
        }
        return this.mensagem;
    }
}
