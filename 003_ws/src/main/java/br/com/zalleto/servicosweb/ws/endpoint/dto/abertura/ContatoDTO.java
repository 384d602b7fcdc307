/*
 * Serializable mutable bean pairing a TipoContato (EMAIL, TELEFONE or CELULAR) with the contato
 * text; nothing ties the format of the text to the chosen tipo, and both start null.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import br.com.zalleto.servicosweb.ws.endpoint.dto.TipoContato;

import java.io.Serializable;

public class ContatoDTO implements Serializable {

    private TipoContato tipo;
    private String contato;

    public TipoContato getTipo() {
        return tipo;
    }

    public void setTipo(TipoContato tipo) {
        this.tipo = tipo;
    }

    public String getContato() {
        return contato;
    }

    public void setContato(String contato) {
        this.contato = contato;
    }
}
