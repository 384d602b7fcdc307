/*
 * Test helper that finds the SrvAppContext inside an injected bean graph by reflection and loads
 * it with the values the service code reads from it. The search runs first, then the company row
 * is loaded, and only after that the static CNPJ is set, since it is derived from that row. The
 * static EJBConstantes.CNPJ_EMPRESA stays set for every later test in the same JVM. Holidays and
 * other revenues are set to empty lists, and the real path is resolved from the working directory.
 */
package br.com.zalleto.servicosweb.ws;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfigPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuConfig;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuConfigPK;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.util.Formatacao;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.persistence.EntityManager;

/**
 * Fills the application context of a bean graph built by TestDatabase with the company 1 (and its
 * CNPJ in EJBConstantes), its configuration rows, the portal's content as built (its reports) and
 * the reports' bundle, as the portal's ServicosApplicationMB does at startup.
 */
public final class Contexto {

    private Contexto() {
    }

    /**
     * Fails with a NullPointerException when no SrvAppContext is reachable from the bean, because
     * procurar then returns null, or when company 1 is missing, because em.find returns null.
     */
    public static <T> T preencher(T bean, EntityManager em) throws Exception {
        SrvAppContext contexto = procurar(bean, new IdentityHashMap<>());
        contexto.setGrCadEmpresa(em.find(GrCadEmpresa.class, 1));
        EJBConstantes.CNPJ_EMPRESA = Formatacao.limparCnpj(contexto.getGrCadEmpresa().getCnpjEmp());
        contexto.setGrConfservicosweb(em.find(GrConfservicosweb.class, 1));
        contexto.setConfiguracoes(em.find(FiConfig.class, new FiConfigPK(1, 1)));
        contexto.setOutrasConfiguracoes(em.find(OuConfig.class, new OuConfigPK(1, "1")));
        contexto.setOutrasReceitas(new ArrayList<>());
        contexto.setFeriados(Collections.emptyList());
        // The relative path is resolved against the working directory, so it points at the built
        // portal only when tests run from the 003_ws module folder.
        contexto.setRealPath(Paths.get("..", "002_servicosweb", "target", "servicosweb").toAbsolutePath().toString());
        contexto.setResourceBundle(ResourceBundle.getBundle("br.com.zalleto.servicosweb.bundle.resources_report"));
        return bean;
    }

    /**
     * Depth-first search over instance fields, returning the first context found. The identity map
     * stops cycles, and only objects of classes under br.com.zalleto are opened, so JDK and
     * library objects are never walked.
     */
    private static SrvAppContext procurar(Object bean, Map<Object, Object> vistos) throws Exception {
        if (bean instanceof SrvAppContext) {
            return (SrvAppContext) bean;
        }
        // The context check comes before the package and visited checks, so a context is returned
        // whatever its class name; a non-null put result means the object was already searched.
        if (bean == null || vistos.put(bean, bean) != null || !bean.getClass().getName().startsWith("br.com.zalleto")) {
            return null;
        }
        // Superclasses are walked too, so inherited injected fields are searched; primitive and
        // static fields are skipped.
        for (Class<?> c = bean.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.getType().isPrimitive() && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    SrvAppContext encontrado = procurar(field.get(bean), vistos);
                    if (encontrado != null) {
                        return encontrado;
                    }
                }
            }
        }
        return null;
    }
}
