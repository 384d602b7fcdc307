package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * 			DADOS SOBRE MULTAS
 * 
 * 
 * <p>Classe Java de multa_Type complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo que 
 * é esperado
 * 
 * <pre>
 * &lt;complexType name="multa_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DATA" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="VALOR" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="PERCENTUAL" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "multa_Type", propOrder = {
    "data",
    "valor",
    "percentual"
})
public class MultaType {

	// Element order is fixed by propOrder to match the schema sequence DATA, VALOR, PERCENTUAL.
	// DATA is the only required element and is mapped to xs:date.
	@XmlElement(name = "DATA", required = true)
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar data;
	// Optional (minOccurs 0). A null value leaves the element out when marshalling.
	@XmlElement(name = "VALOR")
	protected BigDecimal valor;
	// Also optional. VALOR and PERCENTUAL are independent fields, and nothing here forces one to
	// be set over the other.
	@XmlElement(name = "PERCENTUAL")
	protected BigDecimal percentual;

	/**
	 * Obtém o valor da propriedade data.
	 * 
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public XMLGregorianCalendar getDATA() {
		return data;
	}

	/**
	 * Define o valor da propriedade data.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public void setDATA(XMLGregorianCalendar value) {
		// The caller's calendar is stored as given, so mutating it afterwards changes what is
		// marshalled.
		this.data = value;
	}

	/**
	 * Obtém o valor da propriedade valor.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getVALOR() {
		return valor;
	}

	/**
	 * Define o valor da propriedade valor.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setVALOR(BigDecimal value) {
		this.valor = value;
	}

	/**
	 * Obtém o valor da propriedade percentual.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getPERCENTUAL() {
		return percentual;
	}

	/**
	 * Define o valor da propriedade percentual.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setPERCENTUAL(BigDecimal value) {
		this.percentual = value;
	}

}
