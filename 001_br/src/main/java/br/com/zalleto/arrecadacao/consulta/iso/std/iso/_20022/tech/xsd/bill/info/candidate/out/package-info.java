/**
 * Puts every class in this package in the candidate-out bill-information namespace, with
 * namespace-qualified child elements.
 */
@XmlSchema(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
