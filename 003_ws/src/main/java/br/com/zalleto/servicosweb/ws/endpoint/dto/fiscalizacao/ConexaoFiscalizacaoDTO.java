/*
 * Reports the result of a connection attempt as a flag plus a message, both set at construction
 * and still changeable through setters.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class ConexaoFiscalizacaoDTO {

    private boolean conectou;
    private String mensagem_conexao;

    /**
     * This is the only constructor and it takes both values, so code that builds beans through a
     * no-argument constructor cannot create this class.
     */
    public ConexaoFiscalizacaoDTO(boolean conectou, String mensagem_conexao) {
        this.conectou = conectou;
        this.mensagem_conexao = mensagem_conexao;
    }

    public boolean isConectou() {
        return conectou;
    }

    public void setConectou(boolean conectou) {
        this.conectou = conectou;
    }

    public String getMensagem_conexao() {
        return mensagem_conexao;
    }

    public void setMensagem_conexao(String mensagem_conexao) {
        this.mensagem_conexao = mensagem_conexao;
    }

}
