/*
 * Checks two behaviors of the viability request screen as a company user opens it. novaSolicitacao
 * builds the bean by hand with a logged-in user, the city's company, and the request and address
 * session beans over the test database, then runs init. The first test reads the new request's
 * address. The second seeds CNAE sections, subclasses and questions with native SQL, adds two
 * activities through the add-activity dialog and switches the request to MEI. It then expects each
 * activity's question to appear under its own CNAE code.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoAtividadesLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoEmpresaLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoEnderecoLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoPerguntaLocal;
import br.com.zalleto.servicosweb.mb.MensagensDaPagina;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.mobiliario.CnaeMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.springsecurity.model.User;
import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.lang.reflect.Field;
import java.util.List;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The viability request screen, opened by a company user of the city. */
class EmpresasSolicitacaoViabilidadeMBTest {

    @Test
    void aNewRequestsAddressIsInTheCitysMunicipalityAndState() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        EmpresasSolicitacaoViabilidadeMB mb = novaSolicitacao(em);

        // init is expected to prefill the address with the name and state given to the
        // GrCadEmpresa in novaSolicitacao.
        GrEndereco endereco = mb.getLiEmpresaSolic().getGrEndereco();
        assertEquals("Cidade Exemplo", endereco.getMunicipioEnd());
        assertEquals("SP", endereco.getUfEnd());
        em.close();
    }

    @Test
    void turningTheRequestIntoMeiAsksEachActivityTheQuestionsOfItsOwnCnae() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // Each question has TODAS_CNAE_PER 'N' and is linked to exactly one subclass with MEI_PCN
        // 'S', so a mix-up between the two activities would show the wrong question under a code.
        for (String insert : new String[] {"INSERT INTO LI_CNAE_SECAO (COD_EMP_CNS, COD_CNS, NOME_CNS) VALUES (1, 'G', 'Comércio')",
            "INSERT INTO LI_CNAE_SECAO (COD_EMP_CNS, COD_CNS, NOME_CNS) VALUES (1, 'I', 'Alojamento e alimentação')",
            "INSERT INTO LI_CNAE (COD_EMP_CNA, COD_CNA, COD_CNS_CNA, DESCRICAO_CNA) VALUES (1, '4711301', 'G', 'Hipermercados')",
            "INSERT INTO LI_CNAE (COD_EMP_CNA, COD_CNA, COD_CNS_CNA, DESCRICAO_CNA) VALUES (1, '5611201', 'I', 'Restaurantes')",
            "INSERT INTO LI_PERGUNTAS (COD_EMP_PER, COD_PER, PERGUNTA_PER, ATIVO_PER, TODAS_CNAE_PER) VALUES (1, 9201, 'Vende bebidas?', 'S', 'N')",
            "INSERT INTO LI_PERGUNTAS (COD_EMP_PER, COD_PER, PERGUNTA_PER, ATIVO_PER, TODAS_CNAE_PER) VALUES (1, 9202, 'Tem mesas na calçada?', 'S', 'N')",
            "INSERT INTO LI_PERGUNTAS_CNAE (COD_PCN, COD_EMP_PCN, COD_CNA_PCN, COD_PER_PCN, MEI_PCN) VALUES (9201, 1, '4711301', 9201, 'S')",
            "INSERT INTO LI_PERGUNTAS_CNAE (COD_PCN, COD_EMP_PCN, COD_CNA_PCN, COD_PER_PCN, MEI_PCN) VALUES (9202, 1, '5611201', 9202, 'S')"}) {
            // The rows go straight to the tables, inside the transaction begun above and committed
            // after the loop.
            em.createNativeQuery(insert).executeUpdate();
        }
        em.getTransaction().commit();
        // Installed after the seeding and before any screen code that can add page messages.
        MensagensDaPagina.instalar();
        EmpresasSolicitacaoViabilidadeMB mb = novaSolicitacao(em);
        // These three dependencies are set after novaSolicitacao, so its init runs without them.
        mb.cnaeMB = new CnaeMB();
        campo(mb, EmpresasSolicitacaoViabilidadeMB.class, "ejbEmpresasSolicAtividade", TestDatabase.bean(SessionBeanSolicitacaoAtividadesLocal.class, em));
        campo(mb, EmpresasSolicitacaoViabilidadeMB.class, "ejbEmpresasSolicPergunta", TestDatabase.bean(SessionBeanSolicitacaoPerguntaLocal.class, em));
        // a shop and a restaurant, each found through the CNAE search
        for (CodigoDescricao[] cnae : new CodigoDescricao[][] {{new CodigoDescricao("G", "Comércio"), new CodigoDescricao("4711301", "Hipermercados")},
            {new CodigoDescricao("I", "Alojamento e alimentação"), new CodigoDescricao("5611201", "Restaurantes")}}) {
            // Each pass opens the add-activity dialog, fills the CNAE search as a user picking the
            // section and then the subclass would, and confirms. The subclass list holds only the
            // chosen subclass.
            mb.onNovaAtividadeButtonClick();
            mb.cnaeMB.setPesquisaSecao(cnae[0]);
            mb.cnaeMB.setPesquisaSubclasse(cnae[1]);
            mb.cnaeMB.setSubclasses(List.of(cnae[1]));
            mb.setAtividade("X");
            mb.setAtividadeDescricao(cnae[1].getDescricao());
            mb.onNovaAtividadeConfirmButtonClick();
        }

        mb.getLiEmpresaSolic().setMei(true);
        // The change handler is called directly, as the page would call it after the MEI box
        // changes. getPerguntas is then keyed by CNAE code.
        mb.onSolicitacaoMEIChange();

        // Each code has exactly one seeded question, so get(0) is that question.
        assertEquals("Vende bebidas?", mb.getPerguntas().get("4711301").get(0).getPerguntaPer());
        assertEquals("Tem mesas na calçada?", mb.getPerguntas().get("5611201").get(0).getPerguntaPer());
        em.close();
    }

    /** The screen as a company user of the city opens it. */
    private static EmpresasSolicitacaoViabilidadeMB novaSolicitacao(EntityManager em) throws Exception {
        // The logged-in user: CPF, name, e-mail and an LiUsuario(1, 1).
        User usuario = new User();
        usuario.setCnpjCpf("11144477735");
        usuario.setNome("Maria Empresa");
        usuario.setEmail("maria@localhost");
        usuario.setLiUsuario(new LiUsuario(1, 1));
        EmpresasSolicitacaoViabilidadeMB mb = new EmpresasSolicitacaoViabilidadeMB();
        mb.loginMB = new LoginMB();
        // usuarioLogado is private in LoginMB, so it is set through campo.
        campo(mb.loginMB, LoginMB.class, "usuarioLogado", usuario);
        GrCadEmpresa prefeitura = new GrCadEmpresa("Cidade Exemplo", "SP");
        prefeitura.setCodEmp(1);
        mb.servicosApplicationMB = new ServicosApplicationMB();
        campo(mb.servicosApplicationMB, ServicosApplicationMB.class, "empresa", prefeitura);
        campo(mb, EmpresasSolicitacaoViabilidadeMB.class, "ejbSolicitacao", TestDatabase.bean(SessionBeanSolicitacaoEmpresaLocal.class, em));
        campo(mb, EmpresasSolicitacaoViabilidadeMB.class, "ejbSolicitacaoEndereco", TestDatabase.bean(SessionBeanSolicitacaoEnderecoLocal.class, em));
        // init runs only after every field above is in place.
        mb.init();
        return mb;
    }

    /**
     * Sets a field declared on the given class, private or not, on the bean; inherited fields are
     * not found.
     */
    private static void campo(Object bean, Class<?> classe, String nome, Object valor) throws Exception {
        Field field = classe.getDeclaredField(nome);
        field.setAccessible(true);
        field.set(bean, valor);
    }
}
