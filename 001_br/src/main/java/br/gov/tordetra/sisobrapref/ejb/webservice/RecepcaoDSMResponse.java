package br.gov.tordetra.sisobrapref.ejb.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for recepcaoDSMResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="recepcaoDSMResponse">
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
@XmlType(name = "recepcaoDSMResponse", namespace = "recepcaoDSMResponse", propOrder = { "xmlResultado" })
public class RecepcaoDSMResponse {

	// The reply arrives as one XML string and may be null when the element is absent. With FIELD
	// access the element name comes from this field, so renaming the field changes the wire name.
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
