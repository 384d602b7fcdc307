/*
 * Inserts with native SQL a taxpayer row with no city, one debt in situation 2 with one parcel due
 * in 2020, and one revenue line of 100. It then asks getTipoCertidaoNegativa about that taxpayer
 * and expects a positive certificate. The rows are committed before the call so that the bean's
 * own queries can see them.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The taxpayer's certificate: the open debts of the taxpayer decide its type. */
class ServiceTipoCertidaoTest {

    @Test
    void anOverdueDebtWhoseTaxpayerAddressHasNoCityRefusesTheNegativeCertificate() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // Only the columns these rows need are filled, and GR_CONTRIBUINTES gets no address or
        // city column, which is the case under test.
        for (String insert : new String[] {"GR_CONTRIBUINTES (COD_EMP_CNT, COD_CNT, NOME_CNT) VALUES (1, '952300', 'Sem Cidade')",
            "FI_SITUACAO (COD_EMP_SIT, COD_SIT, DESCRICAO_SIT) VALUES (1, 2, 'Dívida Ativa')",
            "FI_RECPRINCIPAL (COD_EMP_REP, COD_MOD_REP, COD_REP) VALUES (1, 5, 9523)",
            "FI_DIVIDA (COD_EMP_DIV, COD_DIV, COD_MOD_DIV, COD_REP_DIV, COD_CNT_DIV, ANO_DIV) VALUES (1, 952300, 5, 9523, '952300', '2020')",
            "FI_PARCELA (COD_EMP_PAR, COD_DIV_PAR, PARCELA_PAR, TP_PAR, SITUACAO_PAR, DATAVENCI) VALUES (1, 952300, 1, 0, 2, DATE '2020-03-10')",
            "FI_RECEITAS (COD_EMP_FRC, COD_DIV_FRC, PARCELA_PAR_FRC, TP_PAR_FRC, COD_REC_FRC, ANO_FRC, SITUACAO_FRC, CODORIGEM_FRC, CODULTORI_FRC,"
                    + " LVALOR_FRC, LISENTO_FRC, OUTRAS_FRC) VALUES (1, 952300, 1, 0, 9523, 2020, 2, 1, 1, 100, 0, 'N')"}) {
            // Each string is appended to INSERT INTO and run as a separate update inside the one
            // transaction.
            em.createNativeQuery("INSERT INTO " + insert).executeUpdate();
        }
        em.getTransaction().commit();

        // The taxpayer code 952300 matches COD_CNT_DIV above, and the certificate filter passes
        // the text 'N' with its quotes, the same value stored in OUTRAS_FRC.
        DebitoFiltroVO filtros = DebitoFiltroVO.novoDebitoFiltroVO().comCodigoEmpresa(1).comModulo(Modulo.CONTRIBUINTE)
                .comCodigoCadastro("952300").comDebitosFiltradosCertidao("'N'");
        assertEquals(TipoCertidao.POSITIVA, TestDatabase.bean(ServiceTipoCertidao.class, em).getTipoCertidaoNegativa(filtros));
        em.close();
    }
}
