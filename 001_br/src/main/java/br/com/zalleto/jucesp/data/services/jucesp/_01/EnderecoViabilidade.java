/*
 * Holds one address record that JAXB maps to and from the EnderecoViabilidade complex type,
 * reading and writing the fields directly because access is by field, so logic added to a setter
 * is not run while unmarshalling. Every child is wrapped in a JAXBElement, so an absent element
 * (field null) can be told apart from an element sent as nil (wrapper present, value null). The
 * wrappers are built by the createEnderecoViabilidade methods of ObjectFactory, whose scope ties
 * each element name to this class.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EnderecoViabilidade complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnderecoViabilidade", propOrder = {
    "bairro",
    "cep",
    "complementos",
    "inscricaoSetorQuadraLotes",
    "logradouro",
    "municipio",
    "numero",
    "referencia",
    "responsavelInformacao",
    "tipoLogradouro",
    "uf"
})
public class EnderecoViabilidade {

    // Each XmlElementRef resolves against the XmlElementDecl in ObjectFactory with the same name
    // and namespace for this scope; required = false makes the element optional, and a missing
    // Bairro leaves the field null.
    @XmlElementRef(name = "Bairro", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> bairro;
    @XmlElementRef(name = "CEP", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> cep;
    @XmlElementRef(name = "Complementos", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfComplemento> complementos;
    @XmlElementRef(name = "InscricaoSetorQuadraLotes", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfInscricaoImovel> inscricaoSetorQuadraLotes;
    @XmlElementRef(name = "Logradouro", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> logradouro;
    // Municipio here carries an Item, a code and description pair, while the Endereco scope
    // declares Municipio as a plain String; the declaration scope is what picks the Item type for
    // this class.
    @XmlElementRef(name = "Municipio", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Item> municipio;
    @XmlElementRef(name = "Numero", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> numero;
    @XmlElementRef(name = "Referencia", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> referencia;
    @XmlElementRef(name = "ResponsavelInformacao", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Item> responsavelInformacao;
    @XmlElementRef(name = "TipoLogradouro", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Item> tipoLogradouro;
    @XmlElementRef(name = "UF", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> uf;

    // Returns the stored wrapper, not its value: null means Bairro was absent, and getValue() on a
    // present wrapper can still be null when the element was sent as nil.
    public JAXBElement<String> getBairro() {
        return bairro;
    }

    // Stores the wrapper as given; its QName names the element that gets written, so build it with
    // createEnderecoViabilidadeBairro instead of by hand.
    public void setBairro(JAXBElement<String> value) {
        this.bairro = value;
    }

    public JAXBElement<String> getCEP() {
        return cep;
    }

    public void setCEP(JAXBElement<String> value) {
        this.cep = value;
    }

    public JAXBElement<ArrayOfComplemento> getComplementos() {
        return complementos;
    }

    public void setComplementos(JAXBElement<ArrayOfComplemento> value) {
        this.complementos = value;
    }

    public JAXBElement<ArrayOfInscricaoImovel> getInscricaoSetorQuadraLotes() {
        return inscricaoSetorQuadraLotes;
    }

    public void setInscricaoSetorQuadraLotes(JAXBElement<ArrayOfInscricaoImovel> value) {
        this.inscricaoSetorQuadraLotes = value;
    }

    public JAXBElement<String> getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(JAXBElement<String> value) {
        this.logradouro = value;
    }

    // Reading a municipality code takes three null checks in turn: this field, the wrapper's Item
    // value, then the Item's own Codigo wrapper and its value.
    public JAXBElement<Item> getMunicipio() {
        return municipio;
    }

    public void setMunicipio(JAXBElement<Item> value) {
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

    public JAXBElement<Item> getResponsavelInformacao() {
        return responsavelInformacao;
    }

    public void setResponsavelInformacao(JAXBElement<Item> value) {
        this.responsavelInformacao = value;
    }

    public JAXBElement<Item> getTipoLogradouro() {
        return tipoLogradouro;
    }

    public void setTipoLogradouro(JAXBElement<Item> value) {
        this.tipoLogradouro = value;
    }

    public JAXBElement<String> getUF() {
        return uf;
    }

    public void setUF(JAXBElement<String> value) {
        this.uf = value;
    }

}
