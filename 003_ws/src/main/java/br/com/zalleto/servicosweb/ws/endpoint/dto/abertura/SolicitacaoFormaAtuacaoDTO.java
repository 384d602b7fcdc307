/*
 * Wraps a single FormaAtuacaoDTO so that each request can hold a list of these.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

public class SolicitacaoFormaAtuacaoDTO {
    private FormaAtuacaoDTO formaAtuacao;

    public FormaAtuacaoDTO getFormaAtuacao() {
        return formaAtuacao;
    }

    public void setFormaAtuacao(FormaAtuacaoDTO formaAtuacao) {
        this.formaAtuacao = formaAtuacao;
    }
}
