package br.com.zalleto.pix.model;

/**
 * Answer of a created Pix charge whose QR code is fetched apart, from its location (loc.id).
 * statusCode and qrCode are not in the JSON: the client sets them.
 */
public class CobrancaVencimentoResponse {

    private transient int statusCode;
    private transient QRCode qrCode;
    private String txid;
    private Loc loc;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public QRCode getQrCode() {
        return qrCode;
    }

    public void setQrCode(QRCode qrCode) {
        this.qrCode = qrCode;
    }

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public Loc getLoc() {
        return loc;
    }

    public void setLoc(Loc loc) {
        this.loc = loc;
    }

    public static class Loc {

        private Integer id;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }

}
