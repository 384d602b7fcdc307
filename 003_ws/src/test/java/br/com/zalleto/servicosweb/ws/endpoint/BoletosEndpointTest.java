/*
 * Seeds a company agreement, module, debt, installment, registered slip and PIX row with native
 * SQL, then calls BoletosEndpoint.registrar with the seeded slip id and with an id that no row
 * carries. The known id must give status 200 and the stored QR code, and the unknown one must give
 * 400 with a not-found message.
 */
package br.com.zalleto.servicosweb.ws.endpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.endpoint.dto.PixResponseDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ErrorResponse;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class BoletosEndpointTest {

    @Test
    void aSlipAlreadyRegisteredAtTheBankGivesItsPixAndAnUnknownOneIsRefused() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // Each entry is completed by the INSERT INTO prefix below. The rows share company 1, debt
        // 950200 and installment 1 of type 1, so the registered slip row and the PIX row point at
        // the same installment.
        for (String insert : new String[] {"FI_CONVENIO (COD_EMP_CNV, CEDENTE_CNV, BANCO_CNV, GERAR_PIX_CNV) VALUES (1, '9502', '001', 'S')",
            "FI_MODULO (COD_EMP_MOD, COD_MOD) VALUES (1, 9502)", "FI_DIVIDA (COD_EMP_DIV, COD_DIV, COD_MOD_DIV) VALUES (1, 950200, 9502)",
            "FI_PARCELA (COD_EMP_PAR, COD_DIV_PAR, PARCELA_PAR, TP_PAR) VALUES (1, 950200, 1, 1)",
            "FI_GUIAREGISTRADA (COD_EMP_FRG, ID_FRG, CEDENTE_FRG, BANCO_FRG, COD_DIV_FRG, PARCELA_FRG, TP_PAR_FRG, COD_RRE_FRG) VALUES (1, 9502, '9502', '001', 950200, 1, 1, 2)",
            "FI_GUIAPIX (COD_EMP_PIX, ID_PIX, COD_DIV_PIX, PARCELA_PIX, TP_PAR_PIX, QRCODE_PIX) VALUES (1, 950200, 950200, 1, 1, '00020126PIX9502')"}) {
            em.createNativeQuery("INSERT INTO " + insert).executeUpdate();
        }
        em.getTransaction().commit();
        BoletosEndpoint endpoint = Contexto.preencher(TestDatabase.bean(BoletosEndpoint.class, em), em);

        // 9502 is the ID_FRG of the seeded FI_GUIAREGISTRADA row, while 9599 matches no seeded
        // row.
        Response registrado = endpoint.registrar(9502);
        assertEquals(200, registrado.getStatus());
        assertEquals("00020126PIX9502", ((PixResponseDTO) registrado.getEntity()).getQrcode());

        Response desconhecido = endpoint.registrar(9599);
        assertEquals(400, desconhecido.getStatus());
        assertTrue(((ErrorResponse) desconhecido.getEntity()).getMessage().contains("Boleto não encontrado"));
        em.close();
    }
}
