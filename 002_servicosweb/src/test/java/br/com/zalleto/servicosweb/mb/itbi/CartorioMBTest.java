/*
 * Checks that a registry office user can rename the office on the cartório screen and save it. The
 * test installs page messages and a faces context wrapper with its own attribute map, and binds a
 * PrimeFaces request context to that page. It stores a new office through the cartório session
 * bean, loads it by code into the screen bean, renames it and saves. It then expects the callback
 * parameter ok to be true and the new name to read back from the database.
 */
package br.com.zalleto.servicosweb.mb.itbi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.itbi.SessionBeanCartorioLocal;
import br.com.zalleto.servicosweb.mb.MensagensDaPagina;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrCartorios;
import br.com.zalleto.servicosweb.persistence.geral.GrCartoriosPK;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;
import org.primefaces.context.DefaultRequestContext;
import org.primefaces.context.RequestContext;

/** The registry office's own record, as its user edits it on the cartório screen. */
class CartorioMBTest {

    @Test
    void aRegistryOfficeEditsAndSavesItsOwnRecord() throws Exception {
        MensagensDaPagina.instalar();
        // The wrapper returns this same map on every getAttributes call, so attributes set during
        // the test are kept.
        Map<Object, Object> atributos = new HashMap<>();
        // Wraps the context that is current after the messages are installed and changes only its
        // attributes.
        FacesContext pagina = new FacesContextWrapper(FacesContext.getCurrentInstance()) {
            {
                setCurrentInstance(this);
            }

            @Override
            public Map<Object, Object> getAttributes() {
                return atributos;
            }
        };
        // The PrimeFaces request context is bound to this page, so the callback parameters that
        // salvar sets can be read back below.
        RequestContext.setCurrentInstance(new DefaultRequestContext(pagina), pagina);
        EntityManager em = TestDatabase.entityManager();
        SessionBeanCartorioLocal cartorios = TestDatabase.bean(SessionBeanCartorioLocal.class, em);
        GrCartorios novo = new GrCartorios();
        // The key is built with code 0; the code actually stored is read from the saved record on
        // the next lines.
        novo.setGrCartoriosPK(new GrCartoriosPK(1, 0));
        novo.setCnpjCar("33.444.555/0001-81");
        novo.setNomeCar("1º Cartório de Notas");
        em.getTransaction().begin();
        // salvar returns the stored office, and its key code is used for every later lookup.
        int codigo = cartorios.salvar(novo).getGrCartoriosPK().getCodCar();
        em.getTransaction().commit();
        // Clearing makes the lookup below read from the database instead of returning the instance
        // just saved.
        em.clear();
        GrCadEmpresa prefeitura = new GrCadEmpresa("Cidade Exemplo", "SP");
        prefeitura.setCodEmp(1);
        ServicosApplicationMB aplicacao = new ServicosApplicationMB();
        Field empresa = ServicosApplicationMB.class.getDeclaredField("empresa");
        empresa.setAccessible(true);
        empresa.set(aplicacao, prefeitura);
        CartorioMB mb = new CartorioMB();
        // The field is set directly, so the screen and the test share one EntityManager.
        mb.sessionBeanCartorio = cartorios;
        mb.setServicosApplicationMB(aplicacao);
        mb.setCartorio(cartorios.localizarGrCartorioPorCodigo(1, codigo));
        mb.getCartorio().setNomeCar("1º Tabelionato de Notas");

        em.getTransaction().begin();
        // The screen's save runs in its own transaction, committed before the checks.
        mb.salvar();
        em.getTransaction().commit();

        assertEquals(Boolean.TRUE, RequestContext.getCurrentInstance().getCallbackParams().get("ok"));
        // Cleared again so the name comes from the stored row, not from the edited instance.
        em.clear();
        assertEquals("1º Tabelionato de Notas", cartorios.localizarGrCartorioPorCodigo(1, codigo).getNomeCar());
        em.close();
    }
}
