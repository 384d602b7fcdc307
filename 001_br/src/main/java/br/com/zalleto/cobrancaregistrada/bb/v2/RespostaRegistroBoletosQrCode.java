package br.com.zalleto.cobrancaregistrada.bb.v2;

/**
 * Pix QR code of a hybrid boleto: its page, its txId and the copy-and-paste payload (emv).
 */
public class RespostaRegistroBoletosQrCode {

    private String url;
    private String txId;
    private String emv;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTxId() {
        return txId;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    public String getEmv() {
        return emv;
    }

    public void setEmv(String emv) {
        this.emv = emv;
    }

}
