/*
 * Binds the endereco complex type, which Contador also nests as its address. Every property is an
 * optional JAXBElement, so each part of the address can be absent, nil or filled independently of
 * the others. Nothing here enforces that a complete address is present. JAXB accesses the fields
 * directly and writes them in propOrder sequence.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for endereco complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endereco", propOrder = {
    "bairro",
    "cep",
    "complemento",
    "complementos",
    "estado",
    "logradouro",
    "municipio",
    "numero",
    "referencia",
    "tipoLogradouro"
})
public class Endereco {

    // All address parts are strings, including cep and numero. Values therefore keep leading zeros
    // and any letters or punctuation exactly as received.
    @XmlElementRef(name = "bairro", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> bairro;
    @XmlElementRef(name = "cep", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> cep;
    // The single complemento text and the complementos group are separate elements. Both may be
    // present at once, and nothing in this class keeps them consistent.
    @XmlElementRef(name = "complemento", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> complemento;
    @XmlElementRef(name = "complementos", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfcomplemento> complementos;
    @XmlElementRef(name = "estado", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> estado;
    @XmlElementRef(name = "logradouro", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> logradouro;
    @XmlElementRef(name = "municipio", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> municipio;
    @XmlElementRef(name = "numero", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> numero;
    @XmlElementRef(name = "referencia", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> referencia;
    @XmlElementRef(name = "tipoLogradouro", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> tipoLogradouro;

    // Returns the wrapper held in the field, not a copy.
    public JAXBElement<String> getBairro() {
        return bairro;
    }

    public void setBairro(JAXBElement<String> value) {
        this.bairro = value;
    }

    public JAXBElement<String> getCep() {
        return cep;
    }

    public void setCep(JAXBElement<String> value) {
        this.cep = value;
    }

    public JAXBElement<String> getComplemento() {
        return complemento;
    }

    public void setComplemento(JAXBElement<String> value) {
        this.complemento = value;
    }

    // A null return means no complementos element; otherwise getValue() gives the
    // ArrayOfcomplemento group object.
    public JAXBElement<ArrayOfcomplemento> getComplementos() {
        return complementos;
    }

    // Stores the reference as passed. Null omits the group on marshal, and a nil wrapper writes it
    // as xsi:nil.
    public void setComplementos(JAXBElement<ArrayOfcomplemento> value) {
        this.complementos = value;
    }

    public JAXBElement<String> getEstado() {
        return estado;
    }

    public void setEstado(JAXBElement<String> value) {
        this.estado = value;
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

    public JAXBElement<String> getReferencia() {
        return referencia;
    }

    public void setReferencia(JAXBElement<String> value) {
        this.referencia = value;
    }

    public JAXBElement<String> getTipoLogradouro() {
        return tipoLogradouro;
    }

    public void setTipoLogradouro(JAXBElement<String> value) {
        this.tipoLogradouro = value;
    }

}
