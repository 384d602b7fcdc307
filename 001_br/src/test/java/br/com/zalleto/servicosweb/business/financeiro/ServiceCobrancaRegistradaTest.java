/*
 * Persists a bank agreement, then registers a standard slip for an IMOBILIARIO-module parcel
 * through registrarBoleto, passing 15 as the last argument. It reads the slip back from the
 * database and expects its stored discount to be 15.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.enums.financeiro.TipoBoleto;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;

import java.text.SimpleDateFormat;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** A slip registered with a bank agreement, as the carnê and the water bill ask for it. */
class ServiceCobrancaRegistradaTest {

    @Test
    void umaGuiaNovaGuardaODesconto() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        FiConvenio convenio = new FiConvenio(1, "55550001234", "001");
        em.getTransaction().begin();
        em.persist(convenio);
        // The agreement is committed first, so that the registration, in its own transaction,
        // works with a stored row.
        em.getTransaction().commit();

        em.getTransaction().begin();
        FiGuiaregistrada guia = TestDatabase.bean(ServiceCobrancaRegistrada.class, em).registrarBoleto(TipoBoleto.PADRAO,
                Modulo.IMOBILIARIO.getId(), "4321", convenio, new FiParcelaPK(1, 8765, 1, 1), 98765d, 1, 150d,
                new SimpleDateFormat("yyyy-MM-dd").parse("2030-03-10"), 15d);
        em.getTransaction().commit();
        // Clearing the context makes the find below load from the database rather than return the
        // instance registrarBoleto gave back, so the discount must really have been saved.
        em.clear();

        assertEquals(15d, em.find(FiGuiaregistrada.class, guia.getFiGuiaregistradaPK()).getValorDescontoFrg());
        em.close();
    }
}
