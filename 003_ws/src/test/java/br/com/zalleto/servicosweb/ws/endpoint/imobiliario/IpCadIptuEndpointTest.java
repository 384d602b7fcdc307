/*
 * Tests IpCadIptuEndpoint against the test database. Each test persists property rows in one
 * committed transaction and clears the persistence context, so the endpoint reads them back from
 * the database rather than from entities still held in memory. It then checks one page from a
 * listing method. One test covers the inspection listing and the text it gives for fields a
 * property lacks. The other covers the street type and title of the delivery address in the plain
 * listing.
 */
package br.com.zalleto.servicosweb.ws.endpoint.imobiliario;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.dto.IpCadIptuDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ImovelUrbanoDTO;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

class IpCadIptuEndpointTest {

    @Test
    void theInspectionAppGetsEachPropertyWithPlaceholdersForWhatItLacks() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        em.persist(new GrContribuintes(1, "000000021", "Maria Souza"));
        // The property points to the taxpayer code set on the next line, which matches the
        // persisted taxpayer row. No district, lot or street is set, and the placeholder
        // assertions below rely on that.
        IpCadIptu imovel = new IpCadIptu(1, "000000042");
        imovel.setCodCntIpt("000000021");
        imovel.setNumeroIpt("120");
        imovel.setQuadraIpt("B");
        em.persist(imovel);
        em.getTransaction().commit();
        em.clear();

        IpCadIptuEndpoint endpoint = Contexto.preencher(TestDatabase.bean(IpCadIptuEndpoint.class, em), em);
        // With no filter the page can hold rows other than this one, so the row is picked by its
        // code rather than by position.
        PageResponseDTO<?> pagina = (PageResponseDTO<?>) endpoint.listarImoveisUrbanosFiscalizacao(new PageRequestDTO(null, 10, 0, null)).getEntity();
        ImovelUrbanoDTO dto = pagina.getData().stream().map(ImovelUrbanoDTO.class::cast)
                .filter(imovelUrbano -> "000000042".equals(imovelUrbano.getCodigo())).findFirst().get();
        assertEquals("120", dto.getNumero());
        assertEquals("B", dto.getQuadra());
        // Data the property lacks comes back as "0" for the physical street code and as "Sem
        // informação" for text fields such as district and lot.
        assertEquals("0", dto.getCodigo_logradouro_fisico());
        assertEquals("Sem informação", dto.getBairro());
        assertEquals("Sem informação", dto.getLote());
        em.close();
    }

    @Test
    void theListingGivesTheStreetTypeAndTitleOfTheDeliveryAddressEachInItsPlace() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // merge is used instead of persist, so the step works whether or not a type with code 901
        // or a title with code 902 already exists.
        CepTipologia avenida = em.merge(new CepTipologia(901, "Avenida"));
        CepTitulacao doutor = em.merge(new CepTitulacao(902));
        IpCadIptu imovel = new IpCadIptu(1, "000000043");
        imovel.setCodTipeIpt(avenida);
        imovel.setCodTiteIpt(doutor);
        em.persist(imovel);
        em.getTransaction().commit();
        em.clear();

        IpCadIptuEndpoint endpoint = Contexto.preencher(TestDatabase.bean(IpCadIptuEndpoint.class, em), em);
        // The filter selects on the code inside the embedded key, so the page holds just this
        // property and its first element can be taken.
        PageResponseDTO<?> pagina = (PageResponseDTO<?>) endpoint.listar(new PageRequestDTO("ipCadIptuPK.codIpt==000000043", 10, 0, null)).getEntity();
        IpCadIptuDTO dto = (IpCadIptuDTO) pagina.getData().iterator().next();
        // The type is checked by its name and the title by its code, each read from its own
        // delivery field, so a swap between the two would fail here.
        assertEquals("Avenida", dto.getCepTipologiaEntrega().getNomTipCep());
        assertEquals(902, dto.getCepTitulacaoEntrega().getCodTit());
        em.close();
    }
}
