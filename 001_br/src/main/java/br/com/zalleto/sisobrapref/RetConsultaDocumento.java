/*
 * Binds the retConsultaDocumento response root: an optional Alvara or Habitese document, a return
 * code and description, and a required versao attribute. Field access means JAXB reads and writes
 * the fields directly, so the setters serve callers that build or change a response and are
 * skipped when unmarshalling.
 */
package br.com.zalleto.sisobrapref;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "alvara",
    "habitese",
    "codRetorno",
    "descricao"
})
@XmlRootElement(name = "retConsultaDocumento")
public class RetConsultaDocumento {

    @XmlElement(name = "Alvara")
    protected TAlvara alvara;
    @XmlElement(name = "Habitese")
    protected THabitese habitese;
    // These have no @XmlElement, so their element names default to the field names codRetorno and
    // descricao. Renaming the fields changes the XML.
    protected String codRetorno;
    protected String descricao;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public TAlvara getAlvara() {
        return alvara;
    }

    public void setAlvara(TAlvara value) {
        this.alvara = value;
    }

    public THabitese getHabitese() {
        return habitese;
    }

    public void setHabitese(THabitese value) {
        this.habitese = value;
    }

    public String getCodRetorno() {
        return codRetorno;
    }

    public void setCodRetorno(String value) {
        this.codRetorno = value;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String value) {
        this.descricao = value;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }
}
