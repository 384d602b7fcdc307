/*
 * Registers a billing slip with a remote REST service. registrarTitulo turns a guide and the
 * payer's registration data into a RegistrarTitulo payload through montarTitulo and posts it as
 * JSON. It authorizes with the agreement's secret. The JAX-RS Response is returned as the Object
 * result without its status or body being read. The client and base URI are static, built once per
 * class load and shared by every instance.
 */
package br.com.zalleto.cobrancaregistrada.banpara;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;
import br.com.zalleto.cobrancaregistrada.banpara.model.Controle;
import br.com.zalleto.cobrancaregistrada.banpara.model.RegistrarTitulo;
import br.com.zalleto.cobrancaregistrada.banpara.model.Titulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;

public class CobrancaRegistradaBanpara implements CobrancaRegistrada
{

    private static final String REST_URI = System.getProperty("servicosweb.url.banpara", "https://crb.banpara.b.br/crb-service");
    private static final String REGISTRO_ENDPOINT = "/titulo/registrar";
    private static final String ALTERAR_ENDPOINT = "/titulo/alterar";
    private static final String DEVOLVER_ENDPOINT = "/titulo/devolver";
    private static final String CONSULTAR_ENDPOINT = "/titulo/consultar";

    private static final String DATA_FORMAT = "yyyMMdd";

    /**
     * A plain default client, so TLS uses the platform's default trust and hostname checks rather
     * than the helpers in this package.
     */
    private static final Client CLIENT = ClientBuilder.newBuilder().build();

      @Override
    public Object registrarTitulo(FiGuiaregistrada guia,
                                  final CadastroModuloVO modulo,
                                  final String nossoNumero,
                                  final Double valorJuros,
                                  final Double valorMulta,
                                  final String instrucaoAuxiliar,
                                  final Integer diasProtesto
    ) throws ZalletoException
    {
        // Built outside the try, so a NumberFormatException from nossoNumero or a
        // NullPointerException from missing guide data reaches the caller unwrapped, not as
        // ZalletoException.
        RegistrarTitulo registrarTitulo = montarTitulo(guia, modulo, nossoNumero);
        try
        {
            WebTarget target = CLIENT
                                        .target(REST_URI)
                                        .path(REGISTRO_ENDPOINT);

            // valorJuros, valorMulta, instrucaoAuxiliar and diasProtesto never reach the payload.
            // An error HTTP status comes back inside the Response rather than as an exception.
            return target.request()
                            .header(HttpHeaders.AUTHORIZATION, guia.getFiConvenio().getSecretCnv())
                            .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON)
                            .post(Entity.entity(registrarTitulo, MediaType.APPLICATION_JSON));
        }
        catch (final Exception e)
        {
            // Connection and serialization failures during the call are wrapped as
            // ZalletoException.
            throw new ZalletoException(e);
        }
    }
    
    private RegistrarTitulo montarTitulo(FiGuiaregistrada guia, CadastroModuloVO cadastro, String nossoNumero)
    {
        String cnv = guia.getFiConvenio().getClientidCnv();
        // Whenever they are non-null, an updated due date replaces the original and a reissue date
        // replaces the original issue date.
        Date dtVencimento = guia.getDataVencimentoAtualizada() == null ? guia.getDataVencimento() : guia.getDataVencimentoAtualizada();
        Date dtEmissao = guia.getDatareemissaoFrg() == null ? guia.getDtemissaoFrg() : guia.getDatareemissaoFrg();

        Controle controle = new Controle();
        controle.setSgLegado(cnv);
        controle.setNrConvenio(guia.getFiConvenio().getFiConvenioPK().getCedenteCnv());
        // The remittance code is the agreement client ID followed by a 17-digit timestamp running
        // from year down to millisecond.
        controle.setCdRemessa(cnv + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
        controle.setNrLote(guia.getFiGuiaregistradaPK().getIdFrg());

        
        Titulo titulo = new Titulo();
        titulo.setTpTitulo("DUPME");
        titulo.setNrDocumento(String.valueOf(guia.getNnumeroFrg().intValue()));
        // The updated amount is preferred. When both amounts are null, doubleValue throws
        // NullPointerException.
        Number val = guia.getValorAtualizado() != null ? guia.getValorAtualizado() : guia.getValor();                
        titulo.setVlrNominal(Formatacao.round(BigDecimal.valueOf(val.doubleValue())));
        titulo.setDtVencimento(new SimpleDateFormat(DATA_FORMAT).format(dtVencimento));
        titulo.setDtEmissao(new SimpleDateFormat(DATA_FORMAT).format(dtEmissao));
        // parseInt accepts only an optional sign and digits within int range, so a value such as
        // "12345678901" throws.
        titulo.setNrNossoNumero(Integer.parseInt(nossoNumero));
        titulo.setNrDiasLimitPgt(1);
        // The person type follows the document length. An 11-character value such as a CPF gives
        // "F". Any other length, for example a 14-character CNPJ or a CPF written with dots and a
        // dash, gives "J".
        titulo.setTpPessoa(cadastro.getContribuinteCnpjCpf().length() == 11 ? "F" : "J");
        titulo.setCnpjCpf(cadastro.getContribuinteCnpjCpf());
        titulo.setRazaoSocial(cadastro.getContribuinteNome());
        titulo.setResponsavel(cadastro.getContribuinteNome());
        titulo.setNrCep(cadastro.getContribuinteCEP());
        titulo.setLogradouro(cadastro.getContribuinteLogradouro());
        titulo.setNrEndereco(cadastro.getContribuinteNumero());
        titulo.setModCalculo("02");
                
        RegistrarTitulo registrarTitulo = new RegistrarTitulo();
        registrarTitulo.setControle(controle);
        registrarTitulo.getTitulos().add(titulo);
        
        return registrarTitulo;
    }

    @Override
    public Object getToken(String clientID, String clientSecret) throws ZalletoException
    {
        // Always returns null. Authorization instead uses the agreement secret sent as a header in
        // registrarTitulo.
        return null;
    }

}
