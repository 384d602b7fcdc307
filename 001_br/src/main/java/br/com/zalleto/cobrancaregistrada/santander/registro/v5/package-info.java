/**
 * Sets the XML namespace JAXB uses for every element of this package.
 */
@XmlSchema(namespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/")
package br.com.zalleto.cobrancaregistrada.santander.registro.v5;

import javax.xml.bind.annotation.XmlSchema;
