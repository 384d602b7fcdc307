/*
 * Records a history note through HistoricosEndpoint.registrar for a persisted taxpayer and checks
 * the stored GrHistoricos row. It then checks that an unknown register code is refused with 400.
 */
package br.com.zalleto.servicosweb.ws.endpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrHistoricos;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.endpoint.dto.HistoricoRequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ErrorResponse;
import br.com.zalleto.servicosweb.ws.provider.CustomJsonProvider;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class HistoricosEndpointTest {

    private static HistoricoRequestDTO historico(int modulo, String cadastro) throws Exception {
        // The request is built as JSON with historicoAlerta true, which the test expects to be
        // stored as AlertaGhi 'S'.
        String json = "{\"modulo\":" + modulo + ",\"cadastro\":\"" + cadastro + "\",\"descricao\":\"Atendimento\",\"historicoAlerta\":true}";
        return new CustomJsonProvider().getContext(HistoricoRequestDTO.class).readValue(json, HistoricoRequestDTO.class);
    }

    @Test
    void aTaxpayersHistoryIsRecordedAndAnUnknownRecordIsRefused() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        em.persist(new GrContribuintes(1, "000009501", "José Lima"));
        em.getTransaction().commit();
        HistoricosEndpoint endpoint = Contexto.preencher(TestDatabase.bean(HistoricosEndpoint.class, em), em);

        // registrar runs inside a transaction, so the history row it writes is committed before
        // the JPQL query reads it back by register code.
        em.getTransaction().begin();
        assertEquals(202, endpoint.registrar(historico(5, "000009501")).getStatus());
        em.getTransaction().commit();
        GrHistoricos gravado = em.createQuery("SELECT h FROM GrHistoricos h WHERE h.codOrigGhi = '000009501'", GrHistoricos.class).getSingleResult();
        // A taxpayer's register code sent with module 5 is expected to be stored with origin CNT.
        assertEquals("CNT", gravado.getOrigemGhi());
        assertEquals("S", gravado.getAlertaGhi());

        // No transaction is opened here, since this call is expected to be refused before anything
        // is written.
        Response desconhecido = endpoint.registrar(historico(5, "000009599"));
        assertEquals(400, desconhecido.getStatus());
        assertEquals("Cadastro não encontrado.", ((ErrorResponse) desconhecido.getEntity()).getMessage());
        em.close();
    }
}
