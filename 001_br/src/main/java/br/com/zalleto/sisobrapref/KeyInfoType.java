/*
 * Binds the XML-DSig KeyInfo element, which holds a single required X509Data child and an optional
 * Id attribute. JAXB reads and writes the fields directly because of FIELD access, so the getters
 * and setters are plain accessors for Java code.
 */
package br.com.zalleto.sisobrapref;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for KeyInfoType complex type of the XML-DSig namespace: the signer's certificate.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyInfoType", namespace = "http://www.w3.org/2000/09/xmldsig#", propOrder = {
    "x509Data"
})
public class KeyInfoType {

    // required marks the element as mandatory in schema terms only; the setter still accepts null.
    @XmlElement(name = "X509Data", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected X509DataType x509Data;
    // Id is an unqualified attribute, and JAXB writes it only when the field is non-null.
    @XmlAttribute(name = "Id")
    protected String id;

    public X509DataType getX509Data() {
        return x509Data;
    }

    public void setX509Data(X509DataType value) {
        this.x509Data = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
