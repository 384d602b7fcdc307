/*
 * Carries a company-data reply as fifteen JAXB-bound elements: identifiers and names as strings,
 * coded values as Item, the establishment, events and partners as nested records or arrays, plus
 * the requester, a validity date and the request outcome. Fourteen of them are JAXBElement
 * wrappers, so each can be absent (null field) or nil (a wrapper holding null). Matriz is a plain
 * Boolean, so an absent and a nil element both read as null. propOrder fixes the output order and
 * lists field names, which for CNPJ is the lower-case cnpj.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01;

import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfItem;
import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfSocio;
import br.com.zalleto.jucesp.data.services.jucesp._01.Estabelecimento;
import br.com.zalleto.jucesp.data.services.jucesp._01.Item;
import br.com.zalleto.jucesp.data.services.jucesp._01.Pessoa;
import br.com.zalleto.jucesp.data.services.jucesp._01.RequestResult;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ConsultarDadosEmpresaOut complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsultarDadosEmpresaOut", propOrder = {
    "cnpj",
    "enquadramento",
    "estabelecimento",
    "eventos",
    "matriz",
    "naturezaJuridica",
    "objetoSocial",
    "orgaoRegistrador",
    "protocoloReconsideracao",
    "protocoloViabilidade",
    "razaoSocial",
    "resultado",
    "socios",
    "solicitante",
    "validadeViabilidade"
})
public class ConsultarDadosEmpresaOut {

    // Kept as a string, so formatting characters and leading zeros pass through unchanged.
    @XmlElementRef(name = "CNPJ", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> cnpj;
    // Enquadramento, NaturezaJuridica and OrgaoRegistrador share the Item type, so the field a
    // value sits in is the only thing that tells them apart.
    @XmlElementRef(name = "Enquadramento", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Item> enquadramento;
    @XmlElementRef(name = "Estabelecimento", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Estabelecimento> estabelecimento;
    // A null field and a present array wrapper are different cases, and callers handle the field
    // being null before reading any entries.
    @XmlElementRef(name = "Eventos", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfItem> eventos;
    // Unlike its neighbours, this is a plain @XmlElement with no wrapper, so a nil element and a
    // missing one both read as null. With the default required and nillable settings, JAXB leaves
    // it out when the value is null.
    @XmlElement(name = "Matriz")
    protected Boolean matriz;
    @XmlElementRef(name = "NaturezaJuridica", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Item> naturezaJuridica;
    // Kept as free text, and no length or content rule is applied here.
    @XmlElementRef(name = "ObjetoSocial", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> objetoSocial;
    @XmlElementRef(name = "OrgaoRegistrador", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Item> orgaoRegistrador;
    // The two protocol elements are independent strings, and nothing here links one to the other.
    @XmlElementRef(name = "ProtocoloReconsideracao", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> protocoloReconsideracao;
    @XmlElementRef(name = "ProtocoloViabilidade", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> protocoloViabilidade;
    @XmlElementRef(name = "RazaoSocial", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> razaoSocial;
    // Holds the call's outcome beside the data fields. Nothing in this class ties the other fields
    // to it, so callers read it separately.
    @XmlElementRef(name = "Resultado", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<RequestResult> resultado;
    // The element type is the ArrayOfSocio from the shared data package, not a list of the Socio
    // type in the municipal-registration package.
    @XmlElementRef(name = "Socios", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfSocio> socios;
    @XmlElementRef(name = "Solicitante", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Pessoa> solicitante;
    // Arrives as an XMLGregorianCalendar, which keeps any time-zone offset as sent and may leave
    // fields undefined. Converting it with toGregorianCalendar() fills those gaps with defaults.
    @XmlElementRef(name = "ValidadeViabilidade", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<XMLGregorianCalendar> validadeViabilidade;

    public JAXBElement<String> getCNPJ() {
        return cnpj;
    }

    public void setCNPJ(JAXBElement<String> value) {
        this.cnpj = value;
    }

    public JAXBElement<Item> getEnquadramento() {
        return enquadramento;
    }

    public void setEnquadramento(JAXBElement<Item> value) {
        this.enquadramento = value;
    }

    public JAXBElement<Estabelecimento> getEstabelecimento() {
        return estabelecimento;
    }

    public void setEstabelecimento(JAXBElement<Estabelecimento> value) {
        this.estabelecimento = value;
    }

    public JAXBElement<ArrayOfItem> getEventos() {
        return eventos;
    }

    public void setEventos(JAXBElement<ArrayOfItem> value) {
        this.eventos = value;
    }

    // Returns a Boolean, not a boolean. When the element was missing this is null, and unboxing it
    // in a condition throws NullPointerException.
    public Boolean isMatriz() {
        return matriz;
    }

    // Setting null omits the Matriz element on output, since it has no wrapper to mark it as nil.
    public void setMatriz(Boolean value) {
        this.matriz = value;
    }

    public JAXBElement<Item> getNaturezaJuridica() {
        return naturezaJuridica;
    }

    public void setNaturezaJuridica(JAXBElement<Item> value) {
        this.naturezaJuridica = value;
    }

    public JAXBElement<String> getObjetoSocial() {
        return objetoSocial;
    }

    public void setObjetoSocial(JAXBElement<String> value) {
        this.objetoSocial = value;
    }

    public JAXBElement<Item> getOrgaoRegistrador() {
        return orgaoRegistrador;
    }

    public void setOrgaoRegistrador(JAXBElement<Item> value) {
        this.orgaoRegistrador = value;
    }

    public JAXBElement<String> getProtocoloReconsideracao() {
        return protocoloReconsideracao;
    }

    public void setProtocoloReconsideracao(JAXBElement<String> value) {
        this.protocoloReconsideracao = value;
    }

    public JAXBElement<String> getProtocoloViabilidade() {
        return protocoloViabilidade;
    }

    public void setProtocoloViabilidade(JAXBElement<String> value) {
        this.protocoloViabilidade = value;
    }

    public JAXBElement<String> getRazaoSocial() {
        return razaoSocial;
    }

    public void setRazaoSocial(JAXBElement<String> value) {
        this.razaoSocial = value;
    }

    public JAXBElement<RequestResult> getResultado() {
        return resultado;
    }

    public void setResultado(JAXBElement<RequestResult> value) {
        this.resultado = value;
    }

    public JAXBElement<ArrayOfSocio> getSocios() {
        return socios;
    }

    public void setSocios(JAXBElement<ArrayOfSocio> value) {
        this.socios = value;
    }

    public JAXBElement<Pessoa> getSolicitante() {
        return solicitante;
    }

    public void setSolicitante(JAXBElement<Pessoa> value) {
        this.solicitante = value;
    }

    // The date is reached through two null checks, first on the wrapper and then on getValue().
    public JAXBElement<XMLGregorianCalendar> getValidadeViabilidade() {
        return validadeViabilidade;
    }

    public void setValidadeViabilidade(JAXBElement<XMLGregorianCalendar> value) {
        this.validadeViabilidade = value;
    }

}
