/**
 * Gives JAXB-mapped types in this package a default XML namespace unless they declare their own.
 */
@XmlSchema(namespace = "http://impl.webservice.dl.app.bsbr.altec.com/")
package br.com.zalleto.cobrancaregistrada.santander.registro.ticket;

import javax.xml.bind.annotation.XmlSchema;
