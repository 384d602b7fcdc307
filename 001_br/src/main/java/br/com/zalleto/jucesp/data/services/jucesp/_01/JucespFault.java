package br.com.zalleto.jucesp.data.services.jucesp._01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JucespFault complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JucespFault")
public class JucespFault {
}
