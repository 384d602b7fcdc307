/*
 * Read-only after construction because there are no setters; the constructor stores both arguments
 * as given, so either may be null, and unlike most sibling beans it is not Serializable.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto;

/**
 * Situation of a debt: its code and description.
 */
public class DebitoSituacaoDTO {

    private Integer codigo;
    private String descricao;

    public DebitoSituacaoDTO(Integer codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

}
