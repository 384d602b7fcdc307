package br.com.zalleto.jucesp.inscricaomunicipal.inscrticoesmunicipais.services.jucesp._01;

import br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.MessageRequest;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Inherited MessageRequest properties come before these in the XML, then the two dates follow the
 * propOrder sequence. Reordering the list changes the element order on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListarSolicitacoesInscricaoMunicipalIn", propOrder = {
    "dataInicial",
    "dataFinal"
})
public class ListarSolicitacoesInscricaoMunicipalIn
    extends MessageRequest
{

    // This is a JAXBElement so that an omitted DataInicial (field null) differs from one sent as
    // nil. The date is plain text and is neither parsed nor checked here.
    @XmlElementRef(name = "DataInicial", namespace = "Jucesp.Services.InscrticoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> dataInicial;
    @XmlElementRef(name = "DataFinal", namespace = "Jucesp.Services.InscrticoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> dataFinal;

    /**
     * Obtém o valor da propriedade dataInicial.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDataInicial() {
        // Null means DataInicial was absent. A non-null element may still report isNil(), so check
        // before calling getValue().
        return dataInicial;
    }

    /**
     * Define o valor da propriedade dataInicial.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDataInicial(JAXBElement<String> value) {
        // The element's QName must be DataInicial in this namespace, as
        // createListarSolicitacoesInscricaoMunicipalInDataInicial builds it.
        this.dataInicial = value;
    }

    /**
     * Obtém o valor da propriedade dataFinal.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDataFinal() {
        // Null means DataFinal was absent. No ordering against DataInicial is enforced here.
        return dataFinal;
    }

    /**
     * Define o valor da propriedade dataFinal.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDataFinal(JAXBElement<String> value) {
        this.dataFinal = value;
    }

}
