/*
 * Registers a collection slip with the Banrisul API and returns the raw HTTP response.
 * registrarTitulo first calls getToken for an OAuth2 client-credentials token, then builds a
 * BanrisulHibridoRequest through getBody and the montarDados helpers, turns it into JSON with
 * Gson, strips accents and posts it through a client built from the instance certificate. Every
 * request reads the same instance state: certificate, password, environment flag and issuing
 * company. The environment flag picks both the base URL and the environment code written into the
 * body, so the two always agree.
 */
package br.com.zalleto.cobrancaregistrada.banrisul;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;
import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.banrisul.model.api.Baixa;
import br.com.zalleto.cobrancaregistrada.banrisul.model.api.BanrisulHibridoRequest;
import br.com.zalleto.cobrancaregistrada.banrisul.model.api.Instrucoes;
import br.com.zalleto.cobrancaregistrada.banrisul.model.api.Juros;
import br.com.zalleto.cobrancaregistrada.banrisul.model.api.Multa;
import br.com.zalleto.cobrancaregistrada.banrisul.model.api.PagParcial;
import br.com.zalleto.cobrancaregistrada.banrisul.model.api.Pagador;
import br.com.zalleto.cobrancaregistrada.banrisul.model.api.Sacador;
import br.com.zalleto.cobrancaregistrada.banrisul.model.api.Titulo;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.cobrancaregistrada.token.OAuth2Details;
import br.com.zalleto.cobrancaregistrada.token.OAuthUtils;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;

/**
 * Implementação da interface {@link CobrancaRegistrada} para o banco Banrisul
 */
public class CobrancaRegistradaHibridaBanrisul implements CobrancaRegistrada {

    /**
     * Read once at class load from a system property, falling back to the built-in default when
     * the property is absent.
     */
    private static final String API_URL_HOMOLOCAO = System.getProperty("servicosweb.url.banrisul.api.homologacao", "https://apidev.banrisul.com.br");

    /**
     * Chosen instead of the homologation URL whenever isProducao is true; both TOKEN_PATH and
     * REGISTRO_PATH are appended to whichever base is chosen.
     */
    private static final String API_URL_PRODUCAO = System.getProperty("servicosweb.url.banrisul.api", "https://api.banrisul.com.br");
    private static final String TOKEN_PATH = "/auth/oauth/v2/token";
    private static final String REGISTRO_PATH = "/cobranca/v1/boletos";
    /**
     * Used for the HTTP client in registrarTitulo and, only when senha is also non-null, attached
     * to the token request in getToken.
     */
    private byte[] certificado;
    private String senha;
    private boolean isProducao;

