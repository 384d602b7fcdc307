/*
 * Mutable, non-Serializable bean pairing an Integer codigo with a descricao; both start null, and
 * the setters store values unchecked.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class ModuloDTO {

    private Integer codigo;
    private String descricao;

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
}
