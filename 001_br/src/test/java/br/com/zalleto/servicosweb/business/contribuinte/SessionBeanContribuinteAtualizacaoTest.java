/*
 * Approves a stored update request through aprovarAtualizacao, which returns a GrContribuintes.
 * After commit and clear, the test reloads that contributor and the request, each by its own key.
 * It expects the request's name and mobile on the contributor, and expects the request to hold the
 * contributor's code in COD_CNT_ACN.
 */
package br.com.zalleto.servicosweb.business.contribuinte;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuinte;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuintePK;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** A fiscal approves a taxpayer's request to update his register. */
class SessionBeanContribuinteAtualizacaoTest {

    @Test
    void anApprovedRequestMakesTheContributorWithItsData() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        SessionBeanContribuinteAtualizacaoLocal atualizacoes = TestDatabase.bean(SessionBeanContribuinteAtualizacaoLocal.class, em);
        em.getTransaction().begin();
        // Request 9701 of company 1, with name, document, phone, mobile and the requesting login.
        em.createNativeQuery("INSERT INTO GR_ATUALIZA_CONTRIBUINTE (COD_EMP_ACN, COD_ACN, NOMERAZAO_ACN, CPFCNPJ_ACN, FONE_ACN, CELULAR_ACN, LOGIN_INC_ACN, DTA_INC_ACN) "
                + "VALUES (1, 9701, 'Maria Souza', '52998224725', '1433221100', '14991234567', 'maria', CURRENT_TIMESTAMP)").executeUpdate();
        em.getTransaction().commit();
        // Loaded after the commit, as a managed entity of this entity manager.
        GrAtualizaContribuinte pedido = em.find(GrAtualizaContribuinte.class, new GrAtualizaContribuintePK(1, 9701));

        em.getTransaction().begin();
        GrContribuintes contribuinte = atualizacoes.aprovarAtualizacao(pedido, "fiscal", "999999");
        em.getTransaction().commit();
        // Clearing makes the finds below read the database, not the instances the approval left in
        // memory.
        em.clear();

        GrContribuintes salvo = em.find(GrContribuintes.class, contribuinte.getGrContribuintesPK());
        assertEquals("Maria Souza", salvo.getNomeCnt());
        assertEquals("14991234567", salvo.getCelularCnt());
        // The request is expected to point back at the contributor the approval produced.
        assertEquals(salvo.getGrContribuintesPK().getCodCnt(), em.find(GrAtualizaContribuinte.class, pedido.getGrAtualizaContribuintePK()).getCodCntAcn());
        em.close();
    }
}
