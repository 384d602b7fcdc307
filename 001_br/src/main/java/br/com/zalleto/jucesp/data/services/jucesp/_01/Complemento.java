/*
 * Holds one Complemento made of three optional text elements, Codigo, Descricao and Valor. Each is
 * a JAXBElement wrapper, and they are written in that order.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Complemento complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Complemento", propOrder = {
    "codigo",
    "descricao",
    "valor"
})
public class Complemento {

    // Each field has three states: null omits the element, a wrapper with nil set writes it as
    // nil, and any other wrapper writes its string.
    @XmlElementRef(name = "Codigo", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> codigo;
    @XmlElementRef(name = "Descricao", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> descricao;
    @XmlElementRef(name = "Valor", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> valor;

    public JAXBElement<String> getCodigo() {
        return codigo;
    }

    public void setCodigo(JAXBElement<String> value) {
        this.codigo = value;
    }

    public JAXBElement<String> getDescricao() {
        return descricao;
    }

    public void setDescricao(JAXBElement<String> value) {
        this.descricao = value;
    }

    // Valor is plain text as well, so a number or any other value must be turned into a String
    // before it is set.
    public JAXBElement<String> getValor() {
        return valor;
    }

    public void setValor(JAXBElement<String> value) {
        this.valor = value;
    }

}
