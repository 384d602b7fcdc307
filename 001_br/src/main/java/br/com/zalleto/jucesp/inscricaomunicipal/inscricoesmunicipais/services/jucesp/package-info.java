/**
 * Sets the default XML namespace for this package's JAXB bindings and qualifies local elements
 * with it.
 */
@XmlSchema(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
