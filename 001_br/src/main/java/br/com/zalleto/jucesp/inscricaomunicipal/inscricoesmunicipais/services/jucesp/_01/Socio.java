/*
 * Describes a partner as eight optional JAXB elements, seven of them strings and one a nested
 * address. The binding works as in the other types here: null fields are omitted on output, and a
 * wrapper holding null is written as nil. Share capital is kept as text, so any numeric handling
 * is up to the caller.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for socio complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "socio", propOrder = {
    "capitalSocialSocio",
    "cpfCnpj",
    "email",
    "endereco",
    "fax",
    "nome",
    "qualificacao",
    "telefone"
})
public class Socio {

    @XmlElementRef(name = "capitalSocialSocio", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> capitalSocialSocio;
    // The XML name is cpf_cnpj while the Java field is cpfCnpj. propOrder refers to the field
    // name, so writing cpf_cnpj there would break context creation.
    @XmlElementRef(name = "cpf_cnpj", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> cpfCnpj;
    @XmlElementRef(name = "email", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> email;
    // This is the only element here that nests a structured type instead of text.
    @XmlElementRef(name = "endereco", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Endereco> endereco;
    @XmlElementRef(name = "fax", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> fax;
    @XmlElementRef(name = "nome", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> nome;
    @XmlElementRef(name = "qualificacao", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> qualificacao;
    @XmlElementRef(name = "telefone", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> telefone;

    // Returns the share capital exactly as the text was received, with no parsing or formatting
    // here.
    public JAXBElement<String> getCapitalSocialSocio() {
        return capitalSocialSocio;
    }

    public void setCapitalSocialSocio(JAXBElement<String> value) {
        this.capitalSocialSocio = value;
    }

    public JAXBElement<String> getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(JAXBElement<String> value) {
        this.cpfCnpj = value;
    }

    public JAXBElement<String> getEmail() {
        return email;
    }

    public void setEmail(JAXBElement<String> value) {
        this.email = value;
    }

    // Reading the address takes two checks, first the wrapper and then getValue(), before any
    // nested field can be used.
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

    public JAXBElement<String> getQualificacao() {
        return qualificacao;
    }

    public void setQualificacao(JAXBElement<String> value) {
        this.qualificacao = value;
    }

    // Only one phone element exists here, unlike the two in the representative type.
    public JAXBElement<String> getTelefone() {
        return telefone;
    }

    public void setTelefone(JAXBElement<String> value) {
        this.telefone = value;
    }

}
