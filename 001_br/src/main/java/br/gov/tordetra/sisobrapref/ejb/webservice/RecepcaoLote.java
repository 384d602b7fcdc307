package br.gov.tordetra.sisobrapref.ejb.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for recepcaoLote complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="recepcaoLote">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="xmlEntrada" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recepcaoLote", namespace = "recepcaoLote", propOrder = { "xmlEntrada" })
public class RecepcaoLote {

	// Renaming this field renames the xmlEntrada element, because FIELD access takes the name from
	// the field and the WebParam on recepcaoLote expects this name. A null value omits the
	// element.
	protected String xmlEntrada;

	/**
	 * Gets the value of the xmlEntrada property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getXmlEntrada() {
		return xmlEntrada;
	}

	/**
	 * Sets the value of the xmlEntrada property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setXmlEntrada(String value) {
		this.xmlEntrada = value;
	}

}
