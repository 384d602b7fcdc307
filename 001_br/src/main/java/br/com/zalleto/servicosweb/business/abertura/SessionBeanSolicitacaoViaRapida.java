/*
 * Stateless EJB that connects the Jucesp web services, called through the static JucespServices
 * methods, to the local company and user records. recuperarProtocolos lists registry ids by date,
 * CNPJ, REDESIM protocol or solicitation id, then drops ids that already exist locally through
 * removerProtocolosJaAdicionados. A single solicitation is fetched with recuperarSolicitacao,
 * which adds its municipal registration data. sincronizarSolicitacao then converts it to an
 * LiEmpresasSolic and passes it to salvarSolicitacao, which creates the company user, sends emails
 * and persists the request. Other methods answer smaller questions about partners, licenses and
 * request type, and excluirProtocolo reuses the same fetch-and-save path.
 */
package br.com.zalleto.servicosweb.business.abertura;

import br.com.zalleto.jucesp.JucespServices;
import br.com.zalleto.jucesp.com.microsoft.schemas._2003._10.serialization.arrays.ArrayOflong;
import br.com.zalleto.jucesp.data.services.jucesp._01.RequestResult;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorCNJPOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorDataOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorProtocoloREDESIMOut;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoConsultasLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoEmpresaLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanAtividadeCnaeLocal;
import br.com.zalleto.servicosweb.business.rural.SessionBeanRuralLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.enums.comunicacao.TipoCriptografia;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.StatusLicencaJunta;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.enums.geral.TipoCredenciamento;
import br.com.zalleto.servicosweb.enums.mobiliario.SituacaoMobilEnum;
import br.com.zalleto.servicosweb.enums.rural.TipoConsultaRural;
import br.com.zalleto.servicosweb.persistence.empresas.GrConfviarapida;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.comunicacao.SessionBeanComunicacaoLocal;
import br.com.zalleto.servicosweb.vo.abertura.DadosInscricaoMunicipalDTO;
import br.com.zalleto.servicosweb.vo.abertura.LicencaDTO;
import br.com.zalleto.servicosweb.vo.abertura.SituacaoLicencaDTO;
import br.com.zalleto.servicosweb.vo.abertura.SocioDTO;
import br.com.zalleto.servicosweb.vo.abertura.SolicitacaoLicenciamentoDTO;
import br.com.zalleto.servicosweb.vo.comunicacao.EnvioEmailGeralVO;
import br.com.zalleto.servicosweb.vo.empresas.FiltroWebServiceVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.RandomString;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds no state of its own beyond the container-injected beans below, so each call depends only
 * on its arguments and on those beans.
 */
@Stateless
public class SessionBeanSolicitacaoViaRapida implements SessionBeanSolicitacaoViaRapidaLocal {

    @EJB
    private SessionBeanUsuarioLocal ejbUsuario;
    @EJB
    private SessionBeanImobiliarioLocal ejbImobiliario;
    @EJB
    private SessionBeanComunicacaoLocal ejbComunicacao;
    @EJB
    private SessionBeanMobiliarioLocal ejbMobiliario;
    @EJB
    private SessionBeanSolicitacaoEmpresaLocal ejbSolicitacao;
    @EJB
    private SessionBeanSolicitacaoConsultasLocal ejbSolicitacaoConsultas;
    @EJB
    private SessionBeanRuralLocal ejbRural;
    @EJB
    private SessionBeanAtividadeCnaeLocal ejbAtividadeCnae;

    @Override
    @Deprecated
    public List<String> recuperarProtocolosPendentes(Integer modEmpresas, String usuarioJunta, String senhaJunta) throws ZalletoException, ConnectException {
        return null;
    }

    /**
     * Makes two remote calls in a fixed order, because the second needs the viability protocol
     * returned by the first. The municipal data is then attached to the first result before it is
     * returned.
     */
    @Override
    public SolicitacaoLicenciamentoDTO recuperarSolicitacao(String wsUser, String wsPassword, Long idSolicitacao) throws ZalletoException {
        SolicitacaoLicenciamentoDTO solicitacaoLicenciamentoDTO = JucespServices.consultarSolicitacao(wsUser, wsPassword, idSolicitacao);
        DadosInscricaoMunicipalDTO dadosInscricaoMunicipalDTO = JucespServices.consultarInscricaoMunicipal(wsUser, wsPassword, solicitacaoLicenciamentoDTO.getProtocoloViabilidade());
        solicitacaoLicenciamentoDTO.setDadosInscricaoMunicipalDTO(dadosInscricaoMunicipalDTO);
        return solicitacaoLicenciamentoDTO;
    }

