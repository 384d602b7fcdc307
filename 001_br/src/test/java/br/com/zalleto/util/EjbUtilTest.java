/*
 * Checks EjbUtil.jndiName: a java:global name under servicosweb/br ending in the simple class
 * name, plus "!" and the full name of the class's Local interface when it has one, Serializable
 * not counted.
 */
package br.com.zalleto.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.Serializable;

import org.junit.jupiter.api.Test;

class EjbUtilTest {

    interface SessionBeanExemploLocal {
    }

    static class SessionBeanExemplo implements Serializable, SessionBeanExemploLocal {
    }

    static class SemInterface {
    }

    @Test
    void nomeJndiNoEarComAInterfaceLocal() {
        assertEquals("java:global/servicosweb/br/SessionBeanExemplo!" + SessionBeanExemploLocal.class.getName(),
                EjbUtil.jndiName(SessionBeanExemplo.class));
        assertEquals("java:global/servicosweb/br/SemInterface", EjbUtil.jndiName(SemInterface.class));
    }
}
