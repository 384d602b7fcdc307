/*
 * Builds a SOAP request that registers one boleto and sends it to the bank's collection service,
 * then returns the service's reply. registrarTitulo drives the flow: montarMensagem reads the
 * guide, its convention and the payer record. It hashes a fixed-width authentication string with
 * SHA-256 into Base64 for the header, then assembles the title with its interest, fine, discount
 * and post-due rules. The convention's production flag picks both the header's service user and
 * the WSDL address that is called. Both date formatters are instance state, shared by every
 * message this object builds.
 */
package br.com.zalleto.cobrancaregistrada.caixa;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.HEADERBARRAMENTOTYPE;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.DadosEntradaType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.DescontoType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.DescontosType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.EnderecoType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.FichaCompensacaoType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.IncluiBoletoEntradaType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.JurosMoraType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.ManutencaoCobrancaBancaria;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.ManutencaoCobrancaBancaria_Service;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.MensagensFichaCompensacaoType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.MensagensReciboPagadorType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.MultaType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.PagadorType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.PagamentoType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.PosVencimentoType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.ReciboPagadorType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.ServicoEntradaNegocialType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.ServicoSaidaNegocialType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.TituloEntradaType;
import br.com.zalleto.cobrancaregistrada.caixa.enums.PosVencimento;
import br.com.zalleto.cobrancaregistrada.caixa.enums.TipoEspecieCaixa;
import br.com.zalleto.cobrancaregistrada.caixa.enums.TipoJurosMora;
import br.com.zalleto.cobrancaregistrada.caixa.enums.TipoOperacaoCaixa;
import br.com.zalleto.cobrancaregistrada.caixa.enums.TipoPagamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import com.sun.xml.ws.developer.WSBindingProvider;

import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Binding;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;

/**
 * Registration backend for one bank. Only registrarTitulo does real work; getToken always throws.
 */
public class CobrancaRegistradaCaixa implements CobrancaRegistrada {

    /**
     * Each WSDL address is read once, at class load, from a system property, with the built-in
     * default used when the property is absent.
     */
    private static final String URL_WS_REGISTRO_PRODUCAO_CAIXA_WSDL = System.getProperty("servicosweb.url.caixa.registro.wsdl", "https://barramento.caixa.gov.br/sibar/ManutencaoCobrancaBancaria/Boleto/Externo?wsdl");
    private static final String URL_WS_REGISTRO_HOMOLOGACAO_CAIXA_WSDL = System.getProperty("servicosweb.url.caixa.registro.wsdl.homologacao", "https://des.barramento.caixa.gov.br/sibar/ManutencaoCobrancaBancaria/Boleto/Externo?wsdl");

    private static final String WS_CAIXA_SISTEMA_ORIGEM = "SIGCB";
    private static final String WS_CAIXA_USUARIO_SERVICO_PRODUCAO = "SGCBS02P";
    private static final String WS_CAIXA_USUARIO_SERVICO_HOMOLOGACAO = "SGCBS01D";
    private static final String WS_CAIXA_VERSAO = "3.0";
    private static final String WS_CAIXA_VERSAO_PIX = "3.2";
    private static final String WS_CAIXA_CODIGO_MOEDA = "09";
    /**
     * SimpleDateFormat keeps mutable state, so one instance of this class must not build messages
     * from several threads at once.
     */
    private final SimpleDateFormat sdfDataHora = new SimpleDateFormat("yyyyMMddHHmmss");
    private final SimpleDateFormat sdfData = new SimpleDateFormat("ddMMyyyy");

