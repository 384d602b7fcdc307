/*
 * Holds repeated DadosImovel elements. There is no setter: getDadosImovel creates an empty list
 * when the field is null and returns it, and content goes into that list. Null entries are written
 * as nil DadosImovel elements.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfDadosImovel complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDadosImovel", propOrder = {
    "dadosImovel"
})
public class ArrayOfDadosImovel {

    @XmlElement(name = "DadosImovel", nillable = true)
    protected List<DadosImovel> dadosImovel;

    public List<DadosImovel> getDadosImovel() {
        if (dadosImovel == null) {
            dadosImovel = new ArrayList<DadosImovel>();
        }
        return this.dadosImovel;
    }

}
