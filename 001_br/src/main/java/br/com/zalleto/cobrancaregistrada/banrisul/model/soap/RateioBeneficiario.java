/*
 * Binds the rateio_beneficiario schema type with no fields, so an instance marshals with no
 * attributes or children.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rateio_beneficiario", namespace = "Bergs.Boc.Bocswsxn")
public class RateioBeneficiario {

}
