package https.infoconv_receita_fazenda_gov_br.ws.cnpj;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * https.infoconv_receita_fazenda_gov_br.ws.cnpj package.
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
	 * schema derived classes for package:
	 * https.infoconv_receita_fazenda_gov_br.ws.cnpj
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link CNPJPerfil3 }
	 * 
	 */
	public CNPJPerfil3 createCNPJPerfil3() {
		// Each factory method returns a bare instance; list-holding types such as ArrayOfSocio
		// create their lists only on first get. A context built from the package name needs this
		// registry to cover every type in the package.
		return new CNPJPerfil3();
	}

	/**
	 * Create an instance of {@link Socio }
	 * 
	 */
	public Socio createSocio() {
		return new Socio();
	}

	/**
	 * Create an instance of {@link ArrayOfString }
	 * 
	 */
	public ArrayOfString createArrayOfString() {
		return new ArrayOfString();
	}

	/**
	 * Create an instance of {@link ArrayOfSocio }
	 * 
	 */
	public ArrayOfSocio createArrayOfSocio() {
		return new ArrayOfSocio();
	}

}
