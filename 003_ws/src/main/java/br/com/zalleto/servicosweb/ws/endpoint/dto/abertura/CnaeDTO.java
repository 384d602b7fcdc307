/*
 * Serializable mutable bean pairing an Integer id with a descricao String; both start null, and
 * the setters store values unchecked.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import java.io.Serializable;

public class CnaeDTO implements Serializable {

    private Integer id;
    private String descricao;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
