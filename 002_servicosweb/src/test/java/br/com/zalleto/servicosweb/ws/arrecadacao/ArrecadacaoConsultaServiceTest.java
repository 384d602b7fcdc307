/*
 * Checks the ISS debt query a bank makes by CNPJ, for a taxpayer with two establishments of which
 * only the first owes anything. Native SQL seeds the module, situation, taxpayer, both
 * establishments and an ISS revenue due 30 days ahead. It also seeds one debt on the first
 * establishment with its installment and revenue value of 150, and commits. The service is then
 * called with the masked CNPJ inside its own transaction, and one bill detail with an OK return
 * code is expected.
 */
package br.com.zalleto.servicosweb.ws.arrecadacao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ISSType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ReturnCodeEnum;
import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.util.EJBConstantes;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The ISS consultation that a bank makes for a taxpayer's CNPJ. */
class ArrecadacaoConsultaServiceTest {

    @Test
    void aTaxpayerWhoseLastEstablishmentOwesNothingIsAnsweredWithTheOtherOnesDebts() throws Exception {
        // set at the start by ServicosApplicationMB, from the company of the seed
        EJBConstantes.CNPJ_EMPRESA = "00000000000000";
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // UPDATE OR INSERT ... MATCHING lets the module and situation rows coexist with any
        // already present. The other statements use plain INSERT, so their keys must be free in
        // the database.
        for (String insert : new String[] {"UPDATE OR INSERT INTO FI_MODULO (COD_EMP_MOD, COD_MOD) VALUES (1, 2) MATCHING (COD_EMP_MOD, COD_MOD)",
            "UPDATE OR INSERT INTO FI_SITUACAO (COD_EMP_SIT, COD_SIT, DESCRICAO_SIT) VALUES (1, 1, 'Dívida do Exercício') MATCHING (COD_EMP_SIT, COD_SIT)",
            "INSERT INTO GR_CONTRIBUINTES (COD_EMP_CNT, COD_CNT, NOME_CNT, CNPJ_CNT) VALUES (1, '000097010', 'Duas Lojas Ltda', '11222333000181')",
            "INSERT INTO LI_MOBIL (COD_EMP_MBL, COD_MBL, COD_CNT_MBL, NOMEF_MBL) VALUES (1, '097011', '000097010', 'Duas Lojas Centro')",
            "INSERT INTO LI_MOBIL (COD_EMP_MBL, COD_MBL, COD_CNT_MBL, NOMEF_MBL) VALUES (1, '097012', '000097010', 'Duas Lojas Bairro')",
            "INSERT INTO FI_RECPRINCIPAL (COD_EMP_REP, COD_MOD_REP, COD_REP, DESCRICAO_REP, AGRUPAMENTO_REP) VALUES (1, 2, 9710, 'ISS', '07 - ISS')",
            "INSERT INTO LI_VENCIMENTOS (COD_EMP_VEN, COD_MOD_VEN, COD_REP_VEN, COD_STR_VEN, EXERCICIO_VEN, NRPARCE_VEN, UNICA_VEN, VENCI_VEN)"
                    + " VALUES (1, 2, 9710, 1, EXTRACT(YEAR FROM CURRENT_DATE), 1, 'N', CURRENT_DATE + 30)",
            "INSERT INTO FI_DIVIDA (COD_EMP_DIV, COD_DIV, COD_MOD_DIV, COD_REP_DIV, COD_CAD_DIV, ANO_DIV)"
                    + " VALUES (1, 971000, 2, 9710, '097011', EXTRACT(YEAR FROM CURRENT_DATE))",
            "INSERT INTO FI_PARCELA (COD_EMP_PAR, COD_DIV_PAR, PARCELA_PAR, TP_PAR, NNUMERO_PAR, SITUACAO_PAR, UNICA_PAR, DATAVENCI)"
                    + " VALUES (1, 971000, 1, 1, 9710001, 1, 'N', CURRENT_DATE + 30)",
            "INSERT INTO FI_RECEITAS (COD_EMP_FRC, COD_DIV_FRC, PARCELA_PAR_FRC, TP_PAR_FRC, COD_REC_FRC, ANO_FRC, SITUACAO_FRC, CODORIGEM_FRC, CODULTORI_FRC,"
                    + " LVALOR_FRC, LISENTO_FRC, OUTRAS_FRC) VALUES (1, 971000, 1, 1, 9710, EXTRACT(YEAR FROM CURRENT_DATE), 1, 1, 1, 150, 0, 'N')"}) {
            // Each statement runs in order inside the one transaction, and the debt rows follow
            // the revenue and due-date rows they refer to.
            em.createNativeQuery(insert).executeUpdate();
        }
        em.getTransaction().commit();
        br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.ISSType pedido
                = new br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.ISSType();
        // The CNPJ is sent with punctuation while the taxpayer row holds digits only, so the test
        // expects the query to match across the two forms.
        pedido.setCnpj("11.222.333/0001-81");

        // The service call runs inside a transaction opened here and committed after it returns.
        em.getTransaction().begin();
        ISSType resposta = TestDatabase.bean(ArrecadacaoConsultaService.class, em).consultarDebitoISSOp(pedido);
        em.getTransaction().commit();

        // One detail is expected: the open installment of establishment 097011, since 097012 has
        // no debt and adds nothing.
        assertEquals(1, resposta.getBllInfDtl().size());
        assertEquals(ReturnCodeEnum.OK, resposta.getRtrCd());
        em.close();
    }
}
