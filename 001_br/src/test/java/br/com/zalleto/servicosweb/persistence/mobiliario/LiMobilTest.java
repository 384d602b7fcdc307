/*
 * Gives a register a weekday closing hour and reads it back through the change-request bean's SIA
 * field lookup, checking the format an auditor sees.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoAlteracaoLocal;
import br.com.zalleto.servicosweb.enums.empresas.AlteracoesEmpresaEnum;

import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;

/** The registered company's hours, as the auditor's check of a change request shows them. */
class LiMobilTest {

    @Test
    void anAfternoonClosingHourShowsAsItIsRegistered() throws Exception {
        LiMobil mobil = new LiMobil();
        mobil.setSemanafinalMbl(new SimpleDateFormat("HH:mm").parse("18:30"));
        SessionBeanSolicitacaoAlteracaoLocal alteracoes = TestDatabase.bean(SessionBeanSolicitacaoAlteracaoLocal.class, TestDatabase.entityManager());
        // The field FUNCIONAMENTO_HSEMANA_FIN must read "18:30" exactly as set, on the
        // twenty-four-hour clock.
        assertEquals("18:30", alteracoes.buscarCampoAlteradoSIA(AlteracoesEmpresaEnum.FUNCIONAMENTO_HSEMANA_FIN, mobil));
    }
}
