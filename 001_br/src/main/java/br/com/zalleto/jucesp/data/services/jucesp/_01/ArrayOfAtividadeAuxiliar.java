/*
 * Holds the AtividadeAuxiliar entries of one array element. getAtividadeAuxiliar creates the list
 * lazily, and the list is edited in place because there is no setter. A null entry is marshalled
 * as an AtividadeAuxiliar element with xsi:nil set.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfAtividadeAuxiliar complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfAtividadeAuxiliar", propOrder = {
    "atividadeAuxiliar"
})
public class ArrayOfAtividadeAuxiliar {

    @XmlElement(name = "AtividadeAuxiliar", nillable = true)
    protected List<AtividadeAuxiliar> atividadeAuxiliar;

    public List<AtividadeAuxiliar> getAtividadeAuxiliar() {
        if (atividadeAuxiliar == null) {
            atividadeAuxiliar = new ArrayList<AtividadeAuxiliar>();
        }
        return this.atividadeAuxiliar;
    }

}
