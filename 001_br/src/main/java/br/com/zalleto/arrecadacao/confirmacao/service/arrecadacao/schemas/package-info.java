/**
 * Makes the service schema namespace the package default for JAXB elements.
 */
@XmlSchema(namespace = "http://arrecadacao.service/schemas")
package br.com.zalleto.arrecadacao.confirmacao.service.arrecadacao.schemas;

import javax.xml.bind.annotation.XmlSchema;
