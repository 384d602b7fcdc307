/*
 * Answers the licensing and municipal-registration queries from records that the static block
 * reads once, when the class loads, from the jucesp.xml resource next to it, so these answers hold
 * only what that file holds and never what JUCESP's own registry holds. Each operation it serves
 * first checks the authentication header and then searches those loaded records.
 */
package stubs;

import br.com.zalleto.jucesp.com.microsoft.schemas._2003._10.serialization.arrays.ArrayOflong;
import br.com.zalleto.jucesp.data.services.jucesp._01.AuthenticationHeader;
import br.com.zalleto.jucesp.data.services.jucesp._01.RequestResult;
import br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.MessageRequest;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp.IInscricaoMunicipal;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ConsultarDadosInscricaoMunicipalIn;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ConsultarDadosInscricaoMunicipalOut;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.InformarAnaliseInscricaoMunicipalIn;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.InformarAnaliseInscricaoMunicipalOut;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ListarSolicitacoesInscricaoMunicipalOut;
import br.com.zalleto.jucesp.inscricaomunicipal.inscrticoesmunicipais.services.jucesp._01.ListarSolicitacoesInscricaoMunicipalIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp.ILicenciamento;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.CancelarCassarLicencaIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.CancelarCassarLicencaOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.CassarLicencaIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.CassarLicencaOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ConsultarDadosEmpresaIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ConsultarDadosEmpresaOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ConsultarSolicitacaoLicenciamentoIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ConsultarSolicitacaoLicenciamentoOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.InformarConclusaoLicencaIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.InformarConclusaoLicencaOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.InformarInteracaoComOrgaoIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.InformarInteracaoComOrgaoOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.InvalidarLicencaIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.InvalidarLicencaOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.LiberarCassarLicencaIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.LiberarCassarLicencaOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorCNJPIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorCNJPOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorDataIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorDataOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorProtocoloREDESIMIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorProtocoloREDESIMOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ObjectFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

/**
 * Stand-in for JUCESP's licensing (Licenciamento) and municipal registration (InscricaoMunicipal)
 * SOAP services, published with the project's own port interfaces and JAXB types (Metro). It
 * answers from the licensing solicitations and municipal registrations of stubs/jucesp.xml: the
 * solicitations of a period (by their first situation), of a CNPJ or of a REDESIM protocol (the
 * viability protocol), one solicitation by its id, and the registration of a REDESIM protocol. A
 * request without the user of its authentication header, or for what it does not hold, gets a
 * result other than 0. The operations that the program does not call answer a SOAP fault.
 */
final class Jucesp {

    private static final List<ConsultarSolicitacaoLicenciamentoOut> SOLICITACOES = new ArrayList<>();
    private static final List<ConsultarDadosInscricaoMunicipalOut> INSCRICOES = new ArrayList<>();
    private static final ObjectFactory FABRICA = new ObjectFactory();
    private static final br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ObjectFactory FABRICA_INSCRICAO
            = new br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ObjectFactory();

