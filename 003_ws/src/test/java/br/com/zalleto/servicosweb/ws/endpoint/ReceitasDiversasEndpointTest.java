package br.com.zalleto.servicosweb.ws.endpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.endpoint.dto.ReceitaDiversaDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ErrorResponse;
import br.com.zalleto.servicosweb.ws.provider.CustomJsonProvider;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class ReceitasDiversasEndpointTest {

    private static String erro(ReceitasDiversasEndpoint endpoint, String json) throws Exception {
        Response response = endpoint.gerar(new CustomJsonProvider().getContext(null).readValue(json, ReceitaDiversaDTO.class));
        assertEquals(400, response.getStatus());
        return ((ErrorResponse) response.getEntity()).getMessage();
    }

    @Test
    void aRevenueNeedsItsModuleItsClassificationAndTheDueDateSector() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        ReceitasDiversasEndpoint endpoint = Contexto.preencher(TestDatabase.bean(ReceitasDiversasEndpoint.class, em), em);

        assertEquals("Módulo não informado", erro(endpoint, "{\"classificacaoReceita\":\"1\"}"));
        assertEquals("Classificação da receita deve ser informada.", erro(endpoint, "{\"modulo\":5,\"classificacaoReceita\":\"\"}"));
        assertEquals("Não há setor de vencimento configurado para a receita.", erro(endpoint, "{\"modulo\":5,\"classificacaoReceita\":\"1\"}"));
        em.close();
    }
}
