/*
 * Checks that LiCadcnaeEndpoint.recuperarCnaesFiscalizacao lists the codes of an active company.
 * Native SQL inserts one company and two of its codes, one marked principal 'S' and one 'N'. The
 * test then searches the unfiltered page for the expected entry and checks that count and page
 * agree.
 */
package br.com.zalleto.servicosweb.ws.endpoint.mobiliario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.AtividadesCnaeEmpresaDTO;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class LiCadcnaeEndpointTest {

    @Test
    void theActivitiesOfTheActiveCompaniesAreListedForInspection() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        for (String insert : new String[] {"LI_MOBIL (COD_EMP_MBL, COD_MBL, SITUACAO_MBL) VALUES (1, '96001', '01 - Ativo')",
            "LI_CADCNAE (COD_EMP_CCE, COD_MBL_CCE, COD_CNA_CCE, PRINCIPAL_CCE) VALUES (1, '96001', '4711302', 'S')",
            "LI_CADCNAE (COD_EMP_CCE, COD_MBL_CCE, COD_CNA_CCE, PRINCIPAL_CCE) VALUES (1, '96001', '4712100', 'N')"}) {
            em.createNativeQuery("INSERT INTO " + insert).executeUpdate();
        }
        em.getTransaction().commit();

        Response resposta = TestDatabase.bean(LiCadcnaeEndpoint.class, em).recuperarCnaesFiscalizacao(new PageRequestDTO(null, 100, 0, null));
        assertEquals(200, resposta.getStatus(), String.valueOf(resposta.getEntity()));
        PageResponseDTO<?> pagina = (PageResponseDTO<?>) resposta.getEntity();
        // The expected identifier joins the company code and the code with an underscore: '96001'
        // and '4711302' give '96001_4711302'.
        assertTrue(pagina.getData().stream().anyMatch(a -> "96001_4711302".equals(((AtividadesCnaeEmpresaDTO) a).getCodigo_mob_cnae())));
        assertEquals(pagina.getData().size(), pagina.getCount().intValue());
        // The whole result is expected on a single page, so the count must equal the rows returned
        // and there is only one page.
        assertEquals(1, pagina.getTotalPages());
        em.close();
    }
}
