package br.com.zalleto.servicosweb.ws.endpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.dto.DebitoISSRequestDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ErrorResponse;
import br.com.zalleto.servicosweb.ws.provider.CustomJsonProvider;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class DebitosIssEndpointTest {

    private static String erro(DebitosIssEndpoint endpoint, String cadastro) throws Exception {
        String json = "{\"modulo\":5,\"cadastro\":\"" + cadastro + "\",\"exercicio\":2026,\"competencia\":3,\"valorReceita\":120.5}";
        Response response = endpoint.gerar(new CustomJsonProvider().getContext(null).readValue(json, DebitoISSRequestDTO.class));
        assertEquals(400, response.getStatus());
        return ((ErrorResponse) response.getEntity()).getMessage();
    }

    @Test
    void anIssDebtIsRefusedForAnUnknownTaxpayerAndWithoutTheMainRevenueOfItsGroup() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        em.persist(new GrContribuintes(1, "000009502", "Oficina Lima"));
        em.createNativeQuery("UPDATE OR INSERT INTO LI_CONFIG (CODIGO_CNF) VALUES (1) MATCHING (CODIGO_CNF)").executeUpdate();
        em.getTransaction().commit();
        DebitosIssEndpoint endpoint = Contexto.preencher(TestDatabase.bean(DebitosIssEndpoint.class, em), em);

        assertEquals("Contribuinte não encontrado", erro(endpoint, "000009598"));
        assertEquals("Não foi possível gerar o débito. A receita principal não está configurada. Entre em contato com a Prefeitura Municipal.",
                erro(endpoint, "000009502"));
        em.close();
    }
}
