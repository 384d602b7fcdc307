/*
 * Integration test of AnexosEndpoint.salvarAnexo against the test database. It seeds a mobile
 * registration with its bank and schedule rows, saves a PDF for module 2, and checks the
 * FT_DOCUMENTOS row joined through the registration's index. It then checks that module 1 is
 * refused with an error message.
 */
package br.com.zalleto.servicosweb.ws.endpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.endpoint.dto.AnexoRequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ErrorResponse;

import java.nio.charset.StandardCharsets;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class AnexosEndpointTest {

    private static AnexoRequestDTO anexo(int modulo) {
        AnexoRequestDTO anexo = new AnexoRequestDTO();
        // The JSON names the module and the registration code 9501; the data bytes are only a PDF
        // header, which is enough for the file to be stored.
        anexo.setJson("{\"modulo\":" + modulo + ",\"cadastro\":\"9501\",\"nome\":\"alvara.pdf\",\"contentType\":\"application/pdf\"}");
        anexo.setData("%PDF-1.4".getBytes(StandardCharsets.ISO_8859_1));
        return anexo;
    }

    @Test
    void aCompanysFileIsStoredUnderItsIndexAndOtherModulesAreRefused() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // LI_MOBIL's bank, schedule-detail and schedule-restriction codes all point at code 9501,
        // so those three rows are inserted before it.
        for (String insert : new String[] {"GR_BANCO (COD_EMP_BCO, COD_BCO) VALUES (1, 9501)",
            "LI_TIPODETALHEHORARIO (COD_EMP_TDH, COD_TDH) VALUES (1, 9501)", "LI_TIPORESTRICAOHORARIO (COD_EMP_TRH, COD_TRH) VALUES (1, 9501)",
            "LI_MOBIL (COD_EMP_MBL, COD_MBL, SITUACAO_MBL, COD_BCO_MBL, COD_TDH_MBL, COD_TRH_MBL) VALUES (1, '009501', 'A', 9501, 9501, 9501)"}) {
            em.createNativeQuery("INSERT INTO " + insert).executeUpdate();
        }
        // Committed so the endpoint's own queries can see the seeded rows.
        em.getTransaction().commit();
        AnexosEndpoint endpoint = Contexto.preencher(TestDatabase.bean(AnexosEndpoint.class, em), em);
        // Changed on the managed instance after preencher, so the context's company, the same
        // instance in this EntityManager, carries the six-position mask matching COD_MBL '009501',
        // which the request's 9501 must resolve to.
        em.find(GrCadEmpresa.class, 1).setMascmobiEmp("999999");

        // The save runs inside an explicit transaction; 202 is the status it returns on success.
        em.getTransaction().begin();
        assertEquals(202, endpoint.salvarAnexo(anexo(2)).getStatus());
        em.getTransaction().commit();
        Object[] documento = (Object[]) em.createNativeQuery("SELECT CHAVE_SIA_DOC, EXTENSAO_DOC FROM FT_DOCUMENTOS JOIN LI_MOBIL ON INDICE_DOC = INDICE_DOC_MBL WHERE COD_MBL = '009501'")
                .getSingleResult();
        // The stored key joins company and registration as "1|9501"; values are trimmed before
        // comparing.
        assertEquals("1|9501", String.valueOf(documento[0]).trim());
        assertEquals("pdf", String.valueOf(documento[1]).trim());

        // Module 1 is refused: the response entity is an ErrorResponse carrying the message.
        Response imovel = endpoint.salvarAnexo(anexo(1));
        assertEquals("Módulo não suportado", ((ErrorResponse) imovel.getEntity()).getMessage());
        em.close();
    }
}
