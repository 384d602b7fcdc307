package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de ArrayOfatividadeEconomica complex type.
 * 
 * <p>
 * O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro
 * desta classe.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfatividadeEconomica"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="atividadeEconomica" type="{Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01}atividadeEconomica" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfatividadeEconomica", propOrder = { "atividadeEconomica" })
public class ArrayOfatividadeEconomica {

	// With nillable, a null in the list becomes a nil atividadeEconomica element instead of being
	// skipped, and unmarshalling gives back null entries.
	@XmlElement(nillable = true)
	protected List<AtividadeEconomica> atividadeEconomica;

	/**
	 * Gets the value of the atividadeEconomica property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the atividadeEconomica property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAtividadeEconomica().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AtividadeEconomica }
	 * 
	 * 
	 */
	public List<AtividadeEconomica> getAtividadeEconomica() {
		// Never returns null: a missing or empty wrapper yields an empty list, and changes to it
		// are part of this object.
		if (atividadeEconomica == null) {
			atividadeEconomica = new ArrayList<AtividadeEconomica>();
		}
		return this.atividadeEconomica;
	}
}
