/**
 * Puts every element of the _01 classes in the versioned namespace and marks them
 * namespace-qualified.
 */
@XmlSchema(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
