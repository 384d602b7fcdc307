/*
 * Looks up a water connection through ContaAguaEndpoint.consultar, checks the property data it
 * returns, and then shows the same code refused under another search option. The consulta helper
 * fills a RequestDTO with the option, the code and a document of "0". The connection row is
 * persisted as an entity, and its taxpayer columns are then set with native SQL.
 */
package br.com.zalleto.servicosweb.ws.endpoint.poupatempo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.agua.AgAgua;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ErrorResponse;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.RequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class ContaAguaEndpointTest {

    private static RequestDTO consulta(int opcao, String cadastro) {
        RequestDTO request = new RequestDTO();
        request.setOpcaoPesquisa(opcao);
        request.setCodigoCadastro(cadastro);
        request.setDocumento("0");
        return request;
    }

    @Test
    void aConnectionIsLookedUpWithItsAddressAndOnlyByInstallation() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        em.persist(new GrContribuintes(1, "000000051", "Maria Souza"));
        AgAgua agua = new AgAgua(1, "0000456");
        agua.setNumeroCag(77);
        agua.setCepCag("13400000");
        em.persist(agua);
        // flush writes the new row first, so the native update that follows can find it by
        // installation code.
        em.flush();
        em.createNativeQuery("UPDATE AG_AGUA SET COD_CNT_CAG = '000000051', COD_CNTC_CAG = '000000051' WHERE INSTALACAO_CAG = '0000456'").executeUpdate();
        em.getTransaction().commit();
        em.clear();
        ContaAguaEndpoint endpoint = Contexto.preencher(TestDatabase.bean(ContaAguaEndpoint.class, em), em);

        // Option 5 with the installation code finds the connection. The number 77 comes back as
        // the text "77", and the CEP "13400000" comes back formatted as "13400-000".
        Response encontrada = endpoint.consultar(consulta(5, "0000456"));
        assertEquals(200, encontrada.getStatus(), String.valueOf(encontrada.getEntity()));
        ResponseDTO conta = (ResponseDTO) encontrada.getEntity();
        assertEquals("77", conta.getDadosImovelDTO().getNumero());
        assertEquals("13400-000", conta.getDadosImovelDTO().getCep());
        // No instalments exist for this connection, so the list is present and empty rather than
        // null.
        assertTrue(conta.getParcelas().isEmpty());

        // The same code under option 1 is refused with "Opção Inválida" instead of a result.
        Response porImovel = endpoint.consultar(consulta(1, "0000456"));
        assertEquals("Opção Inválida", ((ErrorResponse) porImovel.getEntity()).getMessage());
        em.close();
    }
}
