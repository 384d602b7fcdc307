package br.com.zalleto.cobrancaregistrada.bb.soap;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * generated in the br.com.zalleto.cobrancaregistrada.bb.soap package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation
 * for XML content. The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived
	 * classes for package: br.com.zalleto.cobrancaregistrada.bb.soap
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Resposta }
	 * 
	 */
	public Resposta createResposta() {
		// Every create method returns a new, empty instance whose fields all start null.
		return new Resposta();
	}

	/**
	 * Create an instance of {@link Root }
	 * 
	 */
	public Root createRoot() {
		// Keep one factory method per bound class, because a JAXBContext built from this package
		// finds its classes through this registry.
		return new Root();
	}

	/**
	 * Create an instance of {@link Requisicao }
	 * 
	 */
	public Requisicao createRequisicao() {
		return new Requisicao();
	}

	/**
	 * Create an instance of {@link Erro }
	 * 
	 */
	public Erro createErro() {
		return new Erro();
	}

}
