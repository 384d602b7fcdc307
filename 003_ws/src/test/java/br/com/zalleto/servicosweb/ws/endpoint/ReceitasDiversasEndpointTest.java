/*
 * Checks ReceitasDiversasEndpoint.gerar in three stages on one EntityManager. First come
 * validation refusals before any data exists. Next, a revenue is entered for a taxpayer in module
 * 5 and its slip PDF is checked. Last, the same classification is entered in module 2 against a
 * company register. Each stage adds its rows in a committed transaction before the call, and each
 * successful call runs in its own transaction, committed before its assertions.
 */
package br.com.zalleto.servicosweb.ws.endpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.endpoint.dto.ReceitaDiversaDTO;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ErrorResponse;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;
import br.com.zalleto.servicosweb.ws.provider.CustomJsonProvider;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.util.Base64;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class ReceitasDiversasEndpointTest {

    /**
     * Parses the JSON into a ReceitaDiversaDTO, calls gerar, asserts status 400 and returns the
     * ErrorResponse message.
     */
    private static String erro(ReceitasDiversasEndpoint endpoint, String json) throws Exception {
        Response response = endpoint.gerar(new CustomJsonProvider().getContext(null).readValue(json, ReceitaDiversaDTO.class));
        assertEquals(400, response.getStatus());
        return ((ErrorResponse) response.getEntity()).getMessage();
    }

    @Test
    void aRevenueNeedsItsModuleItsClassificationAndTheDueDateSectorAndIsEnteredWithItsSlip() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        ReceitasDiversasEndpoint endpoint = Contexto.preencher(TestDatabase.bean(ReceitasDiversasEndpoint.class, em), em);

        // The refusals go by what is missing: no module, then an empty classification, then a
        // module and classification with no due-date sector; at this point no OU_SETOR row has
        // been added.
        assertEquals("Módulo não informado", erro(endpoint, "{\"classificacaoReceita\":\"1\"}"));
        assertEquals("Classificação da receita deve ser informada.", erro(endpoint, "{\"modulo\":5,\"classificacaoReceita\":\"\"}"));
        assertEquals("Não há setor de vencimento configurado para a receita.", erro(endpoint, "{\"modulo\":5,\"classificacaoReceita\":\"1\"}"));

        em.getTransaction().begin();
        em.persist(new GrContribuintes(1, "000009507", "Carla Nunes"));
        // The rows link classification 9507 to revenue 9507 through OU_REL_CLASSREC, and to main
        // revenue 9507 of module 5 through OU_REL_CLASSRECPRINCIPAL. OU_SETOR supplies a sector
        // for 2026, and OU_CALCULO a value of 50.
        for (String insert : new String[] {"UPDATE OR INSERT INTO FI_MODULO (COD_EMP_MOD, COD_MOD) VALUES (1, 5) MATCHING (COD_EMP_MOD, COD_MOD)",
            "UPDATE OR INSERT INTO GR_INDICE (COD_EMP_IND, COD_IND) VALUES (1, 1) MATCHING (COD_EMP_IND, COD_IND)",
            "UPDATE OR INSERT INTO FI_SITUACAO (COD_EMP_SIT, COD_SIT) VALUES (1, 1) MATCHING (COD_EMP_SIT, COD_SIT)",
            "INSERT INTO OU_SETOR (COD_EMP_OST, ANO_STR_OST, COD_STR_OST, NOM_LANCA_OST, COD_IND_OST) VALUES (1, 2026, '0001', 'Setor de lançamentos', 1)",
            "INSERT INTO GR_RECEITA (COD_EMP_REC, COD_REC, DESCRI_REC) VALUES (1, 9507, 'Taxa de expediente')",
            "INSERT INTO OU_CALCULO (COD_EMP_OCA, COD_REC_OCA, COD_DESDOREC_OCA, DESCRI_OCA, VALOR_OCA, TIP_VALOR_OCA, TIP_CALC_OCA) VALUES (1, 9507, 1, 'Taxa de expediente', 50, '1 - Valor Real', '02 - QTD x Valor')",
            "INSERT INTO OU_CLASSIFIC (COD_EMP_OCS, COD_CLASS_OCS, DESCRI_OCS, MOSTRAWEB_OCS) VALUES (1, '9507', 'Expediente', 'S')",
            "INSERT INTO OU_REL_CLASSREC (COD_EMP_OCR, COD_OCR, COD_CLASS_OCR, COD_REC_OCR, COD_DESDOREC_OCR, LANCARAUTOMATICO_OCR) VALUES (1, 9507, '9507', 9507, 1, 'S')",
            "INSERT INTO FI_RECPRINCIPAL (COD_EMP_REP, COD_MOD_REP, COD_REP, COD_IND_REP, AGRUPAMENTO_REP) VALUES (1, 5, 9507, 1, '99 - DIVERSAS')",
            "INSERT INTO OU_REL_CLASSRECPRINCIPAL (COD_EMP_CRP, COD_CLASS_CRP, COD_MOD_CRP, COD_REP_CRP) VALUES (1, '9507', 5, 9507)"}) {
            em.createNativeQuery(insert).executeUpdate();
        }
        em.getTransaction().commit();
        em.getTransaction().begin();
        // Quantity 1 at unit value 50 gives 1 x 50 = 50, which the slip text shows as 50,00 with a
        // decimal comma.
        Response gerada = endpoint.gerar(new CustomJsonProvider().getContext(null).readValue("{\"modulo\":5,\"cadastro\":\"000009507\",\"classificacaoReceita\":\"9507\","
                + "\"dataVencimento\":\"2026-12-30\",\"quantidade\":1,\"valorUnitario\":50,\"parcelas\":1}", ReceitaDiversaDTO.class));
        em.getTransaction().commit();
        assertEquals(200, gerada.getStatus());
        ResponseDTO carne = (ResponseDTO) gerada.getEntity();
        // The PDF comes back as Base64; it is decoded, and the text of page 1 must contain the
        // taxpayer's name and the amount.
        String texto = PdfTextExtractor.getTextFromPage(new PdfReader(Base64.getDecoder().decode(carne.getPdf())), 1);
        assertTrue(texto.contains("Carla Nunes") && texto.contains("50,00"), texto);
        assertTrue(Util.extrairCodigoBaixa(carne.getCodigoBarras()) != null);

        em.getTransaction().begin();
        // Module 2 gets its own main revenue 9508 for the same classification. LI_MOBIL adds
        // company register 009507, owned by taxpayer 000009507, with a neighbourhood and a street.
        for (String insert : new String[] {"UPDATE OR INSERT INTO FI_MODULO (COD_EMP_MOD, COD_MOD) VALUES (1, 2) MATCHING (COD_EMP_MOD, COD_MOD)",
            "INSERT INTO GR_BAIRRO (COD_EMP_BAI, COD_BAI, NOME_BAI) VALUES (1, 9507, 'Centro')", "INSERT INTO GR_LOGRA (COD_EMP_LOG, COD_LOG, NOME_LOG) VALUES (1, 9507, 'Rua Um')",
            "INSERT INTO LI_MOBIL (COD_EMP_MBL, COD_MBL, COD_CNT_MBL, NOMEF_MBL, SITUACAO_MBL, COD_BAI_MBL, COD_LOG_MBL) VALUES (1, '009507', '000009507', 'Nunes Papelaria', '01 - Ativo', 9507, 9507)",
            "INSERT INTO FI_RECPRINCIPAL (COD_EMP_REP, COD_MOD_REP, COD_REP, COD_IND_REP, AGRUPAMENTO_REP) VALUES (1, 2, 9508, 1, '99 - DIVERSAS')",
            "INSERT INTO OU_REL_CLASSRECPRINCIPAL (COD_EMP_CRP, COD_CLASS_CRP, COD_MOD_CRP, COD_REP_CRP) VALUES (1, '9507', 2, 9508)"}) {
            em.createNativeQuery(insert).executeUpdate();
        }
        em.getTransaction().commit();
        em.getTransaction().begin();
        Response daEmpresa = endpoint.gerar(new CustomJsonProvider().getContext(null).readValue("{\"modulo\":2,\"cadastro\":\"009507\",\"classificacaoReceita\":\"9507\","
                + "\"dataVencimento\":\"2026-12-30\",\"quantidade\":1,\"valorUnitario\":50,\"parcelas\":1}", ReceitaDiversaDTO.class));
        em.getTransaction().commit();
        // String.valueOf of the entity is the failure message, so a refusal shows its content.
        assertEquals(200, daEmpresa.getStatus(), String.valueOf(daEmpresa.getEntity()));
        // Exactly one debt must exist in module 2 for register 009507, so the call entered a
        // single debt.
        assertEquals(1L, ((Number) em.createNativeQuery("SELECT COUNT(*) FROM FI_DIVIDA WHERE COD_MOD_DIV = 2 AND COD_CAD_DIV = '009507'").getSingleResult()).longValue());
        em.close();
    }
}
