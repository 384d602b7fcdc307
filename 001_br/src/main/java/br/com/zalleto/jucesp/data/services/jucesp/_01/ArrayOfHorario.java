/*
 * Wraps repeated Horario elements. getHorario creates the list lazily and returns the stored
 * instance, which is the only way to change the content. An empty list writes no Horario element,
 * and a null entry writes a nil one.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfHorario complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfHorario", propOrder = {
    "horario"
})
public class ArrayOfHorario {

    @XmlElement(name = "Horario", nillable = true)
    protected List<Horario> horario;

    public List<Horario> getHorario() {
        if (horario == null) {
            horario = new ArrayList<Horario>();
        }
        return this.horario;
    }

}
