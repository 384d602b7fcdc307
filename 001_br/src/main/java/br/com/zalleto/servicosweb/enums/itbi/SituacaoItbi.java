/*
 * Four approval states, each with a one-letter id, a description and an icon file name; get
 * restores a state from its stored id.
 */
package br.com.zalleto.servicosweb.enums.itbi;

import br.com.zalleto.util.Utils;

public enum SituacaoItbi {

    AGUARDANDO("A", "Aguardando aprovação", "bullet-blue_16.png"), 
    APROVADO("S", "Aprovado", "bullet-green_16.png"), 
    NEGADO("N", "Negado", "bullet-red_16.png"), 
    PENDENTE("P", "Aguardando Revisão", "bullet-yellow_16.png");

    private final String id;
    private final String descricao;
    private final String imagem;

    private SituacaoItbi(String id, String descricao, String imagem) {
        this.id = id;
        this.descricao = descricao;
        this.imagem = imagem;
    }

    public String getImagem() {
        return imagem;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }

    /**
     * Blank ids, as judged by Utils.isNullOrEmpty, are read as AGUARDANDO; a non-blank id other
     * than A, S, N or P gives null.
     */
    public static SituacaoItbi get(String id) {
        if (Utils.isNullOrEmpty(id)) {
            return AGUARDANDO;
        }
        for (SituacaoItbi situacao : values()) {
            if (situacao.getId().equals(id)) {
                return situacao;
            }
        }
        return null;
    }
}
