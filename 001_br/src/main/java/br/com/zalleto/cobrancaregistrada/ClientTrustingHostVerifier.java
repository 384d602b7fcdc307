/*
 * Decides hostname verification for TLS connections by checking the requested host against a fixed
 * set of names filled once when the class loads. The set lives in a static list shared by every
 * instance, so all verifiers accept the same names. The session passed to verify is never
 * consulted.
 */
package br.com.zalleto.cobrancaregistrada;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Aceita apenas os hosts conhecidos listados abaixo.
 */
public class ClientTrustingHostVerifier
        implements HostnameVerifier
{

    /**
     * Filled only by the static block below. contains scans the list with String.equals, so each
     * lookup costs one comparison per entry.
     */
    private static final List<String> HOSTS = new ArrayList<>();

    /**
     * Runs once at class initialization, before any verify call can happen, so the list is
     * complete by the time a connection uses it.
     */
    static
    {
        HOSTS.add("cobrancaonline.sicredi.com.br");
        HOSTS.add("api-parceiro.sicredi.com.br");
        HOSTS.add("barramento.caixa.gov.br");
        HOSTS.add("cobranca.bb.com.br");
        HOSTS.add("oauth.bb.com.br");
        HOSTS.add("oauth.hm.bb.com.br");
        HOSTS.add("cobranca.bradesconetempresa.b.br");
        HOSTS.add("api.sicoob.com.br");
        HOSTS.add("sandbox.sicoob.com.br");
        HOSTS.add("auth.sicoob.com.br");
        HOSTS.add("api.bb.com.br");
        HOSTS.add("api.hm.bb.com.br");
        HOSTS.add("bpag.me");
        HOSTS.add("parcela.botpag.com.br");
        HOSTS.add("jucesp.sp.gov.br");
        HOSTS.add("sisobrapref.receita.economia.gov.br");
        HOSTS.add("ymbdlb.santander.com.br");
        HOSTS.add("ymbcash.santander.com.br");
        HOSTS.add("api-pix.gerencianet.com.br");
        HOSTS.add("api-pix-h.gerencianet.com.br");
        HOSTS.add("qrpix.bradesco.com.br");
        HOSTS.add("qrpix-h.bradesco.com.br");
        HOSTS.add("api.banrisul.com.br");
        HOSTS.add("api-h.banrisul.com.br");
        HOSTS.add("ww20.banrisul.com.br");
        HOSTS.add("openapi.bradesco.com.br");
        HOSTS.add("proxy.api.prebanco.com.br");
        HOSTS.add("api.itau.com.br");
        HOSTS.add("api-piloto.itau.com.br");
        HOSTS.add("apimarket.itau.com.br");
        HOSTS.add("developer.itau.com.br");
        HOSTS.add("apisandbox.delbank.com.br");
        HOSTS.add("devportal-sandbox-apigw.cloud.itau.com.br");
        HOSTS.add("sandbox.devportal.itau.com.br");
        HOSTS.add("sts.itau.com.br");
        HOSTS.add("logindes.caixa.gov.br");
        HOSTS.add("api.caixa.gov.br");
        HOSTS.add("trust-pix.santander.com.br");
        HOSTS.add("trust-pix-h.santander.com.br");
        HOSTS.add("trust-sandbox.api.santander.com.br");
        HOSTS.add("trust-open.api.santander.com.br");
        HOSTS.add("loginservicos.caixa.gov.br");
        HOSTS.add("www.loginservicos.caixa.gov.br");
        HOSTS.add("sandbox.api.pagseguro.com");
        HOSTS.add("api.pagseguro.com");
        HOSTS.add("mtls.api.bb.com.br");
    }

    @Override
    public boolean verify(String hostname, SSLSession sslSession)
    {
        // Matching is exact and case-sensitive, so a host that differs only in letter case, or a
        // subdomain of a listed name, returns false and the connection is refused. A null hostname
        // also returns false.
        return HOSTS.contains(hostname);
    }
}
