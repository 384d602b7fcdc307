/*
 * Binds the horarioFuncionamento complex type with three plain fields and no JAXBElement wrappers.
 * A null field is simply left out on marshal, and this class cannot represent an explicit nil.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for horarioFuncionamento complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "horarioFuncionamento", propOrder = {
    "diaDaSemana",
    "horarioFim",
    "horarioInicio"
})
public class HorarioFuncionamento {

    // Values are stored as given. The start and end times are free text, so JAXB checks neither
    // their format nor that the start comes before the end.
    protected Integer diaDaSemana;
    protected String horarioFim;
    protected String horarioInicio;

    public Integer getDiaDaSemana() {
        return diaDaSemana;
    }

    public void setDiaDaSemana(Integer value) {
        this.diaDaSemana = value;
    }

    public String getHorarioFim() {
        return horarioFim;
    }

    public void setHorarioFim(String value) {
        this.horarioFim = value;
    }

    public String getHorarioInicio() {
        return horarioInicio;
    }

    public void setHorarioInicio(String value) {
        this.horarioInicio = value;
    }

}
