/*
 * Checks that LiMobilEndpoint.listaAlvarasEmpresas counts licence rows for a company whose
 * situation is '01 - Ativo'. A native SQL insert adds one company and two licences that both point
 * to it. The endpoint is then called with no filter and no Contexto.preencher step.
 */
package br.com.zalleto.servicosweb.ws.endpoint.mobiliario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class AlvarasFiscalizacaoEndpointTest {

    @Test
    void theLicencesOfTheActiveCompaniesAreCountedForInspection() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // Both licence rows carry '96101' in their taxpayer and company columns, so both refer to
        // the active company row inserted just before them.
        for (String insert : new String[] {"LI_MOBIL (COD_EMP_MBL, COD_MBL, SITUACAO_MBL) VALUES (1, '96101', '01 - Ativo')",
            "GR_ALVARAS (COD_EMP_ALV, COD_ALV, EXERCICIO_ALV, COD_CNT_ALV, COD_MBL_ALV) VALUES (1, 96101, 2026, '96101', '96101')",
            "GR_ALVARAS (COD_EMP_ALV, COD_ALV, EXERCICIO_ALV, COD_CNT_ALV, COD_MBL_ALV) VALUES (1, 96102, 2026, '96101', '96101')"}) {
            em.createNativeQuery("INSERT INTO " + insert).executeUpdate();
        }
        em.getTransaction().commit();

        Response resposta = TestDatabase.bean(LiMobilEndpoint.class, em).listaAlvarasEmpresas(new PageRequestDTO(null, 100, 0, null));
        assertEquals(200, resposta.getStatus(), String.valueOf(resposta.getEntity()));
        PageResponseDTO<?> pagina = (PageResponseDTO<?>) resposta.getEntity();
        // The check is at least two rather than exactly two, because the unfiltered count can
        // include other licences in the database. The next assertion ties the count to the rows
        // actually returned.
        assertTrue(pagina.getCount() >= 2);
        assertEquals(pagina.getData().size(), pagina.getCount().intValue());
        em.close();
    }
}