    /**
     * Supplies the name, CNPJ, address and CEP of the sacador block on every slip this instance
     * registers.
     */
    private GrCadEmpresa grCadEmpresa;
    /**
     * Formats the due and issue dates as yyyy-MM-dd text; SimpleDateFormat keeps mutable state, so
     * calls on one instance share this formatter.
     */
    private final SimpleDateFormat sdfData = new SimpleDateFormat("yyyy-MM-dd");
    private static final DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));

    public CobrancaRegistradaHibridaBanrisul(byte[] certificado, String senha, Boolean isProducao, GrCadEmpresa grCadEmpresa) {
        // Each instance keeps its own certificate, password, environment and company.
        this.certificado = certificado;
        this.senha = senha;
        // The Boolean argument is unboxed into a primitive here, so passing null throws
        // NullPointerException.
        this.isProducao = isProducao;
        this.grCadEmpresa = grCadEmpresa;
    }

    /**
     * The HTTP status isn't inspected, so a rejection from the bank comes back as a normal return
     * value and the caller must read the response's status and body.
     */
    @Override
    public Object registrarTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, String auxiliar, Integer numeroDias) throws ZalletoException {
        try {
            //recuperando o token
            Object token = getToken(fiGuiaregistrada.getFiConvenio().getClientidCnv(), fiGuiaregistrada.getFiConvenio().getSecretCnv() );

            //Montando o json
            Gson gson = new Gson().newBuilder().setDateFormat("dd.MM-yyyy'T'HH:mm:ss-03:00").create();
            // unaccent runs on the finished JSON text, so accented characters in every string
            // field, such as names and addresses, are replaced before sending.
            String json = ServicosWebUtils.unaccent(gson.toJson(getBody(fiGuiaregistrada, cadastro, nossoNumero, valorJuros, valorMulta, numeroDias)));

            //montando o target
            Client client
                    = JAXRSClientTrusting
                    .getClient(certificado, senha != null ? senha.toCharArray() : null)
                    .register(new LoggingJSONFilter());

            //enviando a requisicao
            return client
                    .target(isProducao ? API_URL_PRODUCAO :API_URL_HOMOLOCAO)
                    .path(REGISTRO_PATH)
                    .request()
                    .header("Authorization", "Bearer " + token)
                    .header("X-Application-Key", fiGuiaregistrada.getFiConvenio().getClientidCnv())
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .post(Entity.json(json));

        } catch (Exception e) {
            // Every failure, including parsing and HTTP client errors, reaches the caller as
            // ZalletoException.
            throw new ZalletoException(e);
        }
    }

    /**
     * Returns the access token string only on success; invalid input, a details object that isn't
     * an access-token request, or a token that fails OAuthUtils.isValid all end in a
     * ZalletoException carrying the client ID.
     */
    @Override
    public Object getToken(String clientID, String clientSecret) throws ZalletoException {
        //montando os dados de autenticacao
        OAuth2Details oauthDetails = OAuthUtils.createOAuthDetails(
                (isProducao ? API_URL_PRODUCAO :API_URL_HOMOLOCAO) + TOKEN_PATH,
                "client_credentials",
                null,
                clientID,
                clientSecret
        );

        //definindo o certificado
        if (certificado != null && senha != null) {

            // The certificate travels with the token request only when both it and the password
            // are present; otherwise the token is requested without one.
            oauthDetails.setCertificate(certificado);
            oauthDetails.setCertificatePassword(senha);

        }

        //validando os dados e recuperando o token
        if (!OAuthUtils.isValidInput(oauthDetails)) {

            // Invalid OAuth input throws right away, before any token request is made.
            throw new ZalletoException(MessageFormat.format("Dados de autenticação inválidos. ClientID: {0}", clientID));

        } else if (oauthDetails.isAccessTokenRequest()) {

            String accessToken = OAuthUtils.getAccessTokenClient(oauthDetails);

            // An invalid token falls through to the final throw instead of being returned.
            if (OAuthUtils.isValid(accessToken)) {

                return accessToken;

            }

        }

        //caso encontre problema
        throw new ZalletoException(MessageFormat.format("Não foi possível recuperar o token. ClientID: {0}", clientID));
    }

    private BanrisulHibridoRequest getBody(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, Integer numeroDias) throws ZalletoException
    {
        BanrisulHibridoRequest banrisulHibridoRequest = new BanrisulHibridoRequest();
        // The code comes from the same isProducao flag that picks the URL, so the body's
        // environment and the endpoint always match.
        banrisulHibridoRequest.setAmbiente(isProducao ? Ambiente.PRODUCAO.codigo : Ambiente.HOMOLOGACAO.codigo);
        banrisulHibridoRequest.setTitulo(montarDadosTitulo(fiGuiaregistrada, cadastro, nossoNumero, valorJuros, valorMulta, numeroDias));

        return banrisulHibridoRequest;
    }

    /**
     * Updated values win over originals when non-null: a set reissue date replaces the issue date,
     * an updated due date replaces the due date, and valorAtualizado replaces valor before
     * rounding.
     */
    private Titulo montarDadosTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, Integer numeroDias)
    {
        Date dataVencimento = (fiGuiaregistrada.getDataVencimentoAtualizada() == null ? fiGuiaregistrada.getDataVencimento() : fiGuiaregistrada.getDataVencimentoAtualizada());
        Date dataEmissao = (fiGuiaregistrada.getDatareemissaoFrg() == null ? fiGuiaregistrada.getDtemissaoFrg() : fiGuiaregistrada.getDatareemissaoFrg());

        Titulo titulo = new Titulo();

        titulo.setSacador(montarDadosSacador(fiGuiaregistrada));
        titulo.setPagador(montarDadosPagador(cadastro));
        titulo.setInstrucoes(montarDadosInstrucoes(valorJuros, valorMulta, numeroDias));
        titulo.setPagParcial(montarDadosPagamentoParcial());
        // Non-digits are stripped before parsing, so "123.456-7" becomes 1234567. A number with no
        // digits throws NumberFormatException, which registrarTitulo wraps in ZalletoException.
        titulo.setNossoNumero(Long.valueOf(nossoNumero.replaceAll("[^0-9]", "")));
        titulo.setSeuNumero(String.valueOf(fiGuiaregistrada.getNnumeroFrg().intValue()));
        titulo.setDataVencimento(sdfData.format(dataVencimento));
        // The amount goes through double into BigDecimal before Formatacao.round is applied.
        titulo.setValorNominal(Formatacao.round(BigDecimal.valueOf((fiGuiaregistrada.getValorAtualizado() != null ? fiGuiaregistrada.getValorAtualizado(): fiGuiaregistrada.getValor()).doubleValue())));
        titulo.setEspecie(TipoEspecie.DUPLICATA_MERCANTIL.codigo);
        titulo.setDataEmissao(sdfData.format(dataEmissao));

        return titulo;
    }

    private Sacador montarDadosSacador(FiGuiaregistrada fiGuiaregistrada)
    {
        Sacador sacador = new Sacador();
        // The issuer is always sent as a legal entity, with data from grCadEmpresa rather than
        // from the slip.
        sacador.setTipoPessoa("J");
        sacador.setNome(grCadEmpresa.getNomeEmp());
        sacador.setCpfCnpj(grCadEmpresa.getCnpjEmp());
        // Street and number are joined with a comma, so street "Rua A" and number "100" become
        // "Rua A, 100".
        sacador.setEndereco(grCadEmpresa.getLograEmp() + ", " + grCadEmpresa.getNumeroEmp());
        sacador.setCep(grCadEmpresa.getCepEmp());

        return sacador;
    }

    private Pagador montarDadosPagador(CadastroModuloVO cadastro)
    {
        Pagador pagador = new Pagador();
        // Exactly 11 characters is taken as an individual's CPF ("F"); any other length is sent as
        // a company ("J").
        pagador.setTipoPessoa(cadastro.getContribuinteCnpjCpf().length() == 11 ? "F" : "J");
        // The document must hold digits only, since Long.parseLong throws on punctuation such as
        // "123.456.789-09"; registrarTitulo wraps that failure.
        pagador.setCpfCnpj(Long.parseLong(cadastro.getContribuinteCnpjCpf()));
        // Name, address and city are cut to 40, 35 and 15 characters; shorter values pass
        // unchanged.
        pagador.setNome(cadastro.getContribuinteNome().length() > 40 ? cadastro.getContribuinteNome().substring(0, 40) : cadastro.getContribuinteNome());
        pagador.setEndereco(cadastro.getEnderecoCompleto().length() > 35 ? cadastro.getEnderecoCompleto().substring(0, 35) : cadastro.getEnderecoCompleto());
        // Parsed as an integer, so the CEP must be digits only and leading zeros are dropped,
        // "01310100" becoming 1310100.
        pagador.setCep(Integer.parseInt(cadastro.getContribuinteCEP()));
        pagador.setCidade(cadastro.getContribuinteMunicipio().length() > 15 ? cadastro.getContribuinteMunicipio().substring(0, 15) : cadastro.getContribuinteMunicipio());
        pagador.setUf(cadastro.getContribuinteUf());
        pagador.setAceite("A");

        return pagador;
    }

    private PagParcial montarDadosPagamentoParcial()
    {
        PagParcial pagParcial = new PagParcial();
        // Partial payment is refused, and a payment of a different amount is not accepted.
        pagParcial.setAutoriza(PagParcialTypes.Autoriza.NAO_AUTORIZADO.codigo);
        pagParcial.setCodigo(PagParcialTypes.Codigo.NAO_ACEITAR_DIVERGENTE.codigo);

        return pagParcial;
    }

    private Instrucoes montarDadosInstrucoes(Double valorJuros, Double valorMulta, Integer numeroDias)
    {
        Instrucoes instrucoes = new Instrucoes();

        Juros juros = new Juros();
        // Interest is always sent as exempt here, whatever the juros value passed in.
        juros.setCodigo(TipoJuros.ISENTO.codigo);
        instrucoes.setJuros(juros);

        Baixa baixa = new Baixa();
        baixa.setCodigo((short) 1);
        baixa.setPrazo((short) 0);
        instrucoes.setBaixa(baixa);

        // valorMulta is unboxed, so null throws NullPointerException; zero or negative leaves the
        // fine block out, while 2.0 sends a 2.0 percentage fine.
        if(valorMulta > 0)
        {
            Multa multa = new Multa();
            multa.setCodigo(TipoMulta.PERCENTUAL.codigo);
            multa.setTaxa(BigDecimal.valueOf(valorMulta));
            instrucoes.setMulta(multa);
        }

        return instrucoes;
    }

    /**
     * The single-letter code is what goes into the request's environment field.
     */
    public enum Ambiente {
        PRODUCAO("P"),
        HOMOLOGACAO("T"),;

        private final String codigo;

        Ambiente(String codigo) {
            this.codigo = codigo;
        }
    }

    /**
     * montarDadosTitulo uses only DUPLICATA_MERCANTIL; the other kinds are available codes.
     */
    public enum TipoEspecie {
        DUPLICATA_MERCANTIL(new Short("2")),
        DUPLICATA_SERVICO(new Short("4")),
        CARTAO_CREDITO(new Short("31")),
        BOLETO_PROPOSTA(new Short("31")),
        OUTROS(new Short("99")),
        ;

        /**
         * Private, but readable from the enclosing class because the enum is nested inside it.
         */
        private final short codigo;

        TipoEspecie(short codigo) {
            this.codigo = codigo;
        }
    }

    public enum TipoJuros {
        VALOR_POR_DIA(new Short("1")),
        TAXA_MENSAL(new Short("2")),
        ISENTO(new Short("3")),;

        private final short codigo;

        TipoJuros(short codigo) {
            this.codigo = codigo;
        }
    }

    public enum TipoMulta {
        VALOR_FIXO(new Short("1")),
        PERCENTUAL(new Short("2")),;

        private final short codigo;

        TipoMulta(short codigo) {
            this.codigo = codigo;
        }
    }

    /**
     * Groups the two code sets of the partial-payment block: whether partial payment is allowed
     * and how divergent amounts are handled.
     */
    public interface PagParcialTypes{
        enum Autoriza {
            NAO_AUTORIZADO(new Short("1")),
            AUTORIZADO(new Short("2")),
            ;

            private final short codigo;

            Autoriza(short codigo) {
                this.codigo = codigo;
            }
        }

        enum Codigo {
            ACEITA_QUALQUER_VALOR(new Short("1")),
            VALOR_MINIMO_MAXIMO(new Short("2")),
            NAO_ACEITAR_DIVERGENTE(new Short("3")),;

            private final short codigo;

            Codigo(short codigo) {
                this.codigo = codigo;
            }
        }
    }

    /**
     * Normalizes a CEP to the NNNNN-NNN form: null or empty gives "00000-000", non-digits are
     * stripped, the digits are left-padded to eight and a hyphen goes after the fifth, so
     * "1310100" becomes "01310100" and then "01310-100".
     */
    private static String formatarCEP(String cep) {
        if (cep == null || cep.isEmpty()) {
            return "00000-000";
        }

        // Remove caracteres não numéricos (se houver)
        cep = cep.replaceAll("\\D", "");

        // Completa o CEP com zeros à esquerda até 8 dígitos
        cep = String.format("%08d", Long.parseLong(cep));

        // Adiciona o hífen entre os 5 primeiros e os demais dígitos
        return cep.substring(0, 5) + "-" + cep.substring(5);
    }
}
