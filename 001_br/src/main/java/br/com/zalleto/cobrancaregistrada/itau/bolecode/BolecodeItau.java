/*
 * Registers a title with the bank's /boletos_pix service. It gets a token, builds a
 * BolecodeRequest from the guide and the registration data, turns it into JSON with Gson and
 * removes accents. It then POSTs the JSON through a client that presents the same certificate used
 * for the token and logs traffic with LoggingJSONFilter. The convênio's production flag picks both
 * the base URL and the process stage (effective or simulation). The raw response is returned
 * without checking its status, so callers must inspect it.
 */
package br.com.zalleto.cobrancaregistrada.itau.bolecode;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;
import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.cobrancaregistrada.itau.ItauUtils;
import br.com.zalleto.cobrancaregistrada.itau.RecuperarToken;
import br.com.zalleto.cobrancaregistrada.itau.bolecode.model.BolecodeRequest;
import br.com.zalleto.cobrancaregistrada.itau.bolecode.model.DadoBoleto;
import br.com.zalleto.cobrancaregistrada.itau.bolecode.model.DadosIndividuaisBoleto;
import br.com.zalleto.cobrancaregistrada.itau.bolecode.model.DadosQrcode;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Beneficiario;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Desconto;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.DescontoDetalhe;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Endereco;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Pagador;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.Pessoa;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model.TipoPessoa;
import br.com.zalleto.cobrancaregistrada.itau.enums.EtapaProcesso;
import br.com.zalleto.cobrancaregistrada.itau.enums.TipoDesconto;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.GeradorUUID;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Collections;

import javax.ws.rs.client.Entity;

import org.apache.commons.lang3.StringUtils;

public class BolecodeItau implements CobrancaRegistrada {
    private static final String ENDPOINT = "/boletos_pix";

    /**
     * Every date in the body (emission, due, payment limit, discount) is sent as yyyy-MM-dd text.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Used twice: for the token request and for the TLS client of the registration call.
     */
    private final byte[] certificado;
    private final String senha;

    public BolecodeItau(final byte[] certificado, final String senha) {
        this.certificado = certificado;
        this.senha = senha;
    }

