package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DADOS SOBRE O RECIBO DO PAGADOR
 * 
 * 
 * <p>Classe Java de recibo_pagador_Type complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo que é esperado
 * 
 * <pre>
 * &lt;complexType name="recibo_pagador_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MENSAGENS" type="{}mensagens_recibo_pagador_Type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recibo_pagador_Type", propOrder = { "mensagens" })
public class ReciboPagadorType {

	// This is the only element, and it is required. A renamed field must also be renamed in
	// propOrder, or JAXB rejects the class.
	@XmlElement(name = "MENSAGENS", required = true)
	protected MensagensReciboPagadorType mensagens;

	/**
	 * Obtém o valor da propriedade mensagens.
	 * 
	 * @return possible object is {@link MensagensReciboPagadorType }
	 * 
	 */
	public MensagensReciboPagadorType getMENSAGENS() {
		// Returns null if it was never set or the incoming XML lacked MENSAGENS.
		return mensagens;
	}

	/**
	 * Define o valor da propriedade mensagens.
	 * 
	 * @param value allowed object is {@link MensagensReciboPagadorType }
	 * 
	 */
	public void setMENSAGENS(MensagensReciboPagadorType value) {
		this.mensagens = value;
	}

}
