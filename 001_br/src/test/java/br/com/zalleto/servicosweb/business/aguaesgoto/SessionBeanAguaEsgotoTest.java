/*
 * Sets up an open water reference (2024, reference 3, status 'AB'), a connection whose last
 * reading is of reference 1, and a configuration row. It then calls gerarLeituraInformada for that
 * connection. The setup and the call share one transaction, committed afterwards. The check reads
 * AG_LEITURAS_INFO with native SQL to find the new row for reference 3 marked "INF".
 */
package br.com.zalleto.servicosweb.business.aguaesgoto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.agua.AgLeiturasInfo;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The reading that a consumer informs for the open reference. */
class SessionBeanAguaEsgotoTest {

    @Test
    void aConnectionWithoutAReadingLastMonthGetsItsReadingRow() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        SessionBeanAguaEsgotoLocal agua = TestDatabase.bean(SessionBeanAguaEsgotoLocal.class, em);
        em.getTransaction().begin();
        em.createNativeQuery("INSERT INTO AG_REFCONTROLE (COD_EMP_ACO, EXERCICIO_ACO, REFER_ACO, STATUS_ACO) VALUES (1, 2024, 3, 'AB')").executeUpdate();
        // the connection's only reading is of January, two months before the open reference
        em.createNativeQuery("INSERT INTO AG_AGUA (COD_EMP_CAG, INSTALACAO_CAG, SEQALTERN_CAG) VALUES (1, '0004711', 1)").executeUpdate();
        em.createNativeQuery("INSERT INTO AG_LEITURAS (COD_EMP_ALT, INSTALACAO_ALT, EXERCICIO_ALT, REFER_ALT, DATAREFER_ALT, SEQALTERN_ALT, VAL_CONSATU_ALT) "
                + "VALUES (1, '0004711', 2024, 1, '2024-01-01', 1, 12)").executeUpdate();
        // Configuration 1 of company 1, with its V17 to V20 values set. It is the only
        // configuration the test provides.
        em.createNativeQuery("INSERT INTO AG_CONFIGURACOES (COD_EMP_ACF, COD_ACF, V17_ACF, V18_ACF, V19_ACF, V20_ACF) VALUES (1, 1, '17', '18', '19', '20')").executeUpdate();
        // The connection is named by the same installation code as the AG_AGUA and AG_LEITURAS
        // rows.
        AguaEsgotoVO instalacao = new AguaEsgotoVO("0004711", "N");
        instalacao.setEnderecoNumero("12");

        // This runs before the commit, inside the transaction opened for the setup.
        AgLeiturasInfo leitura = agua.gerarLeituraInformada(1, instalacao);
        em.getTransaction().commit();

        assertEquals("0004711", leitura.getAgLeiturasInfoPK().getInstalacaoAli());
        // The row is expected for the open reference 3, not for reference 1, the last one read.
        assertEquals("INF", em.createNativeQuery("SELECT STS_DIGITA_ALI FROM AG_LEITURAS_INFO WHERE INSTALACAO_ALI = '0004711' AND REFER_ALI = 3").getSingleResult());
        em.close();
    }
}
