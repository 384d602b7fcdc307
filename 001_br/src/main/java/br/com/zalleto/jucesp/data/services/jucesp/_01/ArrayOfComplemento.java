/*
 * Carries a sequence of Complemento elements in list order. getComplemento builds an empty list
 * the first time it finds none and returns that list thereafter, so additions persist. The
 * nillable mapping writes a null entry as a nil element.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfComplemento complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfComplemento", propOrder = {
    "complemento"
})
public class ArrayOfComplemento {

    @XmlElement(name = "Complemento", nillable = true)
    protected List<Complemento> complemento;

    public List<Complemento> getComplemento() {
        if (complemento == null) {
            complemento = new ArrayList<Complemento>();
        }
        return this.complemento;
    }

}
