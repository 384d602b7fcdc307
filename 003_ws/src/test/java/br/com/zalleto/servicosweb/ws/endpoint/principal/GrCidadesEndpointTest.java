/*
 * Saves a city through GrCidadesEndpoint inside a transaction the test opens itself, then checks
 * that the same endpoint's paged listing filtered by the city's name and its lookup by the
 * generated code both return it.
 */
package br.com.zalleto.servicosweb.ws.endpoint.principal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.dto.GrCidadeDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class GrCidadesEndpointTest {

    @Test
    void aCitySavedThroughTheApiIsListedAndFound() {
        EntityManager em = TestDatabase.entityManager();
        GrCidadesEndpoint endpoint = TestDatabase.bean(GrCidadesEndpoint.class, em);

        GrCidadeDTO cidade = new GrCidadeDTO();
        cidade.setNomeCid("PIRACICABA");
        cidade.setUfCid("SP");
        // The endpoint was given this same EntityManager, so the test opens and commits the
        // transaction around salvar itself.
        em.getTransaction().begin();
        Response salvo = endpoint.salvar(cidade);
        em.getTransaction().commit();
        assertEquals(200, salvo.getStatus());
        // The test set no code, so the code asserted here is the one salvar generated and sent
        // back in the DTO of its response.
        String codigo = ((GrCidadeDTO) salvo.getEntity()).getCodCid();
        assertNotNull(codigo);

        // The count of 1 asserted next means the filter "nomeCid==PIRACICABA" must match only this
        // city.
        PageResponseDTO<?> pagina = (PageResponseDTO<?>) endpoint.recuperar(new PageRequestDTO("nomeCid==PIRACICABA", 10, 0, null)).getEntity();
        assertEquals(1L, pagina.getCount());
        assertEquals("SP", ((GrCidadeDTO) endpoint.getCidade(codigo).getEntity()).getUfCid());
        em.close();
    }
}
