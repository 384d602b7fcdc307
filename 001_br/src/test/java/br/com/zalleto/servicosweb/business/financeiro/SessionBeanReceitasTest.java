/*
 * Two checks on the value of a receita, both using a bean made with new and no database. A
 * quantity of zero written with two decimals must be refused with ZalletoException. A value of 100
 * with an acréscimo of 2 over 3 parcels must total 101.33 once rounded to two places.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVODesdobro;
import br.com.zalleto.util.exception.ZalletoException;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.jupiter.api.Test;

/**
 * The value of a receita diversa: its quantity and the acréscimo of a guide in parcelas.
 */
class SessionBeanReceitasTest {

    @Test
    void quantidadeZeroComCasasDecimaisERecusada() {
        ReceitaVO receita = new ReceitaVO();
        // BigDecimal.equals treats 0.00 as different from BigDecimal.ZERO because of the scale,
        // while compareTo finds them equal, and the bean must still reject it.
        receita.setQuantidade(new BigDecimal("0.00"));

        assertThrows(ZalletoException.class, () -> new SessionBeanReceitas().atualizarValoresReceita(receita, null));
    }

    @Test
    void acrescimoDeValorQueNaoSeDivideExatoPelasParcelas() {
        ReceitaVODesdobro desdobro = new ReceitaVODesdobro();
        desdobro.setCalculoTipoValor("01");
        desdobro.setCalculoTipo("01");
        desdobro.setCalculoValor(BigDecimal.valueOf(100));
        desdobro.setGuiaNumeroParcelas(3);
        desdobro.setGuiaAcrescimo(BigDecimal.valueOf(2));

        new SessionBeanReceitas().atualizarValorReceita(desdobro, BigDecimal.ONE, null);

        // setScale rounds HALF_UP before the comparison, because BigDecimal equals also compares
        // scale.
        assertEquals(new BigDecimal("101.33"), desdobro.getTotal().setScale(2, RoundingMode.HALF_UP));
    }
}
