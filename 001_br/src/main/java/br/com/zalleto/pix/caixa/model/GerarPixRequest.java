package br.com.zalleto.pix.caixa.model;

import br.com.zalleto.pix.model.Devedor;
import br.com.zalleto.pix.model.Valor;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of a Pix charge at the Caixa API. Its parts start empty, so the client fills them in place.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GerarPixRequest {

    private Calendario calendario = new Calendario();
    private Devedor devedor = new Devedor();
    private Valor valor = new Valor();
    private String chave;
    private List<InfoAdicionais> infoAdicionais = new ArrayList<>();

    public Calendario getCalendario() {
        return calendario;
    }

    public Devedor getDevedor() {
        return devedor;
    }

    public Valor getValor() {
        return valor;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public List<InfoAdicionais> getInfoAdicionais() {
        return infoAdicionais;
    }

}
