/*
 * Wrapper for the getVersionResponse element. Its single child, return, is read as plain text into
 * a String, and field access binds _return directly.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.v5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVersionResponse", namespace = "", propOrder = {"_return"})
public class GetVersionResponse {

    // The underscore is needed because return is a Java keyword; the element name puts the keyword
    // back.
    @XmlElement(name = "return")
    protected String _return;

    public String getReturn() {
        return _return;
    }

    public void setReturn(String _return) {
        this._return = _return;
    }

}
