/*
 * Produces SSLSocketFactory instances for JAX-WS calls, optionally presenting a client certificate
 * read from PKCS12 bytes. All three public overloads lead into getSslSocketFactory, which always
 * installs ClientTrustManager. So the server-side acceptance is the same whichever overload is
 * used, and they differ only in key material and protocol name.
 */
package br.com.zalleto.cobrancaregistrada;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class JAXWSClientTrusting 
{
    private JAXWSClientTrusting()
    {
 
    }
        
    // <editor-fold defaultstate="collapsed" desc="SSLContext para JAX-WS">
    public static SSLSocketFactory getSSLSocketFactory(byte[] certificado, char[] password) 
    throws Exception 
    {
        KeyStore ks = KeyStore.getInstance("PKCS12");

        InputStream inputStream = new ByteArrayInputStream(certificado);
        ks.load(inputStream, password);

        // The protocol is fixed to TLSv1.2 here. The three-argument overload takes any name, and
        // SSLContext.getInstance throws NoSuchAlgorithmException if no provider knows it.
        return getSslSocketFactory(ks, password, "TLSv1.2");
    }

    public static SSLSocketFactory getSSLSocketFactory(byte[] certificado, char[] password, String protocol) 
    throws Exception         {

        KeyStore ks = KeyStore.getInstance("PKCS12");

        ks.load(new ByteArrayInputStream(certificado), password);

        return getSslSocketFactory(ks, password, protocol);
    }

    public static SSLSocketFactory getSSLSocketFactory() 
    throws Exception 
    {

        // A null key store selects the branch that sends no client certificate.
        return getSslSocketFactory(null, null, "TLSv1.2");
    }

    private static SSLSocketFactory getSslSocketFactory(KeyStore ks, char[] password, String protocol) throws Exception {

        SSLContext sslContext = SSLContext.getInstance(protocol);

        TrustManager[] trustAllCerts = new TrustManager[]{new ClientTrustManager()};        

        if (ks != null)
        {

            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The password must unlock the private key entries as well as the store. If it does
            // not, init throws UnrecoverableKeyException.
            kmf.init(ks, password);


            sslContext.init(kmf.getKeyManagers(),
                    trustAllCerts,
                    new SecureRandom());
        }
        else
        {

            // Unlike null, an empty key manager array means no key managers at all, rather than
            // the platform defaults, so no client certificate can be offered.
            sslContext.init(new KeyManager[0],
                    trustAllCerts,
                    new SecureRandom());
        }
        return sslContext.getSocketFactory();
    }

    /**
     * Classe que implementa X509TrustManager para confiar em qualquer
     * certificado.
     */
    private static class ClientTrustManager implements X509TrustManager
    {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException
        {
            //do nothing
        }

        /**
         * Returning without throwing is how X509TrustManager signals acceptance, so every chain
         * and auth type passes.
         */
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException 
        {
            //do nothing
        }

        @Override
        public X509Certificate[] getAcceptedIssuers()
        {
            return new X509Certificate[0];
        }
    }
    // </editor-fold>

}
