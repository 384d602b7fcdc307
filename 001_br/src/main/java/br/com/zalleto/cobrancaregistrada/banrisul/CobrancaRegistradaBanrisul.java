/*
 * Builds a bank-slip registration request from a guide record and taxpayer data, then sends it to
 * a SOAP web service over TLS with a client certificate. registrarTitulo picks the environment
 * code and WSDL address from the agreement's production flag. It assembles the title through the
 * private builder methods and builds a socket factory from the certificate bytes and password kept
 * by the instance. That factory is used for the WSDL download and for the call itself. The enums
 * map options to the codes written into the request, and any failure is logged and rethrown as
 * ZalletoException.
 */
package br.com.zalleto.cobrancaregistrada.banrisul;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;
import br.com.zalleto.cobrancaregistrada.JAXWSClientTrusting;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Baixa;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Beneficiario;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Dados;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Hibrido;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Instrucoes;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Juros;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Multa;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.ObjectFactory;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.PagParcial;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Pagador;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Titulo;
import br.com.zalleto.cobrancaregistrada.banrisul.ws.CobrancaOnlineWS;
import br.com.zalleto.cobrancaregistrada.banrisul.ws.CobrancaOnlineWSSoap;
import br.com.zalleto.cobrancaregistrada.banrisul.ws.RegistrarTitulo;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingSOAPHandler;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.XMLGregorianCalendarConversionUtil;
import br.com.zalleto.util.exception.ZalletoException;

import com.sun.xml.ws.developer.JAXWSProperties;
import com.sun.xml.ws.developer.WSBindingProvider;

