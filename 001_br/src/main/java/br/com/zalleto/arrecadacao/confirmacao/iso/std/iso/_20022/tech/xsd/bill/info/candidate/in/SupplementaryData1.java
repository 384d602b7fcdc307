/*
 * JAXB-mapped wrapper whose only child is a single Envlp element that holds the supplementary
 * payload.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplementaryData1", propOrder = {
    "envlp"
})
public class SupplementaryData1 {

    // required marks Envlp as mandatory in the mapping, although the setter still accepts null.
    @XmlElement(name = "Envlp", required = true)
    protected DocumentType envlp;

    public DocumentType getEnvlp() {
        return envlp;
    }
    public void setEnvlp(DocumentType value) {
        this.envlp = value;
    }

}
