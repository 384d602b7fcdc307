/*
 * One address entry of a request. It pairs an inscription string and a SimNao principal flag with
 * a TipoInscricaoDTO and an EnderecoDTO. All fields are plain get/set with no checks.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import br.com.zalleto.servicosweb.ws.endpoint.dto.SimNao;

public class SolicitacaoEnderecoDTO {
    private String inscricao;
    /**
     * Typed as SimNao rather than boolean. It can therefore also be null, and nothing here
     * prevents several entries in one list from being marked principal.
     */
    private SimNao principal;
    private TipoInscricaoDTO tipoInscricao;
    private EnderecoDTO endereco;

    public String getInscricao() {
        return inscricao;
    }

    public void setInscricao(String inscricao) {
        this.inscricao = inscricao;
    }

    public SimNao getPrincipal() {
        return principal;
    }

    public void setPrincipal(SimNao principal) {
        this.principal = principal;
    }

    public TipoInscricaoDTO getTipoInscricao() {
        return tipoInscricao;
    }

    public void setTipoInscricao(TipoInscricaoDTO tipoInscricao) {
        this.tipoInscricao = tipoInscricao;
    }

    public EnderecoDTO getEndereco() {
        return endereco;
    }

    public void setEndereco(EnderecoDTO endereco) {
        this.endereco = endereco;
    }
}
