/*
 * Every part starts null and is put in whole through its setter, unlike GerarPixRequest, whose
 * parts start empty and are filled in place.
 */
package br.com.zalleto.pix.model;

import java.util.List;

/**
 * Body of a Pix charge (cob or cobv) as the Pix API standard names its fields.
 */
public class CobrancaRequest {

    private Calendario calendario;
    /**
     * The class has no JsonInclude rule of its own, so null parts are left to the serializer's
     * settings; Devedor and Valor do leave out their own null fields.
     */
    private Devedor devedor;
    private Valor valor;
    private String chave;
    /**
     * Holds InfoAdicional, the setter-built pair, not InfoAdicionais, which needs both values in
     * its constructor.
     */
    private List<InfoAdicional> infoAdicionais;

    public Calendario getCalendario() {
        return calendario;
    }

    public void setCalendario(Calendario calendario) {
        this.calendario = calendario;
    }

    public Devedor getDevedor() {
        return devedor;
    }

    public void setDevedor(Devedor devedor) {
        this.devedor = devedor;
    }

    public Valor getValor() {
        return valor;
    }

    public void setValor(Valor valor) {
        this.valor = valor;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public List<InfoAdicional> getInfoAdicionais() {
        return infoAdicionais;
    }

    public void setInfoAdicionais(List<InfoAdicional> infoAdicionais) {
        this.infoAdicionais = infoAdicionais;
    }

}
