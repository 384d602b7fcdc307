/*
 * Builds, keys, links, clones and saves the questions raised while a company request is analysed,
 * together with their answers and the document records attached to those answers. Factory methods
 * create unsaved entities in their first status. The CNAE methods work out which catalogue
 * questions apply as activities are added or removed. The prepare methods take keys from the DAO's
 * key generator and point each child back to its parent, in the order question, answer, file,
 * document, because each later key is built from the earlier one. Question status is derived from
 * the statuses of its answers in several places. Only salvarAnalisePerguntas and
 * excluirSolicPergunta ask for a container transaction.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoPerguntasDAO;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoPerguntaRespostaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoPerguntaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivosPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtivPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergResD;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergResDPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaRespPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntacnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntas;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * NOT_SUPPORTED is the class default, so every method without its own attribute runs outside any
 * transaction and suspends the caller's. The merges in prepareLiEmpresasSolicPerguntaList run
 * inside a transaction when they are reached through salvarAnalisePerguntas.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoPergunta implements SessionBeanSolicitacaoPerguntaLocal {

    /**
     * Supplies the catalogue of questions that apply to a CNAE section and code.
     */
    @EJB
    private SessionBeanPerguntaLocal ejbPergunta;
    /**
     * Used here only to clone the file entity behind each document record.
     */
    @EJB
    private SessionBeanArquivoLocal ejbArquivo;
    /**
     * Checked before the request is moved to the analysing status, so an update is skipped when
     * the request is already in that status.
     */
    @EJB
    private SessionBeanSolicitacaoConsultasLocal ejbSolicitacaoConsultas;
    /**
     * Performs the request status change made by salvarAnalisePerguntas.
     */
    @EJB
    private SessionBeanSolicitacaoEmpresaLocal ejbSolicitacao;
    /**
     * Used only to look up the sector the request is currently in.
     */
    @EJB
    private SessionBeanSolicitacaoParecerLocal ejbSolicitacaoParecer;
    /**
     * Gives new table keys, persists and deletes, and runs every query this bean needs.
     */
    @Inject
    private SolicitacaoPerguntasDAO solicitacaoPerguntasDAO;

    @Override
    public int contarLiEmpresasSolicPerguntaNaoAtendidas(Integer codEmp, Integer codLiEmpresasSolic) {
        return solicitacaoPerguntasDAO.contarLiEmpresasSolicPerguntaNaoAtendidas(codEmp, codLiEmpresasSolic);
    }

    /**
     * The sector is copied from the request's current sector at call time, so liEmpresaSolic must
     * not be null. Unlike the overload below, this one fills only the object links and leaves the
     * scalar columns codEpsEsp, codSetEsp and codUsrEsp unset.
     */
    @Override
    public LiEmpresasSolicPergunta makeNewLiEmpresasSolicPergunta(Integer codEmp, Integer idPerguntaNovo, LiEmpresasSolic liEmpresaSolic, SeUsuario seUsuario) throws ZalletoException {

        LiEmpresasSolicPergunta toReturn = new LiEmpresasSolicPergunta();
        toReturn.setLiEmpresasSolicPerguntaPK(new LiEmpresasSolicPerguntaPK(codEmp, idPerguntaNovo));
        toReturn.setLiEmpresasSolic(liEmpresaSolic);
        toReturn.setSolicitadaEsp(new Date());
        toReturn.setSeSetor(liEmpresaSolic.getSetorAtual());
        toReturn.setSeUsuario(seUsuario);
        toReturn.setStatus(EmpresaSolicitacaoPerguntaStatus.SOLICITADA);

        return toReturn;
    }

    @Override
    public LiEmpresasSolicPergunta makeNewLiEmpresasSolicPergunta(Integer codEmp, Integer idPerguntaNovo, int codSolicitacao, SeUsuario seUsuario) {

        LiEmpresasSolicPergunta toReturn = new LiEmpresasSolicPergunta();
        toReturn.setCodEpsEsp(codSolicitacao);
        toReturn.setLiEmpresasSolicPerguntaPK(new LiEmpresasSolicPerguntaPK(codEmp, idPerguntaNovo));
        toReturn.setSolicitadaEsp(new Date());

        toReturn.setSeSetor(ejbSolicitacaoParecer.recuperarSetorAtual(new LiEmpresasSolicPK(codEmp, codSolicitacao)));
        toReturn.setCodSetEsp(toReturn.getSeSetor().getSeSetorPK().getCodSet());

        toReturn.setSeUsuario(seUsuario);
        toReturn.setCodUsrEsp(seUsuario.getSeUsuarioPK().getCodUsr());
        toReturn.setStatus(EmpresaSolicitacaoPerguntaStatus.SOLICITADA);

        return toReturn;
    }

    /**
     * Leaves the key unset, so prepareLiEmpresasSolicPergunta gives the answer a real key on save.
     * The two timestamps come from separate Date instances and can differ by a millisecond.
     */
    @Override
    public LiEmpresasSolicPerguntaResp makeNewLiEmpresasSolicPerguntaResp(LiEmpresasSolicPergunta liEmpresaSolicPergunta, boolean usuarioAuditor) throws ZalletoException {

        LiEmpresasSolicPerguntaResp toReturn = new LiEmpresasSolicPerguntaResp();

        toReturn.setCriadoPeloAuditor(usuarioAuditor);
        toReturn.setLiEmpresasSolicPergunta(liEmpresaSolicPergunta);
        toReturn.setStatus(EmpresaSolicitacaoPerguntaRespostaStatus.NOVA);
        toReturn.setStatusMomentoSpr(new Date());
        toReturn.setMomentoSpr(new Date());

        return toReturn;
    }

    @Override
    public LiEmpresasSolicPerguntaResp novoSolicPerguntaResp(int codSolicPergRespTmp, LiEmpresasSolicPergunta liEmpresaSolicPergunta, boolean usuarioAuditor) {
        LiEmpresasSolicPerguntaResp solicPergResp = new LiEmpresasSolicPerguntaResp(new LiEmpresasSolicPerguntaRespPK());
        solicPergResp.getLiEmpresasSolicPerguntaRespPK().setCodSpr(codSolicPergRespTmp);
        solicPergResp.setCriadoPeloAuditor(usuarioAuditor);
        solicPergResp.setLiEmpresasSolicPergunta(liEmpresaSolicPergunta);
        solicPergResp.setStatus(EmpresaSolicitacaoPerguntaRespostaStatus.NOVA);
        solicPergResp.setStatusMomentoSpr(new Date());
        solicPergResp.setMomentoSpr(new Date());

        return solicPergResp;
    }

    @Override
    public LiEmpresasSolicPergResD makeNewLiEmpresasSolicPerguntaResD(LiEmpresasSolicPerguntaResp liEmpresaSolicPerguntaResp) throws ZalletoException {

        LiEmpresasSolicPergResD toReturn = new LiEmpresasSolicPergResD();
        toReturn.setGrArquivos(new GrArquivos());
        toReturn.setLiEmpresasSolicPerguntaResp(liEmpresaSolicPerguntaResp);

        return toReturn;
    }

    @Override
    public LiEmpresasSolicPergResD novoSolicPerguntaDoc(int codTmpDoc, byte[] contents, String fileName, String contentType) {

        LiEmpresasSolicPergResD solicPergDoc = new LiEmpresasSolicPergResD(new LiEmpresasSolicPergResDPK());
        solicPergDoc.getLiEmpresasSolicPergResDPK().setCodSprPrd(codTmpDoc);
        solicPergDoc.setGrArquivos(new GrArquivos(contents, fileName, contentType));

        return solicPergDoc;
    }

    @Override
    public List<LiEmpresasSolicPerguntacnae> montarRespostasParaPerguntasEmpresaSolic(Integer codEmp, LiEmpresasSolic liEmpresaSolic, String codigoSecaoCnae, String codigoCnae) throws ZalletoException {

        List<LiPerguntas> tmp = ejbPergunta.recuperarLiPerguntaList(codEmp, codigoSecaoCnae, codigoCnae, liEmpresaSolic.isMei());

        List<LiEmpresasSolicPerguntacnae> toReturn = null;
        if (!Utils.isNullOrEmpty(tmp)) {
            toReturn = new ArrayList<>();
            for (LiPerguntas v : tmp) {
                toReturn.add(makeLiEmpresasSolicRespostas(liEmpresaSolic, v));
            }
        }
        return toReturn;
    }

    /**
     * Pairs one catalogue question with the request. Nothing is persisted here.
     */
    private LiEmpresasSolicPerguntacnae makeLiEmpresasSolicRespostas(LiEmpresasSolic liEmpresaSolic, LiPerguntas pergunta) throws ZalletoException {

        LiEmpresasSolicPerguntacnae toReturn = new LiEmpresasSolicPerguntacnae();
        toReturn.setLiPerguntas(pergunta);
        toReturn.setLiEmpresasSolic(liEmpresaSolic);

        return toReturn;
    }

    @Override
    public List<LiPerguntas> addPerguntasRespostas(List<LiEmpresasSolicPerguntacnae> liEmpresasSolicPerguntaCnaeList, List<LiEmpresasSolicPerguntacnae> respostas) throws ZalletoException {
        List<LiPerguntas> toAdd = new ArrayList<>();
        for (LiEmpresasSolicPerguntacnae liEmpresasSolicPerguntaCnae : liEmpresasSolicPerguntaCnaeList) {
            toAdd.add(liEmpresasSolicPerguntaCnae.getLiPerguntas());

            if (!contemResposta(liEmpresasSolicPerguntaCnae, respostas)) {
                respostas.add(liEmpresasSolicPerguntaCnae);
            }
        }
        return toAdd;
    }

    /**
     * Linear scan by question code, so the cost of addPerguntasRespostas grows with the product of
     * the two list sizes.
     */
    private boolean contemResposta(LiEmpresasSolicPerguntacnae resp, List<LiEmpresasSolicPerguntacnae> respostas) {
        boolean toReturn = Boolean.FALSE;
        for (LiEmpresasSolicPerguntacnae r : respostas) {
            if (r.getLiPerguntas().getLiPerguntasPK().getCodPer() == resp.getLiPerguntas().getLiPerguntasPK().getCodPer()) {
                toReturn = Boolean.TRUE;
                break;
            }
        }
        return toReturn;
    }

    @Override
    public List<LiEmpresasSolicPerguntacnae> removerAtividadePergunta(Map<String, List<LiPerguntas>> perguntas, LiEmpresasSolicAtiv liEmpresasSolicAtiv, List<LiEmpresasSolicAtiv> liEmpresasSolicAtivList, List<LiEmpresasSolicPerguntacnae> respostas) throws ZalletoException {
        List<LiPerguntas> perguntasParaExclusao = perguntas.get(liEmpresasSolicAtiv.getLiCnae().getLiCnaePK().getCodCna());

        perguntas.remove(liEmpresasSolicAtiv.getLiCnae().getLiCnaePK().getCodCna());

        // Marks at most one activity, the first match, by giving it a key of Integer.MIN_VALUE in
        // both parts. An activity without a description is matched by CNAE code. One with a
        // description is matched by trimmed, case-insensitive description, and entries with a
        // blank description are skipped.
        for (LiEmpresasSolicAtiv cnaeExcluir : liEmpresasSolicAtivList) {

            if (Utils.isNullOrEmpty(liEmpresasSolicAtiv.getDescricaoEsa())) {

                if (!cnaeExcluir.getCodCnaEsa().equals(liEmpresasSolicAtiv.getCodCnaEsa())) {
                    continue;
                }

                cnaeExcluir.setLiEmpresasSolicAtivPK(new LiEmpresasSolicAtivPK(Integer.MIN_VALUE, Integer.MIN_VALUE));
                break;

            } else {

                if (Utils.isNullOrEmpty(cnaeExcluir.getDescricaoEsa()) || Utils.isNullOrEmpty(cnaeExcluir.getDescricaoEsa().trim())) {
                    continue;
                }

                if (!cnaeExcluir.getDescricaoEsa().trim().toUpperCase().equals(liEmpresasSolicAtiv.getDescricaoEsa().trim().toUpperCase())) {
                    continue;
                }

                cnaeExcluir.setLiEmpresasSolicAtivPK(new LiEmpresasSolicAtivPK(Integer.MIN_VALUE, Integer.MIN_VALUE));
                break;

            }
        }

        // List.remove uses equals and removes only the first equal element; nothing happens if the
        // activity is absent.
        liEmpresasSolicAtivList.remove(liEmpresasSolicAtiv);

        // Returns the answers to delete, but respostas itself is left unchanged for the caller to
        // update. A question shared with a CNAE still in the map is kept. Example: A brings {1,2}
        // and B brings {2,3}; removing A returns only the entry for question 1. If the CNAE had no
        // map entry, the result is empty.
        List<LiEmpresasSolicPerguntacnae> liEmpresaSolicPerguntascnaeParaExcluir = new ArrayList<>();
        if (!Utils.isNullOrEmpty(perguntasParaExclusao)) {
            for (LiEmpresasSolicPerguntacnae r : respostas) {
                if (perguntasParaExclusao.contains(r.getLiPerguntas())) {
                    boolean contem = false;
                    for (List<LiPerguntas> l : perguntas.values()) {
                        if (l.contains(r.getLiPerguntas())) {
                            contem = true;
                            break;
                        }
                    }
                    if (!contem) {
                        liEmpresaSolicPerguntascnaeParaExcluir.add(r);
                    }
                }
            }
        }

        return liEmpresaSolicPerguntascnaeParaExcluir;
    }

    @Override
    public List<LiEmpresasSolicPergunta> prepareLiEmpresasSolicPergunta(LiEmpresasSolic liEmpresasSolic, Integer codEmp, String usuarioLogado) throws ZalletoException {
        for (LiEmpresasSolicPergunta liEmpresasSolicPergunta : liEmpresasSolic.getLiEmpresasSolicPerguntaList()) {
            liEmpresasSolicPergunta.setLiEmpresasSolicPerguntaPK(new LiEmpresasSolicPerguntaPK(codEmp, solicitacaoPerguntasDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicPergunta.class)));
            liEmpresasSolicPergunta.setCodEpsEsp(liEmpresasSolic.getLiEmpresasSolicPK().getCodEps());
            liEmpresasSolicPergunta.setLiEmpresasSolic(liEmpresasSolic);
            if (liEmpresasSolicPergunta.getSolicitadaEsp() == null) {
                liEmpresasSolicPergunta.setSolicitadaEsp(new Date());
            }
            // A login of up to ten characters is stored as given. A longer one, for example twelve
            // characters, is stored as SRVSWEB instead. The same rule is applied to answers and
            // documents below.
            if (usuarioLogado.length() <= 10) {
                liEmpresasSolicPergunta.setLoginIncEsp(usuarioLogado);
            } else {
                liEmpresasSolicPergunta.setLoginIncEsp("SRVSWEB");
            }
            // Answers are handled after their question's key exists, because codEspSpr is copied
            // from it.
            if (!Utils.isNullOrEmpty(liEmpresasSolicPergunta.getLiEmpresasSolicPerguntaRespList())) {
                for (LiEmpresasSolicPerguntaResp liEmpresasSolicPerguntaResp : liEmpresasSolicPergunta.getLiEmpresasSolicPerguntaRespList()) {
                    if (liEmpresasSolicPerguntaResp.getLiEmpresasSolicPerguntaRespPK() == null) {
                        liEmpresasSolicPerguntaResp.setLiEmpresasSolicPerguntaRespPK(new LiEmpresasSolicPerguntaRespPK(codEmp, solicitacaoPerguntasDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicPerguntaResp.class)));
                        liEmpresasSolicPerguntaResp.setCodEspSpr(liEmpresasSolicPergunta.getLiEmpresasSolicPerguntaPK().getCodEsp());
                        liEmpresasSolicPerguntaResp.setLiEmpresasSolicPergunta(liEmpresasSolicPergunta);
                        if (liEmpresasSolicPerguntaResp.getMomentoSpr() == null) {
                            liEmpresasSolicPerguntaResp.setMomentoSpr(new Date());
                        }
                        if (liEmpresasSolicPerguntaResp.getStatusMomentoSpr() == null) {
                            liEmpresasSolicPerguntaResp.setStatusMomentoSpr(new Date());
                        }
                        // A newly keyed answer is forced to NOVA and marked as created by the
                        // auditor, whatever its earlier status or creator was.
                        liEmpresasSolicPerguntaResp.setStatus(EmpresaSolicitacaoPerguntaRespostaStatus.NOVA);
                        liEmpresasSolicPerguntaResp.setCriadoPeloAuditor(true);
                        if (usuarioLogado.length() <= 10) {
                            liEmpresasSolicPerguntaResp.setLoginIncSpr(usuarioLogado);
                        } else {
                            liEmpresasSolicPerguntaResp.setLoginIncSpr("SRVSWEB");
                        }
                    }
                    // Documents are relinked and their login overwritten on every call, even when
                    // they already have a key.
                    if (!Utils.isNullOrEmpty(liEmpresasSolicPerguntaResp.getLiEmpresasSolicPergResDList())) {
                        for (LiEmpresasSolicPergResD liEmpresasSolicPergResD : liEmpresasSolicPerguntaResp.getLiEmpresasSolicPergResDList()) {
                            liEmpresasSolicPergResD.setLiEmpresasSolicPerguntaResp(liEmpresasSolicPerguntaResp);
                            if (usuarioLogado.length() <= 10) {
                                liEmpresasSolicPergResD.setLoginIncPrd(usuarioLogado);
                            } else {
                                liEmpresasSolicPergResD.setLoginIncPrd("SRVSWEB");
                            }
                            // A file gets a new key when it has none or its code is negative. The
                            // document key built next is made from the company, the answer code
                            // and the file code, so each document must carry a file.
                            if (liEmpresasSolicPergResD.getGrArquivos() != null && (liEmpresasSolicPergResD.getGrArquivos().getGrArquivosPK() == null || liEmpresasSolicPergResD.getGrArquivos().getGrArquivosPK().getCodArq() < 0)) {
                                liEmpresasSolicPergResD.getGrArquivos().setGrArquivosPK(new GrArquivosPK(codEmp, solicitacaoPerguntasDAO.getNovaChaveTabelaAsInteger(GrArquivos.class)));
                            }
                            liEmpresasSolicPergResD.setLiEmpresasSolicPergResDPK(new LiEmpresasSolicPergResDPK(codEmp, liEmpresasSolicPerguntaResp.getLiEmpresasSolicPerguntaRespPK().getCodSpr(), liEmpresasSolicPergResD.getGrArquivos().getGrArquivosPK().getCodArq()));
                        }
                    }
                }
            }
        }
        return liEmpresasSolic.getLiEmpresasSolicPerguntaList();
    }

    @Override
    public List<LiEmpresasSolicPergunta> makeNewLiEmpresasSolicPergunta(List<LiPerguntas> perguntas, int codSetor, String codUsuario) {

        List<LiEmpresasSolicPergunta> liEmpresasSolicPerguntaList = new ArrayList<>(perguntas.size());
        for (LiPerguntas pergunta : perguntas) {
            liEmpresasSolicPerguntaList.add(makeNewLiEmpresasSolicPergunta(pergunta, codSetor, codUsuario));
        }

        return liEmpresasSolicPerguntaList;
    }

    @Override
    public List<LiEmpresasSolicPergunta> clonarLiEmpresasSolicPerguntaList(List<LiEmpresasSolicPergunta> solicitacaoPerguntasOriginal, List<LiEmpresasSolicPergunta> solicitacaoPerguntasCopia) throws CloneNotSupportedException {

        solicitacaoPerguntasCopia = new ArrayList<>(solicitacaoPerguntasOriginal.size());
        for (LiEmpresasSolicPergunta original : solicitacaoPerguntasOriginal) {
            LiEmpresasSolicPergunta copia = (LiEmpresasSolicPergunta) original.clone();
            copia.setLiEmpresasSolicPerguntaPK(null);

            // The answer list of a copy is replaced only when the original has answers; otherwise
            // it keeps whatever clone left in it.
            if (!Utils.isNullOrEmpty(original.getLiEmpresasSolicPerguntaRespList())) {
                copia.setLiEmpresasSolicPerguntaRespList(clonarLiEmpresasSolicPerguntaRespList(original.getLiEmpresasSolicPerguntaRespList(), copia.getLiEmpresasSolicPerguntaRespList()));
            }

            solicitacaoPerguntasCopia.add(copia);
        }

        return solicitacaoPerguntasCopia;
    }

    @Override
    public List<LiEmpresasSolicPergunta> recuperarLiEmpresasSolicPerguntaList(int codEmp, int codSolicitacao) {
        return solicitacaoPerguntasDAO.recuperarSolicPerguntaList(codEmp, codSolicitacao);
    }

    @Override
    public boolean verificaPendenciaPerguntaAuditor(LiEmpresasSolicPK solicitacaoPK) {
        return solicitacaoPerguntasDAO.verificaPendenciaPerguntaAuditor(solicitacaoPK);
    }

    @Override
    public boolean verificaPendenciaPerguntaSolicitante(LiEmpresasSolicPK solicitacaoPK) {
        return solicitacaoPerguntasDAO.verificaPendenciaPerguntaSolicitante(solicitacaoPK);
    }

    @Override
    public List<LiEmpresasSolicPergunta> recuperarListaCompleta(LiEmpresasSolicPK solicPK) {
        List<LiEmpresasSolicPergunta> solicPerguntas = solicitacaoPerguntasDAO.recuperarLista(solicPK);
        if (!Utils.isNullOrEmpty(solicPerguntas)) {
            for (LiEmpresasSolicPergunta solicPergunta : solicPerguntas) {
                solicPergunta.setLiEmpresasSolicPerguntaRespList(solicitacaoPerguntasDAO.recuperarListaRespostaCompleta(solicPergunta.getLiEmpresasSolicPerguntaPK()));
            }
        }
        return solicPerguntas;
    }

    @Override
    public LiEmpresasSolicPergunta recuperarCompleta(LiEmpresasSolicPerguntaPK solicPerguntaPK) {
        return solicitacaoPerguntasDAO.recuperarCompleta(solicPerguntaPK);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public List<LiEmpresasSolicPergunta> salvarAnalisePerguntas(LiEmpresasSolicPK solicPK, List<LiEmpresasSolicPergunta> solicPerguntas, String usuarioLogado, boolean auditorAnalisando) throws ZalletoException {
        if (!Utils.isNullOrEmpty(solicPerguntas)) {
            solicPerguntas = prepareLiEmpresasSolicPerguntaList(solicPK, solicPerguntas, usuarioLogado);
        }
        if (auditorAnalisando && !ejbSolicitacaoConsultas.isStatusAnalise(solicPK)) {
            ejbSolicitacao.updateStatus(solicPK, EmpresaSolicitacaoStatus.ANALISANDO.getId(), usuarioLogado);
        }
        return solicPerguntas;
    }

    /**
     * Saves each question with merge after keying it and its children and deriving its status. A
     * question is re-keyed when its code is negative or its key is null, but an answer is re-keyed
     * when its code is zero or negative. The login is recorded only for questions keyed here.
     */
    public List<LiEmpresasSolicPergunta> prepareLiEmpresasSolicPerguntaList(LiEmpresasSolicPK solicPK, List<LiEmpresasSolicPergunta> solicPerguntas, String usuarioLogado) throws ZalletoException {
        for (LiEmpresasSolicPergunta liEmpresasSolicPergunta : solicPerguntas) {

            // Set only when a newly keyed answer arrived with no status. Answers built by the
            // factory methods already carry NOVA, so they leave this false.
            boolean respostaNova = Boolean.FALSE;
            if (liEmpresasSolicPergunta.getLiEmpresasSolicPerguntaPK() == null || liEmpresasSolicPergunta.getLiEmpresasSolicPerguntaPK().getCodEsp() < 0) {
                liEmpresasSolicPergunta.setLiEmpresasSolicPerguntaPK(new LiEmpresasSolicPerguntaPK(solicPK.getCodEmpEps(), solicitacaoPerguntasDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicPergunta.class)));
                if (usuarioLogado.length() <= 10) {
                    liEmpresasSolicPergunta.setLoginIncEsp(usuarioLogado);
                } else {
                    liEmpresasSolicPergunta.setLoginIncEsp("SRVSWEB");
                }
            }

            // The request code is rewritten on every question, saved or not.
            liEmpresasSolicPergunta.setCodEpsEsp(solicPK.getCodEps());
            if (liEmpresasSolicPergunta.getSolicitadaEsp() == null) {
                liEmpresasSolicPergunta.setSolicitadaEsp(new Date());
            }

            // Stays true when the question has no answers or every answer is DESCONSIDERADA.
            boolean desconsiderada = Boolean.TRUE;
            if (!Utils.isNullOrEmpty(liEmpresasSolicPergunta.getLiEmpresasSolicPerguntaRespList())) {
                for (LiEmpresasSolicPerguntaResp liEmpresasSolicPerguntaResp : liEmpresasSolicPergunta.getLiEmpresasSolicPerguntaRespList()) {
                    if (liEmpresasSolicPerguntaResp.getStatus() != EmpresaSolicitacaoPerguntaRespostaStatus.DESCONSIDERADA) {
                        desconsiderada = false;
                    }

                    // Any answer at all moves a question from SOLICITADA to RESPONDIDA.
                    if (liEmpresasSolicPergunta.getStatus() == EmpresaSolicitacaoPerguntaStatus.SOLICITADA) {
                        liEmpresasSolicPergunta.setStatus(EmpresaSolicitacaoPerguntaStatus.RESPONDIDA);
                    }

                    if (liEmpresasSolicPerguntaResp.getLiEmpresasSolicPerguntaRespPK() == null || liEmpresasSolicPerguntaResp.getLiEmpresasSolicPerguntaRespPK().getCodSpr() <= 0) {
                        liEmpresasSolicPerguntaResp.setLiEmpresasSolicPerguntaRespPK(new LiEmpresasSolicPerguntaRespPK(solicPK.getCodEmpEps(), solicitacaoPerguntasDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicPerguntaResp.class)));
                        liEmpresasSolicPerguntaResp.setCodEspSpr(liEmpresasSolicPergunta.getLiEmpresasSolicPerguntaPK().getCodEsp());
                        liEmpresasSolicPerguntaResp.setLiEmpresasSolicPergunta(liEmpresasSolicPergunta);
                        if (liEmpresasSolicPerguntaResp.getMomentoSpr() == null) {
                            liEmpresasSolicPerguntaResp.setMomentoSpr(new Date());
                        }
                        if (liEmpresasSolicPerguntaResp.getStatusMomentoSpr() == null) {
                            liEmpresasSolicPerguntaResp.setStatusMomentoSpr(new Date());
                        }
                        if (liEmpresasSolicPerguntaResp.getStatus() == null) {
                            liEmpresasSolicPerguntaResp.setStatus(EmpresaSolicitacaoPerguntaRespostaStatus.NOVA);
                            respostaNova = Boolean.TRUE;
                        }
                        liEmpresasSolicPerguntaResp.setCriadoPeloAuditor(true);
                        if (usuarioLogado.length() <= 10) {
                            liEmpresasSolicPerguntaResp.setLoginIncSpr(usuarioLogado);
                        } else {
                            liEmpresasSolicPerguntaResp.setLoginIncSpr("SRVSWEB");
                        }
                    }
                    // Runs after the answer has a key, because the document key reuses codSpr. The
                    // file key must exist before the document key, which copies codArq.
                    if (!Utils.isNullOrEmpty(liEmpresasSolicPerguntaResp.getLiEmpresasSolicPergResDList())) {
                        for (LiEmpresasSolicPergResD liEmpresasSolicPergResD : liEmpresasSolicPerguntaResp.getLiEmpresasSolicPergResDList()) {
                            if (liEmpresasSolicPergResD.getGrArquivos() != null && (liEmpresasSolicPergResD.getGrArquivos().getGrArquivosPK() == null || liEmpresasSolicPergResD.getGrArquivos().getGrArquivosPK().getCodArq() < 0)) {
                                liEmpresasSolicPergResD.getGrArquivos().setGrArquivosPK(new GrArquivosPK(solicPK.getCodEmpEps(), solicitacaoPerguntasDAO.getNovaChaveTabelaAsInteger(GrArquivos.class)));
                            }

                            if (liEmpresasSolicPergResD.getLiEmpresasSolicPergResDPK() == null || liEmpresasSolicPergResD.getLiEmpresasSolicPergResDPK().getCodSprPrd() <= 0) {
                                liEmpresasSolicPergResD.setLiEmpresasSolicPergResDPK(new LiEmpresasSolicPergResDPK(solicPK.getCodEmpEps(), liEmpresasSolicPerguntaResp.getLiEmpresasSolicPerguntaRespPK().getCodSpr(), liEmpresasSolicPergResD.getGrArquivos().getGrArquivosPK().getCodArq()));
                                if (usuarioLogado.length() <= 10) {
                                    liEmpresasSolicPergResD.setLoginIncPrd(usuarioLogado);
                                } else {
                                    liEmpresasSolicPergResD.setLoginIncPrd("SRVSWEB");
                                }
                            }
                        }
                    }
                }
            }

            // Example: a question in ATENDIDA with only DESCONSIDERADA answers and no new answer
            // falls to the second branch and returns to SOLICITADA. A question in RESPONDIDA with
            // no answers also returns to SOLICITADA. A new answer without a status makes the
            // question RESPONDIDA even if it was ATENDIDA.
            if ((!Utils.isNullOrEmpty(liEmpresasSolicPergunta.getLiEmpresasSolicPerguntaRespList())
                    && liEmpresasSolicPergunta.getStatus() == EmpresaSolicitacaoPerguntaStatus.SOLICITADA)
                    || respostaNova) {
                liEmpresasSolicPergunta.setStatus(EmpresaSolicitacaoPerguntaStatus.RESPONDIDA);
            } else if (liEmpresasSolicPergunta.getStatus() != EmpresaSolicitacaoPerguntaStatus.SOLICITADA
                    && liEmpresasSolicPergunta.getStatus() != EmpresaSolicitacaoPerguntaStatus.NAO_ATENDIDA
                    && desconsiderada) {
                liEmpresasSolicPergunta.setStatus(EmpresaSolicitacaoPerguntaStatus.SOLICITADA);
            }

            solicitacaoPerguntasDAO.merge(liEmpresasSolicPergunta);
        }

        return solicPerguntas;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiEmpresasSolicPergunta excluirSolicPergunta(LiEmpresasSolicPergunta solicPergunta) throws ZalletoException {
        if (solicPergunta.getLiEmpresasSolicPerguntaPK() != null && solicPergunta.getLiEmpresasSolicPerguntaPK().getCodEsp() > 0) {
            solicitacaoPerguntasDAO.delete(LiEmpresasSolicPergunta.class, solicPergunta.getLiEmpresasSolicPerguntaPK());
        }
        return solicPergunta;
    }

    @Override
    public List<LiEmpresasSolicPergunta> excluiSolicPerguntaResp(List<LiEmpresasSolicPergunta> solicPerguntas, LiEmpresasSolicPergunta solicPergunta, LiEmpresasSolicPerguntaResp solicPerguntaResp) {
        solicPergunta.getLiEmpresasSolicPerguntaRespList().remove(solicPerguntaResp);
        solicPergunta = atualizarStatusExcluir(solicPergunta);
        solicPerguntas.remove(solicPergunta);
        solicPerguntas.add(solicPergunta);
        return solicPerguntas;
    }

    /**
     * Priority is ATENDE, then NAO_ATENDE, then SOLICITADA. DESCONSIDERADA and every other answer
     * status, including NOVA, lead to SOLICITADA, so RESPONDIDA is never produced here. Example:
     * [DESCONSIDERADA, NAO_ATENDE] gives NAO_ATENDIDA, and [NOVA] gives SOLICITADA.
     */
    private LiEmpresasSolicPergunta atualizarStatusExcluir(LiEmpresasSolicPergunta solicPergunta) {
        boolean atende = Boolean.FALSE;
        boolean desconsidera = Boolean.FALSE;
        boolean naoAtende = Boolean.FALSE;
        if (!Utils.isNullOrEmpty(solicPergunta.getLiEmpresasSolicPerguntaRespList())) {
            for (LiEmpresasSolicPerguntaResp pergRespTmp : solicPergunta.getLiEmpresasSolicPerguntaRespList()) {

                // The first ATENDE ends the scan, because no other status can override it.
                if (pergRespTmp.getStatus() == EmpresaSolicitacaoPerguntaRespostaStatus.ATENDE) {
                    atende = true;
                    break;
                }

                if (pergRespTmp.getStatus() == EmpresaSolicitacaoPerguntaRespostaStatus.DESCONSIDERADA) {
                    desconsidera = true;
                }

                if (pergRespTmp.getStatus() == EmpresaSolicitacaoPerguntaRespostaStatus.NAO_ATENDE) {
                    naoAtende = true;
                }

            }
        }
        solicPergunta.setStatus(atende ? EmpresaSolicitacaoPerguntaStatus.ATENDIDA : naoAtende ? EmpresaSolicitacaoPerguntaStatus.NAO_ATENDIDA : desconsidera ? EmpresaSolicitacaoPerguntaStatus.SOLICITADA : EmpresaSolicitacaoPerguntaStatus.SOLICITADA);
        return solicPergunta;
    }

    private List<LiEmpresasSolicPerguntaResp> clonarLiEmpresasSolicPerguntaRespList(List<LiEmpresasSolicPerguntaResp> perguntaRespOriginalList, List<LiEmpresasSolicPerguntaResp> perguntaRespCopiaList) throws CloneNotSupportedException {

        perguntaRespCopiaList = new ArrayList<>(perguntaRespOriginalList.size());
        for (LiEmpresasSolicPerguntaResp orignal : perguntaRespOriginalList) {
            LiEmpresasSolicPerguntaResp copia = (LiEmpresasSolicPerguntaResp) orignal.clone();
            copia.setLiEmpresasSolicPerguntaRespPK(null);
            if (!Utils.isNullOrEmpty(orignal.getLiEmpresasSolicPergResDList())) {
                copia.setLiEmpresasSolicPergResDList(clonarLiEmpresasSolicPergResD(orignal.getLiEmpresasSolicPergResDList(), copia.getLiEmpresasSolicPergResDList()));
            }
            perguntaRespCopiaList.add(copia);
        }

        return perguntaRespCopiaList;
    }

    private Set<LiEmpresasSolicPergResD> clonarLiEmpresasSolicPergResD(Set<LiEmpresasSolicPergResD> pergResArqOriginalList, Set<LiEmpresasSolicPergResD> pergResArqCopiaList) throws CloneNotSupportedException {

        pergResArqCopiaList = new HashSet<>(pergResArqOriginalList.size());
        for (LiEmpresasSolicPergResD original : pergResArqOriginalList) {
            LiEmpresasSolicPergResD copia = (LiEmpresasSolicPergResD) original.clone();
            copia.setLiEmpresasSolicPergResDPK(null);

            if (original.getGrArquivos() != null) {
                copia.setGrArquivos(ejbArquivo.clonarGrArquivo(original.getGrArquivos(), copia.getGrArquivos()));
            }

            pergResArqCopiaList.add(copia);
        }

        return pergResArqCopiaList;
    }

    /**
     * Takes the question text from the catalogue entry. The key, the request link and the login
     * are left for the prepare methods.
     */
    private LiEmpresasSolicPergunta makeNewLiEmpresasSolicPergunta(LiPerguntas pergunta, int codSetor, String codUsuario) {

        LiEmpresasSolicPergunta liEmpresasSolicPergunta = new LiEmpresasSolicPergunta();
        liEmpresasSolicPergunta.setCodSetEsp(codSetor);
        liEmpresasSolicPergunta.setCodUsrEsp(codUsuario);
        liEmpresasSolicPergunta.setDescricaoEsp(pergunta.getPerguntaPer());
        liEmpresasSolicPergunta.setSolicitadaEsp(new Date());
        liEmpresasSolicPergunta.setStatus(EmpresaSolicitacaoPerguntaStatus.SOLICITADA);

        return liEmpresasSolicPergunta;
    }

    @Override
    public LiEmpresasSolicPergunta atualizarStatusPergunta(LiEmpresasSolicPergunta solicPergunta, LiEmpresasSolicPerguntaResp solicPerguntaResp, EmpresaSolicitacaoPerguntaRespostaStatus statusResposta) {
        solicPerguntaResp = atualizaStatusResposta(solicPerguntaResp, statusResposta);
        solicPergunta = solicPerguntaResp.getStatus().atualizarStatusPergunta(solicPergunta, solicPerguntaResp);
        if (solicPergunta.getAtendidaEsp() == null && solicPergunta.getStatus() == EmpresaSolicitacaoPerguntaStatus.ATENDIDA) {
            solicPergunta.setAtendidaEsp(new Date());
        } else if (solicPergunta.getAtendidaEsp() != null && solicPergunta.getStatus() != EmpresaSolicitacaoPerguntaStatus.ATENDIDA) {
            solicPergunta.setAtendidaEsp(null);
        }
        solicPergunta.getLiEmpresasSolicPerguntaRespList().remove(solicPerguntaResp);
        solicPergunta.getLiEmpresasSolicPerguntaRespList().add(solicPerguntaResp);

        return solicPergunta;
    }

    /**
     * Also refreshes the status timestamp, so every status change records when it happened.
     */
    private LiEmpresasSolicPerguntaResp atualizaStatusResposta(LiEmpresasSolicPerguntaResp solicPerguntaResp, EmpresaSolicitacaoPerguntaRespostaStatus status) {
        solicPerguntaResp.setStatus(status);
        solicPerguntaResp.setStatusMomentoSpr(new Date());
        return solicPerguntaResp;
    }

    @Override
    public List<LiEmpresasSolicPergunta> confirmarPergunta(List<LiEmpresasSolicPergunta> solicitacaoPerguntas, LiEmpresasSolicPergunta solicPergunta) {
        if (solicitacaoPerguntas == null) {
            solicitacaoPerguntas = new ArrayList<>();
        }
        solicitacaoPerguntas.add(solicPergunta);
        return solicitacaoPerguntas;
    }

    @Override
    public int contarSolicPerguntas(LiEmpresasSolicPK solicPK) {
        return solicitacaoPerguntasDAO.contarSolicPerguntas(solicPK);
    }

    @Override
    public List<LiEmpresasSolicPergunta> recuperarListaConstrutor(LiEmpresasSolicPK solicPK) {
        return solicitacaoPerguntasDAO.recuperarListaConstrutor(solicPK);
    }

    @Override
    public LiEmpresasSolicPergunta recuperarConstrutor(LiEmpresasSolicPK solicPK) {
        LiEmpresasSolicPergunta solicPergunta = solicitacaoPerguntasDAO.recuperarConstrutor(solicPK);
        if (solicPergunta != null) {
            solicPergunta.setLiEmpresasSolicPerguntaRespList(solicitacaoPerguntasDAO.recuperarListaRespostaConstr(solicPergunta.getLiEmpresasSolicPerguntaPK()));
        }
        return solicPergunta;
    }

}
