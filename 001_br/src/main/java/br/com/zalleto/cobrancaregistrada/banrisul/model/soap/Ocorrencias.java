/*
 * JAXB container that maps repeated ocorrencia child elements of an ocorrencias element to a list,
 * filled by JAXB through the field.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ocorrencias", namespace = "Bergs.Boc.Bocswsxn", propOrder = {
    "ocorrencia"
})
public class Ocorrencias {

    @XmlElement(namespace = "Bergs.Boc.Bocswsxn", required = true)
    protected List<Ocorrencia> ocorrencia;

    // Returns the same live list on every call, creating it empty on the first. An absent element
    // therefore reads as an empty list, not null.
    public List<Ocorrencia> getOcorrencia() {
        if (ocorrencia == null) {
            ocorrencia = new ArrayList<>();
        }
        return this.ocorrencia;
    }

}
