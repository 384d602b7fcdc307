package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp;

import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ConsultarDadosInscricaoMunicipalIn;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ConsultarDadosInscricaoMunicipalOut;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.InformarAnaliseInscricaoMunicipalIn;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.InformarAnaliseInscricaoMunicipalOut;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ListarSolicitacoesInscricaoMunicipalOut;
import br.com.zalleto.jucesp.inscricaomunicipal.inscrticoesmunicipais.services.jucesp._01.ListarSolicitacoesInscricaoMunicipalIn;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal package.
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
	 * One QName serves every "dto" element. The three dto factory methods below differ only by
	 * scope class, so renaming this changes the request payload of all three operations.
	 */
	private final static QName _ListarSolicitacoesInscricaoMunicipalDto_QNAME = new QName(
			"Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", "dto");
	private final static QName _ListarSolicitacoesInscricaoMunicipalResponseListarSolicitacoesInscricaoMunicipalResult_QNAME = new QName(
			"Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal",
			"ListarSolicitacoesInscricaoMunicipalResult");
	private final static QName _ConsultarDadosInscricaoMunicipalResponseConsultarDadosInscricaoMunicipalResult_QNAME = new QName(
			"Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal",
			"ConsultarDadosInscricaoMunicipalResult");
	private final static QName _InformarAnaliseInscricaoMunicipalResponseInformarAnaliseInscricaoMunicipalResult_QNAME = new QName(
			"Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal",
			"InformarAnaliseInscricaoMunicipalResult");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link InformarAnaliseInscricaoMunicipalResponse }
	 * 
	 */
	public InformarAnaliseInscricaoMunicipalResponse createInformarAnaliseInscricaoMunicipalResponse() {
		return new InformarAnaliseInscricaoMunicipalResponse();
	}

	/**
	 * Create an instance of {@link ConsultarDadosInscricaoMunicipalResponse }
	 * 
	 */
	public ConsultarDadosInscricaoMunicipalResponse createConsultarDadosInscricaoMunicipalResponse() {
		return new ConsultarDadosInscricaoMunicipalResponse();
	}

	/**
	 * Create an instance of {@link ConsultarDadosInscricaoMunicipal }
	 * 
	 */
	public ConsultarDadosInscricaoMunicipal createConsultarDadosInscricaoMunicipal() {
		return new ConsultarDadosInscricaoMunicipal();
	}

	/**
	 * Create an instance of
	 * {@link ListarSolicitacoesInscricaoMunicipalResponse }
	 * 
	 */
	public ListarSolicitacoesInscricaoMunicipalResponse createListarSolicitacoesInscricaoMunicipalResponse() {
		return new ListarSolicitacoesInscricaoMunicipalResponse();
	}

	/**
	 * Create an instance of {@link ListarSolicitacoesInscricaoMunicipal }
	 * 
	 */
	public ListarSolicitacoesInscricaoMunicipal createListarSolicitacoesInscricaoMunicipal() {
		return new ListarSolicitacoesInscricaoMunicipal();
	}

	/**
	 * Create an instance of {@link InformarAnaliseInscricaoMunicipal }
	 * 
	 */
	public InformarAnaliseInscricaoMunicipal createInformarAnaliseInscricaoMunicipal() {
		return new InformarAnaliseInscricaoMunicipal();
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link ListarSolicitacoesInscricaoMunicipalIn }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", name = "dto", scope = ListarSolicitacoesInscricaoMunicipal.class)
	public JAXBElement<ListarSolicitacoesInscricaoMunicipalIn> createListarSolicitacoesInscricaoMunicipalDto(
			ListarSolicitacoesInscricaoMunicipalIn value) {
		// The scope ties this "dto" to ListarSolicitacoesInscricaoMunicipal, so the same QName can
		// carry a different payload type inside another request.
		return new JAXBElement<ListarSolicitacoesInscricaoMunicipalIn>(
				_ListarSolicitacoesInscricaoMunicipalDto_QNAME,
				ListarSolicitacoesInscricaoMunicipalIn.class,
				ListarSolicitacoesInscricaoMunicipal.class, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link ListarSolicitacoesInscricaoMunicipalOut }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", name = "ListarSolicitacoesInscricaoMunicipalResult", scope = ListarSolicitacoesInscricaoMunicipalResponse.class)
	public JAXBElement<ListarSolicitacoesInscricaoMunicipalOut> createListarSolicitacoesInscricaoMunicipalResponseListarSolicitacoesInscricaoMunicipalResult(
			ListarSolicitacoesInscricaoMunicipalOut value) {
		// Wraps the result with the QName and scope that
		// ListarSolicitacoesInscricaoMunicipalResponse expects. A null value gives an element
		// marked nil, not an absent one; to omit the element, set the field to null.
		return new JAXBElement<ListarSolicitacoesInscricaoMunicipalOut>(
				_ListarSolicitacoesInscricaoMunicipalResponseListarSolicitacoesInscricaoMunicipalResult_QNAME,
				ListarSolicitacoesInscricaoMunicipalOut.class,
				ListarSolicitacoesInscricaoMunicipalResponse.class, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link ConsultarDadosInscricaoMunicipalOut }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", name = "ConsultarDadosInscricaoMunicipalResult", scope = ConsultarDadosInscricaoMunicipalResponse.class)
	public JAXBElement<ConsultarDadosInscricaoMunicipalOut> createConsultarDadosInscricaoMunicipalResponseConsultarDadosInscricaoMunicipalResult(
			ConsultarDadosInscricaoMunicipalOut value) {
		// Same rule as the other Result factories: the scope is
		// ConsultarDadosInscricaoMunicipalResponse, and a null value is written as nil.
		return new JAXBElement<ConsultarDadosInscricaoMunicipalOut>(
				_ConsultarDadosInscricaoMunicipalResponseConsultarDadosInscricaoMunicipalResult_QNAME,
				ConsultarDadosInscricaoMunicipalOut.class,
				ConsultarDadosInscricaoMunicipalResponse.class, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link ConsultarDadosInscricaoMunicipalIn }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", name = "dto", scope = ConsultarDadosInscricaoMunicipal.class)
	public JAXBElement<ConsultarDadosInscricaoMunicipalIn> createConsultarDadosInscricaoMunicipalDto(
			ConsultarDadosInscricaoMunicipalIn value) {
		// Reuses the shared "dto" QName. Only the scope ConsultarDadosInscricaoMunicipal.class
		// sets this declaration apart from the other two dto factories.
		return new JAXBElement<ConsultarDadosInscricaoMunicipalIn>(
				_ListarSolicitacoesInscricaoMunicipalDto_QNAME,
				ConsultarDadosInscricaoMunicipalIn.class,
				ConsultarDadosInscricaoMunicipal.class, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link InformarAnaliseInscricaoMunicipalIn }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", name = "dto", scope = InformarAnaliseInscricaoMunicipal.class)
	public JAXBElement<InformarAnaliseInscricaoMunicipalIn> createInformarAnaliseInscricaoMunicipalDto(
			InformarAnaliseInscricaoMunicipalIn value) {
		// Third user of the shared "dto" QName, told apart only by the scope
		// InformarAnaliseInscricaoMunicipal.class.
		return new JAXBElement<InformarAnaliseInscricaoMunicipalIn>(
				_ListarSolicitacoesInscricaoMunicipalDto_QNAME,
				InformarAnaliseInscricaoMunicipalIn.class,
				InformarAnaliseInscricaoMunicipal.class, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link InformarAnaliseInscricaoMunicipalOut }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", name = "InformarAnaliseInscricaoMunicipalResult", scope = InformarAnaliseInscricaoMunicipalResponse.class)
	public JAXBElement<InformarAnaliseInscricaoMunicipalOut> createInformarAnaliseInscricaoMunicipalResponseInformarAnaliseInscricaoMunicipalResult(
			InformarAnaliseInscricaoMunicipalOut value) {
		// Scoped to InformarAnaliseInscricaoMunicipalResponse; a null value is marshalled as a nil
		// element.
		return new JAXBElement<InformarAnaliseInscricaoMunicipalOut>(
				_InformarAnaliseInscricaoMunicipalResponseInformarAnaliseInscricaoMunicipalResult_QNAME,
				InformarAnaliseInscricaoMunicipalOut.class,
				InformarAnaliseInscricaoMunicipalResponse.class, value);
	}

}
