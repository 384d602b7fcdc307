package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp;

import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ListarSolicitacoesInscricaoMunicipalOut;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de anonymous complex type.
 * 
 * <p>
 * O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro
 * desta classe.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal}ListarSolicitacoesInscricaoMunicipalResult" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "listarSolicitacoesInscricaoMunicipalResult" })
@XmlRootElement(name = "ListarSolicitacoesInscricaoMunicipalResponse")
public class ListarSolicitacoesInscricaoMunicipalResponse {

	// Wrapped in JAXBElement so an absent result (null field) stays distinct from one sent nil.
	// Build the value with
	// ObjectFactory.createListarSolicitacoesInscricaoMunicipalResponseListarSolicitacoesInscricaoMunicipalResult,
	// whose declaration is scoped to this class and carries this name and namespace.
	@XmlElementRef(name = "ListarSolicitacoesInscricaoMunicipalResult", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", type = JAXBElement.class, required = false)
	protected JAXBElement<ListarSolicitacoesInscricaoMunicipalOut> listarSolicitacoesInscricaoMunicipalResult;

	/**
	 * Obtém o valor da propriedade
	 * listarSolicitacoesInscricaoMunicipalResult.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link ListarSolicitacoesInscricaoMunicipalOut }{@code >}
	 *         {@link JAXBElement }{@code <}
	 *         {@link ListarSolicitacoesInscricaoMunicipalOut }{@code >}
	 * 
	 */
	public JAXBElement<ListarSolicitacoesInscricaoMunicipalOut> getListarSolicitacoesInscricaoMunicipalResult() {
		// Returns null when the response had no result element, so check before calling
		// getValue().
		return listarSolicitacoesInscricaoMunicipalResult;
	}

	/**
	 * Define o valor da propriedade
	 * listarSolicitacoesInscricaoMunicipalResult.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link ListarSolicitacoesInscricaoMunicipalOut }{@code >}
	 *            {@link JAXBElement }{@code <}
	 *            {@link ListarSolicitacoesInscricaoMunicipalOut }{@code >}
	 * 
	 */
	public void setListarSolicitacoesInscricaoMunicipalResult(
			JAXBElement<ListarSolicitacoesInscricaoMunicipalOut> value) {
		// Passing null leaves the element out of the marshalled XML entirely.
		this.listarSolicitacoesInscricaoMunicipalResult = value;
	}
}
