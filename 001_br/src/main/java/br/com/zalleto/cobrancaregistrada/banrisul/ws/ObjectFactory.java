package br.com.zalleto.cobrancaregistrada.banrisul.ws;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in this package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding of schema
 * type definitions, element declarations and model groups.  Factory methods for each
 * of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RegistrarTitulo }
     * 
     */
    public RegistrarTitulo createRegistrarTitulo() {
        // The registry lets JAXB find this package's classes. XmlEntrada and RegistrarTituloResult
        // have no root element of their own and are reached only through their wrappers.
        return new RegistrarTitulo();
    }

    /**
     * Create an instance of {@link RegistrarTituloResponse }
     * 
     */
    public RegistrarTituloResponse createRegistrarTituloResponse() {
        return new RegistrarTituloResponse();
    }

    /**
     * Create an instance of {@link RegistrarTitulo.XmlEntrada }
     * 
     */
    public RegistrarTitulo.XmlEntrada createRegistrarTituloXmlEntrada() {
        // Each factory method returns a new, empty instance whose fields stay null until set or
        // unmarshalled.
        return new RegistrarTitulo.XmlEntrada();
    }

    /**
     * Create an instance of {@link RegistrarTituloResponse.RegistrarTituloResult }
     * 
     */
    public RegistrarTituloResponse.RegistrarTituloResult createRegistrarTituloResponseRegistrarTituloResult() {
        return new RegistrarTituloResponse.RegistrarTituloResult();
    }

}
