/*
 * Holds one error as a code string and a message string, both null until set, with no other state
 * or logic.
 */
package br.com.zalleto.pix.bb.model;

public class PixErroBB {

    private String codigo;
    private String mensagem;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

}
