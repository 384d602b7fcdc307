/*
 * JAXB root element erroResponse, bound through its three public getter and setter pairs; each
 * String stays null when its element is absent. The class is Serializable without a
 * serialVersionUID, so the derived id changes when the fields change.
 */
package br.com.zalleto.cobrancaregistrada.sicredi.v1.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Error answer: its code, its message and the parameter it refers to.
 */
@XmlRootElement
public class ErroResponse implements Serializable {

    private String codigo;
    private String mensagem;
    private String parametro;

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

    public String getParametro() {
        return parametro;
    }

    public void setParametro(String parametro) {
        this.parametro = parametro;
    }

}
