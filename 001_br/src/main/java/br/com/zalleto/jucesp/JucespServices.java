/*
 * Calls two SOAP services, one for licensing requests and one for municipal registration, and
 * turns their generated JAXB responses into the application's DTOs. Each public query method
 * builds a request, adds an authentication header made from the caller's username and password,
 * and sends it through a port created for that call. The port's handler chain adds a second, fixed
 * set of proxy credentials as a WS-Security header. The consultar methods check the response's
 * result code through isRequestResultOK, then a tree of private processar methods copies each
 * nested element into DTOs, with same-named overloads serving the two services' distinct generated
 * types. SOAP faults are logged at SEVERE and rethrown wrapped in ZalletoException, and no mutable
 * state is shared between calls.
 */
package br.com.zalleto.jucesp;

import br.com.zalleto.jucesp.data.services.jucesp._01.AreaPublicidade;
import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfAreaPublicidade;
import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfAtividadeAuxiliar;
import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfCnae;
import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfComplemento;
import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfDadosImovel;
import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfEnderecoViabilidade;
import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfHorario;
import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfInscricaoImovel;
import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfItem;
import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfItemInformacao;
import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfSocio;
import br.com.zalleto.jucesp.data.services.jucesp._01.AtividadeAuxiliar;
import br.com.zalleto.jucesp.data.services.jucesp._01.Cnae;
import br.com.zalleto.jucesp.data.services.jucesp._01.Complemento;
import br.com.zalleto.jucesp.data.services.jucesp._01.DadosComplementares;
import br.com.zalleto.jucesp.data.services.jucesp._01.DadosImovel;
import br.com.zalleto.jucesp.data.services.jucesp._01.Endereco;
import br.com.zalleto.jucesp.data.services.jucesp._01.EnderecoViabilidade;
import br.com.zalleto.jucesp.data.services.jucesp._01.Estabelecimento;
import br.com.zalleto.jucesp.data.services.jucesp._01.Horario;
import br.com.zalleto.jucesp.data.services.jucesp._01.InscricaoImovel;
import br.com.zalleto.jucesp.data.services.jucesp._01.Item;
import br.com.zalleto.jucesp.data.services.jucesp._01.ItemInformacao;
import br.com.zalleto.jucesp.data.services.jucesp._01.Pessoa;
import br.com.zalleto.jucesp.data.services.jucesp._01.RG;
import br.com.zalleto.jucesp.data.services.jucesp._01.RequestResult;
import br.com.zalleto.jucesp.data.services.jucesp._01.Socio;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp.IInscricaoMunicipal;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp.IInscricaoMunicipalConsultarDadosInscricaoMunicipalJucespFaultFaultFaultMessage;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp.InscricaoMunicipal;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ArrayOfareaPublicidade;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ArrayOfatividadeAuxiliar;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ArrayOfatividadeEconomica;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ArrayOfendereco;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ArrayOfevento;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ArrayOfformaAtuacao;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ArrayOfhorarioFuncionamento;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ArrayOfinscricao;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ArrayOfsocio;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.AtividadeEconomica;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ConsultarDadosInscricaoMunicipalIn;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ConsultarDadosInscricaoMunicipalOut;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.Contador;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.DadosEmpresa;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.DadosEstabelecimento;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.Evento;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.FormaAtuacao;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.HorarioFuncionamento;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.Inscricao;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.RepresentanteIM;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.Solicitacao;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.TipoPublicidade;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp.ILicenciamento;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp.ILicenciamentoConsultarDadosEmpresaJucespFaultFaultFaultMessage;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp.ILicenciamentoConsultarSolicitacaoLicenciamentoJucespFaultFaultFaultMessage;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp.ILicenciamentoListarSolicitacoesPorCNPJJucespFaultFaultFaultMessage;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp.ILicenciamentoListarSolicitacoesPorDataJucespFaultFaultFaultMessage;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp.ILicenciamentoListarSolicitacoesPorProtocoloREDESIMJucespFaultFaultFaultMessage;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp.Licenciamento;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ConsultarDadosEmpresaIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ConsultarDadosEmpresaOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ConsultarSolicitacaoLicenciamentoIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ConsultarSolicitacaoLicenciamentoOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorCNJPIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorCNJPOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorDataIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorDataOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorProtocoloREDESIMIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorProtocoloREDESIMOut;
import br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data.ArrayOfLicencaEntity;
import br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data.ArrayOfSituacaoLicencaEntity;
import br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data.ArrayOfSituacaoSolicitacaoEntity;
import br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data.LicencaEntity;
import br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data.SituacaoLicencaEntity;
import br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data.SituacaoSolicitacaoEntity;
import br.com.zalleto.servicosweb.enums.empresas.NaturezaJuridica;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.abertura.AreaPublicidadeDTO;
import br.com.zalleto.servicosweb.vo.abertura.AtividadeAuxiliarDTO;
import br.com.zalleto.servicosweb.vo.abertura.CnaeDTO;
import br.com.zalleto.servicosweb.vo.abertura.ComplementoDTO;
import br.com.zalleto.servicosweb.vo.abertura.DadosComplementaresDTO;
import br.com.zalleto.servicosweb.vo.abertura.DadosEmpresaDTO;
import br.com.zalleto.servicosweb.vo.abertura.DadosImovelDTO;
import br.com.zalleto.servicosweb.vo.abertura.DadosInscricaoMunicipalDTO;
import br.com.zalleto.servicosweb.vo.abertura.EnderecoDTO;
import br.com.zalleto.servicosweb.vo.abertura.EnderecoViabilidadeDTO;
import br.com.zalleto.servicosweb.vo.abertura.EstabelecimentoDTO;
import br.com.zalleto.servicosweb.vo.abertura.HorarioFuncionamentoDTO;
import br.com.zalleto.servicosweb.vo.abertura.InscricaoImovelDTO;
import br.com.zalleto.servicosweb.vo.abertura.ItemInformacaoDTO;
import br.com.zalleto.servicosweb.vo.abertura.LicencaDTO;
import br.com.zalleto.servicosweb.vo.abertura.RGDTO;
import br.com.zalleto.servicosweb.vo.abertura.RepresentanteDTO;
import br.com.zalleto.servicosweb.vo.abertura.SituacaoLicencaDTO;
import br.com.zalleto.servicosweb.vo.abertura.SituacaoSolicitacaoDTO;
import br.com.zalleto.servicosweb.vo.abertura.SocioDTO;
import br.com.zalleto.servicosweb.vo.abertura.SolicitacaoLicenciamentoDTO;
import br.com.zalleto.servicosweb.vo.abertura.SolicitanteDTO;
import br.com.zalleto.util.exception.ZalletoException;

import com.sun.xml.ws.developer.WSBindingProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Binding;
import javax.xml.ws.handler.Handler;

/**
 * Holds only static members and two constant strings, so it is used without instances. Every call
 * builds its own service, port and factories, which keeps calls independent of each other but
 * repeats that setup on each request.
 */
public class JucespServices {

    /**
     * Proxy credentials placed in the WS-Security handler of both ports. They are separate from
     * the username and password each public method receives, which travel inside the request's
     * authentication header, so a call carries two credential sets, one per layer.
     */
    private static final String JUCESP_PROXY_USER = "<JUCESP_PROXY_USER>";
    private static final String JUCESP_PROXY_PASSWORD = "<JUCESP_PROXY_PASSWORD>";

    /**
     * Builds the authentication element used by every request here. The username and password are
     * wrapped as JAXB elements with the data-package factory, and the header itself is wrapped by
     * the viabilidades-package factory, whose element type is what both the licensing and
     * municipal request setters accept. No checks are made on the values, so validation is left to
     * the remote service.
     */
    private static JAXBElement<br.com.zalleto.jucesp.data.services.jucesp._01.AuthenticationHeader> makeAuthenticationHeader(String username, String password) {
        br.com.zalleto.jucesp.data.services.jucesp._01.ObjectFactory objectFactory = new br.com.zalleto.jucesp.data.services.jucesp._01.ObjectFactory();
        br.com.zalleto.jucesp.data.services.jucesp._01.AuthenticationHeader authenticationHeader = objectFactory.createAuthenticationHeader();
        authenticationHeader.setPassword(objectFactory.createAuthenticationHeaderPassword(password));
        authenticationHeader.setUsername(objectFactory.createAuthenticationHeaderUsername(username));
        br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.ObjectFactory factoryMessage = new br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.ObjectFactory();
        return factoryMessage.createMessageRequestAuthenticationHeader(authenticationHeader);
    }

