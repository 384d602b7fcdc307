/**
 * Puts every JAXB-bound element of this package in one qualified schema namespace.
 */
@XmlSchema(namespace = "http://www.tibco.com/schemas/bws_registro_cbr/Recursos/XSD/Schema.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.zalleto.cobrancaregistrada.bb.soap;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
