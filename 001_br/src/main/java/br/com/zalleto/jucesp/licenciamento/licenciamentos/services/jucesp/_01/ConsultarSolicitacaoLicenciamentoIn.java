/*
 * Request payload that looks up one licensing request by its id. It adds that id to the fields
 * inherited from MessageRequest, and JAXB binds it through field access.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01;

import br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.MessageRequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsultarSolicitacaoLicenciamentoIn", propOrder = {
    "idSolicitacaoLicenciamento"
})
public class ConsultarSolicitacaoLicenciamentoIn
    extends MessageRequest
{

    // A boxed Long lets the id stay null, in which case JAXB omits the IdSolicitacaoLicenciamento
    // element instead of sending zero.
    @XmlElement(name = "IdSolicitacaoLicenciamento")
    protected Long idSolicitacaoLicenciamento;

    public Long getIdSolicitacaoLicenciamento() {
        return idSolicitacaoLicenciamento;
    }

    public void setIdSolicitacaoLicenciamento(Long value) {
        this.idSolicitacaoLicenciamento = value;
    }

}
