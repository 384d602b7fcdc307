package br.com.zalleto.cobrancaregistrada.sicredi.v2;

/**
 * Answer of a registration: the Pix QR code and txid of a hybrid boleto, or the error code and message.
 */
public class BoletoResponse {

    private String txid;
    private String qrCode;
    private String code;
    private String message;

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
