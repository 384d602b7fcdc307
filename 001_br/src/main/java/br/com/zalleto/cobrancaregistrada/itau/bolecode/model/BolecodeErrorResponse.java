package br.com.zalleto.cobrancaregistrada.itau.bolecode.model;

import java.util.List;
import java.util.Map;

/**
 * Error answer of a registration: its message and the fields that it refused.
 */
public class BolecodeErrorResponse {

    private String mensagem;
    private List<Map<String, Object>> campos;

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public List<Map<String, Object>> getCampos() {
        return campos;
    }

    public void setCampos(List<Map<String, Object>> campos) {
        this.campos = campos;
    }

}
