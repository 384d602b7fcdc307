/*
 * Assigns keys and parent links to a request's processed-document entries and their result entries
 * before they are saved, and builds key-less copies of those entries.
 * prepareLiEmpresasSolicReqDocPrc walks each entry, gives a key-less one a new key from
 * EmpresasDao under the request's company code and stamps the creating user, links it to the
 * request, then passes it to prepareLiEmpresasSolicReqPrcRes. That method does the same for each
 * result entry and prepares its attached file through SessionBeanArquivoLocal. The clone methods
 * copy entries and results with null keys, so running a copy back through the prepare path gives
 * it fresh keys.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.EmpresasDao;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReq;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprcPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprcres;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprcresPK;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.HashSet;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Holds no state besides the two injected collaborators, and NOT_SUPPORTED runs every method
 * outside any container transaction, including the key lookups made through the DAO.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoReqDocPrc implements SessionBeanSolicitacaoReqDocPrcLocal {

    /**
     * Prepares and copies the file attached to each result entry.
     */
    @EJB
    private SessionBeanArquivoLocal ejbArquivo;
    
    @Inject
    private EmpresasDao empresasDAO;

    @Override
    public Set<LiEmpresasSolicReqDocprc> prepareLiEmpresasSolicReqDocPrc(LiEmpresasSolicReq liEmpresasSolicReq, String usuarioLogado) throws ZalletoException {
        if (!Utils.isNullOrEmpty(liEmpresasSolicReq.getLiEmpresasSolicReqdocprcList())) {
            for (LiEmpresasSolicReqDocprc solicitacaoReqDocProc : liEmpresasSolicReq.getLiEmpresasSolicReqdocprcList()) {
                // Only key-less entries get a new key and a creator login, so preparing an already
                // saved entry again keeps both its key and its original creator.
                if (solicitacaoReqDocProc.getLiEmpresasSolicReqDocprcPK() == null) {
                    solicitacaoReqDocProc.setLiEmpresasSolicReqDocprcPK(
                            new LiEmpresasSolicReqDocprcPK(liEmpresasSolicReq.getLiEmpresasSolicReqPK().getCodEmpEsr(), 
                                    empresasDAO.<LiEmpresasSolicReqDocprc>getNovaChaveTabelaAsInteger(LiEmpresasSolicReqDocprc.class)));
                    solicitacaoReqDocProc.setLoginIncSrd(usuarioLogado);
                }
                // The request link is rewritten on every pass, for new and existing entries alike.
                solicitacaoReqDocProc.setCodEsrSrd(liEmpresasSolicReq.getLiEmpresasSolicReqPK().getCodEsr());
                // Must run after the key step, because the result method reads this entry's
                // company code and codSrd from its key.
                solicitacaoReqDocProc.setLiEmpresasSolicReqDocprcresList(prepareLiEmpresasSolicReqPrcRes(solicitacaoReqDocProc, usuarioLogado));
            }
        }

        // Returns the same set the request holds, changed in place, or null or empty just as it
        // came in.
        return liEmpresasSolicReq.getLiEmpresasSolicReqdocprcList();
    }

    @Override
    public Set<LiEmpresasSolicReqDocprc> clonarLiEmpresasSolicReqDocPrcList(Set<LiEmpresasSolicReqDocprc> solicReqDocProcOriginalList,
                                                                            Set<LiEmpresasSolicReqDocprc> solicReqDocProcCopiaList) throws CloneNotSupportedException {
        // The incoming copy set is discarded and replaced by a new HashSet sized to the original,
        // so callers must use the returned set; an empty original yields an empty set.
        solicReqDocProcCopiaList = new HashSet<>(solicReqDocProcOriginalList.size());
        for (LiEmpresasSolicReqDocprc orignal : solicReqDocProcOriginalList) {
            LiEmpresasSolicReqDocprc copia = (LiEmpresasSolicReqDocprc) orignal.clone();
            // A null key makes the prepare path treat the copy as new and give it a fresh key and
            // creator.
            copia.setLiEmpresasSolicReqDocprcPK(null);
            // Results are copied only when the original has some; otherwise the copy keeps
            // whatever clone() left in that field.
            if (!Utils.isNullOrEmpty(orignal.getLiEmpresasSolicReqDocprcresList())) {
                copia.setLiEmpresasSolicReqDocprcresList(clonarLiEmpresasSolicReqDocPrcResList(orignal.getLiEmpresasSolicReqDocprcresList(),
                                                                                               copia.getLiEmpresasSolicReqDocprcresList()));
            }
            solicReqDocProcCopiaList.add(copia);
        }
        return solicReqDocProcCopiaList;
    }

    private Set<LiEmpresasSolicReqDocprcres> clonarLiEmpresasSolicReqDocPrcResList(Set<LiEmpresasSolicReqDocprcres> reqDocPrcResOriginalList,
                                                                                   Set<LiEmpresasSolicReqDocprcres> reqDocPrcResCopiaList) throws CloneNotSupportedException {
        // As with the entries, the passed copy set is replaced and only the returned set holds the
        // copies.
        reqDocPrcResCopiaList = new HashSet<>(reqDocPrcResOriginalList.size());
        for (LiEmpresasSolicReqDocprcres original : reqDocPrcResOriginalList) {
            LiEmpresasSolicReqDocprcres copia = (LiEmpresasSolicReqDocprcres) original.clone();
            copia.setLiEmpresasSolicReqDocprcresPK(null);
            // The file is copied only when one is attached; a result without a file keeps what
            // clone() left.
            if (original.getGrArquivos() != null) {
                copia.setGrArquivos(ejbArquivo.clonarGrArquivo(original.getGrArquivos(), copia.getGrArquivos()));
            }
            reqDocPrcResCopiaList.add(copia);
        }
        return reqDocPrcResCopiaList;
    }

    /**
     * Gives each key-less result a key under the parent entry's company code, links every result
     * to the parent's codSrd and prepares its file; the parent's key must already be set.
     */
    private Set<LiEmpresasSolicReqDocprcres> prepareLiEmpresasSolicReqPrcRes(LiEmpresasSolicReqDocprc liEmpresasSolicReqDocPrc, String usuarioLogado) throws ZalletoException {
        if (!Utils.isNullOrEmpty(liEmpresasSolicReqDocPrc.getLiEmpresasSolicReqDocprcresList())) {
            for (LiEmpresasSolicReqDocprcres solicitacaoReqDocProcRes : liEmpresasSolicReqDocPrc.getLiEmpresasSolicReqDocprcresList()) {
                if (solicitacaoReqDocProcRes.getLiEmpresasSolicReqDocprcresPK() == null) {
                    solicitacaoReqDocProcRes.setLiEmpresasSolicReqDocprcresPK(
                            new LiEmpresasSolicReqDocprcresPK(liEmpresasSolicReqDocPrc.getLiEmpresasSolicReqDocprcPK().getCodEmpSrd(),
                                                              empresasDAO.<LiEmpresasSolicReqDocprcres>getNovaChaveTabelaAsInteger(LiEmpresasSolicReqDocprcres.class)));
                    solicitacaoReqDocProcRes.setLoginIncRdr(usuarioLogado);
                }
                solicitacaoReqDocProcRes.setCodSrdRdr(liEmpresasSolicReqDocPrc.getLiEmpresasSolicReqDocprcPK().getCodSrd());
                // For a new result this company code equals the parent's, since its key was just
                // built from it.
                solicitacaoReqDocProcRes.setGrArquivos(
                        ejbArquivo.prepareGrAquivo(solicitacaoReqDocProcRes.getLiEmpresasSolicReqDocprcresPK().getCodEmpRdr(),
                                                   solicitacaoReqDocProcRes.getGrArquivos()));
                // Depends on prepareGrAquivo returning a file whose key is set, since its codArq
                // is copied onto the result.
                solicitacaoReqDocProcRes.setCodArqRdr(solicitacaoReqDocProcRes.getGrArquivos().getGrArquivosPK().getCodArq());
            }
        }

        return liEmpresasSolicReqDocPrc.getLiEmpresasSolicReqDocprcresList();
    }
}
