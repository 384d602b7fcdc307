/*
 * Holds a registration answer as two text fields: an error code and its message. Because the code
 * is a String, a success check compares text such as "0", not a number.
 */
package br.com.zalleto.cobrancaregistrada.bradesco;

/**
 * Answer of a registration: error code "0" means registered.
 */
public class RetornoBoleto {

    private String cdErro;
    private String msgErro;

    public String getCdErro() {
        return cdErro;
    }

    public void setCdErro(String cdErro) {
        this.cdErro = cdErro;
    }

    public String getMsgErro() {
        return msgErro;
    }

    public void setMsgErro(String msgErro) {
        this.msgErro = msgErro;
    }

}
