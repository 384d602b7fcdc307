/**
 * Puts every type in this package in that namespace, with qualified child elements.
 */
@XmlSchema(namespace = "Bergs.Boc.Bocswsxn", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
