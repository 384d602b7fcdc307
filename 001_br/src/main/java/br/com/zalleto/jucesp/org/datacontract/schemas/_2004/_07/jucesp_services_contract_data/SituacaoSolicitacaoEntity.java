/*
 * Has the same four elements, order and types as SituacaoLicencaEntity, but is a separate JAXB
 * type. Its JAXBElement fields must come from ObjectFactory's createSituacaoSolicitacaoEntity
 * methods, whose scope is this class. That lets JAXB pair each element with this class's
 * declarations rather than the license-status ones.
 */
package br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for SituacaoSolicitacaoEntity complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SituacaoSolicitacaoEntity", propOrder = {
    "cpfResponsavel",
    "codigo",
    "data",
    "descricao"
})
public class SituacaoSolicitacaoEntity {

    // A null cpfResponsavel omits CPFResponsavel; a wrapper holding null writes the element as
    // nil.
    @XmlElementRef(name = "CPFResponsavel", namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", type = JAXBElement.class, required = false)
    protected JAXBElement<String> cpfResponsavel;
    // codigo is boxed, so null means the Codigo element is absent, not zero.
    @XmlElement(name = "Codigo")
    protected Integer codigo;
    @XmlElementRef(name = "Data", namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", type = JAXBElement.class, required = false)
    protected JAXBElement<XMLGregorianCalendar> data;
    @XmlElementRef(name = "Descricao", namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", type = JAXBElement.class, required = false)
    protected JAXBElement<String> descricao;

    public JAXBElement<String> getCPFResponsavel() {
        return cpfResponsavel;
    }

    public void setCPFResponsavel(JAXBElement<String> value) {
        this.cpfResponsavel = value;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer value) {
        this.codigo = value;
    }

    public JAXBElement<XMLGregorianCalendar> getData() {
        return data;
    }

    // setData stores the given wrapper as is, so later changes to that JAXBElement show up here.
    public void setData(JAXBElement<XMLGregorianCalendar> value) {
        this.data = value;
    }

    public JAXBElement<String> getDescricao() {
        return descricao;
    }

    public void setDescricao(JAXBElement<String> value) {
        this.descricao = value;
    }

}
