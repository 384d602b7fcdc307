/**
 * Qualifies all elements in this package's wrappers with that namespace.
 */
@XmlSchema(namespace = "Bergs.Boc.Bocswsxn", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.zalleto.cobrancaregistrada.banrisul.ws;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
