/*
 * Starts the portal's Spring XML context against a test database seeded with users from each
 * table, and checks each authentication service by name. Beans, set as the JNDI initial context
 * factory before the context starts, answers every lookup with a session bean built on the shared
 * EntityManager, cached per name. usuarios seeds all rows in one committed transaction and then
 * builds the context; fechar closes the context and removes the property. Each test calls login,
 * which clears the security context, asks the service named by the kind and reads back the
 * principal it stored.
 */
package br.com.zalleto.servicosweb.springsecurity.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.persistence.tabdef.Usuarios;
import br.com.zalleto.servicosweb.springsecurity.model.Role;
import br.com.zalleto.servicosweb.springsecurity.model.User;
import br.com.zalleto.util.Passwd;
import br.com.zalleto.util.Utils;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;
import javax.persistence.EntityManager;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.io.FileSystemResource;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Each kind of login of the portal, through its Spring Security configuration (WEB-INF/applicationContext.xml):
 * which users of the database log in and with which roles.
 */
class LoginTest {

    /**
     * Shared by every bean Beans builds, so all logins read the rows seeded in usuarios through
     * one persistence context. It is assigned before the Spring context exists.
     */
    private static EntityManager em;
    private static GenericXmlApplicationContext spring;

    /** EjbUtil.lookupEar finds the session beans in JNDI: here, the project's beans built on the test database. */
    public static class Beans implements InitialContextFactory {
        /**
         * Keyed by the full JNDI name, so a repeated lookup returns the same instance. Access goes
         * through the synchronized bean method.
         */
        private static final Map<String, Object> BEANS = new HashMap<>();

        @Override
        public Context getInitialContext(Hashtable<?, ?> environment) {
            // The handler answers only methods named lookup, passing the first argument as the
            // name; every other Context method gets null back.
            return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[]{Context.class},
                    (proxy, method, args) -> "lookup".equals(method.getName()) ? bean((String) args[0]) : null);
        }