    /**
     * Creates a new licensing service and port on each call. The port is cast to
     * WSBindingProvider, an interface of the JAX-WS reference implementation, so this only works
     * when that runtime supplies the proxy; any other implementation ends in ClassCastException.
     */
    private static ILicenciamento getJucespLicenciamentoBasic() {
        Licenciamento service = new Licenciamento();
        ILicenciamento port = service.getJucespBasicHttpBinding();

        WSBindingProvider bp = (WSBindingProvider) port;
        Binding binding = bp.getBinding();
        
        // The new list holds only the security handler, and setHandlerChain makes it the binding's
        // chain, so each outgoing message from this port passes through
        // WSSecurityHeaderSOAPHandler with the proxy credentials.
        final List<Handler> handlerChain = new ArrayList<>();
        handlerChain.add(new WSSecurityHeaderSOAPHandler(JUCESP_PROXY_USER, JUCESP_PROXY_PASSWORD));
        binding.setHandlerChain(handlerChain);

        return port;
    }

    /**
     * Same setup as getJucespLicenciamentoBasic, but for the municipal registration port. Both
     * attach the same handler type built from the shared constants, so a change to the proxy
     * credentials affects both services at once.
     */
    private static IInscricaoMunicipal getJucespInscricaoBasic() {
        InscricaoMunicipal service = new br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp.InscricaoMunicipal();
        IInscricaoMunicipal port = service.getJucespBasicHttpBinding();
        
        WSBindingProvider bp = (WSBindingProvider) port;
        Binding binding = bp.getBinding();
        
        final List<Handler> handlerChain = new ArrayList<>();
        handlerChain.add(new WSSecurityHeaderSOAPHandler(JUCESP_PROXY_USER, JUCESP_PROXY_PASSWORD));
        binding.setHandlerChain(handlerChain);

        return port;
    }

    /**
     * Lists licensing requests within a date range. The generated response object is returned as
     * is, with no result-code check and no DTO mapping, so a business error reported in the
     * response body is left for the caller to detect. The date-factory exception is caught
     * together with the SOAP fault and wrapped the same way.
     */
    public static ListarSolicitacoesPorDataOut listarSolicitacoesPorData(String username, String password, Date dataInicial, Date dataFinal) throws ZalletoException {
        try {
            ListarSolicitacoesPorDataIn solicitacoesPorDataIn = new ListarSolicitacoesPorDataIn();
            // Both dates go through convertFromDate, which uses the JVM's default time zone. A
            // null date fails there with a NullPointerException, which this method does not catch.
            solicitacoesPorDataIn.setDataInicial(convertFromDate(dataInicial));
            solicitacoesPorDataIn.setDataFinal(convertFromDate(dataFinal));
            solicitacoesPorDataIn.setAuthenticationHeader(makeAuthenticationHeader(username, password));
            // The port is built only after the request is complete, so a failed date conversion
            // stops the call before any service or network setup.
            return getJucespLicenciamentoBasic().listarSolicitacoesPorData(solicitacoesPorDataIn);
        } catch (ILicenciamentoListarSolicitacoesPorDataJucespFaultFaultFaultMessage | DatatypeConfigurationException ex) {
            // The logger receives a null message with the exception attached, so the log entry's
            // text comes from the throwable. All six public query methods use this same
            // log-then-wrap pattern.
            Logger.getLogger(JucespServices.class.getName()).log(Level.SEVERE, null, ex);
            throw new ZalletoException(ex);
        }
    }

    /**
     * Lists licensing requests for a company identifier. Only the service fault is caught. Runtime
     * exceptions reach the caller unwrapped, such as the NullPointerException that a null cnpj
     * raises at the replaceAll call.
     */
    public static ListarSolicitacoesPorCNJPOut listarSolicitacoesPorCNPJ(String username, String password, String cnpj) throws ZalletoException {
        try {
            ListarSolicitacoesPorCNJPIn solicitacoesPorCNJPIn = new ListarSolicitacoesPorCNJPIn();
            br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ObjectFactory objectFactory = new br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ObjectFactory();
            // Every non-digit character is removed before sending, so a formatted value such as
            // 12.345.678/0001-90 is sent as 12345678000190. An input with no digits at all becomes
            // an empty string and is still sent.
            solicitacoesPorCNJPIn.setCNPJ(objectFactory.createListarSolicitacoesPorCNJPInCNPJ(cnpj.replaceAll("[^0-9]", "")));
            solicitacoesPorCNJPIn.setAuthenticationHeader(makeAuthenticationHeader(username, password));
            return getJucespLicenciamentoBasic().listarSolicitacoesPorCNPJ(solicitacoesPorCNJPIn);
        } catch (ILicenciamentoListarSolicitacoesPorCNPJJucespFaultFaultFaultMessage ex) {
            Logger.getLogger(JucespServices.class.getName()).log(Level.SEVERE, null, ex);
            throw new ZalletoException(ex);
        }
    }

    /**
     * Lists licensing requests by protocol number. Unlike the CNPJ variant, the protocol string is
     * sent exactly as given, with no trimming or character filtering, and the raw response is
     * returned without a result-code check or mapping.
     */
    public static ListarSolicitacoesPorProtocoloREDESIMOut listarSolicitacoesPorProtocoloREDESIM(String username, String password, String protocolo) throws ZalletoException {
        try {
            ListarSolicitacoesPorProtocoloREDESIMIn solicitacoesPorProtocoloREDESIMIn = new ListarSolicitacoesPorProtocoloREDESIMIn();
            br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ObjectFactory objectFactory = new br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ObjectFactory();
            solicitacoesPorProtocoloREDESIMIn.setProtocoloREDESIM(objectFactory.createListarSolicitacoesPorProtocoloREDESIMInProtocoloREDESIM(protocolo));
            solicitacoesPorProtocoloREDESIMIn.setAuthenticationHeader(makeAuthenticationHeader(username, password));
            return getJucespLicenciamentoBasic().listarSolicitacoesPorProtocoloREDESIM(solicitacoesPorProtocoloREDESIMIn);
        } catch (ILicenciamentoListarSolicitacoesPorProtocoloREDESIMJucespFaultFaultFaultMessage ex) {
            Logger.getLogger(JucespServices.class.getName()).log(Level.SEVERE, null, ex);
            throw new ZalletoException(ex);
        }
    }

    /**
     * A non-zero result id comes out as ZalletoException from isRequestResultOK. A SOAP fault is
     * logged and wrapped in ZalletoException.
     */
    public static SolicitacaoLicenciamentoDTO consultarSolicitacao(String username, String password, Long solicitacao) throws ZalletoException {
        try {
            ConsultarSolicitacaoLicenciamentoIn solicitacaoLicenciamentoIn = new ConsultarSolicitacaoLicenciamentoIn();
            solicitacaoLicenciamentoIn.setAuthenticationHeader(makeAuthenticationHeader(username, password));
            solicitacaoLicenciamentoIn.setIdSolicitacaoLicenciamento(solicitacao);
            // A SOAP fault surfaces as the checked fault type caught below. A transport failure
            // arrives as an unchecked JAX-WS WebServiceException, which this method does not wrap.
            ConsultarSolicitacaoLicenciamentoOut solicitacaoLicenciamentoOut = getJucespLicenciamentoBasic().consultarSolicitacaoLicenciamento(solicitacaoLicenciamentoIn);

            // The resultado element and its value are read without a null check, so this method
            // relies on the service always returning a result. consultarInscricaoMunicipal, by
            // contrast, skips the check when that element is absent.
            if (!isRequestResultOK(solicitacaoLicenciamentoOut.getResultado().getValue())) {
                return null;
            }

            // Mapping happens only after the result check, so the DTO tree is built only for
            // responses whose result id is 0.
            return processarSolicitacaoLicenciamento(solicitacaoLicenciamentoOut);
        } catch (ILicenciamentoConsultarSolicitacaoLicenciamentoJucespFaultFaultFaultMessage ex) {
            Logger.getLogger(JucespServices.class.getName()).log(Level.SEVERE, null, ex);
            throw new ZalletoException(ex);
        }
    }

    /**
     * Copies the top-level licensing response into a SolicitacaoLicenciamentoDTO. The
     * establishment, requester and status-history elements are dereferenced without guards and
     * must be present; the licences are the only optional part.
     */
    private static SolicitacaoLicenciamentoDTO processarSolicitacaoLicenciamento(ConsultarSolicitacaoLicenciamentoOut solicitacaoLicenciamentoOut) {
        SolicitacaoLicenciamentoDTO solicitacaoLicenciamentoDTO = new SolicitacaoLicenciamentoDTO();
        solicitacaoLicenciamentoDTO.setCnpj(solicitacaoLicenciamentoOut.getCNPJ().getValue());
        solicitacaoLicenciamentoDTO.setEstabelecimento(processarEstabelecimento(solicitacaoLicenciamentoOut.getEstabelecimento().getValue()));
        solicitacaoLicenciamentoDTO.setIdSolicitacaoLicenca(solicitacaoLicenciamentoOut.getIdSolicitacaoLicenca());
        // Absent licences leave the DTO's list null, whereas a present but empty licence list
        // yields an empty list from processarLicencas, so callers must handle both forms.
        solicitacaoLicenciamentoDTO.setLicencas(solicitacaoLicenciamentoOut.getLicencas().getValue() != null ? processarLicencas(solicitacaoLicenciamentoOut.getLicencas().getValue().getLicencaEntity()) : null);
        solicitacaoLicenciamentoDTO.setProtocoloViabilidade(solicitacaoLicenciamentoOut.getProtocoloViabilidade().getValue());
        solicitacaoLicenciamentoDTO.setSolicitante(processarSolicitante(solicitacaoLicenciamentoOut.getSolicitante().getValue()));
        solicitacaoLicenciamentoDTO.setSituacoesSolicitacao(processarSituacoes(solicitacaoLicenciamentoOut.getSituacoesSolicitacao().getValue().getSituacaoSolicitacaoEntity()));
        return solicitacaoLicenciamentoDTO;
    }

