/*
 * Answer to a DelbankRequest: the correlation id, under the same name as in the request, and the
 * QR code payload, both plain strings.
 */
package br.com.zalleto.pix.delbank.model;

public class DelbankResponse {

    private String correlationId;
    private String qrCodePayload;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getQrCodePayload() {
        return qrCodePayload;
    }

    public void setQrCodePayload(String qrCodePayload) {
        this.qrCodePayload = qrCodePayload;
    }

}
