/*
 * Runs the RSQL helpers against GrLogra in the test database: dotted property paths resolved
 * through a shared join, an =in= filter on a date attribute turned into a JPA predicate, and
 * SortParser turning prefixed column names into directions.
 */
package br.com.zalleto.util.rsql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;

import cz.jirutka.rsql.parser.RSQLParser;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Root;

import org.junit.jupiter.api.Test;

class CriteriaUtilsTest {

    @Test
    void caminhoPontuadoJuntaAAssociacaoUmaSoVez() {
        EntityManager em = TestDatabase.entityManager();
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<GrLogra> cq = cb.createQuery(GrLogra.class);
        Root<GrLogra> root = cq.from(GrLogra.class);
        Path<?> nome = CriteriaUtils.findPropertyPath("cepTipologia.nomTipCep", root, em);
        CriteriaUtils.findPropertyPath("cepTipologia.abreTipCep", root, em);
        assertEquals(String.class, nome.getJavaType());
        // Both paths pass through cepTipologia and the root still has one join, so the second
        // lookup reuses the join the first created.
        assertEquals(1, root.getJoins().size());
        cq.where(cb.equal(nome, "RUA"));
        assertTrue(em.createQuery(cq).getResultList().isEmpty());
        // An attribute the entity lacks throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> CriteriaUtils.findPropertyPath("naoExiste", root, em));
    }

    @Test
    void listaInConverteDatasComoAIgualdade() {
        EntityManager em = TestDatabase.entityManager();
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<GrLogra> cq = cb.createQuery(GrLogra.class);
        Root<GrLogra> root = cq.from(GrLogra.class);
        // Each text in the list is converted to the date type of dtaIncLog; running the query
        // proves the values bind.
        cq.where(new RSQLParser().parse("dtaIncLog=in=(1990-01-02,1990-01-03)").accept(new JpaRsqlVisitor<GrLogra>(), new PredicateFactory<GrLogra>(cb, root, em)));
        assertTrue(em.createQuery(cq).getResultList().isEmpty());
    }

    @Test
    void ordenacaoLidaPelaSortParserNaOrdemDasColunas() {
        Sort sort = new SortParser().parse("$nomeLog,@codLog");
        assertEquals("nomeLog", sort.getColumns().get(0).getName());
        // "$" gives Descending and "@" Ascending, with columns kept in written order.
        assertEquals(Sort.Direction.Descending, sort.getColumns().get(0).getDirection());
        assertEquals(Sort.Direction.Ascending, sort.getColumns().get(1).getDirection());
        // Only blanks and commas yield null, not an empty Sort.
        assertNull(new SortParser().parse(" , "));
    }
}
