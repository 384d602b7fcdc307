/*
 * Holds the reply of a list-requests operation as a JAXB-bound XML type with two elements, a
 * result record and a collection of request entries. Each is wrapped in a JAXBElement, so an
 * absent element (null field) can be told apart from one sent as nil (a wrapper whose value is
 * null).
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import br.com.zalleto.jucesp.data.services.jucesp._01.RequestResult;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListarSolicitacoesInscricaoMunicipalOut complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListarSolicitacoesInscricaoMunicipalOut", propOrder = {
    "resultado",
    "solicitacoes"
})
public class ListarSolicitacoesInscricaoMunicipalOut {

    // JAXB writes this field directly rather than through the setter, because access is FIELD.
    // When marshalling, the element name comes from the wrapper's own QName, so a wrapper built
    // with another name or namespace is written under that other name.
    @XmlElementRef(name = "Resultado", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<RequestResult> resultado;
    // A null field omits the element from the output, while a wrapper whose value is null writes
    // it as nil.
    @XmlElementRef(name = "solicitacoes", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfsolicitacao> solicitacoes;

    public JAXBElement<RequestResult> getResultado() {
        return resultado;
    }

    public void setResultado(JAXBElement<RequestResult> value) {
        this.resultado = value;
    }

    // Returns the wrapper itself; callers check it for null before calling getValue(), which may
    // also return null.
    public JAXBElement<ArrayOfsolicitacao> getSolicitacoes() {
        return solicitacoes;
    }

    public void setSolicitacoes(JAXBElement<ArrayOfsolicitacao> value) {
        this.solicitacoes = value;
    }

}
