package br.com.zalleto.sisobrapref;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for TNotificacao complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TNotificacao", propOrder = {
    "codigoNotificacao",
    "ano",
    "mes",
    "dataPrazoFinal",
    "dataEntrega",
    "dataVencimento",
    "valorNotificacao"
})
public class TNotificacao {

    // Fields map directly and are written in propOrder sequence. Every element is required by the
    // schema, but nothing here checks that. A null field is just left out of the output unless a
    // schema is set on the marshaller.
    @XmlElement(required = true)
    protected BigInteger codigoNotificacao;
    // xs:integer maps to BigInteger, so the year has no fixed range and cannot overflow.
    @XmlElement(required = true)
    protected BigInteger ano;
    // The month is kept as text, so leading zeros pass through as written and no range check is
    // made.
    @XmlElement(required = true)
    protected String mes;
    // The three dates are bound as xs:date. Only year, month, day and an optional timezone are
    // written; time fields are dropped.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataPrazoFinal;
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataEntrega;
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataVencimento;
    // Kept as text. The amount is not parsed, so its decimal separator and scale stay as received.
    @XmlElement(required = true)
    protected String valorNotificacao;

    /**
     * Gets the value of the codigoNotificacao property.
     *
     * @return possible object is {@link BigInteger }
     *
     */
    public BigInteger getCodigoNotificacao() {
        return codigoNotificacao;
    }

    /**
     * Sets the value of the codigoNotificacao property.
     *
     * @param value allowed object is {@link BigInteger }
     *
     */
    public void setCodigoNotificacao(BigInteger value) {
        this.codigoNotificacao = value;
    }

    /**
     * Gets the value of the ano property.
     *
     * @return possible object is {@link BigInteger }
     *
     */
    public BigInteger getAno() {
        return ano;
    }

    /**
     * Sets the value of the ano property.
     *
     * @param value allowed object is {@link BigInteger }
     *
     */
    public void setAno(BigInteger value) {
        this.ano = value;
    }

    /**
     * Gets the value of the mes property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMes() {
        return mes;
    }

    /**
     * Sets the value of the mes property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMes(String value) {
        this.mes = value;
    }

    /**
     * Gets the value of the dataPrazoFinal property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDataPrazoFinal() {
        return dataPrazoFinal;
    }

    /**
     * Sets the value of the dataPrazoFinal property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setDataPrazoFinal(XMLGregorianCalendar value) {
        this.dataPrazoFinal = value;
    }

    /**
     * Gets the value of the dataEntrega property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDataEntrega() {
        return dataEntrega;
    }

    /**
     * Sets the value of the dataEntrega property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setDataEntrega(XMLGregorianCalendar value) {
        this.dataEntrega = value;
    }

    /**
     * Gets the value of the dataVencimento property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDataVencimento() {
        return dataVencimento;
    }

    /**
     * Sets the value of the dataVencimento property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setDataVencimento(XMLGregorianCalendar value) {
        this.dataVencimento = value;
    }

    /**
     * Gets the value of the valorNotificacao property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getValorNotificacao() {
        return valorNotificacao;
    }

    /**
     * Sets the value of the valorNotificacao property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setValorNotificacao(String value) {
        this.valorNotificacao = value;
    }

}
