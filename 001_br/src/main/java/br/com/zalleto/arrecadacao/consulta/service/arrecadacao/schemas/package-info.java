/**
 * Binds this package's JAXB elements to the arrecadacao schemas namespace.
 */
@XmlSchema(namespace = "http://arrecadacao.service/schemas")
package br.com.zalleto.arrecadacao.consulta.service.arrecadacao.schemas;

import javax.xml.bind.annotation.XmlSchema;
