/*
 * Stores two users with profiles 901 and 902, one enabled and one disabled, and checks that
 * filtering by profile gives the same rows in the paged list as in the count. Each profile is set
 * by native SQL after the users are flushed, and the context is cleared so the reads load from the
 * database.
 */
package br.com.zalleto.servicosweb.business.seguranca;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;

import java.util.List;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The staff users' screen: its list and its count take the same filters. */
class SessionBeanUsuarioSiaTest {

    @Test
    void theUsersListFiltersByProfileAndCountsTheSameRows() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        SessionBeanUsuarioSiaLocal usuarios = TestDatabase.bean(SessionBeanUsuarioSiaLocal.class, em);
        em.getTransaction().begin();
        em.createNativeQuery("insert into SE_PERFIL (COD_EMP_PRF, COD_PRF, DESCR_PRF) values (1, 901, 'Fiscal')").executeUpdate();
        em.createNativeQuery("insert into SE_PERFIL (COD_EMP_PRF, COD_PRF, DESCR_PRF) values (1, 902, 'Caixa')").executeUpdate();
        em.persist(new SeUsuario(1, "P1", "Ana", "ANA", "01 - Usuário", "Fiscal", "Ativado", (Integer) null));
        em.persist(new SeUsuario(1, "P2", "Bia", "BIA", "01 - Usuário", "Caixa", "Desativado", (Integer) null));
        // Flushing writes the users before the native updates run, because those updates change
        // rows in the table and not the managed objects.
        em.flush();
        // The profile code is set by SQL because the user constructor takes no profile.
        em.createNativeQuery("update SE_USUARIO set COD_PRF_USR = 901 where COD_USR = 'P1'").executeUpdate();
        em.createNativeQuery("update SE_USUARIO set COD_PRF_USR = 902 where COD_USR = 'P2'").executeUpdate();
        em.getTransaction().commit();
        em.clear();

        List<SeUsuario> fiscais = usuarios.recuperarSeUsuarios(1, null, null, null, 901, null, null, false, 0, 10);
        assertEquals(1, fiscais.size());
        assertEquals("Ana", fiscais.get(0).getNomeUsr());
        // The listed user comes with its profile, so the list loads the matching SE_PERFIL row
        // together with it.
        assertEquals("Fiscal", fiscais.get(0).getSePerfil().getDescrPrf());
        assertEquals(1, usuarios.recuperarSeUsuariosRowCount(1, null, null, null, 901, null, null, false));
        // P2 holds profile 902 but is disabled, and the count with the last flag true finds no row
        // for it.
        assertEquals(0, usuarios.recuperarSeUsuariosRowCount(1, null, null, null, 902, null, null, true));
    }
}
