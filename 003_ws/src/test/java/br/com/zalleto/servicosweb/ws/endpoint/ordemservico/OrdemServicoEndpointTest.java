/*
 * Posts two service orders for the same connection code through OrdemServicoEndpoint. It checks
 * that each order gets its own number, that the order's year comes from the company record, and
 * that both come back in a filtered listing. The ordem helper builds each request with fixed
 * connection and taxpayer codes, and only the request text differs.
 */
package br.com.zalleto.servicosweb.ws.endpoint.ordemservico;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.dto.AgCadssDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.ws.Contexto;

import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class OrdemServicoEndpointTest {

    private static AgCadssDTO ordem(String solicitacao) {
        AgCadssDTO dto = new AgCadssDTO();
        dto.setCodCadCss("0000789");
        // This taxpayer code matches the taxpayer row the test persists, so each order refers to
        // an existing taxpayer.
        dto.setCodCntCss("000000061");
        dto.setSolicitacaoCss(solicitacao);
        return dto;
    }

    @Test
    void twoOrdersPostedForAConnectionAreSavedAndListedWithTheirNumbers() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        em.persist(new GrContribuintes(1, "000000061", "Ana Lima"));
        em.getTransaction().commit();
        em.clear();
        OrdemServicoEndpoint endpoint = Contexto.preencher(TestDatabase.bean(OrdemServicoEndpoint.class, em), em);

        em.getTransaction().begin();
        // Both saves run in one transaction, so the second order must get a number distinct from
        // the first even before anything is committed.
        Response primeira = endpoint.salvarOrdensServicoAgua(ordem("Vazamento no cavalete"));
        Response segunda = endpoint.salvarOrdensServicoAgua(ordem("Religação"));
        em.getTransaction().commit();
        em.clear();
        assertEquals(200, primeira.getStatus(), String.valueOf(primeira.getEntity()));
        AgCadssDTO salva1 = (AgCadssDTO) primeira.getEntity();
        AgCadssDTO salva2 = (AgCadssDTO) segunda.getEntity();
        assertNotEquals(salva1.getCodCss(), salva2.getCodCss());
        // The year on the saved order equals the company's text field parsed as an integer: a
        // stored '2026' must give 2026.
        assertEquals(Integer.parseInt(em.find(GrCadEmpresa.class, 1).getExerEmp()), salva1.getExercCss());

        Response lista = endpoint.listarOrdensServicoAgua(new PageRequestDTO("codCadCss==0000789", 10, 0, null));
        assertEquals(200, lista.getStatus(), String.valueOf(lista.getEntity()));
        PageResponseDTO<?> pagina = (PageResponseDTO<?>) lista.getEntity();
        List<Integer> numeros = pagina.getData().stream().map(d -> ((AgCadssDTO) d).getCodCss()).collect(Collectors.toList());
        assertTrue(numeros.contains(salva1.getCodCss()) && numeros.contains(salva2.getCodCss()), numeros.toString());
        // The filter finds both orders by their connection code. The native count confirms the
        // table holds exactly two such rows, so a row left from an earlier run would fail the
        // test.
        assertEquals(2L, pagina.getCount());
        assertEquals(2L, ((Number) em.createNativeQuery("SELECT COUNT(*) FROM AG_CADSS WHERE COD_CAD_CSS = '0000789'").getSingleResult()).longValue());
        em.close();
    }
}
