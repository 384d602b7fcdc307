/*
 * Binds the contador complex type of the
 * Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01 namespace to a plain Java object.
 * JAXB fills this object when reading XML and reads it when writing XML. With field access, JAXB
 * reads and writes the protected fields directly, so the getters and setters serve only
 * application code and add no checks or conversion. Every property is an optional text element
 * except endereco, which nests a whole Endereco object. Marshalling emits the elements in
 * propOrder sequence, whatever order the setters were called in.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for contador complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contador", propOrder = {
    "cpf",
    "email",
    "endereco",
    "fax",
    "nome",
    "telefone1",
    "telefone2"
})
public class Contador {

    // Wrapping the value in JAXBElement keeps three states apart. A null field means the element
    // is absent. A wrapper whose isNil() is true writes an empty element marked xsi:nil. Any other
    // wrapper carries the text. Because this is an element reference, JAXB must find an element
    // declaration with this exact name and namespace in its context before it can bind the field.
    @XmlElementRef(name = "cpf", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> cpf;
    @XmlElementRef(name = "email", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> email;
    @XmlElementRef(name = "endereco", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Endereco> endereco;
    @XmlElementRef(name = "fax", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> fax;
    @XmlElementRef(name = "nome", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> nome;
    @XmlElementRef(name = "telefone1", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> telefone1;
    @XmlElementRef(name = "telefone2", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> telefone2;

    // Returns the stored wrapper itself, not a copy, so calling setValue on the returned object
    // also changes this Contador.
    public JAXBElement<String> getCpf() {
        return cpf;
    }

    public void setCpf(JAXBElement<String> value) {
        this.cpf = value;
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

    public JAXBElement<String> getFax() {
        return fax;
    }

    public void setFax(JAXBElement<String> value) {
        this.fax = value;
    }

    public JAXBElement<String> getNome() {
        return nome;
    }

    public void setNome(JAXBElement<String> value) {
        this.nome = value;
    }

    public JAXBElement<String> getTelefone1() {
        return telefone1;
    }

    public void setTelefone1(JAXBElement<String> value) {
        this.telefone1 = value;
    }

    public JAXBElement<String> getTelefone2() {
        return telefone2;
    }

    public void setTelefone2(JAXBElement<String> value) {
        this.telefone2 = value;
    }

}
