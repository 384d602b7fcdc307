/*
 * Lets an admin authorize each bank agreement (FiConvenio) through an OAuth authorization-code
 * flow, then stores the tokens it returns. authorize() saves the agreement's bank and cedente
 * codes in two cookies and redirects the browser to the authorize endpoint. When the browser comes
 * back to this page, processAuthorizationCode() reads the code parameter and the cookies, loads
 * that agreement and raises requestToken. getToken() then trades the code for tokens and saves
 * them through ServiceCobrancaRegistrada. getToken() depends on fiConvenio and authorizationCode,
 * which only processAuthorizationCode() sets, so it must run after that call.
 */
package br.com.zalleto.servicosweb.mb.admin;

import br.com.zalleto.cobrancaregistrada.token.OAuthToken;
import br.com.zalleto.servicosweb.business.financeiro.ServiceCobrancaRegistrada;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.util.JsfUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.context.ExternalContext;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.LocalDateTime;
import org.omnifaces.util.Faces;

@ManagedBean
@ViewScoped
public class ConfiguracaoSicoobMB implements Serializable {

    /**
     * Static, so every instance shares it, and each init() overwrites it with the context path;
     * both the cookie writes and the cookie removals use this path.
     */
    private static String COOKIE_PATH;
    private final static String COOKIE_AUTH_CONVENIO = "auth-convenio";
    private final static String COOKIE_AUTH_BANCO = "auth-empresa";
    @EJB(name = "SessionBeanFinanceiro")
    private SessionBeanFinanceiroLocal ejbFinanceiro;
    @EJB
    private ServiceCobrancaRegistrada serviceCobrancaRegistrada;
    private List<FiConvenio> convenios;
    private FiConvenio fiConvenio;
    /**
     * Holds the code from the redirect between processAuthorizationCode() and getToken().
     */
    private String authorizationCode;
    /**
     * Set to true only when a code and both cookies arrived together; getToken() and init() reset
     * it to false.
     */
    private boolean requestToken;
    private String callbackUrl;

    @PostConstruct
    public void init() {
        COOKIE_PATH = Faces.getExternalContext().getRequestContextPath();
        convenios = ejbFinanceiro.recuperarConveniosSicoob(1);
        requestToken = false;
        // The same string is sent as redirect_uri by authorize() and getToken(); the regex drops
        // any trailing "?code=..." part so both requests carry the bare page URL.
        callbackUrl = ((HttpServletRequest) Faces.getExternalContext().getRequest()).getRequestURL().toString().replaceAll("(\\?code=.+)", "");
    }

    /**
     * Expected to run when the page loads on return from authorization; without the code parameter
     * or either cookie nothing is loaded and requestToken keeps its value.
     */
    public void processAuthorizationCode() {
        ExternalContext externalContext = Faces.getExternalContext();
        String convenio = Faces.getRequestCookie(COOKIE_AUTH_CONVENIO);
        String banco = Faces.getRequestCookie(COOKIE_AUTH_BANCO);

        if (externalContext.getRequestParameterMap().containsKey("code")
                && convenio != null && banco != null) {
            authorizationCode = externalContext.getRequestParameterMap().get("code");
            fiConvenio = ejbFinanceiro.recuperarFiConvenio(1, convenio, banco);
            requestToken = true;
        }

        // The cookies are removed on every call, whether or not a code arrived, so a later visit
        // cannot reuse an old agreement pair.
        Faces.removeResponseCookie(COOKIE_AUTH_BANCO, COOKIE_PATH);
        Faces.removeResponseCookie(COOKIE_AUTH_CONVENIO, COOKIE_PATH);
    }

