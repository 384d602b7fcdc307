/*
 * Holds one question-and-answer pair of a licence's complementary information as plain properties.
 */
package br.com.zalleto.servicosweb.vo.abertura;

import java.io.Serializable;

/**
 * One complementary information item of a licence: the question and its answer.
 */
public class ItemInformacaoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String codigo;
    private String descricao;
    /**
     * Free text that goes with the answer, separate from the question text in descricao.
     */
    private String complemento;
    /**
     * Primitive boolean, so an item whose answer was never set reads as false rather than null.
     */
    private boolean resposta;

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

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public boolean isResposta() {
        return resposta;
    }

    public void setResposta(boolean resposta) {
        this.resposta = resposta;
    }
}
