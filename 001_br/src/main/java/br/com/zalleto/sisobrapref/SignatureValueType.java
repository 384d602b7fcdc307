/*
 * Holds the signature bytes as the text of a SignatureValue element; JAXB writes the byte array as
 * base64 and decodes it back when reading.
 */
package br.com.zalleto.sisobrapref;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for SignatureValueType complex type of the XML-DSig namespace: the base64 signature.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignatureValueType", namespace = "http://www.w3.org/2000/09/xmldsig#", propOrder = {
    "value"
})
public class SignatureValueType {

    @XmlValue
    protected byte[] value;
    @XmlAttribute(name = "Id")
    protected String id;

    public byte[] getValue() {
        return value;
    }

    // Keeps the caller's array itself, not a copy, so later writes to that array show up in what
    // is marshalled.
    public void setValue(byte[] value) {
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
