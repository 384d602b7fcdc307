/*
 * Maps one license record of the service's XML contract to Java objects and back through JAXB.
 * With FIELD access, JAXB reads and writes the protected fields directly, in the element order
 * that propOrder fixes, so a renamed field must also be renamed in propOrder. The two numeric
 * fields are plain optional elements. Every other field is a JAXBElement whose name, namespace and
 * scope come from the matching create method in ObjectFactory, so that element can be absent,
 * present as nil, or present with a value. The accessors only pass these references in and out,
 * without copying or checking them.
 */
package br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data;

import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfItemInformacao;
import br.com.zalleto.jucesp.data.services.jucesp._01.Item;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for LicencaEntity complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicencaEntity", propOrder = {
    "ambito",
    "dataEmissaoLicenca",
    "dataProtocolo",
    "dataValidadeLicenca",
    "detalhe",
    "informacoesComplementares",
    "numeroLicenca",
    "numeroProtocolo",
    "orgaoLicenca",
    "prazo",
    "risco",
    "situacaoLicenca"
})
public class LicencaEntity {

    // A null ambito leaves the Ambito element out of the output, because a plain non-nillable
    // element cannot be sent as nil. On input, a missing element leaves the field null.
    @XmlElement(name = "Ambito")
    protected Short ambito;
    // A null field omits DataEmissaoLicenca. A JAXBElement wrapping null reports isNil true and is
    // written as a nil element. A JAXBElement wrapping a date writes that date. The same three
    // states apply to each JAXBElement field below.
    @XmlElementRef(name = "DataEmissaoLicenca", namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", type = JAXBElement.class, required = false)
    protected JAXBElement<XMLGregorianCalendar> dataEmissaoLicenca;
    @XmlElementRef(name = "DataProtocolo", namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", type = JAXBElement.class, required = false)
    protected JAXBElement<XMLGregorianCalendar> dataProtocolo;
    @XmlElementRef(name = "DataValidadeLicenca", namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", type = JAXBElement.class, required = false)
    protected JAXBElement<XMLGregorianCalendar> dataValidadeLicenca;
    @XmlElementRef(name = "Detalhe", namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", type = JAXBElement.class, required = false)
    protected JAXBElement<String> detalhe;
    @XmlElementRef(name = "InformacoesComplementares", namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfItemInformacao> informacoesComplementares;
    @XmlElementRef(name = "NumeroLicenca", namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", type = JAXBElement.class, required = false)
    protected JAXBElement<String> numeroLicenca;
    @XmlElementRef(name = "NumeroProtocolo", namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", type = JAXBElement.class, required = false)
    protected JAXBElement<String> numeroProtocolo;
    // OrgaoLicenca and Risco use the Item imported from the contract's other package, not the Item
    // class of the payment package, so keep the two apart when editing imports.
    @XmlElementRef(name = "OrgaoLicenca", namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", type = JAXBElement.class, required = false)
    protected JAXBElement<Item> orgaoLicenca;
    // prazo follows the same rule as ambito: null omits the element, and any value sent must fit
    // in an int.
    @XmlElement(name = "Prazo")
    protected Integer prazo;
    @XmlElementRef(name = "Risco", namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", type = JAXBElement.class, required = false)
    protected JAXBElement<Item> risco;
    // Build this wrapper with ObjectFactory.createLicencaEntitySituacaoLicenca, so that its QName
    // and scope match this field's XmlElementRef.
    @XmlElementRef(name = "SituacaoLicenca", namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfSituacaoLicencaEntity> situacaoLicenca;

    public Short getAmbito() {
        return ambito;
    }

    public void setAmbito(Short value) {
        this.ambito = value;
    }

    // Callers get the wrapper, not the date. A null return means the element was absent, and
    // getValue on the wrapper returns null when the element came as nil.
    public JAXBElement<XMLGregorianCalendar> getDataEmissaoLicenca() {
        return dataEmissaoLicenca;
    }

    // Build the argument with ObjectFactory.createLicencaEntityDataEmissaoLicenca, which sets the
    // DataEmissaoLicenca QName and the LicencaEntity scope that this field expects. Passing null
    // drops the element from the output.
    public void setDataEmissaoLicenca(JAXBElement<XMLGregorianCalendar> value) {
        this.dataEmissaoLicenca = value;
    }

    public JAXBElement<XMLGregorianCalendar> getDataProtocolo() {
        return dataProtocolo;
    }

    public void setDataProtocolo(JAXBElement<XMLGregorianCalendar> value) {
        this.dataProtocolo = value;
    }

    public JAXBElement<XMLGregorianCalendar> getDataValidadeLicenca() {
        return dataValidadeLicenca;
    }

    public void setDataValidadeLicenca(JAXBElement<XMLGregorianCalendar> value) {
        this.dataValidadeLicenca = value;
    }

    public JAXBElement<String> getDetalhe() {
        return detalhe;
    }

    public void setDetalhe(JAXBElement<String> value) {
        this.detalhe = value;
    }

    public JAXBElement<ArrayOfItemInformacao> getInformacoesComplementares() {
        return informacoesComplementares;
    }

    public void setInformacoesComplementares(JAXBElement<ArrayOfItemInformacao> value) {
        this.informacoesComplementares = value;
    }

    public JAXBElement<String> getNumeroLicenca() {
        return numeroLicenca;
    }

    public void setNumeroLicenca(JAXBElement<String> value) {
        this.numeroLicenca = value;
    }

    public JAXBElement<String> getNumeroProtocolo() {
        return numeroProtocolo;
    }

    public void setNumeroProtocolo(JAXBElement<String> value) {
        this.numeroProtocolo = value;
    }

    public JAXBElement<Item> getOrgaoLicenca() {
        return orgaoLicenca;
    }

    public void setOrgaoLicenca(JAXBElement<Item> value) {
        this.orgaoLicenca = value;
    }

    public Integer getPrazo() {
        return prazo;
    }

    public void setPrazo(Integer value) {
        this.prazo = value;
    }

    public JAXBElement<Item> getRisco() {
        return risco;
    }

    public void setRisco(JAXBElement<Item> value) {
        this.risco = value;
    }

    public JAXBElement<ArrayOfSituacaoLicencaEntity> getSituacaoLicenca() {
        return situacaoLicenca;
    }

    public void setSituacaoLicenca(JAXBElement<ArrayOfSituacaoLicencaEntity> value) {
        this.situacaoLicenca = value;
    }

}
