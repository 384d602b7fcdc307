/*
 * Holds a property's address as text fields. Their XML element names come from the @XmlElement
 * annotations on the fields, not from the Java names, and are read and written through plain
 * getters and setters with no checks.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

public class DadosImovelDTO implements Serializable {

    /**
     * The XML name tipo_logradouro differs from the Java name tipoLogradouro. Renaming the field
     * leaves the element name as it is, but changing the annotation renames the element, and
     * clients that read the old name no longer find it.
     */
    @XmlElement(name = "tipo_logradouro")
    private String tipoLogradouro;
    @XmlElement(name = "logradouro")
    private String logradouro;
    /**
     * Number and postal code are Strings, so they pass through as given, keeping leading zeros and
     * any non-digit characters.
     */
    @XmlElement(name = "numero")
    private String numero;
    @XmlElement(name = "complemento")
    private String complemento;
    @XmlElement(name = "bairro")
    private String bairro;
    @XmlElement(name = "cep")
    private String cep;
    @XmlElement(name = "cidade")
    private String cidade;
    @XmlElement(name = "estado")
    private String estado;

    public String getTipoLogradouro() {
        return tipoLogradouro;
    }

    public void setTipoLogradouro(String tipoLogradouro) {
        this.tipoLogradouro = tipoLogradouro;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }
}