    /**
     * Maps the request's status history in service order. Empty input returns
     * Collections.emptyList(), which is immutable, while non-empty input returns a new ArrayList.
     * The other list mappers that test isEmpty first split the same way, so code adding to a DTO
     * list must not assume it is mutable. A null list fails at isEmpty.
     */
    private static List<SituacaoSolicitacaoDTO> processarSituacoes(List<SituacaoSolicitacaoEntity> situacoes) {
        if (!situacoes.isEmpty()) {
            List<SituacaoSolicitacaoDTO> result = new ArrayList<>();
            for (SituacaoSolicitacaoEntity situacao : situacoes) {
                SituacaoSolicitacaoDTO situacaoSolicitacaoDTO = new SituacaoSolicitacaoDTO();
                situacaoSolicitacaoDTO.setCodigo(situacao.getCodigo());
                situacaoSolicitacaoDTO.setCpfResponsavel(situacao.getCPFResponsavel().getValue());
                // Each status date is converted from XMLGregorianCalendar to GregorianCalendar to
                // Date with no null guard, unlike the optional licence dates. toGregorianCalendar
                // reads a value without a time-zone offset in the JVM default zone.
                situacaoSolicitacaoDTO.setData(situacao.getData().getValue().toGregorianCalendar().getTime());
                situacaoSolicitacaoDTO.setDescricao(situacao.getDescricao().getValue());
                result.add(situacaoSolicitacaoDTO);
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Maps each licence with its dates, information items, risk, issuing body and status history.
     * Each nested element is rebuilt as its own DTO by a dedicated mapper, so the licence DTO
     * holds no generated response types.
     */
    private static List<LicencaDTO> processarLicencas(List<LicencaEntity> licencas) {
        if (!licencas.isEmpty()) {
            List<LicencaDTO> result = new ArrayList<>();
            for (LicencaEntity licencaEntity : licencas) {
                LicencaDTO licencaDTO = new LicencaDTO();
                licencaDTO.setAmbito(licencaEntity.getAmbito());
                // The emission, protocol and validity dates are optional. Each is converted only
                // when its wrapped value is present and is otherwise left null; for example, a
                // licence with only a protocol date gets a Date there and null in the other two.
                licencaDTO.setDataEmissaoLicenca(licencaEntity.getDataEmissaoLicenca().getValue() != null ? licencaEntity.getDataEmissaoLicenca().getValue().toGregorianCalendar().getTime() : null);
                licencaDTO.setDataProtocolo(licencaEntity.getDataProtocolo().getValue() != null ? licencaEntity.getDataProtocolo().getValue().toGregorianCalendar().getTime() : null);
                licencaDTO.setDataValidadeLicenca(licencaEntity.getDataValidadeLicenca().getValue() != null ? licencaEntity.getDataValidadeLicenca().getValue().toGregorianCalendar().getTime() : null);
                licencaDTO.setDetalhe(licencaEntity.getDetalhe().getValue());
                // The information-item and status wrappers are dereferenced directly and must be
                // present, even when their inner lists are empty. Risk and issuing body may be
                // absent, because processarItem returns null for a null item.
                licencaDTO.setInformacoesComplementares(processarInformacoesComplementares(licencaEntity.getInformacoesComplementares().getValue().getItemInformacao()));
                licencaDTO.setNumeroLicenca(licencaEntity.getNumeroLicenca().getValue());
                licencaDTO.setNumeroProtocolo(licencaEntity.getNumeroProtocolo().getValue());
                licencaDTO.setPrazo(licencaEntity.getPrazo());
                licencaDTO.setRisco(processarItem(licencaEntity.getRisco().getValue()));
                licencaDTO.setOrgaoLicenca(processarItem(licencaEntity.getOrgaoLicenca().getValue()));
                licencaDTO.setSituacaoLicenca(processarSituacoesLicencas(licencaEntity.getSituacaoLicenca().getValue().getSituacaoLicencaEntity()));

                result.add(licencaDTO);
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Maps a licence's own status history field for field, as processarSituacoes does, but from
     * SituacaoLicencaEntity. Each entry's date is required.
     */
    private static List<SituacaoLicencaDTO> processarSituacoesLicencas(List<SituacaoLicencaEntity> situacoesLicenca) {
        if (!situacoesLicenca.isEmpty()) {
            List<SituacaoLicencaDTO> result = new ArrayList<>();

            for (SituacaoLicencaEntity situacaoLicenca : situacoesLicenca) {
                SituacaoLicencaDTO situacaoLicencaDTO = new SituacaoLicencaDTO();
                situacaoLicencaDTO.setCodigo(situacaoLicenca.getCodigo());
                situacaoLicencaDTO.setDescricao(situacaoLicenca.getDescricao().getValue());
                situacaoLicencaDTO.setData(situacaoLicenca.getData().getValue().toGregorianCalendar().getTime());
                situacaoLicencaDTO.setCpfResponsavel(situacaoLicenca.getCPFResponsavel().getValue());
                result.add(situacaoLicencaDTO);
            }

            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Maps the additional information items attached to a licence. resposta is copied from the
     * boolean accessor, while code, complement and description are unwrapped from their JAXB
     * elements.
     */
    private static List<ItemInformacaoDTO> processarInformacoesComplementares(List<ItemInformacao> informacoesComplementares) {
        if (!informacoesComplementares.isEmpty()) {
            List<ItemInformacaoDTO> result = new ArrayList<>();
            for (ItemInformacao itemInformacao : informacoesComplementares) {
                ItemInformacaoDTO itemInformacaoDTO = new ItemInformacaoDTO();
                itemInformacaoDTO.setCodigo(itemInformacao.getCodigo().getValue());
                itemInformacaoDTO.setComplemento(itemInformacao.getComplemento().getValue());
                itemInformacaoDTO.setDescricao(itemInformacao.getDescricao().getValue());
                itemInformacaoDTO.setResposta(itemInformacao.isResposta());
                result.add(itemInformacaoDTO);
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * A non-zero result id throws from isRequestResultOK. SOAP faults are logged and wrapped in
     * ZalletoException.
     */
    public static DadosEmpresaDTO consultarDadosEmpresa(String username, String password, String protocoloRedesimOuCnpj) throws ZalletoException {
        try {
            ConsultarDadosEmpresaIn dadosEmpresaIn = new ConsultarDadosEmpresaIn();
            dadosEmpresaIn.setAuthenticationHeader(makeAuthenticationHeader(username, password));
            br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ObjectFactory objectFactory = new br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ObjectFactory();
            dadosEmpresaIn.setCNPJouProtocoloREDESIM(objectFactory.createConsultarDadosEmpresaInCNPJouProtocoloREDESIM(protocoloRedesimOuCnpj));
            ConsultarDadosEmpresaOut consultarDadosEmpresaOut = getJucespLicenciamentoBasic().consultarDadosEmpresa(dadosEmpresaIn);
            if (!isRequestResultOK(consultarDadosEmpresaOut.getResultado().getValue())) {
                return null;
            }

            return processarDadosEmpresa(consultarDadosEmpresaOut);
        } catch (ILicenciamentoConsultarDadosEmpresaJucespFaultFaultFaultMessage ex) {
            Logger.getLogger(JucespServices.class.getName()).log(Level.SEVERE, null, ex);
            throw new ZalletoException(ex);
        }
    }

    /**
     * Never returns false. Id 0 is success, and any other id throws ZalletoException with the
     * message key "webService.erro" and the id and description as arguments. Because of this, a
     * business error reaches callers as an exception, not as a null DTO.
     */
    private static boolean isRequestResultOK(RequestResult requestResult) throws ZalletoException {
        if (requestResult.getId() == 0) {
            return true;
        }
        // The arguments are passed in the order id, then description text, so whatever formats the
        // key receives the numeric id first and the description second. The description wrapper
        // must be present, because its value is read without a guard.
        throw new ZalletoException("webService.erro", new Object[]{requestResult.getId(), requestResult.getDescricao().getValue()});
    }

    /**
     * Converts a java.util.Date to the XML date type the licensing request takes. A calendar in
     * the default time zone and locale is set to the instant, and a new DatatypeFactory turns it
     * into an XMLGregorianCalendar carrying that zone's offset. DatatypeConfigurationException is
     * raised when no factory implementation can be created.
     */
    private static XMLGregorianCalendar convertFromDate(Date data) throws DatatypeConfigurationException {
        GregorianCalendar gc = (GregorianCalendar) GregorianCalendar.getInstance();
        gc.setTime(data);
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(gc);
    }

    /**
     * Copies a licensing company-data response into DadosEmpresaDTO. The coded fields
     * enquadramento, naturezaJuridica and orgaoRegistrador become CodigoDescricao pairs through
     * processarItem. The viability expiry is the only guarded date, and the events, partners,
     * requester and establishment elements are dereferenced without checks.
     */
    private static DadosEmpresaDTO processarDadosEmpresa(ConsultarDadosEmpresaOut consultarDadosEmpresaOut) {
        DadosEmpresaDTO dadosEmpresaDTO = new DadosEmpresaDTO();
        dadosEmpresaDTO.setCnpj(consultarDadosEmpresaOut.getCNPJ().getValue());
        dadosEmpresaDTO.setEnquadramento(processarItem(consultarDadosEmpresaOut.getEnquadramento().getValue()));
        dadosEmpresaDTO.setEstabelecimento(processarEstabelecimento(consultarDadosEmpresaOut.getEstabelecimento().getValue()));
        // Events and partners come from wrapper lists that must be present. Events always yield a
        // mutable list, while partners yield the immutable empty list when there are none.
        dadosEmpresaDTO.setEventos(processarEventos(consultarDadosEmpresaOut.getEventos().getValue().getItem()));
        dadosEmpresaDTO.setMatriz(consultarDadosEmpresaOut.isMatriz());
        dadosEmpresaDTO.setObjetoSocial(consultarDadosEmpresaOut.getObjetoSocial().getValue());
        dadosEmpresaDTO.setNaturezaJuridica(processarItem(consultarDadosEmpresaOut.getNaturezaJuridica().getValue()));
        dadosEmpresaDTO.setOrgaoRegistrador(processarItem(consultarDadosEmpresaOut.getOrgaoRegistrador().getValue()));
        dadosEmpresaDTO.setProtocoloReconsideracao(consultarDadosEmpresaOut.getProtocoloReconsideracao().getValue());
        dadosEmpresaDTO.setProtocoloViabilidade(consultarDadosEmpresaOut.getProtocoloViabilidade().getValue());
        dadosEmpresaDTO.setSocios(processarSocios(consultarDadosEmpresaOut.getSocios().getValue().getSocio()));
        dadosEmpresaDTO.setSolicitante(processarSolicitante(consultarDadosEmpresaOut.getSolicitante().getValue()));
        dadosEmpresaDTO.setRazaoSocial(consultarDadosEmpresaOut.getRazaoSocial().getValue());
        dadosEmpresaDTO.setValidadeViabilidade(consultarDadosEmpresaOut.getValidadeViabilidade().getValue() != null ? consultarDadosEmpresaOut.getValidadeViabilidade().getValue().toGregorianCalendar().getTime() : null);
        return dadosEmpresaDTO;
    }

    /**
     * Unlike the isEmpty-guarded mappers, this always returns a new mutable ArrayList, which is
     * empty for empty input. A null element becomes a null entry, because processarItem maps null
     * to null.
     */
    private static List<CodigoDescricao> processarEventos(List<Item> itens) {
        List<CodigoDescricao> result = new ArrayList<>();
        for (Item item : itens) {
            result.add(processarItem(item));
        }
        return result;
    }

    /**
     * Copies each partner's name, identification, registration number and identification type.
     * identificacao and tipoIdentificacao are read directly rather than through JAXB wrappers.
     */
    private static List<SocioDTO> processarSocios(List<Socio> socios) {
        if (!socios.isEmpty()) {
            List<SocioDTO> result = new ArrayList<>();
            for (Socio socio : socios) {
                SocioDTO socioDTO = new SocioDTO();
                socioDTO.setNome(socio.getNome().getValue());
                socioDTO.setIdentificacao(socio.getIdentificacao());
                socioDTO.setNumeroRegistro(socio.getNumeroRegistro().getValue());
                socioDTO.setTipoIdentificacao(socio.getTipoIdentificacao());
                result.add(socioDTO);
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Builds the requester DTO from a Pessoa, with the address and RG going through their own
     * mappers. The e-mail is first copied unchanged and is then rewritten when an identification
     * is present.
     */
    private static SolicitanteDTO processarSolicitante(Pessoa pessoa) {
        SolicitanteDTO solicitanteDTO = new SolicitanteDTO();
        solicitanteDTO.setEmail(pessoa.getEmail().getValue());
        if (pessoa.getIdentificacao() != null) {
            // When an identification is present, everything up to and including the first pipe is
            // dropped: abc|xyz becomes xyz, and a|b|c becomes b|c. Without an identification the
            // raw value is kept, pipe included. The e-mail value must be non-null here for
            // contains to work.
            if (pessoa.getEmail().getValue().contains("|")) {
                solicitanteDTO.setEmail(pessoa.getEmail().getValue().substring(pessoa.getEmail().getValue().indexOf("|") + 1));//tem informacao do CNPJ / CPF antes do email
            } else {
                solicitanteDTO.setEmail(pessoa.getEmail().getValue());
            }
        }
        // The address may be absent, since processarEndereco returns null for null. The RG
        // element, however, goes to processarRG, which has no null guard.
        solicitanteDTO.setCodigoTipoRaca(pessoa.getCodigoTipoRaca().getValue());
        solicitanteDTO.setEndereco(processarEndereco(pessoa.getEndereco().getValue()));
        solicitanteDTO.setEstadoCivil(pessoa.getEstadoCivil());
        solicitanteDTO.setIdentificacao(pessoa.getIdentificacao());
        solicitanteDTO.setNacionalidade(pessoa.getNacionalidade().getValue());
        solicitanteDTO.setNome(pessoa.getNome().getValue());
        solicitanteDTO.setRg(processarRG(pessoa.getRG().getValue()));
        solicitanteDTO.setTelefone(pessoa.getTelefone().getValue());
        solicitanteDTO.setTipoIdentificacao(pessoa.getTipoIdentificacao());

        return solicitanteDTO;
    }

    /**
     * Copies the RG number and issuing state. Unlike processarEndereco there is no null check, so
     * the caller must supply a non-null RG.
     */
    private static RGDTO processarRG(RG rg) {
        RGDTO rgdto = new RGDTO();
        rgdto.setNumero(rg.getNumero().getValue());
        rgdto.setUf(rg.getUF().getValue());
        return rgdto;
    }

    /**
     * Maps each viability address in order through processarEnderecoViabilidade. Empty input
     * returns the immutable empty list.
     */
    private static List<EnderecoViabilidadeDTO> processarEnderecosViabilidade(List<EnderecoViabilidade> enderecos) {
        if (!enderecos.isEmpty()) {
            List<EnderecoViabilidadeDTO> result = new ArrayList<>();
            for (EnderecoViabilidade endereco : enderecos) {
                result.add(processarEnderecoViabilidade(endereco));
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Converts one licensing viability address. Municipality, street type and information source
     * become CodigoDescricao pairs, which are null when their items are absent. The complement and
     * property-registration wrappers must be present, and their lists are mapped by
     * processarComplementos and processarInscricao.
     */
    private static EnderecoViabilidadeDTO processarEnderecoViabilidade(EnderecoViabilidade enderecoViabilidade) {
        EnderecoViabilidadeDTO enderecoDTO = new EnderecoViabilidadeDTO();
        enderecoDTO.setBairro(enderecoViabilidade.getBairro().getValue());
        enderecoDTO.setCep(enderecoViabilidade.getCEP().getValue());
        enderecoDTO.setLogradouro(enderecoViabilidade.getLogradouro().getValue());
        enderecoDTO.setMunicipio(processarItem(enderecoViabilidade.getMunicipio().getValue()));
        enderecoDTO.setNumero(enderecoViabilidade.getNumero().getValue());
        enderecoDTO.setTipoLogradouro(processarItem(enderecoViabilidade.getTipoLogradouro().getValue()));
        enderecoDTO.setUf(enderecoViabilidade.getUF().getValue());
        enderecoDTO.setComplementos(processarComplementos(enderecoViabilidade.getComplementos().getValue().getComplemento()));
        enderecoDTO.setResponsavelInformacao(processarItem(enderecoViabilidade.getResponsavelInformacao().getValue()));
        enderecoDTO.setInscricaoSetorQuadraLotes(processarInscricao(enderecoViabilidade.getInscricaoSetorQuadraLotes().getValue().getInscricaoImovel()));
        enderecoDTO.setReferencia(enderecoViabilidade.getReferencia().getValue());
        return enderecoDTO;
    }

    /**
     * Maps property registrations, keeping the principal flag from the boolean accessor and
     * turning the registration type into a CodigoDescricao pair.
     */
    private static List<InscricaoImovelDTO> processarInscricao(List<InscricaoImovel> inscricoes) {
        if (!inscricoes.isEmpty()) {
            List<InscricaoImovelDTO> result = new ArrayList<>();
            for (InscricaoImovel inscricaoImovel : inscricoes) {
                InscricaoImovelDTO inscricaoImovelDTO = new InscricaoImovelDTO();
                inscricaoImovelDTO.setInscricaoImovel(inscricaoImovel.getInscricaoImovel().getValue());
                inscricaoImovelDTO.setPrincipal(inscricaoImovel.isPrincipal());
                inscricaoImovelDTO.setTipoInscricaoImovel(processarItem(inscricaoImovel.getTipoInscricaoImovel().getValue()));
                result.add(inscricaoImovelDTO);
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Maps address complements, with code, description and value each unwrapped from its own JAXB
     * element.
     */
    private static List<ComplementoDTO> processarComplementos(List<Complemento> complementos) {
        if (!complementos.isEmpty()) {
            List<ComplementoDTO> result = new ArrayList<>();
            for (Complemento complemento : complementos) {
                ComplementoDTO complementoDTO = new ComplementoDTO();
                complementoDTO.setCodigo(complemento.getCodigo().getValue());
                complementoDTO.setDescricao(complemento.getDescricao().getValue());
                complementoDTO.setValor(complemento.getValor().getValue());
                result.add(complementoDTO);
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Licensing address overload, which overload resolution picks when the argument's static type
     * is the licensing Endereco. A null address yields null, but once the address is present each
     * wrapped field is dereferenced without a check, unlike the municipal overload, which tests
     * every element.
     */
    private static EnderecoDTO processarEndereco(Endereco endereco) {
        if (endereco != null) {
            EnderecoDTO enderecoDTO = new EnderecoDTO();
            enderecoDTO.setBairro(endereco.getBairro().getValue());
            enderecoDTO.setCep(endereco.getCEP().getValue());
            enderecoDTO.setComplemento(endereco.getComplemento().getValue());
            enderecoDTO.setEmail(endereco.getEmail().getValue());
            enderecoDTO.setLogradouro(endereco.getLogradouro().getValue());
            enderecoDTO.setMunicipio(endereco.getMunicipio().getValue());
            enderecoDTO.setNumero(endereco.getNumero().getValue());
            enderecoDTO.setTipoLogradouro(endereco.getTipoLogradouro().getValue());
            enderecoDTO.setTelefone(endereco.getTelefone().getValue());
            enderecoDTO.setUf(endereco.getUF().getValue());
            return enderecoDTO;
        }
        return null;
    }

    /**
     * Licensing establishment overload, chosen over the DadosEstabelecimento variant by argument
     * type. It fills the DTO from nested lists whose wrappers must all be present. It leaves
     * numeroInscricaoMunicipal and inscricaoImovel unset, whereas the municipal variant fills
     * them.
     */
    private static EstabelecimentoDTO processarEstabelecimento(Estabelecimento estabelecimento) {
        EstabelecimentoDTO estabelecimentoDTO = new EstabelecimentoDTO();
        estabelecimentoDTO.setAtividadeAuxiliares(processarAtividadesAuxiliares(estabelecimento.getAtividadeAuxiliares().getValue().getAtividadeAuxiliar()));
        estabelecimentoDTO.setCnaes(processarAtividadesCnae(estabelecimento.getCnaes().getValue().getCnae()));
        estabelecimentoDTO.setDadosComplementares(processarDadosComplementares(estabelecimento.getDadosComplementares().getValue()));
        estabelecimentoDTO.setEnderecosViabilidade(processarEnderecosViabilidade(estabelecimento.getEnderecosViabilidade().getValue().getEnderecoViabilidade()));
        estabelecimentoDTO.setEstabelecido(estabelecimento.isEstabelecido());
        estabelecimentoDTO.setFormasAtuacao(processarFormasAtuacao(estabelecimento.getFormasAtuacao().getValue().getItem()));
        estabelecimentoDTO.setInformacoesImovel(processarDadosImovel(estabelecimento.getInformacoesImovel().getValue().getDadosImovel()));
        estabelecimentoDTO.setTipoUnidade(processarItem(estabelecimento.getTipoUnidade().getValue()));
        return estabelecimentoDTO;
    }

    /**
     * Licensing overload taking a single DadosComplementares, whose two wrappers must be present.
     * The two-list overload on the municipal path instead accepts null lists and substitutes empty
     * ones.
     */
    private static DadosComplementaresDTO processarDadosComplementares(DadosComplementares dadosComplementares) {
        DadosComplementaresDTO dadosComplementaresDTO = new DadosComplementaresDTO();
        dadosComplementaresDTO.setAreaPublicidades(processarAreaPublicidade(dadosComplementares.getAreaPublicidades().getValue().getAreaPublicidade()));
        dadosComplementaresDTO.setHorarios(processarHorarioFuncionamento(dadosComplementares.getHorarios().getValue().getHorario()));
        return dadosComplementaresDTO;
    }

    /**
     * Maps opening hours into HorarioFuncionamentoDTO's dia field. The municipal path fills
     * diaSemana instead, so the two services' hours end up in different DTO fields.
     */
    private static List<HorarioFuncionamentoDTO> processarHorarioFuncionamento(List<Horario> horarios) {
        if (!horarios.isEmpty()) {
            List<HorarioFuncionamentoDTO> result = new ArrayList<>();
            for (Horario horario : horarios) {
                HorarioFuncionamentoDTO horarioFuncionamentoDTO = new HorarioFuncionamentoDTO();
                horarioFuncionamentoDTO.setDia(horario.getDiaSemana().getValue());
                horarioFuncionamentoDTO.setHoraFechamento(horario.getHoraFechamento().getValue());
                horarioFuncionamentoDTO.setHoraAbertura(horario.getHoraAbertura().getValue());
                result.add(horarioFuncionamentoDTO);
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Maps AreaPublicidade entries. The area value is copied as is, and the type becomes a
     * CodigoDescricao built with the two-argument constructor, which needs the type element and
     * its code and description to be present.
     */
    private static List<AreaPublicidadeDTO> processarAreaPublicidade(List<AreaPublicidade> areasPublicidade) {
        if (!areasPublicidade.isEmpty()) {
            List<AreaPublicidadeDTO> result = new ArrayList<>();
            for (AreaPublicidade areaPublicidade : areasPublicidade) {
                AreaPublicidadeDTO areaPublicidadeDTO = new AreaPublicidadeDTO();
                areaPublicidadeDTO.setArea(areaPublicidade.getArea().getValue());
                areaPublicidadeDTO.setTipoPublicidade(new CodigoDescricao(areaPublicidade.getTipoPublicidade().getValue().getCodigo().getValue(), areaPublicidade.getTipoPublicidade().getValue().getDescricao().getValue()));
                result.add(areaPublicidadeDTO);
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Same contract as processarEventos: always a new mutable list, with null items mapped to null
     * entries.
     */
    private static List<CodigoDescricao> processarFormasAtuacao(List<Item> formasAtuacao) {
        List<CodigoDescricao> result = new ArrayList<>();
        for (Item item : formasAtuacao) {
            result.add(processarItem(item));
        }
        return result;
    }

    /**
     * Maps property data entries. Four measures and the employee count are copied from their
     * wrappers, and responsavelInformacao becomes a CodigoDescricao.
     */
    private static List<DadosImovelDTO> processarDadosImovel(List<DadosImovel> dadosImovel) {
        if (!dadosImovel.isEmpty()) {
            List<DadosImovelDTO> result = new ArrayList<>();
            for (DadosImovel imovel : dadosImovel) {
                DadosImovelDTO dadosImovelDTO = new DadosImovelDTO();
                dadosImovelDTO.setAreaEstabelecimento(imovel.getAreaEstabelecimento().getValue());
                dadosImovelDTO.setAreaImovel(imovel.getAreaImovel().getValue());
                dadosImovelDTO.setAreaTerreno(imovel.getAreaTerreno().getValue());
                dadosImovelDTO.setComprimentoTestada(imovel.getComprimentoTestada().getValue());
                dadosImovelDTO.setNumeroFuncionario(imovel.getNumeroFuncionario().getValue());
                dadosImovelDTO.setResponsavelInformacao(processarItem(imovel.getResponsavelInformacao().getValue()));
                result.add(dadosImovelDTO);
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Maps CNAE entries from the licensing response, keeping the code as the numeric value the
     * generated type exposes along with all three boolean flags. The municipal counterpart parses
     * codes from text and sets only two flags.
     */
    private static List<CnaeDTO> processarAtividadesCnae(List<Cnae> cnaes) {
        if (!cnaes.isEmpty()) {
            List<CnaeDTO> result = new ArrayList<>();
            for (Cnae cnae : cnaes) {
                CnaeDTO cnaeDTO = new CnaeDTO();
                cnaeDTO.setCodigo(cnae.getCodigo());
                cnaeDTO.setDescricao(cnae.getDescricao().getValue());
                cnaeDTO.setExercidaNoLocal(cnae.isExercidaNoLocal());
                cnaeDTO.setPrincipal(cnae.isPrincipal());
                cnaeDTO.setSelecionadaParaLicenciamento(cnae.isSelecionadaParaLicenciamento());
                result.add(cnaeDTO);
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Municipal overload in which either argument may be null; processarEstabelecimento passes
     * null when a wrapper is absent. A null or empty list is replaced by the immutable empty list,
     * so the DTO never holds null for these two fields.
     */
    private static DadosComplementaresDTO processarDadosComplementares(List<HorarioFuncionamento> horarioFuncionamento, List<br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.AreaPublicidade> areaPublicidade) {
        DadosComplementaresDTO dadosComplementaresDTO = new DadosComplementaresDTO();

        if (areaPublicidade != null && !areaPublicidade.isEmpty()) {
            List<AreaPublicidadeDTO> result = new ArrayList<>();
            for (br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.AreaPublicidade area : areaPublicidade) {
                AreaPublicidadeDTO areaPublicidadeDTO = new AreaPublicidadeDTO();
                // The area arrives as text and is parsed to a double, then converted to BigDecimal
                // through the double's shortest string form: 12.5 gives 12.5, and 0.1 gives 0.1
                // rather than a long binary expansion. Text that Double cannot parse, such as 12,5
                // with a comma, throws NumberFormatException out of the mapping.
                areaPublicidadeDTO.setArea(BigDecimal.valueOf(Double.valueOf(area.getArea().getValue())));
                areaPublicidadeDTO.setTipoPublicidade(new CodigoDescricao(area.getTipoPublicidade().getValue().getCodigo().getValue(), area.getTipoPublicidade().getValue().getDescricao().getValue()));
                result.add(areaPublicidadeDTO);
            }
            dadosComplementaresDTO.setAreaPublicidades(result);
        } else {
            dadosComplementaresDTO.setAreaPublicidades(Collections.emptyList());
        }

        if (horarioFuncionamento != null && !horarioFuncionamento.isEmpty()) {
            List<HorarioFuncionamentoDTO> result = new ArrayList<>();
            for (HorarioFuncionamento horario : horarioFuncionamento) {
                HorarioFuncionamentoDTO horarioFuncionamentoDTO = new HorarioFuncionamentoDTO();
                // The municipal hour fields are plain values rather than JAXB wrappers. The day
                // goes to diaSemana, not to the dia field that the licensing mapping uses.
                horarioFuncionamentoDTO.setDiaSemana(horario.getDiaDaSemana());
                horarioFuncionamentoDTO.setHoraFechamento(horario.getHorarioFim());
                horarioFuncionamentoDTO.setHoraAbertura(horario.getHorarioInicio());
                result.add(horarioFuncionamentoDTO);
            }
            dadosComplementaresDTO.setHorarios(result);
        } else {
            dadosComplementaresDTO.setHorarios(Collections.emptyList());
        }

        return dadosComplementaresDTO;
    }

    /**
     * Maps licensing auxiliary activities with code, description and both boolean flags; the
     * municipal counterpart sets only code and description.
     */
    private static List<AtividadeAuxiliarDTO> processarAtividadesAuxiliares(List<AtividadeAuxiliar> atividadesAuxiliares) {
        if (!atividadesAuxiliares.isEmpty()) {
            List<AtividadeAuxiliarDTO> result = new ArrayList<>();
            for (AtividadeAuxiliar atividadeAuxiliar : atividadesAuxiliares) {
                AtividadeAuxiliarDTO atividadeAuxiliarDTO = new AtividadeAuxiliarDTO();
                atividadeAuxiliarDTO.setCodigo(atividadeAuxiliar.getCodigo().getValue());
                atividadeAuxiliarDTO.setDescricao(atividadeAuxiliar.getDescricao().getValue());
                atividadeAuxiliarDTO.setPrincipal(atividadeAuxiliar.isPrincipal());
                atividadeAuxiliarDTO.setSelecionadaParaLicenciamento(atividadeAuxiliar.isSelecionadaParaLicenciamento());
                result.add(atividadeAuxiliarDTO);
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Turns a generic coded item into a CodigoDescricao. A null item gives null, which is how
     * optional coded fields stay null in DTOs, while a present item must carry both the code and
     * description wrappers.
     */
    private static CodigoDescricao processarItem(Item item) {
        if (item != null) {
            CodigoDescricao codigoDescricao = new CodigoDescricao();
            codigoDescricao.setCodigo(item.getCodigo().getValue());
            codigoDescricao.setDescricao(item.getDescricao().getValue());
            return codigoDescricao;
        }
        return null;
    }

    /**
     * Assembles the municipal registration result. Company data combines the dadosEmpresa element
     * with the separate top-level partner list. Status and protocol both come from the solicitacao
     * element, which must be present, while the representative and accountant may be absent and
     * then stay null.
     */
    private static DadosInscricaoMunicipalDTO processarDadosInscricaoMunicipal(ConsultarDadosInscricaoMunicipalOut consultarDadosInscricaoMunicipalOut) {
        DadosInscricaoMunicipalDTO dadosInscricaoMunicipalDTO = new DadosInscricaoMunicipalDTO();
        dadosInscricaoMunicipalDTO.setDadosEmpresa(processarDadosEmpresa(consultarDadosInscricaoMunicipalOut.getDadosEmpresa().getValue(), consultarDadosInscricaoMunicipalOut.getSocios().getValue().getSocio()));
        dadosInscricaoMunicipalDTO.setSituacao(consultarDadosInscricaoMunicipalOut.getSolicitacao().getValue().getSituacao().getValue());
        dadosInscricaoMunicipalDTO.setProtocoloRedesim(consultarDadosInscricaoMunicipalOut.getSolicitacao().getValue().getProtocoloRedesim().getValue());
        dadosInscricaoMunicipalDTO.setEventos(processarEventosInscricao(consultarDadosInscricaoMunicipalOut.getEventos().getValue().getEvento()));
        dadosInscricaoMunicipalDTO.setDadosEstabelecimento(processarEstabelecimento(consultarDadosInscricaoMunicipalOut.getDadosEstabelecimento().getValue()));
        dadosInscricaoMunicipalDTO.setRepresentante(processarRepresentante(consultarDadosInscricaoMunicipalOut.getRepresentante().getValue()));
        dadosInscricaoMunicipalDTO.setContador(processarContador(consultarDadosInscricaoMunicipalOut.getContador().getValue()));
        return dadosInscricaoMunicipalDTO;
    }

    /**
     * Reuses RepresentanteDTO for the accountant. The accountant fills the address but not the
     * proxy or qualification fields, while processarRepresentante fills those but not the address.
     * A null accountant gives null.
     */
    private static RepresentanteDTO processarContador(Contador contador) {
        if (contador != null) {
            RepresentanteDTO representanteDTO = new RepresentanteDTO();
            representanteDTO.setCpf(contador.getCpf().getValue());
            representanteDTO.setNome(contador.getNome().getValue());
            representanteDTO.setEndereco(processarEndereco(contador.getEndereco().getValue()));
            representanteDTO.setTelefone1(contador.getTelefone1().getValue());
            representanteDTO.setTelefone2(contador.getTelefone2().getValue());
            representanteDTO.setFax(contador.getFax().getValue());
            representanteDTO.setEmail(contador.getEmail().getValue());
            return representanteDTO;
        }
        return null;
    }

    /**
     * Maps the municipal representative, including the proxy's CPF and name and the qualification.
     * Null input gives null.
     */
    private static RepresentanteDTO processarRepresentante(RepresentanteIM representanteIM) {
        if (representanteIM != null) {
            RepresentanteDTO representanteDTO = new RepresentanteDTO();
            representanteDTO.setCpf(representanteIM.getCpf().getValue());
            representanteDTO.setNome(representanteIM.getNome().getValue());
            representanteDTO.setCpfPreposto(representanteIM.getCpfPreposto().getValue());
            representanteDTO.setNomePreposto(representanteIM.getNomePreposto().getValue());
            representanteDTO.setQualificacao(representanteIM.getQualificacao().getValue());
            representanteDTO.setTelefone1(representanteIM.getTelefone1().getValue());
            representanteDTO.setTelefone2(representanteIM.getTelefone2().getValue());
            representanteDTO.setFax(representanteIM.getFax().getValue());
            representanteDTO.setEmail(representanteIM.getEmail().getValue());
            return representanteDTO;
        }
        return null;
    }

    /**
     * Municipal address overload. Every element is checked for null before its value is read, so
     * missing fields become null instead of failing. The estado element goes to the DTO's uf
     * field, and no e-mail or telephone fields are copied.
     */
    private static EnderecoDTO processarEndereco(br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.Endereco endereco) {
        if (endereco != null) {
            EnderecoDTO enderecoDTO = new EnderecoDTO();
            enderecoDTO.setBairro(endereco.getBairro() != null ? endereco.getBairro().getValue() : null);
            enderecoDTO.setCep(endereco.getCep() != null ? endereco.getCep().getValue() : null);
            enderecoDTO.setComplemento(endereco.getComplemento() != null ? endereco.getComplemento().getValue() : null);
            enderecoDTO.setLogradouro(endereco.getLogradouro() != null ? endereco.getLogradouro().getValue() : null);
            enderecoDTO.setMunicipio(endereco.getMunicipio() != null ? endereco.getMunicipio().getValue() : null);
            enderecoDTO.setNumero(endereco.getNumero() != null ? endereco.getNumero().getValue() : null);
            enderecoDTO.setTipoLogradouro(endereco.getTipoLogradouro() != null ? endereco.getTipoLogradouro().getValue() : null);
            enderecoDTO.setUf(endereco.getEstado() != null ? endereco.getEstado().getValue() : null);
            enderecoDTO.setReferencia(endereco.getReferencia() != null ? endereco.getReferencia().getValue() : null);
            return enderecoDTO;
        }
        return null;
    }

    /**
     * Maps municipal company data, which carries several coded fields as plain text. The text is
     * wrapped into CodigoDescricao with an empty code, or a dash for the registering body, so
     * these DTO fields hold no codes from this service.
     */
    private static DadosEmpresaDTO processarDadosEmpresa(DadosEmpresa dadosEmpresa, List<br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.Socio> socios) {
        DadosEmpresaDTO dadosEmpresaDTO = new DadosEmpresaDTO();
        dadosEmpresaDTO.setCnpj(dadosEmpresa.getCnpj().getValue());
        dadosEmpresaDTO.setEnquadramento(new CodigoDescricao("", dadosEmpresa.getEnquadramento().getValue()));
        // Only the exact text Sim marks a head office. An absent element or any other text,
        // including sim in lower case, gives Boolean.FALSE. When the element is present, its value
        // must be non-null.
        dadosEmpresaDTO.setMatriz(dadosEmpresa.getMatriz() != null && dadosEmpresa.getMatriz().getValue().equals("Sim") ? Boolean.TRUE : Boolean.FALSE);
        // An absent legal-nature value leaves the DTO field unset. A present code is looked up
        // with NaturezaJuridica.getPorCodigo and the result is dereferenced directly, so the
        // mapping relies on the lookup returning a constant for every code the service sends.
        if (dadosEmpresa.getNaturezaJuridica().getValue() != null) {
            NaturezaJuridica naturezaJuridica = NaturezaJuridica.getPorCodigo(dadosEmpresa.getNaturezaJuridica().getValue());
            dadosEmpresaDTO.setNaturezaJuridica(new CodigoDescricao(naturezaJuridica.getCodigo(), naturezaJuridica.getNome()));
        }
        dadosEmpresaDTO.setOrgaoRegistrador(new CodigoDescricao("-", dadosEmpresa.getOrgaoRegistro().getValue()));
        dadosEmpresaDTO.setSocios(processarSociosInscricao(socios));
        dadosEmpresaDTO.setRazaoSocial(dadosEmpresa.getNomeEmpresarial().getValue());
        dadosEmpresaDTO.setNomeFantasia(dadosEmpresa.getNomeFantasia().getValue());
        dadosEmpresaDTO.setCapitalSocial(dadosEmpresa.getCapitalSocial().getValue());
        // dataSolicitacao is read through its wrapper, while dataInicioOperacao is a plain
        // XMLGregorianCalendar on this type. Both are converted without null checks, so both must
        // be present.
        dadosEmpresaDTO.setDataSolicitacao(dadosEmpresa.getDataSolicitacao().getValue().toGregorianCalendar().getTime());
        dadosEmpresaDTO.setDataInicioOperacao(dadosEmpresa.getDataInicioOperacao().toGregorianCalendar().getTime());
        dadosEmpresaDTO.setDataAlteracao(dadosEmpresa.getDataAlteracao().getValue());
        dadosEmpresaDTO.setCapitalSocial(dadosEmpresa.getCapitalSocial().getValue());
        dadosEmpresaDTO.setNumeroRegistro(dadosEmpresa.getNumeroRegistro().getValue());
        dadosEmpresaDTO.setTeraEstabelecimento(dadosEmpresa.getEmpresaTeraEstabelecimento().getValue());
        return dadosEmpresaDTO;
    }

    /**
     * Maps municipal events into code-description pairs, always returning a new mutable list.
     */
    private static List<CodigoDescricao> processarEventosInscricao(List<Evento> eventos) {
        List<CodigoDescricao> result = new ArrayList<>();
        for (Evento item : eventos) {
            result.add(new CodigoDescricao(item.getCodigo().getValue(), item.getDescricao().getValue()));
        }
        return result;
    }

    /**
     * Queries municipal registration data by protocol and maps it to DadosInscricaoMunicipalDTO.
     * The protocol element comes from the municipal factory, and the authentication header is the
     * shared one.
     */
    public static DadosInscricaoMunicipalDTO consultarInscricaoMunicipal(String username, String password, String protocolo) throws ZalletoException {
        try {
            ConsultarDadosInscricaoMunicipalIn consultarDadosInscricaoMunicipalIn = new ConsultarDadosInscricaoMunicipalIn();
            consultarDadosInscricaoMunicipalIn.setAuthenticationHeader(makeAuthenticationHeader(username, password));
            br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ObjectFactory objectFactory = new br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ObjectFactory();
            consultarDadosInscricaoMunicipalIn.setProtocoloRedesim(objectFactory.createConsultarDadosInscricaoMunicipalInProtocoloRedesim(protocolo));
            ConsultarDadosInscricaoMunicipalOut consultarDadosInscricaoMunicipalOut = getJucespInscricaoBasic().consultarDadosInscricaoMunicipal(consultarDadosInscricaoMunicipalIn);

            // A response without a resultado element is mapped directly. When the element is
            // present, a non-zero id throws ZalletoException from isRequestResultOK before any
            // mapping takes place.
            if(consultarDadosInscricaoMunicipalOut.getResultado() != null && !isRequestResultOK(consultarDadosInscricaoMunicipalOut.getResultado().getValue())) {
                return null;
            }

            return processarDadosInscricaoMunicipal(consultarDadosInscricaoMunicipalOut);
        } catch (IInscricaoMunicipalConsultarDadosInscricaoMunicipalJucespFaultFaultFaultMessage ex) {
            Logger.getLogger(JucespServices.class.getName()).log(Level.SEVERE, null, ex);
            throw new ZalletoException(ex);
        }
    }

    /**
     * Maps municipal partners, including each partner's capital share and address. The address
     * goes through the null-tolerant municipal processarEndereco, while the other wrappers must be
     * present.
     */
    private static List<SocioDTO> processarSociosInscricao(List<br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.Socio> socios) {
        if (!socios.isEmpty()) {
            List<SocioDTO> result = new ArrayList<>();
            for (br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.Socio socio : socios) {
                SocioDTO socioDTO = new SocioDTO();
                socioDTO.setNome(socio.getNome().getValue());
                socioDTO.setCpfCnpj(socio.getCpfCnpj().getValue());
                socioDTO.setCapitalSocialSocio(socio.getCapitalSocialSocio().getValue());
                socioDTO.setEndereco(processarEndereco(socio.getEndereco().getValue()));
                socioDTO.setFax(socio.getFax().getValue());
                socioDTO.setEmail(socio.getEmail().getValue());
                socioDTO.setTelefone(socio.getTelefone().getValue());
                socioDTO.setQualificacao(socio.getQualificacao().getValue());
                result.add(socioDTO);
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Municipal establishment overload. Hours and advertising areas are passed on as null when
     * their wrapper values are absent. The five flat property measures are folded into a one-item
     * list of the same DTO type that the licensing mapping fills from its list of DadosImovel.
     */
    private static EstabelecimentoDTO processarEstabelecimento(DadosEstabelecimento dadosEstabelecimento) {
        EstabelecimentoDTO estabelecimentoDTO = new EstabelecimentoDTO();
        estabelecimentoDTO.setAtividadeAuxiliares(processarAtividadesAuxiliaresInscricao(dadosEstabelecimento.getAtividadesAuxiliares().getValue().getAtividadeAuxiliar()));
        estabelecimentoDTO.setCnaes(processarAtividadesEconomicas(dadosEstabelecimento.getAtividadesEconomicas().getValue().getAtividadeEconomica()));
        estabelecimentoDTO.setDadosComplementares(processarDadosComplementares(
                dadosEstabelecimento.getHorariosFuncionamento().getValue() != null ? dadosEstabelecimento.getHorariosFuncionamento().getValue().getHorarioFuncionamento() : null,
                dadosEstabelecimento.getAreaPublicidades().getValue() != null ? dadosEstabelecimento.getAreaPublicidades().getValue().getAreaPublicidade() : null));
        estabelecimentoDTO.setEnderecosViabilidade(processarEnderecosInscricao(dadosEstabelecimento.getEnderecos().getValue().getEndereco()));
        estabelecimentoDTO.setFormasAtuacao(processarFormasAtuacaoInscricao(dadosEstabelecimento.getFormasAtuacao().getValue().getFormaAtuacao()));
        estabelecimentoDTO.setInformacoesImovel(processarDadosImovelInscricao(
                dadosEstabelecimento.getAreaEstabelecimento().getValue(),
                dadosEstabelecimento.getAreaTerreno().getValue(),
                dadosEstabelecimento.getAreaImovel().getValue(),
                dadosEstabelecimento.getComprimentoTestada().getValue(),
                dadosEstabelecimento.getNumeroFuncionarios().getValue()));
        // The unit type's text goes into the code slot with an empty description. This is the
        // reverse of enquadramento and municipio, which put the text in the description.
        estabelecimentoDTO.setTipoUnidade(new CodigoDescricao(dadosEstabelecimento.getTipoDeUnidade().getValue(), ""));
        estabelecimentoDTO.setNumeroInscricaoMunicipal(dadosEstabelecimento.getNumeroInscricaoMunicipal().getValue());
        estabelecimentoDTO.setInscricaoImovel(processarDadosInscricao(dadosEstabelecimento.getInscricoes().getValue().getInscricao()));
        return estabelecimentoDTO;
    }

    /**
     * Maps each municipal address with processarEnderecoInscricao; a null entry becomes a null
     * element in the result.
     */
    private static List<EnderecoViabilidadeDTO> processarEnderecosInscricao(List<br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.Endereco> enderecos) {
        if (!enderecos.isEmpty()) {
            List<EnderecoViabilidadeDTO> result = new ArrayList<>();
            for (br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.Endereco endereco : enderecos) {
                result.add(processarEnderecoInscricao(endereco));
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Converts a municipal address into the viability address DTO used on the licensing side. Each
     * element is null-checked, and municipality and street type, which are text here, are wrapped
     * with an empty code.
     */
    private static EnderecoViabilidadeDTO processarEnderecoInscricao(br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.Endereco endereco) {
        if (endereco != null) {
            EnderecoViabilidadeDTO enderecoDTO = new EnderecoViabilidadeDTO();
            enderecoDTO.setBairro(endereco.getBairro() != null ? endereco.getBairro().getValue() : null);
            enderecoDTO.setCep(endereco.getCep() != null ? endereco.getCep().getValue() : null);
            enderecoDTO.setComplemento(endereco.getComplemento() != null ? endereco.getComplemento().getValue() : null);
            enderecoDTO.setLogradouro(endereco.getLogradouro() != null ? endereco.getLogradouro().getValue() : null);
            enderecoDTO.setMunicipio(endereco.getMunicipio() != null ? new CodigoDescricao("", endereco.getMunicipio().getValue()) : null);
            enderecoDTO.setNumero(endereco.getNumero() != null ? endereco.getNumero().getValue() : null);
            enderecoDTO.setTipoLogradouro(endereco.getTipoLogradouro() != null ? new CodigoDescricao("", endereco.getTipoLogradouro().getValue()) : null);
            enderecoDTO.setUf(endereco.getEstado() != null ? endereco.getEstado().getValue() : null);
            enderecoDTO.setReferencia(endereco.getReferencia() != null ? endereco.getReferencia().getValue() : null);
            return enderecoDTO;
        }

        return null;
    }

    /**
     * Maps municipal economic activities into CnaeDTO. The CNAE number is parsed with
     * Long.valueOf, so 4711302 becomes 4711302, while a value with dashes or slashes throws
     * NumberFormatException. The location and principal flags are true only for the exact text
     * True, and selecionadaParaLicenciamento is left unset.
     */
    private static List<CnaeDTO> processarAtividadesEconomicas(List<AtividadeEconomica> atividadesEconomicas) {
        if (!atividadesEconomicas.isEmpty()) {
            List<CnaeDTO> result = new ArrayList<>();

            for (AtividadeEconomica atividadeEconomica : atividadesEconomicas) {
                CnaeDTO cnaeDTO = new CnaeDTO();
                cnaeDTO.setCodigo(Long.valueOf(atividadeEconomica.getNrCnae().getValue()));
                cnaeDTO.setDescricao(atividadeEconomica.getDescricaoCnae().getValue());
                cnaeDTO.setExercidaNoLocal(atividadeEconomica.getAtividadeEstabelecidaNoLocal().getValue().equals("True"));
                cnaeDTO.setPrincipal(atividadeEconomica.getAtividadePrincipal().getValue().equals("True"));
                result.add(cnaeDTO);
            }

            return result;

        }
        return Collections.emptyList();
    }

    /**
     * Maps municipal auxiliary activities with code and description only; principal and
     * selecionadaParaLicenciamento keep whatever default the DTO has.
     */
    private static List<AtividadeAuxiliarDTO> processarAtividadesAuxiliaresInscricao(List<br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.AtividadeAuxiliar> atividadesAuxiliares) {
        if (!atividadesAuxiliares.isEmpty()) {
            List<AtividadeAuxiliarDTO> result = new ArrayList<>();

            for (br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.AtividadeAuxiliar atividadeAuxiliar : atividadesAuxiliares) {
                AtividadeAuxiliarDTO atividadeAuxiliarDTO = new AtividadeAuxiliarDTO();
                atividadeAuxiliarDTO.setCodigo(atividadeAuxiliar.getCodAtividadeAuxiliar().getValue());
                atividadeAuxiliarDTO.setDescricao(atividadeAuxiliar.getDescricaoAtividadeAuxiliar().getValue());
                result.add(atividadeAuxiliarDTO);
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Maps forms of operation into code-description pairs and always returns a new mutable list.
     */
    private static List<CodigoDescricao> processarFormasAtuacaoInscricao(List<FormaAtuacao> formasAtuacao) {
        List<CodigoDescricao> result = new ArrayList<>();

        for (FormaAtuacao formaAtuacao : formasAtuacao) {
            result.add(new CodigoDescricao(formaAtuacao.getIdFormaAtuacao().getValue(), formaAtuacao.getDescricaoFormaAtuacao().getValue()));
        }

        return result;
    }

    /**
     * Always returns exactly one entry, even when every measure is null, so the municipal result
     * never has an empty property list. responsavelInformacao is not set.
     */
    private static List<DadosImovelDTO> processarDadosImovelInscricao(BigDecimal areaEstabelecimento, BigDecimal areaTerreno, BigDecimal areaImovel, BigDecimal comprimentoTestada, Integer numeroFuncionarios) {
        List<DadosImovelDTO> result = new ArrayList<>();

        DadosImovelDTO dadosImovelDTO = new DadosImovelDTO();
        dadosImovelDTO.setAreaEstabelecimento(areaEstabelecimento);
        dadosImovelDTO.setAreaImovel(areaImovel);
        dadosImovelDTO.setAreaTerreno(areaTerreno);
        dadosImovelDTO.setComprimentoTestada(comprimentoTestada);
        dadosImovelDTO.setNumeroFuncionario(numeroFuncionarios);
        result.add(dadosImovelDTO);

        return result;
    }

    /**
     * Maps municipal property registrations. The principal flag is true only for the exact text
     * True, and the registration type text is wrapped with an empty code.
     */
    private static List<InscricaoImovelDTO> processarDadosInscricao(List<Inscricao> inscricoes) {
        if (!inscricoes.isEmpty()) {
            List<InscricaoImovelDTO> result = new ArrayList<>();

            for (Inscricao inscricao : inscricoes) {
                InscricaoImovelDTO inscricaoImovelDTO = new InscricaoImovelDTO();
                inscricaoImovelDTO.setInscricaoImovel(inscricao.getNumeroInscricaoImovel().getValue());
                inscricaoImovelDTO.setPrincipal(inscricao.getPrincipal().getValue().equals("True"));
                inscricaoImovelDTO.setTipoInscricaoImovel(new CodigoDescricao("", inscricao.getTipoInscricaoImovel().getValue()));
                result.add(inscricaoImovelDTO);
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Runs the company-data and municipal-registration queries with literal credentials and a
     * single protocol value, then prints the CNPJ and the status. A ZalletoException is printed
     * with its stack trace.
     */
    public static void main(String[] args) {

        String userName = "<JUCESP_USER>";
        String password = "<JUCESP_PASSWORD>";
        String protocoloRedesim = "SPP0000000000";
        long idSolicitacao = 2148400L;
        String protocoloRedesimOuCnpj = "00000000000000";

        try {
            DadosEmpresaDTO dadosEmpresaDTO = consultarDadosEmpresa(userName, password, protocoloRedesim);
            System.out.println("Consultar Dados Empresa");
            System.out.println(dadosEmpresaDTO.getCnpj());

            DadosInscricaoMunicipalDTO dadosInscricaoMunicipalDTO = consultarInscricaoMunicipal(userName, password, protocoloRedesim);
            System.out.println("Consultar Dados Empresa");
            System.out.println(dadosInscricaoMunicipalDTO.getSituacao());
        } catch (ZalletoException e) {
            e.printStackTrace();
        }

    }

}
