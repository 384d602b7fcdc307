package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de atividadeAuxiliar complex type.
 * 
 * <p>
 * O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro
 * desta classe.
 * 
 * <pre>
 * &lt;complexType name="atividadeAuxiliar"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="codAtividadeAuxiliar" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="descricaoAtividadeAuxiliar" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="atividadeAuxiliarPrincipal" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "atividadeAuxiliar", propOrder = { "codAtividadeAuxiliar",
		"descricaoAtividadeAuxiliar", "atividadeAuxiliarPrincipal" })
public class AtividadeAuxiliar {

	// All three elements are optional and wrapped. A null field leaves the element out, while a
	// JAXBElement with a null value sends it marked nil. propOrder fixes the output order as cod,
	// then descricao, then principal.
	@XmlElementRef(name = "codAtividadeAuxiliar", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
	protected JAXBElement<String> codAtividadeAuxiliar;
	// The wrapper must carry this name and the /01 namespace; a wrapper under any other QName is
	// not treated as this field.
	@XmlElementRef(name = "descricaoAtividadeAuxiliar", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
	protected JAXBElement<String> descricaoAtividadeAuxiliar;
	// Carried as plain text, not a boolean, so whatever value the service sends is kept unchanged.
	@XmlElementRef(name = "atividadeAuxiliarPrincipal", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
	protected JAXBElement<String> atividadeAuxiliarPrincipal;

	/**
	 * Obtém o valor da propriedade codAtividadeAuxiliar.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link String }{@code >} {@link JAXBElement }{@code <}
	 *         {@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getCodAtividadeAuxiliar() {
		// Null when codAtividadeAuxiliar was absent; a present but nil element gives a wrapper
		// with a null value, so check both before use.
		return codAtividadeAuxiliar;
	}

	/**
	 * Define o valor da propriedade codAtividadeAuxiliar.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link String }{@code >} {@link JAXBElement }{@code <}
	 *            {@link String }{@code >}
	 * 
	 */
	public void setCodAtividadeAuxiliar(JAXBElement<String> value) {
		this.codAtividadeAuxiliar = value;
	}

	/**
	 * Obtém o valor da propriedade descricaoAtividadeAuxiliar.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link String }{@code >} {@link JAXBElement }{@code <}
	 *         {@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getDescricaoAtividadeAuxiliar() {
		// Same absent versus nil rule as the code field: check for null first, then for a null
		// value.
		return descricaoAtividadeAuxiliar;
	}

	/**
	 * Define o valor da propriedade descricaoAtividadeAuxiliar.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link String }{@code >} {@link JAXBElement }{@code <}
	 *            {@link String }{@code >}
	 * 
	 */
	public void setDescricaoAtividadeAuxiliar(JAXBElement<String> value) {
		this.descricaoAtividadeAuxiliar = value;
	}

	/**
	 * Obtém o valor da propriedade atividadeAuxiliarPrincipal.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link String }{@code >} {@link JAXBElement }{@code <}
	 *         {@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getAtividadeAuxiliarPrincipal() {
		// Returns the raw text wrapper or null. Any meaning given to particular values is left to
		// the caller.
		return atividadeAuxiliarPrincipal;
	}

	/**
	 * Define o valor da propriedade atividadeAuxiliarPrincipal.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link String }{@code >} {@link JAXBElement }{@code <}
	 *            {@link String }{@code >}
	 * 
	 */
	public void setAtividadeAuxiliarPrincipal(JAXBElement<String> value) {
		this.atividadeAuxiliarPrincipal = value;
	}
}
