/*
 * Pairs the index and image sequence the app used for one attachment with the index and sequence
 * the saved record got, so each app value can be matched to its saved one.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.atualizacao;

public class AnexoFiscalizacaoAtualizacaoDTO {

    /**
     * Every field is an Integer wrapper with no default set anywhere in the class, so any side not
     * filled in reads back as null.
     */
    private Integer indice_aplicativo;
    private Integer indice_registro;
    private Integer sequencia_imagem_aplicativo;
    private Integer sequencia_imagem_registro;

    public Integer getIndice_aplicativo() {
        return indice_aplicativo;
    }

    public void setIndice_aplicativo(Integer indice_aplicativo) {
        this.indice_aplicativo = indice_aplicativo;
    }

    public Integer getIndice_registro() {
        return indice_registro;
    }

    public void setIndice_registro(Integer indice_registro) {
        this.indice_registro = indice_registro;
    }

    public Integer getSequencia_imagem_aplicativo() {
        return sequencia_imagem_aplicativo;
    }

    public void setSequencia_imagem_aplicativo(Integer sequencia_imagem_aplicativo) {
        this.sequencia_imagem_aplicativo = sequencia_imagem_aplicativo;
    }

    public Integer getSequencia_imagem_registro() {
        return sequencia_imagem_registro;
    }

    public void setSequencia_imagem_registro(Integer sequencia_imagem_registro) {
        this.sequencia_imagem_registro = sequencia_imagem_registro;
    }
}
