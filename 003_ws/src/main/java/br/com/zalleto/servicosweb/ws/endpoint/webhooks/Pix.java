/*
 * Shared payment shape that several bank-specific schema classes extend without changes, with the
 * payer nested as a Pagador.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * A Pix received, as the banks' webhooks send it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Pix implements Serializable {

    private String txid;
    /**
     * The amount is a Double and the time a java.util.Date, so Jackson must convert the incoming
     * text to both. A value it cannot convert fails the read instead of being skipped.
     */
    private Double valor;
    private Date horario;
    private Pagador pagador;

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Date getHorario() {
        return horario;
    }

    public void setHorario(Date horario) {
        this.horario = horario;
    }

    public Pagador getPagador() {
        return pagador;
    }

    public void setPagador(Pagador pagador) {
        this.pagador = pagador;
    }
}
