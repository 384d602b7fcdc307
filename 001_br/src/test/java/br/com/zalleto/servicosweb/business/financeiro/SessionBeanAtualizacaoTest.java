/*
 * Inserts a fine rule for receita 9101 of module 1, valid from 2020 to 2030, then asks
 * calcularMultaJurosCorrecao about a parcel of 100 due on 2024-01-10 and paid on 2024-03-15. The
 * test expects a fine of 2 with no interest or correction, so the total is 100 + 2 = 102.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.ValoresVO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/**
 * The values that the arrecadação consultation service sends for a parcel paid late: PRC_ATUALIZACAO's
 * row read into ValoresVO.
 */
class SessionBeanAtualizacaoTest {

    @Test
    void parcelaPagaComAtrasoTrazAMultaDaReceitaENoTotal() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // The rule's code 9101 and module 1 match the receita principal set on the parcel below.
        em.createNativeQuery("INSERT INTO FI_MULTA (COD_EMP_MLT, COD_MLT, COD_MOD_MLT, COD_REP_MLT, DTINICIAL_MLT, DTFINAL_MLT,"
                + " LIMITEI_MLT, LIMITEF_MLT, QTDE_MLT) VALUES (1, 9101, 1, 9101, DATE '2020-01-01', DATE '2030-12-31', 1, 99999, 2)")
                .executeUpdate();
        em.getTransaction().commit();

        SimpleDateFormat data = new SimpleDateFormat("yyyy-MM-dd");
        CarneArrecadacaoParcelaVO parcela = new CarneArrecadacaoParcelaVO();
        parcela.setCodigoReceitaPrincipal(9101);
        parcela.setCodigoModuloReceitaPrincipal(1);
        parcela.setDataVencimento(data.parse("2024-01-10"));
        parcela.setValorOriginal(BigDecimal.valueOf(100));

        // The calculation gets its own transaction, begun after the rule's insert was committed.
        em.getTransaction().begin();
        ValoresVO valores = TestDatabase.bean(SessionBeanAtualizacao.class, em).calcularMultaJurosCorrecao(parcela, data.parse("2024-03-15"));
        em.getTransaction().commit();

        // The delta of 0.001 absorbs floating-point error in the double values.
        assertEquals(100.0, valores.getValor(), 0.001);
        assertEquals(2.0, valores.getMulta(), 0.001);
        assertEquals(0.0, valores.getJuros(), 0.001);
        assertEquals(0.0, valores.getCorrecao(), 0.001);
        assertEquals(102.0, valores.getTotal(), 0.001);
    }
}
