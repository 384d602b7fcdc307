/*
 * Wrapper that JAXB fills from a consultaTituloResponse element. Its single child holds the whole
 * answer as a TituloGenericResponse, and namespace "" puts the type name in no namespace.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.v5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultaTituloResponse", namespace = "", propOrder = {"_return"})
public class ConsultaTituloResponse {

    // The element is named return, which is a Java keyword, so the field takes a leading
    // underscore and this annotation restores the name.
    @XmlElement(name = "return")
    protected TituloGenericResponse _return;

    public TituloGenericResponse getReturn() {
        return _return;
    }

    public void setReturn(TituloGenericResponse _return) {
        this._return = _return;
    }

}
