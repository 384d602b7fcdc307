package br.gov.sp.fazenda;

import https.infoconv_receita_fazenda_gov_br.ws.cnpj.CNPJPerfil3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for PessoaJuridica complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PessoaJuridica">
 *   &lt;complexContent>
 *     &lt;extension base="{https://infoconv.receita.fazenda.gov.br/ws/cnpj/}CNPJPerfil3">
 *       &lt;sequence>
 *         &lt;element name="DataConsulta" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PessoaJuridica", propOrder = { "dataConsulta" })
public class PessoaJuridica extends CNPJPerfil3 {

	// Adds the consultation timestamp to the inherited CNPJPerfil3 fields, and it is written after
	// them. required=true only shapes the schema and is not checked on set or marshal. A null here
	// omits the element and produces a document the schema rejects.
	@XmlElement(name = "DataConsulta", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dataConsulta;

	/**
	 * Gets the value of the dataConsulta property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getDataConsulta() {
		return dataConsulta;
	}

	/**
	 * Sets the value of the dataConsulta property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setDataConsulta(XMLGregorianCalendar value) {
		this.dataConsulta = value;
	}

}
