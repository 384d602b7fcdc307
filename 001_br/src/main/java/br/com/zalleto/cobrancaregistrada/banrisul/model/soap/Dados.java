/*
 * JAXB root element dados that wraps one Titulo and its Ocorrencias as child elements, plus
 * ambiente and retorno attributes. Field access means JAXB reads and fills the fields directly, so
 * the accessors serve application code only.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes titulo before ocorrencias. The empty type name makes the type anonymous and
 * tied to this root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "titulo",
    "ocorrencias"
})
@XmlRootElement(name = "dados", namespace = "Bergs.Boc.Bocswsxn")
public class Dados {

    @XmlElement(namespace = "Bergs.Boc.Bocswsxn")
    protected Titulo titulo;
    @XmlElement(namespace = "Bergs.Boc.Bocswsxn")
    protected Ocorrencias ocorrencias;
    // ambiente is optional and stays null when the attribute is absent.
    @XmlAttribute(name = "ambiente")
    protected String ambiente;
    // retorno is boxed, so it is null when absent and is left out when marshalled unset.
    @XmlAttribute(name = "retorno")
    protected Short retorno;

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(Titulo value) {
        this.titulo = value;
    }

    public Ocorrencias getOcorrencias() {
        return ocorrencias;
    }

    public void setOcorrencias(Ocorrencias value) {
        this.ocorrencias = value;
    }

    public String getAmbiente() {
        return ambiente;
    }

    public void setAmbiente(String value) {
        this.ambiente = value;
    }

    public Short getRetorno() {
        return retorno;
    }

    public void setRetorno(Short value) {
        this.retorno = value;
    }
}
