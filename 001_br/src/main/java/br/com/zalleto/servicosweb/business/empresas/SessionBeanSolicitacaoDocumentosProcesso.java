/*
 * Manages the documents requested from a company within a request, and the responses to those
 * documents. Factory methods build unsaved entries with SOLICITADO or NOVA status and the current
 * time. The prepare methods give unsaved entries keys from the DAO, fill inclusion and alteration
 * logins, and link attached files through ejbArquivo; only prepareLiEmpresasSolicDocProcList
 * merges. The status methods work out a document's status from the statuses of its responses.
 * Logins of up to 10 characters are stored as given, and longer ones are replaced by "SRVSWEB".
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoDocumentosProcessoDAO;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoRespostaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.GrDocumentosprocesso;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocproc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocRespPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * The class-level NOT_SUPPORTED makes every method run outside a transaction unless it declares
 * its own attribute. Only salvarAnalise and excluirSolicDocProc declare REQUIRED, so their DAO
 * writes and status change happen inside one transaction.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoDocumentosProcesso implements SessionBeanSolicitacaoDocumentosProcessoLocal {

    /**
     * Prepares the file attached to a response before its key is read, and clones files when
     * responses are copied.
     */
    @EJB
    private SessionBeanArquivoLocal ejbArquivo;

    /**
     * Used only by salvarAnalise, to move the request into analysis.
     */
    @EJB
    private SessionBeanSolicitacaoEmpresaLocal ejbSolicitacao;

    /**
     * Tells salvarAnalise whether the request is already in analysis, so the status update is
     * skipped when it would change nothing.
     */
    @EJB
    private SessionBeanSolicitacaoConsultasLocal ejbSolicitacaoConsultas;

    /**
     * Supplies the request's current sector for each entry built by novoSolicDocProc.
     */
    @EJB
    private SessionBeanSolicitacaoParecerLocal ejbSolicParecer;

    /**
     * Source of the documents that carregarListaAutomatico turns into entries.
     */
    @EJB
    private SessionBeanDocumentoProcessoLocal ejbDocumentoProcesso;

    /**
     * Handles key generation, merges, deletes and every query in this bean.
     */
    @Inject
    SolicitacaoDocumentosProcessoDAO solicitacaoDocumentosProcessoDAO;

    @Override
    public int contarLiEmpresasSolicDocprocNaoAtendidas(Integer codEmp, Integer codLiEmpresasSolic) {
        return solicitacaoDocumentosProcessoDAO.contarLiEmpresasSolicDocprocNaoAtendidas(codEmp, codLiEmpresasSolic);
    }

    @Override
    public LiEmpresasSolicDocproc novoSolicDocumentoProcesso(Integer codDocumentoProcesso, String codUsuarioLogado, Integer codSetorAtual) {
        LiEmpresasSolicDocproc toReturn = new LiEmpresasSolicDocproc(codDocumentoProcesso, codUsuarioLogado, codSetorAtual);
        toReturn.setStatus(EmpresaSolicitacaoDocumentoStatus.SOLICITADO);
        toReturn.setSolicitadoEsd(new Date());
        return toReturn;
    }

    /**
     * The list is created only when there is at least one document, so a null list with null or
     * empty documentos comes back as null. idTemp is pre-incremented, so with idTemp 0 and three
     * documents the codEsd values are 1, 2 and 3. Because idTemp is a primitive parameter, the
     * caller's counter is unchanged after the call.
     */
    @Override
    public List<LiEmpresasSolicDocproc> novoSolicDocProcList(List<LiEmpresasSolicDocproc> solicDocumentosProc, List<GrDocumentosprocesso> documentos, int idTemp, LiEmpresasSolicPK solicPK, SeUsuario criador) {
        if (documentos != null && !documentos.isEmpty()) {
            for (GrDocumentosprocesso doc : documentos) {
                if (solicDocumentosProc == null) {
                    solicDocumentosProc = new ArrayList<>();
                }
                idTemp++;
                solicDocumentosProc.add(novoSolicDocProc(idTemp, solicPK, doc, criador));
            }
        }
        return solicDocumentosProc;
    }

    /**
     * Copies each association's code into its plain column (codDprEsd, codSetEsd, codUsrEsd,
     * codEpsEsd) so both are set before saving. The sector is fetched once per document from
     * ejbSolicParecer.
     */
    private LiEmpresasSolicDocproc novoSolicDocProc(int idTemp, LiEmpresasSolicPK solicPK, GrDocumentosprocesso grDocumentosprocesso, SeUsuario criador) {
        LiEmpresasSolicDocproc solicDocProc = new LiEmpresasSolicDocproc(new LiEmpresasSolicDocprocPK());
        solicDocProc.getLiEmpresasSolicDocprocPK().setCodEsd(idTemp);
        solicDocProc.setGrDocumentosProcesso(grDocumentosprocesso);
        solicDocProc.setCodDprEsd(grDocumentosprocesso.getGrDocumentosprocessoPK().getCodDpr());
        solicDocProc.setStatus(EmpresaSolicitacaoDocumentoStatus.SOLICITADO);
        solicDocProc.setSolicitadoEsd(new Date());
        solicDocProc.setSeSetor(ejbSolicParecer.recuperarSetorAtual(solicPK));
        solicDocProc.setCodSetEsd(solicDocProc.getSeSetor().getSeSetorPK().getCodSet());
        solicDocProc.setSeUsuario(criador);
        solicDocProc.setCodUsrEsd(criador.getSeUsuarioPK().getCodUsr());
        solicDocProc.setCodEpsEsd(solicPK.getCodEps());

        return solicDocProc;
    }

    /**
     * Unlike novoSolicDocProcResp, this links the response to its document and leaves the key
     * unset. The two Date objects are created separately, so the two timestamps can differ by a
     * few milliseconds.
     */
    @Override
    public LiEmpresasSolicDocprocResp makeNewLiEmpresasSolicDocprocResp(LiEmpresasSolicDocproc liEmpresaSolicDocproc, boolean usuarioAuditor) throws ZalletoException {
        LiEmpresasSolicDocprocResp toReturn = new LiEmpresasSolicDocprocResp();
        toReturn.setCriadoPeloAuditor(usuarioAuditor);
        toReturn.setLiEmpresasSolicDocproc(liEmpresaSolicDocproc);
        toReturn.setStatus(EmpresaSolicitacaoDocumentoRespostaStatus.NOVA);
        toReturn.setStatusMomentoSdr(new Date());
        toReturn.setMomentoSdr(new Date());
        return toReturn;
    }

    @Override
    public LiEmpresasSolicDocprocResp novoSolicDocProcResp(int idTemp, boolean usuarioAuditor) {
        LiEmpresasSolicDocprocResp solicDocProcResp = new LiEmpresasSolicDocprocResp(new LiEmpresasSolicDocprocRespPK());
        solicDocProcResp.getLiEmpresasSolicDocprocRespPK().setCodSdr(idTemp);
        solicDocProcResp.setCriadoPeloAuditor(usuarioAuditor);
        solicDocProcResp.setStatus(EmpresaSolicitacaoDocumentoRespostaStatus.NOVA);
        solicDocProcResp.setStatusMomentoSdr(new Date());
        solicDocProcResp.setMomentoSdr(new Date());
        return solicDocProcResp;
    }

    @Override
    public LiEmpresasSolicDocproc recuperarLiEmpresasSolicDocprocCompleto(Integer codEmp, Integer codEsd) {

        return solicitacaoDocumentosProcessoDAO.recuperarLiEmpresasSolicDocprocCompleto(codEmp, codEsd);
    }

    @Override
    public List<LiEmpresasSolicDocproc> prepareLiEmpresasSolicDocproc(LiEmpresasSolic liEmpresasSolic, Integer codEmp, String usuarioLogado) throws ZalletoException {
        for (LiEmpresasSolicDocproc solicitacaoDocProc : liEmpresasSolic.getLiEmpresasSolicDocprocList()) {

            if (solicitacaoDocProc.getLiEmpresasSolicDocprocPK() == null) {
                solicitacaoDocProc.setLiEmpresasSolicDocprocPK(new LiEmpresasSolicDocprocPK(codEmp, solicitacaoDocumentosProcessoDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicDocproc.class)));
                solicitacaoDocProc.setLiEmpresasSolic(liEmpresasSolic);
                solicitacaoDocProc.setCodEpsEsd(liEmpresasSolic.getLiEmpresasSolicPK().getCodEps());
                if (usuarioLogado.length() <= 10) {
                    solicitacaoDocProc.setLoginIncEsd(usuarioLogado);
                } else {
                    solicitacaoDocProc.setLoginIncEsd("SRVSWEB");
                }
            }
            solicitacaoDocProc.setLiEmpresasSolicDocprocRespList(prepareLiEmpresasSolicDocProcResp(solicitacaoDocProc, usuarioLogado));
        }
        return liEmpresasSolic.getLiEmpresasSolicDocprocList();
    }

    @Override
    public List<LiEmpresasSolicDocproc> clonarLiEmpresasSolicDocProcList(List<LiEmpresasSolicDocproc> solicDocProcOriginalList, List<LiEmpresasSolicDocproc> solicDocProcCopiaList) throws CloneNotSupportedException {
        solicDocProcCopiaList = new ArrayList<>(solicDocProcOriginalList.size());
        for (LiEmpresasSolicDocproc original : solicDocProcOriginalList) {
            LiEmpresasSolicDocproc copia = (LiEmpresasSolicDocproc) original.clone();
            copia.setLiEmpresasSolicDocprocPK(null);
            if (!Utils.isNullOrEmpty(original.getLiEmpresasSolicDocprocRespList())) {
                copia.setLiEmpresasSolicDocprocRespList(clonarLiEmpresasSolicDocProcRespList(original.getLiEmpresasSolicDocprocRespList(), copia.getLiEmpresasSolicDocprocRespList()));
            }
            solicDocProcCopiaList.add(copia);
        }
        return solicDocProcCopiaList;
    }

    @Override
    public List<LiEmpresasSolicDocproc> recuperarSolicDocProcList(int codEmp, int codSolicitacao) {
        return solicitacaoDocumentosProcessoDAO.recuperarSolicDocProcList(codEmp, codSolicitacao);
    }

    @Override
    public boolean verificaPendenciaDocProcAuditor(LiEmpresasSolicPK solicitacaoPK) {
        return solicitacaoDocumentosProcessoDAO.verificaPendenciaDocProcAuditor(solicitacaoPK);
    }

    @Override
    public boolean verificaPendenciaDocProcSolicitante(LiEmpresasSolicPK solicitacaoPK) {
        return solicitacaoDocumentosProcessoDAO.verificaPendenciaDocProcSolicitante(solicitacaoPK);
    }

    @Override
    public List<LiEmpresasSolicDocproc> recuperarListaCompleta(LiEmpresasSolicPK solicPK) {
        return solicitacaoDocumentosProcessoDAO.recuperarListaCompleta(solicPK);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public List<LiEmpresasSolicDocproc> salvarAnalise(LiEmpresasSolicPK solicPK, List<LiEmpresasSolicDocproc> solicDocumentosProc, String usuarioLogado, boolean auditorAnalisando) throws ZalletoException {
        if (!Utils.isNullOrEmpty(solicDocumentosProc)) {
            solicDocumentosProc = prepareLiEmpresasSolicDocProcList(solicPK, solicDocumentosProc, usuarioLogado);
        }

        if (auditorAnalisando && !ejbSolicitacaoConsultas.isStatusAnalise(solicPK)) {
            ejbSolicitacao.updateStatus(solicPK, EmpresaSolicitacaoStatus.ANALISANDO.getId(), usuarioLogado);
        }

        return solicDocumentosProc;
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public LiEmpresasSolicDocproc excluirSolicDocProc(LiEmpresasSolicDocproc solicDocProc) throws ZalletoException {
        if (solicDocProc.getLiEmpresasSolicDocprocPK() != null && solicDocProc.getLiEmpresasSolicDocprocPK().getCodEsd() > 0) {
            solicitacaoDocumentosProcessoDAO.delete(LiEmpresasSolicDocproc.class, solicDocProc.getLiEmpresasSolicDocprocPK());
        }
        return solicDocProc;
    }

    @Override
    public List<LiEmpresasSolicDocproc> excluirSolicDocProcResp(List<LiEmpresasSolicDocproc> solicDocProcList, LiEmpresasSolicDocproc solicDocProc, LiEmpresasSolicDocprocResp solicDocProcResp) {
        solicDocProc.getLiEmpresasSolicDocprocRespList().remove(solicDocProcResp);
        solicDocProc = atualizarStatusExcluir(solicDocProc);
        solicDocProcList.remove(solicDocProc);
        solicDocProcList.add(solicDocProc);
        return solicDocProcList;
    }

    /**
     * ATENDE takes precedence, so the loop stops at the first one. Otherwise NAO_ATENDE gives
     * NAO_ATENDIDO, and anything else, including DESCONSIDERADA only or no responses, gives
     * SOLICITADO. For example, [NAO_ATENDE, ATENDE] gives ATENDIDO, [DESCONSIDERADA, NAO_ATENDE]
     * gives NAO_ATENDIDO, and an empty list gives SOLICITADO.
     */
    private LiEmpresasSolicDocproc atualizarStatusExcluir(LiEmpresasSolicDocproc solicDocProc) {
        boolean atende = false;
        boolean desconsidera = false;
        boolean naoAtende = false;
        if (!Utils.isNullOrEmpty(solicDocProc.getLiEmpresasSolicDocprocRespList())) {
            for (LiEmpresasSolicDocprocResp solicDocProcResp : solicDocProc.getLiEmpresasSolicDocprocRespList()) {
                if (solicDocProcResp.getStatus() == EmpresaSolicitacaoDocumentoRespostaStatus.ATENDE) {
                    atende = true;
                    break;
                } else if (solicDocProcResp.getStatus() == EmpresaSolicitacaoDocumentoRespostaStatus.DESCONSIDERADA) {
                    desconsidera = true;
                } else if (solicDocProcResp.getStatus() == EmpresaSolicitacaoDocumentoRespostaStatus.NAO_ATENDE) {
                    naoAtende = true;
                }
            }
        }
        solicDocProc.setStatus(atende ? EmpresaSolicitacaoDocumentoStatus.ATENDIDO : (naoAtende ? EmpresaSolicitacaoDocumentoStatus.NAO_ATENDIDO : (desconsidera ? EmpresaSolicitacaoDocumentoStatus.SOLICITADO : EmpresaSolicitacaoDocumentoStatus.SOLICITADO)));
        return solicDocProc;
    }

    /**
     * Each document is given a key and login, then its responses are keyed, linked to files and
     * merged one at a time, and finally the document's status is adjusted and the document is
     * merged. Status transitions happen here, and the whole pass is saved because salvarAnalise
     * calls it inside its transaction.
     */
    public List<LiEmpresasSolicDocproc> prepareLiEmpresasSolicDocProcList(LiEmpresasSolicPK solicPK, List<LiEmpresasSolicDocproc> solicDocumentosProc, String usuarioLogado) throws ZalletoException {
        for (LiEmpresasSolicDocproc solicDocProc : solicDocumentosProc) {

            if (solicDocProc.getLiEmpresasSolicDocprocRespList() == null) {
                // A null response list is replaced by an empty one, so the merged entity always
                // carries a list.
                solicDocProc.setLiEmpresasSolicDocprocRespList(new ArrayList<LiEmpresasSolicDocprocResp>());
            }

            // Set when at least one response of this document gets a new key in this pass; it
            // forces RESPONDIDO below.
            boolean respostaNova = Boolean.FALSE;

            // A positive codEsd counts as an existing record and only gets alteration login
            // and date. A null key or a codEsd of zero or less gets a new key and inclusion login.
            if (solicDocProc.getLiEmpresasSolicDocprocPK() != null && solicDocProc.getLiEmpresasSolicDocprocPK().getCodEsd() > 0) {
                if (usuarioLogado.length() <= 10) {
                    solicDocProc.setLoginAltEsd(usuarioLogado);
                    solicDocProc.setDtaAltEsd(new Date());
                } else {
                    solicDocProc.setLoginAltEsd("SRVSWEB");
                    solicDocProc.setDtaAltEsd(new Date());
                }
            } else {
                solicDocProc.setLiEmpresasSolicDocprocPK(new LiEmpresasSolicDocprocPK(solicPK.getCodEmpEps(), solicitacaoDocumentosProcessoDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicDocproc.class)));
                if (usuarioLogado.length() <= 10) {
                    solicDocProc.setLoginIncEsd(usuarioLogado);
                } else {
                    solicDocProc.setLoginIncEsd("SRVSWEB");
                }
            }

            // Starts true and stays true only when every response is DESCONSIDERADA, so a document
            // with no responses also counts as all discarded.
            boolean desconsiderada = Boolean.TRUE;
            if (!Utils.isNullOrEmpty(solicDocProc.getLiEmpresasSolicDocprocRespList())) {
                for (LiEmpresasSolicDocprocResp solicDocProcResp : solicDocProc.getLiEmpresasSolicDocprocRespList()) {

                    if (solicDocProcResp.getStatus() != EmpresaSolicitacaoDocumentoRespostaStatus.DESCONSIDERADA) {
                        desconsiderada = false;
                    }

                    // The first response of a document still at SOLICITADO moves it to RESPONDIDO;
                    // other statuses are left for the checks after the loop.
                    if (solicDocProc.getStatus() == EmpresaSolicitacaoDocumentoStatus.SOLICITADO) {
                        solicDocProc.setStatus(EmpresaSolicitacaoDocumentoStatus.RESPONDIDO);
                    }

                    // The file is prepared first, so a newly saved file already has the key that
                    // codArqSdr then copies.
                    solicDocProcResp.setGrArquivos(ejbArquivo.prepareGrAquivo(solicPK.getCodEmpEps(), solicDocProcResp.getGrArquivos()));

                    if (solicDocProcResp.getGrArquivos() != null && solicDocProcResp.getGrArquivos().getGrArquivosPK() != null) {
                        solicDocProcResp.setCodArqSdr(solicDocProcResp.getGrArquivos().getGrArquivosPK().getCodArq());
                    }

                    if (solicDocProcResp.getLiEmpresasSolicDocprocRespPK() != null && solicDocProcResp.getLiEmpresasSolicDocprocRespPK().getCodSdr() > 0) {
                        if (usuarioLogado.length() <= 10) {
                            solicDocProcResp.setLoginAltSrd(usuarioLogado);
                        } else {
                            solicDocProcResp.setLoginAltSrd("SRVSWEB");
                        }
                    } else {

                        // The new response key uses the request's company code, and codEsdSdr
                        // comes from the document key, which the branch above has already set.
                        solicDocProcResp.setLiEmpresasSolicDocprocRespPK(new LiEmpresasSolicDocprocRespPK(solicPK.getCodEmpEps(), solicitacaoDocumentosProcessoDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicDocprocResp.class)));
                        solicDocProcResp.setCodEsdSdr(solicDocProc.getLiEmpresasSolicDocprocPK().getCodEsd());
                        respostaNova = Boolean.TRUE;
                        if (usuarioLogado.length() <= 10) {
                            solicDocProcResp.setLoginIncSrd(usuarioLogado);
                        } else {
                            solicDocProcResp.setLoginIncSrd("SRVSWEB");
                        }

                    }
                    // Each response is merged before its document, so the document's later merge
                    // sees responses that already have keys.
                    solicitacaoDocumentosProcessoDAO.merge(solicDocProcResp);

                }
            }
            // && binds tighter than ||, so RESPONDIDO is set either for a SOLICITADO document with
            // responses, or whenever a new response was added. Otherwise a document whose
            // responses are all DESCONSIDERADA, or that has none, returns to SOLICITADO unless it
            // is already SOLICITADO or NAO_ATENDIDO. For example, an ATENDIDO document with two
            // discarded responses and no new one becomes SOLICITADO.
            if (!Utils.isNullOrEmpty(solicDocProc.getLiEmpresasSolicDocprocRespList()) && solicDocProc.getStatus() == EmpresaSolicitacaoDocumentoStatus.SOLICITADO || respostaNova) {
                solicDocProc.setStatus(EmpresaSolicitacaoDocumentoStatus.RESPONDIDO);
            } else if (solicDocProc.getStatus() != EmpresaSolicitacaoDocumentoStatus.SOLICITADO && solicDocProc.getStatus() != EmpresaSolicitacaoDocumentoStatus.NAO_ATENDIDO && desconsiderada) {
                solicDocProc.setStatus(EmpresaSolicitacaoDocumentoStatus.SOLICITADO);
            }
            solicitacaoDocumentosProcessoDAO.merge(solicDocProc);
        }
        return solicDocumentosProc;
    }

    @Override
    public LiEmpresasSolicDocproc atualizarStatus(LiEmpresasSolicDocproc solicDocProc, LiEmpresasSolicDocprocResp solicDocProcresp, EmpresaSolicitacaoDocumentoRespostaStatus statusResposta) {

        solicDocProcresp = atualizaStatusResposta(solicDocProcresp, statusResposta);
        solicDocProc = (LiEmpresasSolicDocproc) solicDocProcresp.getStatus().atualizarStatus(solicDocProc, solicDocProcresp);

        if (solicDocProc.getAtendidoEsd() == null && solicDocProc.getStatus() == EmpresaSolicitacaoDocumentoStatus.ATENDIDO) {
            solicDocProc.setAtendidoEsd(new Date());
        } else if (solicDocProc.getAtendidoEsd() != null && solicDocProc.getStatus() != EmpresaSolicitacaoDocumentoStatus.ATENDIDO) {
            solicDocProc.setAtendidoEsd(null);
        }

        solicDocProc.getLiEmpresasSolicDocprocRespList().remove(solicDocProcresp);
        solicDocProc.getLiEmpresasSolicDocprocRespList().add(solicDocProcresp);
        return solicDocProc;
    }

    @Override
    public int contarSolicDocumentos(LiEmpresasSolicPK solicPK) {
        return solicitacaoDocumentosProcessoDAO.contarSolicDocumentos(solicPK);
    }

    @Override
    public List<LiEmpresasSolicDocproc> recuperarListaConstrutor(LiEmpresasSolicPK solicPK) {
        return solicitacaoDocumentosProcessoDAO.recuperarListaConstrutor(solicPK);
    }

    /**
     * Updates only momentoSdr, not statusMomentoSdr, which keeps the time set when the response
     * was created.
     */
    private LiEmpresasSolicDocprocResp atualizaStatusResposta(LiEmpresasSolicDocprocResp solicDocProcResp, EmpresaSolicitacaoDocumentoRespostaStatus status) {
        solicDocProcResp.setStatus(status);
        solicDocProcResp.setMomentoSdr(new Date());
        return solicDocProcResp;
    }

    private List<LiEmpresasSolicDocprocResp> clonarLiEmpresasSolicDocProcRespList(List<LiEmpresasSolicDocprocResp> docProcRespOriginalList, List<LiEmpresasSolicDocprocResp> docProcRespCopiaList) throws CloneNotSupportedException {
        // The incoming docProcRespCopiaList is ignored and replaced. Each copy has its key cleared
        // and gets its own cloned file, so the copy and the original share no file instance.
        docProcRespCopiaList = new ArrayList<>(docProcRespOriginalList.size());
        for (LiEmpresasSolicDocprocResp original : docProcRespOriginalList) {
            LiEmpresasSolicDocprocResp copia = (LiEmpresasSolicDocprocResp) original.clone();
            copia.setLiEmpresasSolicDocprocRespPK(null);
            if (original.getGrArquivos() != null) {
                copia.setGrArquivos(ejbArquivo.clonarGrArquivo(original.getGrArquivos(), copia.getGrArquivos()));
            }
            docProcRespCopiaList.add(copia);
        }
        return docProcRespCopiaList;
    }

    /**
     * Needs the parent document's key to be set already, as it is after
     * prepareLiEmpresasSolicDocproc keys new entries. Both the new response key and the file
     * preparation use the parent's company code. Responses that already have a key keep their
     * inclusion login; nothing is merged here.
     */
    private List<LiEmpresasSolicDocprocResp> prepareLiEmpresasSolicDocProcResp(LiEmpresasSolicDocproc liEmpresasSolicDocProc, String usuarioLogado) throws ZalletoException {
        if (!Utils.isNullOrEmpty(liEmpresasSolicDocProc.getLiEmpresasSolicDocprocRespList())) {
            for (LiEmpresasSolicDocprocResp solicitacaoDocProcResp : liEmpresasSolicDocProc.getLiEmpresasSolicDocprocRespList()) {

                if (solicitacaoDocProcResp.getLiEmpresasSolicDocprocRespPK() == null) {
                    solicitacaoDocProcResp.setLiEmpresasSolicDocprocRespPK(new LiEmpresasSolicDocprocRespPK(liEmpresasSolicDocProc.getLiEmpresasSolicDocprocPK().getCodEmpEsd(), solicitacaoDocumentosProcessoDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicDocprocResp.class)));
                    solicitacaoDocProcResp.setCodEsdSdr(liEmpresasSolicDocProc.getLiEmpresasSolicDocprocPK().getCodEsd());

                    if (usuarioLogado.length() <= 10) {
                        solicitacaoDocProcResp.setLoginIncSrd(usuarioLogado);
                    } else {
                        solicitacaoDocProcResp.setLoginIncSrd("SRVSWEB");
                    }

                }

                solicitacaoDocProcResp.setGrArquivos(ejbArquivo.prepareGrAquivo(liEmpresasSolicDocProc.getLiEmpresasSolicDocprocPK().getCodEmpEsd(), solicitacaoDocProcResp.getGrArquivos()));
                if (solicitacaoDocProcResp.getGrArquivos() != null && solicitacaoDocProcResp.getGrArquivos().getGrArquivosPK() != null) {
                    solicitacaoDocProcResp.setCodArqSdr(solicitacaoDocProcResp.getGrArquivos().getGrArquivosPK().getCodArq());
                }

            }
        }
        return liEmpresasSolicDocProc.getLiEmpresasSolicDocprocRespList();
    }

    @Override
    public LiEmpresasSolicDocproc recuperarConstrutor(LiEmpresasSolicDocprocPK solicDocProcPK) {
        // The responses are loaded by a second query and attached only when the document exists; a
        // missing document returns null.
        LiEmpresasSolicDocproc solicDocProc = solicitacaoDocumentosProcessoDAO.recuperarConstrutor(solicDocProcPK);
        if (solicDocProc != null) {
            solicDocProc.setLiEmpresasSolicDocprocRespList(solicitacaoDocumentosProcessoDAO.recuperarListaRespostaConstrutor(solicDocProcPK));
        }
        return solicDocProc;
    }

    @Override
    public List<LiEmpresasSolicDocproc> carregarListaAutomatico(int codEmp, EmpresasSolicitacaoTipo tipoSolicitacao, String codUsuarioLogado, Integer codSetorAtual) {
        List<GrDocumentosprocesso> documentosProcesso = ejbDocumentoProcesso.recuperarGrDocumentosProcessoAutomaticoList(codEmp, tipoSolicitacao);
        if (documentosProcesso != null) {
            List<LiEmpresasSolicDocproc> solicDocumentosProc = new ArrayList<>(documentosProcesso.size());
            for (GrDocumentosprocesso documentoProcesso : documentosProcesso) {
                solicDocumentosProc.add(novoSolicDocumentoProcesso(documentoProcesso.getGrDocumentosprocessoPK().getCodDpr(), codUsuarioLogado, codSetorAtual));
            }
            return solicDocumentosProc;
        }
        return null;
    }

}