    /**
     * Returns true when more than one registration exists for the CNPJ. It also returns true when
     * exactly one exists and its situation is non-empty and is neither ATIVO nor
     * PROCESSO_ALTERACAO. Example: a count of 1 with an ATIVO situation gives false, a count of 1
     * with any other non-empty situation gives true, and a count of 2 gives true. A null or zero
     * count gives false.
     */
    @Override
    public boolean perguntarTipoSolicitacao(int modEmpresas, String cnpj) {
        Integer quantidadeCadastros = ejbMobiliario.contarCadastrosPor(modEmpresas, cnpj);

        // The null-or-zero check runs first, so the Integer comparisons below never unbox null.
        if (!Utils.isNullOrZero(quantidadeCadastros) && quantidadeCadastros == 1) {
            String situacaoMobiliario = ejbMobiliario.recuperarSituacaoPor(modEmpresas, cnpj);
            if (!Utils.isNullOrEmpty(situacaoMobiliario) && !situacaoMobiliario.equals(SituacaoMobilEnum.ATIVO.getId()) && !situacaoMobiliario.equals(SituacaoMobilEnum.PROCESSO_ALTERACAO.getId())) {
                return Boolean.TRUE;
            }
        }

        return (!Utils.isNullOrZero(quantidadeCadastros)) && (quantidadeCadastros > 1);
    }

    @Override
    public void sincronizarSolicitacao(GrConfEmail confEmail, GrCadEmpresa grCadEmpresa, GrConfservicosweb grConfservicosWeb,
            Object imovel, List<GrContribuintes> grContribuintesList,
            SolicitacaoLicenciamentoDTO solicitacaoJuntaComercial, SeUsuario usuarioLogado, String linkSistema) throws ZalletoException {
        // A missing requester email is replaced with a fixed text before conversion, so that text
        // is what salvarSolicitacao later receives as the requester's address.
        if (Utils.isNullOrEmpty(solicitacaoJuntaComercial.getSolicitante().getEmail())) {
            solicitacaoJuntaComercial.getSolicitante().setEmail("NADA CONSTA");
        }
        LiEmpresasSolic solicitacao = converterSolicitacao(grCadEmpresa, solicitacaoJuntaComercial, imovel, grContribuintesList, usuarioLogado);
        // The delegate may return null, and in that case nothing is saved and no email is sent.
        if (solicitacao != null) {
            salvarSolicitacao(confEmail, grCadEmpresa, grConfservicosWeb, solicitacao, usuarioLogado, solicitacaoJuntaComercial.getSolicitante().getEmail(), linkSistema);
        }
    }

    /**
     * Chooses the request type before delegating. The viability flag wins and gives VIABILIDADE.
     * Otherwise the type is ALTERACAO when a mobiliário record exists for the company code and the
     * CNPJ, and ABERTURA when none does.
     */
    private LiEmpresasSolic converterSolicitacao(GrCadEmpresa grCadEmpresa, SolicitacaoLicenciamentoDTO solicitacaoJuntaComercial, Object imovel, List<GrContribuintes> grContribuintesList, SeUsuario usuarioLogado) throws ZalletoException {
        EmpresasSolicitacaoTipo tipoSolicitacao;
        if (solicitacaoJuntaComercial.isViabilidade()) {
            tipoSolicitacao = EmpresasSolicitacaoTipo.VIABILIDADE;
        } else {
            tipoSolicitacao = ejbMobiliario.existeLiMobil(grCadEmpresa.getCodEmp(), solicitacaoJuntaComercial.getCnpj()) ? EmpresasSolicitacaoTipo.ALTERACAO : EmpresasSolicitacaoTipo.ABERTURA;
        }

        return ejbSolicitacao.converterSolicitacao(grCadEmpresa, solicitacaoJuntaComercial, grContribuintesList, imovel, tipoSolicitacao, usuarioLogado, null);
    }

