package br.gov.tordetra.sisobrapref.ejb.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for consultarDocumento complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="consultarDocumento">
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
@XmlType(name = "consultarDocumento", namespace = "consultarDocumento", propOrder = { "xmlEntrada" })
public class ConsultarDocumento {

	// Carries the whole request document as one string, so its XML travels escaped inside the SOAP
	// body rather than as child elements. A null value leaves the element out, which minOccurs 0
	// allows.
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