import java.math.BigDecimal;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.xml.ws.Binding;
import javax.xml.ws.handler.Handler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CobrancaRegistradaBanrisul implements CobrancaRegistrada {

    /**
     * Each address can be overridden by a system property, read once when the class is
     * initialised; later changes to the property are not seen.
     */
    public static final String URL_WS_REGISTRO_HOMOLOGACAO_WSDL = System.getProperty("servicosweb.url.banrisul.registro.wsdl.homologacao", "https://ww20.banrisul.com.br/boc/link/Bocswsxn_CobrancaOnlineWS.asmx?wsdl");
    public static final String URL_WS_REGISTRO_PRODUCAO_WSDL = System.getProperty("servicosweb.url.banrisul.registro.wsdl", "https://ww21.banrisul.com.br/boc/link/Bocswsxn_CobrancaOnlineWS.asmx?wsdl");

    private final static Logger log = LoggerFactory.getLogger(CobrancaRegistradaBanrisul.class);

    /**
     * The certificate bytes and password are kept as given and used again on every registrarTitulo
     * call. A null password fails at toCharArray inside the try block and surfaces as
     * ZalletoException.
     */
    private byte[] certificado;
    private String senha;

    public CobrancaRegistradaBanrisul(byte[] certificado, String senha) {
        this.certificado = certificado;
        this.senha = senha;
    }

    /**
     * The code of the chosen constant is written into Dados as the environment marker.
     */
    public enum Ambiente {
        PRODUCAO("P"),
        HOMOLOGACAO("T");

        private final String codigo;

        Ambiente(String codigo) {
            this.codigo = codigo;
        }
    }

    /**
     * The constructor takes a primitive short, so each new Short argument is unboxed. Only
     * DUPLICATA_MERCANTIL is sent by the shown code.
     */
    public enum TipoEspecie {
        DUPLICATA_MERCANTIL(new Short("2")),
        DUPLICATA_SERVICO(new Short("4")),
        CARTAO_CREDITO(new Short("31")),
        BOLETO_PROPOSTA(new Short("31")),
        OUTROS(new Short("99"));

        private final short codigo;

        TipoEspecie(short codigo) {
            this.codigo = codigo;
        }
    }

    /**
     * Only ISENTO is sent by the shown code.
     */
    public enum TipoJuros {
        VALOR_POR_DIA(new Short("1")),
        TAXA_MENSAL(new Short("2")),
        ISENTO(new Short("3"));

        private final short codigo;

        TipoJuros(short codigo) {
            this.codigo = codigo;
        }
    }

    public enum TipoMulta {
        VALOR_FIXO(new Short("1")),
        PERCENTUAL(new Short("2"));

        private final short codigo;

        TipoMulta(short codigo) {
            this.codigo = codigo;
        }
    }

    /**
     * Enums nested in an interface are implicitly static. montarDadosPagamentoParcial uses
     * NAO_AUTORIZADO and NAO_ACEITAR_DIVERGENTE.
     */
    public interface PagParcialTypes {
        public enum Autoriza {
            NAO_AUTORIZADO(new Short("1")),
            AUTORIZADO(new Short("2"));

            private final short codigo;

            Autoriza(short codigo) {
                this.codigo = codigo;
            }
        }

        public enum Codigo {
            ACEITA_QUALQUER_VALOR(new Short("1")),
            VALOR_MINIMO_MAXIMO(new Short("2")),
            NAO_ACEITAR_DIVERGENTE(new Short("3"));

            private final short codigo;

            Codigo(short codigo) {
                this.codigo = codigo;
            }
        }
    }

    /**
     * Returns whatever the service returns, typed as Object. Runtime failures in the builders,
     * such as a NumberFormatException from a malformed CEP or document number, are caught by the
     * same handler and wrapped.
     */
    @Override
    public Object registrarTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta, String auxiliar, Integer numeroDias) throws ZalletoException {
        try {
            Dados dados = new ObjectFactory().createDados();

            URL url;
            // A guide without an agreement fails here with a NullPointerException, which is then
            // wrapped in ZalletoException.
            if(fiGuiaregistrada.getFiConvenio().isProducao()) {
                dados.setAmbiente(Ambiente.PRODUCAO.codigo);
                url = new URL(URL_WS_REGISTRO_PRODUCAO_WSDL);
            } else {
                dados.setAmbiente(Ambiente.HOMOLOGACAO.codigo);
                url = new URL(URL_WS_REGISTRO_HOMOLOGACAO_WSDL);
            }

            dados.setTitulo(montarDadosTitulo(fiGuiaregistrada,cadastro,nossoNumero,valorJuros,valorMulta));

            // A new factory is built on each call from the stored certificate and password.
            SSLSocketFactory socketFactory = JAXWSClientTrusting.getSSLSocketFactory(certificado, senha.toCharArray());

            // The WSDL is fetched when the service is built and no request context exists yet, so
            // the JVM-wide default holds this factory only for that download.
            CobrancaOnlineWS service;
            // Locking on the class object serialises this swap between concurrent calls, so one
            // thread cannot restore the default while another is still loading its WSDL. Only code
            // that locks the same object is kept out. The finally block restores the previous
            // default even if the constructor throws.
            synchronized (HttpsURLConnection.class) {
                SSLSocketFactory fabricaPadrao = HttpsURLConnection.getDefaultSSLSocketFactory();
                HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory);
                try {
                    service = new CobrancaOnlineWS(url);
                } finally {
                    HttpsURLConnection.setDefaultSSLSocketFactory(fabricaPadrao);
                }
            }

            CobrancaOnlineWSSoap cobrancaOnline = service.getCobrancaOnlineWSSoap12();
            
            WSBindingProvider bp = (WSBindingProvider) cobrancaOnline;
            Binding binding = bp.getBinding();
            
            Map<String, Object> requestContext = bp.getRequestContext();
            // The JVM default has already been restored, so the actual request only carries the
            // client certificate because the factory is set here on the request context.
            requestContext.put(JAXWSProperties.SSL_SOCKET_FACTORY, socketFactory);
            
            // JAX-WS returns a copy of the handler chain, so the logging handler only takes effect
            // once the modified list is passed back through setHandlerChain.
            List<Handler> handlers = binding.getHandlerChain();
            handlers.add(new LoggingSOAPHandler());
            binding.setHandlerChain(handlers);
            
            RegistrarTitulo.XmlEntrada xmlEntrada = new RegistrarTitulo.XmlEntrada();
            xmlEntrada.setDados(dados);

            RegistrarTitulo registrarTitulo = new RegistrarTitulo();
            registrarTitulo.setXmlEntrada(xmlEntrada);

            return cobrancaOnline.registrarTitulo(xmlEntrada);

        } catch (Exception ex) {
            log.error("",ex);
            throw new ZalletoException(ex);
        }
    }

    @Override
    public Object getToken(String clientID, String clientSecret) throws ZalletoException {
        return null;
    }

    private Titulo montarDadosTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta) {

        // An updated due date or a reissue date, when present, takes precedence over the original
        // dates.
        Date dataVencimento = fiGuiaregistrada.getDataVencimentoAtualizada() == null ? fiGuiaregistrada.getDataVencimento() : fiGuiaregistrada.getDataVencimentoAtualizada();
        Date dataEmissao = fiGuiaregistrada.getDatareemissaoFrg() == null ? fiGuiaregistrada.getDtemissaoFrg() : fiGuiaregistrada.getDatareemissaoFrg();

        // Nulls become zero so that the valorMulta > 0 comparison in montarDadosInstrucoes does
        // not unbox a null.
        if(valorJuros==null) {
            valorJuros = 0.0;
        }

        if(valorMulta==null) {
            valorMulta = 0.0;
        }

        Titulo titulo = new ObjectFactory().createTitulo();
        titulo.setBeneficiario(montarDadosBeneficiario(fiGuiaregistrada));
        titulo.setPagador(montarDadosPagador(cadastro));
        titulo.setInstrucoes(montarDadosInstrucoes(valorJuros, valorMulta));
        titulo.setPagParcial(montarDadosPagamentoParcial());
        // Non-digits are stripped before parsing, for example "123.456-7" becomes 1234567. An
        // input with no digits leaves an empty string, which throws NumberFormatException.
        titulo.setNossoNumero(Long.valueOf(nossoNumero.replaceAll("[^0-9]", "")));
        titulo.setSeuNumero(String.valueOf(fiGuiaregistrada.getNnumeroFrg().intValue()));
        titulo.setDataVencimento(XMLGregorianCalendarConversionUtil.toXMLGregorianCalendarWithoutTimezone(dataVencimento));
        // The updated value is preferred over the original value. It passes through double before
        // rounding.
        titulo.setValorNominal(Formatacao.round(BigDecimal.valueOf((fiGuiaregistrada.getValorAtualizado() != null ? fiGuiaregistrada.getValorAtualizado() : fiGuiaregistrada.getValor()).doubleValue())));
        titulo.setEspecie(TipoEspecie.DUPLICATA_MERCANTIL.codigo);
        titulo.setDataEmissao(XMLGregorianCalendarConversionUtil.toXMLGregorianCalendarWithoutTimezone(dataEmissao));

        // The hybrid block is added only when Pix generation is enabled and the agreement has no
        // Pix collection agreement of its own.
        if(fiGuiaregistrada.getFiConvenio().isGerarPix()) {
            if(fiGuiaregistrada.getFiConvenio().getFiConvarrecadacaoPix()==null) {
                titulo.setHibrido(montarDadosHibrido());
            }
        }
        return titulo;
    }

    private Beneficiario montarDadosBeneficiario(FiGuiaregistrada fiGuiaregistrada) {
        Beneficiario beneficiario = new ObjectFactory().createBeneficiario();
        // The beneficiary code is the agency field reduced to digits, for example "1234-5" becomes
        // 12345.
        beneficiario.setCodigo(Long.parseLong(fiGuiaregistrada.getFiConvenio().getAgenciacedenteCnv().replaceAll("[^0-9]", "")));
        return beneficiario;
    }

    private Hibrido montarDadosHibrido() {
        Hibrido hibrido = new ObjectFactory().createHibrido();
        hibrido.setAutoriza("S");

        return hibrido;
    }

    private Pagador montarDadosPagador(CadastroModuloVO cadastro) {
        Pagador pagador = new ObjectFactory().createPagador();
        // The person type is decided by the length of the raw string: 11 characters gives F, any
        // other length gives J. A formatted value such as "123.456.789-01" has 14 characters, so
        // it would be marked J, and the next line would then throw because of the punctuation.
        pagador.setTipoPessoa(cadastro.getContribuinteCnpjCpf().length() == 11 ? "F" : "J");
        pagador.setCpfCnpj(Long.parseLong(cadastro.getContribuinteCnpjCpf()));
        // Name, address and city are cut to 40, 35 and 15 characters respectively. A null value
        // throws NullPointerException.
        pagador.setNome(cadastro.getContribuinteNome().length()>40?cadastro.getContribuinteNome().substring(0,40):cadastro.getContribuinteNome());
        pagador.setEndereco(cadastro.getEnderecoCompleto().length()>35?cadastro.getEnderecoCompleto().substring(0,35):cadastro.getEnderecoCompleto());
        // The CEP must contain digits only, because "90000-000" throws NumberFormatException. As
        // an int it loses leading zeros, so "01001000" is sent as 1001000.
        pagador.setCep(Integer.parseInt(cadastro.getContribuinteCEP()));
        pagador.setCidade(cadastro.getContribuinteMunicipio().length()>15?cadastro.getContribuinteMunicipio().substring(0,15):cadastro.getContribuinteMunicipio());
        pagador.setUf(cadastro.getContribuinteUf());
        pagador.setAceite("A");
        return pagador;
    }

    private PagParcial montarDadosPagamentoParcial() {
        PagParcial pagParcial = new ObjectFactory().createPagParcial();
        pagParcial.setAutoriza(PagParcialTypes.Autoriza.NAO_AUTORIZADO.codigo);
        pagParcial.setCodigo(PagParcialTypes.Codigo.NAO_ACEITAR_DIVERGENTE.codigo);

        return pagParcial;
    }

    private Instrucoes montarDadosInstrucoes(Double valorJuros, Double valorMulta) {
        Instrucoes instrucoes = new ObjectFactory().createInstrucoes();

        // Interest is always sent with the ISENTO code, whatever valorJuros holds.
        Juros juros = new ObjectFactory().createJuros();
        juros.setCodigo(TipoJuros.ISENTO.codigo);
        instrucoes.setJuros(juros);

        Baixa baixa = new ObjectFactory().createBaixa();
        baixa.setCodigo((short) 1);
        baixa.setPrazo((short) 0);
        instrucoes.setBaixa(baixa);

        // A fine block is added only for a positive value. The value is sent unchanged as a rate
        // under the PERCENTUAL code, so 2.0 becomes taxa 2.0, and zero or a null input omits the
        // block.
        if (valorMulta > 0) {
            Multa multa = new ObjectFactory().createMulta();
            multa.setCodigo(TipoMulta.PERCENTUAL.codigo);
            multa.setTaxa(BigDecimal.valueOf(valorMulta));
            instrucoes.setMulta(multa);
        }

        return instrucoes;
    }
}
