/*
 * Pairs one Controle with a list of Titulo entries, both exposed through plain accessors.
 */
package br.com.zalleto.cobrancaregistrada.banpara.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of a registration: the batch's control data and its titles.
 */
public class RegistrarTitulo {

    private Controle controle;
    /**
     * Starts as an empty list so callers can add titles directly; setTitulos replaces it and also
     * accepts null.
     */
    private List<Titulo> titulos = new ArrayList<>();

    public Controle getControle() {
        return controle;
    }

    public void setControle(Controle controle) {
        this.controle = controle;
    }

    public List<Titulo> getTitulos() {
        return titulos;
    }

    public void setTitulos(List<Titulo> titulos) {
        this.titulos = titulos;
    }

}
