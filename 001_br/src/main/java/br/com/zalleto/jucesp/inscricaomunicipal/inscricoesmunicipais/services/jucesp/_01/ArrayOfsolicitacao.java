package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de ArrayOfsolicitacao complex type.
 * 
 * <p>
 * O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro
 * desta classe.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfsolicitacao"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="solicitacao" type="{Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01}solicitacao" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfsolicitacao", propOrder = { "solicitacao" })
public class ArrayOfsolicitacao {

	// Null items are kept and written as nil solicitacao elements, and they come back as null
	// entries after unmarshalling.
	@XmlElement(nillable = true)
	protected List<Solicitacao> solicitacao;

	/**
	 * Gets the value of the solicitacao property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the solicitacao property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSolicitacao().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Solicitacao }
	 * 
	 * 
	 */
	public List<Solicitacao> getSolicitacao() {
		// Built on first access so the getter never returns null; no solicitacao elements in the
		// input gives an empty list.
		if (solicitacao == null) {
			solicitacao = new ArrayList<Solicitacao>();
		}
		return this.solicitacao;
	}
}
