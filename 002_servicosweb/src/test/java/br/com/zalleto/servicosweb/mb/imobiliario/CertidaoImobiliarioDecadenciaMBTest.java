/*
 * Checks the property certificate-of-lapse view against the test database. Each test seeds, in one
 * transaction, an owner, a property, its current-year valor venal row and the company's lapse
 * text. It then opens the view through abrir. abrir builds the application and session beans,
 * fills every @EJB field from the test database, installs a faces context from pedidoDe and runs
 * init in a transaction of its own. The first test adds a still-valid valor venal certificate of
 * the same property and expects the view to hold a lapse certificate; the second prints and reads
 * the PDF title from the response stream.
 */
package br.com.zalleto.servicosweb.mb.imobiliario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.util.Calendar;

import javax.ejb.EJB;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContextWrapper;
import javax.persistence.EntityManager;
import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;

/** The certificate of lapse of a property. */
class CertidaoImobiliarioDecadenciaMBTest {

    @Test
    void aValorVenalCertificateOfThePropertyIsNotShownAsItsDecadencia() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // The contribuinte, inscription and text codes differ from the other test's (79, 0983,
        // 983), so the rows of both tests can exist side by side.
        IpCadIptu imovel = imovelComTextoDeDecadencia(em, "77", "Maria da Silva", "0981", 981);
        // A valor venal certificate of the same property, still valid.
        em.createNativeQuery("insert into GR_CERTIDAOCONTROLE (CODCTRLCERTIDAO, CODEMPRESA, MATRICULAIMOVEL, CODMODULO, DATAEMISSAO, DATAVALIDADE, "
                + "TIPOREAL, TIPOCERTIDAOSIA, EXERCICIO, TEXTO) values ('VALORVENAL0981', 1, '0981', 1, CURRENT_DATE - 1, CURRENT_DATE + 30, "
                + "4, 4, EXTRACT(YEAR FROM CURRENT_DATE), 'Certificamos o valor venal')").executeUpdate();
        // Committed before abrir, so the view's queries find the seeded rows.
        em.getTransaction().commit();

