package br.com.zalleto.servicosweb.enums.financeiro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.persistence.financeiro.FiConvarrecadacao;

import org.junit.jupiter.api.Test;

/** The payment kinds of a collection agreement, read from its TIPO_CAO column. */
class TipoConvenioArrecadacaoTest {

    @Test
    void anAgreementWithoutTypeOffersNoPaymentKind() {
        assertEquals(TipoConvenioArrecadacao.NENHUM, new FiConvarrecadacao().getTipoConvenioArrecadacao());
    }
}
