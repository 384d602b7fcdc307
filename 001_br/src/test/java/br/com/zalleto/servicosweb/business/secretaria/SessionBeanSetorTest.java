/*
 * Two checks on the sector bean against the test database. The first creates a sector, attaches a
 * user to it and reloads the sector with its users. It then saves the sector with an emptied user
 * list and expects the user to be detached. The second inserts, for company 6, one sector with a
 * responsible and one without, and expects both the list and the count to find one row when only
 * sectors with a responsible are asked for.
 */
package br.com.zalleto.servicosweb.business.secretaria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioSiaLocal;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;

import java.util.Collections;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The sectors' screen: a sector keeps the users that point at it, and saving it without one lets it go. */
class SessionBeanSetorTest {

    @Test
    void aUserLeftOutOfTheSavedSectorLeavesIt() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        SessionBeanSetorLocal setores = TestDatabase.bean(SessionBeanSetorLocal.class, em);
        SessionBeanUsuarioSiaLocal usuarios = TestDatabase.bean(SessionBeanUsuarioSiaLocal.class, em);
        em.getTransaction().begin();
        SeSetor novo = setores.gerarNovoSeSetor(1);
        novo.setDescricaoSet("Obras");
        // The key is read right after salvar, which is where the test expects it to be set.
        setores.salvar(1, novo, "ADMIN");
        int codSet = novo.getSeSetorPK().getCodSet();
        SeUsuario maria = new SeUsuario(1, "S1", "Maria", "MARIA", "01 - Usuário", "Fiscal", "Ativado", (Integer) null);
        // The user is tied to the sector found through em.find, so it refers to the stored row.
        maria.setSeSetor(em.find(SeSetor.class, novo.getSeSetorPK()));
        em.persist(maria);
        em.getTransaction().commit();
        // Clearing the context makes the reads below load from the database, so the user list
        // reflects the stored link.
        em.clear();

        SeSetor setor = setores.recuperarSeSetor(1, codSet, true);
        assertEquals(Collections.singletonList(new SeUsuario(1, "S1")), setor.getSeUsuarioList());
        assertEquals(Integer.valueOf(codSet), usuarios.recuperarSeUsuarioCompleto(1, "S1").getCodSetUsr());

        // Emptying the loaded list and saving is the only instruction to detach, and the user
        // entity itself is not touched.
        setor.getSeUsuarioList().clear();
        em.getTransaction().begin();
        setores.salvar(1, setor, "ADMIN");
        em.getTransaction().commit();
        em.clear();
        // The user row remains, but no user points at the sector any more.
        assertTrue(usuarios.recuperarSeUsuariosSetor(1, codSet).isEmpty());
    }

    @Test
    void onlySectorsWithAResponsibleAreListedWhenAsked() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        try {
            em.createNativeQuery("insert into SE_SETOR (COD_EMP_SET, COD_SET, DESCRICAO_SET, COD_USR_SET) values (6, 1, 'Fiscal', 'S1')").executeUpdate();
            em.createNativeQuery("insert into SE_SETOR (COD_EMP_SET, COD_SET, DESCRICAO_SET) values (6, 2, 'Arquivo')").executeUpdate();
            SessionBeanSetorLocal setores = TestDatabase.bean(SessionBeanSetorLocal.class, em);
            // The last argument, true, asks for sectors with a responsible only, and Arquivo has
            // none, so the count and the paged list both hold one row.
            assertEquals(1, setores.recuperarSeSetoresRowCount(6, null, null, false, null, null, true));
            assertEquals(1, setores.recuperarSeSetores(6, null, null, false, null, null, true, 0, 10).size());
        } finally {
            // The rollback in finally removes both sectors even when an assertion fails.
            em.getTransaction().rollback();
        }
    }
}
