/*
 * Turns a stored guide and the payer's registration data into an EmissaoRequest and posts it as
 * JSON to the emission path of a boleto web service. getToken posts to the authentication path.
 * registrarTitulo takes the token from that step as its token argument, so authentication comes
 * first. Both calls build a fresh client against the same base URL.
 */
package br.com.zalleto.cobrancaregistrada.sicredi.v1;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;

import br.com.zalleto.cobrancaregistrada.sicredi.v1.enums.EspecieDocumento;
import br.com.zalleto.cobrancaregistrada.sicredi.v1.enums.TipoJurosDesconto;
import br.com.zalleto.cobrancaregistrada.sicredi.v1.model.EmissaoRequest;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;

import org.apache.commons.lang3.StringUtils;

/**
 * Only the emission call is shown here. Any transport failure in it is wrapped in
 * ZalletoException. The authentication call lets client exceptions propagate.
 */
@Deprecated
public class CobrancaRegistradaSicredi implements CobrancaRegistrada {

    /**
     * Read once, when the class loads, from the system property, with the literal as fallback.
     * Setting the property after the class is loaded has no effect.
     */
    private static final String REST_URI = System.getProperty("servicosweb.url.sicredi.ecomm", "https://cobrancaonline.sicredi.com.br/sicredi-cobranca-ws-ecomm-api/ecomm/v1/boleto");

    private static final String HEALTH_ENDPOINT = "/health";
    private static final String AUTENTICACAO_ENDPOINT = "/autenticacao";
    private static final String REGISTRO_ENDPOINT = "/emissao";

