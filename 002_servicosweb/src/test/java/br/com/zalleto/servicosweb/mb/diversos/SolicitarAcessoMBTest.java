/*
 * Checks that, on the access request screen opened for DIPAM, typing the CPF of a stored user
 * marks the DIPAM system as requested. The test stores the user and builds the application and
 * session beans by hand, with the company set through reflection. It injects the user session bean
 * over the test database and sets the private DIPAM flag before firing the CPF change handler.
 */
package br.com.zalleto.servicosweb.mb.diversos;

import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.mb.MensagensDaPagina;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioSistemas;

import java.lang.reflect.Field;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The access request screen, opened from the DIPAM link (dipam=S). */
class SolicitarAcessoMBTest {

    @Test
    void aRegisteredUserAskingForDipamHasDipamRequested() throws Exception {
        MensagensDaPagina.instalar();
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        em.persist(new LiUsuario(new LiUsuarioPK(1, 41), "11144477735", "Maria Dipam"));
        em.getTransaction().commit();
        // Clearing detaches the stored user, so the bean's lookup reads the row from the database
        // rather than getting the instance the persistence context holds.
        em.clear();
        GrCadEmpresa prefeitura = new GrCadEmpresa("Cidade Exemplo", "SP");
        prefeitura.setCodEmp(1);
        ServicosApplicationMB aplicacao = new ServicosApplicationMB();
        // The company is set straight into the private field, with code 1, the same first key part
        // as the stored user.
        campo(aplicacao, ServicosApplicationMB.class, "empresa", prefeitura);
        ServicosSessionMB sessao = new ServicosSessionMB();
        sessao.setServicosApplicationMB(aplicacao);
        SolicitarAcessoMB mb = new SolicitarAcessoMB();
        mb.setServicosSessionMB(sessao);
        campo(mb, SolicitarAcessoMB.class, "sessionBeanUsuario", TestDatabase.bean(SessionBeanUsuarioLocal.class, em));
        campo(mb, SolicitarAcessoMB.class, "isDipam", true);
        // The typed user has code 0 and the punctuated CPF, while the stored one has bare digits,
        // so the match has to work across the two forms.
        mb.setUsuario(new LiUsuario(new LiUsuarioPK(1, 0), "111.444.777-35", null));

        mb.onCnpjCpfChange();

        // get() throws when no DIPAM entry is in the list, so the test also fails when the system
        // is missing altogether.
        LiUsuarioSistemas dipam = mb.getUsuario().getLiUsuarioSistemasList().stream()
                .filter(s -> s.getSistema() == SistemaEnum.DIPAM).findFirst().get();
        assertTrue(dipam.isSolicitado());
        em.close();
    }

    /**
     * Sets a field declared on the given class, private or not; getDeclaredField sees only fields
     * of that class itself, not inherited ones.
     */
    private static void campo(Object bean, Class<?> classe, String nome, Object valor) throws Exception {
        Field field = classe.getDeclaredField(nome);
        field.setAccessible(true);
        field.set(bean, valor);
    }
}
