/*
 * Carries the QR code part of a bolecode request: the key and the location id, which Gson writes
 * as "chave" and "id_location".
 */
package br.com.zalleto.cobrancaregistrada.itau.bolecode.model;

import com.google.gson.annotations.SerializedName;

public class DadosQrcode {

    private String chave;
    @SerializedName("id_location")
    private Integer idLocation;
    @SerializedName("tipo_cobranca")
    private String tipoCobranca;

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public Integer getIdLocation() {
        return idLocation;
    }

    public void setIdLocation(Integer idLocation) {
        this.idLocation = idLocation;
    }

}
