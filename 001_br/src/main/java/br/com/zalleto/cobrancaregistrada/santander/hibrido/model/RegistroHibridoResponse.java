/*
 * Jackson model of a registration answer. ignoreUnknown makes the mapper skip other keys instead
 * of failing, so only these three values are kept.
 */
package br.com.zalleto.cobrancaregistrada.santander.hibrido.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Answer of a registration: the Pix copy-and-paste code, its txId and the QR code's page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegistroHibridoResponse implements Serializable {

    /**
     * Each field stays null when the answer lacks the matching key.
     */
    private String qrCodePix;
    private String txId;
    private String qrCodeUrl;

    public String getQrCodePix() {
        return qrCodePix;
    }

    public void setQrCodePix(String qrCodePix) {
        this.qrCodePix = qrCodePix;
    }

    public String getTxId() {
        return txId;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

}
