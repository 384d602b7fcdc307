/*
 * Extends MessageRequest and adds one optional string element, CNPJouProtocoloREDESIM, wrapped in
 * a JAXBElement so that absent and nil can be told apart.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01;

import br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.MessageRequest;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConsultarDadosEmpresaIn complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsultarDadosEmpresaIn", propOrder = {
    "cnpJouProtocoloREDESIM"
})
public class ConsultarDadosEmpresaIn
    extends MessageRequest
{

    // The field name differs in case from the accessors. With field access only the field and its
    // annotation matter for binding, and propOrder must use the field's exact spelling.
    @XmlElementRef(name = "CNPJouProtocoloREDESIM", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> cnpJouProtocoloREDESIM;

    public JAXBElement<String> getCNPJouProtocoloREDESIM() {
        return cnpJouProtocoloREDESIM;
    }

    // Nothing here checks which kind of identifier the string holds, and it goes out exactly as
    // set.
    public void setCNPJouProtocoloREDESIM(JAXBElement<String> value) {
        this.cnpJouProtocoloREDESIM = value;
    }

}
