/*
 * Drives a company and its linked records through LiMobilEndpoint and the two child endpoints it
 * hands out. Native SQL first inserts the configuration, taxpayer, street, district, code and
 * activity rows the company refers to. The company is then saved, and a code link and an activity
 * are attached to the returned company code. Both are updated, and the code link is removed.
 * Native queries check each step against the database after commit and clear.
 */
package br.com.zalleto.servicosweb.ws.endpoint.mobiliario;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.dto.LiCadAtivDTO;
import br.com.zalleto.servicosweb.dto.LiCadcnaeDTO;
import br.com.zalleto.servicosweb.dto.LiMobilDTO;
import br.com.zalleto.servicosweb.ws.Contexto;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

class LiMobilEndpointTest {

    @Test
    void aCompanyPostedWithoutBankOfficeTitleOrHoursGetsItsCnaeLinksAndActivitiesChanged() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // UPDATE OR INSERT ... MATCHING leaves exactly one configuration row with code 1 whether
        // or not one already exists. A plain INSERT would fail when the row is present.
        for (String insert : new String[] {"UPDATE OR INSERT INTO LI_CONFIG (CODIGO_CNF) VALUES (1) MATCHING (CODIGO_CNF)",
            "INSERT INTO GR_CONTRIBUINTES (COD_EMP_CNT, COD_CNT, NOME_CNT) VALUES (1, '000009621', 'Padaria Sol')",
            "INSERT INTO GR_LOGRA (COD_EMP_LOG, COD_LOG, NOME_LOG) VALUES (1, 9621, 'Rua das Flores')",
            "INSERT INTO GR_BAIRRO (COD_EMP_BAI, COD_BAI, NOME_BAI) VALUES (1, 9621, 'Centro')",
            "INSERT INTO LI_CNAE (COD_EMP_CNA, COD_CNA) VALUES (1, '1091102')",
            "INSERT INTO LI_ATIVIDADE (COD_EMP_ATV, COD_ATV) VALUES (1, '9621')",
            "INSERT INTO LI_ATIVDESDO (COD_EMP_ATD, COD_ATV_ATD, COD_ATD) VALUES (1, '9621', '01')"}) {
            em.createNativeQuery(insert).executeUpdate();
        }
        em.getTransaction().commit();
        LiMobilEndpoint endpoint = Contexto.preencher(TestDatabase.bean(LiMobilEndpoint.class, em), em);
        // The child endpoints are taken from the prepared company endpoint rather than built on
        // their own.
        LiCadcnaeEndpoint cnaes = endpoint.recuperarCnaes();
        LiCadativEndpoint atividades = endpoint.recuperarAtividades();

        LiMobilDTO empresa = new LiMobilDTO();
        empresa.setCodMbl("96021");
        empresa.setInscrmMbl("96021");
        empresa.setCodCntMbl("000009621");
        empresa.setCodLogMbl(9621);
        empresa.setCodBaiMbl(9621);
        empresa.setSituacaoMbl("01 - Ativo");
        em.getTransaction().begin();
        // The code returned by salvar, not the one set on the DTO, keys the code link and the
        // activity that follow.
        String codMbl = ((LiMobilDTO) endpoint.salvar(empresa).getEntity()).getCodMbl();
        // The link starts as non-principal 'N', so the update below has a real change to make.
        LiCadcnaeDTO cnae = new LiCadcnaeDTO(codMbl, "1091102", "N", null, null);
        assertEquals(201, cnaes.salvar(cnae).getStatus());
        LiCadAtivDTO atividade = new LiCadAtivDTO();
        atividade.setCodMblCtv(codMbl);
        atividade.setCodAtvCtv("9621");
        atividade.setCodAtdCtv("01");
        assertEquals(201, atividades.salvar(atividade).getStatus());
        em.getTransaction().commit();
        em.clear();

        // The same DTOs are changed and posted again. After clear nothing is managed, so only
        // atualizar can carry these values to the database.
        cnae.setPrincipalCce("S");
        atividade.setIssQtdeCtv(2.0);
        em.getTransaction().begin();
        // Updates answer 201, the same status the saves gave.
        assertEquals(201, cnaes.atualizar(cnae).getStatus());
        assertEquals(201, atividades.atualizar(atividade).getStatus());
        em.getTransaction().commit();
        em.clear();
        // Each native query keys on the returned company code, which holds exactly one link and
        // one activity, so getSingleResult finds one row.
        assertEquals("S", em.createNativeQuery("SELECT PRINCIPAL_CCE FROM LI_CADCNAE WHERE COD_MBL_CCE = ?1").setParameter(1, codMbl).getSingleResult());
        assertEquals(2.0, ((Number) em.createNativeQuery("SELECT ISS_QTDE_CTV FROM LI_CADATIV WHERE COD_MBL_CTV = ?1").setParameter(1, codMbl).getSingleResult()).doubleValue());

        em.getTransaction().begin();
        // remover answers 204, and the count after commit shows the link row is gone.
        assertEquals(204, cnaes.remover(cnae).getStatus());
        em.getTransaction().commit();
        assertEquals(0, ((Number) em.createNativeQuery("SELECT COUNT(*) FROM LI_CADCNAE WHERE COD_MBL_CCE = ?1").setParameter(1, codMbl).getSingleResult()).intValue());
        em.close();
    }
}
