/*
 * Holds a password and a username as optional text elements of Jucesp.Services.Data/01. Password
 * is written before Username, as propOrder lists them.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AuthenticationHeader complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthenticationHeader", propOrder = {
    "password",
    "username"
})
public class AuthenticationHeader {

    // A null field omits the element; to send an empty or nil value, a JAXBElement named Password
    // in this namespace has to be set.
    @XmlElementRef(name = "Password", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> password;
    // The same wrapper rule as for Password applies, under the name Username.
    @XmlElementRef(name = "Username", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> username;

    public JAXBElement<String> getPassword() {
        return password;
    }

    public void setPassword(JAXBElement<String> value) {
        this.password = value;
    }

    public JAXBElement<String> getUsername() {
        return username;
    }

    public void setUsername(JAXBElement<String> value) {
        this.username = value;
    }

}
