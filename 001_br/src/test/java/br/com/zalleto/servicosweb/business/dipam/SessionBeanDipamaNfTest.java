/*
 * Each of the two tests saves a DIPAM note through SessionBeanDipamaNfLocal in one transaction and
 * clears the entity manager. It then reloads the note by key, as the note screen does, before
 * changing it in a second transaction. The first test changes the note's value and expects the
 * buyer to stay linked. The second adds one entry for another municipality through
 * makeNewVaDipamanfOutroMun and adicionarDipamanfOutroMun. It expects the list to hold that entry
 * and the note's rateio flag to become "S". Each reload after a clear reads the committed rows.
 */
package br.com.zalleto.servicosweb.business.dipam;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.servicosweb.persistence.dipam.VaComprador;
import br.com.zalleto.servicosweb.persistence.dipam.VaDipamaNf;
import br.com.zalleto.servicosweb.persistence.dipam.VaDipamanfOutromun;

import java.util.Date;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** A DIPAM note of a taxpayer, saved new and then edited as the note screen loads it. */
class SessionBeanDipamaNfTest {

    @Test
    void anEditedNoteKeepsItsBuyer() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        SessionBeanDipamaNfLocal notas = TestDatabase.bean(SessionBeanDipamaNfLocal.class, em);
        em.getTransaction().begin();
        // The taxpayer and buyer rows share code 9524, the code the new note and its buyer use
        // below.
        em.createNativeQuery("INSERT INTO VA_CONTRIBUINTES (COD_EMP_VCO, COD_VCO) VALUES (1, 9524)").executeUpdate();
        em.createNativeQuery("INSERT INTO VA_COMPRADOR (COD_EMP_COM, COD_COM, NOME_COM) VALUES (1, 9524, 'Comprador')").executeUpdate();
        VaDipamaNf nova = notas.makeNewVaDipamaNf(1, 9524);
        // The buyer is given by key only, and the saved note keeps that key.
        nova.setVaComprador(new VaComprador(1, 9524));
        nova.setDataemissaonfDan(new Date());
        nova.setValornfDan(100d);
        notas.salvar(nova);
        em.getTransaction().commit();
        // Clearing makes the edit start from a note read back from the database, not from the
        // instance just saved.
        em.clear();

        em.getTransaction().begin();
        VaDipamaNf editada = notas.recuperarVaDipamaNfPorId(nova.getVaDipamaNfPK());
        // The value goes from 100 to 150, and nothing else is changed.
        editada.setValornfDan(150d);
        notas.salvar(editada);
        em.getTransaction().commit();
        em.clear();

        VaDipamaNf salva = notas.recuperarVaDipamaNfPorId(editada.getVaDipamaNfPK());
        assertEquals(150d, salva.getValornfDan());
        // The buyer loaded with the note must survive the note's save.
        assertEquals(9524, salva.getVaComprador().getVaCompradorPK().getCodCom());
        em.close();
    }

    @Test
    void theFirstEntryAddedToALoadedNoteMarksItApportioned() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        SessionBeanDipamaNfLocal notas = TestDatabase.bean(SessionBeanDipamaNfLocal.class, em);
        em.getTransaction().begin();
        em.createNativeQuery("INSERT INTO VA_CONTRIBUINTES (COD_EMP_VCO, COD_VCO) VALUES (1, 9525)").executeUpdate();
        em.createNativeQuery("INSERT INTO VA_COMPRADOR (COD_EMP_COM, COD_COM, NOME_COM) VALUES (1, 9525, 'Comprador')").executeUpdate();
        // The municipality that the entry refers to has to exist.
        em.createNativeQuery("INSERT INTO MUNICIPIO (CD_MUNICIPIO, MUNICIPIO, UF) VALUES (3550308, 'Sao Paulo', 'SP')").executeUpdate();
        VaDipamaNf nova = notas.makeNewVaDipamaNf(1, 9525);
        nova.setVaComprador(new VaComprador(1, 9525));
        nova.setDataemissaonfDan(new Date());
        nova.setValornfDan(100d);
        notas.salvar(nova);
        em.getTransaction().commit();
        em.clear();

        em.getTransaction().begin();
        VaDipamaNf editada = notas.recuperarVaDipamaNfPorId(nova.getVaDipamaNfPK());
        VaDipamanfOutromun rateio = notas.makeNewVaDipamanfOutroMun(editada);
        rateio.setMunicipio(new Municipio(3550308));
        rateio.setValorDno(40d);
        // The note returned by adicionarDipamanfOutroMun is the one saved, not editada.
        notas.salvar(notas.adicionarDipamanfOutroMun(editada, rateio, "1", 3509502));
        em.getTransaction().commit();
        em.clear();

        VaDipamaNf salva = notas.recuperarVaDipamaNfPorId(editada.getVaDipamaNfPK());
        assertEquals(1, salva.getVaDipamanfOutromunList().size());
        // The test never sets the flag itself; "S" is expected to come from adding the first
        // entry.
        assertEquals("S", salva.getRateioDan());
        em.close();
    }
}
