/*
 * Seeds zones of use for companies 1 and 2 inside a rolled-back transaction, then reads them
 * through ZonaUsoDAO for company 2 only. One test checks the list offered to pick from, the other
 * the single zone loaded by its code.
 */
package br.com.zalleto.servicosweb.dao.zoneamento;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.util.List;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The zones of use that the companies' screens offer to pick from, and the one a screen loads. */
class ZonaUsoDAOTest {

    @Test
    void todasAsZonasDeUsoSaoDaEmpresaComSiglaENome() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        try {
            for (int empresa = 1; empresa <= 2; empresa++) {
                // Company 1 gets zone 7 with sigla Z1, company 2 gets zone 8 with sigla Z2, both
                // named Residencial.
                em.createNativeQuery("insert into LI_ZONA_USO (COD_EMP_ZNU, COD_ZNU, SIGLA_ZNU, NOME_ZNU) values (?, ?, ?, 'Residencial')")
                        .setParameter(1, empresa).setParameter(2, 6 + empresa).setParameter(3, "Z" + empresa).executeUpdate();
            }
            List<CodigoDescricao> zonas = TestDatabase.bean(ZonaUsoDAO.class, em).recuperarTodasZonasUso(2);
            // Only company 2's zone may be listed, though company 1's has the same name.
            assertEquals(1, zonas.size());
            // The code comes back as the text "8", and the description joins sigla and name with "
            // - ".
            assertEquals("8", zonas.get(0).getCodigo());
            assertEquals("Z2 - Residencial", zonas.get(0).getDescricao());
        } finally {
            em.getTransaction().rollback();
        }
    }

    @Test
    void aZonaDeUsoCarregadaEDaEmpresaPedida() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        try {
            for (int empresa = 1; empresa <= 2; empresa++) {
                // Both companies share zone code 7 here, so the code alone cannot tell the rows
                // apart.
                em.createNativeQuery("insert into LI_ZONA_USO (COD_EMP_ZNU, COD_ZNU, SIGLA_ZNU, NOME_ZNU) values (?, 7, ?, 'Residencial')")
                        .setParameter(1, empresa).setParameter(2, "Z" + empresa).executeUpdate();
            }
            // "Z2" proves the load used company 2 as part of the key.
            assertEquals("Z2", TestDatabase.bean(ZonaUsoDAO.class, em).recuperarLiZonaUso(2, 7).getSiglaZnu());
        } finally {
            em.getTransaction().rollback();
        }
    }
}
