package br.com.zalleto.cobrancaregistrada.bb.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "mensagem" })
@XmlRootElement(name = "erro")
public class Erro {

	// JAXB reads and writes this field as the element "Mensagem", with a capital M. If that name
	// changes, the fault detail no longer unmarshals into this field.
	@XmlElement(name = "Mensagem")
	protected String mensagem;

	/**
	 * Gets the value of the mensagem property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMensagem() {
		return mensagem;
	}

	/**
	 * Sets the value of the mensagem property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMensagem(String value) {
		this.mensagem = value;
	}

}
