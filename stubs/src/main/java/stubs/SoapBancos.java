package stubs;

import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Dados;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Hibrido;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Ocorrencia;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Ocorrencias;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Titulo;
import br.com.zalleto.cobrancaregistrada.banrisul.ws.CobrancaOnlineWSSoap;
import br.com.zalleto.cobrancaregistrada.banrisul.ws.RegistrarTitulo;
import br.com.zalleto.cobrancaregistrada.banrisul.ws.RegistrarTituloResponse;
import br.com.zalleto.cobrancaregistrada.bb.soap.PortType;
import br.com.zalleto.cobrancaregistrada.bb.soap.Requisicao;
import br.com.zalleto.cobrancaregistrada.bb.soap.Resposta;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.CONTROLENEGOCIALTYPE;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.DadosSaidaType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.ManutencaoCobrancaBancaria;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.PagadorType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.ServicoEntradaNegocialType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.ServicoSaidaNegocialType;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.TituloEntradaType;
import br.com.zalleto.cobrancaregistrada.santander.registro.enums.Tags;
import br.com.zalleto.cobrancaregistrada.santander.registro.ticket.TicketEndpoint;
import br.com.zalleto.cobrancaregistrada.santander.registro.ticket.TicketRequest;
import br.com.zalleto.cobrancaregistrada.santander.registro.ticket.TicketResponse;
import br.com.zalleto.cobrancaregistrada.santander.registro.v5.CobrancaV5Endpoint;
import br.com.zalleto.cobrancaregistrada.santander.registro.v5.TituloDto;
import br.com.zalleto.cobrancaregistrada.santander.registro.v5.TituloGenericRequest;
import br.com.zalleto.cobrancaregistrada.santander.registro.v5.TituloGenericResponse;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.BindingType;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.soap.SOAPBinding;

/**
 * Stand-ins for the banks' SOAP boleto registration services, published with the project's own
 * port interfaces and JAXB types (Metro): Banco do Brasil's RegistroCobrancaService, Caixa's
 * manutencao_cobranca_bancaria (INCLUI_BOLETO), Banrisul's CobrancaOnlineWS (SOAP 1.2) and
 * Santander's ticket and CobrancaV5 services. Each registers the slip it is sent in Boletos and
 * answers its digitable line and bar code where the answer has room for them.
 */
final class SoapBancos {

    private SoapBancos() {
    }

    private static LocalDate data(XMLGregorianCalendar calendario) {
        return calendario == null ? null : LocalDate.of(calendario.getYear(), calendario.getMonth(), calendario.getDay());
    }

    private static LocalDate data(String texto, String formato) {
        return texto == null || texto.isEmpty() ? null : LocalDate.parse(texto, DateTimeFormatter.ofPattern(formato));
    }

    /** Banco do Brasil: registroTituloCobranca, with the OAuth token in the Authorization header. */
    @WebService(serviceName = "RegistroCobrancaService.serviceagent", portName = "RegistroCobrancaEndpoint",
            targetNamespace = "http://xmlns.example.com/1466775928160", endpointInterface = "br.com.zalleto.cobrancaregistrada.bb.soap.PortType")
    public static class BancoDoBrasil implements PortType {

        @Resource
        private WebServiceContext contexto;

        @Override
        @SuppressWarnings("unchecked")
        public Resposta registroTituloCobranca(Requisicao requisicao) {
            Resposta resposta = new Resposta();
            List<String> autorizacao = ((Map<String, List<String>>) contexto.getMessageContext().get(MessageContext.HTTP_REQUEST_HEADERS)).get("Authorization");
            if (autorizacao == null || !Http.bearer(autorizacao.get(0))) {
                resposta.setCodigoRetornoPrograma(1);
                resposta.setNomeProgramaErro("CBRSR001");
                resposta.setTextoMensagemErro("Token de acesso ausente");
                return resposta;
            }
            try {
                Boletos.Boleto boleto = Boletos.registrar("001", String.valueOf(requisicao.getNumeroConvenio()), requisicao.getTextoNumeroTituloCliente(),
                        requisicao.getValorOriginalTitulo(), data(requisicao.getDataVencimentoTitulo(), "dd.MM.yyyy"), requisicao.getNomePagador(),
                        String.valueOf(requisicao.getNumeroInscricaoPagador()));
                resposta.setCodigoRetornoPrograma(0);
                resposta.setTextoNumeroTituloCobrancaBb(requisicao.getTextoNumeroTituloCliente());
                resposta.setLinhaDigitavel(boleto.linhaDigitavel);
            } catch (RuntimeException ex) {
                resposta.setCodigoRetornoPrograma(2);
                resposta.setNomeProgramaErro("CBRSR002");
                resposta.setTextoMensagemErro(ex.getMessage());
            }
            return resposta;
        }
    }

    /**
     * Caixa: INCLUI_BOLETO. The answer's type has no field for the slip's lines, so the message of
     * the business control carries them; a HIBRIDO title gets its Pix QR code.
     */
    @WebService(serviceName = "manutencao_cobranca_bancaria", portName = "manutencao_cobranca_bancariaSOAP",
            targetNamespace = "http://caixa.gov.br/sibar/manutencao_cobranca_bancaria/boleto/externo",
            endpointInterface = "br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.ManutencaoCobrancaBancaria")
    public static class Caixa implements ManutencaoCobrancaBancaria {

