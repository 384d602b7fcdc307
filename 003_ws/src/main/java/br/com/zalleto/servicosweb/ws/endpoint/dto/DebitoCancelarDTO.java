/*
 * Carries codigoBaixa and justificativa as a serializable mutable bean with a no-argument
 * constructor; both start null, and each setter stores whatever it is given without any check.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto;

import java.io.Serializable;

public class DebitoCancelarDTO implements Serializable {

    private String codigoBaixa;
    private String justificativa;

    public String getCodigoBaixa() {
        return codigoBaixa;
    }

    public void setCodigoBaixa(String codigoBaixa) {
        this.codigoBaixa = codigoBaixa;
    }

    public String getJustificativa() {
        return justificativa;
    }

    public void setJustificativa(String justificativa) {
        this.justificativa = justificativa;
    }
}
