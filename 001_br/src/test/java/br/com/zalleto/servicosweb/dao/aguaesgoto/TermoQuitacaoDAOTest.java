/*
 * Seeds one water installation with its taxpayer, a notification 5 of 2024 on module 3 for that
 * installation, one parcel of debt 100 linked to the notification, and two revenue rows on that
 * parcel. It then loads the complete term for company 1, installation "1", notification 5 and
 * checks the single paid-parcel line and its sums. The transaction is rolled back at the end.
 */
package br.com.zalleto.servicosweb.dao.aguaesgoto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.vo.aguaesgoto.ParcelasQuitadasVO;
import br.com.zalleto.servicosweb.vo.aguaesgoto.TermoQuitacaoVO;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The discharge term of a water installation, with the parcels that its notification paid. */
class TermoQuitacaoDAOTest {

    @Test
    void termoSomaAsParcelasPagasSemCorrecaoNemMulta() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        try {
            String[] linhas = {
                "insert into GR_CONTRIBUINTES (COD_EMP_CNT, COD_CNT, NOME_CNT) values (1, '10', 'Maria')",
                "insert into AG_AGUA (COD_EMP_CAG, INSTALACAO_CAG, COD_CNT_CAG) values (1, '1', '10')",
                "insert into GR_NOTIFICACAO_CAD (COD_EMP_NOC, COD_NOT_NOC, ANO_NOT_NOC, COD_MOD_NOC, CADASTRO_NOC) values (1, 5, 2024, 3, '1')",
                "insert into FI_PARCELA (COD_EMP_PAR, COD_DIV_PAR, PARCELA_PAR, TP_PAR) values (1, 100, 1, 0)",
                "insert into GR_NOTIFICACAO_PAR (COD_EMP_NOP, COD_NOT_NOP, COD_MOD_NOP, CADASTRO_NOP, COD_DIV_NOP, PARCELA_NOP, TP_PAR_NOP) "
                        + "values (1, 5, 3, '1', 100, 1, 0)",
                "insert into FI_RECEITAS (COD_EMP_FRC, COD_DIV_FRC, PARCELA_PAR_FRC, TP_PAR_FRC, COD_REC_FRC, ANO_FRC, SITUACAO_FRC, "
                        + "CODORIGEM_FRC, CODULTORI_FRC, PVALOR_FRC, PVRJUROS_FRC) values (1, 100, 1, 0, 1, 2024, 0, 0, 0, 10, 1)",
                "insert into FI_RECEITAS (COD_EMP_FRC, COD_DIV_FRC, PARCELA_PAR_FRC, TP_PAR_FRC, COD_REC_FRC, ANO_FRC, SITUACAO_FRC, "
                        + "CODORIGEM_FRC, CODULTORI_FRC, PVALOR_FRC) values (1, 100, 1, 0, 2, 2024, 0, 0, 0, 5)",
            };
            for (String linha : linhas) {
                em.createNativeQuery(linha).executeUpdate();
            }
            TermoQuitacaoVO termo = TestDatabase.bean(TermoQuitacaoDAO.class, em).recuperarTermoCompleto(1, "1", 5);
            // Both revenue rows sit on the same parcel, debt 100, parcel 1, type 0, so they fold
            // into one line.
            assertEquals(1, termo.getParcelasQuitadas().size());
            ParcelasQuitadasVO parcela = termo.getParcelasQuitadas().get(0);
            assertEquals(Integer.valueOf(100), parcela.getCodDivida());
            // 15 is the sum of the two rows' PVALOR_FRC, 10 + 5.
            assertEquals(Double.valueOf(15d), parcela.getValor());
            // No correction or fine columns are set on either row, so both must read 0 rather than
            // null.
            assertEquals(Double.valueOf(0d), parcela.getCorrecao());
            assertEquals(Double.valueOf(0d), parcela.getMulta());
            // Only the first revenue row sets PVRJUROS_FRC, so the interest is 1.
            assertEquals(Double.valueOf(1d), parcela.getJuros());
        } finally {
            em.getTransaction().rollback();
        }
    }
}
