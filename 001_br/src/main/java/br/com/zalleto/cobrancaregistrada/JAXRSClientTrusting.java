/*
 * Builds JAX-RS clients backed by Apache HttpClient through the RESTEasy engine, in one of two TLS
 * setups. createClient picks the setup. Given PKCS12 bytes, the client presents that certificate.
 * Without them, trust also accepts self-signed chains and the hostname check is the fixed list in
 * ClientTrustingHostVerifier. Each call builds a new HttpClient and Client, so nothing is cached
 * or shared between calls.
 */
package br.com.zalleto.cobrancaregistrada;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.ws.rs.client.Client;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.TrustSelfSignedStrategy;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.ssl.SSLContextBuilder;
import org.apache.http.ssl.SSLContexts;
import org.jboss.resteasy.client.jaxrs.ResteasyClientBuilder;
import org.jboss.resteasy.client.jaxrs.engines.ApacheHttpClient43Engine;

public final class JAXRSClientTrusting
{

    public static Client getClient()
            throws GeneralSecurityException
    {
        // TrustSelfSignedStrategy accepts a chain of exactly one certificate, and longer chains
        // fall back to the default trust check. The protocol is fixed to TLSv1.2.
        final SSLContext sslContext = SSLContextBuilder.create()
                .loadTrustMaterial(new TrustSelfSignedStrategy())
                .setProtocol("TLSv1.2")
                .build();

        final HostnameVerifier hostVerifier = new ClientTrustingHostVerifier();
        final SSLConnectionSocketFactory connectionFactory = new SSLConnectionSocketFactory(sslContext, hostVerifier);

        final CloseableHttpClient httpClient = HttpClients.custom().
                setSSLSocketFactory(connectionFactory)
                .build();

        final ApacheHttpClient43Engine httpClient4Engine = new ApacheHttpClient43Engine(httpClient);

        // The cast assumes the JAX-RS runtime on the classpath is RESTEasy. With any other
        // provider's builder it throws ClassCastException.
        return ((ResteasyClientBuilder) javax.ws.rs.client.ClientBuilder.newBuilder()).httpEngine(httpClient4Engine).build();
    }

    public static Client getClient(byte[] certificadoPfx, char[] password) throws Exception
    {
        // One password unlocks both the store and its private keys. No trust material is loaded,
        // so server certificates go to the default trust check and HttpClient's default hostname
        // verifier applies.
        final SSLContext sslContext = SSLContexts.custom()
                .loadKeyMaterial(readStore(certificadoPfx, password), password)
                .build();

        final CloseableHttpClient httpClient = HttpClients.custom()
                .setSSLContext(sslContext)
                .build();
        final ApacheHttpClient43Engine httpClient4Engine = new ApacheHttpClient43Engine(httpClient);

        return ((ResteasyClientBuilder) javax.ws.rs.client.ClientBuilder.newBuilder()).httpEngine(httpClient4Engine).build();
    }

    private static KeyStore readStore(byte[] certificadoPfx, char[] password) throws Exception
    {

        try ( InputStream keyStoreStream = new ByteArrayInputStream(certificadoPfx))
        {
            final KeyStore keyStore = KeyStore.getInstance("PKCS12");
            // A wrong password or malformed bytes make load throw, and the exception goes to the
            // caller.
            keyStore.load(keyStoreStream, password);
            return keyStore;
        }
    }

    public static Client createClient(byte[] certificadoPfx, char[] password) throws Exception
    {
        // Only the certificate decides the branch, so a password given without a certificate is
        // ignored.
        if (certificadoPfx != null)
        {
            return JAXRSClientTrusting.getClient(certificadoPfx, password);
        }
        else
        {
            return JAXRSClientTrusting.getClient();
        }
    }
}
