package br.com.zalleto.servicosweb.enums.financeiro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/** The slip kind that the slip's tipoLancamento selects: 1 for a lançamento, 2 for a parcel. */
class TipoBoletoTest {

    @Test
    void theTipoLancamentoOfTheSlipSelectsItsKind() {
        assertEquals(TipoBoleto.PARCELAS_AGRUPADAS, TipoBoleto.get(1));
        assertEquals(TipoBoleto.PADRAO, TipoBoleto.get(2));
        assertEquals(2, TipoBoleto.PADRAO.getId());
        assertNull(TipoBoleto.get(0));
    }
}
