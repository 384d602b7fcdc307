/*
 * Maps the compensation-slip part of a title by field access: one required MENSAGENS element
 * holding the slip's message lines.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ficha_compensacao_Type", propOrder = {"mensagens"})
public class FichaCompensacaoType {

    // Stored by reference and required, so the caller must create and set the messages object;
    // nothing here creates it.
    @XmlElement(name = "MENSAGENS", required = true)
    protected MensagensFichaCompensacaoType mensagens;

    public MensagensFichaCompensacaoType getMENSAGENS() {
        return mensagens;
    }

    public void setMENSAGENS(MensagensFichaCompensacaoType mensagens) {
        this.mensagens = mensagens;
    }

}
