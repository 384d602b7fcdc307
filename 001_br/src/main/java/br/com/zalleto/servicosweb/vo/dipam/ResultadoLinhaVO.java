/*
 * Records the outcome of processing one input line: its number, the CNPJ it concerns, a message
 * and whether it failed.
 */
package br.com.zalleto.servicosweb.vo.dipam;

public class ResultadoLinhaVO {

    private int linha = 0;
    private String cnpj;
    private String msg;
    private boolean falha = Boolean.FALSE;
    /**
     * Not filled by the four-argument constructor; only setReferencia sets it, so otherwise it
     * stays null.
     */
    private String referencia;

    public ResultadoLinhaVO() {
    }

    public ResultadoLinhaVO(int linha, String cnpj, String msg, boolean falha) {
        this.linha = linha;
        this.cnpj = cnpj;
        this.msg = msg;
        this.falha = falha;
    }

    public int getLinha() {
        return linha;
    }

    public void setLinha(int linha) {
        this.linha = linha;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isFalha() {
        return falha;
    }

    public void setFalha(boolean falha) {
        this.falha = falha;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }
}
