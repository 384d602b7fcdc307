/*
 * JAXB writes the five fields, by field access, as child elements in the alphabetical propOrder.
 * Every value is a String, so dates, numbers and codes go out exactly as the caller formats them,
 * and nothing here checks them.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.v5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Registration request: the ticket with the title's data and the transaction's number, date, environment and station.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tituloGenericRequest", propOrder = {"dtNsu", "estacao", "nsu", "ticket", "tpAmbiente"})
public class TituloGenericRequest {

    // A field that is still null when marshalled produces no element at all, since none is
    // declared nillable.
    protected String dtNsu;
    protected String estacao;
    protected String nsu;
    // Holds the ticket text as given; this class does no parsing.
    protected String ticket;
    protected String tpAmbiente;

    public String getDtNsu() {
        return dtNsu;
    }

    public void setDtNsu(String dtNsu) {
        this.dtNsu = dtNsu;
    }

    public String getEstacao() {
        return estacao;
    }

    public void setEstacao(String estacao) {
        this.estacao = estacao;
    }

    public String getNsu() {
        return nsu;
    }

    public void setNsu(String nsu) {
        this.nsu = nsu;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getTpAmbiente() {
        return tpAmbiente;
    }

    public void setTpAmbiente(String tpAmbiente) {
        this.tpAmbiente = tpAmbiente;
    }

}
