/*
 * Saves a company kind through LiTipoEmpresaEndpoint, changes its description, and then finds it
 * both through a filtered listing and by its code. The same DTO goes to every call. Its
 * getCodTem() value is what the listing and recuperar results are matched against.
 */
package br.com.zalleto.servicosweb.ws.endpoint.mobiliario;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.dto.LiTipoempresaDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

class LiTipoEmpresaEndpointTest {

    @Test
    void aCompanyKindIsSavedChangedAndListedForTheCompany() {
        EntityManager em = TestDatabase.entityManager();
        LiTipoEmpresaEndpoint endpoint = TestDatabase.bean(LiTipoEmpresaEndpoint.class, em);

        LiTipoempresaDTO tipo = new LiTipoempresaDTO();
        tipo.setDescriTem("Sociedade Limitada");
        em.getTransaction().begin();
        // Saving answers 200, while the update below answers 201.
        assertEquals(200, endpoint.salvar(tipo).getStatus());
        em.getTransaction().commit();

        tipo.setDescriTem("Sociedade Anônima");
        em.getTransaction().begin();
        assertEquals(201, endpoint.atualizar(tipo).getStatus());
        em.getTransaction().commit();
        em.clear();

        // The filter has an asterisk before the new word. A count of 1 means exactly one kind
        // matched it, and that kind must be the one changed above.
        PageResponseDTO<?> pagina = (PageResponseDTO<?>) endpoint.listar(new PageRequestDTO("descriTem==*Anônima", 10, 0, null)).getEntity();
        assertEquals(1L, pagina.getCount());
        assertEquals(tipo.getCodTem(), ((LiTipoempresaDTO) pagina.getData().iterator().next()).getCodTem());
        assertEquals("Sociedade Anônima", ((LiTipoempresaDTO) endpoint.recuperar(tipo.getCodTem()).getEntity()).getDescriTem());
        em.close();
    }
}
