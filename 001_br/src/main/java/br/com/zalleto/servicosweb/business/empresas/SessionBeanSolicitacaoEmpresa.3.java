package br.com.zalleto.servicosweb.business.empresas;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanProtocoloLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoEmpresaDAO;
import br.com.zalleto.servicosweb.enums.comunicacao.TipoCriptografia;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresas;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecer;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicStatusPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasStatusPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitos;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaEmail;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.util.comunicacao.SessionBeanComunicacaoLocal;
import br.com.zalleto.servicosweb.vo.comunicacao.EnvioEmailGeralVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;
import javax.persistence.PersistenceException;
import org.hibernate.exception.ConstraintViolationException;

/**
 * Methods of this bean run without a transaction unless a method declares otherwise.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoEmpresa implements SessionBeanSolicitacaoEmpresaLocal {

    @EJB
    SessionBeanSolicitacaoParecerLocal ejbSolicitacaoParecer;
    @EJB
    SessionBeanSolicitacaoAtividadesLocal ejbSolicitacaoAtividades;
    @EJB
    SessionBeanSolicitacaoDocumentoLocal ejbSolicitacaoDocumento;
    @EJB
    SessionBeanSolicitacaoDocumentosProcessoLocal ejbSolicitacaoDocumentosProcesso;
    @EJB
    SessionBeanSolicitacaoRequisitosLocal ejbSolicitacaoRequisitos;
    @EJB
    SessionBeanSolicitacaoPerguntasCnaeLocal ejbSolicitacaoPerguntasCnae;
    @EJB
    SessionBeanSolicitacaoPerguntaLocal ejbSolicitacaoPergunta;
    @EJB
    SessionBeanSolicitacaoComplementoLocal ejbSolicitacaoComplemento;
    @EJB
    SessionBeanComunicacaoLocal ejbComunicacao;
    @EJB
    SessionBeanProtocoloLocal ejbProtocolo;
    @EJB
    SessionBeanRequisitoLocal ejbRequisito;
    @EJB
    SessionBeanLicencasLocal ejbLicencas;
    @EJB
    SessionBeanUsuarioLocal ejbUsuario;
    @EJB
    SessionBeanEmpresasStatusLocal ejbEmpresasStatus;

    @Inject
    private SolicitacaoEmpresaDAO solicitacaoEmpresaDAO;

    /**
     * Prepara os objetos para serem persistidos
     *
     * @return A instancia de LiEmpresasSolic
     * @throws ZalletoException
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private LiEmpresasSolic prepareLiEmpresasSolicToPersist(final GrConfEmail confEmail, boolean isAlteracao, GrCadEmpresa grCadEmpresa, String exerEmp,
            LiEmpresasSolic liEmpresasSolic, final LiUsuario liUsuario, final SeUsuario auditor, final GrConfservicosweb grConfservicosweb, final String usuarioLogado, boolean abertura) throws ZalletoException, ConstraintViolationException {

        // Builds and saves a company request. Requests judged new are inserted along with their
        // company, status, opinions and child lists. Existing ones are updated by merge or routed
        // to the alteration or abertura preparation. The configuration for getTipoEps() is looked
        // up again further down without a null check, so it must exist for the paths that reach
        // those lines.
        GrConfservicoswebempresa grConfservicoswebempresa = (GrConfservicoswebempresa) grConfservicosweb.getConfiguracoesAberturaEmpresas().get(liEmpresasSolic.getTipoEps());

        // When the configuration does not allow a free social object, an empty free-activity text
        // is filled from the principal activity's description. If several activities are marked
        // principal, the last one wins.
        if (grConfservicoswebempresa != null && !grConfservicoswebempresa.isPermitirObjetosocialCseChecked() && liEmpresasSolic.getLiEmpresasSolicCompl() != null && liEmpresasSolic.getLiEmpresasSolicCompl().getAtividadeLivreEco() == null) {
            for (LiEmpresasSolicAtiv atv : liEmpresasSolic.getLiEmpresasSolicAtivList()) {
                if (atv.isPrincipal()) {
                    liEmpresasSolic.getLiEmpresasSolicCompl().setAtividadeLivreEco(atv.getDescricaoEsa());
                }
            }
        }
        // Decides between inserting new rows (persist) and updating existing ones (merge).
        boolean solicitacaoNova;

        // Operator precedence groups this as (no key or codEps <= 0, and VIABILIDADE) or not
        // sincronizadaJunta or (no key and protocoloVrapida filled). Any request not yet
        // synchronized with the junta takes the new-record path, even if it already has a key.
        if (((liEmpresasSolic.getLiEmpresasSolicPK() == null || liEmpresasSolic.getLiEmpresasSolicPK().getCodEps() <= 0))
                && liEmpresasSolic.getTipo() == EmpresasSolicitacaoTipo.VIABILIDADE
                || !liEmpresasSolic.isSincronizadaJunta()
                || liEmpresasSolic.getLiEmpresasSolicPK() == null
                && !Utils.isNullOrEmpty(liEmpresasSolic.getProtocoloVrapida())) {
            solicitacaoNova = true;

            if (liEmpresasSolic.getStatus() != EmpresaSolicitacaoStatus.EXCLUIDO) {
                if (((GrConfservicoswebempresa) grConfservicosweb.getConfiguracoesAberturaEmpresas().get(liEmpresasSolic.getTipoEps())).carregarDocumentosProcessoAutomaticamente()) {
                    // Automatic document lists are loaded only when an auditor is given. Without
                    // one, the lists keep whatever the caller supplied.
                    if (auditor != null) {

                        liEmpresasSolic.setLiEmpresasSolicDocprocList(
                                ejbSolicitacaoDocumentosProcesso.carregarListaAutomatico(grCadEmpresa.getCodEmp(),
                                        liEmpresasSolic.getTipo(),
                                        auditor != null ? auditor.getSeUsuarioPK().getCodUsr() : null,
                                        auditor != null ? auditor.getCodSetUsr() : null));
                        liEmpresasSolic.setLiEmpresasSolicDocList(
                                ejbSolicitacaoDocumento.carregarListaAutomatico(grCadEmpresa.getCodEmp(),
                                        liEmpresasSolic.getLiEmpresasSolicPerguntacnaeList(),
                                        liEmpresasSolic.getLiEmpresasSolicAtivList(), auditor));
                    }
                }
            }

            // A company is created only when it has no key yet. Its initial status, date, unit
            // type and IPTU are set only for requests without protocoloVrapida.
            if (liEmpresasSolic.getLiEmpresas() != null && (liEmpresasSolic.getLiEmpresas().getLiEmpresasPK() == null)) {
                if (Utils.isNullOrEmpty(liEmpresasSolic.getProtocoloVrapida())) {
                    liEmpresasSolic.getLiEmpresas().setStatus(EmpresaStatus.recuperarStatusPeloTipo(liEmpresasSolic.getTipo()));
                    liEmpresasSolic.getLiEmpresas().setStatusDataEpr(new Date());
                    liEmpresasSolic.getLiEmpresas().setTipoUnidadeEpr(liEmpresasSolic.getTipoUnidadeEps());
                    if (liEmpresasSolic.getIpCadIptu() != null) {
                        liEmpresasSolic.getLiEmpresas().setIpCadIptu(liEmpresasSolic.getIpCadIptu());
                        liEmpresasSolic.getLiEmpresas().setCodIptEpr(liEmpresasSolic.getLiEmpresas().getIpCadIptu().getIpCadIptuPK().getCodIpt());
                    }
                }
                // getGrEndereco() must not be null; its code becomes the company address.
                liEmpresasSolic.getLiEmpresas().setCodEndEpr(liEmpresasSolic.getGrEndereco().getCodEnd());
                // The company key is generated before the request key. This keeps the company key
                // available for codEprEps and for the status row below.
                liEmpresasSolic.getLiEmpresas().setLiEmpresasPK(new LiEmpresasPK(grCadEmpresa.getCodEmp(), solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresas.class)));
                // Logins longer than 11 characters, or null, are stored as "SRVSWEB". A login of
                // 11 characters is kept; one of 12 is replaced.
                liEmpresasSolic.getLiEmpresas().setLoginIncEpr(usuarioLogado != null && usuarioLogado.length() <= 11 ? usuarioLogado : "SRVSWEB");
            }

            liEmpresasSolic.setLiEmpresasSolicPK(new LiEmpresasSolicPK(grCadEmpresa.getCodEmp(), solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolic.class)));
            liEmpresasSolic.setLoginIncEps(usuarioLogado != null && usuarioLogado.length() <= 11 ? usuarioLogado : "SRVSWEB");
            liEmpresasSolic.setCodEndEps(liEmpresasSolic.getGrEndereco().getCodEnd());
            // getLiEmpresas() must not be null here, and by now it always has a key: either its
            // existing one or the one assigned at the company creation step.
            liEmpresasSolic.setCodEprEps(liEmpresasSolic.getLiEmpresas().getLiEmpresasPK().getCodEpr());

            if (liUsuario != null) {
                liEmpresasSolic.setLiUsuario(liUsuario);
                liEmpresasSolic.setCodUsrEps(liEmpresasSolic.getLiUsuario().getLiUsuarioPK().getCodUsr());
            }

            if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicAtuacaoList())) {
                liEmpresasSolic.setLiEmpresasSolicAtuacaoList(prepareLiEmpresasSolicAtuacao(liEmpresasSolic.getLiEmpresasSolicAtuacaoList(), grCadEmpresa.getCodEmp(), liEmpresasSolic.getLiEmpresasSolicPK().getCodEps(), usuarioLogado));
            }

            LiEmpresasStatus liEmpresasStatus = new LiEmpresasStatus();
            liEmpresasStatus.setLiEmpresasStatusPK(new LiEmpresasStatusPK(grCadEmpresa.getCodEmp(), solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasStatus.class)));
            switch (liEmpresasSolic.getTipo()) {
                case VIABILIDADE:
                    liEmpresasStatus.setStatus(EmpresaStatus.VIABILIDADE);
                    break;
                case ABERTURA:
                    liEmpresasStatus.setStatus(EmpresaStatus.ABERTURA);
                    break;
                case ALTERACAO:
                    liEmpresasStatus.setStatus(EmpresaStatus.ALTERACAO);
                    break;
                case ENCERRAMENTO:
                    liEmpresasStatus.setStatus(EmpresaStatus.ENCERRAMENTO);
                    break;
                default:
                    liEmpresasStatus.setStatus(EmpresaStatus.ABERTA);
                    break;
            }
            liEmpresasStatus.setCodEprEps(liEmpresasSolic.getLiEmpresas().getLiEmpresasPK().getCodEpr());
            liEmpresasStatus.setDataEps(new Date());
            liEmpresasStatus.setLoginIncEps(usuarioLogado != null && usuarioLogado.length() <= 11 ? usuarioLogado : "SRVSWEB");
            // The stored status history is reloaded and the new status is appended. This way the
            // company keeps earlier entries rather than only the new one.
            liEmpresasSolic.getLiEmpresas().setLiEmpresasStatusList(ejbEmpresasStatus.recuperarListaPor(liEmpresasSolic.getLiEmpresas().getLiEmpresasPK()));
            if (Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresas().getLiEmpresasStatusList())) {
                liEmpresasSolic.getLiEmpresas().setLiEmpresasStatusList(new ArrayList<>());
            }
            liEmpresasSolic.getLiEmpresas().getLiEmpresasStatusList().add(liEmpresasStatus);

            LiEmpresasSolicStatus liEmpresasSolicStatus = new LiEmpresasSolicStatus();
            prepareLiEmpresasSolicStatus(liEmpresasSolicStatus, liEmpresasSolic, grCadEmpresa.getCodEmp(), usuarioLogado);

            // The request's status list is always replaced. An EXCLUIDO request is saved with an
            // empty status list and gets no opinions, requirements or child-list preparation.
            liEmpresasSolic.setLiEmpresasSolicStatusList(new ArrayList<>());
            if (liEmpresasSolic.getStatus() != EmpresaSolicitacaoStatus.EXCLUIDO) {
                liEmpresasSolic.getLiEmpresasSolicStatusList().add(liEmpresasSolicStatus);

                if (Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicParecerList())) {
                    liEmpresasSolic.setLiEmpresasSolicParecerList(new ArrayList<>());
                }

                // With sectors configured, opinions are built per sector and the starting sequence
                // 0 is passed. Otherwise a single opinion for the configured sector is added with
                // sequence 1. That branch requires getSeSetor() to be non-null.
                if (!Utils.isNullOrEmpty(grConfservicoswebempresa.getGrConfservicoswebempresaSetorSet())) {
                    LiEmpresasSolicParecer liEmpresasSolicParecer = null;
                    short sequencia = 0;
                    liEmpresasSolic
                            .setLiEmpresasSolicParecerList(ejbSolicitacaoParecer.prepareLiEmpresassolicParecer(liEmpresasSolic.getLiEmpresasSolicParecerList(), liEmpresasSolicParecer, liEmpresasSolic,
                                            grCadEmpresa.getCodEmp(), usuarioLogado,
                                            grConfservicoswebempresa.getGrConfservicoswebempresaSetorSet(), sequencia));
                } else {
                    if (liEmpresasSolic.getLiEmpresasSolicParecerList() == null) {
                        liEmpresasSolic.setLiEmpresasSolicParecerList(new ArrayList<>());
                    }
                    short sequencia = 1;
                    liEmpresasSolic.getLiEmpresasSolicParecerList().add(ejbSolicitacaoParecer.makeLiEmpresasSolicParecer(liEmpresasSolic.getLiEmpresasSolicPK().getCodEps(),
                            grConfservicoswebempresa.getSeSetor(), grConfservicoswebempresa.getSeSetor().getSeUsuario(), sequencia));
                    liEmpresasSolic
                            .setLiEmpresasSolicParecerList(ejbSolicitacaoParecer.prepareLiEmpresasSolicParecerToPersist(grCadEmpresa.getCodEmp(), liEmpresasSolic.getLiEmpresasSolicPK().getCodEps(),
                                            liEmpresasSolic.getLiEmpresasSolicParecerList(), usuarioLogado));
                }

                if (liEmpresasSolic.getLiEmpresasSolicCompl() == null) {
                    liEmpresasSolic.setLiEmpresasSolicCompl(ejbSolicitacaoComplemento.prepareLiEmpresasSolicComplNovo(liEmpresasSolic, grCadEmpresa.getCodEmp()));
                } else {
                    liEmpresasSolic.setLiEmpresasSolicCompl(ejbSolicitacaoComplemento.prepareLiempresasSolicCompl(liEmpresasSolic, grCadEmpresa.getCodEmp()));
                }

                // prepareLiEmpresasSolicAtiv fills cnaes as a side effect, so activities must be
                // prepared before requirements are looked up. Without activities the lookup runs
                // with an empty list.
                List<String> cnaes = new ArrayList<>();
                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicAtivList())) {
                    liEmpresasSolic.setLiEmpresasSolicAtivList(
                            ejbSolicitacaoAtividades.prepareLiEmpresasSolicAtiv(cnaes, liEmpresasSolic, usuarioLogado, grCadEmpresa.getCodEmp()));
                }

                List<LiRequisitos> liRequisitosList = ejbRequisito.recuperarLiRequisitoList(grCadEmpresa.getCodEmp(), cnaes);

                if (!Utils.isNullOrEmpty(liRequisitosList)) {
                    liEmpresasSolic.setLiEmpresasSolicReqList(ejbSolicitacaoRequisitos.prepareLiEmpresasSolicReq(liEmpresasSolic, liRequisitosList, grCadEmpresa.getCodEmp(), usuarioLogado));
                }

                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicPerguntacnaeList())) {
                    liEmpresasSolic.setLiEmpresasSolicPerguntacnaeList(ejbSolicitacaoPerguntasCnae.prepareLiEmpresasSolicPerguntacnae(liEmpresasSolic, grCadEmpresa.getCodEmp(), usuarioLogado));
                }

                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicPerguntaList())) {
                    liEmpresasSolic.setLiEmpresasSolicPerguntaList(ejbSolicitacaoPergunta.prepareLiEmpresasSolicPergunta(liEmpresasSolic, grCadEmpresa.getCodEmp(), usuarioLogado));
                }

                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicDocprocList())) {
                    liEmpresasSolic.setLiEmpresasSolicDocprocList(ejbSolicitacaoDocumentosProcesso.prepareLiEmpresasSolicDocproc(liEmpresasSolic, grCadEmpresa.getCodEmp(), usuarioLogado));
                }

                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicDocList())) {
                    liEmpresasSolic.setLiEmpresasSolicDocList(ejbSolicitacaoDocumento.prepareLiEmpresasSolicDocList(grCadEmpresa.getCodEmp(), liEmpresasSolic));
                }

                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLicencas())) {
                    liEmpresasSolic.setLicencas(ejbLicencas.prepareLicencasParaPersist(grCadEmpresa.getCodEmp(), liEmpresasSolic.getLiEmpresasSolicPK().getCodEps(), liEmpresasSolic.getLicencas()));
                }
            }

            // This runs for every new request, including EXCLUIDO ones, so a complement always
            // exists before it is persisted and merged at the end.
            if (liEmpresasSolic.getLiEmpresasSolicCompl() == null) {
                liEmpresasSolic.setLiEmpresasSolicCompl(ejbSolicitacaoComplemento.prepareLiEmpresasSolicComplNovo(liEmpresasSolic, grCadEmpresa.getCodEmp()));
            } else {
                liEmpresasSolic.setLiEmpresasSolicCompl(ejbSolicitacaoComplemento.prepareLiempresasSolicCompl(liEmpresasSolic, grCadEmpresa.getCodEmp()));
            }

        } else {
            solicitacaoNova = false;
            // An existing ABERTURA request in SOLICITADO moves to ANALISANDO only when the stored
            // questions, process documents and documents all count zero. A null count is treated
            // as zero.
            if (liEmpresasSolic.getTipo() == EmpresasSolicitacaoTipo.ABERTURA && liEmpresasSolic.getStatus() == EmpresaSolicitacaoStatus.SOLICITADO
                    && liEmpresasSolic.getStatus() != EmpresaSolicitacaoStatus.ANALISANDO
                    && Utils.isNullOrZero(ejbSolicitacaoPergunta.contarSolicPerguntas(liEmpresasSolic.getLiEmpresasSolicPK()))
                    && Utils.isNullOrZero(ejbSolicitacaoDocumentosProcesso.contarSolicDocumentos(liEmpresasSolic.getLiEmpresasSolicPK()))
                    && Utils.isNullOrZero(ejbSolicitacaoDocumento.contarSolicDocumentos(liEmpresasSolic.getLiEmpresasSolicPK()))) {
                liEmpresasSolic.setStatus(EmpresaSolicitacaoStatus.ANALISANDO);
            }
        }

        if (solicitacaoNova) {
            /**
             * Atualiza o protocolo da solicitação
             */
            if (liUsuario != null) {
                // A protocol is created only when a user is given. Its code and year are copied
                // into the request.
                liEmpresasSolic.setSePprotocolo(ejbProtocolo.salvarAberturaEmpresa(liEmpresasSolic, grConfservicosweb, grCadEmpresa, usuarioLogado));

                liEmpresasSolic.setCodigoPrtEps(liEmpresasSolic.getSePprotocolo().getSePprotocoloPK().getCodigoPrt());
                liEmpresasSolic.setExercicioEps(liEmpresasSolic.getSePprotocolo().getSePprotocoloPK().getExercicioPrt());
            }

            LiEmpresas liEmpresasPersist = liEmpresasSolic.getLiEmpresas();
            try {
                solicitacaoEmpresaDAO.persist(liEmpresasSolic.getGrEndereco());

                // The rural register link is always cleared before the company is saved.
                liEmpresasPersist.setRrCadRural(null);

                // The status history is copied and the company's list emptied, so the company is
                // merged without its statuses. Each status is then merged on its own, after the
                // company.
                List<LiEmpresasStatus> empresaStatusList = new ArrayList<>(liEmpresasPersist.getLiEmpresasStatusList());
                liEmpresasPersist.getLiEmpresasStatusList().clear();

                solicitacaoEmpresaDAO.merge(liEmpresasPersist);

                for (LiEmpresasStatus s : empresaStatusList) {
                    solicitacaoEmpresaDAO.merge(s);

                }

                // The company link is cleared before persist, so the company is written only by
                // the merge above. The request still points to it through codEprEps. The returned
                // object therefore has getLiEmpresas() == null on this path.
                liEmpresasSolic.setLiEmpresas(null);
                solicitacaoEmpresaDAO.persist(liEmpresasSolic);
                if (liEmpresasSolic.getStatus() != EmpresaSolicitacaoStatus.EXCLUIDO) {
                    solicitacaoEmpresaDAO.persist(liEmpresasSolic.getLiEmpresasSolicCompl());
                }
            } catch (PersistenceException e) {
                e.printStackTrace();
                throw new ZalletoException(e);
            }

            // Envia o email de notificacao
            if (liUsuario != null) {
                
                // The recipient is the request's user, found through codUsrEps. That field was set
                // from liUsuario earlier on this path, which this check guarantees.
                GrConfservicoswebempresa confEmpresa = (GrConfservicoswebempresa) grConfservicosweb.getConfiguracoesAberturaEmpresas().get(liEmpresasSolic.getTipoEps());
                if (ejbComunicacao.isEnviarEmailEmpresa(confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.NOVA))) {
                    // SMTP authentication, user, password, port and server come from confEmail
                    // when it is given, otherwise from the company. The encryption type always
                    // comes from the company.
                    EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(
                            confEmail != null ? confEmail.isAutentica() : grCadEmpresa.isAutentica(),
                            confEmail != null ? confEmail.getUsuarioEmailCem() : grCadEmpresa.getUsuemailEmp(),
                            confEmail != null ? confEmail.getSenhaEmailCem() : grCadEmpresa.getSenhaemailEmp(),
                            confEmail != null ? confEmail.getPortaSmtpCem() : grCadEmpresa.getPortaEmp(),
                            TipoCriptografia.get(grCadEmpresa.getTipocriptemailEmp()),
                            grConfservicosweb.getEmailCsw(),
                            confEmpresa.getSeAssunto().getDescricaoAsu(),
                            Collections.singletonList(ejbUsuario.recuperarEmail(new LiUsuarioPK(liEmpresasSolic.getLiEmpresasSolicPK().getCodEmpEps(), liEmpresasSolic.getCodUsrEps().intValue()))),
                            confEmail != null ? confEmail.getServidorSmtpCem() : grCadEmpresa.getServsmtpEmp(),
                            ejbComunicacao.montarEmail(grCadEmpresa, confEmpresa,
                                    confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.NOVA),
                                    liEmpresasSolic));

                    // The send is asynchronous, so mail errors do not reach this method.
                    ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);
                }
            }
        } else if (liEmpresasSolic.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO) {
            prepareLiEmpresasSolicAlteracao(isAlteracao, liEmpresasSolic,
                    grCadEmpresa.getCodEmp(), usuarioLogado);
        } else if (abertura) {
            // The abertura preparations may return a different instance, which replaces the one
            // returned to the caller.
            if (!Utils.isNullOrEmpty(liEmpresasSolic.getProtocoloVrapida())) {
                liEmpresasSolic = prepareLiEmpresasSolicAberturaSincronizada(isAlteracao, liEmpresasSolic,
                        grCadEmpresa.getCodEmp(), usuarioLogado);
            } else {
                liEmpresasSolic = prepareLiEmpresasSolicAbertura(grCadEmpresa.getCodEmp(), liEmpresasSolic,
                        grConfservicosweb, exerEmp);
            }
        } else {
            if (liEmpresasSolic.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO) {
                prepareLiEmpresasSolicAlteracao(isAlteracao, liEmpresasSolic, grCadEmpresa.getCodEmp(), usuarioLogado);
            } else {
                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicPerguntacnaeList())) {
                    liEmpresasSolic.setLiEmpresasSolicPerguntacnaeList(ejbSolicitacaoPerguntasCnae.prepareLiEmpresasSolicPerguntacnae(liEmpresasSolic, grCadEmpresa.getCodEmp(), usuarioLogado));
                }
                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicStatusList())) {
                    for (LiEmpresasSolicStatus liEmpreasSolicStatus : liEmpresasSolic.getLiEmpresasSolicStatusList()) {
                        // Only status entries without a key receive a new one; existing keys are
                        // kept.
                        if (liEmpreasSolicStatus.getLiEmpresasSolicStatusPK() == null) {
                            liEmpreasSolicStatus.setLiEmpresasSolicStatusPK(new LiEmpresasSolicStatusPK(grCadEmpresa.getCodEmp(), solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicStatus.class)));
                        }
                    }
                }
            }

            List<String> cnaes = new ArrayList<>();

            if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicAtivList())) {
                liEmpresasSolic.setLiEmpresasSolicAtivList(
                        ejbSolicitacaoAtividades.prepareLiEmpresasSolicAtiv(cnaes, liEmpresasSolic, usuarioLogado, grCadEmpresa.getCodEmp()));
            }

            List<LiRequisitos> liRequisitosList = ejbRequisito.recuperarLiRequisitoList(grCadEmpresa.getCodEmp(), cnaes);

            if (!Utils.isNullOrEmpty(liRequisitosList)) {
                liEmpresasSolic.setLiEmpresasSolicReqList(ejbSolicitacaoRequisitos.prepareLiEmpresasSolicReq(liEmpresasSolic, liRequisitosList, grCadEmpresa.getCodEmp(), usuarioLogado));
            }

            if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicAtuacaoList())) {
                liEmpresasSolic.setLiEmpresasSolicAtuacaoList(prepareLiEmpresasSolicAtuacao(liEmpresasSolic.getLiEmpresasSolicAtuacaoList(), grCadEmpresa.getCodEmp(), liEmpresasSolic.getLiEmpresasSolicPK().getCodEps(), usuarioLogado));
            }

            // getLiEmpresas() must not be null here. The company's request list is replaced by a
            // list holding only this request.
            LiEmpresas liEmpresasPersist = liEmpresasSolic.getLiEmpresas();
            liEmpresasPersist.setLiEmpresasSolicList(new ArrayList<>());
            liEmpresasPersist.getLiEmpresasSolicList().add(liEmpresasSolic);

            // The address is merged first, then the request, the company and the complement.
            solicitacaoEmpresaDAO.merge(liEmpresasPersist.getGrEndereco());

            solicitacaoEmpresaDAO.merge(liEmpresasSolic);

            solicitacaoEmpresaDAO.merge(liEmpresasPersist);

            solicitacaoEmpresaDAO.merge(liEmpresasSolic.getLiEmpresasSolicCompl());
        }

        GrConfservicoswebempresa confEmpresas = (GrConfservicoswebempresa) grConfservicosweb.getConfiguracoesAberturaEmpresas().get(liEmpresasSolic.getTipoEps());
        // The auditor is notified on every path when the configuration enables it and gives an
        // auditor address.
        if (confEmpresas.isEnviarEmailParaAuditor() && !Utils.isNullOrEmpty(confEmpresas.getEmailAuditorCse())) {
            ejbComunicacao.enviarEmailParaAuditor(confEmail, grCadEmpresa, confEmpresas.getEmailAuditorCse(), grConfservicosweb.getEmailCsw(),
                    liEmpresasSolic);
        }

        // The complement is merged again on every path, so it must not be null at this point.
        solicitacaoEmpresaDAO.merge(liEmpresasSolic.getLiEmpresasSolicCompl());

        return liEmpresasSolic;
    }

}
