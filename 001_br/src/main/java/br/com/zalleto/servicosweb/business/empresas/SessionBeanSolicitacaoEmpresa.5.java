package br.com.zalleto.servicosweb.business.empresas;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanProtocoloLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoEmpresaDAO;
import br.com.zalleto.servicosweb.enums.comunicacao.TipoCriptografia;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoPerguntaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatusSetor;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivosPK;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtivPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocRespPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocproc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocRespPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecer;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergResD;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergResDPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaRespPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntacnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReq;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprcPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudoPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaEmail;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocolo;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.util.comunicacao.SessionBeanComunicacaoLocal;
import br.com.zalleto.servicosweb.vo.comunicacao.EnvioEmailGeralVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;
import javax.persistence.PersistenceException;

/**
 * Business operations on company-opening solicitations. By default no transaction is used; methods
 * that write data declare their own transaction.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoEmpresa implements SessionBeanSolicitacaoEmpresaLocal {

    @EJB SessionBeanComunicacaoLocal ejbComunicacao;
    @EJB SessionBeanProtocoloLocal ejbProtocolo;
    @EJB SessionBeanUsuarioLocal ejbUsuario;

    @Inject
    private SolicitacaoEmpresaDAO solicitacaoEmpresaDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiEmpresasSolic salvarAnalise(GrConfEmail confEmail,
                                         GrCadEmpresa grCadEmpresa,
                                         LiEmpresasSolic liEmpresaSolic,
                                         GrConfservicosweb grConfservicosweb,
                                         LiUsuario liUsuario,
                                         SeUsuario seUsuario,
                                         String usuarioLogado,
                                         SeSetor seSetor,
                                         boolean isPertenceOuResponsavelSetor,
                                         boolean somentePendencias) throws ZalletoException, PersistenceException {
        // Each flag is set while the graph is prepared and decides, after persistence, whether one
        // kind of email (STATUS, DOCUMENTO or PERGUNTA) is sent.
        boolean perguntasNovas = false;
        boolean documentosNovos = false;
        boolean mudouStatus = false;
        // The configuration is looked up by the solicitation type and is used without a null check
        // in the opinion, protocol and email steps. A type with no configuration therefore stops
        // the save with an exception.
        final GrConfservicoswebempresa confEmpresa = grConfservicosweb.getConfiguracoesAberturaEmpresas().get(
                liEmpresaSolic.getTipoEps());

        // A null or non-positive address code means a new address. The generated code is copied to
        // codEndEps so the solicitation row points at it.
        if (liEmpresaSolic.getGrEndereco() != null && (liEmpresaSolic.getGrEndereco().getCodEnd() == null || liEmpresaSolic.getGrEndereco().getCodEnd() <= 0)) {
            liEmpresaSolic.getGrEndereco().setCodEnd(solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(GrEndereco.class));
            liEmpresaSolic.setCodEndEps(liEmpresaSolic.getGrEndereco().getCodEnd());
        }

        if (!Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicAtivList())) {

            for (LiEmpresasSolicAtiv liEmpresaSolicAtiv : liEmpresaSolic.getLiEmpresasSolicAtivList()) {
                liEmpresaSolicAtiv.setLiEmpresasSolic(liEmpresaSolic);
                // Every composite key pairs the company code with a number generated per entity
                // class. A null key or a code of zero or less is treated as new.
                if (liEmpresaSolicAtiv.getLiEmpresasSolicAtivPK() == null
                        || liEmpresaSolicAtiv.getLiEmpresasSolicAtivPK().getCodEsa() <= 0) {
                    liEmpresaSolicAtiv.setLiEmpresasSolicAtivPK(new LiEmpresasSolicAtivPK(grCadEmpresa.getCodEmp(),
                            solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicAtiv.class)));
                    liEmpresaSolicAtiv.setLiEmpresasSolic(liEmpresaSolic);
                }

            }

        }

        if (liEmpresaSolic.getLiZonaUso() != null) {
            // A zone of use must have its key set; only its code is copied to the solicitation.
            liEmpresaSolic.setCodZnuEps(liEmpresaSolic.getLiZonaUso().getLiZonaUsoPK().getCodZnu());
        }

        if (liEmpresaSolic.getLiEmpresasSolicCompl() != null) {
            liEmpresaSolic.getLiEmpresasSolicCompl().setLiEmpresasSolic(liEmpresaSolic);
        }

        if (!Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicPerguntacnaeList())) {
            for (LiEmpresasSolicPerguntacnae liEmpresaSolicPerguntacnae : liEmpresaSolic.getLiEmpresasSolicPerguntacnaeList()) {
                liEmpresaSolicPerguntacnae.setLiEmpresasSolic(liEmpresaSolic);
            }
        }

        if (!Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicPerguntaList())) {
            for (LiEmpresasSolicPergunta p : liEmpresaSolic.getLiEmpresasSolicPerguntaList()) {
                p.setLiEmpresasSolic(liEmpresaSolic);
                // A new question starts as SOLICITADA. A request date that is already set is kept,
                // and perguntasNovas is set so the question email goes out.
                if (p.getLiEmpresasSolicPerguntaPK() == null || p.getLiEmpresasSolicPerguntaPK().getCodEsp() <= 0) {
                    p.setLiEmpresasSolicPerguntaPK(new LiEmpresasSolicPerguntaPK(grCadEmpresa.getCodEmp(),
                            solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicPergunta.class)));
                    p.setLiEmpresasSolic(liEmpresaSolic);
                    p.setCodEpsEsp(liEmpresaSolic.getLiEmpresasSolicPK().getCodEps());
                    p.setCodSetEsp(liEmpresaSolic.getSetorAtual().getSeSetorPK().getCodSet());
                    p.setCodUsrEsp(seUsuario.getSeUsuarioPK().getCodUsr());
                    p.setStatus(EmpresaSolicitacaoPerguntaStatus.SOLICITADA);
                    if (p.getSolicitadaEsp() == null) {
                        p.setSolicitadaEsp(new Date());
                    }
                    perguntasNovas = true;

                }

                // A question that already exists but lacks these fields gets them filled from the
                // current sector, the analysing user and the login.
                if (p.getCodEpsEsp() == null) {
                    p.setCodEpsEsp(liEmpresaSolic.getLiEmpresasSolicPK().getCodEps());
                }
                if (p.getCodSetEsp() == null) {
                    p.setCodSetEsp(liEmpresaSolic.getSetorAtual().getSeSetorPK().getCodSet());
                }
                if (p.getCodUsrEsp() == null) {
                    p.setCodUsrEsp(seUsuario.getSeUsuarioPK().getCodUsr());
                }
                if (p.getLoginIncEsp() == null) {
                    p.setLoginIncEsp(usuarioLogado);
                }

                // The answered date is stamped only once, the first time the question is seen as
                // ATENDIDA.
                if (EmpresaSolicitacaoPerguntaStatus.ATENDIDA.equals(p.getStatus()) && p.getAtendidaEsp() == null) {
                    p.setAtendidaEsp(new Date());
                }

                if (!Utils.isNullOrEmpty(p.getLiEmpresasSolicPerguntaRespList())) {
                    for (LiEmpresasSolicPerguntaResp pr : p.getLiEmpresasSolicPerguntaRespList()) {
                        if (pr.getLiEmpresasSolicPerguntaRespPK() == null
                                || pr.getLiEmpresasSolicPerguntaRespPK().getCodSpr() <= 0) {
                            pr.setLiEmpresasSolicPerguntaRespPK(new LiEmpresasSolicPerguntaRespPK(grCadEmpresa.getCodEmp(),
                                    solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicPerguntaResp.class)));
                            // This needs the question key, which is assigned earlier in the same
                            // pass.
                            pr.setCodEspSpr(p.getLiEmpresasSolicPerguntaPK().getCodEsp());
                            // Only a non-empty login of at most 10 characters is stored. A
                            // 12-character login, or an empty one, stores the fixed value
                            // "solictnte" instead.
                            if (!Utils.isNullOrEmpty(usuarioLogado) && usuarioLogado.length() <= 10) {
                                pr.setLoginIncSpr(usuarioLogado);
                            } else {
                                pr.setLoginIncSpr("solictnte");
                            }
                        }
                        pr.setLiEmpresasSolicPergunta(p);
                        if (pr.getMomentoSpr() == null) {
                            pr.setMomentoSpr(new Date());
                        }

                        if (!Utils.isNullOrEmpty(pr.getLiEmpresasSolicPergResDList())) {
                            for (LiEmpresasSolicPergResD prd : pr.getLiEmpresasSolicPergResDList()) {

                                // The file key is assigned before the response-file key below,
                                // because that composite key takes its code from the file's key.
                                if (prd.getGrArquivos() != null && prd.getGrArquivos().getGrArquivosPK() == null) {
                                    prd.getGrArquivos().setGrArquivosPK(new GrArquivosPK(grCadEmpresa.getCodEmp(),
                                            solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(GrArquivos.class)));

                                }

                                if (prd.getLiEmpresasSolicPergResDPK() == null) {
                                    prd.setLiEmpresasSolicPergResDPK(new LiEmpresasSolicPergResDPK(grCadEmpresa.getCodEmp(),
                                            prd.getLiEmpresasSolicPerguntaResp().getLiEmpresasSolicPerguntaRespPK().getCodSpr(),
                                            prd.getGrArquivos().getGrArquivosPK().getCodArq()));
                                    prd.setLiEmpresasSolicPerguntaResp(pr);
                                }

                            }
                        }
                    }
                }

            }
        }

        if (!Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicDocprocList())) {
            for (LiEmpresasSolicDocproc d : liEmpresaSolic.getLiEmpresasSolicDocprocList()) {
                // A new process document starts as SOLICITADO, with the current date. Its
                // process-document reference must be set, because its code is copied without a
                // null check.
                if (d.getLiEmpresasSolicDocprocPK() == null || d.getLiEmpresasSolicDocprocPK().getCodEsd() <= 0) {
                    d.setLiEmpresasSolicDocprocPK(new LiEmpresasSolicDocprocPK(grCadEmpresa.getCodEmp(),
                            solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicDocproc.class)));
                    d.setLiEmpresasSolic(liEmpresaSolic);
                    d.setCodEpsEsd(liEmpresaSolic.getLiEmpresasSolicPK().getCodEps());
                    d.setCodDprEsd(d.getGrDocumentosProcesso().getGrDocumentosprocessoPK().getCodDpr());
                    d.setCodSetEsd(liEmpresaSolic.getSetorAtual().getSeSetorPK().getCodSet());
                    d.setCodUsrEsd(seUsuario.getSeUsuarioPK().getCodUsr());
                    d.setSolicitadoEsd(new Date());
                    d.setStatus(EmpresaSolicitacaoDocumentoStatus.SOLICITADO);
                    documentosNovos = true;
                }

                if (!Utils.isNullOrEmpty(d.getLiEmpresasSolicDocprocRespList())) {
                    for (LiEmpresasSolicDocprocResp r : d.getLiEmpresasSolicDocprocRespList()) {
                        // Here a file with a negative code also gets a new key. The code is copied
                        // to codArqSdr so the response row refers to the stored file.
                        if (r.getGrArquivos() != null
                                && (r.getGrArquivos().getGrArquivosPK() == null
                                || r.getGrArquivos().getGrArquivosPK().getCodArq() < 0)) {
                            r.getGrArquivos().setGrArquivosPK(new GrArquivosPK(grCadEmpresa.getCodEmp(),
                                    solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(GrArquivos.class)));
                            r.setCodArqSdr(r.getGrArquivos().getGrArquivosPK().getCodArq());

                        }

                        // The parent link and document code are set only on responses without a
                        // key; existing responses keep theirs.
                        if (r.getLiEmpresasSolicDocprocRespPK() == null) {
                            r.setLiEmpresasSolicDocproc(d);
                            r.setCodEsdSdr(d.getLiEmpresasSolicDocprocPK().getCodEsd());
                            r.setLiEmpresasSolicDocprocRespPK(new LiEmpresasSolicDocprocRespPK(grCadEmpresa.getCodEmp(),
                                    solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicDocprocResp.class)));
                        }

                    }
                }
            }
        }

        if (!Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicDocList())) {

            for (LiEmpresasSolicDoc doc : liEmpresaSolic.getLiEmpresasSolicDocList()) {
                // Same rules as process documents. The template is optional; without one the
                // template code is left unset.
                if (doc.getLiEmpresasSolicDocPK() == null || doc.getLiEmpresasSolicDocPK().getCodEsd() <= 0) {
                    doc.setLiEmpresasSolicDocPK(new LiEmpresasSolicDocPK(grCadEmpresa.getCodEmp(),
                            solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicDoc.class)));

                    doc.setLiEmpresasSolic(liEmpresaSolic);
                    doc.setCodEpsEsd(liEmpresaSolic.getLiEmpresasSolicPK().getCodEps());
                    doc.setCodSetEsd(liEmpresaSolic.getSetorAtual().getSeSetorPK().getCodSet());
                    doc.setCodUsrEsd(seUsuario.getSeUsuarioPK().getCodUsr());
                    if (doc.getLiDocumentosTemplate() != null) {
                        doc.setCodDotEsd(doc.getLiDocumentosTemplate().getLiDocumentosTemplatePK().getCodDot());
                    }
                    doc.setStatus(EmpresaSolicitacaoDocumentoStatus.SOLICITADO);
                    doc.setSolicitadoEsd(new Date());
                    documentosNovos = true;
                }

                if (!Utils.isNullOrEmpty(doc.getLiEmpresasSolicDocRespList())) {
                    for (LiEmpresasSolicDocResp docResp : doc.getLiEmpresasSolicDocRespList()) {
                        docResp.setLiEmpresasSolicDoc(doc);

                        // Here only a file with no key at all gets a new one.
                        if (docResp.getGrArquivos() != null && docResp.getGrArquivos().getGrArquivosPK() == null) {
                            docResp.getGrArquivos().setGrArquivosPK(new GrArquivosPK(grCadEmpresa.getCodEmp(),
                                    solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(GrArquivos.class)));
                            docResp.setCodArqSdr(docResp.getGrArquivos().getGrArquivosPK().getCodArq());

                        }
                        // This uses the document key, which is assigned earlier in the same pass.
                        if (docResp.getLiEmpresasSolicDocRespPK() == null) {
                            docResp.setLiEmpresasSolicDocRespPK(new LiEmpresasSolicDocRespPK(grCadEmpresa.getCodEmp(),
                                    solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicDocResp.class)));
                            docResp.setCodEsdSdr(doc.getLiEmpresasSolicDocPK().getCodEsd());
                        }
                    }
                }

            }
        }

        if (!Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicReqList())) {

            for (LiEmpresasSolicReq liEmpresaSolicReq : liEmpresaSolic.getLiEmpresasSolicReqList()) {
                // requisitos já gravados não são reprocessados
                if (liEmpresaSolicReq.getLiEmpresasSolicReqPK() != null
                        && liEmpresaSolicReq.getLiEmpresasSolicReqPK().getCodEsr() > 0) {
                    // The skip covers the whole requirement, so the documents, process documents
                    // and reports under an already keyed requirement are not touched in this pass
                    // either.
                    continue;
                }
                liEmpresaSolicReq.setLiEmpresasSolicReqPK(new LiEmpresasSolicReqPK(grCadEmpresa.getCodEmp(),
                        solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReq.class)));
                liEmpresaSolicReq.setCodEpsEsr(liEmpresaSolic.getLiEmpresasSolicPK().getCodEps());
                liEmpresaSolicReq.setCodReqEsr(liEmpresaSolicReq.getLiRequisitos().getLiRequisitosPK().getCodReq());
                liEmpresaSolicReq.setLoginIncEsr(usuarioLogado);

                if (!Utils.isNullOrEmpty(liEmpresaSolicReq.getLiEmpresasSolicReqDocList())) {
                    // The child collection is rebuilt as a HashSet and set back on the
                    // requirement. Children that are equal under their equals/hashCode collapse
                    // into one, and any order the original collection had is lost.
                    final Set<LiEmpresasSolicReqDoc> liEmpresaSolicReqDocList = new HashSet<>();
                    for (LiEmpresasSolicReqDoc liEmpresaSolicReqDoc : liEmpresaSolicReq.getLiEmpresasSolicReqDocList()) {
                        // Only a null key or a negative code gets a new key here; a code of zero
                        // is kept as it is.
                        if (liEmpresaSolicReqDoc.getLiEmpresasSolicReqDocPK() == null
                                || liEmpresaSolicReqDoc.getLiEmpresasSolicReqDocPK().getCodSrd() < 0) {
                            liEmpresaSolicReqDoc.setLiEmpresasSolicReqDocPK(new LiEmpresasSolicReqDocPK(grCadEmpresa.getCodEmp(),
                                    solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqDoc.class)));
                        }
                        liEmpresaSolicReqDoc.setLoginIncSrd(usuarioLogado);
                        liEmpresaSolicReqDoc.setLiEmpresasSolicReq(liEmpresaSolicReq);
                        // This reads the requirement key assigned just above, so new requirements
                        // must be keyed before their children.
                        liEmpresaSolicReqDoc.setCodEsrSrd(liEmpresaSolicReq.getLiEmpresasSolicReqPK().getCodEsr());
                        liEmpresaSolicReqDoc.setCodRdoSrd(liEmpresaSolicReqDoc.getLiRequisitosDocumento().getLiRequisitosDocumentoPK().getCodRdo());
                        liEmpresaSolicReqDocList.add(liEmpresaSolicReqDoc);
                    }
                    liEmpresaSolicReq.setLiEmpresasSolicReqDocList(liEmpresaSolicReqDocList);
                }
                if (!Utils.isNullOrEmpty(liEmpresaSolicReq.getLiEmpresasSolicReqdocprcList())) {
                    final Set<LiEmpresasSolicReqDocprc> liEmpresaSolicReqDocprcList = new HashSet<>();
                    for (LiEmpresasSolicReqDocprc liEmpresaSolicReqDocprc : liEmpresaSolicReq.getLiEmpresasSolicReqdocprcList()) {
                        if (liEmpresaSolicReqDocprc.getLiEmpresasSolicReqDocprcPK() == null
                                || liEmpresaSolicReqDocprc.getLiEmpresasSolicReqDocprcPK().getCodSrd() < 0) {
                            liEmpresaSolicReqDocprc.setLiEmpresasSolicReqDocprcPK(new LiEmpresasSolicReqDocprcPK(grCadEmpresa.getCodEmp(),
                                    solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqDocprc.class)));
                        }
                        liEmpresaSolicReqDocprc.setLiEmpresasSolicReq(liEmpresaSolicReq);
                        liEmpresaSolicReqDocprc.setLoginIncSrd(usuarioLogado);
                        liEmpresaSolicReqDocprc.setCodEsrSrd(liEmpresaSolicReq.getLiEmpresasSolicReqPK().getCodEsr());
                        liEmpresaSolicReqDocprc.setCodRdpSrd(liEmpresaSolicReqDocprc.getLiRequisitosDocproc().getLiRequisitosDocprocPK().getCodRdp());

                        liEmpresaSolicReqDocprcList.add(liEmpresaSolicReqDocprc);
                    }
                    liEmpresaSolicReq.setLiEmpresasSolicReqdocprcList(liEmpresaSolicReqDocprcList);
                }

                if (!Utils.isNullOrEmpty(liEmpresaSolicReq.getLiEmpresasSolicReqLaudoList())) {
                    final Set<LiEmpresasSolicReqLaudo> liEmpresaSolicReqLaudoList = new HashSet<>();
                    for (LiEmpresasSolicReqLaudo liEmpresaSolicReqLaudo : liEmpresaSolicReq.getLiEmpresasSolicReqLaudoList()) {
                        if (liEmpresaSolicReqLaudo.getLiEmpresasSolicReqLaudoPK() == null
                                || liEmpresaSolicReqLaudo.getLiEmpresasSolicReqLaudoPK().getCodSrl() < 0) {
                            liEmpresaSolicReqLaudo.setLiEmpresasSolicReqLaudoPK(new LiEmpresasSolicReqLaudoPK(grCadEmpresa.getCodEmp(),
                                    solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqLaudo.class)));
                        }
                        liEmpresaSolicReqLaudo.setLiEmpresasSolicReq(liEmpresaSolicReq);
                        liEmpresaSolicReqLaudo.setLoginIncSrl(usuarioLogado);
                        liEmpresaSolicReqLaudo.setCodEsrSrl(liEmpresaSolicReq.getLiEmpresasSolicReqPK().getCodEsr());
                        liEmpresaSolicReqLaudo.setCodRlaSrl(liEmpresaSolicReqLaudo.getLiRequisitosLaudo().getLiRequisitosLaudoPK().getCodRla());

                        liEmpresaSolicReqLaudoList.add(liEmpresaSolicReqLaudo);
                    }
                    liEmpresaSolicReq.setLiEmpresasSolicReqLaudoList(liEmpresaSolicReqLaudoList);

                }
                liEmpresaSolicReq.setLiEmpresasSolic(liEmpresaSolic);
            }
        }

        // When somentePendencias is true, the opinions are neither keyed nor given a new status,
        // and the solicitation status stays where it is.
        if (!Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicParecerList()) && !somentePendencias) {

            // The move to ANALISANDO happens only when the caller passed no user and the
            // solicitation is still SOLICITADO. Setting mudouStatus is what later sends the STATUS
            // email.
            if (EmpresaSolicitacaoStatus.SOLICITADO.equals(liEmpresaSolic.getStatus()) && liUsuario == null) {
                mudouStatus = true;
                liEmpresaSolic.setStatus(EmpresaSolicitacaoStatus.ANALISANDO);
            }

            for (LiEmpresasSolicParecer d : liEmpresaSolic.getLiEmpresasSolicParecerList()) {
                // Only the opinion of the sector currently handling the solicitation can change
                // status here. Each opinion must have a sector, or equals would fail.
                if (d.getSeSetor().equals(liEmpresaSolic.getSetorAtual())) {
                    // When the current sector is the configured sector for this type, the caller
                    // must belong to it or be responsible for it. For any other sector, the
                    // caller's own sector must match. Opinions that are CONCLUIDO or already
                    // ANALISANDO are never changed.
                    if (confEmpresa.getSeSetor().equals(d.getSeSetor())) {
                        if (isPertenceOuResponsavelSetor
                                && d.getStatus() != EmpresaSolicitacaoStatusSetor.CONCLUIDO
                                && d.getStatus() != EmpresaSolicitacaoStatusSetor.ANALISANDO) {
                            d.setStatus(EmpresaSolicitacaoStatusSetor.ANALISANDO);
                        }
                    } else if (d.getSeSetor().equals(seSetor)
                            && d.getStatus() != EmpresaSolicitacaoStatusSetor.CONCLUIDO
                            && d.getStatus() != EmpresaSolicitacaoStatusSetor.ANALISANDO) {
                        d.setStatus(EmpresaSolicitacaoStatusSetor.ANALISANDO);
                    }
                }

                if (d.getLiEmpresasSolicParecerPK() == null || d.getLiEmpresasSolicParecerPK().getCodEsp() <= 0) {
                    d.setLiEmpresasSolicParecerPK(new LiEmpresasSolicParecerPK(grCadEmpresa.getCodEmp(),
                            solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicParecer.class)));
                }

            }
        }

        if (liEmpresaSolic.getLiEmpresasSolicCompl() != null
                && !Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList())) {
            // The partner list is cleared before the solicitation is passed on for persistence.
            liEmpresaSolic.getLiEmpresasSolicCompl().setLiEmpresasSolicComplSocioList(null);
        }

        // From here on the parameter is replaced by the user linked to the solicitation. The
        // caller's value only decided the status change above.
        liUsuario = liEmpresaSolic.getLiUsuario();

        final LiEmpresasSolic liEmpresasSolic;

        // A protocol is generated only when the solicitation has a linked user and no protocol
        // yet. Otherwise it is persisted under the company code alone, and any existing protocol
        // stays as it is.
        if (liUsuario != null && liEmpresaSolic.getSePprotocolo() == null) {

            final SePprotocolo sePprotocolo = ejbProtocolo.gerarAberturaEmpresa(
                    grCadEmpresa,
                    grConfservicosweb.getTipoProtocoloCsw(),
                    confEmpresa,
                    Modulo.CONTRIBUINTE,
                    null,
                    "SRVSWEB",
                    liEmpresaSolic.getRequerenteNomeEps(),
                    liEmpresaSolic.getProtocoloVrapida(),
                    liEmpresaSolic.getCodSolicVrapida());

            liEmpresasSolic = persistirLiEmpresasSolic(sePprotocolo, liEmpresaSolic);
        } else {

            liEmpresasSolic = persistirLiEmpresasSolic(grCadEmpresa.getCodEmp(), liEmpresaSolic);
        }
        // Emails are sent only after persistence, and only if the type's configuration enables
        // that kind. The recipient comes from the persisted company and user codes. Without
        // confEmail, the company's own SMTP settings are used, but the encryption type always
        // comes from the company.
        if (mudouStatus && ejbComunicacao.isEnviarEmailEmpresa(confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.STATUS))) {

            final EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(confEmail != null ? confEmail.isAutentica() : grCadEmpresa.isAutentica(),
                    confEmail != null ? confEmail.getUsuarioEmailCem() : grCadEmpresa.getUsuemailEmp(),
                    confEmail != null ? confEmail.getSenhaEmailCem() : grCadEmpresa.getSenhaemailEmp(),
                    confEmail != null ? confEmail.getPortaSmtpCem() : grCadEmpresa.getPortaEmp(),
                    TipoCriptografia.get(grCadEmpresa.getTipocriptemailEmp()),
                    grConfservicosweb.getEmailCsw(),
                    confEmpresa.getSeAssunto().getDescricaoAsu(),
                    Collections.singletonList(ejbUsuario.recuperarEmail(new LiUsuarioPK(liEmpresasSolic.getLiEmpresasSolicPK().getCodEmpEps(), liEmpresasSolic.getCodUsrEps()))),
                    confEmail != null ? confEmail.getServidorSmtpCem() : grCadEmpresa.getServsmtpEmp(),
                    ejbComunicacao.montarEmail(grCadEmpresa, confEmpresa, confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.STATUS), liEmpresasSolic));

            // The send is asynchronous, so it does not hold up the return of this method.
            ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);
        }

        if (documentosNovos && ejbComunicacao.isEnviarEmailEmpresa(confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.DOCUMENTO))) {

            final EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(confEmail != null ? confEmail.isAutentica() : grCadEmpresa.isAutentica(),
                    confEmail != null ? confEmail.getUsuarioEmailCem() : grCadEmpresa.getUsuemailEmp(),
                    confEmail != null ? confEmail.getSenhaEmailCem() : grCadEmpresa.getSenhaemailEmp(),
                    confEmail != null ? confEmail.getPortaSmtpCem() : grCadEmpresa.getPortaEmp(),
                    TipoCriptografia.get(grCadEmpresa.getTipocriptemailEmp()),
                    grConfservicosweb.getEmailCsw(),
                    confEmpresa.getSeAssunto().getDescricaoAsu(),
                    Collections.singletonList(ejbUsuario.recuperarEmail(new LiUsuarioPK(liEmpresasSolic.getLiEmpresasSolicPK().getCodEmpEps(), liEmpresasSolic.getCodUsrEps()))),
                    confEmail != null ? confEmail.getServidorSmtpCem() : grCadEmpresa.getServsmtpEmp(),
                    ejbComunicacao.montarEmail(grCadEmpresa, confEmpresa, confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.DOCUMENTO), liEmpresasSolic));

            ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);
        }

        if (perguntasNovas && ejbComunicacao.isEnviarEmailEmpresa(confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.PERGUNTA))) {

            final EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(confEmail != null ? confEmail.isAutentica() : grCadEmpresa.isAutentica(),
                    confEmail != null ? confEmail.getUsuarioEmailCem() : grCadEmpresa.getUsuemailEmp(),
                    confEmail != null ? confEmail.getSenhaEmailCem() : grCadEmpresa.getSenhaemailEmp(),
                    confEmail != null ? confEmail.getPortaSmtpCem() : grCadEmpresa.getPortaEmp(),
                    TipoCriptografia.get(grCadEmpresa.getTipocriptemailEmp()),
                    grConfservicosweb.getEmailCsw(),
                    confEmpresa.getSeAssunto().getDescricaoAsu(),
                    Collections.singletonList(ejbUsuario.recuperarEmail(new LiUsuarioPK(liEmpresasSolic.getLiEmpresasSolicPK().getCodEmpEps(), liEmpresasSolic.getCodUsrEps()))),
                    confEmail != null ? confEmail.getServidorSmtpCem() : grCadEmpresa.getServsmtpEmp(),
                    ejbComunicacao.montarEmail(grCadEmpresa, confEmpresa, confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.PERGUNTA), liEmpresasSolic));

            ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);
        }

        return liEmpresaSolic;
    }
}
