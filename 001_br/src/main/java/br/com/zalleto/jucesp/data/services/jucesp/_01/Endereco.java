/*
 * Holds one Endereco of ten optional text elements, from Bairro to UF, each a JAXBElement wrapper.
 * Elements are written in the alphabetical order of propOrder, whatever order the setters are
 * called in.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Endereco complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Endereco", propOrder = {
    "bairro",
    "cep",
    "complemento",
    "email",
    "logradouro",
    "municipio",
    "numero",
    "telefone",
    "tipoLogradouro",
    "uf"
})
public class Endereco {

    // Every field here follows one rule: null omits the element, a wrapper with nil set writes it
    // as nil, and other wrappers write their string as given.
    @XmlElementRef(name = "Bairro", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> bairro;
    // The element is named CEP, in capitals, while the field is cep. XML names are case-sensitive,
    // so a wrapper built with the name Cep would not match.
    @XmlElementRef(name = "CEP", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> cep;
    @XmlElementRef(name = "Complemento", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> complemento;
    @XmlElementRef(name = "Email", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> email;
    @XmlElementRef(name = "Logradouro", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> logradouro;
    @XmlElementRef(name = "Municipio", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> municipio;
    // Numero is kept as a String, so the value is sent as written and no numeric check is done.
    @XmlElementRef(name = "Numero", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> numero;
    // Telefone is also a plain String, and any formatting in it is sent unchanged.
    @XmlElementRef(name = "Telefone", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> telefone;
    @XmlElementRef(name = "TipoLogradouro", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> tipoLogradouro;
    // As with CEP, UF is in capitals in the XML.
    @XmlElementRef(name = "UF", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> uf;

    public JAXBElement<String> getBairro() {
        return bairro;
    }

    public void setBairro(JAXBElement<String> value) {
        this.bairro = value;
    }

    // The accessors for CEP and UF use the capitalised names getCEP/setCEP and getUF/setUF, not
    // getCep or getUf.
    public JAXBElement<String> getCEP() {
        return cep;
    }

    public void setCEP(JAXBElement<String> value) {
        this.cep = value;
    }

    public JAXBElement<String> getComplemento() {
        return complemento;
    }

    public void setComplemento(JAXBElement<String> value) {
        this.complemento = value;
    }

    // getEmail returns null when Email was absent; its text, if any, is read with getValue.
    public JAXBElement<String> getEmail() {
        return email;
    }

    public void setEmail(JAXBElement<String> value) {
        this.email = value;
    }

    public JAXBElement<String> getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(JAXBElement<String> value) {
        this.logradouro = value;
    }

    public JAXBElement<String> getMunicipio() {
        return municipio;
    }

    public void setMunicipio(JAXBElement<String> value) {
        this.municipio = value;
    }

    public JAXBElement<String> getNumero() {
        return numero;
    }

    public void setNumero(JAXBElement<String> value) {
        this.numero = value;
    }

    public JAXBElement<String> getTelefone() {
        return telefone;
    }

    public void setTelefone(JAXBElement<String> value) {
        this.telefone = value;
    }

    public JAXBElement<String> getTipoLogradouro() {
        return tipoLogradouro;
    }

    public void setTipoLogradouro(JAXBElement<String> value) {
        this.tipoLogradouro = value;
    }

    // Returns the UF wrapper or null. A nil wrapper's getValue also gives null, so callers check
    // both before reading the text.
    public JAXBElement<String> getUF() {
        return uf;
    }

    public void setUF(JAXBElement<String> value) {
        this.uf = value;
    }

}
