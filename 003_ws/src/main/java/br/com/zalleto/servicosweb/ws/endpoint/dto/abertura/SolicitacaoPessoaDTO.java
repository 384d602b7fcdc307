/*
 * Serializable mutable bean that links a PessoaDTO to a TipoRelacionamento role (SOLICITANTE,
 * SOCIO, CONTADOR or REPRESENTANTE_LEGAL) and a BigDecimal valorParticipacao.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import br.com.zalleto.servicosweb.ws.endpoint.dto.TipoRelacionamento;

import java.io.Serializable;
import java.math.BigDecimal;

public class SolicitacaoPessoaDTO implements Serializable {

    private PessoaDTO pessoa;
    private TipoRelacionamento tipoRelacionamento;
    /**
     * BigDecimal keeps decimal digits exactly; the field starts null and is stored for any role,
     * not only SOCIO.
     */
    private BigDecimal valorParticipacao;

    public PessoaDTO getPessoa() {
        return pessoa;
    }

    public void setPessoa(PessoaDTO pessoa) {
        this.pessoa = pessoa;
    }

    public TipoRelacionamento getTipoRelacionamento() {
        return tipoRelacionamento;
    }

    public void setTipoRelacionamento(TipoRelacionamento tipoRelacionamento) {
        this.tipoRelacionamento = tipoRelacionamento;
    }

    public BigDecimal getValorParticipacao() {
        return valorParticipacao;
    }

    public void setValorParticipacao(BigDecimal valorParticipacao) {
        this.valorParticipacao = valorParticipacao;
    }
}
