/**
 * Places every mapped element of this package in the candidate:in namespace, with qualified
 * element names.
 */
@XmlSchema(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
