package br.com.zalleto.cobrancaregistrada.santander.registro.v5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Agreement of a title; nothing sends or reads its fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "convenioDto")
public class ConvenioDto {

}