        @Override
        public ServicoSaidaNegocialType incluiBOLETO(ServicoEntradaNegocialType entrada) {
            CONTROLENEGOCIALTYPE controle = new CONTROLENEGOCIALTYPE();
            controle.setORIGEMRETORNO("MANUTENCAO_COBRANCA_BANCARIA");
            CONTROLENEGOCIALTYPE.MENSAGENS mensagens = new CONTROLENEGOCIALTYPE.MENSAGENS();
            controle.setMENSAGENS(mensagens);
            DadosSaidaType dados = new DadosSaidaType();
            dados.getCONTROLENEGOCIAL().add(controle);
            try {
                TituloEntradaType titulo = entrada.getDADOS().getINCLUIBOLETO().getTITULO();
                PagadorType pagador = titulo.getPAGADOR();
                Boletos.Boleto boleto = Boletos.registrar("104", String.valueOf(entrada.getDADOS().getINCLUIBOLETO().getCODIGOBENEFICIARIO()),
                        String.valueOf(titulo.getNOSSONUMERO()), titulo.getVALOR(), data(titulo.getDATAVENCIMENTO()),
                        pagador.getNOME() != null ? pagador.getNOME() : pagador.getRAZAOSOCIAL(),
                        String.valueOf(pagador.getCPF() != null ? pagador.getCPF() : pagador.getCNPJ()));
                controle.setCODRETORNO("0");
                mensagens.setRETORNO("(0) OPERACAO EFETUADA - LINHA DIGITAVEL: " + boleto.linhaDigitavel + " - CODIGO DE BARRAS: " + boleto.codigoBarras);
                DadosSaidaType.INCLUIBOLETO incluido = new DadosSaidaType.INCLUIBOLETO();
                if ("HIBRIDO".equals(titulo.getTIPO())) {
                    Boletos.hibrido(boleto, entrada.getHEADER().getUSUARIOSERVICO());
                    incluido.setQRCODE(boleto.pixCopiaECola);
                    incluido.setURLQRCODE("http://" + Pix.cobranca(boleto.txid).location);
                }
                dados.setINCLUIBOLETO(incluido);
            } catch (RuntimeException ex) {
                controle.setCODRETORNO("1");
                mensagens.setRETORNO("(1) " + ex.getMessage());
            }
            ServicoSaidaNegocialType saida = new ServicoSaidaNegocialType();
            saida.setDADOS(dados);
            return saida;
        }
    }

    /** Banrisul: RegistrarTitulo (SOAP 1.2); retorno 3 and its occurrences for a refused title. */
    @WebService(serviceName = "CobrancaOnlineWS", portName = "CobrancaOnlineWSSoap12", targetNamespace = "Bergs.Boc.Bocswsxn",
            endpointInterface = "br.com.zalleto.cobrancaregistrada.banrisul.ws.CobrancaOnlineWSSoap")
    @BindingType(SOAPBinding.SOAP12HTTP_BINDING)
    public static class Banrisul implements CobrancaOnlineWSSoap {

        @Override
        public RegistrarTituloResponse.RegistrarTituloResult registrarTitulo(RegistrarTitulo.XmlEntrada xmlEntrada) {
            Dados dados = new Dados();
            try {
                // The project's entry type has a setter only: its data is read from the field
                Dados recebidos = (Dados) campo(RegistrarTitulo.XmlEntrada.class, "dados").get(xmlEntrada);
                Titulo recebido = recebidos.getTitulo();
                dados.setAmbiente(recebidos.getAmbiente());
                try {
                    Boletos.Boleto boleto = Boletos.registrar("041", String.valueOf(recebido.getBeneficiario().getCodigo()), String.valueOf(recebido.getNossoNumero()),
                            recebido.getValorNominal(), data(recebido.getDataVencimento()), recebido.getPagador().getNome(), String.valueOf(recebido.getPagador().getCpfCnpj()));
                    Titulo titulo = new Titulo();
                    titulo.setNossoNumero(recebido.getNossoNumero());
                    titulo.setValorNominal(boleto.valor);
                    titulo.setDataVencimento(recebido.getDataVencimento());
                    titulo.setLinhaDigitavel(boleto.linhaDigitavel);
                    titulo.setCodigoBarras(boleto.codigoBarras);
                    if (recebido.getHibrido() != null) {
                        Boletos.hibrido(boleto, null);
                        Hibrido hibrido = new Hibrido();
                        hibrido.setSituacao("A");
                        hibrido.setTxid(boleto.txid);
                        hibrido.setLocation(Pix.cobranca(boleto.txid).location);
                        hibrido.setCopiaCola(boleto.pixCopiaECola);
                        titulo.setHibrido(hibrido);
                    }
                    dados.setRetorno((short) 1);
                    dados.setTitulo(titulo);
                } catch (RuntimeException ex) {
                    Ocorrencia ocorrencia = new Ocorrencia();
                    ocorrencia.setCodigo(1);
                    ocorrencia.setMensagem(ex.getMessage());
                    Ocorrencias ocorrencias = new Ocorrencias();
                    ocorrencias.getOcorrencia().add(ocorrencia);
                    dados.setRetorno((short) 3);
                    dados.setOcorrencias(ocorrencias);
                }
                RegistrarTituloResponse.XmlRetorno xmlRetorno = new RegistrarTituloResponse.XmlRetorno();
                campo(RegistrarTituloResponse.XmlRetorno.class, "dados").set(xmlRetorno, dados);
                RegistrarTituloResponse.RegistrarTituloResult resultado = new RegistrarTituloResponse.RegistrarTituloResult();
                campo(RegistrarTituloResponse.RegistrarTituloResult.class, "xmlRetorno").set(resultado, xmlRetorno);
                return resultado;
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }

        private static Field campo(Class<?> classe, String nome) throws NoSuchFieldException {
            Field campo = classe.getDeclaredField(nome);
            campo.setAccessible(true);
            return campo;
        }
    }

