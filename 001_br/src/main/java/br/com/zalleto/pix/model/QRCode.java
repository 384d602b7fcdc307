package br.com.zalleto.pix.model;

/**
 * Answer of the location's QR code: the copy-and-paste payload and the page that shows it.
 */
public class QRCode {

    private String qrcode;
    private String linkVisualizacao;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getLinkVisualizacao() {
        return linkVisualizacao;
    }

    public void setLinkVisualizacao(String linkVisualizacao) {
        this.linkVisualizacao = linkVisualizacao;
    }

}
