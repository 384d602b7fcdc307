/*
 * Checks that the use-permission lookup finds a property when the cadastro is typed as plain
 * digits while the city's mask adds a dot. A taxpayer, a property stored under the masked code and
 * a billing row are seeded, then linked by a native update. The application bean gets the mask and
 * lookup type C, the bean gets its two session beans, and init runs. After that the filter is set
 * and consultar is expected to return exactly one property.
 */
package br.com.zalleto.servicosweb.mb.zoneamento;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanLogradouroLocal;
import br.com.zalleto.servicosweb.mb.MensagensDaPagina;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpCobranca;

import java.lang.reflect.Field;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The public use-permission lookup, for a city whose cadastros carry a mask. */
class ConsultarPermissaoUsoMBTest {

    @Test
    void aCadastroTypedWithoutTheMaskFindsTheProperty() throws Exception {
        MensagensDaPagina.instalar();
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        em.persist(new GrContribuintes(1, "000000077", "Maria Souza"));
        IpCadIptu imovel = new IpCadIptu(1, "01.234");
        imovel.setCodCntIpt("000000077");
        em.persist(imovel);
        em.persist(new IpCobranca(1, 77));
        em.flush();
        // The billing code is written with native SQL after flush, which has already put the
        // property row in the table for this update to find by its masked code.
        em.createNativeQuery("UPDATE IP_CAD_IPTU SET COD_COB_IPT = 77 WHERE COD_IPT = '01.234'").executeUpdate();
        em.getTransaction().commit();
        // clear detaches the seeded entities, so the lookup reads rows back from the tables
        // instead of reusing the objects persisted above.
        em.clear();
        GrCadEmpresa prefeitura = new GrCadEmpresa("Cidade Exemplo", "SP");
        prefeitura.setCodEmp(1);
        // The mask has five digit places, and the test expects the typed 1234 to meet the stored
        // 01.234 under it.
        prefeitura.setMasciptuEmp("99.999");
        GrConfservicosweb configuracao = new GrConfservicosweb();
        configuracao.setTipoConsultaCsw("C");
        ServicosApplicationMB aplicacao = new ServicosApplicationMB();
        campo(aplicacao, ServicosApplicationMB.class, "empresa", prefeitura);
        aplicacao.setGrConfservicosweb(configuracao);
        ConsultarPermissaoUsoMB mb = new ConsultarPermissaoUsoMB();
        mb.setServicosApplicationMB(aplicacao);
        mb.sessionBeanLogradouro = TestDatabase.bean(SessionBeanLogradouroLocal.class, em);
        campo(mb, ConsultarPermissaoUsoMB.class, "sessionBeanImobiliario", TestDatabase.bean(SessionBeanImobiliarioLocal.class, em));
        mb.init();
        mb.getFiltro().setCadastro("1234");

        mb.consultar();

        // One result, the only property seeded, shows the unmasked input was matched.
        assertEquals(1, mb.getImoveis().size());
        em.close();
    }

    private static void campo(Object bean, Class<?> classe, String nome, Object valor) throws Exception {
        Field field = classe.getDeclaredField(nome);
        field.setAccessible(true);
        field.set(bean, valor);
    }
}
