/*
 * Serializable mutable bean of a String codigo, a descricao and a TipoImovelJunta value; all three
 * start null, and the setters store values unchecked.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import br.com.zalleto.servicosweb.enums.empresas.TipoImovelJunta;

import java.io.Serializable;

public class TipoInscricaoDTO implements Serializable {

    /**
     * codigo is a String, unlike the Integer id of the sibling lookup beans, so values such as
     * codes with leading zeros are kept as written.
     */
    private String codigo;
    private String descricao;
    private TipoImovelJunta tipoImovel;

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

    public TipoImovelJunta getTipoImovel() {
        return tipoImovel;
    }

    public void setTipoImovel(TipoImovelJunta tipoImovel) {
        this.tipoImovel = tipoImovel;
    }
}
