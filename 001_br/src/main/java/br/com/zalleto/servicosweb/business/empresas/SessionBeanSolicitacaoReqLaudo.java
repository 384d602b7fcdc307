/*
 * Assigns keys and parent links to a request's report entries and their result entries before they
 * are saved, and builds key-less copies of them. prepareLiEmpresasSolicReqLaudoList gives each
 * key-less report a new key from EmpresasDao under the request's company code, stamps the creating
 * user, links it to the request, and then calls prepareLiEmpresasSolicReqLaudoResList. That method
 * keys and links each result and prepares its attached file through SessionBeanArquivoLocal. The
 * clone methods copy reports and results with null keys, which the prepare path then refills.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.EmpresasDao;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReq;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudoPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudoRes;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudoResPK;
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
 * Holds no state beyond its injected collaborators, and NOT_SUPPORTED runs each method outside any
 * container transaction.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoReqLaudo implements SessionBeanSolicitacaoReqLaudoLocal {

    /**
     * Prepares and copies the file attached to each report result.
     */
    @EJB
    private SessionBeanArquivoLocal ejbArquivo;
    
    @Inject
    private EmpresasDao empresasDAO;

    @Override
    public Set<LiEmpresasSolicReqLaudo> prepareLiEmpresasSolicReqLaudoList(LiEmpresasSolicReq liEmpresasSolicReq, String usuarioLogado) throws ZalletoException {
        if (!Utils.isNullOrEmpty(liEmpresasSolicReq.getLiEmpresasSolicReqLaudoList())) {
            for (LiEmpresasSolicReqLaudo solicitacaoReqLaudo : liEmpresasSolicReq.getLiEmpresasSolicReqLaudoList()) {
                // Only reports without a key get a new one and a creator login; saved reports keep
                // theirs when prepared again.
                if (solicitacaoReqLaudo.getLiEmpresasSolicReqLaudoPK() == null) {                    
                    solicitacaoReqLaudo.setLiEmpresasSolicReqLaudoPK(new LiEmpresasSolicReqLaudoPK(liEmpresasSolicReq.getLiEmpresasSolicReqPK().getCodEmpEsr(), 
                                                                                                    empresasDAO.<LiEmpresasSolicReqLaudo>getNovaChaveTabelaAsInteger(LiEmpresasSolicReqLaudo.class)));
                    solicitacaoReqLaudo.setLoginIncSrl(usuarioLogado);
                }
                // Runs for every report, so the request link is refreshed even on existing rows.
                solicitacaoReqLaudo.setCodEsrSrl(liEmpresasSolicReq.getLiEmpresasSolicReqPK().getCodEsr());
                // Follows the key step because the result method reads this report's company code
                // and codSrl from its key.
                solicitacaoReqLaudo.setLiEmpresasSolicReqLaudoResList(prepareLiEmpresasSolicReqLaudoResList(solicitacaoReqLaudo, usuarioLogado));
            }
        }
        // Returns the request's own set, changed in place; a null or empty set comes back
        // unchanged.
        return liEmpresasSolicReq.getLiEmpresasSolicReqLaudoList();
    }

    @Override
    public Set<LiEmpresasSolicReqLaudo> clonarLiEmpresasSolicReqLaudoList(Set<LiEmpresasSolicReqLaudo> solicReqLaudoOriginalList,
                                                                          Set<LiEmpresasSolicReqLaudo> solicReqLaudoCopiaList) throws CloneNotSupportedException {
        // The copy set argument is overwritten with a new HashSet of the original's size, so only
        // the returned set carries the copies.
        solicReqLaudoCopiaList = new HashSet<>(solicReqLaudoOriginalList.size());
        for (LiEmpresasSolicReqLaudo original : solicReqLaudoOriginalList) {
            LiEmpresasSolicReqLaudo copia = (LiEmpresasSolicReqLaudo) original.clone();
            // Clearing the key lets prepareLiEmpresasSolicReqLaudoList assign a new one and stamp
            // the creator.
            copia.setLiEmpresasSolicReqLaudoPK(null);
            // Results are copied only when the original has any; otherwise the copy keeps what
            // clone() produced.
            if (!Utils.isNullOrEmpty(original.getLiEmpresasSolicReqLaudoResList())) {
                copia.setLiEmpresasSolicReqLaudoResList(clonarLiEmpresasSolicReqLaudoResList(original.getLiEmpresasSolicReqLaudoResList(),
                                                                                             copia.getLiEmpresasSolicReqLaudoResList()));
            }
            solicReqLaudoCopiaList.add(copia);
        }
        return solicReqLaudoCopiaList;
    }

    private Set<LiEmpresasSolicReqLaudoRes> clonarLiEmpresasSolicReqLaudoResList(Set<LiEmpresasSolicReqLaudoRes> reqLaudoResOriginalList,
                                                                                 Set<LiEmpresasSolicReqLaudoRes> reqLaudoResCopiaList) throws CloneNotSupportedException {
        // The passed copy set is replaced, and a new one filled from the originals is returned.
        reqLaudoResCopiaList = new HashSet<>(reqLaudoResOriginalList.size());
        for (LiEmpresasSolicReqLaudoRes original : reqLaudoResOriginalList) {
            LiEmpresasSolicReqLaudoRes copia = (LiEmpresasSolicReqLaudoRes) original.clone();
            copia.setLiEmpresasSolicReqLaudoResPK(null);
            // A result without a file skips the file copy and keeps what clone() left.
            if (original.getGrArquivos() != null) {
                copia.setGrArquivos(ejbArquivo.clonarGrArquivo(original.getGrArquivos(), copia.getGrArquivos()));
            }
            reqLaudoResCopiaList.add(copia);
        }
        return reqLaudoResCopiaList;
    }

    /**
     * Keys and links each result under its parent report, whose key must already be set; a null or
     * empty result set is returned as given.
     */
    private Set<LiEmpresasSolicReqLaudoRes> prepareLiEmpresasSolicReqLaudoResList(LiEmpresasSolicReqLaudo liEmpresasSolicReqLaudo,
                                                                                  String usuarioLogado) throws ZalletoException {
        if (!Utils.isNullOrEmpty(liEmpresasSolicReqLaudo.getLiEmpresasSolicReqLaudoResList())) {
            for (LiEmpresasSolicReqLaudoRes solicitacaoReqLaudoRes : liEmpresasSolicReqLaudo.getLiEmpresasSolicReqLaudoResList()) {
                if (solicitacaoReqLaudoRes.getLiEmpresasSolicReqLaudoResPK() == null) {
                    solicitacaoReqLaudoRes.setLiEmpresasSolicReqLaudoResPK(
                            new LiEmpresasSolicReqLaudoResPK(liEmpresasSolicReqLaudo.getLiEmpresasSolicReqLaudoPK().getCodEmpSrl(),
                                                             empresasDAO.<LiEmpresasSolicReqLaudoRes>getNovaChaveTabelaAsInteger(LiEmpresasSolicReqLaudoRes.class)));
                    solicitacaoReqLaudoRes.setLoginIncRlr(usuarioLogado);
                }
                solicitacaoReqLaudoRes.setCodSrlRlr(liEmpresasSolicReqLaudo.getLiEmpresasSolicReqLaudoPK().getCodSrl());
                // The file is prepared under the parent report's company code, which matches the
                // result's own code when the result was keyed here.
                solicitacaoReqLaudoRes.setGrArquivos(ejbArquivo.prepareGrAquivo(liEmpresasSolicReqLaudo.getLiEmpresasSolicReqLaudoPK().getCodEmpSrl(), solicitacaoReqLaudoRes.getGrArquivos()));
                // Relies on the prepared file having a key, whose codArq becomes the result's file
                // reference.
                solicitacaoReqLaudoRes.setCodArqRlr(solicitacaoReqLaudoRes.getGrArquivos().getGrArquivosPK().getCodArq());
            }
        }
        return liEmpresasSolicReqLaudo.getLiEmpresasSolicReqLaudoResList();
    }
}
