/**
 * Puts this package's JAXB types in the Jucesp.Services.Data/01 namespace, with
 * namespace-qualified local elements.
 */
@XmlSchema(namespace = "Jucesp.Services.Data/01", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.zalleto.jucesp.data.services.jucesp._01;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
