/*
 * Wraps repeated Socio elements. getSocio lazily creates the list and always returns the stored
 * one for direct edits. A null entry comes out as a nil Socio element.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfSocio complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfSocio", propOrder = {
    "socio"
})
public class ArrayOfSocio {

    @XmlElement(name = "Socio", nillable = true)
    protected List<Socio> socio;

    public List<Socio> getSocio() {
        if (socio == null) {
            socio = new ArrayList<Socio>();
        }
        return this.socio;
    }

}
