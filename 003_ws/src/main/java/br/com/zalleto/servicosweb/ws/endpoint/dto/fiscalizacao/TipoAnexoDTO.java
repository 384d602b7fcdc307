/*
 * Holds one attachment type as a code and its description, both null until set, with plain
 * accessors and no logic.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class TipoAnexoDTO {

    private Integer codigo_tax;
    private String descricao_tax;

    public Integer getCodigo_tax() {
        return codigo_tax;
    }

    public void setCodigo_tax(Integer codigo_tax) {
        this.codigo_tax = codigo_tax;
    }

    public String getDescricao_tax() {
        return descricao_tax;
    }

    public void setDescricao_tax(String descricao_tax) {
        this.descricao_tax = descricao_tax;
    }
}
