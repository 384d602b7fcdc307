/*
 * Wraps repeated endereco elements in a list that JAXB fills through the field.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfendereco complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfendereco", propOrder = {
    "endereco"
})
public class ArrayOfendereco {

    // A null entry is written as an xsi:nil element rather than dropped.
    @XmlElement(nillable = true)
    protected List<Endereco> endereco;

    // There is no setter: the list is created on the first call and returned live, so callers add
    // to it directly.
    public List<Endereco> getEndereco() {
        if (endereco == null) {
            endereco = new ArrayList<Endereco>();
        }
        return this.endereco;
    }

}
