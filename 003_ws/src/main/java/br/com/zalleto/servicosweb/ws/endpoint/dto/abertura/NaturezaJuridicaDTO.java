/*
 * Serializable bean holding only an Integer id, which is null until setId is called;
 * PessoaJuridicaDTO refers to it.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import java.io.Serializable;

public class NaturezaJuridicaDTO implements Serializable {

    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