    /**
     * Formats both the due date and the discount date as day/month/four-digit year. It is shared
     * by every call on the same instance.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    public CobrancaRegistradaSicredi() {
    }

    /**
     * Returns whatever post yields, a JAX-RS Response, with no status check. Exceptions thrown
     * before the try block, such as from null guide or registration fields, propagate unwrapped.
     */
    @Override
    public Object registrarTitulo(FiGuiaregistrada fiGuiaregistrada,
            CadastroModuloVO cadastro,
            String nossoNumero,
            Double valorJuros,
            Double valorMulta,
            String token,
            Integer numeroDias) throws ZalletoException {

        // The updated due date, when present, wins over the original. The emission date follows
        // the same rule with the reemission date.
        Date dataVencimento = fiGuiaregistrada.getDataVencimentoAtualizada() == null ? fiGuiaregistrada.getDataVencimento() : fiGuiaregistrada.getDataVencimentoAtualizada();
        Date dataEmissao = fiGuiaregistrada.getDatareemissaoFrg() == null ? fiGuiaregistrada.getDtemissaoFrg() : fiGuiaregistrada.getDatareemissaoFrg();

        Calendar emissao = Calendar.getInstance();
        emissao.setTime(dataEmissao);

        // Keeps digits only, so "12/3456-7" becomes "1234567". A null argument throws
        // NullPointerException here.
        nossoNumero = nossoNumero.replaceAll("[^0-9]", "");

        // Null rates become zero, so the positive checks below leave interest and fine out of the
        // request.
        if (valorJuros == null) {
            valorJuros = 0D;
        }

        if (valorMulta == null) {
            valorMulta = 0D;
        }

        EmissaoRequest emissaoRequest = new EmissaoRequest();

        emissaoRequest.setAgencia(fiGuiaregistrada.getFiConvenio().getAgenciaCnv());
        // Posto is the two characters at indexes 4 and 5 of the cedente code, and cedente is its
        // last five. For "1234567890" that gives "56" and "67890". A code shorter than six
        // characters throws StringIndexOutOfBoundsException.
        emissaoRequest.setPosto(fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv().substring(4, 6));
        emissaoRequest.setCedente(StringUtils.right(fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv(), 5));
        emissaoRequest.setNossoNumero(nossoNumero);
        // Only an 11-character document sends person type "1", the same code as TipoPessoa.FISICA;
        // any other length sends "2". The raw value is measured, so punctuation counts toward the
        // length.
        emissaoRequest.setTipoPessoa(cadastro.getContribuinteCnpjCpf().length() == 11 ? "1" : "2");
        emissaoRequest.setCpfCnpj(cadastro.getContribuinteCnpjCpf());
        emissaoRequest.setNome(StringUtils.truncate(cadastro.getContribuinteNome(), 40));
        emissaoRequest.setEndereco(StringUtils.truncate(cadastro.getEnderecoCompleto(), 40));
        emissaoRequest.setCidade(StringUtils.truncate(cadastro.getContribuinteMunicipio(), 25));
        emissaoRequest.setUf(cadastro.getContribuinteUf());
        // A blank or null postcode or phone goes out as an empty string. Otherwise non-digits are
        // dropped and the result is cut to 8 or 12 digits, so "01310-100" becomes "01310100".
        emissaoRequest.setCep(cadastro.getContribuinteCEP() == null || cadastro.getContribuinteCEP().trim().isEmpty() ? "" : StringUtils.truncate(cadastro.getContribuinteCEP().replaceAll("[^0-9]", ""), 8));
        emissaoRequest.setTelefone(cadastro.getContribuinteTelefone() == null || cadastro.getContribuinteTelefone().trim().isEmpty() ? "" : StringUtils.truncate(cadastro.getContribuinteTelefone().replaceAll("[^0-9]", ""), 12));
        emissaoRequest.setEspecieDocumento(EspecieDocumento.DUPLICATA_MERCANTIL.getDominio());
        emissaoRequest.setCodigoSacadorAvalista("");
        emissaoRequest.setSeuNumero(String.valueOf(fiGuiaregistrada.getNnumeroFrg().intValue()));
        emissaoRequest.setDataVencimento(sdf.format(dataVencimento));
        emissaoRequest.setValor(Formatacao.round(BigDecimal.valueOf((fiGuiaregistrada.getValorAtualizado() != null ? fiGuiaregistrada.getValorAtualizado() : fiGuiaregistrada.getValor()).doubleValue())));

        emissaoRequest.setTipoDesconto(TipoJurosDesconto.VALOR.getDominio());

        // A discount is sent only when strictly positive, and the due date is used as its date.
        if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(0D) > 0) {
            emissaoRequest.setValorDesconto1(Formatacao.round(BigDecimal.valueOf(fiGuiaregistrada.getValorDescontoFrg().doubleValue())));
            emissaoRequest.setDataDesconto1(sdf.format(dataVencimento));
        }

        // Interest is flagged as a percentage. new BigDecimal(double) keeps the double's exact
        // binary expansion, so 0.1 becomes 0.1000000000000000055..., and only then is
        // Formatacao.round applied.
        if (valorJuros.compareTo(0D) > 0) {
            emissaoRequest.setTipoJuros(TipoJurosDesconto.PERCENTUAL.getDominio());
            emissaoRequest.setJuros(Formatacao.round(new BigDecimal(valorJuros.doubleValue()), 2, true));
        }

        if (valorMulta.compareTo(0D) > 0) {
            emissaoRequest.setMultas(Formatacao.round(new BigDecimal(valorMulta.doubleValue()), 2, true));
        }

        emissaoRequest.setInformativo("");
        emissaoRequest.setMensagem("");
        emissaoRequest.setCodigoMensagem("");

        try {
            return ClientBuilder.newClient().target(REST_URI)
                    .path(REGISTRO_ENDPOINT)
                    .request()
                    .header("token", token)
                    .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON)
                    .post(Entity.json(emissaoRequest));
        } catch (Exception ex) {
            throw new ZalletoException(ex);
        }
    }

    /**
     * Sends an empty JSON string as the body, with the client ID in the "token" header.
     */
    @Override
    public Object getToken(String clientID, String clientSecret) throws ZalletoException {
        Client client = ClientBuilder.newClient();

        return client.target(REST_URI)
                .path(AUTENTICACAO_ENDPOINT)
                .request()
                .header("token", clientID)
                .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON)
                .post(Entity.json(""));
    }

}