     /**
      * Dispatches on the filter's query type and always uses the web service credentials from the
      * via-rápida configuration. Any unhandled type leaves the empty list. For SOLICITACAO, the
      * protocol-number field is read as a solicitation id.
      */
     @Override
    public List<String> recuperarProtocolos(Integer modEmpresas, GrConfviarapida confViaRapida, FiltroWebServiceVO filtroWebService, String usuarioLogado) throws ZalletoException {
        List<String> protocolosList = new ArrayList<>();
        switch (filtroWebService.getTipoConsulta()) {
            case DATA:
                protocolosList = listarSolicitacoesPorData(modEmpresas, confViaRapida.getUsuariowsCvr(), confViaRapida.getSenhawsCvr(), filtroWebService);
                break;
            case CNPJ:
                protocolosList = listarSolicitacoesPorCNPJ(modEmpresas, confViaRapida.getUsuariowsCvr(), confViaRapida.getSenhawsCvr(), filtroWebService.getCnpjEmpresa());
                break;
            case PROTOCOLO:
                protocolosList = listarSolicitacoesPorProtocoloREDESIM(confViaRapida.getUsuariowsCvr(), confViaRapida.getSenhawsCvr(), filtroWebService.getNumeroProtocolo());
                break;
            case SOLICITACAO:
                protocolosList = listarSolicitacoesPeloID(confViaRapida.getUsuariowsCvr(), confViaRapida.getSenhawsCvr(), filtroWebService.getNumeroProtocolo());
                break;
            default:
                break;
        }

        return protocolosList;
    }

    /**
     * The service signals success with result id 0. Any other id raises ZalletoException with the
     * id and description as message arguments, so a partial list is never returned.
     */
    private List<String> listarSolicitacoesPorData(int modEmpresas, String wsUser, String wsPassword, FiltroWebServiceVO filtroWebService) throws ZalletoException {
        
        List<String> protocolosList = new ArrayList<>();
        
        ListarSolicitacoesPorDataOut solicitacoesPorDataOut = JucespServices.listarSolicitacoesPorData(wsUser, wsPassword, filtroWebService.getDataInicial(), filtroWebService.getDataFinal());
        
        if (solicitacoesPorDataOut.getResultado().getValue().getId() == 0) {
            for (Long protocolo : solicitacoesPorDataOut.getProtocolos().getValue().getLong()) {
                protocolosList.add(protocolo.toString());
            }
        } else {
            throw new ZalletoException("webService.erro", new Object[]{solicitacoesPorDataOut.getResultado().getValue().getId(), solicitacoesPorDataOut.getResultado().getValue().getDescricao().getValue()});
        }
        
        // Filters in place, dropping ids already stored for this module.
        removerProtocolosJaAdicionados(modEmpresas, protocolosList);
        
        return protocolosList;
    }

    /**
     * Uses the same success and error handling as the date query.
     */
    private List<String> listarSolicitacoesPorProtocoloREDESIM(String wsUser, String wsPassword, String protocoloREDESIM) throws ZalletoException {
        
        List<String> protocolosList = new ArrayList<>();
        
        ListarSolicitacoesPorProtocoloREDESIMOut solicitacoesPorProtocoloREDESIMOut = JucespServices.listarSolicitacoesPorProtocoloREDESIM(wsUser, wsPassword, protocoloREDESIM);
        
        if (solicitacoesPorProtocoloREDESIMOut.getResultado().getValue().getId() == 0) {
            for (Long protocolo : solicitacoesPorProtocoloREDESIMOut.getProtocolos().getValue().getLong()) {
                protocolosList.add(protocolo.toString());
            }
        } else {
            throw new ZalletoException("webService.erro", new Object[]{solicitacoesPorProtocoloREDESIMOut.getResultado().getValue().getId(), solicitacoesPorProtocoloREDESIMOut.getResultado().getValue().getDescricao().getValue()});
        }
        
        // Filters against module code 1, not against a value supplied by the caller.
        removerProtocolosJaAdicionados(1, protocolosList);
        
        return protocolosList;
    }

    /**
     * Uses the same success and error handling as the date query, keyed by CNPJ.
     */
    private List<String> listarSolicitacoesPorCNPJ(int modEmpresas, String wsUser, String wsPassword, String cnpj) throws ZalletoException {
        
        List<String> protocolosList = new ArrayList<>();
        
        ListarSolicitacoesPorCNJPOut solicitacoesPorCNJPOut = JucespServices.listarSolicitacoesPorCNPJ(wsUser, wsPassword, cnpj);
        
        if (solicitacoesPorCNJPOut.getResultado().getValue().getId() == 0) {
            for (Long protocolo : solicitacoesPorCNJPOut.getProtocolos().getValue().getLong()) {
                protocolosList.add(protocolo.toString());
            }
        } else {
            throw new ZalletoException("webService.erro", new Object[]{solicitacoesPorCNJPOut.getResultado().getValue().getId(), solicitacoesPorCNJPOut.getResultado().getValue().getDescricao().getValue()});
        }
        
        removerProtocolosJaAdicionados(modEmpresas, protocolosList);
        
        return protocolosList;
    }