    @Override
    public Object registrarTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, String auxiliar, Integer numeroDias) throws ZalletoException {
        try {
            // The token comes first; its failure surfaces through the catch below.
            Object token = getToken(fiGuiaregistrada.getFiConvenio().getClientidCnv(), fiGuiaregistrada.getFiConvenio().getSecretCnv());
            // nossoNumero is reduced to digits here because makeBoleto slices it by position.
            // Accents are removed from the whole JSON text, so every string field is affected.
            String json = ServicosWebUtils.unaccent(new Gson().newBuilder().setDateFormat("dd.MM-yyyy'T'HH:mm:ss-03:00").create().toJson(getBody(fiGuiaregistrada, cadastro, nossoNumero.replaceAll("[^0-9]", ""), valorJuros, valorMulta)));
            // The API key header repeats the client ID. The correlation and flow IDs are fresh
            // UUIDs on each call.
            return JAXRSClientTrusting.getClient(certificado, senha != null ? senha.toCharArray() : null)
                    .register(new LoggingJSONFilter())
                    .target(fiGuiaregistrada.getFiConvenio().isProducao() ?
                            System.getProperty("servicosweb.url.itau.bolecode", "https://secure.api.itau/pix_recebimentos_conciliacoes/v2") :
                            System.getProperty("servicosweb.url.itau.bolecode.homologacao", "https://sandbox.devportal.itau.com.br/itau-ep9-gtw-pix-recebimentos-conciliacoes-v2-ext/v2"))
                    .path(ENDPOINT)
                    .request()
                    .header("Authorization", "Bearer " + token)
                    .header("x-itau-apikey", fiGuiaregistrada.getFiConvenio().getClientidCnv())
                    .header("x-itau-correlationID", GeradorUUID.gerar())
                    .header("x-itau-flowID", GeradorUUID.gerar())
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .post(Entity.json(json));

        } catch (Exception e) {
            // Any failure, including a token failure, comes out as a ZalletoException that
            // carries only the original message.
            throw new ZalletoException(e.getMessage());
        }
    }

    /**
     * Delegates to RecuperarToken, adding this instance's certificate and password.
     */
    @Override
    public Object getToken(String clientID, String clientSecret) throws ZalletoException {
        RecuperarToken recuperarToken = new RecuperarToken();
        return recuperarToken.getToken(clientID, clientSecret, certificado, senha);
    }

    private BolecodeRequest getBody(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero,
                                    Double valorJuros, Double valorMulta) {

        BolecodeRequest bolecodeRequest = new BolecodeRequest();

        // Production convênios get the effective stage; all others get the simulation stage,
        // matching the homologation URL chosen above.
        bolecodeRequest.setEtapaProcessoBoleto(fiGuiaregistrada.getFiConvenio().isProducao() ? EtapaProcesso.EFETIVACAO.getCodigo() : EtapaProcesso.SIMULACAO.getCodigo());

        Beneficiario beneficiario = new Beneficiario();

        beneficiario.setIdBeneficiario(fiGuiaregistrada.getFiConvenio().getCodtransmissaoCnv());
        beneficiario.setNome(cadastro.getBeneficiarioNome());
        beneficiario.setTipoPessoa(TipoPessoa.makeTipoPessoa(cadastro.getBeneficiarioCnpj()));
        beneficiario.setEndereco(Endereco.makeEndereco(cadastro.getBeneficiarioLogra(), cadastro.getBeneficiarioBairro(), cadastro.getBeneficiarioMunicipio(), cadastro.getBeneficiarioUf(), cadastro.getBeneficiarioCep()));

        bolecodeRequest.setBeneficiario(beneficiario);
        bolecodeRequest.setDadoBoleto(makeBoleto(cadastro, fiGuiaregistrada, nossoNumero, valorJuros, valorMulta));

        DadosQrcode qrcode = new DadosQrcode();

        // The QR key is the beneficiary's CNPJ.
        qrcode.setChave(cadastro.getBeneficiarioCnpj());

        bolecodeRequest.setDadosQrcode(qrcode);

        return bolecodeRequest;
    }

    private DadoBoleto makeBoleto(CadastroModuloVO cadastro, FiGuiaregistrada fiGuiaregistrada, String nossoNumero,
                                  Double valorJuros, Double valorMulta) {
        DadoBoleto boleto = new DadoBoleto();

        // The updated amount wins when present. The value is formatted as 17 digits with 2 implied
        // decimals, so a rounded 150.00 would give 00000000000015000.
        String valorTitulo = ItauUtils.formatarNumerico(fiGuiaregistrada.getValorAtualizado() != null ? fiGuiaregistrada.getValorAtualizado() : fiGuiaregistrada.getValor(), 17, 2);

        if (fiGuiaregistrada.getDtemissaoFrg() != null) {
            boleto.setDataEmissao(dateFormat.format(fiGuiaregistrada.getDtemissaoFrg()));
        }

        Pessoa pessoa = new Pessoa();
        // The payer's name is cut to 50 characters.
        pessoa.setNome(StringUtils.truncate(cadastro.getContribuinteNome(), 50));
        pessoa.setTipoPessoa(TipoPessoa.makeTipoPessoa(cadastro.getContribuinteCnpjCpf()));

        Pagador pagador = new Pagador();

        pagador.setPessoa(pessoa);

        pagador.setEndereco(Endereco.makeEndereco(cadastro.getContribuinteLogradouro(), cadastro.getContribuinteBairro(), cadastro.getContribuinteMunicipio(), cadastro.getContribuinteUf(), cadastro.getContribuinteCEP()));

        boleto.setPagador(pagador);

        boleto.setCodigoCarteira(fiGuiaregistrada.getFiConvenio().getCarteiraCnv());

        DadosIndividuaisBoleto dadosIndividuaisBoleto = new DadosIndividuaisBoleto();

        // Takes the 8 digits at positions 3 to 10, so 10912345678 gives 12345678. A number shorter
        // than 11 digits throws, and registrarTitulo rethrows that as a ZalletoException.
        dadosIndividuaisBoleto.setNossoNumero(nossoNumero.substring(3, 11));
        // The updated due date wins when set, and the payment limit is pinned to that same date.
        dadosIndividuaisBoleto.setDataVencimento(fiGuiaregistrada.getDataVencimentoAtualizada() == null ? dateFormat.format(fiGuiaregistrada.getDataVencimento()) : dateFormat.format(fiGuiaregistrada.getDataVencimentoAtualizada()));
        dadosIndividuaisBoleto.setDataLimitePagamento(dadosIndividuaisBoleto.getDataVencimento());
        dadosIndividuaisBoleto.setValorTitulo(valorTitulo);

        boleto.getDadosIndividuaisBoleto().add(dadosIndividuaisBoleto);

        // valorJuros and valorMulta must not be null; only positive values add a block.
        if (valorJuros.compareTo(0d) > 0) {
            boleto.setJuros(ItauUtils.getJuros(valorJuros));
        }

        if (valorMulta.compareTo(0d) > 0) {
            boleto.setMulta(ItauUtils.getMulta(valorMulta));
        }

        // The discount is a fixed amount dated to the original due date, even when an updated due
        // date was used above.
        if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(0d) > 0) {
            Desconto desconto = new Desconto();
            desconto.setTipoDesconto(TipoDesconto.DESCONTO_VALOR_FIXO.getCodigo());

            DescontoDetalhe descontoDetalhe = new DescontoDetalhe();
            descontoDetalhe.setValorDesconto(ItauUtils.formatarNumerico(fiGuiaregistrada.getValorDescontoFrg(), 17, 2));
            descontoDetalhe.setDataDesconto(dateFormat.format(fiGuiaregistrada.getDataVencimento()));

            desconto.setDescontos(Collections.singletonList(descontoDetalhe));

            boleto.setDesconto(desconto);
        }

        return boleto;
    }
}
