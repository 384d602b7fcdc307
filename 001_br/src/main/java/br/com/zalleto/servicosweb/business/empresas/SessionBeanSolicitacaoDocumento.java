/*
 * Builds and maintains the documents requested in a company solicitation and the responses sent
 * for each one. Document lists are created from document templates, either chosen by hand or found
 * automatically from answered questions and CNAE activities. They can also be cloned, given keys
 * from the DAO's key generator and merged through SolicitacaoDocumentoDAO. The status of each
 * document is derived from the statuses of its responses: when an analysis is saved, when a
 * response is rated and when a response is removed. Template text is filled by replacing tags with
 * data from grCadEmpresa, the solicitation and its managing partner.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoDocumentoDAO;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoRespostaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.LiDocumentoTemplateTag;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentos;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosTemplate;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocio;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocRespPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntacnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntasDocumento;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.apache.commons.text.StringEscapeUtils;

/**
 * The class-level NOT_SUPPORTED attribute makes every business method run outside a container
 * transaction. The only exceptions are salvarAnalise and excluirSolicDoc, which declare REQUIRED
 * so that their merges, deletes and status update commit or roll back together.
 */
@Stateless
@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoDocumento implements SessionBeanSolicitacaoDocumentoLocal {

    /**
     * Prepares file attachments of responses before they are stored and clones them when a
     * document list is copied.
     */
    @EJB
    private SessionBeanArquivoLocal ejbArquivo;

    /**
     * Used only to check whether the solicitation is already in analysis before its status is
     * changed.
     */
    @EJB
    private SessionBeanSolicitacaoConsultasLocal ejbSolicitacaoConsultas;

    @EJB
    private SessionBeanSolicitacaoEmpresaLocal ejbSolicitacao;

    /**
     * Supplies the current sector of a solicitation, which becomes the sector of each document
     * created by novoSolicDoc.
     */
    @EJB
    private SessionBeanSolicitacaoParecerLocal ejbSolicParecer;

    @EJB
    private SessionBeanDocumentoLocal ejbDocumento;

    @EJB
    private SessionBeanContribuinteLocal ejbContribuinte;

    /**
     * Supplies the question-to-document links used by carregarListaAutomatico.
     */
    @EJB
    private SessionBeanPerguntaLocal ejbPergunta;

    /*DAOs*/
    @Inject
    private SolicitacaoDocumentoDAO solicitacaoDocumentoDAO;

    /**
     * Preenche a lista de LiEmpresasSolicDoc da solicitação com valores padrão para inclusão de novos registros.
     *
     * @param codEmp Código da Empresa
     * @param liEmpresasSolic Objeto Solic cujos documentos serão preenchidos para inclusão.
     * @return Lista de LiEmpresasSolicDoc preenchida para inclusão.
     * @throws ZalletoException Exceção padrão ZalletoException
     */
    @Override
    public List<LiEmpresasSolicDoc> prepareLiEmpresasSolicDocList(int codEmp, LiEmpresasSolic liEmpresasSolic) throws ZalletoException {
        // The documents and responses are changed in place, and the returned list is the same list
        // held by liEmpresasSolic. A record receives a new key only when its PK is null, so
        // records that already have keys keep them. The document key is set before its responses
        // are visited because each response copies codEsd from it.
        if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicDocList())) {
            for (LiEmpresasSolicDoc solicitacaoDoc : liEmpresasSolic.getLiEmpresasSolicDocList()) {

                if (solicitacaoDoc.getLiEmpresasSolicDocPK() == null) {
                    solicitacaoDoc.setLiEmpresasSolicDocPK(new LiEmpresasSolicDocPK(codEmp, solicitacaoDocumentoDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicDoc.class)));
                }

                // Every document is bound to the solicitation's codEps, including documents that
                // already had a key.
                solicitacaoDoc.setCodEpsEsd(liEmpresasSolic.getLiEmpresasSolicPK().getCodEps());
                solicitacaoDoc.setLoginIncEsd("SRVSWEB"); // TODO alterar para o user logado

                if (!Utils.isNullOrEmpty(solicitacaoDoc.getLiEmpresasSolicDocRespList())) {
                    for (LiEmpresasSolicDocResp solicitacaoDocResp : solicitacaoDoc.getLiEmpresasSolicDocRespList()) {
                        if (solicitacaoDocResp.getLiEmpresasSolicDocRespPK() == null) {
                            solicitacaoDocResp.setLiEmpresasSolicDocRespPK(new LiEmpresasSolicDocRespPK(codEmp, solicitacaoDocumentoDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicDocResp.class)));
                        }

                        // The file is prepared first, and only then is its codArq copied into
                        // codArqSdr, because the copy reads the key of the prepared object.
                        if (solicitacaoDocResp.getGrArquivos() != null) {
                            solicitacaoDocResp.setGrArquivos(ejbArquivo.prepareGrAquivo(codEmp, solicitacaoDocResp.getGrArquivos()));
                            solicitacaoDocResp.setCodArqSdr(solicitacaoDocResp.getGrArquivos().getGrArquivosPK().getCodArq());
                        }

                        // This runs for every response, new or not, so a response always points to
                        // the document that currently holds it.
                        solicitacaoDocResp.setCodEsdSdr(solicitacaoDoc.getLiEmpresasSolicDocPK().getCodEsd());
                        solicitacaoDocResp.setLoginIncSdr("SRVSWEB");
                    }
                }
            }
        }

        return liEmpresasSolic.getLiEmpresasSolicDocList();
    }

    /**
     * The solicDocumentosCopia argument is ignored: a new list is always built and returned. Each
     * copy has its PK set to null, so a later save draws a new key for it instead of overwriting
     * the original row. Responses are cloned only when the original has some. Otherwise the copy
     * keeps whatever response list clone() gave it.
     */
    @Override
    public List<LiEmpresasSolicDoc> clonarLiEmpresasSolicDocList(List<LiEmpresasSolicDoc> solicDocumentosOriginal, List<LiEmpresasSolicDoc> solicDocumentosCopia) throws CloneNotSupportedException {
        solicDocumentosCopia = new ArrayList<>(solicDocumentosOriginal.size());
        LiEmpresasSolicDoc copia;
        for (LiEmpresasSolicDoc original : solicDocumentosOriginal) {
            copia = (LiEmpresasSolicDoc) original.clone();
            copia.setLiEmpresasSolicDocPK(null);
            if (!Utils.isNullOrEmpty(original.getLiEmpresasSolicDocRespList())) {
                copia.setLiEmpresasSolicDocRespList(clonarLiEmpresasSolicDocRespList(original.getLiEmpresasSolicDocRespList(), copia.getLiEmpresasSolicDocRespList()));
            }
            solicDocumentosCopia.add(copia);
        }

        return solicDocumentosCopia;
    }

    /**
     * Pass-through to the DAO, kept so callers depend only on this bean's interface.
     */
    @Override
    public List<LiEmpresasSolicDoc> recuperarSolicDocList(int codEmp, int codSolicitacao) {
        return solicitacaoDocumentoDAO.recuperarSolicDocList(codEmp, codSolicitacao);
    }

    /**
     * The counting rule for "not attended" lives entirely in the DAO query.
     */
    @Override
    public int contarLiEmpresasSolicDocNaoAtendidas(Integer codEmp, Integer codLiEmpresasSolic) {
        return solicitacaoDocumentoDAO.contarLiEmpresasSolicDocNaoAtendidas(codEmp, codLiEmpresasSolic);
    }

    /**
     * The pending-document rules for the auditor and for the solicitant are evaluated in the DAO.
     * This bean only forwards the solicitation key.
     */
    @Override
    public boolean verificaPendenciaDocProcAuditor(LiEmpresasSolicPK solicitacaoPK) {
        return solicitacaoDocumentoDAO.verificaPendenciaDocProcAuditor(solicitacaoPK);
    }

    @Override
    public boolean verificaPendenciaDocSolicitante(LiEmpresasSolicPK solicitacaoPK) {
        return solicitacaoDocumentoDAO.verificaPendenciaDocSolicitante(solicitacaoPK);
    }

    /**
     * Retorna a lista completa dos documentos da solicitação.
     *
     * @param solicPK PK do objeto Solic
     * @return List(LiEmpresasSolicDoc) com todos os documentos da solicitação.
     */
    @Override
    public List<LiEmpresasSolicDoc> recuperarListaCompleta(LiEmpresasSolicPK solicPK) {
        return solicitacaoDocumentoDAO.recuperarListaCompleta(solicPK);
    }

    /**
     * Acrescenta à lista de <code>LiEmpresasSolicDoc</code> um item para cada template
     * dos documentos informados.
     */
    @Override
    public List<LiEmpresasSolicDoc> novoSolicDocList(List<LiDocumentos> documentos,
            List<LiEmpresasSolicDoc> solicDocumentos, int idTemp,
            LiEmpresasSolicPK solicPK, SeUsuario criador) {
        // Documents whose template list is null are skipped. For the others, the list is replaced
        // by the full templates loaded from ejbDocumento before it is iterated, so each loaded
        // template yields exactly one new document. idTemp is incremented before each use and is a
        // local copy. For example, with idTemp 0 and three templates, the new documents get codEsd
        // 1, 2 and 3, but the caller's counter stays at 0.
        if (!Utils.isNullOrEmpty(documentos)) {
            for (LiDocumentos doc : documentos) {
                if (doc.getLiDocumentosTemplateList() != null) {
                    doc.setLiDocumentosTemplateList(ejbDocumento.recuperarDocTemplatesCompleto(doc.getLiDocumentosPK()));
                    for (LiDocumentosTemplate docTemplate : doc.getLiDocumentosTemplateList()) {
                        // The list is created lazily, so a null solicDocumentos stays null when no
                        // template is found.
                        if (solicDocumentos == null) {
                            solicDocumentos = new ArrayList<>();
                        }
                        idTemp++;
                        solicDocumentos.add(novoSolicDoc(idTemp, solicPK, doc.getNomeDoc(), docTemplate, criador));
                    }
                }
            }
        }
        return solicDocumentos;
    }

    /**
     * Builds an unsaved document for a template. The PK holds only the temporary idTemp in codEsd.
     * The status is SOLICITADO with the current time. Sector and user are set both as objects and
     * as their key columns. recuperarSetorAtual must return a sector and criador must not be null,
     * or the key reads fail.
     */
    private LiEmpresasSolicDoc novoSolicDoc(int idTemp, LiEmpresasSolicPK solicPK,
            String nome, LiDocumentosTemplate docTemplate, SeUsuario criador) {
        LiEmpresasSolicDoc solicDoc = new LiEmpresasSolicDoc(new LiEmpresasSolicDocPK());
        solicDoc.getLiEmpresasSolicDocPK().setCodEsd(idTemp);
        solicDoc.setLiDocumentosTemplate(docTemplate);
        solicDoc.setCodDotEsd(docTemplate.getLiDocumentosTemplatePK().getCodDot());
        solicDoc.setStatus(EmpresaSolicitacaoDocumentoStatus.SOLICITADO);
        solicDoc.setSolicitadoEsd(new Date());
        solicDoc.setSeSetor(ejbSolicParecer.recuperarSetorAtual(solicPK));
        solicDoc.setCodSetEsd(solicDoc.getSeSetor().getSeSetorPK().getCodSet());
        solicDoc.setSeUsuario(criador);
        solicDoc.setCodUsrEsd(criador.getSeUsuarioPK().getCodUsr());
        solicDoc.setCodEpsEsd(solicPK.getCodEps());
        return solicDoc;
    }

    /**
     * A new response gets idTemp as a temporary codSdr, records whether the auditor created it,
     * and starts as NOVA. The same moment is stored as its status time and as its response time.
     */
    @Override
    public LiEmpresasSolicDocResp novoSolicDocResp(int idTemp, boolean usuarioAuditor) {
        LiEmpresasSolicDocResp solicDocResp = new LiEmpresasSolicDocResp(new LiEmpresasSolicDocRespPK());
        solicDocResp.getLiEmpresasSolicDocRespPK().setCodSdr(idTemp);
        solicDocResp.setCriadoPeloAuditor(usuarioAuditor);
        solicDocResp.setStatus(EmpresaSolicitacaoDocumentoRespostaStatus.NOVA);
        // @TODO Mudar e carregar o momento do log no back-end
        solicDocResp.setStatusMomentoSdr(new Date());
        solicDocResp.setMomentoSdr(new Date());
        return solicDocResp;
    }

    /**
     * Salva a lista de documentos solicitada pelo auditor ou responsáveis.
     *
     * @param solicPK PK da solicitação que está sendo analisada.
     * @param solicDocumentos Lista de documentos solicitada na análise.
     * @param usuarioLogado usuário logado
     * @param auditorAnalisando Se o usuário está analisando ou não.
     * @return A lista de documentos.
     * @throws ZalletoException
     */
    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public List<LiEmpresasSolicDoc> salvarAnalise(LiEmpresasSolicPK solicPK, List<LiEmpresasSolicDoc> solicDocumentos, String usuarioLogado, boolean auditorAnalisando) throws ZalletoException {
        // An empty or null list skips preparation and is returned as is. The status update below
        // can still run.
        if (!Utils.isNullOrEmpty(solicDocumentos)) {
            solicDocumentos = prepareLiEmpresasSolicDocList(solicPK, solicDocumentos, usuarioLogado);
        }

        // The solicitation moves to ANALISANDO only when the auditor is analysing and it is not
        // already in analysis. This avoids a repeated status update for the same state.
        if (auditorAnalisando) {
            if (!ejbSolicitacaoConsultas.isStatusAnalise(solicPK)) {
                ejbSolicitacao.updateStatus(solicPK, EmpresaSolicitacaoStatus.ANALISANDO.getId(), usuarioLogado);
            }
        }

        return solicDocumentos;
    }

    /**
     * This runs inside salvarAnalise's transaction because it is called directly, not through the
     * container. Logins longer than 10 characters are never stored; "SRVSWEB" is written instead,
     * in all four login columns. Each document is merged at the end of its own iteration, after
     * its key, responses and status are settled.
     */
    private List<LiEmpresasSolicDoc> prepareLiEmpresasSolicDocList(LiEmpresasSolicPK solicPK, List<LiEmpresasSolicDoc> solicDocumentos, String usuarioLogado) throws ZalletoException {
        boolean desconsiderada;
        for (LiEmpresasSolicDoc solicDoc : solicDocumentos) {
            boolean respostaNova = Boolean.FALSE;
            // A document counts as existing when it has a PK with a positive codEsd, and only the
            // alteration login is set. Otherwise a new key is drawn and the inclusion login is set.
            // Responses below use codSdr > 0 too.
            if (solicDoc.getLiEmpresasSolicDocPK() != null && solicDoc.getLiEmpresasSolicDocPK().getCodEsd() > 0) {
                if (usuarioLogado.length() <= 10) {
                    solicDoc.setLoginAltEsd(usuarioLogado);
                } else {
                    solicDoc.setLoginAltEsd("SRVSWEB");
                }
            } else {
                solicDoc.setLiEmpresasSolicDocPK(new LiEmpresasSolicDocPK(solicPK.getCodEmpEps(), solicitacaoDocumentoDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicDoc.class)));
                if (usuarioLogado.length() <= 10) {
                    solicDoc.setLoginIncEsd(usuarioLogado);
                } else {
                    solicDoc.setLoginIncEsd("SRVSWEB");
                }
            }
            // desconsiderada stays true only when there are no responses or every response is
            // DESCONSIDERADA. This decides whether the document falls back to SOLICITADO below.
            desconsiderada = Boolean.TRUE;
            if (!Utils.isNullOrEmpty(solicDoc.getLiEmpresasSolicDocRespList())) {
                for (LiEmpresasSolicDocResp solicDocResp : solicDoc.getLiEmpresasSolicDocRespList()) {
                    if (solicDocResp.getStatus() != EmpresaSolicitacaoDocumentoRespostaStatus.DESCONSIDERADA) {
                        desconsiderada = false;
                    }
                    // Any response, even a discarded one, first moves a SOLICITADO document to
                    // RESPONDIDO. The final check below may send it back.
                    if (solicDoc.getStatus() == EmpresaSolicitacaoDocumentoStatus.SOLICITADO) {
                        solicDoc.setStatus(EmpresaSolicitacaoDocumentoStatus.RESPONDIDO);
                    }
                    // This is called for every response, including ones without a file, so
                    // codArqSdr is copied only when the prepared file has a PK.
                    solicDocResp.setGrArquivos(ejbArquivo.prepareGrAquivo(solicPK.getCodEmpEps(), solicDocResp.getGrArquivos()));
                    if (solicDocResp.getGrArquivos() != null && solicDocResp.getGrArquivos().getGrArquivosPK() != null) {
                        solicDocResp.setCodArqSdr(solicDocResp.getGrArquivos().getGrArquivosPK().getCodArq());
                    }

                    //Se já existir resposta modifica só o usuário de alteração.
                    if (solicDocResp.getLiEmpresasSolicDocRespPK() != null && solicDocResp.getLiEmpresasSolicDocRespPK().getCodSdr() > 0) {
                        if (usuarioLogado.length() <= 10) {
                            solicDocResp.setLoginAltSdr(usuarioLogado);
                        } else {
                            solicDocResp.setLoginAltSdr("SRVSWEB");
                        }
                        continue;
                    }

                    // A new response is keyed under the solicitation's company and linked to the
                    // document's key. The document key was already guaranteed above, so codEsdSdr
                    // is never taken from a missing PK.
                    solicDocResp.setLiEmpresasSolicDocRespPK(new LiEmpresasSolicDocRespPK(solicPK.getCodEmpEps(), solicitacaoDocumentoDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicDocResp.class)));

                    solicDocResp.setCodEsdSdr(solicDoc.getLiEmpresasSolicDocPK().getCodEsd());

                    // A new response forces the document to RESPONDIDO below, whatever its
                    // previous status. For example, an ATENDIDO document that receives a new file
                    // becomes RESPONDIDO again.
                    respostaNova = Boolean.TRUE;

                    if (usuarioLogado.length() <= 10) {
                        solicDocResp.setLoginIncSdr(usuarioLogado);
                    } else {
                        solicDocResp.setLoginIncSdr("SRVSWEB");
                    }
                }
            }

            // && binds tighter than ||, so RESPONDIDO is chosen when there is a new response, or
            // when there are responses and the status is still SOLICITADO. For example, a document
            // with two DESCONSIDERADA responses and none new is set to RESPONDIDO in the loop,
            // then reaches the else branch with desconsiderada true and returns to SOLICITADO.
            // NAO_ATENDIDO is never reset this way.
            if (!Utils.isNullOrEmpty(solicDoc.getLiEmpresasSolicDocRespList()) && solicDoc.getStatus() == EmpresaSolicitacaoDocumentoStatus.SOLICITADO || respostaNova) {
                solicDoc.setStatus(EmpresaSolicitacaoDocumentoStatus.RESPONDIDO);
            } else if (solicDoc.getStatus() != EmpresaSolicitacaoDocumentoStatus.SOLICITADO && solicDoc.getStatus() != EmpresaSolicitacaoDocumentoStatus.NAO_ATENDIDO && desconsiderada) {
                solicDoc.setStatus(EmpresaSolicitacaoDocumentoStatus.SOLICITADO);
            }

            solicitacaoDocumentoDAO.merge(solicDoc);

        }
        return solicDocumentos;
    }

    /**
     * Only a document with a stored key (codEsd > 0) is deleted. A document that was never saved
     * is just returned, so the caller can drop it from its own list either way.
     */
    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public LiEmpresasSolicDoc excluirSolicDoc(LiEmpresasSolicDoc solicDoc) throws ZalletoException {
        if (solicDoc.getLiEmpresasSolicDocPK() != null && solicDoc.getLiEmpresasSolicDocPK().getCodEsd() > 0) {
            solicitacaoDocumentoDAO.delete(LiEmpresasSolicDoc.class, solicDoc.getLiEmpresasSolicDocPK());
        }

        return solicDoc;
    }

    /**
     * Nothing is persisted here. The response is removed from the document's list by equals, the
     * document status is recomputed, and the document is removed and appended again. As a result,
     * the document ends up last in solicDocumentos. For example, in [A, B, C], removing a response
     * from A gives [B, C, A].
     */
    @Override
    public List<LiEmpresasSolicDoc> excluirSolicDocResp(List<LiEmpresasSolicDoc> solicDocumentos, LiEmpresasSolicDoc solicDoc, LiEmpresasSolicDocResp solicDocResp) {
        solicDoc.getLiEmpresasSolicDocRespList().remove(solicDocResp);
        solicDoc = atualizarStatusExcluir(solicDoc);
        solicDocumentos.remove(solicDoc);
        solicDocumentos.add(solicDoc);
        return solicDocumentos;
    }

    /**
     * Precedence is ATENDE, then NAO_ATENDE, otherwise SOLICITADO. The loop stops at the first
     * ATENDE. Examples: [NAO_ATENDE, ATENDE] gives ATENDIDO; [DESCONSIDERADA, NAO_ATENDE] gives
     * NAO_ATENDIDO; [DESCONSIDERADA] and an empty list both give SOLICITADO.
     */
    private LiEmpresasSolicDoc atualizarStatusExcluir(LiEmpresasSolicDoc solicDoc) {
        boolean atende = false;
        boolean desconsidera = false;
        boolean naoAtende = false;

        if (!Utils.isNullOrEmpty(solicDoc.getLiEmpresasSolicDocRespList())) {
            for (LiEmpresasSolicDocResp solicDocResp : solicDoc.getLiEmpresasSolicDocRespList()) {
                if (solicDocResp.getStatus() == EmpresaSolicitacaoDocumentoRespostaStatus.ATENDE) {
                    atende = true;
                    break;
                }

                if ((solicDocResp.getStatus() == EmpresaSolicitacaoDocumentoRespostaStatus.DESCONSIDERADA)) {
                    desconsidera = true;
                }

                if (solicDocResp.getStatus() == EmpresaSolicitacaoDocumentoRespostaStatus.NAO_ATENDE) {
                    naoAtende = true;
                }
            }
        }

        // The desconsidera branch and the final default both lead to SOLICITADO, so a document
        // left with only discarded responses counts as requested again.
        solicDoc.setStatus(atende ? EmpresaSolicitacaoDocumentoStatus.ATENDIDO
                : naoAtende ? EmpresaSolicitacaoDocumentoStatus.NAO_ATENDIDO
                        : desconsidera ? EmpresaSolicitacaoDocumentoStatus.SOLICITADO
                                : EmpresaSolicitacaoDocumentoStatus.SOLICITADO);

        return solicDoc;
    }

    /**
     * The new response status is applied first, because the status constant it holds decides the
     * document's status through its own atualizarStatus. atendidoEsd then follows that result: it
     * is stamped on the first change to ATENDIDO, kept while the document stays ATENDIDO and
     * cleared when the document leaves ATENDIDO. The response is removed and appended again, so it
     * ends up last in the document's list.
     */
    @Override
    public LiEmpresasSolicDoc atualizarStatus(LiEmpresasSolicDoc solicDoc, LiEmpresasSolicDocResp solicDocResp, EmpresaSolicitacaoDocumentoRespostaStatus statusResposta) {
        solicDocResp = atualizaStatusResposta(solicDocResp, statusResposta);
        solicDoc = (LiEmpresasSolicDoc) solicDocResp.getStatus().atualizarStatus(solicDoc, solicDocResp);
        if (solicDoc.getAtendidoEsd() == null && solicDoc.getStatus() == EmpresaSolicitacaoDocumentoStatus.ATENDIDO) {
            solicDoc.setAtendidoEsd(new Date());
        } else if (solicDoc.getAtendidoEsd() != null && solicDoc.getStatus() != EmpresaSolicitacaoDocumentoStatus.ATENDIDO) {
            solicDoc.setAtendidoEsd(null);
        }
        solicDoc.getLiEmpresasSolicDocRespList().remove(solicDocResp);
        solicDoc.getLiEmpresasSolicDocRespList().add(solicDocResp);
        return solicDoc;
    }

    /**
     * Each status change also moves momentoSdr to now. A motive is cleared only when the response
     * becomes ATENDE and has one, so a NAO_ATENDE or DESCONSIDERADA response keeps its motive.
     */
    private LiEmpresasSolicDocResp atualizaStatusResposta(LiEmpresasSolicDocResp solicDocResp, EmpresaSolicitacaoDocumentoRespostaStatus status) {
        solicDocResp.setStatus(status);
        // @TODO Mudar e colocar o horário do serviço
        solicDocResp.setMomentoSdr(new Date());
        if (status == EmpresaSolicitacaoDocumentoRespostaStatus.ATENDE && !Utils.isNullOrEmpty(solicDocResp.getStatusMotivoSdr())) {
            solicDocResp.setStatusMotivoSdr(null);
        }
        return solicDocResp;
    }

    /**
     * Returns null when the template has no content. Each tag is searched for in its HTML-escaped
     * form, so the stored content must hold the escaped tag text. replaceAll reads the tag as a
     * regular expression, and each value is quoted so that $ and \ are inserted literally. Every
     * tag is replaced, with "" when data is missing, so no raw tag
     * is left in the result. grCadEmpresa and the activity list of solicitacao must not be null.
     */
    @Override
    public String preencherLiDocumentoTemplate(GrCadEmpresa grCadEmpresa, LiEmpresasSolic solicitacao, LiDocumentosTemplate liDocumentoTemplate, String currentAppUrl) {
        String toReturn = null;
        if (!Utils.isNullOrEmpty(liDocumentoTemplate.getConteudoDot())) {
            String atividades = "";
            // Activity descriptions are joined with a bare comma, so activities "A" and "B" give
            // "A,B". An empty activity list leaves the EMPRESA_ATIVIDADES tag replaced by "".
            for (LiEmpresasSolicAtiv ativ : solicitacao.getLiEmpresasSolicAtivList()) {
                if ("".equals(atividades)) {
                    atividades = ativ.getDescricao();
                } else {
                    atividades = atividades.concat(",").concat(ativ.getDescricao());
                }
            }

            // The managing partner is loaded in full from the contribuinte bean only when the
            // solicitation has complement data with a managing partner. Otherwise every
            // RESPONSAVEL_ tag is blanked further down.
            GrContribuintes socioAdministrador = null;
            LiEmpresasSolicComplSocio liEmpresaSolicComplSocio = solicitacao.getLiEmpresasSolicCompl() != null ? solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioAdministrador() : null;
            if (liEmpresaSolicComplSocio != null) {
                socioAdministrador = ejbContribuinte.recuperarGrContribuintesCompleto(liEmpresaSolicComplSocio.getLiEmpresasSolicComplSocioPK().getCodEmpScs(), liEmpresaSolicComplSocio.getCodCntScs());
            }

            LiEmpresasSolicAtiv liEmpresaSolicAtivPrincipal = solicitacao.getLiEmpresasSolicAtivPrincipal();

            toReturn = liDocumentoTemplate.getConteudoDot();

            if (!Utils.isNullOrEmpty(toReturn)) {
                // Replacements run in sequence, so text inserted for one tag is searched again by
                // every later replaceAll.
                toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.PREFEITURA_NOME.getDescricao()), Matcher.quoteReplacement(grCadEmpresa.getNomeEmp() != null ? grCadEmpresa.getNomeEmp() : ""));
                toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.PREFEITURA_CNPJ.getDescricao()), Matcher.quoteReplacement(grCadEmpresa.getCnpjEmp() != null ? grCadEmpresa.getCnpjEmp() : ""));
                toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.PREFEITURA_FONE.getDescricao()), Matcher.quoteReplacement(grCadEmpresa.getFoneEmp() != null ? grCadEmpresa.getFoneEmp() : ""));
                toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.PREFEITURA_ENDERECO.getDescricao()), Matcher.quoteReplacement(grCadEmpresa.getLograEmp() != null ? grCadEmpresa.getLograEmp() : ""));
                toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.PREFEITURA_CIDADE.getDescricao()), Matcher.quoteReplacement(grCadEmpresa.getCidadeEmp() != null ? grCadEmpresa.getCidadeEmp() : ""));
                toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.PREFEITURA_SITE.getDescricao()), Matcher.quoteReplacement(grCadEmpresa.getSiteEmp() != null ? grCadEmpresa.getSiteEmp() : ""));
                toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.PREFEITO.getDescricao()), Matcher.quoteReplacement(grCadEmpresa.getGrContribuintes() != null && grCadEmpresa.getGrContribuintes().getNomeCnt() != null ? grCadEmpresa.getGrContribuintes().getNomeCnt() : ""));

                // EMPRESA_CIDADE is filled from grCadEmpresa, giving the same value as
                // PREFEITURA_CIDADE, while EMPRESA_ENDERECO comes from the solicitation itself.
                toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_CIDADE.getDescricao()), Matcher.quoteReplacement(grCadEmpresa.getCidadeEmp() != null ? grCadEmpresa.getCidadeEmp() : ""));
                toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_ENDERECO.getDescricao()), Matcher.quoteReplacement(solicitacao.getEnderecoAsString() != null ? solicitacao.getEnderecoAsString() : ""));
                toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_ATIVIDADEPRINCIPAL.getDescricao()), Matcher.quoteReplacement(liEmpresaSolicAtivPrincipal != null && liEmpresaSolicAtivPrincipal.getDescricao() != null ? liEmpresaSolicAtivPrincipal.getDescricao() : ""));
                toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_ATIVIDADES.getDescricao()), Matcher.quoteReplacement(atividades != null ? atividades : ""));

                toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.SERVICOSWEB_ENDERECO.getDescricao()), Matcher.quoteReplacement(currentAppUrl != null ? currentAppUrl : ""));
                // The two date tags receive the current date, formatted by Formatacao at the
                // moment of filling.
                toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.DATA_ATUAL.getDescricao()), Formatacao.getDataFormatada(new Date()));
                toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.DATA_ATUAL_EXTENSO.getDescricao()), Formatacao.getDataExtenso(new Date()));

                // Company identity and accountant tags come from the solicitation complement.
                // Without it, all of those tags are blanked in the else branch.
                if (solicitacao.getLiEmpresasSolicCompl() != null) {
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_RAZAOSOCIAL.getDescricao()), Matcher.quoteReplacement(solicitacao.getLiEmpresasSolicCompl().getRazaoSocalEco() != null ? solicitacao.getLiEmpresasSolicCompl().getRazaoSocalEco() : ""));
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_NOMEFANTASIA.getDescricao()), Matcher.quoteReplacement(solicitacao.getLiEmpresasSolicCompl().getNomeFantasiaEco() != null ? solicitacao.getLiEmpresasSolicCompl().getNomeFantasiaEco() : ""));
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_CNPJ.getDescricao()), Matcher.quoteReplacement(solicitacao.getLiEmpresasSolicCompl().getCnpjEco() != null ? solicitacao.getLiEmpresasSolicCompl().getCnpjFormatado() : ""));
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_IE.getDescricao()), Matcher.quoteReplacement(solicitacao.getLiEmpresasSolicCompl().getInscrEstadualEco() != null ? solicitacao.getLiEmpresasSolicCompl().getInscrEstadualEco() : ""));
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_CMC.getDescricao()), Matcher.quoteReplacement(solicitacao.getLiEmpresasSolicCompl().getInscrMunicipalEco() != null ? solicitacao.getLiEmpresasSolicCompl().getInscrMunicipalEco() : ""));
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_FONE.getDescricao()), Matcher.quoteReplacement(solicitacao.getLiEmpresasSolicCompl().getFoneEco() != null ? solicitacao.getLiEmpresasSolicCompl().getFoneEco() : ""));
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_EMAIL.getDescricao()), Matcher.quoteReplacement(solicitacao.getLiEmpresasSolicCompl().getEmailEco() != null ? solicitacao.getLiEmpresasSolicCompl().getEmailEco() : ""));

                    if (solicitacao.getLiEmpresasSolicCompl().getLiEscritorio() != null) {
                        toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.CONTADOR_NOME.getDescricao()), Matcher.quoteReplacement(solicitacao.getLiEmpresasSolicCompl().getLiEscritorio().getResponsaEsc() != null ? solicitacao.getLiEmpresasSolicCompl().getLiEscritorio().getResponsaEsc() : ""));
                        // The CPF is inserted only when the accountant's contribuinte has a
                        // non-null cnpjCnt, and the formatted value is taken from getCpfFormatado.
                        toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.CONTADOR_CPF.getDescricao()), Matcher.quoteReplacement(solicitacao.getLiEmpresasSolicCompl().getLiEscritorio().getGrContribuintes() != null && solicitacao.getLiEmpresasSolicCompl().getLiEscritorio().getGrContribuintes().getCnpjCnt() != null ? solicitacao.getLiEmpresasSolicCompl().getLiEscritorio().getGrContribuintes().getCpfFormatado() : ""));
                        toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.CONTADOR_CRC.getDescricao()), Matcher.quoteReplacement(solicitacao.getLiEmpresasSolicCompl().getLiEscritorio().getCrcEsc() != null ? solicitacao.getLiEmpresasSolicCompl().getLiEscritorio().getCrcEsc() : ""));
                    } else {
                        toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.CONTADOR_NOME.getDescricao()), "");
                        toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.CONTADOR_CPF.getDescricao()), "");
                        toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.CONTADOR_CRC.getDescricao()), "");
                    }

                } else {
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_RAZAOSOCIAL.getDescricao()), "");
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_NOMEFANTASIA.getDescricao()), "");
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_CNPJ.getDescricao()), "");
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_IE.getDescricao()), "");
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_CMC.getDescricao()), "");
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_FONE.getDescricao()), "");
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_EMAIL.getDescricao()), "");
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.CONTADOR_NOME.getDescricao()), "");
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.CONTADOR_CPF.getDescricao()), "");
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.CONTADOR_CRC.getDescricao()), "");
                }

                if (socioAdministrador != null) {
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.RESPONSAVEL_NOME.getDescricao()), Matcher.quoteReplacement(socioAdministrador.getNomeCnt() != null ? socioAdministrador.getNomeCnt() : ""));
                    // RESPONSAVEL_CPF is gated on cnpjCnt and filled with getCnpjCntFormatado.
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.RESPONSAVEL_CPF.getDescricao()), Matcher.quoteReplacement(socioAdministrador.getCnpjCnt() != null ? socioAdministrador.getCnpjCntFormatado() : ""));
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.RESPONSAVEL_RG.getDescricao()), Matcher.quoteReplacement(socioAdministrador.getRgCnt() != null ? socioAdministrador.getRgCnt() : ""));
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.RESPONSAVEL_ENDERECO.getDescricao()), Matcher.quoteReplacement(socioAdministrador.getEnderecoLogrNumCompl() != null ? socioAdministrador.getEnderecoLogrNumCompl() : ""));
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.RESPONSAVEL_CIDADE.getDescricao()), Matcher.quoteReplacement(socioAdministrador.getGrCidade() != null && socioAdministrador.getGrCidade().getNomeCid() != null ? socioAdministrador.getGrCidade().getNomeCid() : ""));
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.RESPONSAVEL_PROFISSAO.getDescricao()), Matcher.quoteReplacement(socioAdministrador.getCargoCnt() != null ? socioAdministrador.getCargoCnt() : ""));
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.RESPONSAVEL_ESTADOCIVIL.getDescricao()), Matcher.quoteReplacement(socioAdministrador.getEstadocivilCnt() != null ? socioAdministrador.getEstadocivilCnt() : ""));
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.RESPONSAVEL_NACIONALIDADE.getDescricao()), Matcher.quoteReplacement(socioAdministrador.getNacionalidadeCnt() != null ? socioAdministrador.getNacionalidadeCnt() : ""));
                } else {
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.RESPONSAVEL_NOME.getDescricao()), "");
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.RESPONSAVEL_CPF.getDescricao()), "");
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.RESPONSAVEL_RG.getDescricao()), "");
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.RESPONSAVEL_ENDERECO.getDescricao()), "");
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.RESPONSAVEL_CIDADE.getDescricao()), "");
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.RESPONSAVEL_PROFISSAO.getDescricao()), "");
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.RESPONSAVEL_ESTADOCIVIL.getDescricao()), "");
                    toReturn = toReturn.replaceAll(StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.RESPONSAVEL_NACIONALIDADE.getDescricao()), "");
                }
            }
        }

        return toReturn;
    }

    /**
     * Conta Total de Documentos da Solicitação
     *
     * @param solicPK PK do objeto Solic
     * @return Total de registros
     */
    @Override
    public int contarSolicDocumentos(LiEmpresasSolicPK solicPK) {
        // The count query is defined entirely in the DAO, keyed by the solicitation PK.
        return solicitacaoDocumentoDAO.contarSolicDocumentos(solicPK);
    }

    /**
     * As in the document clone, the list argument is replaced by a new list. Each response copy
     * loses its PK so it is stored as a new row. An attached file is cloned through the file bean
     * rather than shared with the original.
     */
    private List<LiEmpresasSolicDocResp> clonarLiEmpresasSolicDocRespList(List<LiEmpresasSolicDocResp> documentosRespOriginal, List<LiEmpresasSolicDocResp> documentosRespCopia) throws CloneNotSupportedException {
        documentosRespCopia = new ArrayList<>(documentosRespOriginal.size());
        LiEmpresasSolicDocResp copia;
        for (LiEmpresasSolicDocResp original : documentosRespOriginal) {
            copia = (LiEmpresasSolicDocResp) original.clone();
            copia.setLiEmpresasSolicDocRespPK(null);

            if (original.getGrArquivos() != null) {
                copia.setGrArquivos(ejbArquivo.clonarGrArquivo(original.getGrArquivos(), copia.getGrArquivos()));
            }

            documentosRespCopia.add(copia);
        }

        return documentosRespCopia;
    }

    /**
     * Returns the DAO's constructor-based projection of the solicitation's documents.
     */
    @Override
    public List<LiEmpresasSolicDoc> recuperarListaConstrutor(LiEmpresasSolicPK solicPK) {
        return solicitacaoDocumentoDAO.recuperarListaConstrutor(solicPK);
    }

    /**
     * Returns null when the DAO finds no document. When it finds one, the response list is loaded
     * in a second DAO query and attached before the document is returned.
     */
    @Override
    public LiEmpresasSolicDoc recuperarConstrutor(LiEmpresasSolicDocPK solicDocPK) {
        LiEmpresasSolicDoc solicDoc = solicitacaoDocumentoDAO.recuperarConstrutor(solicDocPK);
        if (solicDoc != null) {
            solicDoc.setLiEmpresasSolicDocRespList(solicitacaoDocumentoDAO.recuperarListaRespostaConstr(solicDocPK));
        }
        return solicDoc;
    }

    /**
     * Carregar automaticamente todos os documentos relacionadas com as perguntas e atividades
     *
     * @param codEmp codigo da empresa
     * @param solicPerguntasCnae Lista de LiEmpresasSolicPerguntacnae
     * @param solicAtividades Lista de LiEmpresasSolicAtiv
     * @param usuarioLogado Usuario Logado
     * @return Lista de LiEmpresasSolicDoc
     */
    @Override
    public List<LiEmpresasSolicDoc> carregarListaAutomatico(int codEmp, List<LiEmpresasSolicPerguntacnae> solicPerguntasCnae, List<LiEmpresasSolicAtiv> solicAtividades, SeUsuario usuarioLogado) {
        // The result stays null when neither questions nor activities lead to any document that
        // has templates.
        List<LiEmpresasSolicDoc> solicDocumentos = null;
        List<LiDocumentos> liDocumentoListToAdd = Collections.synchronizedList(new ArrayList<>());

        // Documentos Ligados as Perguntas
        if (!Utils.isNullOrEmpty(solicPerguntasCnae)) {
            for (LiEmpresasSolicPerguntacnae liEmpresaSolicPerguntacnae : solicPerguntasCnae) {
                List<LiPerguntasDocumento> liPerguntaDeclaracaoList = ejbPergunta.recuperarLiPerguntaDeclaracaoList(codEmp, liEmpresaSolicPerguntacnae.getLiEmpresasSolicPerguntacnaePK().getCodPerSpc());
                if (!Utils.isNullOrEmpty(liPerguntaDeclaracaoList)) {
                    for (LiPerguntasDocumento liPerguntaDeclaracao : liPerguntaDeclaracaoList) {
                        // A question's documents are added only when resposta1 is true and the
                        // link's respostaPed is "S". Links for a "N" answer never contribute here.
                        if (liEmpresaSolicPerguntacnae.isResposta1() && (liEmpresaSolicPerguntacnae.isResposta1() ? "S" : "N").equals(liPerguntaDeclaracao.getRespostaPed())) {
                            liDocumentoListToAdd.add(liPerguntaDeclaracao.getLiDocumento());
                        }
                    }
                }
            }
        }

        // Documentos ligados as Atividades
        for (LiEmpresasSolicAtiv liEmpresaSolicAtiv : solicAtividades) {

            if (liEmpresaSolicAtiv.getLiCnae() != null) {
                List<LiDocumentos> documentosCnae = ejbDocumento.recuperarListaPorCnae(codEmp, liEmpresaSolicAtiv.getCodCnaEsa(), Boolean.TRUE, Boolean.TRUE);
                if (!Utils.isNullOrEmpty(documentosCnae)) {
                    liDocumentoListToAdd.addAll(documentosCnae);
                }
            }
        }

        // Nova lista de documentos solicitados
        if (!Utils.isNullOrEmpty(liDocumentoListToAdd)) {
            // Sorting uses the natural order of LiDocumentos. Duplicates are not removed, so a
            // document reached both by a question and by an activity yields its templates twice.
            LiDocumentos[] liDocumentoX = liDocumentoListToAdd.toArray(new LiDocumentos[0]);
            Arrays.sort(liDocumentoX);
            for (LiDocumentos liDocumento : liDocumentoX) {
                if (liDocumento.getLiDocumentosTemplateList() != null && !liDocumento.getLiDocumentosTemplateList().isEmpty()) {
                    if (solicDocumentos == null) {
                        solicDocumentos = new ArrayList<>();
                    }
                    for (LiDocumentosTemplate liDocTemplate : liDocumento.getLiDocumentosTemplateList()) {
                        // Each template is resolved to the active template with the same codDot
                        // before a document is created. recuperarLiDocumentoTemplateAtivo must
                        // return a template, or reading its PK fails.
                        LiDocumentosTemplate liDocumentoTemplateAtivo = ejbDocumento.recuperarLiDocumentoTemplateAtivo(codEmp, liDocTemplate.getLiDocumentosTemplatePK().getCodDot());
                        solicDocumentos.add(novoSolicDocumento(liDocumentoTemplateAtivo.getLiDocumentosTemplatePK().getCodDot(), usuarioLogado.getSeUsuarioPK().getCodUsr(), usuarioLogado.getCodSetUsr()));
                    }
                }
            }
        }

        return solicDocumentos;
    }

    /**
     * Builds a document from a template code, user code and sector code, marked SOLICITADO and
     * stamped with the current time as its solicitation moment.
     */
    @Override
    public LiEmpresasSolicDoc novoSolicDocumento(Integer codDocumentoTemplate, String codUsuarioLogado, Integer codSetorAtual) {
        LiEmpresasSolicDoc solicDocumento = new LiEmpresasSolicDoc(codDocumentoTemplate, codUsuarioLogado, codSetorAtual);
        solicDocumento.setStatus(EmpresaSolicitacaoDocumentoStatus.SOLICITADO);
        solicDocumento.setSolicitadoEsd(new Date());
        return solicDocumento;
    }

}
