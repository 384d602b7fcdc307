/*
 * JAXB wrapper for the list-by-date response element. It holds the ListarSolicitacoesPorDataOut
 * result inside a JAXBElement.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp;

import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorDataOut;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "listarSolicitacoesPorDataResult"
})
@XmlRootElement(name = "ListarSolicitacoesPorDataResponse")
public class ListarSolicitacoesPorDataResponse {

    // Typed as JAXBElement with required=false so that an absent element (a null field) can be
    // told apart from one that is present but nil. Calling getValue on the element yields the
    // output object.
    @XmlElementRef(name = "ListarSolicitacoesPorDataResult", namespace = "Jucesp.Services.Licenciamentos.Licenciamento", type = JAXBElement.class, required = false)
    protected JAXBElement<ListarSolicitacoesPorDataOut> listarSolicitacoesPorDataResult;

    public JAXBElement<ListarSolicitacoesPorDataOut> getListarSolicitacoesPorDataResult() {
        return listarSolicitacoesPorDataResult;
    }

    public void setListarSolicitacoesPorDataResult(JAXBElement<ListarSolicitacoesPorDataOut> value) {
        this.listarSolicitacoesPorDataResult = value;
    }

}
