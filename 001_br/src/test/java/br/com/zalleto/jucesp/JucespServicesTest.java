/*
 * Publishes a JAX-WS Licenciamento service on a free local port, points the JUCESP client at its
 * WSDL through a system property, and calls JucespServices.listarSolicitacoesPorData. The service
 * writes user, password and start year into the result description, so one assertion shows that
 * the credentials and period reached it. It also returns two fixed protocol numbers. A call with
 * user bloqueado makes it throw its fault, which the client is expected to raise as
 * ZalletoException. The endpoint lives for the whole class and is stopped after all tests.
 */
package br.com.zalleto.jucesp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.com.zalleto.jucesp.com.microsoft.schemas._2003._10.serialization.arrays.ArrayOflong;
import br.com.zalleto.jucesp.data.services.jucesp._01.JucespFault;
import br.com.zalleto.jucesp.data.services.jucesp._01.RequestResult;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp.ILicenciamento;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp.ILicenciamentoListarSolicitacoesPorDataJucespFaultFaultFaultMessage;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.*;
import br.com.zalleto.util.exception.ZalletoException;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Date;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The JUCESP licensing client, through its Metro port, against a licensing service published on
 * this machine from the same port interface.
 */
class JucespServicesTest {

    /**
     * Static so that stop can shut it down once every test in the class has run.
     */
    private static Endpoint endpoint;

    @BeforeAll
    static void publish() throws Exception {
        int port;
        // Port 0 lets the OS choose a free port. The socket is closed before publishing so the
        // endpoint can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String address = "http://localhost:" + port + "/jucesp/Licenciamento.svc";
        // Set before any client call. The property holds the WSDL URL, the address plus ?wsdl, not
        // the bare service address.
        System.setProperty("servicosweb.url.jucesp.licenciamento", address + "?wsdl");
        // Endpoint.publish serves the implementation in this JVM at exactly the address used in
        // the property.
        endpoint = Endpoint.publish(address, new Licenciamento());
    }

    @AfterAll
    static void stop() {
        endpoint.stop();
    }

    @Test
    void listarSolicitacoesPorDataSendsTheCredentialsAndPeriodAndReturnsTheProtocols() throws Exception {
        // The two instants are 86,400,000 ms apart, one day. The service puts the start date's
        // year into the description, expected as 2023.
        ListarSolicitacoesPorDataOut out = JucespServices.listarSolicitacoesPorData("prefeitura", "segredo", new Date(1700000000000L), new Date(1700086400000L));

        // getValue unwraps the JAXBElement wrappers; id 0 is the value the service sets.
        assertEquals(Integer.valueOf(0), out.getResultado().getValue().getId());
        assertEquals("prefeitura/segredo 2023", out.getResultado().getValue().getDescricao().getValue());
        // Compared as a List of Long, so both order and count must match.
        assertEquals(Arrays.asList(2148400L, 2148401L), out.getProtocolos().getValue().getLong());
    }

    @Test
    void aJucespFaultComesBackAsZalletoException() {
        // The fault is thrown before the service reads the dates, so the epoch-zero values do not
        // matter here.
        assertThrows(ZalletoException.class, () -> JucespServices.listarSolicitacoesPorData("bloqueado", "segredo", new Date(0L), new Date(0L)));
    }

    /**
     * Answers ListarSolicitacoesPorData with two protocols, or with a JucespFault for the user
     * "bloqueado". The other operations are not called.
     */
    @WebService(serviceName = "Licenciamento", portName = "Jucesp_BasicHttpBinding", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento",
            endpointInterface = "br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp.ILicenciamento")
    public static class Licenciamento implements ILicenciamento {

        @Override
        public ListarSolicitacoesPorDataOut listarSolicitacoesPorData(ListarSolicitacoesPorDataIn dto) throws ILicenciamentoListarSolicitacoesPorDataJucespFaultFaultFaultMessage {
            String username = dto.getAuthenticationHeader().getValue().getUsername().getValue();
            if ("bloqueado".equals(username)) {
                // Thrown only for bloqueado; the message type wraps an empty JucespFault.
                throw new ILicenciamentoListarSolicitacoesPorDataJucespFaultFaultFaultMessage("Usuário bloqueado", new JucespFault());
            }
            // Fully qualified because ObjectFactory alone refers to the wildcard-imported
            // licensing _01 package, which has its own ObjectFactory.
            br.com.zalleto.jucesp.data.services.jucesp._01.ObjectFactory data = new br.com.zalleto.jucesp.data.services.jucesp._01.ObjectFactory();
            RequestResult result = data.createRequestResult();
            result.setId(0);
            // Description format user/password year, for example prefeitura/segredo 2023. The year
            // comes from the XML start date converted to a GregorianCalendar.
            result.setDescricao(data.createRequestResultDescricao(username + "/" + dto.getAuthenticationHeader().getValue().getPassword().getValue()
                    + " " + dto.getDataInicial().toGregorianCalendar().get(java.util.Calendar.YEAR)));
            ArrayOflong protocolos = new ArrayOflong();
            protocolos.getLong().addAll(Arrays.asList(2148400L, 2148401L));
            ObjectFactory factory = new ObjectFactory();
            ListarSolicitacoesPorDataOut out = factory.createListarSolicitacoesPorDataOut();
            // The factory methods build the JAXBElement values these setters take, the same
            // wrappers the test unwraps with getValue.
            out.setResultado(factory.createListarSolicitacoesPorDataOutResultado(result));
            out.setProtocolos(factory.createListarSolicitacoesPorDataOutProtocolos(protocolos));
            return out;
        }

        @Override
        public ListarSolicitacoesPorCNJPOut listarSolicitacoesPorCNPJ(ListarSolicitacoesPorCNJPIn dto) {
            return null;
        }

        @Override
        public ListarSolicitacoesPorProtocoloREDESIMOut listarSolicitacoesPorProtocoloREDESIM(ListarSolicitacoesPorProtocoloREDESIMIn dto) {
            return null;
        }

        @Override
        public ConsultarDadosEmpresaOut consultarDadosEmpresa(ConsultarDadosEmpresaIn dto) {
            return null;
        }

        @Override
        public ConsultarSolicitacaoLicenciamentoOut consultarSolicitacaoLicenciamento(ConsultarSolicitacaoLicenciamentoIn dto) {
            return null;
        }

        @Override
        public InformarInteracaoComOrgaoOut informarInteracaoComOrgao(InformarInteracaoComOrgaoIn dto) {
            return null;
        }

        @Override
        public InformarConclusaoLicencaOut informarConclusaoLicenca(InformarConclusaoLicencaIn dto) {
            return null;
        }

        @Override
        public CassarLicencaOut cassarLicenca(CassarLicencaIn dto) {
            return null;
        }

        @Override
        public InvalidarLicencaOut invalidarLicenca(InvalidarLicencaIn dto) {
            return null;
        }

        @Override
        public CancelarCassarLicencaOut cancelarCassarLicenca(CancelarCassarLicencaIn dto) {
            return null;
        }

        @Override
        public LiberarCassarLicencaOut liberarCassarLicenca(LiberarCassarLicencaIn dto) {
            return null;
        }

    }

}
