/*
 * Checks that a search for active properties, run after a search for all of them, does not list a
 * property stored without a cobrança. One property with a street type and the inscription PIM-001
 * is stored. The bean gets the city's company and the imobiliario session bean over the test
 * database. It searches all, expecting one loaded row, and then only active ones, expecting no row
 * counted or loaded.
 */
package br.com.zalleto.servicosweb.mb.imobiliario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;

import java.lang.reflect.Field;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The property search, with its "Pesquisar todos" and "Pesquisar ativos" buttons. */
class PesquisaImovelMBTest {

    @Test
    void aSearchForActivePropertiesAfterOneForAllListsNoPropertyWithoutCobranca() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // The street type is stored before the property that refers to it.
        CepTipologia rua = new CepTipologia(901, "RUA");
        em.persist(rua);
        IpCadIptu semCobranca = new IpCadIptu(1, "PIM-001");
        semCobranca.setCodTipIpt(rua);
        em.persist(semCobranca);
        em.getTransaction().commit();
        // Clearing detaches the stored rows, so the searches read from the database.
        em.clear();
        GrCadEmpresa prefeitura = new GrCadEmpresa("Cidade Exemplo", "SP");
        prefeitura.setCodEmp(1);
        ServicosApplicationMB aplicacao = new ServicosApplicationMB();
        campo(aplicacao, ServicosApplicationMB.class, "empresa", prefeitura);
        ServicosSessionMB sessao = new ServicosSessionMB();
        sessao.setServicosApplicationMB(aplicacao);
        PesquisaImovelMB mb = new PesquisaImovelMB();
        mb.setServicosSessionMB(sessao);
        campo(mb, PesquisaImovelMB.class, "sessionBeanImobiliario", TestDatabase.bean(SessionBeanImobiliarioLocal.class, em));
        // A prefix of the inscription; the search is expected to find PIM-001 by it.
        mb.setCadastro("PIM-");

        // As the expectations show, false searches all properties and true only active ones: one
        // row first, then none.
        mb.pesquisarClick(false);
        // Loads the first page of up to 10 rows, with no sort and no filters.
        assertEquals(1, mb.getImoveis().load(0, 10, null, null, null).size());
        mb.pesquisarClick(true);

        // Both the row count and a fresh load are checked, so neither may keep the first search's
        // result.
        assertEquals(0, mb.getImoveis().getRowCount());
        assertTrue(mb.getImoveis().load(0, 10, null, null, null).isEmpty());
        em.close();
    }

    /**
     * Sets a field declared on the given class, private or not, on the bean.
     */
    private static void campo(Object bean, Class<?> classe, String nome, Object valor) throws Exception {
        Field field = classe.getDeclaredField(nome);
        field.setAccessible(true);
        field.set(bean, valor);
    }
}
