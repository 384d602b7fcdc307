/*
 * Empty JAXB type for the getVersion request wrapper, since that operation takes no parameters.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.v5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVersion", namespace = "")
public class GetVersion {

}