    /**
     * Long.valueOf throws NumberFormatException on non-numeric input. The result holds at most one
     * id, the license solicitation id, and is empty when the service returns null or when that id
     * already exists locally.
     */
    private List<String> listarSolicitacoesPeloID(String wsUser, String wsPassword, String solicitacao) throws ZalletoException {
        
        List<String> protocolosList = new ArrayList<>();
        
        SolicitacaoLicenciamentoDTO solicitacaoLicenciamentoDTO = JucespServices.consultarSolicitacao(wsUser, wsPassword, Long.valueOf(solicitacao));
        
        if (solicitacaoLicenciamentoDTO != null) {
            protocolosList.add(solicitacaoLicenciamentoDTO.getIdSolicitacaoLicenca().toString());
            removerProtocolosJaAdicionados(1, protocolosList);
        }

        return protocolosList;
    }

    @Override
    public void informarResultadoViabilidadeParaJunta(Integer codEmpEps, Integer codEps, String wsUser, String wsPassword, String protocolo, int resultado, List<CodigoDescricao> motivosIndeferimentoMunicipal) {
    }

    @Override
    @Deprecated
    public List<CodigoDescricao> consultarMotivosIndeferimentoMunicipal(String wsUser, String wsPassword) throws ZalletoException, ConnectException, UnknownHostException, EJBException {
        return null;
    }

