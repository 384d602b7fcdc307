/*
 * Maps the message lines of the compensation slip by field access, as repeated MENSAGEM text
 * elements.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mensagens_ficha_compensacao_Type", propOrder = {"mensagem"})
public class MensagensFichaCompensacaoType {

    @XmlElement(name = "MENSAGEM", required = true)
    protected List<String> mensagem;

    // Creates the list on the first call and returns the live list, never null. Callers add lines
    // to it directly because there is no setter.
    public List<String> getMENSAGEM() {
        if (mensagem == null) {
            mensagem = new ArrayList<>();
        }
        return this.mensagem;
    }

}
