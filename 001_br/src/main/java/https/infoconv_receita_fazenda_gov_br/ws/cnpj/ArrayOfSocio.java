package https.infoconv_receita_fazenda_gov_br.ws.cnpj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ArrayOfSocio complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfSocio">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Socio" type="{https://infoconv.receita.fazenda.gov.br/ws/cnpj/}Socio" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfSocio", propOrder = { "socio" })
public class ArrayOfSocio {

	// With nillable, a null entry in the list is written as an empty Socio element carrying
	// xsi:nil instead of being skipped.
	@XmlElement(name = "Socio", nillable = true)
	protected List<Socio> socio;

	/**
	 * Gets the value of the socio property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the socio property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSocio().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Socio }
	 * 
	 * 
	 */
	public List<Socio> getSocio() {
		// The list is created on first access, so the getter never returns null. An absent Socio
		// sequence and an empty one both yield an empty list and cannot be told apart afterwards.
		if (socio == null) {
			socio = new ArrayList<Socio>();
		}
		return this.socio;
	}

}
