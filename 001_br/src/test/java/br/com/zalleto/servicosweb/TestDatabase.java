package br.com.zalleto.servicosweb;

import br.com.zalleto.servicosweb.util.EJBConstantes;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceContext;

import org.apache.commons.io.IOUtils;
import org.firebirdsql.management.FBManager;

/**
 * The tests' database: a Firebird 3 database on this machine (bin/firebird starts the server),
 * made anew once per test JVM with the schema that the start makes (the tables from the entities'
 * mappings in the persistence unit Servicos_Web between sql/generators.sql and sql/servicosweb.sql), and the project's
 * beans and DAOs built on it with their @PersistenceContext, @EJB and @Inject fields set.
 */
public final class TestDatabase {

    public static final String PASSWORD = "masterkey";
    /** One database file for each module and work tree, so that parallel builds keep apart. */
    public static final String FILE = "/tmp/servicosweb-test-" + Integer.toHexString(new File("").getAbsolutePath().hashCode()) + ".fdb";
    public static final String URL = "jdbc:firebirdsql://localhost:3050/" + FILE + "?encoding=ISO8859_1";

    private static EntityManagerFactory factory;

    private TestDatabase() {
    }

    public static synchronized EntityManagerFactory factory() {
        if (factory == null) {
            try {
                FBManager manager = new FBManager();
                manager.setServer("localhost");
                manager.setPort(3050);
                manager.setPageSize(16384);
                manager.setDefaultCharacterSet("ISO8859_1");
                manager.setForceCreate(true);
                manager.setForceWrite(false);
                manager.start();
                manager.createDatabase(FILE, "SYSDBA", PASSWORD);
                manager.stop();

                Map<String, Object> settings = new HashMap<>();
                settings.put("javax.persistence.transactionType", "RESOURCE_LOCAL");
                settings.put("javax.persistence.jdbc.driver", "org.firebirdsql.jdbc.FBDriver");
                settings.put("javax.persistence.jdbc.url", URL);
                settings.put("javax.persistence.jdbc.user", "SYSDBA");
                settings.put("javax.persistence.jdbc.password", PASSWORD);
                settings.put("hibernate.hbm2ddl.auto", "update");
                settings.put("hibernate.hbm2ddl.halt_on_error", "true");
                // No audit history: AuditInterceptor finds its AuditService in the server's JNDI
                settings.put("hibernate.session_factory.session_scoped_interceptor",
                        (java.util.function.Supplier<org.hibernate.Interceptor>) () -> org.hibernate.EmptyInterceptor.INSTANCE);
                runScript("/sql/generators.sql");
                factory = Persistence.createEntityManagerFactory(EJBConstantes.PERSISTENCE_UNIT_NAME, settings);
                runScript("/sql/servicosweb.sql");
                runScript("/sql/restricoes.sql");
            } catch (Exception e) {
                throw new IllegalStateException("No test database: is Firebird started (bin/firebird)?", e);
            }
        }
        return factory;
    }

    /** A new entity manager on the test database; the test begins and ends its transactions. */
    public static EntityManager entityManager() {
        return factory().createEntityManager();
    }

    /**
     * The bean or DAO of the given class (or of the class in the interface's package that
     * implements it), with each @PersistenceContext field set to the entity manager, each @EJB and
     * @Inject field set to a bean built the same way (one of each class in the graph), and its
     * @PostConstruct methods run.
     */
    public static <T> T bean(Class<T> type, EntityManager em) {
        try {
            return type.cast(build(type, em, new HashMap<>()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object build(Class<?> type, EntityManager em, Map<Class<?>, Object> built) throws Exception {
        Class<?> implementation = type.isInterface() ? implementation(type) : type;
        Object bean = built.get(implementation);
        if (bean != null) {
            return bean;
        }
        Constructor<?> constructor = implementation.getDeclaredConstructor();
        constructor.setAccessible(true);
        bean = constructor.newInstance();
        built.put(implementation, bean);
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = implementation; c != Object.class; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                Object value = field.isAnnotationPresent(PersistenceContext.class) ? em
                        : field.isAnnotationPresent(EJB.class) || field.isAnnotationPresent(Inject.class) ? build(field.getType(), em, built)
                        : null;
                if (value != null) {
                    field.setAccessible(true);
                    field.set(bean, value);
                }
            }
        }
        for (Class<?> c : hierarchy) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(PostConstruct.class)) {
                    method.setAccessible(true);
                    method.invoke(bean);
                }
            }
        }
        return bean;
    }

    private static Class<?> implementation(Class<?> type) throws Exception {
        String folder = type.getPackage().getName().replace('.', '/');
        URL location = type.getProtectionDomain().getCodeSource().getLocation();
        List<String> names;
        if (location.getPath().endsWith(".jar")) {
            try (JarFile jar = new JarFile(new File(location.toURI()))) {
                names = jar.stream().map(e -> e.getName()).collect(Collectors.toList());
            }
        } else {
            Path root = Paths.get(location.toURI());
            try (Stream<Path> files = Files.list(root.resolve(folder))) {
                names = files.map(f -> root.relativize(f).toString()).collect(Collectors.toList());
            }
        }
        for (String name : names) {
            if (name.startsWith(folder + "/") && name.indexOf('/', folder.length() + 1) < 0 && name.endsWith(".class")) {
                Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'));
                if (!c.isInterface() && type.isAssignableFrom(c)) {
                    return c;
                }
            }
        }
        throw new IllegalStateException("No class implements " + type.getName());
    }

    /** Runs a script of the main resources with isql-fb (SET TERM as in isql) on the test database. */
    private static void runScript(String resource) throws Exception {
        Path script = Files.createTempFile("servicosweb", ".sql");
        try (InputStream in = TestDatabase.class.getResourceAsStream(resource)) {
            Files.copy(in, script, StandardCopyOption.REPLACE_EXISTING);
        }
        Process isql = new ProcessBuilder("isql-fb", "-q", "-b", "-ch", "UTF8", "-user", "SYSDBA", "-password", PASSWORD,
                "-i", script.toString(), "localhost:" + FILE).redirectErrorStream(true).start();
        String output = IOUtils.toString(isql.getInputStream(), StandardCharsets.UTF_8);
        if (isql.waitFor() != 0) {
            throw new IllegalStateException(resource + ": " + output);
        }
        Files.delete(script);
    }
}
