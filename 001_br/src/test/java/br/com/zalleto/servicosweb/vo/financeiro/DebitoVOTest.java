package br.com.zalleto.servicosweb.vo.financeiro;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.enums.financeiro.TipoBloqueioReceitaPrincipal;

import org.junit.jupiter.api.Test;

/** Which debts the taxpayer may pick when only some kinds of debt are allowed. */
class DebitoVOTest {

    @Test
    void onlyADebtOfAnAllowedKindIsSelectable() {
        DebitoVO semTipo = new DebitoVO();
        semTipo.setpermiteEmitirGuiaWebRep(TipoBloqueioReceitaPrincipal.NENHUM);
        assertFalse(semTipo.isSelectable("'X','Y'"));

        DebitoVO permitido = new DebitoVO();
        permitido.setpermiteEmitirGuiaWebRep(TipoBloqueioReceitaPrincipal.NENHUM);
        permitido.setOutrasFrc("'Y'");
        assertTrue(permitido.isSelectable("'X','Y'"));
    }
}
