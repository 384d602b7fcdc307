/*
 * Request payload for listing licensing requests inside a date window. The window is given by
 * DataInicial and DataFinal, both bound as xs:dateTime, and follows the inherited MessageRequest
 * fields.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01;

import br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.MessageRequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListarSolicitacoesPorDataIn", propOrder = {
    "dataInicial",
    "dataFinal"
})
public class ListarSolicitacoesPorDataIn
    extends MessageRequest
{

    // Start of the window. Null omits the element.
    @XmlElement(name = "DataInicial")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataInicial;
    // End of the window. Nothing here checks that it falls after dataInicial, so the order of the
    // two dates is left to the caller.
    @XmlElement(name = "DataFinal")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataFinal;

    public XMLGregorianCalendar getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(XMLGregorianCalendar value) {
        this.dataInicial = value;
    }

    public XMLGregorianCalendar getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(XMLGregorianCalendar value) {
        this.dataFinal = value;
    }

}
