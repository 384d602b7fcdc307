/*
 * Creates a licensing body through makeNewLiOrgao, names it and saves it for company 1 and login
 * "AUDITOR". It then reads the body back by key and expects no contributor code.
 */
package br.com.zalleto.servicosweb.business.empresas;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.empresas.LiOrgao;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The licensing bodies that the auditor registers; naming a contributor for one is optional. */
class SessionBeanOrgaoLicenciamentoTest {

    @Test
    void aNewBodyWithoutAContributorIsSaved() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        SessionBeanOrgaoLicenciamentoLocal orgaos = TestDatabase.bean(SessionBeanOrgaoLicenciamentoLocal.class, em);
        em.getTransaction().begin();
        LiOrgao orgao = orgaos.makeNewLiOrgao();
        orgao.setNomeOrg("Vigilância Sanitária");
        // salvar is expected to set the key on the orgao passed in, which the find below uses.
        orgaos.salvar(1, orgao, "AUDITOR");
        em.getTransaction().commit();

        LiOrgao salvo = em.find(LiOrgao.class, orgao.getLiOrgaoPK());
        assertNotNull(salvo);
        // No contributor was set, and none is expected to be filled in.
        assertNull(salvo.getCodCntOrg());
    }
}
