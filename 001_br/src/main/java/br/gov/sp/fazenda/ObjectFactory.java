package br.gov.sp.fazenda;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the br.gov.sp.fazenda package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: br.gov.sp.fazenda
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link PessoaJuridica }
	 * 
	 */
	public PessoaJuridica createPessoaJuridica() {
		// Returns an empty instance. Every field, including the required DataConsulta, starts null
		// and must be set before marshalling if the output has to satisfy the schema.
		return new PessoaJuridica();
	}

}
