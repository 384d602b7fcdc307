package br.com.zalleto.servicosweb.mb.empresas;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoEmpresaLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoEnderecoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.springsecurity.model.User;

import java.lang.reflect.Field;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The viability request screen, opened by a company user of the city. */
class EmpresasSolicitacaoViabilidadeMBTest {

    @Test
    void aNewRequestsAddressIsInTheCitysMunicipalityAndState() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        User usuario = new User();
        usuario.setCnpjCpf("11144477735");
        usuario.setNome("Maria Empresa");
        usuario.setEmail("maria@localhost");
        usuario.setLiUsuario(new LiUsuario(1, 1));
        EmpresasSolicitacaoViabilidadeMB mb = new EmpresasSolicitacaoViabilidadeMB();
        mb.loginMB = new LoginMB();
        campo(mb.loginMB, LoginMB.class, "usuarioLogado", usuario);
        GrCadEmpresa prefeitura = new GrCadEmpresa("Cidade Exemplo", "SP");
        prefeitura.setCodEmp(1);
        mb.servicosApplicationMB = new ServicosApplicationMB();
        campo(mb.servicosApplicationMB, ServicosApplicationMB.class, "empresa", prefeitura);
        campo(mb, EmpresasSolicitacaoViabilidadeMB.class, "ejbSolicitacao", TestDatabase.bean(SessionBeanSolicitacaoEmpresaLocal.class, em));
        campo(mb, EmpresasSolicitacaoViabilidadeMB.class, "ejbSolicitacaoEndereco", TestDatabase.bean(SessionBeanSolicitacaoEnderecoLocal.class, em));

        mb.init();

        GrEndereco endereco = mb.getLiEmpresaSolic().getGrEndereco();
        assertEquals("Cidade Exemplo", endereco.getMunicipioEnd());
        assertEquals("SP", endereco.getUfEnd());
        em.close();
    }

    private static void campo(Object bean, Class<?> classe, String nome, Object valor) throws Exception {
        Field field = classe.getDeclaredField(nome);
        field.setAccessible(true);
        field.set(bean, valor);
    }
}
