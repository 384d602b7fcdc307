/*
 * Holds a receita code and description together with the code and the short and full descriptions
 * of one desdobro, as a plain serializable value with no logic.
 */
package br.com.zalleto.servicosweb.vo.mobiliario;

import java.io.Serializable;

/**
 * No equals or hashCode is defined, so two instances with identical values are still distinct in
 * sets and maps.
 */
public class MobiliarioReceitaVO implements Serializable {

    private Integer codigo;
    private String descricao;

    private String desdobroCodigo;
    private String desdobroDescricaoAbreviada;
    private String desdobroDescricaoCompleta;

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public MobiliarioReceitaVO() {
    }

    /**
     * Takes the five values in field order; the desdobro code is a String while the receita code
     * is an Integer, so the two cannot be swapped.
     */
    public MobiliarioReceitaVO(Integer codigo, String descricao, String desdobroCodigo, String desdobroDescricaoAbreviada, String desdobroDescricaoCompleta) {
        this.codigo = codigo;
        this.descricao = descricao;
        this.desdobroCodigo = desdobroCodigo;
        this.desdobroDescricaoAbreviada = desdobroDescricaoAbreviada;
        this.desdobroDescricaoCompleta = desdobroDescricaoCompleta;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getDesdobroCodigo() {
        return desdobroCodigo;
    }

    public void setDesdobroCodigo(String desdobroCodigo) {
        this.desdobroCodigo = desdobroCodigo;
    }

    public String getDesdobroDescricaoAbreviada() {
        return desdobroDescricaoAbreviada;
    }

    public void setDesdobroDescricaoAbreviada(String desdobroDescricaoAbreviada) {
        this.desdobroDescricaoAbreviada = desdobroDescricaoAbreviada;
    }

    public String getDesdobroDescricaoCompleta() {
        return desdobroDescricaoCompleta;
    }

    public void setDesdobroDescricaoCompleta(String desdobroDescricaoCompleta) {
        this.desdobroDescricaoCompleta = desdobroDescricaoCompleta;
    }

}
