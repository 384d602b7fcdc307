/*
 * Checks when a debt can be selected under its principal revenue's block rule. Once with a list of
 * allowed kinds, matched against the debt's OutrasFrc, and once with the block on future-year
 * debts, where the year is read from the clock so the test stays valid in any year.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.TipoBloqueioReceitaPrincipal;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

/** Which debts the taxpayer may pick when only some kinds of debt are allowed. */
class DebitoVOTest {

    @Test
    void onlyADebtOfAnAllowedKindIsSelectable() {
        DebitoVO semTipo = new DebitoVO();
        semTipo.setpermiteEmitirGuiaWebRep(TipoBloqueioReceitaPrincipal.NENHUM);
        // With no OutrasFrc set the debt matches none of the allowed kinds 'X' and 'Y'.
        assertFalse(semTipo.isSelectable("'X','Y'"));

        DebitoVO permitido = new DebitoVO();
        permitido.setpermiteEmitirGuiaWebRep(TipoBloqueioReceitaPrincipal.NENHUM);
        // 'Y' appears in the allowed list, so this debt can be picked.
        permitido.setOutrasFrc("'Y'");
        assertTrue(permitido.isSelectable("'X','Y'"));
    }

    @Test
    void onlyACurrentExerciseDebtOfAFutureYearIsBlocked() {
        int ano = Calendar.getInstance().get(Calendar.YEAR);
        DebitoVO vencida = new DebitoVO();
        vencida.setpermiteEmitirGuiaWebRep(TipoBloqueioReceitaPrincipal.NAO_SELECIONAR_DO_EXERCICIO_FUTURO);
        vencida.setCodigoSituacao(SituacaoDivida.ATIVA.getId());
        vencida.setAnoDivida(ano - 1);
        // An active debt of last year is not of a future year, so it stays selectable.
        assertTrue(vencida.isSelectable());

        DebitoVO futura = new DebitoVO();
        futura.setpermiteEmitirGuiaWebRep(TipoBloqueioReceitaPrincipal.NAO_SELECIONAR_DO_EXERCICIO_FUTURO);
        futura.setCodigoSituacao(SituacaoDivida.EXERCICIO.getId());
        futura.setAnoDivida(ano + 1);
        // A debt in the exercise situation dated next year is the one case the rule blocks.
        assertFalse(futura.isSelectable());
    }
}
