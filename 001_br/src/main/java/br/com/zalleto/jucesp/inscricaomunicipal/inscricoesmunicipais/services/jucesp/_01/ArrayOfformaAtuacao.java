package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de ArrayOfformaAtuacao complex type.
 * 
 * <p>
 * O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro
 * desta classe.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfformaAtuacao"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="formaAtuacao" type="{Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01}formaAtuacao" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfformaAtuacao", propOrder = { "formaAtuacao" })
public class ArrayOfformaAtuacao {

	// Null entries survive marshalling as nil formaAtuacao elements, so a list read back may hold
	// null items among the values.
	@XmlElement(nillable = true)
	protected List<FormaAtuacao> formaAtuacao;

	/**
	 * Gets the value of the formaAtuacao property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the formaAtuacao property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFormaAtuacao().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link FormaAtuacao }
	 * 
	 * 
	 */
	public List<FormaAtuacao> getFormaAtuacao() {
		// Lazily allocated; callers always receive a live, non-null list, and an empty list
		// produces no formaAtuacao elements.
		if (formaAtuacao == null) {
			formaAtuacao = new ArrayList<FormaAtuacao>();
		}
		return this.formaAtuacao;
	}
}
