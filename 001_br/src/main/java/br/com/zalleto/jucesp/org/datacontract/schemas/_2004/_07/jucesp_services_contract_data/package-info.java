/**
 * Binds every JAXB-mapped class in this package to the data contract namespace, with qualified
 * element names.
 */
@XmlSchema(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
