/*
 * Checks the three Bradesco registration clients end to end. Each test sets replies for one or
 * more paths with BancoLocal.responder, calls registrarTitulo with a guia and pagador built by
 * BancoLocal, and then inspects the requests that BancoLocal.pedidos returns for those paths. The
 * plain client is expected to post a PKCS#7 signed JSON body. The hybrid V1 client must first get
 * a token with an RS256 JWT assertion, and V2 must get one with a client id and secret form.
 * BancoLocal.iniciar and the shared PKCS#12 bytes are set up once, before any test runs.
 */
package br.com.zalleto.cobrancaregistrada.bradesco;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.cobrancaregistrada.BancoLocal;
import br.com.zalleto.cobrancaregistrada.bradesco.hibrido.CobrancaRegistradaBradescoHibridoV1;
import br.com.zalleto.cobrancaregistrada.bradesco.hibrido.CobrancaRegistradaBradescoHibridoV2;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;

import javax.ws.rs.core.Response;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CobrancaRegistradaBradescoTest {

    /**
     * PKCS#12 bytes protected by the password "senha". The same password goes to every client
     * constructor and to KeyStore.load below; with any other password, loading the store fails.
     */
    private static byte[] certificado;

    @BeforeAll
    static void iniciar() throws Exception {
        BancoLocal.iniciar();
        // Obtained once and shared by all three tests, which only read it.
        certificado = BancoLocal.certificado("senha");
    }

    @Test
    void registroAssinadoEmPkcs7() throws Exception {
        // The JSON reply is wrapped in a return element. The test only checks that the 200 status
        // comes back through the client's Response.
        BancoLocal.responder("POST", "/bradesco/registrotitulo", 200, "<return>{\"cdErro\":\"0\"}</return>");

        // The 2.0 argument reappears below as percentualMulta 00200000. Worked through, 2.0 with
        // five implied decimals is 200000, and left-padded to eight digits it becomes 00200000.
        Response response = (Response) new CobrancaRegistradaBradesco(certificado, "senha")
                .registrarTitulo(BancoLocal.guia("237", "1234567"), BancoLocal.pagador(), "12345678901234567", 1.0, 2.0, "46523015000135", null);

        assertEquals(200, response.getStatus());
        BancoLocal.Pedido pedido = BancoLocal.pedidos("/bradesco/registrotitulo").get(0);
        assertEquals("application/pkcs7-signature", pedido.cabecalho("Content-Type"));
        // The body is the Base64 text of a CMS SignedData structure, so it is decoded before
        // BouncyCastle parses it; raw DER in the body would not decode here.
        CMSSignedData assinado = new CMSSignedData(Base64.getDecoder().decode(pedido.corpo));
        // Only the first signer is checked. Its certificate is looked up by the signer identifier
        // among the certificates embedded in the message, so a message without that certificate
        // makes next() throw and the test fail.
        SignerInformation assinante = assinado.getSignerInfos().getSigners().iterator().next();
        X509CertificateHolder emissor = (X509CertificateHolder) assinado.getCertificates().getMatches(assinante.getSID()).iterator().next();
        // verify checks the signature over the encapsulated content with the public key of that
        // embedded certificate, so a signature made with another key fails the assertion.
        assertTrue(assinante.verify(new JcaSimpleSignerInfoVerifierBuilder().build(emissor)));
        // getSignedContent is only non-null when the content is encapsulated rather than detached.
        // Its bytes are the UTF-8 JSON of the registration.
        JsonObject registro = new Gson().fromJson(new String((byte[]) assinado.getSignedContent().getContent(), StandardCharsets.UTF_8), JsonObject.class);
        assertEquals("45678901234", registro.get("nuTitulo").getAsString());
        // The guia amount shows as 150.00 in the Santander hybrid test, so here it is expected in
        // cents: 150.00 × 100 = 15000.
        assertEquals("15000", registro.get("vlNominalTitulo").getAsString());
        assertEquals("00200000", registro.get("percentualMulta").getAsString());
        assertEquals("123400000000098765", registro.get("nuNegociacao").getAsString());
        assertEquals(2, registro.get("cdEspecieTitulo").getAsInt());
    }

    @Test
    void registroHibridoComTokenJwtAssinado() throws Exception {
        // Both replies are set before the call. The client needs the token reply first, because
        // the registration must carry that token as its Bearer header.
        BancoLocal.responder("POST", "/bradesco/api/auth/server/v1.2/token", 200, "{\"access_token\":\"token-v1\"}");
        BancoLocal.responder("POST", "/bradesco/api/v1/boleto-hibrido/registrar-boleto", 200, "{}");

        Response response = (Response) new CobrancaRegistradaBradescoHibridoV1(certificado, "senha")
                .registrarTitulo(BancoLocal.guia("237", "1234567"), BancoLocal.pagador(), "12345678901234567", 0.0, 0.0, "46523015000135", null);

        assertEquals(200, response.getStatus());
        String corpo = BancoLocal.pedidos("/bradesco/api/auth/server/v1.2/token").get(0).corpo;
        // The token request is a form. Everything after "assertion=" (10 characters) is taken as
        // the JWT and URL-decoded, which assumes assertion is the last field in the body.
        String assertion = URLDecoder.decode(corpo.substring(corpo.indexOf("assertion=") + 10), "UTF-8");
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(new ByteArrayInputStream(certificado), "senha".toCharArray());
        // The public key of the certificate under alias "prefeitura" in the same PKCS#12 must pair
        // with the key the client signed with; a JWT signed by any other key fails verify.
        RSAPublicKey chave = (RSAPublicKey) ((X509Certificate) store.getCertificate("prefeitura")).getPublicKey();
        // Algorithm.RSA256 with only a public key can verify but not sign. verify throws on a bad
        // signature, on a different algorithm, or on an exp claim already in the past.
        DecodedJWT jwt = JWT.require(Algorithm.RSA256(chave, null)).build().verify(assertion);
        assertEquals("cliente", jwt.getSubject());
        BancoLocal.Pedido registro = BancoLocal.pedidos("/bradesco/api/v1/boleto-hibrido/registrar-boleto").get(0);
        assertEquals("Bearer token-v1", registro.cabecalho("Authorization"));
        // The registration repeats the client id, which is also the JWT subject, in an
        // access-token header.
        assertEquals("cliente", registro.cabecalho("access-token"));
    }

    @Test
    void registroHibridoV2() throws Exception {
        // V2 uses a server-mtls token path and a different boleto path than V1; both need a reply
        // for the call to come back with status 200.
        BancoLocal.responder("POST", "/bradesco/api/auth/server-mtls/v2/token", 200, "{\"access_token\":\"token-v2\"}");
        BancoLocal.responder("POST", "/bradesco/api/boleto-hibrido/cobranca-registro/v1/gerarBoleto", 200, "{}");

        Response response = (Response) new CobrancaRegistradaBradescoHibridoV2(certificado, "senha")
                .registrarTitulo(BancoLocal.guia("237", "1234567"), BancoLocal.pagador(), "12345678901234567", 0.0, 0.0, "46523015000135", null);

        assertEquals(200, response.getStatus());
        // The whole form is compared as one string, so the field order grant_type, client_id,
        // client_secret is part of what is checked.
        assertEquals("grant_type=client_credentials&client_id=cliente&client_secret=segredo", BancoLocal.pedidos("/bradesco/api/auth/server-mtls/v2/token").get(0).corpo);
        BancoLocal.Pedido registro = BancoLocal.pedidos("/bradesco/api/boleto-hibrido/cobranca-registro/v1/gerarBoleto").get(0);
        assertEquals("Bearer token-v2", registro.cabecalho("Authorization"));
        // Gson's getAsLong also accepts a numeric string, so this checks the digits 52998224725
        // rather than the JSON type of nroCpfCnpjSacdo.
        assertEquals(52998224725L, new Gson().fromJson(registro.corpo, JsonObject.class).get("nroCpfCnpjSacdo").getAsLong());
    }

}
