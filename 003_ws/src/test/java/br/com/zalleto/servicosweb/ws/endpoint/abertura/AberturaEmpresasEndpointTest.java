/*
 * Seeds LI_CONFIG with one flag set to S and another to N. It checks that
 * AberturaEmpresasEndpoint's settings report automatic registration on and automatic inscription
 * off, then checks a refused classification lookup.
 */
package br.com.zalleto.servicosweb.ws.endpoint.abertura;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.endpoint.dto.abertura.ConfiguracoesDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ErrorResponse;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class AberturaEmpresasEndpointTest {

    @Test
    void theOpeningSettingsFollowTheCompanyConfigurationAndAnUnknownRevenueIsRefused() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // UPDATE OR INSERT ... MATCHING keeps the statement valid whether or not config row 1
        // already exists.
        em.createNativeQuery("UPDATE OR INSERT INTO LI_CONFIG (CODIGO_CNF, CAMPO04, INCINSCRIMBL_CON) VALUES (1, 'S', 'N') MATCHING (CODIGO_CNF)").executeUpdate();
        em.getTransaction().commit();
        AberturaEmpresasEndpoint endpoint = Contexto.preencher(TestDatabase.bean(AberturaEmpresasEndpoint.class, em), em);

        ConfiguracoesDTO configuracoes = (ConfiguracoesDTO) endpoint.recuperarConfiguracoes().getEntity();
        assertTrue(configuracoes.isCadastroAutomatico());
        assertFalse(configuracoes.isInscricaoAutomatica());
        assertEquals(1, configuracoes.getSetorVencimentoMEI());

        // Classification 9599 with module 2 has no seeded rows, and the endpoint must answer 400,
        // asking for the classification.
        Response classificacao = endpoint.recuperarClassificacao("9599", 2);
        assertEquals(400, classificacao.getStatus());
        assertEquals("Informe a classificação da receita.", ((ErrorResponse) classificacao.getEntity()).getMessage());
        em.close();
    }
}
