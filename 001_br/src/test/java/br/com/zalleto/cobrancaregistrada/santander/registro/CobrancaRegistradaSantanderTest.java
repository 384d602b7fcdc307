/*
 * Tests the Santander SOAP registration, which takes two calls in order. First a ticket is created
 * from key/value pairs, then the title is registered with that ticket. Both services are published
 * by this class through BancoLocal.publicar. Ticket copies every pair it receives into a static
 * map and answers with TICKET- plus the sistema field. Cobranca keeps the last request and echoes
 * its NSU with situação 00. The test checks that the ticket reached the registration and that the
 * pairs carry the convenio, payer document, due date, seu número, value and days.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.cobrancaregistrada.BancoLocal;
import br.com.zalleto.cobrancaregistrada.santander.registro.ticket.TicketEndpoint;
import br.com.zalleto.cobrancaregistrada.santander.registro.ticket.TicketRequest;
import br.com.zalleto.cobrancaregistrada.santander.registro.ticket.TicketResponse;
import br.com.zalleto.cobrancaregistrada.santander.registro.v5.CobrancaV5Endpoint;
import br.com.zalleto.cobrancaregistrada.santander.registro.v5.TituloGenericRequest;
import br.com.zalleto.cobrancaregistrada.santander.registro.v5.TituloGenericResponse;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;

import java.util.HashMap;
import java.util.Map;

import javax.jws.WebService;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CobrancaRegistradaSantanderTest {

    @WebService(serviceName = "TicketEndpointService", portName = "TicketEndpointPort", targetNamespace = "http://impl.webservice.dl.app.bsbr.altec.com/",
            endpointInterface = "br.com.zalleto.cobrancaregistrada.santander.registro.ticket.TicketEndpoint")
    public static class Ticket implements TicketEndpoint {

        /**
         * Static and never cleared, so pairs from repeated calls pile up. A later value for the
         * same key replaces the earlier one, as HashMap.put does.
         */
        static final Map<String, String> dados = new HashMap<>();

        @Override
        public TicketResponse create(TicketRequest ticketRequest) {
            for (TicketRequest.Dados.Entry entry : ticketRequest.getDados().getEntry()) {
                dados.put(entry.getKey(), entry.getValue());
            }
            TicketResponse response = new TicketResponse();
            response.setRetCode("0");
            // The ticket text is built from the request, so TICKET-YMB below shows the client sent
            // sistema YMB.
            response.setTicket("TICKET-" + ticketRequest.getSistema());
            return response;
        }
    }

    @WebService(serviceName = "CobrancaV5EndpointService", portName = "CobrancaV5EndpointPort", targetNamespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/",
            endpointInterface = "br.com.zalleto.cobrancaregistrada.santander.registro.v5.CobrancaV5Endpoint")
    public static class Cobranca implements CobrancaV5Endpoint {

        /**
         * Last request received; read by the test after registrarTitulo returns.
         */
        static TituloGenericRequest recebido;

        @Override
        public String getVersion() {
            return "5";
        }

        @Override
        public TituloGenericResponse registraTitulo(TituloGenericRequest dto) {
            recebido = dto;
            TituloGenericResponse response = new TituloGenericResponse();
            response.setSituacao("00");
            // Echoing the NSU puts the value the client sent into the client's returned response.
            response.setNsu(dto.getNsu());
            return response;
        }

        @Override
        public TituloGenericResponse consultaTitulo(TituloGenericRequest dto) {
            // Routed to registraTitulo, so a query answers like a registration and also overwrites
            // recebido.
            return registraTitulo(dto);
        }
    }

    @BeforeAll
    static void iniciar() throws Exception {
        BancoLocal.iniciar();
        // Both services are published once for the class, on separate paths.
        BancoLocal.publicar("/santander/ticket", new Ticket());
        BancoLocal.publicar("/santander/registro", new Cobranca());
    }

    @Test
    void registroComTicket() throws Exception {
        FiGuiaregistrada guia = BancoLocal.guia("033", "1234567");
        // The convenio's access-token field carries the station id, expected back as estacao
        // ESTACAO1.
        guia.getFiConvenio().setAccessTokenCnv("ESTACAO1");

        TituloGenericResponse response = (TituloGenericResponse) new CobrancaRegistradaSantander(BancoLocal.certificado("senha"), "senha")
                .registrarTitulo(guia, BancoLocal.pagador(), "1234567890123", 1.0, 2.0, null, 30);

        assertEquals("00", response.getSituacao());
        // The ticket from the first call must appear in the second, which proves the create call
        // came first.
        assertEquals("TICKET-YMB", Cobranca.recebido.getTicket());
        assertEquals("TST77", Cobranca.recebido.getNsu());
        assertEquals("T", Cobranca.recebido.getTpAmbiente());
        assertEquals("ESTACAO1", Cobranca.recebido.getEstacao());
        assertEquals("1234567", Ticket.dados.get("CONVENIO.COD-CONVENIO"));
        assertEquals("01", Ticket.dados.get("PAGADOR.TP-DOC"));
        assertEquals("10052030", Ticket.dados.get("TITULO.DT-VENCTO"));
        // SEU-NUMERO is 4321 left-padded to 15 digits; the line after expects VL-NOMINAL as 15000
        // cents left-padded to nine digits.
        assertEquals("000000000004321", Ticket.dados.get("TITULO.SEU-NUMERO"));
        assertEquals("000015000", Ticket.dados.get("TITULO.VL-NOMINAL"));
        assertEquals("30", Ticket.dados.get("TITULO.QT-DIAS-BAIXA"));
    }

}
