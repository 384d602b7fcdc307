/*
 * Writes one debt with one instalment and a Pix guide "REST9501TX", then posts a payment for it,
 * expecting 200, the instalment marked "S" and one log with status "S". Then it posts a payment
 * for an unknown txid and a cut-off JSON body, each expecting 400, and then two logs with status
 * "F".
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.bb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.ws.Contexto;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The bank's Pix webhook, as the banks' webhooks share it: a payment settles its slip, and each try is logged. */
class EndpointTest {

    /**
     * %s takes the txid; the value, time and payer stay the same in every call.
     */
    private static final String PAGAMENTO = "{\"pix\":[{\"txid\":\"%s\",\"valor\":\"120.50\",\"horario\":\"2026-03-10T10:00:00Z\","
            + "\"pagador\":{\"nome\":\"Maria Souza\",\"cpf\":\"52998224725\"}}]}";

    /**
     * Counts the webhook logs of one txid with the settlement status given.
     */
    private static long logs(EntityManager em, String txid, String status) {
        return em.createQuery("SELECT COUNT(w) FROM FiWebhooklog w WHERE w.txidWel = :txid AND w.statusBaixaWel = :status", Long.class)
                .setParameter("txid", txid).setParameter("status", status).getSingleResult();
    }

    @Test
    void aPaymentSettlesTheInstalmentOfItsPixAndAnUnknownOneIsRefusedAndLogged() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // Plain INSERTs, the module row included, unlike the upsert used in the other Pix webhook
        // test.
        for (String insert : new String[] {"FI_MODULO (COD_EMP_MOD, COD_MOD) VALUES (1, 9501)", "FI_DIVIDA (COD_EMP_DIV, COD_DIV, COD_MOD_DIV) VALUES (1, 950100, 9501)",
            "FI_PARCELA (COD_EMP_PAR, COD_DIV_PAR, PARCELA_PAR, TP_PAR) VALUES (1, 950100, 1, 1)",
            "FI_GUIAPIX (COD_EMP_PIX, ID_PIX, COD_DIV_PIX, PARCELA_PIX, TP_PAR_PIX, CODCONCILIACAO_PIX) VALUES (1, 950100, 950100, 1, 1, 'REST9501TX')"}) {
            em.createNativeQuery("INSERT INTO " + insert).executeUpdate();
        }
        em.getTransaction().commit();
        Endpoint endpoint = Contexto.preencher(TestDatabase.bean(Endpoint.class, em), em);

        em.getTransaction().begin();
        assertEquals(200, endpoint.pix(String.format(PAGAMENTO, "REST9501TX")).getStatus());
        em.getTransaction().commit();
        // Clear before reading back, so the instalment is loaded again after the commit.
        em.clear();
        assertEquals("S", em.createQuery("SELECT p.baixaWebhookPar FROM FiParcela p WHERE p.fiParcelaPK.codDivPar = 950100").getSingleResult());
        assertEquals(1, logs(em, "REST9501TX", "S"));

        em.getTransaction().begin();
        // No guide has the reconciliation code "REST9599TX", so the payment matches nothing and is
        // refused.
        assertEquals(400, endpoint.pix(String.format(PAGAMENTO, "REST9599TX")).getStatus());
        // A body that is not valid JSON also answers 400, and it is logged too: it is the second
        // of the two "F" logs counted below.
        assertEquals(400, endpoint.pix("{\"nada\":").getStatus());
        em.getTransaction().commit();
        // This count is over the whole log table, not one txid, so it holds only if these two
        // calls wrote the only failed logs.
        assertEquals(2L, em.createQuery("SELECT COUNT(w) FROM FiWebhooklog w WHERE w.statusBaixaWel = 'F'").getSingleResult());
        em.close();
    }
}
