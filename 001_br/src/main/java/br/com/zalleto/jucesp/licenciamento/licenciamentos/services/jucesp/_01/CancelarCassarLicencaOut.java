/*
 * Wraps the outcome of a cancel-revocation call as one optional result element bound by field
 * access. A null field means the element was absent, and a wrapper holding null means it was nil.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01;

import br.com.zalleto.jucesp.data.services.jucesp._01.RequestResult;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CancelarCassarLicencaOut complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CancelarCassarLicencaOut", propOrder = {
    "resultado"
})
public class CancelarCassarLicencaOut {

    @XmlElementRef(name = "Resultado", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<RequestResult> resultado;

    // Callers check both the wrapper and its value before reading the result.
    public JAXBElement<RequestResult> getResultado() {
        return resultado;
    }

    public void setResultado(JAXBElement<RequestResult> value) {
        this.resultado = value;
    }

}
