/*
 * Drives DebitosIssEndpoint.gerar with an ISS debt request parsed from JSON: it is first refused
 * twice with 400, then the debt is entered once modules, revenues and a due-date row exist. The
 * first refusal uses a register code no row carries. The second uses the persisted taxpayer while
 * no FI_RECPRINCIPAL row exists yet. The successful call runs inside the transaction that adds
 * those rows, and the stored installment is read back after the commit.
 */
package br.com.zalleto.servicosweb.ws.endpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.dto.DebitoISSRequestDTO;
import br.com.zalleto.servicosweb.dto.DebitoIssDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ErrorResponse;
import br.com.zalleto.servicosweb.ws.provider.CustomJsonProvider;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;

class DebitosIssEndpointTest {

    private static Response gerar(DebitosIssEndpoint endpoint, String cadastro) throws Exception {
        // Every request asks for exercise 2026, competence 3 and a revenue value of 120.5 in
        // module 5; only the register code varies.
        String json = "{\"modulo\":5,\"cadastro\":\"" + cadastro + "\",\"exercicio\":2026,\"competencia\":3,\"valorReceita\":120.5}";
        return endpoint.gerar(new CustomJsonProvider().getContext(null).readValue(json, DebitoISSRequestDTO.class));
    }

    /**
     * Asserts that the call was refused with 400 and returns the ErrorResponse message for the
     * caller to compare.
     */
    private static String erro(DebitosIssEndpoint endpoint, String cadastro) throws Exception {
        Response response = gerar(endpoint, cadastro);
        assertEquals(400, response.getStatus());
        return ((ErrorResponse) response.getEntity()).getMessage();
    }

    @Test
    void anIssDebtIsRefusedForAnUnknownTaxpayerAndWithoutItsMainRevenueAndIsEntered() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        em.persist(new GrContribuintes(1, "000009502", "Oficina Lima"));
        // UPDATE OR INSERT ... MATCHING upserts the LI_CONFIG row, so the statement succeeds
        // whether or not the row already exists.
        em.createNativeQuery("UPDATE OR INSERT INTO LI_CONFIG (CODIGO_CNF) VALUES (1) MATCHING (CODIGO_CNF)").executeUpdate();
        em.getTransaction().commit();
        DebitosIssEndpoint endpoint = Contexto.preencher(TestDatabase.bean(DebitosIssEndpoint.class, em), em);

        assertEquals("Contribuinte não encontrado", erro(endpoint, "000009598"));
        assertEquals("Não foi possível gerar o débito. A receita principal não está configurada. Entre em contato com a Prefeitura Municipal.",
                erro(endpoint, "000009502"));

        em.getTransaction().begin();
        // The due-date row is for exercise 2026 and installment 3, the request's exercicio and
        // competencia, with due date 2026-04-10. Module 5 holds the ISS main revenue 9505 that the
        // response must name.
        for (String insert : new String[] {"UPDATE OR INSERT INTO FI_MODULO (COD_EMP_MOD, COD_MOD) VALUES (1, 5) MATCHING (COD_EMP_MOD, COD_MOD)",
            "UPDATE OR INSERT INTO FI_MODULO (COD_EMP_MOD, COD_MOD) VALUES (1, 2) MATCHING (COD_EMP_MOD, COD_MOD)",
            "UPDATE OR INSERT INTO GR_INDICE (COD_EMP_IND, COD_IND) VALUES (1, 1) MATCHING (COD_EMP_IND, COD_IND)",
            "UPDATE OR INSERT INTO FI_SITUACAO (COD_EMP_SIT, COD_SIT) VALUES (1, 1) MATCHING (COD_EMP_SIT, COD_SIT)",
            "INSERT INTO FI_RECPRINCIPAL (COD_EMP_REP, COD_MOD_REP, COD_REP, COD_IND_REP, AGRUPAMENTO_REP) VALUES (1, 5, 9505, 1, '07 - ISS')",
            "INSERT INTO FI_RECPRINCIPAL (COD_EMP_REP, COD_MOD_REP, COD_REP, COD_IND_REP, AGRUPAMENTO_REP) VALUES (1, 2, 9506, 1, '07 - ISS')",
            "INSERT INTO LI_VENCIMENTOS (COD_EMP_VEN, COD_MOD_VEN, COD_REP_VEN, COD_STR_VEN, EXERCICIO_VEN, NRPARCE_VEN, UNICA_VEN, VENCI_VEN) VALUES (1, 2, 9506, 1, 2026, 3, 'N', '2026-04-10')",
            "INSERT INTO GR_RECEITA (COD_EMP_REC, COD_REC) VALUES (1, 9505)",
            "INSERT INTO GR_REL_RECEITAS (COD_EMP_RRC, COD_REC_RRC, TP_RRC) VALUES (1, 9505, '10')"}) {
            em.createNativeQuery(insert).executeUpdate();
        }
        // The call runs before the commit, so its writes are committed together with the seed
        // rows.
        Response gerado = gerar(endpoint, "000009502");
        em.getTransaction().commit();
        assertEquals(200, gerado.getStatus(), gerado.getEntity() instanceof ErrorResponse ? ((ErrorResponse) gerado.getEntity()).getMessage() : "");
        DebitoIssDTO debito = (DebitoIssDTO) gerado.getEntity();
        assertEquals(9505, debito.getCodReceitaPrincipal());
        assertEquals(new LocalDate(2026, 4, 10).toDate(), debito.getDataVencimento());
        // Installment 3 of the returned debt must hold the requested 120.5.
        Object[] parcela = (Object[]) em.createNativeQuery("SELECT VALOR_PAR, DATAVENCI FROM FI_PARCELA WHERE COD_DIV_PAR = ? AND PARCELA_PAR = 3")
                .setParameter(1, debito.getDivida()).getSingleResult();
        assertEquals(120.5, ((Number) parcela[0]).doubleValue());
        em.close();
    }
}
