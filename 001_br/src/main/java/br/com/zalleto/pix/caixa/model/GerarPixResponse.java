/*
 * Answer of a charge, of which only the txid and the copy-and-paste payload are kept.
 */
package br.com.zalleto.pix.caixa.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Any other field in the answer is dropped, so new fields do not break the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GerarPixResponse {

    private String txid;
    private String pixCopiaECola;

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public String getPixCopiaECola() {
        return pixCopiaECola;
    }

    public void setPixCopiaECola(String pixCopiaECola) {
        this.pixCopiaECola = pixCopiaECola;
    }

}
