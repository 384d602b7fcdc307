/**
 * Places every type in this package in this namespace and qualifies their local elements with it.
 */
@XmlSchema(namespace = "Jucesp.Services.InscrticoesMunicipais.InscricaoMunicipal/01", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.zalleto.jucesp.inscricaomunicipal.inscrticoesmunicipais.services.jucesp._01;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
