/*
 * Stores one active question for company 1 with no organ, then lists company 1's questions through
 * the session bean and checks that the question appears with a null organ.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanPerguntaLocal;

import java.util.List;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The licensing questions that the city keeps, as its question list shows them. */
class LiPerguntasTest {

    @Test
    void aQuestionWithNoOrganIsListed() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // No organ column is given, so the row has no organ.
        em.createNativeQuery("INSERT INTO LI_PERGUNTAS (COD_EMP_PER, COD_PER, PERGUNTA_PER, ATIVO_PER, TODAS_CNAE_PER) VALUES (1, 9701, 'Há venda de bebidas?', 'S', 'S')").executeUpdate();
        // The commit makes the row stored data before the bean lists it.
        em.getTransaction().commit();

        List<LiPerguntas> perguntas = TestDatabase.bean(SessionBeanPerguntaLocal.class, em)
                .recuperarLiPerguntaList(1, null, null, null, null, null, null, null, true, 0, 10);

        assertEquals(1, perguntas.size());
        // The listing must keep a question without an organ and return its organ as null.
        assertNull(perguntas.get(0).getLiOrgao());
        em.close();
    }
}
