/*
 * Serializable mutable bean for one person: nome, documento, an optional PessoaFisicaDTO or
 * PessoaJuridicaDTO detail, and lists of ContatoDTO and EnderecoDTO; SolicitacaoPessoaDTO wraps it
 * together with a role.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import java.io.Serializable;
import java.util.List;

public class PessoaDTO implements Serializable {

    private String nome;
    private String documento;
    /**
     * pessoaFisica and pessoaJuridica are independent fields; nothing here stops both from being
     * set or both from being null.
     */
    private PessoaFisicaDTO pessoaFisica;
    private PessoaJuridicaDTO pessoaJuridica;
    /**
     * Both lists start null rather than empty, and the setters keep the caller's List reference,
     * so later changes to that list show through the getter.
     */
    private List<ContatoDTO> contatos;
    private List<EnderecoDTO> enderecos;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public PessoaFisicaDTO getPessoaFisica() {
        return pessoaFisica;
    }

    public void setPessoaFisica(PessoaFisicaDTO pessoaFisica) {
        this.pessoaFisica = pessoaFisica;
    }

    public PessoaJuridicaDTO getPessoaJuridica() {
        return pessoaJuridica;
    }

    public void setPessoaJuridica(PessoaJuridicaDTO pessoaJuridica) {
        this.pessoaJuridica = pessoaJuridica;
    }

    public List<ContatoDTO> getContatos() {
        return contatos;
    }

    public void setContatos(List<ContatoDTO> contatos) {
        this.contatos = contatos;
    }

    public List<EnderecoDTO> getEnderecos() {
        return enderecos;
    }

    public void setEnderecos(List<EnderecoDTO> enderecos) {
        this.enderecos = enderecos;
    }
}
