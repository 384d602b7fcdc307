package br.com.zalleto.servicosweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.persistence.GrChavesWeb;
import br.com.zalleto.servicosweb.util.EJBConstantes;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The schema that the start makes: the tables from the mappings and the SQL file's key commands. */
class SchemaTest {

    @Test
    void aTablesKeyCommandDrawsTheNextKeys() {
        EntityManager em = TestDatabase.entityManager();
        GrChavesWeb chave = em.createQuery("select c from GrChavesWeb c where c.grChavesWebPK.bancoChw = :nomeBD "
                + "and c.grChavesWebPK.tabelaChw = :nomeTabela", GrChavesWeb.class)
                .setParameter("nomeBD", EJBConstantes.getDatabaseName()).setParameter("nomeTabela", "FI_PARCELA").getSingleResult();
        long first = ((Number) em.createNativeQuery(chave.getComandoChw()).getSingleResult()).longValue();
        long second = ((Number) em.createNativeQuery(chave.getComandoChw()).getSingleResult()).longValue();
        assertEquals(first + 1, second);
    }
}
