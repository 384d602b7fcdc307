/*
 * Maps one discount of a title by field access: a required date and an optional amount.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "desconto_Type", propOrder = {"data", "valor"})
public class DescontoType {

    // Bound to the schema's date type, so the calendar carries a date for the XML element rather
    // than a date-time.
    @XmlElement(name = "DATA", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar data;
    // BigDecimal keeps the amount as an exact decimal; for example, 12.50 keeps scale 2 and is not
    // rounded through binary floating point.
    @XmlElement(name = "VALOR")
    protected BigDecimal valor;

    public XMLGregorianCalendar getDATA() {
        return data;
    }

    public void setDATA(XMLGregorianCalendar data) {
        this.data = data;
    }

    public BigDecimal getVALOR() {
        return valor;
    }

    public void setVALOR(BigDecimal valor) {
        this.valor = valor;
    }

}
