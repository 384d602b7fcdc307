/*
 * Request payload that reports an interaction with an agency for a licensing request. It carries
 * the request id, the agency's protocol number and the protocol date. JAXB writes them in
 * propOrder order, after the inherited MessageRequest fields.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01;

import br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.MessageRequest;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InformarInteracaoComOrgaoIn", propOrder = {
    "idSolicitacaoLicenca",
    "numeroProtocoloOrgao",
    "dataProtocoloOrgao"
})
public class InformarInteracaoComOrgaoIn
    extends MessageRequest
{

    // Null omits the element entirely.
    @XmlElement(name = "IdSolicitacaoLicenca")
    protected Long idSolicitacaoLicenca;
    // Only this field is a JAXBElement. That lets a caller send an explicit nil protocol number,
    // whereas a null field drops the element. Its namespace equals the package default set in
    // package-info.
    @XmlElementRef(name = "NumeroProtocoloOrgao", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> numeroProtocoloOrgao;
    // Written as xs:dateTime. If the calendar has no timezone set, the value is emitted without an
    // offset.
    @XmlElement(name = "DataProtocoloOrgao")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataProtocoloOrgao;

    public Long getIdSolicitacaoLicenca() {
        return idSolicitacaoLicenca;
    }

    public void setIdSolicitacaoLicenca(Long value) {
        this.idSolicitacaoLicenca = value;
    }

    public JAXBElement<String> getNumeroProtocoloOrgao() {
        return numeroProtocoloOrgao;
    }

    public void setNumeroProtocoloOrgao(JAXBElement<String> value) {
        this.numeroProtocoloOrgao = value;
    }

    public XMLGregorianCalendar getDataProtocoloOrgao() {
        return dataProtocoloOrgao;
    }

    public void setDataProtocoloOrgao(XMLGregorianCalendar value) {
        this.dataProtocoloOrgao = value;
    }

}
