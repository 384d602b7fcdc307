/*
 * Generates a negative certificate through CertidaoEndpoint for a CPF that matches no taxpayer and
 * checks the first page of the returned PDF. It then checks that a CPF failing validation is
 * refused. The certificate text comes from a template row inserted for module 5 with type '02 -
 * Certidão Negativa'. The module row is upserted so it exists whether or not it was already there.
 */
package br.com.zalleto.servicosweb.ws.endpoint.poupatempo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ErrorResponse;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.util.Base64;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class CertidaoEndpointTest {

    @Test
    void aDocumentOutsideTheRegisterGetsANegativeCertificateAndAnInvalidCpfIsRefused() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        em.createNativeQuery("insert into GR_TEXTO (COD_EMP_TXT, COD_TXT, COD_MOD_TXT, TIPO_TXT, MENSAGEM_TXT, VALIDADEDIAS_TXT, EHVALIDANOEXERCICIO_TXT) "
                + "values (1, 9503, 5, '02 - Certidão Negativa', 'Certificamos que nada consta', 30, 'N')").executeUpdate();
        em.createNativeQuery("UPDATE OR INSERT INTO FI_MODULO (COD_EMP_MOD, COD_MOD) VALUES (1, 5) MATCHING (COD_EMP_MOD, COD_MOD)").executeUpdate();
        em.getTransaction().commit();
        CertidaoEndpoint endpoint = Contexto.preencher(TestDatabase.bean(CertidaoEndpoint.class, em), em);

        em.getTransaction().begin();
        // Option 8 with a well-formed CPF that is in no register yields a PDF with status 200
        // rather than an error.
        Response negativa = endpoint.gerar(8, "11144477735", null, null);
        em.getTransaction().commit();
        assertEquals(200, negativa.getStatus());
        // The PDF arrives as Base64 text inside ResponseDTO and is decoded before iText extracts
        // the text of page 1.
        PdfReader pdf = new PdfReader(Base64.getDecoder().decode(((ResponseDTO) negativa.getEntity()).getPdf()));
        String texto = PdfTextExtractor.getTextFromPage(pdf, 1);
        assertTrue(texto.contains("Certidão negativa") && texto.contains("Interessado: Não consta nos cadastros municipais"), texto);
        assertTrue(texto.contains("Certificamos que nada consta"), texto);

        // This number differs from the valid one only in its last digit, so its CPF check digit no
        // longer matches and the endpoint answers with the message below instead of a PDF.
        Response invalido = endpoint.gerar(8, "11144477736", null, null);
        assertEquals("CPF inválido", ((ErrorResponse) invalido.getEntity()).getMessage());
        em.close();
    }
}
