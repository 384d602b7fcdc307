/*
 * Maps one information item for JAXB: code, description and a complement as wrapped strings, plus
 * a Boolean answer, with JAXB reading and writing the fields directly.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemInformacao complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemInformacao", propOrder = {
    "codigo",
    "complemento",
    "descricao",
    "resposta"
})
public class ItemInformacao {

    @XmlElementRef(name = "Codigo", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> codigo;
    // Complemento uses the same QName as Endereco's Complemento; only the ItemInformacao scope of
    // its declaration separates the two.
    @XmlElementRef(name = "Complemento", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> complemento;
    @XmlElementRef(name = "Descricao", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> descricao;
    // Resposta is a plain Boolean: null leaves the element out on marshalling and is also what an
    // absent element reads back as.
    @XmlElement(name = "Resposta")
    protected Boolean resposta;

    public JAXBElement<String> getCodigo() {
        return codigo;
    }

    public void setCodigo(JAXBElement<String> value) {
        this.codigo = value;
    }

    public JAXBElement<String> getComplemento() {
        return complemento;
    }

    public void setComplemento(JAXBElement<String> value) {
        this.complemento = value;
    }

    public JAXBElement<String> getDescricao() {
        return descricao;
    }

    public void setDescricao(JAXBElement<String> value) {
        this.descricao = value;
    }

    // Returns the boxed Boolean, so callers must handle null before unboxing it.
    public Boolean isResposta() {
        return resposta;
    }

    public void setResposta(Boolean value) {
        this.resposta = value;
    }

}
