/*
 * Saves a company register through SessionBeanMobiliarioLocal.salvar for a taxpayer whose address,
 * and the company's, use street and neighbourhood code 0. It then reads LI_MOBIL joined to
 * GR_CONTRIBUINTES with native SQL to check the trade name and the taxpayer's neighbourhood as
 * written. The taxpayer row is committed first and the save runs in its own transaction. The
 * entity manager is cleared before the check, so the values come from the database.
 */
package br.com.zalleto.servicosweb.business;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorio;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSetor;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTituloinstfinanceira;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.servicosweb.vo.mobiliario.CadastroMobiliarioVO;

import java.util.ArrayList;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

class SessionBeanMobiliarioTest {

    /** No neighbourhood is 0, and no field writes the bank of LI_MOBIL: the tables take both. */
    @Test
    void aCompanyIsRecordedForItsTaxpayerWhoseAddressHasNoNeighbourhood() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // LI_MOBIL is joined to this row by company and taxpayer code, so the code here must match
        // the one given to the ContribuinteVO below.
        em.createNativeQuery("INSERT INTO GR_CONTRIBUINTES (COD_EMP_CNT, COD_CNT, NOME_CNT) VALUES (1, '96001', 'Padaria Central')").executeUpdate();
        em.getTransaction().commit();

        CadastroMobiliarioVO cadastro = new CadastroMobiliarioVO();
        cadastro.setContribuinteVO(new ContribuinteVO("96001", "Padaria Central", null));
        // The taxpayer's street and neighbourhood and the company's both use code 0 of company 1.
        cadastro.setGrLograContribuinte(new GrLogra(1, 0));
        cadastro.setGrBairroContribuinte(new GrBairro(1, 0));
        cadastro.setGrLogra(new GrLogra(1, 0));
        cadastro.setGrBairro(new GrBairro(1, 0));
        cadastro.setImovelVO(new ImovelVO());
        cadastro.setLiEscritorio(new LiEscritorio(1, 0));
        cadastro.setLiSetorVencimento(new LiSetor(1, 1, 2024));
        cadastro.setLiTituloinstfinanceira(new LiTituloinstfinanceira(1, null));
        // These are empty lists, not null, so the save has no entries of these three kinds to
        // write.
        cadastro.setLiCadativList(new ArrayList<>());
        cadastro.setLiCadcnaeList(new ArrayList<>());
        cadastro.setLiSociosList(new ArrayList<>());
        cadastro.setNomeFantasia("Padaria Central");

        em.getTransaction().begin();
        LiMobil salvo = TestDatabase.bean(SessionBeanMobiliarioLocal.class, em).salvar(1, cadastro, null);
        em.getTransaction().commit();
        em.clear();
        // Only the row whose code salvar assigned is read, with the code taken from the key of the
        // returned entity. The join passes only if LI_MOBIL points at taxpayer 96001.
        Object[] gravado = (Object[]) em.createNativeQuery("SELECT M.NOMEF_MBL, C.COD_BAI_CNT FROM LI_MOBIL M JOIN GR_CONTRIBUINTES C"
                + " ON C.COD_EMP_CNT = M.COD_EMP_MBL AND C.COD_CNT = M.COD_CNT_MBL WHERE M.COD_EMP_MBL = 1 AND M.COD_MBL = ?1")
                .setParameter(1, salvo.getLiMobilPK().getCodMbl()).getSingleResult();
        assertEquals("Padaria Central", gravado[0]);
        // The taxpayer's neighbourhood 0 is expected on GR_CONTRIBUINTES. The column is read
        // through Number because the driver's numeric type for it may vary.
        assertEquals(0, ((Number) gravado[1]).intValue());
        em.close();
    }
}
