/*
 * Holds the QR code data returned in a bolecode reply: key, EMV text, base64 text, txid, location
 * id, location and charge type. The caller reads these after BolecodeDataResponse has been mapped,
 * and Jackson skips any unknown keys.
 */
package br.com.zalleto.cobrancaregistrada.itau.bolecode.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DadosQrcodeResponse implements Serializable {

    private String chave;
    /**
     * The JSON key "emv" maps to a field named emvCopiaCola, so look for "emv" in the payload.
     */
    @SerializedName("emv")
    private String emvCopiaCola;
    private String base64;
    private String txid;
    @SerializedName("id_location")
    private long idLocation;
    private String location;
    @SerializedName("tipo_cobranca")
    private String tipoCobranca;

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public String getEmvCopiaCola() {
        return emvCopiaCola;
    }

    public void setEmvCopiaCola(String emvCopiaCola) {
        this.emvCopiaCola = emvCopiaCola;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public long getIdLocation() {
        return idLocation;
    }

    /**
     * The Integer argument is unboxed into the long field, so callers must pass a non-null value;
     * null throws NullPointerException.
     */
    public void setIdLocation(Integer idLocation) {
        this.idLocation = idLocation;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTipoCobranca() {
        return tipoCobranca;
    }

    public void setTipoCobranca(String tipoCobranca) {
        this.tipoCobranca = tipoCobranca;
    }
}
