package br.com.zalleto.cobrancaregistrada.santander.registro;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de getVersion complex type.
 *
 * <p>O seguinte fragmento do esquema especifica o conte??do esperado contido dentro desta classe.
 *
 * <pre>
 * &lt;complexType name="getVersion">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "", name = "getVersion")
public class GetVersion {


}
