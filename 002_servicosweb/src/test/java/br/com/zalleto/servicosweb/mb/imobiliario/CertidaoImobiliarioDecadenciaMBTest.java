package br.com.zalleto.servicosweb.mb.imobiliario;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import javax.ejb.EJB;
import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContextWrapper;
import javax.persistence.EntityManager;
import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

/** The certificate of lapse of a property. */
class CertidaoImobiliarioDecadenciaMBTest {

    @Test
    void aValorVenalCertificateOfThePropertyIsNotShownAsItsDecadencia() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        GrContribuintes dona = new GrContribuintes(1, "77", "Maria da Silva");
        em.persist(dona);
        IpCadIptu imovel = new IpCadIptu(1, "0981");
        imovel.setCodCntIpt("77");
        imovel.setGrContribuintesProprietario(dona);
        em.persist(imovel);
        em.flush();
        em.createNativeQuery("insert into IP_HIS_VVENAL (COD_EMP_HVV, COD_IPT_HVV, ANO_HVV, STATUS_HVV, VVTERRIT_HVV, VVEDIF_HVV, VVEXEC_HVV, VVIMOVEL_HVV) "
                + "values (1, '0981', EXTRACT(YEAR FROM CURRENT_DATE), 'C', 1000, 2000, 0, 3000)").executeUpdate();
        em.createNativeQuery("insert into GR_TEXTO (COD_EMP_TXT, COD_TXT, COD_MOD_TXT, TIPO_TXT, MENSAGEM_TXT, COD_GVR_TXT, VALIDADEDIAS_TXT, EHVALIDANOEXERCICIO_TXT) "
                + "values (1, 981, 1, '08 - Certidão de Decadência', 'Certificamos a decadência', 8, 30, 'N')").executeUpdate();
        // A valor venal certificate of the same property, still valid.
        em.createNativeQuery("insert into GR_CERTIDAOCONTROLE (CODCTRLCERTIDAO, CODEMPRESA, MATRICULAIMOVEL, CODMODULO, DATAEMISSAO, DATAVALIDADE, "
                + "TIPOREAL, TIPOCERTIDAOSIA, EXERCICIO, TEXTO) values ('VALORVENAL0981', 1, '0981', 1, CURRENT_DATE - 1, CURRENT_DATE + 30, "
                + "4, 4, EXTRACT(YEAR FROM CURRENT_DATE), 'Certificamos o valor venal')").executeUpdate();
        em.getTransaction().commit();

        ServicosApplicationMB aplicacao = new ServicosApplicationMB();
        injetarBeans(aplicacao, ServicosApplicationMB.class, em);
        aplicacao.getEmpresa();
        // A certificate issued earlier may be shown again.
        aplicacao.getGrConfservicosweb().setNrodiascertidaonovaCsw(30);
        ServicosSessionMB sessao = TestDatabase.bean(ServicosSessionMB.class, em);
        sessao.setServicosApplicationMB(aplicacao);
        sessao.getImobiliario().setImovel(imovel);
        sessao.setModuloSelecionado(TestDatabase.bean(SessionBeanConfServicosWebLocal.class, em).recuperarModuloVO(1, Modulo.IMOBILIARIO.getId()));
        pedidoDe("127.0.0.1");

        CertidaoImobiliarioDecadenciaMB mb = new CertidaoImobiliarioDecadenciaMB();
        injetarBeans(mb, CertidaoImobiliarioDecadenciaMB.class, em);
        mb.setServicosApplicationMB(aplicacao);
        mb.setServicosSessionMB(sessao);
        em.getTransaction().begin();
        mb.init();
        em.getTransaction().commit();

        assertEquals(TipoCertidao.DECADENCIA.getId(), mb.getCertidao().getTiporeal());
    }

    /** The bean's session beans, as the container gives them. */
    private static void injetarBeans(Object bean, Class<?> tipo, EntityManager em) throws Exception {
        for (Field campo : tipo.getDeclaredFields()) {
            if (campo.isAnnotationPresent(EJB.class)) {
                campo.setAccessible(true);
                campo.set(bean, TestDatabase.bean(campo.getType(), em));
            }
        }
    }

    /** A faces context whose request comes from the given address. */
    private static void pedidoDe(String endereco) {
        HttpServletRequest pedido = (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
                new Class<?>[]{HttpServletRequest.class}, (proxy, metodo, argumentos) -> "getRemoteAddr".equals(metodo.getName()) ? endereco : null);
        ExternalContext externo = new ExternalContextWrapper(null) {
            @Override
            public Object getRequest() {
                return pedido;
            }
        };
        new FacesContextWrapper(null) {
            {
                setCurrentInstance(this);
            }

            @Override
            public ExternalContext getExternalContext() {
                return externo;
            }
        };
    }
}
