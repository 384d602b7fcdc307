/*
 * Mutable bean of a String codigo and a descricao; unlike CnaeDTO it uses a String code and does
 * not implement Serializable.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class AtividadeCnaeDTO {

    private String codigo;
    private String descricao;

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
}
