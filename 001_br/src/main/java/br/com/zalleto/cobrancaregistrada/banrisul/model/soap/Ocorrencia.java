/*
 * JAXB type for an ocorrencia element carrying a numeric code, a message and an optional
 * complement as attributes.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ocorrencia", namespace = "Bergs.Boc.Bocswsxn")
public class Ocorrencia {

    /**
     * codigo is a primitive int. An unset code still marshals as 0, and reading an element without
     * it also yields 0.
     */
    @XmlAttribute(name = "codigo", required = true)
    protected int codigo;
    @XmlAttribute(name = "mensagem", required = true)
    protected String mensagem;
    /**
     * complemento is the only optional attribute and stays null when absent.
     */
    @XmlAttribute(name = "complemento")
    protected String complemento;

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int value) {
        this.codigo = value;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String value) {
        this.mensagem = value;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String value) {
        this.complemento = value;
    }
}
