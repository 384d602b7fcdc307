/*
 * Seeds two fine bands for company 1, module 2 and COD_REP_MLT 5, both valid through 2024, and
 * asks for the fine percentage on a date inside that year. The band codes are inverted against
 * their day ranges to check which band is chosen. It runs in a transaction that is rolled back.
 */
package br.com.zalleto.servicosweb.dao.financeiro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;

import java.sql.Date;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The fine's percentage that a registered slip sends to the bank. */
class MultaDAOTest {

    @Test
    void percentualDaMultaEODaFaixaQueComecaNoPrimeiroDiaDeAtraso() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        try {
            // The band for 31 days and more was registered before the one for the first 30 days.
            Object[][] faixas = {{1, 31, 9999, 10d}, {2, 1, 30, 2d}};
            for (Object[] faixa : faixas) {
                em.createNativeQuery("insert into FI_MULTA (COD_EMP_MLT, COD_MLT, COD_MOD_MLT, COD_REP_MLT, DTINICIAL_MLT, DTFINAL_MLT, "
                        + "LIMITEI_MLT, LIMITEF_MLT, QTDE_MLT) values (1, ?, 2, 5, '2024-01-01', '2024-12-31', ?, ?, ?)")
                        .setParameter(1, faixa[0]).setParameter(2, faixa[1]).setParameter(3, faixa[2]).setParameter(4, faixa[3])
                        .executeUpdate();
            }
            MultaDAO multas = TestDatabase.bean(MultaDAO.class, em);
            // The expected 2 belongs to the band for days 1 to 30 with code 2, not to the 10 band
            // with code 1 that was inserted first.
            assertEquals(Double.valueOf(2d), multas.recuperarPercentualMulta(1, 2, 5, Date.valueOf("2024-06-10")));
        } finally {
            em.getTransaction().rollback();
        }
    }
}
