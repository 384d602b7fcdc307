/*
 * Reads a registration answer into a status code and three lists, skipping unknown JSON
 * properties.
 */
package br.com.zalleto.cobrancaregistrada.banpara.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Answer of a registration: the status code, its messages, the errors and the titles registered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RetornoRegistro {

    /**
     * A primitive int, so an answer without this property reads as 0.
     */
    private int codStatus;
    /**
     * None of the three lists has an initializer. Each stays null when the answer lacks it, so
     * check before iterating.
     */
    private List<String> msg;
    private List<ErroCRB> errosCrb;
    private List<TituloRegistrado> titulos;

    public int getCodStatus() {
        return codStatus;
    }

    public void setCodStatus(int codStatus) {
        this.codStatus = codStatus;
    }

    public List<String> getMsg() {
        return msg;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }

    public List<ErroCRB> getErrosCrb() {
        return errosCrb;
    }

    public void setErrosCrb(List<ErroCRB> errosCrb) {
        this.errosCrb = errosCrb;
    }

    public List<TituloRegistrado> getTitulos() {
        return titulos;
    }

    public void setTitulos(List<TituloRegistrado> titulos) {
        this.titulos = titulos;
    }

}
