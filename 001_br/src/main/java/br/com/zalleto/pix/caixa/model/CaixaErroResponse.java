/*
 * Error body read into a title, a detail and a list of violations, through plain getters and
 * setters.
 */
package br.com.zalleto.pix.caixa.model;

import br.com.zalleto.pix.model.Violacao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Fields of the body not declared here are skipped instead of making the read fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CaixaErroResponse {

    private String title;
    private String detail;
    /**
     * Stays null when the body has no violacoes.
     */
    private List<Violacao> violacoes;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public List<Violacao> getViolacoes() {
        return violacoes;
    }

    public void setViolacoes(List<Violacao> violacoes) {
        this.violacoes = violacoes;
    }

}
