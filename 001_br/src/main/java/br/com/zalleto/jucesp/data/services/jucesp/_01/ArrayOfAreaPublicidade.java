/*
 * Wraps a repeated AreaPublicidade element. getAreaPublicidade creates the list on first use and
 * hands back the same list each time. Because the element is nillable, a null entry is written as
 * a nil element rather than skipped.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfAreaPublicidade complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfAreaPublicidade", propOrder = {
    "areaPublicidade"
})
public class ArrayOfAreaPublicidade {

    @XmlElement(name = "AreaPublicidade", nillable = true)
    protected List<AreaPublicidade> areaPublicidade;

    public List<AreaPublicidade> getAreaPublicidade() {
        if (areaPublicidade == null) {
            areaPublicidade = new ArrayList<AreaPublicidade>();
        }
        return this.areaPublicidade;
    }

}
