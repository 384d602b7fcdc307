/*
 * Checks that generating a new ITBI reference value certificate gives it the current year as its
 * exercise. The test seeds an owner, a property, its current-year valor venal and the company's
 * certificate text. It then builds the application and session beans with every @EJB field filled
 * from the test database. Finally it installs a faces context that answers only the remote address
 * and drops messages, and runs init and gerarNovaClick in one transaction.
 */
package br.com.zalleto.servicosweb.mb.imobiliario;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Year;

import javax.ejb.EJB;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContextWrapper;
import javax.persistence.EntityManager;
import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

/** The reference value (ITBI) certificate of a property. */
class CertidaoImobiliarioValorVenalReferenciaMBTest {

    @Test
    void aNewCertificateIsOfTheCompanysExercise() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        GrContribuintes dono = new GrContribuintes(1, "78", "João de Souza");
        em.persist(dono);
        IpCadIptu imovel = new IpCadIptu(1, "0982");
        imovel.setCodCntIpt("78");
        imovel.setGrContribuintesProprietario(dono);
        em.persist(imovel);
        // The flush writes the property row before the native valor venal insert that refers to
        // it.
        em.flush();
        // The year comes from the database's current date, as the exercise compared below comes
        // from Year.now.
        em.createNativeQuery("insert into IP_HIS_VVENAL (COD_EMP_HVV, COD_IPT_HVV, ANO_HVV, STATUS_HVV, VVTERRIT_HVV, VVEDIF_HVV, VVEXEC_HVV, VVIMOVEL_HVV) "
                + "values (1, '0982', EXTRACT(YEAR FROM CURRENT_DATE), 'C', 1000, 2000, 0, 3000)").executeUpdate();
        em.createNativeQuery("insert into GR_TEXTO (COD_EMP_TXT, COD_TXT, COD_MOD_TXT, TIPO_TXT, MENSAGEM_TXT, COD_GVR_TXT, VALIDADEDIAS_TXT, EHVALIDANOEXERCICIO_TXT) "
                + "values (1, 982, 1, '07 - Certidão de Valor Venal de Referência (ITBI)', 'Certificamos o valor de referência', 7, 30, 'N')").executeUpdate();
        // Committed so that the beans' queries find the seeded rows.
        em.getTransaction().commit();

        ServicosApplicationMB aplicacao = new ServicosApplicationMB();
        injetarBeans(aplicacao, ServicosApplicationMB.class, em);
        // The returned company is not used; the call is made for what it loads.
        aplicacao.getEmpresa();
        // each request of the user gets a certificate of its own
        aplicacao.getGrConfservicosweb().setNrodiascertidaonovaCsw(0);
        ServicosSessionMB sessao = TestDatabase.bean(ServicosSessionMB.class, em);
        sessao.setServicosApplicationMB(aplicacao);
        sessao.getImobiliario().setImovel(imovel);
        sessao.setModuloSelecionado(TestDatabase.bean(SessionBeanConfServicosWebLocal.class, em).recuperarModuloVO(1, Modulo.IMOBILIARIO.getId()));
        // Installs the current faces context before the bean runs.
        pedidoDe("127.0.0.1");

        CertidaoImobiliarioValorVenalReferenciaMB mb = new CertidaoImobiliarioValorVenalReferenciaMB();
        injetarBeans(mb, CertidaoImobiliarioValorVenalReferenciaMB.class, em);
        mb.setServicosApplicationMB(aplicacao);
        mb.setServicosSessionMB(sessao);
        em.getTransaction().begin();
        // init and gerarNovaClick share one transaction, committed before the exercise is checked.
        mb.init();
        mb.gerarNovaClick();
        em.getTransaction().commit();

        // The new certificate's exercise is expected to be the current year, the same year as the
        // seeded valor venal row.
        assertEquals(Year.now().getValue(), mb.getCertidao().getExercicio());
    }

    /** The bean's session beans, as the container gives them. */
    private static void injetarBeans(Object bean, Class<?> tipo, EntityManager em) throws Exception {
        // Only @EJB fields declared on the given class are filled, each with a bean of the field's
        // type over em.
        for (Field campo : tipo.getDeclaredFields()) {
            if (campo.isAnnotationPresent(EJB.class)) {
                campo.setAccessible(true);
                campo.set(bean, TestDatabase.bean(campo.getType(), em));
            }
        }
    }

    /** A faces context whose request comes from the given address, and that drops its messages. */
    private static void pedidoDe(String endereco) {
        // The proxy answers getRemoteAddr with the given address and returns null for any other
        // method.
        HttpServletRequest pedido = (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
                new Class<?>[]{HttpServletRequest.class}, (proxy, metodo, argumentos) -> "getRemoteAddr".equals(metodo.getName()) ? endereco : null);
        ExternalContext externo = new ExternalContextWrapper(null) {
            @Override
            public Object getRequest() {
                return pedido;
            }
        };
        // Built only for its initializer, which makes it the current instance. Because addMessage
        // is empty, any message the bean adds is dropped.
        new FacesContextWrapper(null) {
            {
                setCurrentInstance(this);
            }

            @Override
            public ExternalContext getExternalContext() {
                return externo;
            }

            @Override
            public UIViewRoot getViewRoot() {
                return null;
            }

            @Override
            public void addMessage(String clientId, FacesMessage message) {
            }
        };
    }
}
