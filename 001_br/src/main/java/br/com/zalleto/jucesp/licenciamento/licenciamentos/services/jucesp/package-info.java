/**
 * Qualifies the operation wrapper elements, such as ListarSolicitacoesPorDataResponse, with the
 * unversioned service namespace.
 */
@XmlSchema(namespace = "Jucesp.Services.Licenciamentos.Licenciamento", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
