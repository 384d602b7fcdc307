/*
 * JAXB-bound reply type carrying an optional Protocolos list of longs and an optional Resultado.
 * propOrder writes Protocolos before Resultado, so that list sets the XML child order on output.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01;

import br.com.zalleto.jucesp.com.microsoft.schemas._2003._10.serialization.arrays.ArrayOflong;
import br.com.zalleto.jucesp.data.services.jucesp._01.RequestResult;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListarSolicitacoesPorCNJPOut complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListarSolicitacoesPorCNJPOut", propOrder = {
    "protocolos",
    "resultado"
})
public class ListarSolicitacoesPorCNJPOut {

    // The wrapper comes from the Protocolos declaration scoped to this class. A null field omits
    // the element, while a wrapper whose value is null writes Protocolos as nil.
    @XmlElementRef(name = "Protocolos", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOflong> protocolos;
    // Independent of protocolos: both references have required=false, so a reply may hold either,
    // both or neither element.
    @XmlElementRef(name = "Resultado", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<RequestResult> resultado;

    public JAXBElement<ArrayOflong> getProtocolos() {
        return protocolos;
    }

    // Keeps the caller's wrapper reference unchanged, and the getter hands back that same
    // reference.
    public void setProtocolos(JAXBElement<ArrayOflong> value) {
        this.protocolos = value;
    }

    public JAXBElement<RequestResult> getResultado() {
        return resultado;
    }

    public void setResultado(JAXBElement<RequestResult> value) {
        this.resultado = value;
    }

}
