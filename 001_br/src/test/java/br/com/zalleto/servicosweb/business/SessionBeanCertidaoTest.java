/*
 * Checks how certificate texts stored in GR_TEXTO are found by company, module and type
 * description. It also checks how SessionBeanCertidao turns a text's validity settings into an
 * expiry date. Two texts are inserted and committed, then the first result of each lookup goes to
 * getDataValidadeCertidao with the same base date. A module and type pair with no text is expected
 * to come back empty.
 */
package br.com.zalleto.servicosweb.business;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.dao.CertidaoDAO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.persistence.geral.GrTexto;

import java.util.Date;

import javax.persistence.EntityManager;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;

/** The text of a certificate, chosen by module and type, and how long the certificate is valid. */
class SessionBeanCertidaoTest {

    @Test
    void theTextOfTheModuleAndTypeSetsTheCertificatesValidity() {
        EntityManager em = TestDatabase.entityManager();
        CertidaoDAO textos = TestDatabase.bean(CertidaoDAO.class, em);
        SessionBeanCertidao certidoes = new SessionBeanCertidao();
        em.getTransaction().begin();
        // Text 901 has module code 1, is valid for 30 days and is not tied to the year ('N'). Its
        // TIPO_TXT must equal the description of VALOR_VENAL for the lookup below to match it.
        em.createNativeQuery("insert into GR_TEXTO (COD_EMP_TXT, COD_TXT, COD_MOD_TXT, TIPO_TXT, MENSAGEM_TXT, VALIDADEDIAS_TXT, EHVALIDANOEXERCICIO_TXT) "
                + "values (1, 901, 1, '04 - Certidão de Valor Venal', 'Certificamos o valor venal', 30, 'N')").executeUpdate();
        // Text 902 has module 5 and flag 'S', so its validity is expected to end with the year
        // instead of after 30 days.
        em.createNativeQuery("insert into GR_TEXTO (COD_EMP_TXT, COD_TXT, COD_MOD_TXT, TIPO_TXT, MENSAGEM_TXT, VALIDADEDIAS_TXT, EHVALIDANOEXERCICIO_TXT) "
                + "values (1, 902, 5, '02 - Certidão Negativa', 'Certificamos que nada deve', 30, 'S')").executeUpdate();
        em.getTransaction().commit();
        Date base = new LocalDate(2024, 3, 10).toDate();

        GrTexto valorVenal = textos.recuperarTextosCertidao(1, Modulo.IMOBILIARIO, TipoCertidao.VALOR_VENAL.getDescricao()).get(0);
        assertEquals("Certificamos o valor venal", valorVenal.getMensagemTxt());
        // 30 days from 2024-03-10: 21 days reach March 31 and 9 more give April 9. The expected
        // date is built with toDate like the base, so both fall at the same time of day.
        assertEquals(new LocalDate(2024, 4, 9).toDate(), certidoes.getDataValidadeCertidao(valorVenal, base));

        GrTexto negativa = textos.recuperarTextosCertidao(1, Modulo.CONTRIBUINTE, TipoCertidao.NEGATIVA.getDescricao()).get(0);
        // With flag 'S', the same base date gives 2024-12-31, the last day of the base date's
        // year.
        assertEquals(new LocalDate(2024, 12, 31).toDate(), certidoes.getDataValidadeCertidao(negativa, base));
        // Module 1 has only the valor venal text, so asking it for a negativa finds nothing.
        assertTrue(textos.recuperarTextosCertidao(1, Modulo.IMOBILIARIO, TipoCertidao.NEGATIVA.getDescricao()).isEmpty());
    }
}