    /**
     * Runs outside any transaction. A null socio returns the list unchanged, even if that list is
     * null. Otherwise the list is created if needed and the socio is re-added only when it matches
     * a partner in the registry data.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public List<GrContribuintes> adicionarSocio(List<GrContribuintes> socios, GrContribuintes socio, SolicitacaoLicenciamentoDTO solicitacao) {
        String cpfCnpjSocio;
        if (socio != null) {
            if (socios == null) {
                socios = new ArrayList<>();
            }
            // Removing the socio first means it appears at most once afterwards. If no registry
            // partner matches, the call ends with the socio taken out of the list.
            socios.remove(socio);
            if ((solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getSocios() != null) && (!Utils.isNullOrEmpty(solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getSocios()))) {
                for (SocioDTO socioTmp : solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getSocios()) {
                    // The contributor's CPF/CNPJ goes through Formatacao and trim, then is
                    // compared ignoring case with each registry partner. The loop stops at the
                    // first match, so the socio is added once.
                    cpfCnpjSocio = Formatacao.remove_caracteres_cpf_cnpj(socio.getCnpjCnt());
                    if (StringUtils.equalsIgnoreCase(cpfCnpjSocio.trim(), socioTmp.getCpfCnpj())) {
                        socios.add(socio);
                        break;
                    }
                }
            }
        }
        return socios;
    }

    /**
     * Returns true at the first selected contributor whose trimmed CPF/CNPJ equals the registry
     * partner's, ignoring case. Unlike adicionarSocio, the value is not passed through Formatacao,
     * so both sides must already share one format. A null or empty selection gives false.
     */
    @Override
    public boolean isStatusSociosOK(SocioDTO socioJunta, List<GrContribuintes> sociosSelecionados) {
        if (!Utils.isNullOrEmpty(sociosSelecionados)) {
            for (GrContribuintes socio : sociosSelecionados) {
                if (StringUtils.equalsIgnoreCase(socio.getCnpjCnt().trim(), socioJunta.getCpfCnpj())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks only the first entry of each license's situation list. It returns true at the first
     * license whose code differs from CONCLUIDA. A null or empty license list gives false.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public boolean isAlgumaLicencaIrregular(SolicitacaoLicenciamentoDTO solicitacao) {
        if (solicitacao.getLicencas() != null && !solicitacao.getLicencas().isEmpty()) {
            for (LicencaDTO licenca : solicitacao.getLicencas()) {
                if (licenca.getSituacaoLicenca().get(0).getCodigo() != StatusLicencaJunta.CONCLUIDA.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies the same existence rule as converterSolicitacao's non-viability branch. Here the
     * lookup is keyed by the module argument rather than a company code.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public EmpresasSolicitacaoTipo recuperarTipoSolicitacao(int modEmpresas, String cnpj) {
        return ejbMobiliario.existeLiMobil(modEmpresas, cnpj) ? EmpresasSolicitacaoTipo.ALTERACAO : EmpresasSolicitacaoTipo.ABERTURA;
    }

    /**
     * Finds the company user by CPF/CNPJ and creates one when none exists. It then sends
     * notifications and persists the request linked to that user. It returns true only when a new
     * password was generated and its email was queued.
     */
    @Override
    public boolean salvarSolicitacao(GrConfEmail confEmail, GrCadEmpresa grCadEmpresa, GrConfservicosweb grConfservicosWeb, LiEmpresasSolic solicitacao, SeUsuario auditor, String emailUsuarioSolicitacao, String linkSistema) throws ZalletoException {
        boolean senhaEnviada = Boolean.FALSE;
        LiUsuario liUsuario;
        // The false argument is passed as given; its meaning is defined by the user bean.
        liUsuario = ejbUsuario.queryLiUsuarioFindByCpfCnpj(grCadEmpresa.getCodEmp(), solicitacao.getLiUsuario().getCnpjcpfUsr(), false);
        if (liUsuario == null) {
            // A new user for an EXCLUIDO request gets no password and no email, but is still saved
            // below.
            if (solicitacao.getStatus() != EmpresaSolicitacaoStatus.EXCLUIDO) {
                // The 15-character password is generated once. It is used in plain form inside the
                // email body and stored only after Utils.cifrarDescifrar, so the message must be
                // built from the raw value.
                String senha = new RandomString(15).nextString();
                String mensagem = ejbComunicacao.montarEmailResetPasswordEmpresa(solicitacao.getLiUsuario().getCnpjcpfUsr(), senha, grCadEmpresa.getNomeEmp(), solicitacao.getLiUsuario().getNomeUsr(), linkSistema);
                solicitacao.getLiUsuario().setSenhaUsr(Utils.cifrarDescifrar(senha));
                // Each SMTP setting comes from confEmail when it is present and from the company
                // record otherwise. The encryption type always comes from the company, and the
                // sender is the services-web configuration email.
                EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(confEmail != null ? confEmail.isAutentica() : grCadEmpresa.isAutentica(),
                        confEmail != null ? confEmail.getUsuarioEmailCem() : grCadEmpresa.getUsuemailEmp(),
                        confEmail != null ? confEmail.getSenhaEmailCem() : grCadEmpresa.getSenhaemailEmp(),
                        confEmail != null ? confEmail.getPortaSmtpCem() : grCadEmpresa.getPortaEmp(),
                        TipoCriptografia.get(grCadEmpresa.getTipocriptemailEmp()),
                        grConfservicosWeb.getEmailCsw(),
                        "Analise de Viabilidade e Abertura de Empresa",
                        Collections.singletonList(solicitacao.getLiUsuario().getEmailUsr()),
                        confEmail != null ? confEmail.getServidorSmtpCem() : grCadEmpresa.getServsmtpEmp(),
                        mensagem
                );

                // The send is asynchronous, so the method returns true when the email has been
                // handed off, not when it has been delivered.
                ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);
                senhaEnviada = Boolean.TRUE;
            }
            // Registered as an EMPRESAS credential in SOLICITADO state. The auditor's login is
            // recorded, or SRVSWEB when no auditor is given.
            liUsuario = ejbUsuario.salvar(solicitacao.getLiUsuario(), auditor != null ? auditor.getLoginUsr() : "SRVSWEB", TipoCredenciamento.EMPRESAS, StatusCredenciamento.SOLICITADO);
        }
        if (solicitacao.getStatus() != EmpresaSolicitacaoStatus.EXCLUIDO) {
            // The notification goes out for every non-excluded request, whether the user already
            // existed or was just created.
            ejbComunicacao.EnviarEmailNotificandoSolicitacaoJucesp(confEmail, grCadEmpresa, liUsuario != null ? liUsuario : solicitacao.getLiUsuario(), grConfservicosWeb.getEmailCsw(), emailUsuarioSolicitacao, linkSistema);
        }
        solicitacao.setLiUsuario(liUsuario);
        // Dereferences the user returned by the lookup or by salvar, so one of them must have
        // produced a user with a primary key.
        solicitacao.setCodUsrEps(liUsuario.getLiUsuarioPK().getCodUsr());
        // The three boolean flags are passed as given to the request bean, which defines their
        // effect.
        ejbSolicitacao.salvarLiEmpresasSolic(confEmail, grCadEmpresa, solicitacao, solicitacao.getLiUsuario(), auditor, grConfservicosWeb, auditor != null ? auditor.getLoginUsr() : "SRVSWEB", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
        return senhaEnviada;
    }

    /**
     * Any lookup failure is rethrown under one generic message key, so callers see the same error
     * whatever the underlying cause.
     */
    @Override
    public ImovelVO vincularImovelUrbano(int codEmp, String setorQuadraLote) throws ZalletoException {
        try {
            return ejbImobiliario.recuperarImovelVO(codEmp, setorQuadraLote);
        } catch (ZalletoException e) {
            throw new ZalletoException("auditor.sincronizar.imovel.erro");
        }
    }

    /**
     * Looks the code up as an INCRA rural property. A null result raises the same message key used
     * for urban properties.
     */
    @Override
    public RuralVO vincularImovelRural(int codEmp, String setorQuadraLote) throws ZalletoException {
        RuralVO rural = ejbRural.recuperarRuralVO(codEmp, setorQuadraLote, TipoConsultaRural.INCRA);

        if (rural == null) {
            throw new ZalletoException("auditor.sincronizar.imovel.erro");
        }
        return rural;
    }

    /**
     * Runs one existence query per id. Matches are collected first and removed after the loop,
     * because removing from the list while iterating over it would throw
     * ConcurrentModificationException. The list is changed in place, and callers rely on that
     * rather than on the return value. Example: with ids 101, 102 and 103, where 102 already
     * exists, the list becomes 101 and 103.
     */
    private List<String> removerProtocolosJaAdicionados(Integer modEmpresas, List<String> solicitacoes) {
        List<String> protocolosParaRemover = null;
        boolean existe;
        for (String solicitacao : solicitacoes) {
            existe = ejbSolicitacaoConsultas.verificarSeExisteSolicitacao(modEmpresas, solicitacao);
            if (existe) {
                if (protocolosParaRemover == null) {
                    protocolosParaRemover = new ArrayList<>();
                }
                protocolosParaRemover.add(solicitacao);
            }
        }
        if (!Utils.isNullOrEmpty(protocolosParaRemover)) {
            solicitacoes.removeAll(protocolosParaRemover);
        }
        return solicitacoes;
    }

    /**
     * Re-fetches the solicitation by number, which means both remote calls run. It then builds a
     * fresh local request, typed by the same existence rule, attaches the given reason and saves
     * it through salvarSolicitacao. A null fetch result leaves everything unchanged.
     */
    @Override
    public void excluirProtocolo(GrConfEmail confEmail, FiltroWebServiceVO filtro, String motivo) throws ZalletoException {
        SolicitacaoLicenciamentoDTO solicitacaoLicenciamentoDTO;
        solicitacaoLicenciamentoDTO = recuperarSolicitacao(filtro.getUsuarioJunta(), filtro.getSenhaJunta(), Long.valueOf(filtro.getNumeroProtocolo()));
        if (solicitacaoLicenciamentoDTO != null) {
            EmpresasSolicitacaoTipo tipoSolicitacao = ejbMobiliario.existeLiMobil(filtro.getGrCadEmpresa().getCodEmp(), solicitacaoLicenciamentoDTO.getCnpj()) ? EmpresasSolicitacaoTipo.ALTERACAO : EmpresasSolicitacaoTipo.ABERTURA;
            LiEmpresasSolic solicitacao = ejbSolicitacao.criarNovaSolicitacao(filtro.getGrCadEmpresa().getCodEmp(), solicitacaoLicenciamentoDTO, tipoSolicitacao, filtro.getUsuarioLogado().getLoginUsr());
            solicitacao.setMotivoStatusEps(motivo);
            salvarSolicitacao(confEmail, filtro.getGrCadEmpresa(), filtro.getGrConfServicosWeb(), solicitacao, filtro.getUsuarioLogado(), filtro.getNumeroProtocolo(), filtro.getLinkSistema());
        }
    }

}
