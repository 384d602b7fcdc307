/*
 * Holds the EnderecoViabilidade elements of an array, one per list entry and in list order.
 * getEnderecoViabilidade replaces a null field with an empty list and returns the stored list, so
 * changes made through it are kept. A null entry marshals as a nil element.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfEnderecoViabilidade complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEnderecoViabilidade", propOrder = {
    "enderecoViabilidade"
})
public class ArrayOfEnderecoViabilidade {

    @XmlElement(name = "EnderecoViabilidade", nillable = true)
    protected List<EnderecoViabilidade> enderecoViabilidade;

    public List<EnderecoViabilidade> getEnderecoViabilidade() {
        if (enderecoViabilidade == null) {
            enderecoViabilidade = new ArrayList<EnderecoViabilidade>();
        }
        return this.enderecoViabilidade;
    }

}
