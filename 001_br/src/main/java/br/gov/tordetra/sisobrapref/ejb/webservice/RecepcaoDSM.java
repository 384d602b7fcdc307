package br.gov.tordetra.sisobrapref.ejb.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for recepcaoDSM complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="recepcaoDSM">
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
@XmlType(name = "recepcaoDSM", namespace = "recepcaoDSM", propOrder = { "xmlEntrada" })
public class RecepcaoDSM {

	// Like the other request wrappers, this sends the input document as a single escaped string. A
	// null value drops the element from the message entirely.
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
