package br.com.zalleto.jucesp.com.microsoft.schemas._2003._10.serialization.arrays;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory methods and element declarations for the schema types of package br.com.zalleto.jucesp.com.microsoft.schemas._2003._10.serialization.arrays.
 * Each nillable element held as a JAXBElement is declared here, scoped to the class that holds it.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public ArrayOflong createArrayOflong() {
        return new ArrayOflong();
    }

}
