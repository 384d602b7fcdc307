/*
 * Persists a user and a fiscal, links them with a native UPDATE of COD_USR_OFS, and checks that
 * FiscaisEndpoint.listarFiscais maps the fiscal into a FiscalDTO: its code, its "S"/"N" module
 * flags as booleans, its user code and that user's login.
 */
package br.com.zalleto.servicosweb.ws.endpoint.receitas.infracao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFiscais;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFiscaisPK;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.FiscalDTO;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

class FiscaisEndpointTest {

    @Test
    void theInspectionAppGetsEachFiscalWithTheModulesHeActsInAndHisUser() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // The second argument, "10", is the user code that the UPDATE below writes into the
        // fiscal's row and that getCodigo_usuario must give back.
        SeUsuario usuario = new SeUsuario(1, "10", "Fiscal Um");
        usuario.setLoginUsr("fiscal.um");
        em.persist(usuario);
        OuFiscais fiscal = new OuFiscais();
        fiscal.setOuFiscaisPK(new OuFiscaisPK(1, 3));
        fiscal.setNomeOfs("Fiscal Um");
        fiscal.setAplicImoOfs("S");
        fiscal.setAplicMobOfs("N");
        fiscal.setSituacaoOfs("A");
        em.persist(fiscal);
        // Flush first, so that the fiscal's row exists in the database before the native UPDATE
        // looks for COD_OFS = 3.
        em.flush();
        // The user link is written by SQL, not through the OuFiscais entity.
        em.createNativeQuery("UPDATE OU_FISCAIS SET COD_USR_OFS = '10' WHERE COD_OFS = 3").executeUpdate();
        em.getTransaction().commit();
        // Clearing drops the persisted instances, which don't hold the value set by SQL, so the
        // endpoint has to load the rows from the database.
        em.clear();

        PageResponseDTO<?> pagina = (PageResponseDTO<?>) TestDatabase.bean(FiscaisEndpoint.class, em).listarFiscais(new PageRequestDTO(null, 10, 0, null)).getEntity();
        FiscalDTO dto = (FiscalDTO) pagina.getData().iterator().next();
        // 3 is the second key value given to OuFiscaisPK, the COD_OFS that the UPDATE targets.
        assertEquals(3, dto.getCodigo());
        // "S" from setAplicImoOfs comes back as true, and "N" from setAplicMobOfs as false.
        assertTrue(dto.getPermite_atuar_imobiliario());
        assertFalse(dto.getPermite_atuar_mobiliario());
        assertEquals("10", dto.getCodigo_usuario());
        assertEquals("fiscal.um", dto.getUsuarioDTO().getLogin());
        em.close();
    }
}
