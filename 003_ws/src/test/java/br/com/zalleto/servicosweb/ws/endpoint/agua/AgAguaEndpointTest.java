/*
 * Builds one water connection with an owner taxpayer and a consumer taxpayer. It checks that the
 * paged listing the inspection app uses carries both codes and the defaults for missing fields.
 */
package br.com.zalleto.servicosweb.ws.endpoint.agua;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgAgua;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.AguaFiscalizacaoDTO;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

class AgAguaEndpointTest {

    @Test
    void theInspectionAppGetsEachConnectionWithItsOwnerAndConsumer() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        em.persist(new GrContribuintes(1, "000000031", "Proprietário"));
        em.persist(new GrContribuintes(1, "000000032", "Consumidor"));
        AgAgua agua = new AgAgua(1, "0000123");
        agua.setNumeroCag(45);
        em.persist(agua);
        // flush writes the persisted rows so the native UPDATE finds installation 0000123. The
        // owner and consumer codes are set in SQL on COD_CNT_CAG and COD_CNTC_CAG.
        em.flush();
        em.createNativeQuery("UPDATE AG_AGUA SET COD_CNT_CAG = '000000031', COD_CNTC_CAG = '000000032' WHERE INSTALACAO_CAG = '0000123'").executeUpdate();
        em.getTransaction().commit();
        // clear drops the cached AgAgua, which lacks those two columns, so the listing reads them
        // from the database.
        em.clear();

        AgAguaEndpoint endpoint = Contexto.preencher(TestDatabase.bean(AgAguaEndpoint.class, em), em);
        PageResponseDTO<?> pagina = (PageResponseDTO<?>) endpoint.recuperarUnidadesConsumidoras(new PageRequestDTO(null, 10, 0, null)).getEntity();
        // The page is searched for installation 0000123 instead of taking its first row.
        AguaFiscalizacaoDTO dto = pagina.getData().stream().map(AguaFiscalizacaoDTO.class::cast)
                .filter(d -> "0000123".equals(d.getInstalacao())).findFirst().get();
        assertEquals("000000031", dto.getCodigo_contribuinte_proprietario());
        assertEquals("000000032", dto.getCodigo_contribuinte_consumidor());
        // The numeric 45 comes back as the string 45; no street or meter was set, so 0 and Sem
        // informação are the expected defaults.
        assertEquals("45", dto.getNumero());
        assertEquals(0, dto.getCodigo_logradouro());
        assertEquals("Sem informação", dto.getHidrometro());
        em.close();
    }
}
