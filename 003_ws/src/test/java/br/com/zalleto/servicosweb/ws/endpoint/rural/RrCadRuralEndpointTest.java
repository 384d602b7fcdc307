/*
 * Persists a taxpayer and a rural property, links them by SQL, and checks that the inspection
 * listing turns the property code "00077" into the number 77. It also checks that the listing
 * carries the taxpayer's code and the property name, and fills the unset INCRA and street with
 * "Sem informação" and 0.
 */
package br.com.zalleto.servicosweb.ws.endpoint.rural;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRural;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ImovelRuralDTO;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

class RrCadRuralEndpointTest {

    @Test
    void theInspectionAppGetsEachRuralPropertyWithItsOwnerAndItsCodeAsANumber() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        em.persist(new GrContribuintes(1, "000000041", "Sítio Boa Vista Ltda"));
        RrCadRural propriedade = new RrCadRural(1, "00077");
        propriedade.setPropriedadeRrr("Sítio Boa Vista");
        em.persist(propriedade);
        // Flush so that the property's row exists before the native UPDATE sets its taxpayer code,
        // which is not set through the entity.
        em.flush();
        em.createNativeQuery("UPDATE RR_CAD_RURAL SET COD_CNT_RRR = '000000041' WHERE COD_RRR = '00077'").executeUpdate();
        em.getTransaction().commit();
        // Clear so that the endpoint loads the property with the SQL-set COD_CNT_RRR, not the
        // instance persisted above without it.
        em.clear();

        // Unlike the cities test, the endpoint goes through Contexto.preencher with the same
        // EntityManager before it is used.
        RrCadRuralEndpoint endpoint = Contexto.preencher(TestDatabase.bean(RrCadRuralEndpoint.class, em), em);
        PageResponseDTO<?> pagina = (PageResponseDTO<?>) endpoint.listarImoveisRuraisFiscalizacao(new PageRequestDTO(null, 10, 0, null)).getEntity();
        ImovelRuralDTO dto = (ImovelRuralDTO) pagina.getData().iterator().next();
        // The code is text with leading zeros; as a number, "00077" becomes 77.
        assertEquals(77, dto.getCodigo());
        assertEquals("000000041", dto.getCodigo_contribuinte());
        assertEquals("Sítio Boa Vista", dto.getPropriedade());
        // INCRA and the street were never set, so these asserts fix the values the listing gives
        // when they are missing.
        assertEquals("Sem informação", dto.getIncra());
        assertEquals(0, dto.getCodigo_logradouro_fisico());
        em.close();
    }
}
