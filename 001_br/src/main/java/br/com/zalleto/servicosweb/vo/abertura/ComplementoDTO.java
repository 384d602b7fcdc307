/*
 * Serializable holder of one address complement as three strings, set and read without checks or
 * trimming.
 */
package br.com.zalleto.servicosweb.vo.abertura;

import java.io.Serializable;

/**
 * One complement of a feasibility address (code, description and value).
 */
public class ComplementoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String codigo;
    private String descricao;
    /**
     * Kept as text, so a value like "12A" or "007" keeps its exact form.
     */
    private String valor;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
