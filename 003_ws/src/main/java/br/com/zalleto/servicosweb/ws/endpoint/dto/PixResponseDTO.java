package br.com.zalleto.servicosweb.ws.endpoint.dto;

/**
 * The Pix copy-and-paste code (QR code text) of a registered slip.
 */
public class PixResponseDTO {

    private String qrcode;

    public PixResponseDTO(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getQrcode() {
        return qrcode;
    }

}
