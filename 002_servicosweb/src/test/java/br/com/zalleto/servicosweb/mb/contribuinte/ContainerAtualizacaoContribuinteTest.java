/*
 * Checks that the contribuinte update form rejects a CPF already registered to another
 * contribuinte of the same company. The test stores one contribuinte with bare digits and wires
 * the container's two session beans to the test database. It then runs the CPF check on a new
 * record that carries the same digits in punctuated form.
 */
package br.com.zalleto.servicosweb.mb.contribuinte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteAtualizacaoLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.mb.MensagensDaPagina;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuinte;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

import java.util.List;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The contribuinte update form that the ITBI screen opens for a buyer. */
class ContainerAtualizacaoContribuinteTest {

    @Test
    void aCpfRegisteredInTheChosenCompanyIsADuplicate() {
        // The list collects the messages the page receives, so it is installed before anything can
        // add one.
        List<String> mensagens = MensagensDaPagina.instalar();
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        em.persist(new GrContribuintes(7, "000031", "Maria Compradora", "11144477735", null));
        em.getTransaction().commit();
        ContainerAtualizacaoContribuinte container = new ContainerAtualizacaoContribuinte();
        container.ejbContribuinteAtualizacao = TestDatabase.bean(SessionBeanContribuinteAtualizacaoLocal.class, em);
        container.ejbContribuinte = TestDatabase.bean(SessionBeanContribuinteLocal.class, em);
        // Company 7 is the company of the stored contribuinte, so the check looks in the company
        // that holds the match.
        container.setCodEmp(7);
        GrAtualizaContribuinte novo = new GrAtualizaContribuinte();
        novo.setCodCntAcn("000032");
        novo.setCpfcnpjAcn("111.444.777-35");
        container.setContribuinte(novo);

        container.verificarCpfCnpj();

        // The test expects a duplicate to clear the typed CPF and add exactly one message.
        assertNull(novo.getCpfcnpjAcn());
        assertEquals(1, mensagens.size());
        em.close();
    }
}
