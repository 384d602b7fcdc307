/*
 * Shared base for Pix charge clients. It fetches OAuth client-credentials tokens for a configured
 * scope and URL, optionally presenting a client certificate. It also builds the CobrancaRequest
 * body from a PixVO: COBV and ARRECADACAO charges get a due date, while others get an expiry in
 * seconds counted to the end of the due day. Subclasses reuse the protected certificate, password
 * and production flag.
 */
package br.com.zalleto.pix;

import br.com.zalleto.cobrancaregistrada.token.OAuth2Details;
import br.com.zalleto.cobrancaregistrada.token.OAuthUtils;
import br.com.zalleto.pix.model.Calendario;
import br.com.zalleto.pix.model.CobrancaRequest;
import br.com.zalleto.pix.model.Devedor;
import br.com.zalleto.pix.model.InfoAdicional;
import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.pix.model.Valor;
import br.com.zalleto.servicosweb.enums.financeiro.TipoPix;
import br.com.zalleto.servicosweb.exception.ServicosWebException;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

public class GerarPixBase {

    /**
     * Each GerarPixBase has its own, as each charge gets a new client. Due dates are sent as
     * yyyy-MM-dd with no time part.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Scope and token URL are fixed per instance and sent with every token request.
     */
    private final String SCOPE;
    private final String OAUTH_URL;

    protected final byte[] certificado;
    protected final String senha;
    protected boolean producao;

    public GerarPixBase(String scope, String oauthUrl, byte[] certificado, String senha, boolean producao) {
        this.SCOPE = scope;
        this.OAUTH_URL = oauthUrl;
        this.certificado = certificado;
        this.senha = senha;
        this.producao = producao;
    }

    /**
     * Same two-decimal, dot-separated format as the payload amount, so 1500.5 gives "1500.50".
     */
    protected String formatarValor(Double valor) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setGroupingUsed(false);
        return decimalFormat.format(valor);
    }

    /**
     * Builds client-credentials details, adds the certificate and password only when a certificate
     * exists, and returns the token only if validation passes. Any other path ends in a
     * ServicosWebException that names the client id.
     */
    protected String recuperarToken(String clientID, String clientSecret, boolean isProducao) throws ZalletoException {

        OAuth2Details oauthDetails = OAuthUtils.createOAuthDetails(OAUTH_URL, "client_credentials", SCOPE, clientID, clientSecret);

        if (certificado != null) {
            oauthDetails.setCertificate(certificado);
            oauthDetails.setCertificatePassword(senha);
        }

        // Invalid details throw right away, before any token request is made.
        if (!OAuthUtils.isValidInput(oauthDetails)) {
            throw new ServicosWebException(MessageFormat.format("Dados de autenticação inválidos. ClientID: {0}", clientID));
        }

        // When the details are not an access-token request, or the returned token is invalid,
        // control falls through to the final throw.
        if (oauthDetails.isAccessTokenRequest()) {
            String accessToken = OAuthUtils.getAccessToken(oauthDetails);
            if (OAuthUtils.isValid(accessToken)) {
                return accessToken;
            }
        }

        throw new ServicosWebException(MessageFormat.format("Não foi possível recuperar o token. ClientID: {0}", clientID));
    }

    /**
     * Counts whole seconds from emission to 23:59:59.999 on the due day, and new charges start 5
     * seconds after emission. For example, a new charge emitted at 23:00:00 on its due day runs
     * from 23:00:05, which gives 3594 seconds. Updates add no offset.
     */
    protected long getSegundosExpiracao(Date dataVencimento, Date dataEmissao, Boolean isAtualizacao) {
        DateTime dtVencimento = new DateTime(dataVencimento).withTime(23, 59, 59, 999);
        DateTime dtEmissao = new DateTime(dataEmissao).plusSeconds(isAtualizacao ? 0 : 5);
        long segundos = Seconds.secondsBetween(dtEmissao, dtVencimento).getSeconds();
        // A due date at or before the shifted emission time would give zero or negative seconds,
        // so one full day is used instead.
        if (segundos <= 0) {
            segundos = 86400; // Segundos em dia
        }
        return segundos;
    }

    protected CobrancaRequest getRequest(final PixVO pixVO, final Boolean isAtualizacao) {
        CobrancaRequest cobv = new CobrancaRequest();

        Calendario calendario = new Calendario();
        // Due-date charges send only a yyyy-MM-dd date with zero days of validity after it, while
        // other types send the relative expiry instead.
        if (pixVO.getTipoPix() == TipoPix.COBV || pixVO.getTipoPix() == TipoPix.ARRECADACAO) {
            calendario.setDataDeVencimento(dateFormat.format(pixVO.getDataVencimento()));
            calendario.setValidadeAposVencimento(0l);
        } else {
            calendario.setExpiracao(getSegundosExpiracao(pixVO.getDataVencimento(), pixVO.getDataEmissao(), isAtualizacao));
        }

        cobv.setCalendario(calendario);

        cobv.setChave(pixVO.getChaveDict());

        Valor valor = new Valor();
        // The BigDecimal amount passes through double before it is formatted to two decimals.
        valor.setOriginal(formatarValor(pixVO.getValorOriginal().doubleValue()));
        cobv.setValor(valor);

        Devedor devedor = new Devedor();
        devedor.setNome(pixVO.getNome());
        devedor.setDocumento(pixVO.getDocumento());
        devedor.setEmail(pixVO.getEmail());
        cobv.setDevedor(devedor);

        // The barcode is added as the single extra info entry whenever it is non-null, even if it
        // is empty.
        if (pixVO.getCodigoBarras() != null) {
            InfoAdicional infoAdicional = new InfoAdicional();
            infoAdicional.setNome("codigo_de_barras");
            infoAdicional.setValor(pixVO.getCodigoBarras());

            List<InfoAdicional> informacoes = new ArrayList<>(1);
            informacoes.add(infoAdicional);
            cobv.setInfoAdicionais(informacoes);
        }

        return cobv;
    }
}
