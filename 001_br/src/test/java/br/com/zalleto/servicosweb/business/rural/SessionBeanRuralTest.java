/*
 * Inserts a taxpayer with CPF 12345678909 and a rural property with INCRA number 9500123456 owned
 * by that taxpayer, then calls isValid by INCRA. The owner's CPF must pass, while another CPF must
 * throw a ZalletoException carrying the key rural.alerta.propriedade.proprietario.invalido rather
 * than return false.
 */
package br.com.zalleto.servicosweb.business.rural;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.enums.rural.TipoConsultaRural;
import br.com.zalleto.util.exception.ZalletoException;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** Entering a rural property by its INCRA number, with the owner's CPF. */
class SessionBeanRuralTest {

    @Test
    void aPropertyEnteredByItsIncraNumberIsCheckedAgainstItsOwnersCpf() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // The CPF goes in CNPJ_CNT, and the next insert links the property to this taxpayer
        // through COD_CNT_RRR.
        em.createNativeQuery("INSERT INTO GR_CONTRIBUINTES (COD_EMP_CNT, COD_CNT, NOME_CNT, CNPJ_CNT) VALUES (1, '97001', 'Sitio Boa Vista', '12345678909')").executeUpdate();
        em.createNativeQuery("INSERT INTO RR_CAD_RURAL (COD_EMP_RRR, COD_RRR, INCRA_RRR, COD_CNT_RRR) VALUES (1, '97001', '9500123456', '97001')").executeUpdate();
        em.getTransaction().commit();
        SessionBeanRuralLocal rural = TestDatabase.bean(SessionBeanRuralLocal.class, em);

        assertTrue(rural.isValid(1, "9500123456", "12345678909", false, null, TipoConsultaRural.INCRA));
        ZalletoException outro = assertThrows(ZalletoException.class,
                () -> rural.isValid(1, "9500123456", "98765432100", false, null, TipoConsultaRural.INCRA));
        // Checking the bundle key tells this refusal apart from any other ZalletoException the
        // check might throw.
        assertEquals("rural.alerta.propriedade.proprietario.invalido", outro.getResource_bundle_key());
        em.close();
    }
}
