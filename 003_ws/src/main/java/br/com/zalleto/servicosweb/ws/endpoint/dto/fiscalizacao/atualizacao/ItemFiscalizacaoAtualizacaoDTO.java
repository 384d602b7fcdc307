/*
 * Links an inspection item's app-side code and attachment-index code to their sia counterparts,
 * holding each pair as two Integers with plain accessors and no logic.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.atualizacao;

public class ItemFiscalizacaoAtualizacaoDTO {

    /**
     * Read these in pairs: codigo_item_fiscalizacao_aplicativo goes with
     * codigo_item_fiscalizacao_sia, and codigo_indice_anexos_aplicativo with
     * codigo_indice_anexos_sia. Nothing ties them together but their names, so setting one side of
     * a pair leaves the other null until it is set too.
     */
    private Integer codigo_item_fiscalizacao_aplicativo;
    private Integer codigo_item_fiscalizacao_sia;
    private Integer codigo_indice_anexos_aplicativo;
    private Integer codigo_indice_anexos_sia;

    public Integer getCodigo_item_fiscalizacao_aplicativo() {
        return codigo_item_fiscalizacao_aplicativo;
    }

    public void setCodigo_item_fiscalizacao_aplicativo(Integer codigo_item_fiscalizacao_aplicativo) {
        this.codigo_item_fiscalizacao_aplicativo = codigo_item_fiscalizacao_aplicativo;
    }

    public Integer getCodigo_item_fiscalizacao_sia() {
        return codigo_item_fiscalizacao_sia;
    }

    public void setCodigo_item_fiscalizacao_sia(Integer codigo_item_fiscalizacao_sia) {
        this.codigo_item_fiscalizacao_sia = codigo_item_fiscalizacao_sia;
    }

    public Integer getCodigo_indice_anexos_aplicativo() {
        return codigo_indice_anexos_aplicativo;
    }

    public void setCodigo_indice_anexos_aplicativo(Integer codigo_indice_anexos_aplicativo) {
        this.codigo_indice_anexos_aplicativo = codigo_indice_anexos_aplicativo;
    }

    public Integer getCodigo_indice_anexos_sia() {
        return codigo_indice_anexos_sia;
    }

    public void setCodigo_indice_anexos_sia(Integer codigo_indice_anexos_sia) {
        this.codigo_indice_anexos_sia = codigo_indice_anexos_sia;
    }
}