        // The seeded certificate is still valid and within the 30 reuse days abrir allows, yet the
        // view is expected to carry one of the DECADENCIA type.
        assertEquals(TipoCertidao.DECADENCIA.getId(), abrir(em, imovel).getCertidao().getTiporeal());
    }

    @Test
    void aDecadenciaCertificateOfTheCompanyExerciseIsPrintedUnderADecadenciaTitle() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        IpCadIptu imovel = imovelComTextoDeDecadencia(em, "79", "João Pereira", "0983", 983);
        em.getTransaction().commit();

        CertidaoImobiliarioDecadenciaMB mb = abrir(em, imovel);
        // The company's exercise, the current year in the test database.
        mb.setExercicio(Calendar.getInstance().get(Calendar.YEAR));
        // A second pedidoDe replaces the context installed by abrir, so the PDF is written to this
        // new stream, which the test holds, and not to the one abrir dropped.
        ByteArrayOutputStream resposta = pedidoDe("127.0.0.1");
        mb.imprimirClick();

        // Only page 1 is read; the title is expected there.
        String titulo = PdfTextExtractor.getTextFromPage(new PdfReader(resposta.toByteArray()), 1);
        assertTrue(titulo.contains("CERTIDÃO DE DECADÊNCIA"), titulo);
    }

    /**
     * In the open transaction: the owner, the property with its valor venal of the current year
     * and the company's text of the certificate of lapse.
     */
    private static IpCadIptu imovelComTextoDeDecadencia(EntityManager em, String contribuinte, String nome, String inscricao, int texto) {
        // Company 1 throughout, matching the company code in each insert and in abrir.
        GrContribuintes dono = new GrContribuintes(1, contribuinte, nome);
        em.persist(dono);
        IpCadIptu imovel = new IpCadIptu(1, inscricao);
        imovel.setCodCntIpt(contribuinte);
        imovel.setGrContribuintesProprietario(dono);
        em.persist(imovel);
        // The flush writes the property before the native insert, whose row refers to it by
        // inscription.
        em.flush();
        // ?1 receives the inscription. The year comes from the database's current date, so the row
        // fits the view whatever year the test runs in.
        em.createNativeQuery("insert into IP_HIS_VVENAL (COD_EMP_HVV, COD_IPT_HVV, ANO_HVV, STATUS_HVV, VVTERRIT_HVV, VVEDIF_HVV, VVEXEC_HVV, VVIMOVEL_HVV) "
                + "values (1, ?1, EXTRACT(YEAR FROM CURRENT_DATE), 'C', 1000, 2000, 0, 3000)").setParameter(1, inscricao).executeUpdate();
        // The text code comes from the caller, so each test gets its own text row with 30 validity
        // days and 'N'.
        em.createNativeQuery("insert into GR_TEXTO (COD_EMP_TXT, COD_TXT, COD_MOD_TXT, TIPO_TXT, MENSAGEM_TXT, COD_GVR_TXT, VALIDADEDIAS_TXT, EHVALIDANOEXERCICIO_TXT) "
                + "values (1, ?1, 1, '08 - Certidão de Decadência', 'Certificamos a decadência', 8, 30, 'N')").setParameter(1, texto).executeUpdate();
        return imovel;
    }

    /** The view of the property's certificate of lapse, opened as the portal opens it. */
    private static CertidaoImobiliarioDecadenciaMB abrir(EntityManager em, IpCadIptu imovel) throws Exception {
        ServicosApplicationMB aplicacao = new ServicosApplicationMB();
        // The application bean's @EJB fields get session beans over the same EntityManager, so its
        // reads see the committed test rows.
        injetarBeans(aplicacao, ServicosApplicationMB.class, em);
        // The returned company is not used; the call is made for what it loads.
        aplicacao.getEmpresa();
        // A certificate issued earlier may be shown again.
        aplicacao.getGrConfservicosweb().setNrodiascertidaonovaCsw(30);
        // The session bean comes from TestDatabase, unlike the application bean, which is created
        // with new.
        ServicosSessionMB sessao = TestDatabase.bean(ServicosSessionMB.class, em);
        sessao.setServicosApplicationMB(aplicacao);
        sessao.getImobiliario().setImovel(imovel);
        // The selected module is the Imobiliario module of company 1, read through the
        // configuration session bean.
        sessao.setModuloSelecionado(TestDatabase.bean(SessionBeanConfServicosWebLocal.class, em).recuperarModuloVO(1, Modulo.IMOBILIARIO.getId()));
        // Installs a faces context before init runs; the stream it returns is dropped here.
        pedidoDe("127.0.0.1");

        CertidaoImobiliarioDecadenciaMB mb = new CertidaoImobiliarioDecadenciaMB();
        injetarBeans(mb, CertidaoImobiliarioDecadenciaMB.class, em);
        mb.setServicosApplicationMB(aplicacao);
        mb.setServicosSessionMB(sessao);
        // init runs in a transaction of its own, committed so that whatever it writes is stored
        // before the tests go on.
        em.getTransaction().begin();
        mb.init();
        em.getTransaction().commit();
        return mb;
    }

    /** The bean's session beans, as the container gives them. */
    private static void injetarBeans(Object bean, Class<?> tipo, EntityManager em) throws Exception {
        // getDeclaredFields lists only fields of the given class, so only those @EJB fields are
        // filled.
        for (Field campo : tipo.getDeclaredFields()) {
            if (campo.isAnnotationPresent(EJB.class)) {
                campo.setAccessible(true);
                // TestDatabase.bean builds a bean of the field's declared type over em.
                campo.set(bean, TestDatabase.bean(campo.getType(), em));
            }
        }
    }

    /**
     * A faces context whose request comes from the given address to http://localhost:8080, whose
     * response is written to the returned stream and whose web application is the one the build
     * lays out.
     */
    private static ByteArrayOutputStream pedidoDe(String endereco) {
        ByteArrayOutputStream resposta = new ByteArrayOutputStream();
        // The proxy answers four request methods: the remote address, scheme http, server
        // localhost and port 8080. Every other call returns null.
        HttpServletRequest pedido = (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
                new Class<?>[]{HttpServletRequest.class}, (proxy, metodo, argumentos) -> "getRemoteAddr".equals(metodo.getName()) ? endereco
                : "getScheme".equals(metodo.getName()) ? "http" : "getServerName".equals(metodo.getName()) ? "localhost"
                : "getServerPort".equals(metodo.getName()) ? 8080 : null);
        // Every byte written goes into resposta; isReady is always true and a write listener is
        // ignored.
        ServletOutputStream saida = new ServletOutputStream() {
            @Override
            public void write(int b) {
                resposta.write(b);
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void setWriteListener(WriteListener ouvinte) {
            }
        };
        // Only getOutputStream returns a value, the stream above; every other call returns null.
        Object respostaHttp = Proxy.newProxyInstance(HttpServletResponse.class.getClassLoader(),
                new Class<?>[]{HttpServletResponse.class}, (proxy, metodo, argumentos) -> "getOutputStream".equals(metodo.getName()) ? saida : null);
        // getRealPath resolves the requested path under target/servicosweb, relative to the
        // working directory; every other call returns null.
        Object aplicacaoWeb = Proxy.newProxyInstance(ServletContext.class.getClassLoader(), new Class<?>[]{ServletContext.class},
                (proxy, metodo, argumentos) -> "getRealPath".equals(metodo.getName()) ? Paths.get("target", "servicosweb", (String) argumentos[0]).toString() : null);
        // Only these three methods are overridden; the wrapped context is null.
        ExternalContext externo = new ExternalContextWrapper(null) {
            @Override
            public Object getRequest() {
                return pedido;
            }

            @Override
            public Object getResponse() {
                return respostaHttp;
            }

            @Override
            public Object getContext() {
                return aplicacaoWeb;
            }
        };
        // The instance initializer makes this wrapper the current FacesContext as soon as it is
        // built, so no reference to it is kept.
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

            // responseComplete does nothing, and getViewRoot gives null.
            @Override
            public void responseComplete() {
            }
        };
        // The caller reads the printed bytes from this stream after the bean writes them.
        return resposta;
    }
}
