/*
 * Holds repeated InscricaoImovel elements in one list. getInscricaoImovel creates the list when
 * none exists yet and returns it for in-place edits. Null entries are kept and written as nil
 * InscricaoImovel elements.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfInscricaoImovel complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfInscricaoImovel", propOrder = {
    "inscricaoImovel"
})
public class ArrayOfInscricaoImovel {

    @XmlElement(name = "InscricaoImovel", nillable = true)
    protected List<InscricaoImovel> inscricaoImovel;

    public List<InscricaoImovel> getInscricaoImovel() {
        if (inscricaoImovel == null) {
            inscricaoImovel = new ArrayList<InscricaoImovel>();
        }
        return this.inscricaoImovel;
    }

}
