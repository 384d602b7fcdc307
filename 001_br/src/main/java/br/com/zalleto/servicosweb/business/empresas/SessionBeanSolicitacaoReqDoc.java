/*
 * Stateless EJB that prepares and clones the required documents (LiEmpresasSolicReqDoc) of a
 * solicitation requirement, together with their response entries and attached files. Preparing
 * walks down the tree. Each document gets a key if it lacks one and is linked to its requirement;
 * then each response gets a key, is linked to its document and has its GrArquivos prepared through
 * SessionBeanArquivoLocal. Cloning copies the same tree and clears document and response keys, so
 * the next preparation allocates new keys.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.EmpresasDao;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReq;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocRes;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocResPK;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.HashSet;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoReqDoc implements SessionBeanSolicitacaoReqDocLocal {

    /**
     * Prepares and clones the GrArquivos attached to each document response.
     */
    @EJB
    private SessionBeanArquivoLocal ejbArquivo;

    /**
     * Allocates new integer keys per entity class through getNovaChaveTabelaAsInteger.
     */
    @Inject
    private EmpresasDao empresasDAO;

    @Override
    public Set<LiEmpresasSolicReqDoc> prepareLiEmpresasSolicReqDoc(LiEmpresasSolicReq liEmpresasSolicReq, String usuarioLogado) throws ZalletoException {
        // A null or empty document set is returned unchanged, with no key allocation.
        if (!Utils.isNullOrEmpty(liEmpresasSolicReq.getLiEmpresasSolicReqDocList())) {
            for (LiEmpresasSolicReqDoc solicitacaoReqDoc : liEmpresasSolicReq.getLiEmpresasSolicReqDocList()) {
                if (solicitacaoReqDoc.getLiEmpresasSolicReqDocPK() == null) {
                    // New documents get the requirement's company code and a freshly allocated
                    // key; the login is recorded only for documents without a key, so existing
                    // documents keep their original login.
                    solicitacaoReqDoc.setLiEmpresasSolicReqDocPK(new LiEmpresasSolicReqDocPK(liEmpresasSolicReq.getLiEmpresasSolicReqPK().getCodEmpEsr(), empresasDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqDoc.class)));
                    solicitacaoReqDoc.setLoginIncSrd(usuarioLogado);
                }
                // Runs for every document, new or existing, re-linking it to the requirement's
                // codEsr.
                solicitacaoReqDoc.setCodEsrSrd(liEmpresasSolicReq.getLiEmpresasSolicReqPK().getCodEsr());
                // Must follow key assignment, because the response preparation reads this
                // document's codEmpSrd and codSrd; for a new document those exist only after the
                // step above.
                solicitacaoReqDoc.setLiEmpresasSolicReqDocResList(prepareLiEmpresasSolicReqDocRes(solicitacaoReqDoc, usuarioLogado));
            }
        }
        return liEmpresasSolicReq.getLiEmpresasSolicReqDocList();
    }

    @Override
    public Set<LiEmpresasSolicReqDoc> clonarLiEmpresasSolicReqDocList(Set<LiEmpresasSolicReqDoc> solicReqDocumentosOriginal, Set<LiEmpresasSolicReqDoc> solicReqDocumentosCopia) throws CloneNotSupportedException {
        // The incoming copy argument is replaced, so callers must use the return value.
        solicReqDocumentosCopia = new HashSet<>(solicReqDocumentosOriginal.size());
        for (LiEmpresasSolicReqDoc original : solicReqDocumentosOriginal) {
            LiEmpresasSolicReqDoc copia = (LiEmpresasSolicReqDoc) (original).clone();
            // A null key makes prepareLiEmpresasSolicReqDoc allocate a new one from the DAO on the
            // next preparation.
            copia.setLiEmpresasSolicReqDocPK(null);
            if (!Utils.isNullOrEmpty(original.getLiEmpresasSolicReqDocResList())) {
                // Responses are cloned recursively only when present; otherwise the copy keeps
                // whatever response set clone() gave it.
                copia.setLiEmpresasSolicReqDocResList(clonarLiEmpresasSolicDocResList(original.getLiEmpresasSolicReqDocResList(), copia.getLiEmpresasSolicReqDocResList()));
            }
            solicReqDocumentosCopia.add(copia);
        }
        return solicReqDocumentosCopia;
    }

    /**
     * Applies the same rule as the document level: allocate a key and login only for responses
     * without a key, then always re-link to the parent document.
     */
    private Set<LiEmpresasSolicReqDocRes> prepareLiEmpresasSolicReqDocRes(LiEmpresasSolicReqDoc liEmpresasSolicReqDoc, String usuarioLogado) throws ZalletoException {
        if (!Utils.isNullOrEmpty(liEmpresasSolicReqDoc.getLiEmpresasSolicReqDocResList())) {
            for (LiEmpresasSolicReqDocRes solicitacaoReqDocRes : liEmpresasSolicReqDoc.getLiEmpresasSolicReqDocResList()) {
                if (solicitacaoReqDocRes.getLiEmpresasSolicReqDocResPK() == null) {
                    solicitacaoReqDocRes.setLiEmpresasSolicReqDocResPK(new LiEmpresasSolicReqDocResPK(liEmpresasSolicReqDoc.getLiEmpresasSolicReqDocPK().getCodEmpSrd(), empresasDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqDocRes.class)));
                    solicitacaoReqDocRes.setLoginIncRdr(usuarioLogado);
                }
                solicitacaoReqDocRes.setCodSrdRdr(liEmpresasSolicReqDoc.getLiEmpresasSolicReqDocPK().getCodSrd());
                // The prepared file replaces the response's current one; a response without a file
                // relies on prepareGrAquivo to handle null.
                solicitacaoReqDocRes.setGrArquivos(ejbArquivo.prepareGrAquivo(liEmpresasSolicReqDoc.getLiEmpresasSolicReqDocPK().getCodEmpSrd(), solicitacaoReqDocRes.getGrArquivos()));
                // Reads the file key after preparation, so it reflects any key prepareGrAquivo
                // assigned.
                solicitacaoReqDocRes.setCodArqRdr(solicitacaoReqDocRes.getGrArquivos().getGrArquivosPK().getCodArq());
            }
        }
        return liEmpresasSolicReqDoc.getLiEmpresasSolicReqDocResList();
    }

    private Set<LiEmpresasSolicReqDocRes> clonarLiEmpresasSolicDocResList(Set<LiEmpresasSolicReqDocRes> reqDocResOriginalList, Set<LiEmpresasSolicReqDocRes> reqDocResCopiaList) throws CloneNotSupportedException {
        // The copy argument is replaced here too; only the returned set carries the clones.
        reqDocResCopiaList = new HashSet<>(reqDocResOriginalList.size());
        for (LiEmpresasSolicReqDocRes original : reqDocResOriginalList) {
            LiEmpresasSolicReqDocRes copia = (LiEmpresasSolicReqDocRes) original.clone();
            copia.setLiEmpresasSolicReqDocResPK(null);
            // Files are cloned through SessionBeanArquivoLocal only when present; a response
            // without a file keeps whatever clone() gave it.
            if (original.getGrArquivos() != null) {
                copia.setGrArquivos(ejbArquivo.clonarGrArquivo(original.getGrArquivos(), copia.getGrArquivos()));
            }
            reqDocResCopiaList.add(copia);
        }
        return reqDocResCopiaList;
    }

}
