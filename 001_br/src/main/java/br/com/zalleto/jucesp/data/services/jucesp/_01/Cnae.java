/*
 * Holds one Cnae: a numeric Codigo, a wrapped Descricao and three optional flags, marshalled in
 * propOrder order.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Cnae complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cnae", propOrder = {
    "codigo",
    "descricao",
    "exercidaNoLocal",
    "principal",
    "selecionadaParaLicenciamento"
})
public class Cnae {

    // Codigo is a plain Long, so a null value leaves the element out and there is no way to send
    // it as nil, unlike Descricao.
    @XmlElement(name = "Codigo")
    protected Long codigo;
    // The Descricao wrapper tells an absent element (null) from one marked nil.
    @XmlElementRef(name = "Descricao", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> descricao;
    @XmlElement(name = "ExercidaNoLocal")
    protected Boolean exercidaNoLocal;
    @XmlElement(name = "Principal")
    protected Boolean principal;
    @XmlElement(name = "SelecionadaParaLicenciamento")
    protected Boolean selecionadaParaLicenciamento;

    // Returns null when Codigo was absent, so assigning the result to a long throws
    // NullPointerException.
    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(Long value) {
        this.codigo = value;
    }

    public JAXBElement<String> getDescricao() {
        return descricao;
    }

    public void setDescricao(JAXBElement<String> value) {
        this.descricao = value;
    }

    // The three Boolean getters return null for an absent element; callers that unbox to boolean
    // must check for null first.
    public Boolean isExercidaNoLocal() {
        return exercidaNoLocal;
    }

    public void setExercidaNoLocal(Boolean value) {
        this.exercidaNoLocal = value;
    }

    public Boolean isPrincipal() {
        return principal;
    }

    public void setPrincipal(Boolean value) {
        this.principal = value;
    }

    public Boolean isSelecionadaParaLicenciamento() {
        return selecionadaParaLicenciamento;
    }

    public void setSelecionadaParaLicenciamento(Boolean value) {
        this.selecionadaParaLicenciamento = value;
    }

}