    /** The tickets that Santander's ticket service handed out, with the title data each holds. */
    private static final Map<String, Map<String, String>> TICKETS = new ConcurrentHashMap<>();

    /** Santander: create keeps the title's data and answers a ticket for it. */
    @WebService(serviceName = "TicketEndpointService", portName = "TicketEndpointPort", targetNamespace = "http://impl.webservice.dl.app.bsbr.altec.com/",
            endpointInterface = "br.com.zalleto.cobrancaregistrada.santander.registro.ticket.TicketEndpoint")
    public static class SantanderTicket implements TicketEndpoint {

        @Override
        public TicketResponse create(TicketRequest ticketRequest) {
            Map<String, String> dados = new HashMap<>();
            for (TicketRequest.Dados.Entry entry : ticketRequest.getDados().getEntry()) {
                dados.put(entry.getKey(), entry.getValue());
            }
            TicketResponse response = new TicketResponse();
            if (dados.get(Tags.CONVENIO.getTag()) == null || dados.get(Tags.NOSSO_NUMERO.getTag()) == null) {
                response.setRetCode("1");
                response.setMessage("Convenio e nosso numero sao obrigatorios");
                return response;
            }
            String ticket = UUID.randomUUID().toString().replace("-", "");
            TICKETS.put(ticket, dados);
            response.setRetCode("0");
            response.setTicket(ticket);
            return response;
        }
    }

    /** Santander: registraTitulo registers the title of the ticket it is sent. */
    @WebService(serviceName = "CobrancaV5EndpointService", portName = "CobrancaV5EndpointPort", targetNamespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/",
            endpointInterface = "br.com.zalleto.cobrancaregistrada.santander.registro.v5.CobrancaV5Endpoint")
    public static class SantanderCobranca implements CobrancaV5Endpoint {

        @Override
        public String getVersion() {
            return "5";
        }

        @Override
        public TituloGenericResponse registraTitulo(TituloGenericRequest dto) {
            TituloGenericResponse response = new TituloGenericResponse();
            response.setNsu(dto.getNsu());
            response.setDtNsu(dto.getDtNsu());
            response.setEstacao(dto.getEstacao());
            response.setTpAmbiente(dto.getTpAmbiente());
            Map<String, String> dados = dto.getTicket() == null ? null : TICKETS.get(dto.getTicket());
            if (dados == null) {
                response.setSituacao("20");
                response.setDescricaoErro("Ticket invalido ou expirado");
                return response;
            }
            try {
                Boletos.Boleto boleto = Boletos.registrar("033", dados.get(Tags.CONVENIO.getTag()), dados.get(Tags.NOSSO_NUMERO.getTag()),
                        new BigDecimal(dados.get(Tags.VALOR_NOMINAL.getTag())).movePointLeft(2), data(dados.get(Tags.DATA_VENCIMENTO.getTag()), "ddMMyyyy"),
                        dados.get(Tags.NOME_PAGADOR.getTag()), dados.get(Tags.DOCUMENTO.getTag()));
                TituloDto titulo = new TituloDto();
                titulo.setLinDig(boleto.linhaDigitavel);
                titulo.setCdBarra(boleto.codigoBarras);
                titulo.setDtEntr(LocalDate.now().format(DateTimeFormatter.ofPattern("ddMMyyyy")));
                response.setTitulo(titulo);
                response.setSituacao("00");
                response.setDescricaoErro("00000 - Titulo registrado - Linha digitavel: " + boleto.linhaDigitavel);
            } catch (RuntimeException ex) {
                response.setSituacao("20");
                response.setDescricaoErro(ex.getMessage());
            }
            return response;
        }

        @Override
        public TituloGenericResponse consultaTitulo(TituloGenericRequest dto) {
            // A query here takes the same path as registration, so consulting a ticket's title
            // registers it through Boletos.registrar again and answers as registraTitulo does,
            // where a query service only reports a title that already exists.
            return registraTitulo(dto);
        }
    }
}
