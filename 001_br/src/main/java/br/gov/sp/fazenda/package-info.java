/**
 * Maps this package's XML to its namespace, so PessoaJuridica's DataConsulta element is
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.fazenda.sp.gov.br/", elementFormDefault = XmlNsForm.QUALIFIED)
package br.gov.sp.fazenda;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