        private static synchronized Object bean(String nome) throws ClassNotFoundException {
            // The class name is the text after the first '!', so a name a!b.C loads b.C; with no
            // '!' indexOf gives -1 and the whole name is used.
            Class<?> tipo = Class.forName(nome.substring(nome.indexOf('!') + 1));
            return BEANS.computeIfAbsent(nome, n -> TestDatabase.bean(tipo, em));
        }
    }

    @BeforeAll
    static void usuarios() {
        // Set before anything can do a lookup, so the context's beans reach Beans and not a real
        // naming service.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Beans.class.getName());
        em = TestDatabase.entityManager();
        em.getTransaction().begin();
        LiUsuario credenciado = new LiUsuario(1, 1);
        credenciado.setCnpjcpfUsr("11144477735");
        credenciado.setNomeUsr("Maria Credenciada");
        // The credenciado's password is stored in the form cifrarDescifrar gives, unlike the city
        // users below, whose passwords are hex from Passwd with a key.
        credenciado.setSenhaUsr(Utils.cifrarDescifrar("segredo"));
        em.persist(credenciado);
        SeUsuario fiscal = new SeUsuario(1, "7", "Fiscal");
        fiscal.setLoginUsr("FISCAL");
        fiscal.setSenhaUsr(new Passwd("COMMON_PASSWD_KEY_PLACEHOLDER").textToHex("segredo"));
        em.persist(fiscal);
        // The sector's responsible is the fiscal with code 7. The companies configuration below
        // points at sector 9, which is where the empresas administrator's code 7 comes from.
        em.persist(new SeSetor(1, 9, "Tributos", "TR", "S", fiscal));
        GrConfservicoswebempresa empresas = new GrConfservicoswebempresa(new GrConfservicoswebempresaPK(1, (short) 1),
                "Termo", "Protocolo", "Parecer", "Trâmite", "TESTE", new Date(), (short) 30, (short) 30, (short) 30, (short) 30);
        empresas.setCodSetCse(9);
        em.persist(empresas);
        SeUsuario gestor = new SeUsuario(1, "8", "Gestor");
        gestor.setLoginUsr("GESTOR");
        // The web flag and web login give the gestor a second login, gestorweb, with its own
        // password, used by the dipam test.
        gestor.setUsuwebUsr("S");
        gestor.setLoginwebUsr("gestorweb");
        gestor.setSenhawebUsr("SEGREDO");
        em.persist(gestor);
        // Two administrators of the Usuarios table, ADM and ROOT, each with its password
        // hex-encoded under its own key.
        em.persist(tabdef(1, "ADM", new Passwd("<PASSWD_KEY>").textToHex("SEGREDO")));
        em.persist(tabdef(2, "ROOT", new Passwd("ADMIN_PASSWD_KEY_PLACEHOLDER").textToHex("SEGREDO")));
        em.getTransaction().commit();
        // Built last, after the commit, so any bean reading the seeded rows finds them.
        spring = new GenericXmlApplicationContext(new FileSystemResource("src/main/webapp/WEB-INF/applicationContext.xml"));
    }

    private static Usuarios tabdef(int codigo, String login, String senha) {
        Usuarios usuario = new Usuarios();
        usuario.setCodUsu(codigo);
        usuario.setNomeUsu("Administrador " + login);
        usuario.setLoginUsu(login);
        usuario.setSenhaUsu(senha);
        return usuario;
    }

    @AfterAll
    static void fechar() {
        spring.close();
        // Clearing the system property keeps later test classes from getting this factory.
        System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
    }

    /** The user that the login of this kind puts in the security context, or null when it is refused. */
    private static User login(String tipo, String usuario, String senha) {
        // Clearing first means a refused login can't return the user left by an earlier call; the
        // principal is read only when login returns true.
        SecurityContextHolder.clearContext();
        // The bean name is the kind plus AuthenticationService, so common gives
        // commonAuthenticationService.
        return spring.getBean(tipo + "AuthenticationService", AuthenticationService.class).login(usuario, senha)
                ? (User) SecurityContextHolder.getContext().getAuthentication().getPrincipal() : null;
    }

    private static List<String> roles(User user) {
        return user.getAuthorities().stream().map(Role::getAuthority).collect(Collectors.toList());
    }

    @Test
    void commonLogsInCredenciadosAndSiaUsers() {
        // The credenciado is stored with digits only, and the masked CPF typed here is expected to
        // find it.
        User credenciado = login("common", "111.444.777-35", "segredo");
        assertEquals(Arrays.asList("ROLE_COMMON"), roles(credenciado));
        assertEquals("Maria Credenciada", credenciado.getLiUsuario().getNomeUsr());
        assertFalse(credenciado.isUsuarioSIA());
        assertNull(login("common", "11144477735", "errada"));
        User fiscal = login("common", "FISCAL", "segredo");
        assertTrue(fiscal.isUsuarioSIA());
        assertEquals("FISCAL", fiscal.getUsername());
    }

    @Test
    void adminLogsInSiaUsersAndTabdefAdministrators() {
        User fiscal = login("admin", "FISCAL", "segredo");
        assertEquals(Arrays.asList("ROLE_ADMIN"), roles(fiscal));
        assertFalse(fiscal.isIsAdministrador());
        // The at-sign prefix is expected to reach the tabdef administrator ROOT, and the lowercase
        // password typed here to match the uppercase one stored for it.
        assertTrue(login("admin", "@ROOT", "segredo").isIsAdministrador());
        assertNull(login("admin", "11144477735", "segredo"));
    }

    @Test
    void dipamLogsInCredenciadosAndWebAdministrators() {
        assertEquals(Arrays.asList("ROLE_DIPAM"), roles(login("dipam", "11144477735", "segredo")));
        // gestorweb is the gestor's web login; its password was stored uppercase and is typed
        // lowercase.
        assertTrue(login("dipam", "gestorweb", "segredo").isIsAdministrador());
        assertNull(login("dipam", "gestorweb", "errada"));
    }

    @Test
    void empresasGivesTheRolesOfCompaniesAndSia() {
        assertEquals(Arrays.asList("ROLE_EMPRESAS", "ROLE_SIA"), roles(login("empresas", "11144477735", "segredo")));
        User administrador = login("empresas", "ADM", "segredo");
        assertTrue(administrador.isIsAdministrador());
        // Code 7 is not on the ADM row; it comes through the sector configured for companies.
        assertEquals("7", administrador.getSeUsuario().getSeUsuarioPK().getCodUsr(), "the responsible of the companies' sector");
    }

    @Test
    void itbiLoadsTheCadastrosOfCredenciadosAndLogsInTabdefAdministrators() {
        User cartorio = login("itbi", "11144477735", "segredo");
        assertEquals(Arrays.asList("ROLE_ITBI"), roles(cartorio));
        assertNotNull(cartorio.getLiUsuario().getLiCadusuarioList());
        assertTrue(login("itbi", "ADM", "segredo").isIsAdministrador());
    }

    @Test
    void siaLogsInOnlyUsersOfTheCity() {
        // Only city users pass this kind, so the credenciado is refused while the fiscal gets
        // ROLE_SIA.
        assertNull(login("sia", "11144477735", "segredo"));
        assertEquals(Arrays.asList("ROLE_SIA"), roles(login("sia", "FISCAL", "segredo")));
    }

    @Test
    void empresasAndItbiRefuseUnknownUsers() {
        // NINGUEM matches no seeded row in any table, so both kinds must answer null.
        for (String tipo : Arrays.asList("empresas", "itbi")) {
            assertNull(login(tipo, "NINGUEM", "segredo"), tipo);
        }
    }
}
