/*
 * Holds repeated ItemInformacao elements, written in list order. getItemInformacao creates an
 * empty list when the field is null and returns the stored list, since there is no setter. Null
 * entries marshal as nil elements.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfItemInformacao complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfItemInformacao", propOrder = {
    "itemInformacao"
})
public class ArrayOfItemInformacao {

    @XmlElement(name = "ItemInformacao", nillable = true)
    protected List<ItemInformacao> itemInformacao;

    public List<ItemInformacao> getItemInformacao() {
        if (itemInformacao == null) {
            itemInformacao = new ArrayList<ItemInformacao>();
        }
        return this.itemInformacao;
    }

}
