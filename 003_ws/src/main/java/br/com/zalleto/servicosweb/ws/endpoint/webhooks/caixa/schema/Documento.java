/*
 * Payment document as Jackson reads it, with value and date kept as raw Strings and the payer as
 * this package's Pagador.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.caixa.schema;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Jackson skips unknown JSON properties. Because valor and data are not parsed here, any
 * conversion to numbers or dates happens in the code that reads them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Documento implements Serializable {

    private String txid;
    private String valor;
    private String data;
    private Pagador pagador;

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Pagador getPagador() {
        return pagador;
    }

    public void setPagador(Pagador pagador) {
        this.pagador = pagador;
    }
}
