package br.gov.tordetra.sisobrapref.ejb.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for recepcaoLoteResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="recepcaoLoteResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="xmlResultado" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recepcaoLoteResponse", namespace = "recepcaoLoteResponse", propOrder = { "xmlResultado" })
public class RecepcaoLoteResponse {

	// The name must stay xmlResultado to match the WebResult declared on recepcaoLote. The string
	// is the raw reply document and is null when the element is missing.
	protected String xmlResultado;

	/**
	 * Gets the value of the xmlResultado property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getXmlResultado() {
		return xmlResultado;
	}

	/**
	 * Sets the value of the xmlResultado property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setXmlResultado(String value) {
		this.xmlResultado = value;
	}

}
