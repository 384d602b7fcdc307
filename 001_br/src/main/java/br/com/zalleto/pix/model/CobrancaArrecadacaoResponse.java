package br.com.zalleto.pix.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a created Pix charge. statusCode is not in the JSON: the client sets it from the HTTP
 * status.
 */
public class CobrancaArrecadacaoResponse {

    private transient int statusCode;
    private String txid;
    private String location;
    @SerializedName("pixCopiaECola")
    private String qrCodeString;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getQrCodeString() {
        return qrCodeString;
    }

    public void setQrCodeString(String qrCodeString) {
        this.qrCodeString = qrCodeString;
    }

}