    public void authorize(final FiConvenio convenio) {
        // Both the user key and the client id are required: client_id goes into the URL built
        // below and the user key into getToken()'s Authorization header.
        if (convenio.getChaveusuCnv() == null || convenio.getClientidCnv() == null) {
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.config.integracao.convenio.autorizacao.campos.required", null);
            return;
        }

        // A max age of -1 gives browser-session cookies; they carry the agreement's key across the
        // external redirect, where view state does not survive.
        Faces.addResponseCookie(COOKIE_AUTH_BANCO, convenio.getFiConvenioPK().getBancoCnv(), COOKIE_PATH, -1);
        Faces.addResponseCookie(COOKIE_AUTH_CONVENIO, convenio.getFiConvenioPK().getCedenteCnv(), COOKIE_PATH, -1);

        // The base URL comes from a system property, with a built-in default, chosen by
        // isProducao(); agency and account keep only digits, so "1234-5" becomes "12345".
        StringBuilder sb = new StringBuilder()
                .append((convenio.isProducao() ? System.getProperty("servicosweb.url.sicoob.oauth", "https://api.sicoob.com.br") : System.getProperty("servicosweb.url.sicoob.oauth.homologacao", "https://sandbox.sicoob.com.br")))
                .append("/oauth2/authorize")
                .append("?response_type=code")
                .append("&redirect_uri=").append(callbackUrl)
                .append("&client_id=").append(convenio.getClientidCnv())
                .append("&versaoHash=3")
                .append("&cooperativa=").append(convenio.getAgenciaCnv().replaceAll("[^0-9]", ""))
                .append("&contaCorrente=").append(convenio.getContaCnv().replaceAll("[^0-9]", ""))
                .append("&scope=cobranca_boletos_incluir%20cobranca_boletos_consultar");

        Faces.redirectPermanent(sb.toString(), new String[0]);
    }

    /**
     * requestToken is cleared first, so the page does not request the token again even if this
     * call fails.
     */
    public void getToken() {
        requestToken = false;
        Client client = null;
        try {
            Form data = new Form();
            data.param("grant_type", "authorization_code");
            data.param("code", authorizationCode);
            data.param("redirect_uri", callbackUrl);
            client = ClientBuilder.newClient();
            // Posts the code and the same redirect_uri as a form to the base URL plus /token, with
            // the stored user key sent as Basic credentials exactly as saved.
            Response response = client
                    .target((fiConvenio.isProducao()
                            ? System.getProperty("servicosweb.url.sicoob.oauth", "https://api.sicoob.com.br")
                            : System.getProperty("servicosweb.url.sicoob.oauth.homologacao", "https://sandbox.sicoob.com.br")))
                    .path("/token")
                    .request()
                    .header(HttpHeaders.AUTHORIZATION, "Basic " + fiConvenio.getChaveusuCnv())
                    .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_FORM_URLENCODED)
                    .post(Entity.form(data));

            if (response.getStatus() == Response.Status.OK.getStatusCode()) {
                OAuthToken token = response.readEntity(OAuthToken.class);
                // atualizar token
                Date now = new Date();
                // Access-token expiry is now plus expiresIn seconds, e.g. 300 at 10:00:00 gives
                // 10:05:00; the stored refresh-token expiry is kept while not yet past, otherwise
                // it becomes now plus 30 days.
                serviceCobrancaRegistrada.updateConvenio(fiConvenio.getFiConvenioPK().getCodEmpCnv(),
                        fiConvenio.getFiConvenioPK().getCedenteCnv(),
                        fiConvenio.getFiConvenioPK().getBancoCnv(),
                        token.getAccessToken(),
                        token.getRefresToken(),
                        LocalDateTime.fromDateFields(now).plusSeconds(token.getExpiresIn()).toDate(TimeZone.getDefault()),
                        fiConvenio.getDtaExpRefreshTokenCnv() != null && !fiConvenio.getDtaExpRefreshTokenCnv().before(now)
                        ? fiConvenio.getDtaExpRefreshTokenCnv()
                        : LocalDateTime.fromDateFields(now).plusDays(30).toDate());

                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.config.integracao.convenio.autorizacao.sucesso", null);
                // Reloads the agreement list so the page shows the saved tokens.
                init();
            } else {
                // Any status other than 200 shows the status and the response body to the user.
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_admin",
                        "admin.config.integracao.convenio.autorizacao.erro",
                        new Object[]{response.getStatus() + " - " + response.readEntity(String.class)});
            }
        } catch (Exception ex) {
            Logger.getLogger(ConfiguracaoSicoobMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage(ex);
        } finally {
            // The client is closed on every path, including a failed post or save.
            if (client != null) {
                client.close();
            }
        }
    }

    public List<FiConvenio> getConvenios() {
        return convenios;
    }

    public void setConvenios(List<FiConvenio> convenios) {
        this.convenios = convenios;
    }

    public boolean isRequestToken() {
        return requestToken;
    }

    public void setRequestToken(boolean requestToken) {
        this.requestToken = requestToken;
    }

}
