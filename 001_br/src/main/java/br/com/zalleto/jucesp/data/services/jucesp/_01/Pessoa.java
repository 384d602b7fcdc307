/*
 * Maps the Pessoa XML complex type to a JAXB bean with field access, so JAXB reads and writes the
 * annotated fields, not the accessors, in propOrder sequence. Seven elements are JAXBElement
 * wrappers declared with @XmlElementRef, and three are plain boxed numbers declared with
 * @XmlElement. Callers fill a Pessoa through the setters before marshalling, or read it back after
 * unmarshalling; the class does no checks of its own.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Pessoa complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pessoa", propOrder = {
    "codigoTipoRaca",
    "email",
    "endereco",
    "estadoCivil",
    "identificacao",
    "nacionalidade",
    "nome",
    "rg",
    "telefone",
    "tipoIdentificacao"
})
public class Pessoa {

    // A null wrapper leaves the element out when marshalling, while a wrapper whose nil flag is
    // set writes it as xsi:nil, so absent and nil stay distinct. The name and namespace must match
    // an @XmlElementDecl for JAXB to resolve the reference.
    @XmlElementRef(name = "CodigoTipoRaca", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> codigoTipoRaca;
    @XmlElementRef(name = "Email", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> email;
    @XmlElementRef(name = "Endereco", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Endereco> endereco;
    // Plain @XmlElement without nillable, so a null value just omits the element. The unqualified
    // name takes the package's qualified namespace.
    @XmlElement(name = "EstadoCivil")
    protected Short estadoCivil;
    @XmlElement(name = "Identificacao")
    protected Long identificacao;
    @XmlElementRef(name = "Nacionalidade", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> nacionalidade;
    @XmlElementRef(name = "Nome", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> nome;
    // Holds the nested RG type, whose own fields follow the same wrapper rules.
    @XmlElementRef(name = "RG", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<RG> rg;
    // Unlike the other numeric elements, Telefone is a wrapped Long, so it alone among them can be
    // sent as nil.
    @XmlElementRef(name = "Telefone", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Long> telefone;
    @XmlElement(name = "TipoIdentificacao")
    protected Short tipoIdentificacao;

    public JAXBElement<String> getCodigoTipoRaca() {
        return codigoTipoRaca;
    }

    public void setCodigoTipoRaca(JAXBElement<String> value) {
        this.codigoTipoRaca = value;
    }

    public JAXBElement<String> getEmail() {
        return email;
    }

    public void setEmail(JAXBElement<String> value) {
        this.email = value;
    }

    public JAXBElement<Endereco> getEndereco() {
        return endereco;
    }

    public void setEndereco(JAXBElement<Endereco> value) {
        this.endereco = value;
    }

    public Short getEstadoCivil() {
        return estadoCivil;
    }

    public void setEstadoCivil(Short value) {
        this.estadoCivil = value;
    }

    public Long getIdentificacao() {
        return identificacao;
    }

    public void setIdentificacao(Long value) {
        this.identificacao = value;
    }

    public JAXBElement<String> getNacionalidade() {
        return nacionalidade;
    }

    public void setNacionalidade(JAXBElement<String> value) {
        this.nacionalidade = value;
    }

    public JAXBElement<String> getNome() {
        return nome;
    }

    public void setNome(JAXBElement<String> value) {
        this.nome = value;
    }

    // The accessors spell RG in capitals while the field is rg; with field access JAXB binds
    // through the field, not through this pair.
    public JAXBElement<RG> getRG() {
        return rg;
    }

    public void setRG(JAXBElement<RG> value) {
        this.rg = value;
    }

    public JAXBElement<Long> getTelefone() {
        return telefone;
    }

    public void setTelefone(JAXBElement<Long> value) {
        this.telefone = value;
    }

    public Short getTipoIdentificacao() {
        return tipoIdentificacao;
    }

    public void setTipoIdentificacao(Short value) {
        this.tipoIdentificacao = value;
    }

}
