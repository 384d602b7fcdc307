/*
 * List wrapper for repeated Cnae elements, written in list order. getCnae returns one lazily
 * created list that callers fill directly. Null entries are allowed and come out as nil Cnae
 * elements.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfCnae complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCnae", propOrder = {
    "cnae"
})
public class ArrayOfCnae {

    @XmlElement(name = "Cnae", nillable = true)
    protected List<Cnae> cnae;

    public List<Cnae> getCnae() {
        if (cnae == null) {
            cnae = new ArrayList<Cnae>();
        }
        return this.cnae;
    }

}
