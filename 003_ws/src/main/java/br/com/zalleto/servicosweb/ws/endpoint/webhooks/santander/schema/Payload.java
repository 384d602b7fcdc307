/*
 * Jackson binding target for the Santander Pix webhook body, read by the Santander endpoint. With
 * a default ObjectMapper, a property not declared here makes parsing fail.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.santander.schema;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

public class Payload implements Serializable {

    private String endToEndId;
    private String txid;
    /**
     * Kept as text; the endpoint converts it to a number itself.
     */
    private String valor;
    /**
     * 'Z' is matched as a literal character, so a body with fractional seconds or a numeric offset
     * fails to parse.
     */
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'")

    private Date horario;
    private String infoPagador;

    public String getEndToEndId() {
        return endToEndId;
    }

    public String getTxid() {
        return txid;
    }

    public String getValor() {
        return valor;
    }

    public Date getHorario() {
        return horario;
    }

    public String getInfoPagador() {
        return infoPagador;
    }

    public void setEndToEndId(String endToEndId) {
        this.endToEndId = endToEndId;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public void setHorario(Date horario) {
        this.horario = horario;
    }

    public void setInfoPagador(String infoPagador) {
        this.infoPagador = infoPagador;
    }

}
