/*
 * Pairs a tramite step's app-side code with its sia code.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.atualizacao;

public class TramiteItemFiscalizacaoAtualizacaoDTO {

    private Integer codigo_tramite_item_aplicativo;
    private Integer codigo_tramite_item_sia;

    /**
     * This is the only constructor, so every instance starts with both codes given, though either
     * may be null. There is no no-argument constructor, so tools that build beans by calling one
     * cannot create this class.
     */
    public TramiteItemFiscalizacaoAtualizacaoDTO(Integer codigo_tramite_item_aplicativo, Integer codigo_tramite_item_sia) {
        this.codigo_tramite_item_aplicativo = codigo_tramite_item_aplicativo;
        this.codigo_tramite_item_sia = codigo_tramite_item_sia;
    }

    public Integer getCodigo_tramite_item_aplicativo() {
        return codigo_tramite_item_aplicativo;
    }

    public void setCodigo_tramite_item_aplicativo(Integer codigo_tramite_item_aplicativo) {
        this.codigo_tramite_item_aplicativo = codigo_tramite_item_aplicativo;
    }

    public Integer getCodigo_tramite_item_sia() {
        return codigo_tramite_item_sia;
    }

    public void setCodigo_tramite_item_sia(Integer codigo_tramite_item_sia) {
        this.codigo_tramite_item_sia = codigo_tramite_item_sia;
    }
}
