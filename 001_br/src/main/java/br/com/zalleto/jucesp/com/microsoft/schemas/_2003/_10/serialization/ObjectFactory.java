package br.com.zalleto.jucesp.com.microsoft.schemas._2003._10.serialization;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the serialization namespace that the JUCESP port interfaces list in their
 * XmlSeeAlso. No type of that namespace is used by these services, so it declares nothing.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
