package br.com.zalleto.servicosweb.ws.endpoint.webhooks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.financeiro.ServicePix;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.endpoint.webhooks.santander.Endpoint;

import java.lang.reflect.Proxy;

import javax.persistence.EntityManager;
import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

/** Santander's and Gerencianet's Pix webhooks take notices only from the address of their setting (config/banks.properties). */
class WebhooksPixEndpointTest {

    static {
        System.setProperty("servicosweb.webhook.santander.ip", "127.0.0.1");
        System.setProperty("servicosweb.webhook.gerencianet.ip", "127.0.0.1");
    }

    /** A request from the address, which Santander reads as the remote address and Gerencianet as X-Forwarded-For. */
    private static HttpServletRequest de(String endereco) {
        // The proxy gives the address for getRemoteAddr and for getHeader whatever header is asked
        // for, so one request serves both readings; every other method gives null.
        return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(), new Class<?>[] {HttpServletRequest.class},
                (proxy, method, args) -> method.getName().equals("getRemoteAddr") || method.getName().equals("getHeader") ? endereco : null);
    }

    private static Object baixa(EntityManager em, int divida) {
        // Clears the context, then reads the settled flag of the instalment of the debt given;
        // getSingleResult needs exactly one instalment for that debt, as the setup writes.
        em.clear();
        return em.createQuery("SELECT p.baixaWebhookPar FROM FiParcela p WHERE p.fiParcelaPK.codDivPar = " + divida).getSingleResult();
    }

    @Test
    void aNoticeFromTheSetAddressSettlesItsInstalmentAndOneFromElsewhereIsRefused() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // UPDATE OR INSERT ... MATCHING is the Firebird form that adds the module row only when no
        // row matches company 1 and module 9701.
        em.createNativeQuery("UPDATE OR INSERT INTO FI_MODULO (COD_EMP_MOD, COD_MOD) VALUES (1, 9701) MATCHING (COD_EMP_MOD, COD_MOD)").executeUpdate();
        for (int divida = 970100; divida <= 970101; divida++) {
            for (String insert : new String[] {"FI_DIVIDA (COD_EMP_DIV, COD_DIV, COD_MOD_DIV) VALUES (1, %d, 9701)",
                "FI_PARCELA (COD_EMP_PAR, COD_DIV_PAR, PARCELA_PAR, TP_PAR) VALUES (1, %d, 1, 1)",
                "FI_GUIAPIX (COD_EMP_PIX, ID_PIX, COD_DIV_PIX, PARCELA_PIX, TP_PAR_PIX, CODCONCILIACAO_PIX) VALUES (1, %1$d, %1$d, 1, 1, 'WH%1$dTX')"}) {
                // %1$d reuses the single argument, so for debt 970100 the guide gets ID 970100,
                // debt 970100 and reconciliation code 'WH970100TX', which the notices below quote
                // as txid.
                em.createNativeQuery("INSERT INTO " + String.format(insert, divida)).executeUpdate();
            }
        }
        em.getTransaction().commit();

        Endpoint santander = TestDatabase.bean(Endpoint.class, em);
        String noticia = "{\"txid\":\"WH970100TX\",\"valor\":\"120.50\",\"horario\":\"2026-03-10T10:00:00Z\"}";
        assertEquals(403, santander.pix(noticia, de("10.0.0.9")).getStatus());
        em.getTransaction().begin();
        assertEquals(200, santander.pix(noticia, de("127.0.0.1")).getStatus());
        em.getTransaction().commit();
        assertEquals("S", baixa(em, 970100));

        // Gerencianet's endpoint also takes the hash from ServicePix.getSecurityHash, and its
        // payload wraps the notices in a "pix" array, unlike Santander's single object.
        br.com.zalleto.servicosweb.ws.endpoint.webhooks.gerencianet.Endpoint gerencianet = Contexto.preencher(TestDatabase.bean(br.com.zalleto.servicosweb.ws.endpoint.webhooks.gerencianet.Endpoint.class, em), em);
        String hmac = Contexto.preencher(TestDatabase.bean(ServicePix.class, em), em).getSecurityHash();
        String pagamento = "{\"pix\":[{\"txid\":\"WH970101TX\",\"valor\":\"80.00\",\"horario\":\"2026-03-10T10:00:00Z\"}]}";
        // The hash is the right one here as well, so the 403 comes from the address check.
        assertEquals(403, gerencianet.pix(pagamento, hmac, de("10.0.0.9")).getStatus());
        em.getTransaction().begin();
        assertEquals(200, gerencianet.pix(pagamento, hmac, de("127.0.0.1")).getStatus());
        em.getTransaction().commit();
        assertEquals("S", baixa(em, 970101));
        em.close();
    }
}
