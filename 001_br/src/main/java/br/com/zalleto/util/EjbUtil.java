package br.com.zalleto.util;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Looks up the session beans of the EJB module from code that the container does not inject
 * (Spring Security services, plain helpers). The EAR is deployed as "servicosweb" and its EJB module
 * as "br".
 */
public abstract class EjbUtil {

    public static final String EAR = "servicosweb";
    public static final String MODULO_EJB = "br";

    /**
     * The bean's business interface is the one named after the bean with "Local" at the end, or
     * else its first interface.
     */
    @SuppressWarnings("unchecked")
    public static <T> T lookupEar(Class<?> beanClass) {
        return (T) lookup(jndiName(beanClass));
    }

    static String jndiName(Class<?> beanClass) {
        Class<?> negocio = null;
        for (Class<?> interfaceClass : beanClass.getInterfaces()) {
            if (interfaceClass.getSimpleName().equals(beanClass.getSimpleName() + "Local")) {
                negocio = interfaceClass;
            } else if (negocio == null && !interfaceClass.getName().startsWith("java.")) {
                negocio = interfaceClass;
            }
        }
        String nome = "java:global/" + EAR + "/" + MODULO_EJB + "/" + beanClass.getSimpleName();
        return negocio != null ? nome + "!" + negocio.getName() : nome;
    }

    private static Object lookup(String nome) {
        try {
            return new InitialContext().lookup(nome);
        } catch (NamingException e) {
            throw new IllegalStateException("EJB não encontrado: " + nome, e);
        }
    }
}
