/**
 * Places the JAXB classes in this package under the given namespace, and QUALIFIED makes their
 * child elements, such as cpf, carry it too.
 */
@XmlSchema(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