    /**
     * Fills the routing header for an inclusion operation. The hash must already be computed from
     * the same guide so that the service can check it against the title data.
     */
    private HEADERBARRAMENTOTYPE makeHeader(FiGuiaregistrada fiGuiaregistrada, String hash) {
        HEADERBARRAMENTOTYPE header = new HEADERBARRAMENTOTYPE();
        header.setAUTENTICACAO(hash);
        header.setDATAHORA(sdfDataHora.format(new Date()));
        header.setOPERACAO(TipoOperacaoCaixa.INCLUI.getOperacao());
        header.setSISTEMAORIGEM(WS_CAIXA_SISTEMA_ORIGEM);
        // The unit is the agency text before its first hyphen, for example "1234-5" gives "1234".
        // Without a hyphen the first four characters are taken, which throws
        // StringIndexOutOfBoundsException when the agency is shorter than four characters.
        if(fiGuiaregistrada.getFiConvenio().getAgenciaCnv().contains("-")){
            header.setUNIDADE(fiGuiaregistrada.getFiConvenio().getAgenciaCnv().substring(0, fiGuiaregistrada.getFiConvenio().getAgenciaCnv().indexOf("-")));
        } else {
            header.setUNIDADE(fiGuiaregistrada.getFiConvenio().getAgenciaCnv().substring(0, 4));
        }
        header.setUSUARIOSERVICO(fiGuiaregistrada.getFiConvenio().isProducao() ? WS_CAIXA_USUARIO_SERVICO_PRODUCAO : WS_CAIXA_USUARIO_SERVICO_HOMOLOGACAO);
        header.setVERSAO(fiGuiaregistrada.getFiConvenio().isGerarPix() && fiGuiaregistrada.getFiConvenio().getPixcodCaoCnv() == null ? WS_CAIXA_VERSAO_PIX : WS_CAIXA_VERSAO);
        return header;
    }

