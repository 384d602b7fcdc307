/*
 * Payer with a name and a single cpfCnpj field that holds whichever document number is sent, so
 * the kind of document is not stored separately; Jackson ignores unknown JSON properties.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.caixa.schema;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Pagador implements Serializable {

    private String nome;
    private String cpfCnpj;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }
}
