/*
 * Pairs an Integer codigo with a nome_endereco text, both null until set, with nothing beyond
 * plain accessors.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class EnderecoDTO {

    private Integer codigo;
    private String nome_endereco;

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getNome_endereco() {
        return nome_endereco;
    }

    public void setNome_endereco(String nome_endereco) {
        this.nome_endereco = nome_endereco;
    }

}