    /**
     * Returns the Base64 text of the SHA-256 digest of the UTF-8 bytes. Any exception yields null,
     * and that null is then set as the header's authentication value.
     */
    private String doHashb64(String dados) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] hash = messageDigest.digest(dados.getBytes(StandardCharsets.UTF_8));
            return new String(Base64.encodeBase64(hash));
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Clearing the timezone and milliseconds makes the XML date carry no offset and no fractional
     * seconds, only the local date and time fields.
     */
    private XMLGregorianCalendar convertToXmlCalendar(Date value) throws DatatypeConfigurationException {
        GregorianCalendar c = new GregorianCalendar();
        c.setTime(value);
        XMLGregorianCalendar toReturn = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
        toReturn.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
        toReturn.setMillisecond(DatatypeConstants.FIELD_UNDEFINED);
        return toReturn;
    }

    /**
     * Concatenates five left-zero-padded fields of 7, 17, 8, 15 and 14 characters, 61 in all when
     * no input is longer. leftPad never truncates, so a longer input widens the string and shifts
     * every later field. The value field keeps only the digits of the rounded amount; if rounding
     * gives 1234.50 it becomes "000000000123450". The caller passes the due date as the date
     * argument.
     */
    private String gerarStringAutenticacao(String cedente, String nossoNumero, Date dataEmissao, Double valor, String cpdCnpj) {
        return StringUtils.leftPad(cedente, 7, "0")
                + StringUtils.leftPad(nossoNumero, 17, "0")
                + sdfData.format(dataEmissao)
                + StringUtils.leftPad(Formatacao.round(BigDecimal.valueOf(valor)).toString().replaceAll("[^0-9]", ""), 15, "0")
                + StringUtils.leftPad(cpdCnpj, 14, "0");
    }

    /**
     * The document decides the payer kind by raw length. Exactly 11 characters is treated as a CPF
     * with a personal name; any other non-blank value is treated as a CNPJ with a company name.
     * Long.valueOf throws NumberFormatException if the trimmed text has non-digits. A blank
     * document leaves both unset and only the address is sent.
     */
    private PagadorType makePagadorType(CadastroModuloVO cadastro) {
        PagadorType pagadorType = new PagadorType();
        if (StringUtils.isNotBlank(cadastro.getContribuinteCnpjCpf())) {
            if (cadastro.getContribuinteCnpjCpf().length() == 11) {
                pagadorType.setCPF(Long.valueOf(cadastro.getContribuinteCnpjCpf().trim()));
                pagadorType.setNOME(StringUtils.truncate(cadastro.getContribuinteNome(), 40));
            } else {
                pagadorType.setCNPJ(Long.valueOf(cadastro.getContribuinteCnpjCpf().trim()));
                pagadorType.setRAZAOSOCIAL(StringUtils.truncate(cadastro.getContribuinteNome(), 40));
            }
        }

        EnderecoType enderecoType = new EnderecoType();
        // The address parts are cut to 40 and 15 characters to fit the service's field sizes.
        // StringUtils.truncate returns null for null input.
        enderecoType.setLOGRADOURO(StringUtils.truncate(cadastro.getEnderecoCompleto(), 40));
        enderecoType.setBAIRRO(StringUtils.truncate(cadastro.getContribuinteBairro(), 15));
        enderecoType.setCIDADE(StringUtils.truncate(cadastro.getContribuinteMunicipio(), 15));
        if (cadastro.getContribuinteCEP() != null && !cadastro.getContribuinteCEP().trim().isEmpty()) {
            // Keeps only the digits, then the first eight, so "12345-678" becomes 12345678. A CEP
            // with no digits at all makes parseInt("") throw NumberFormatException.
            enderecoType.setCEP(Integer.parseInt(StringUtils.truncate(cadastro.getContribuinteCEP().replaceAll("[^0-9]", ""), 8)));
        }
        enderecoType.setUF(cadastro.getContribuinteUf());
        pagadorType.setENDERECO(enderecoType);
        return pagadorType;
    }

    /**
     * Returns null when the discount is null, zero or negative, and the caller then leaves
     * DESCONTOS unset. Otherwise a single discount entry is built, valid up to the given date.
     */
    private DescontosType makeDescontosType(Double valorDesconto, Date dataVencimento) throws DatatypeConfigurationException {
        if (valorDesconto != null && valorDesconto.compareTo(0d) > 0) {
            DescontosType descontosType = new DescontosType();
            DescontoType descontoType = new DescontoType();
            descontoType.setDATA(convertToXmlCalendar(dataVencimento));
            // BigDecimal.valueOf takes the decimal text of the double before rounding, as for the
            // title value.
            descontoType.setVALOR(Formatacao.round(BigDecimal.valueOf(valorDesconto)));
            descontosType.getDESCONTO().add(descontoType);
            return descontosType;
        }
        return null;
    }

    /**
     * The fine applies from the day after the due date. Calendar rolls over month and year, so a
     * due date of 31 December gives 1 January.
     */
    private MultaType makeMultaType(Double percentual, Date dataVencimento) throws DatatypeConfigurationException {
        Calendar vencimentoMulta = Calendar.getInstance();
        vencimentoMulta.setTime(dataVencimento);
        vencimentoMulta.add(Calendar.DATE, 1);
        MultaType multa = new MultaType();
        multa.setDATA(convertToXmlCalendar(vencimentoMulta.getTime()));
        multa.setPERCENTUAL(Formatacao.round(new BigDecimal(percentual)));
        return multa;
    }

    private PagamentoType makePagamentoType() {
        PagamentoType pagamentoType = new PagamentoType();
        pagamentoType.setQUANTIDADEPERMITIDA(Short.parseShort("1"));
        pagamentoType.setTIPO(TipoPagamento.NAO_ACEITA_VALOR_DIVERGENTE.getOperacao());
        return pagamentoType;
    }

    private ReciboPagadorType makeReciboPagadorType(String... msgs) {
        if (msgs != null) {
            ReciboPagadorType reciboPagadorType = new ReciboPagadorType();
            MensagensReciboPagadorType mensagensReciboPagadorType = new MensagensReciboPagadorType();
            for (String msg : msgs) {
                mensagensReciboPagadorType.getMENSAGEM().add(msg);
            }
            reciboPagadorType.setMENSAGENS(mensagensReciboPagadorType);
            return reciboPagadorType;
        }
        return null;
    }

    /**
     * The post-due action is always DEVOLVER. The day count defaults to 30 when null, and
     * shortValue keeps only the low 16 bits, so counts above 32767 wrap around.
     */
    private PosVencimentoType makePosVencimentoType(Integer numeroDias) {
        PosVencimentoType posVencimentoType = new PosVencimentoType();
        posVencimentoType.setACAO(PosVencimento.DEVOLVER.getOperacao());
        posVencimentoType.setNUMERODIAS(numeroDias != null ? numeroDias.shortValue() : Short.parseShort("30"));
        return posVencimentoType;
    }

    /**
     * The percentage is sent with the monthly-rate type; the caller uses this only for a positive
     * rate.
     */
    private JurosMoraType makeJurosMoraType(Double percentual) {
        JurosMoraType jurosMoraType = new JurosMoraType();
        jurosMoraType.setPERCENTUAL(Formatacao.round(new BigDecimal(percentual)));
        jurosMoraType.setTIPO(TipoJurosMora.TAXA_MENSAL.getOperacao());
        return jurosMoraType;
    }

    /**
     * The exempt variant still sends a rounded zero percentage together with the ISENTO type.
     */
    private JurosMoraType makeJurosMoraTypeIsento() {
        JurosMoraType jurosMoraType = new JurosMoraType();
        jurosMoraType.setPERCENTUAL(Formatacao.round(BigDecimal.ZERO));
        jurosMoraType.setTIPO(TipoJurosMora.ISENTO.getOperacao());
        return jurosMoraType;
    }

    private FichaCompensacaoType makeFichaCompensacaoType(String mensagem) {
        FichaCompensacaoType fichaCompensacaoType = new FichaCompensacaoType();
        MensagensFichaCompensacaoType mensagensFichaCompensacaoType = new MensagensFichaCompensacaoType();
        mensagensFichaCompensacaoType.getMENSAGEM().add(mensagem);
        fichaCompensacaoType.setMENSAGENS(mensagensFichaCompensacaoType);
        return fichaCompensacaoType;
    }

    /**
     * Builds the whole request for one title. The effective dates are taken first because the
     * hash, the title dates, the fine date and the default discount date all depend on them.
     */
    private ServicoEntradaNegocialType montarMensagem(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, String cnpjCedente, Integer numeroDias) throws DatatypeConfigurationException {
        Date dataVencimento = fiGuiaregistrada.getDataVencimentoAtualizada() == null ? fiGuiaregistrada.getDataVencimento() : fiGuiaregistrada.getDataVencimentoAtualizada();
        Date dataEmissao = fiGuiaregistrada.getDatareemissaoFrg() == null ? fiGuiaregistrada.getDtemissaoFrg() : fiGuiaregistrada.getDatareemissaoFrg();
        // Strips everything but digits and keeps the first 17. For example, "12345678901234567-8"
        // gives "12345678901234567". Fewer than 17 digits throws StringIndexOutOfBoundsException.
        // This same value feeds both the hash and NOSSONUMERO, so they stay consistent.
        nossoNumero = nossoNumero.replaceAll("[^0-9]", "").substring(0, 17);
        String hash = doHashb64(gerarStringAutenticacao(fiGuiaregistrada.getCedenteFrg(), nossoNumero, dataVencimento, fiGuiaregistrada.getValor(), cnpjCedente));
        ServicoEntradaNegocialType servicoentradanegocialtype = new ServicoEntradaNegocialType();
        servicoentradanegocialtype.setHEADER(makeHeader(fiGuiaregistrada, hash));
        DadosEntradaType dadosentradatype = new DadosEntradaType();
        IncluiBoletoEntradaType incluiboletoentradatype = new IncluiBoletoEntradaType();
        // The cedente text must be a plain integer, or parseInt throws NumberFormatException
        // before any call is made.
        incluiboletoentradatype.setCODIGOBENEFICIARIO(Integer.parseInt(fiGuiaregistrada.getCedenteFrg()));
        TituloEntradaType tituloEntradaType = new TituloEntradaType();
        tituloEntradaType.setTIPOESPECIE(Short.parseShort(TipoEspecieCaixa.DUPLICATA_MERCANTIL.getCodigo()));
        tituloEntradaType.setFLAGACEITE("S");
        tituloEntradaType.setCODIGOMOEDA(Short.parseShort(WS_CAIXA_CODIGO_MOEDA));
        tituloEntradaType.setDATAEMISSAO(convertToXmlCalendar(dataEmissao));
        tituloEntradaType.setDATAVENCIMENTO(convertToXmlCalendar(dataVencimento));
        tituloEntradaType.setVALOR(Formatacao.round(BigDecimal.valueOf(fiGuiaregistrada.getValor())));
        tituloEntradaType.setVALORABATIMENTO(Formatacao.round(BigDecimal.ZERO));
        tituloEntradaType.setPOSVENCIMENTO(makePosVencimentoType(numeroDias));
        tituloEntradaType.setNOSSONUMERO(Long.valueOf(nossoNumero));
        // The document number is the guide number's int value written as decimal text.
        tituloEntradaType.setNUMERODOCUMENTO(String.valueOf(fiGuiaregistrada.getNnumeroFrg().intValue()));
        if(fiGuiaregistrada.getFiConvenio().isGerarPix() && fiGuiaregistrada.getFiConvenio().getPixcodCaoCnv() == null) tituloEntradaType.setTIPO("HIBRIDO");
        tituloEntradaType.setPAGADOR(makePagadorType(cadastro));
        // Interest is sent as a monthly rate only when positive; a null or non-positive value
        // sends the exempt entry instead, so JUROSMORA is always present.
        if (valorJuros != null && valorJuros.compareTo(0d) > 0) {
            tituloEntradaType.setJUROSMORA(makeJurosMoraType(valorJuros));
        } else {
            tituloEntradaType.setJUROSMORA(makeJurosMoraTypeIsento());
        }
        // A fine entry is added only for a positive percentage; otherwise MULTA stays unset.
        if (valorMulta != null && valorMulta.compareTo(0d) > 0) {
            tituloEntradaType.setMULTA(makeMultaType(valorMulta, dataVencimento));
        }
        // The discount limit date defaults to the effective due date when the guide has none.
        DescontosType descontosType = makeDescontosType(fiGuiaregistrada.getValorDescontoFrg(), (fiGuiaregistrada.getDtlimitedescontoFrg() != null ? fiGuiaregistrada.getDtlimitedescontoFrg() : dataVencimento));
        if (descontosType != null) {
            tituloEntradaType.setDESCONTOS(descontosType);
        }
        incluiboletoentradatype.setTITULO(tituloEntradaType);
        dadosentradatype.setINCLUIBOLETO(incluiboletoentradatype);
        servicoentradanegocialtype.setDADOS(dadosentradatype);
        return servicoentradanegocialtype;
    }

    @Override
    public ServicoSaidaNegocialType registrarTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, String cnpjCedente, Integer numeroDias) throws ZalletoException {
        ServicoEntradaNegocialType servicoentradanegocialtype;
        try {
            servicoentradanegocialtype = montarMensagem(fiGuiaregistrada, cadastro, nossoNumero, valorJuros, valorMulta, cnpjCedente, numeroDias);
        } catch (DatatypeConfigurationException e) {
            throw new ZalletoException("");
        }
        try {
            URL url;
            // The production flag chooses the WSDL address. It must agree with the service user
            // that makeHeader picked from the same flag.
            if (fiGuiaregistrada.getFiConvenio().isProducao()) {
                url = new URL(URL_WS_REGISTRO_PRODUCAO_CAIXA_WSDL);
            } else {
                url = new URL(URL_WS_REGISTRO_HOMOLOGACAO_CAIXA_WSDL);
            }
            // Creating the service from the URL fetches and parses the WSDL at that address at run
            // time.
            ManutencaoCobrancaBancaria_Service service = new ManutencaoCobrancaBancaria_Service(url);
            ManutencaoCobrancaBancaria port = service.getManutencaoCobrancaBancariaSOAP();

            WSBindingProvider bp = (WSBindingProvider) port;
            Binding binding = bp.getBinding();

            List handlers = binding.getHandlerChain();

            binding.setHandlerChain(handlers);

            // Any failure here, including network and SOAP faults, is wrapped in
            // ZalletoException.
            return port.incluiBOLETO(servicoentradanegocialtype);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    @Override
    public Object getToken(String clientID, String clientSecret) throws ZalletoException {
        throw new ZalletoException("Não utilizar com este banco");
    }
}
