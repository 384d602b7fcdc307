/*
 * Binds the Socio complex type, written in the order Identificacao, Nome, NumeroRegistro,
 * TipoIdentificacao. The two numbers are plain boxed fields that drop out of the XML when null.
 * The two strings are JAXBElement references that can also carry an explicit nil.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Socio complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Socio", propOrder = {
    "identificacao",
    "nome",
    "numeroRegistro",
    "tipoIdentificacao"
})
public class Socio {

    // Typed as Long rather than Integer, so values above 2147483647 fit. No range or format check
    // is done here.
    @XmlElement(name = "Identificacao")
    protected Long identificacao;
    @XmlElementRef(name = "Nome", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> nome;
    @XmlElementRef(name = "NumeroRegistro", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> numeroRegistro;
    // A Short holds -32768 to 32767, so any wider int must be narrowed before it is passed to the
    // setter.
    @XmlElement(name = "TipoIdentificacao")
    protected Short tipoIdentificacao;

    public Long getIdentificacao() {
        return identificacao;
    }

    public void setIdentificacao(Long value) {
        this.identificacao = value;
    }

    public JAXBElement<String> getNome() {
        return nome;
    }

    public void setNome(JAXBElement<String> value) {
        this.nome = value;
    }

    public JAXBElement<String> getNumeroRegistro() {
        return numeroRegistro;
    }

    public void setNumeroRegistro(JAXBElement<String> value) {
        this.numeroRegistro = value;
    }

    public Short getTipoIdentificacao() {
        return tipoIdentificacao;
    }

    public void setTipoIdentificacao(Short value) {
        this.tipoIdentificacao = value;
    }

}