    static {
        try {
            Unmarshaller leitor = JAXBContext.newInstance(ConsultarSolicitacaoLicenciamentoOut.class, ConsultarDadosInscricaoMunicipalOut.class).createUnmarshaller();
            XMLStreamReader xml = XMLInputFactory.newInstance().createXMLStreamReader(Jucesp.class.getResourceAsStream("jucesp.xml"));
            xml.nextTag();
            while (xml.nextTag() == XMLStreamConstants.START_ELEMENT) {
                if ("solicitacao".equals(xml.getLocalName())) {
                    SOLICITACOES.add(leitor.unmarshal(xml, ConsultarSolicitacaoLicenciamentoOut.class).getValue());
                } else {
                    INSCRICOES.add(leitor.unmarshal(xml, ConsultarDadosInscricaoMunicipalOut.class).getValue());
                }
            }
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    private Jucesp() {
    }

    private static RequestResult resultado(int id, String descricao) {
        RequestResult resultado = new RequestResult();
        resultado.setId(id);
        resultado.setDescricao(new br.com.zalleto.jucesp.data.services.jucesp._01.ObjectFactory().createRequestResultDescricao(descricao));
        return resultado;
    }

    /** The result of a request by its authentication header: 0 when it names a user. */
    private static RequestResult autenticar(MessageRequest requisicao) {
        // Only a non-blank username is needed here. The password is never read, unlike JUCESP's
        // service, which checks the user's credentials before giving the "Usuario ou senha
        // invalidos" result.
        AuthenticationHeader cabecalho = requisicao.getAuthenticationHeader() == null ? null : requisicao.getAuthenticationHeader().getValue();
        boolean autenticado = cabecalho != null && cabecalho.getUsername() != null && cabecalho.getUsername().getValue() != null
                && !cabecalho.getUsername().getValue().trim().isEmpty();
        return autenticado ? resultado(0, "Sucesso") : resultado(1, "Usuario ou senha invalidos");
    }

    private static String texto(JAXBElement<String> elemento) {
        return elemento == null || elemento.getValue() == null ? "" : elemento.getValue().trim();
    }

    /** The ids of the solicitations that pass the filter, when the request is authenticated. */
    private static ArrayOflong protocolos(RequestResult resultado, Predicate<ConsultarSolicitacaoLicenciamentoOut> filtro) {
        ArrayOflong protocolos = new ArrayOflong();
        if (resultado.getId() == 0) {
            for (ConsultarSolicitacaoLicenciamentoOut solicitacao : SOLICITACOES) {
                if (filtro.test(solicitacao)) {
                    protocolos.getLong().add(solicitacao.getIdSolicitacaoLicenca());
                }
            }
        }
        return protocolos;
    }

    private static Date data(XMLGregorianCalendar data) {
        return data.toGregorianCalendar().getTime();
    }

    @WebService(serviceName = "Licenciamento", portName = "Jucesp_BasicHttpBinding", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento",
            endpointInterface = "br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp.ILicenciamento")
    public static class Licenciamento implements ILicenciamento {

        @Override
        public ListarSolicitacoesPorDataOut listarSolicitacoesPorData(ListarSolicitacoesPorDataIn dto) {
            RequestResult resultado = autenticar(dto);
            ListarSolicitacoesPorDataOut saida = new ListarSolicitacoesPorDataOut();
            saida.setProtocolos(FABRICA.createListarSolicitacoesPorDataOutProtocolos(protocolos(resultado, solicitacao -> {
                Date recebida = data(solicitacao.getSituacoesSolicitacao().getValue().getSituacaoSolicitacaoEntity().get(0).getData().getValue());
                return !recebida.before(data(dto.getDataInicial())) && !recebida.after(data(dto.getDataFinal()));
            })));
            saida.setResultado(FABRICA.createListarSolicitacoesPorDataOutResultado(resultado));
            return saida;
        }

        @Override
        public ListarSolicitacoesPorCNJPOut listarSolicitacoesPorCNPJ(ListarSolicitacoesPorCNJPIn dto) {
            RequestResult resultado = autenticar(dto);
            ListarSolicitacoesPorCNJPOut saida = new ListarSolicitacoesPorCNJPOut();
            saida.setProtocolos(FABRICA.createListarSolicitacoesPorCNJPOutProtocolos(protocolos(resultado,
                    solicitacao -> texto(solicitacao.getCNPJ()).equals(texto(dto.getCNPJ())))));
            saida.setResultado(FABRICA.createListarSolicitacoesPorCNJPOutResultado(resultado));
            return saida;
        }

        @Override
        public ListarSolicitacoesPorProtocoloREDESIMOut listarSolicitacoesPorProtocoloREDESIM(ListarSolicitacoesPorProtocoloREDESIMIn dto) {
            RequestResult resultado = autenticar(dto);
            ListarSolicitacoesPorProtocoloREDESIMOut saida = new ListarSolicitacoesPorProtocoloREDESIMOut();
            saida.setProtocolos(FABRICA.createListarSolicitacoesPorProtocoloREDESIMOutProtocolos(protocolos(resultado,
                    solicitacao -> texto(solicitacao.getProtocoloViabilidade()).equalsIgnoreCase(texto(dto.getProtocoloREDESIM())))));
            saida.setResultado(FABRICA.createListarSolicitacoesPorProtocoloREDESIMOutResultado(resultado));
            return saida;
        }

        @Override
        public ConsultarSolicitacaoLicenciamentoOut consultarSolicitacaoLicenciamento(ConsultarSolicitacaoLicenciamentoIn dto) {
            RequestResult resultado = autenticar(dto);
            if (resultado.getId() == 0) {
                for (ConsultarSolicitacaoLicenciamentoOut solicitacao : SOLICITACOES) {
                    if (solicitacao.getIdSolicitacaoLicenca().equals(dto.getIdSolicitacaoLicenciamento())) {
                        solicitacao.setResultado(FABRICA.createConsultarSolicitacaoLicenciamentoOutResultado(resultado));
                        return solicitacao;
                    }
                }
                resultado = resultado(2, "Solicitacao " + dto.getIdSolicitacaoLicenciamento() + " nao encontrada");
            }
            ConsultarSolicitacaoLicenciamentoOut saida = new ConsultarSolicitacaoLicenciamentoOut();
            saida.setResultado(FABRICA.createConsultarSolicitacaoLicenciamentoOutResultado(resultado));
            return saida;
        }

        @Override
        public ConsultarDadosEmpresaOut consultarDadosEmpresa(ConsultarDadosEmpresaIn dto) {
            // Where JUCESP's service carries out this operation, this stub does nothing but throw.
            // The same holds for each operation below whose body is a throw.
            throw new UnsupportedOperationException("Operacao nao servida");
        }

        @Override
        public InformarInteracaoComOrgaoOut informarInteracaoComOrgao(InformarInteracaoComOrgaoIn dto) {
            throw new UnsupportedOperationException("Operacao nao servida");
        }

        @Override
        public InformarConclusaoLicencaOut informarConclusaoLicenca(InformarConclusaoLicencaIn dto) {
            throw new UnsupportedOperationException("Operacao nao servida");
        }

        @Override
        public CassarLicencaOut cassarLicenca(CassarLicencaIn dto) {
            throw new UnsupportedOperationException("Operacao nao servida");
        }

        @Override
        public InvalidarLicencaOut invalidarLicenca(InvalidarLicencaIn dto) {
            throw new UnsupportedOperationException("Operacao nao servida");
        }

        @Override
        public CancelarCassarLicencaOut cancelarCassarLicenca(CancelarCassarLicencaIn dto) {
            throw new UnsupportedOperationException("Operacao nao servida");
        }

        @Override
        public LiberarCassarLicencaOut liberarCassarLicenca(LiberarCassarLicencaIn dto) {
            throw new UnsupportedOperationException("Operacao nao servida");
        }
    }

    @WebService(serviceName = "InscricaoMunicipal", portName = "Jucesp_BasicHttpBinding", targetNamespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal",
            endpointInterface = "br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp.IInscricaoMunicipal")
    public static class InscricaoMunicipal implements IInscricaoMunicipal {

        @Override
        public ConsultarDadosInscricaoMunicipalOut consultarDadosInscricaoMunicipal(ConsultarDadosInscricaoMunicipalIn dto) {
            RequestResult resultado = autenticar(dto);
            if (resultado.getId() == 0) {
                for (ConsultarDadosInscricaoMunicipalOut inscricao : INSCRICOES) {
                    if (texto(inscricao.getSolicitacao().getValue().getProtocoloRedesim()).equalsIgnoreCase(texto(dto.getProtocoloRedesim()))) {
                        inscricao.setResultado(FABRICA_INSCRICAO.createConsultarDadosInscricaoMunicipalOutResultado(resultado));
                        return inscricao;
                    }
                }
                resultado = resultado(2, "Protocolo " + texto(dto.getProtocoloRedesim()) + " nao encontrado");
            }
            ConsultarDadosInscricaoMunicipalOut saida = new ConsultarDadosInscricaoMunicipalOut();
            saida.setResultado(FABRICA_INSCRICAO.createConsultarDadosInscricaoMunicipalOutResultado(resultado));
            return saida;
        }

        @Override
        public InformarAnaliseInscricaoMunicipalOut informarAnaliseInscricaoMunicipal(InformarAnaliseInscricaoMunicipalIn dto) {
            throw new UnsupportedOperationException("Operacao nao servida");
        }

        @Override
        public ListarSolicitacoesInscricaoMunicipalOut listarSolicitacoesInscricaoMunicipal(ListarSolicitacoesInscricaoMunicipalIn dto) {
            throw new UnsupportedOperationException("Operacao nao servida");
        }
    }
}
