/*
 * Publishes a SOAP 1.2 port on the local server and calls the certificate-based client with a
 * fresh certificate. It then checks the hybrid value the port answered and the data the port
 * received. The port keeps its input in a static field that the test reads after the call, and it
 * builds its answer by setting fields through reflection.
 */
package br.com.zalleto.cobrancaregistrada.banrisul;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import br.com.zalleto.cobrancaregistrada.BancoLocal;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Dados;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Hibrido;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Titulo;
import br.com.zalleto.cobrancaregistrada.banrisul.ws.CobrancaOnlineWSSoap;
import br.com.zalleto.cobrancaregistrada.banrisul.ws.RegistrarTitulo;
import br.com.zalleto.cobrancaregistrada.banrisul.ws.RegistrarTituloResponse;

import java.lang.reflect.Field;

import javax.jws.WebService;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.SOAPBinding;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CobrancaRegistradaBanrisulTest {

    /**
     * The names and binding set here become the service, port and SOAP 1.2 binding of the WSDL the
     * endpoint serves.
     */
    @WebService(serviceName = "CobrancaOnlineWS", portName = "CobrancaOnlineWSSoap12", targetNamespace = "Bergs.Boc.Bocswsxn",
            endpointInterface = "br.com.zalleto.cobrancaregistrada.banrisul.ws.CobrancaOnlineWSSoap")
    @BindingType(SOAPBinding.SOAP12HTTP_BINDING)
    public static class CobrancaOnline implements CobrancaOnlineWSSoap {

        /**
         * Overwritten on each call and shared by every instance.
         */
        static Dados recebidos;

        @Override
        public RegistrarTituloResponse.RegistrarTituloResult registrarTitulo(RegistrarTitulo.XmlEntrada xmlEntrada) {
            try {
                // Reads the dados field by reflection; setAccessible lets the read pass non-public
                // access.
                Field campo = RegistrarTitulo.XmlEntrada.class.getDeclaredField("dados");
                campo.setAccessible(true);
                recebidos = (Dados) campo.get(xmlEntrada);
                Hibrido hibrido = new Hibrido();
                hibrido.setCopiaCola("000201pix");
                Titulo titulo = new Titulo();
                titulo.setLinhaDigitavel("04192.00000 00000.000000");
                titulo.setHibrido(hibrido);
                Dados dados = new Dados();
                dados.setRetorno((short) 1);
                dados.setTitulo(titulo);
                RegistrarTituloResponse.XmlRetorno xmlRetorno = new RegistrarTituloResponse.XmlRetorno();
                // The answer is nested the same way: dados goes into xmlRetorno, then xmlRetorno
                // into the result, which the client reads through getXmlRetorno().getDados().
                Field retorno = RegistrarTituloResponse.XmlRetorno.class.getDeclaredField("dados");
                retorno.setAccessible(true);
                retorno.set(xmlRetorno, dados);
                RegistrarTituloResponse.RegistrarTituloResult resultado = new RegistrarTituloResponse.RegistrarTituloResult();
                Field xml = RegistrarTituloResponse.RegistrarTituloResult.class.getDeclaredField("xmlRetorno");
                xml.setAccessible(true);
                xml.set(resultado, xmlRetorno);
                return resultado;
            } catch (ReflectiveOperationException ex) {
                // A missing field becomes an unchecked exception, since the port method declares
                // no checked one.
                throw new IllegalStateException(ex);
            }
        }
    }

    @BeforeAll
    static void iniciar() throws Exception {
        BancoLocal.iniciar();
        // Published after iniciar, which publicar needs.
        BancoLocal.publicar("/banrisul/registro", new CobrancaOnline());
    }

    @Test
    void registroComCertificado() throws Exception {
        SSLSocketFactory fabricaPadrao = HttpsURLConnection.getDefaultSSLSocketFactory();

        RegistrarTituloResponse.RegistrarTituloResult resultado = (RegistrarTituloResponse.RegistrarTituloResult) new CobrancaRegistradaBanrisul(BancoLocal.certificado("senha"), "senha")
                .registrarTitulo(BancoLocal.guia("041", "1234567"), BancoLocal.pagador(), "12345678", 0.0, 2.0, null, null);

        assertEquals("000201pix", resultado.getXmlRetorno().getDados().getTitulo().getHibrido().getCopiaCola());
        // T is the environment expected for an agreement that is not in production.
        assertEquals("T", CobrancaOnline.recebidos.getAmbiente());
        // The beneficiary code is the agency-beneficiary field without its slash: 1234/98765
        // becomes 123498765.
        assertEquals(Long.valueOf(123498765L), CobrancaOnline.recebidos.getTitulo().getBeneficiario().getCodigo());
        assertEquals(Long.valueOf(12345678L), CobrancaOnline.recebidos.getTitulo().getNossoNumero());
        assertEquals(Long.valueOf(52998224725L), CobrancaOnline.recebidos.getTitulo().getPagador().getCpfCnpj());
        // The due date reaches the port as an xs:date and is compared in its lexical form.
        assertEquals("2030-05-10", CobrancaOnline.recebidos.getTitulo().getDataVencimento().toXMLFormat());
        assertEquals(Short.valueOf((short) 2), CobrancaOnline.recebidos.getTitulo().getInstrucoes().getMulta().getCodigo());
        // The client certificate served the WSDL download only: the JVM-wide default is put back.
        assertSame(fabricaPadrao, HttpsURLConnection.getDefaultSSLSocketFactory());
    }

}
