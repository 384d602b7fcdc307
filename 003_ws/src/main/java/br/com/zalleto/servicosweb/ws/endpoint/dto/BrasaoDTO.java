package br.com.zalleto.servicosweb.ws.endpoint.dto;

/**
 * The city's coat of arms: the image in Base64 and its file extension.
 */
public class BrasaoDTO {

    private String imagem;
    private String extensao;

    public BrasaoDTO(String imagem, String extensao) {
        this.imagem = imagem;
        this.extensao = extensao;
    }

    public String getImagem() {
        return imagem;
    }

    public String getExtensao() {
        return extensao;
    }

}
