/*
 * Mapping target for the Caixa webhook body, which holds the documento array. Unknown JSON
 * properties are ignored rather than rejected.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.caixa.schema;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Body implements Serializable {
    private Documento[] documento;

    public Documento[] getDocumento() {
        return documento;
    }

    public void setDocumento(Documento[] documento) {
        this.documento = documento;
    }
}
