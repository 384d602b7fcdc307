/*
 * Prints a property's registration sheet through FichaCadastralEndpoint.gerar and checks that the
 * PDF's first page shows the property code and the taxpayer's name. It then checks that a search
 * option other than the property one is refused. The property is persisted as an entity, and an
 * IP_COBRANCA row and the property's COD_COB_IPT reference to it are added with native SQL.
 */
package br.com.zalleto.servicosweb.ws.endpoint.poupatempo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ErrorResponse;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.util.Base64;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class FichaCadastralEndpointTest {

    @Test
    void aPropertysRegistrationSheetIsPrintedAndOtherSearchesAreRefused() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        em.persist(new GrContribuintes(1, "000009504", "Ana Ribeiro"));
        IpCadIptu imovel = new IpCadIptu(1, "000009504");
        imovel.setCodCntIpt("000009504");
        imovel.setNumeroIpt("95");
        imovel.setMatricIpt("95.04");
        em.persist(imovel);
        // flush writes the property row so the native UPDATE can set its reference to the new
        // IP_COBRANCA row.
        em.flush();
        em.createNativeQuery("INSERT INTO IP_COBRANCA (COD_EMP_COB, COD_COB) VALUES (1, 9504)").executeUpdate();
        em.createNativeQuery("UPDATE IP_CAD_IPTU SET COD_COB_IPT = 9504 WHERE COD_IPT = '000009504'").executeUpdate();
        em.getTransaction().commit();
        em.clear();
        FichaCadastralEndpoint endpoint = Contexto.preencher(TestDatabase.bean(FichaCadastralEndpoint.class, em), em);

        Response ficha = endpoint.gerar(1, "000009504", null, null);
        // When the endpoint returns an ErrorResponse instead of a PDF, its message becomes the
        // assertion's failure text.
        assertEquals(200, ficha.getStatus(), ficha.getEntity() instanceof ErrorResponse ? ((ErrorResponse) ficha.getEntity()).getMessage() : "");
        String texto = PdfTextExtractor.getTextFromPage(new PdfReader(Base64.getDecoder().decode(((ResponseDTO) ficha.getEntity()).getPdf())), 1);
        assertTrue(texto.contains("000009504") && texto.contains("Ana Ribeiro"), texto);

        // Option 5, which the water connection lookup accepts, is refused by this endpoint.
        assertEquals("Opção Inválida", ((ErrorResponse) endpoint.gerar(5, "0000456", null, null).getEntity()).getMessage());
        em.close();
    }
}
