/*
 * Serializable mutable bean of an Integer id, a nome and a uf, held by EnderecoDTO as its
 * municipio; all three start null, and the setters store values unchecked.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import java.io.Serializable;

public class MunicipioDTO implements Serializable {

    private Integer id;
    private String nome;
    private String uf;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }
}
