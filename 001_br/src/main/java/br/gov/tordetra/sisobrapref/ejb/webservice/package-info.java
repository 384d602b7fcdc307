/**
 * Sets the default namespace for this package's types; local elements stay unqualified.
 */
@XmlSchema(namespace = "http://webservice.ejb.sisobrapref.tordetra.gov.br/")
package br.gov.tordetra.sisobrapref.ejb.webservice;

import javax.xml.bind.annotation.XmlSchema;
