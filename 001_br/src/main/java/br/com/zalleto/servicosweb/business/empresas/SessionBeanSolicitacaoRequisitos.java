/*
 * Builds, scores and saves a company request's requirement items (LiEmpresasSolicReq) and their
 * three kinds of child items: docproc, document and laudo, each holding user responses. The make
 * and prepare methods copy a LiRequisitos template's lists into new child items in AGUARDANDO
 * state, and the makeNew methods create blank responses. The atualizar methods score one response
 * against the flags its template requires, set ATENDIDO or NAO_ATENDIDO on both the response and
 * its item, and put the response into the item's set. salvarLiEmpresasSolicReq then assigns
 * missing keys, saves each response and its file through the DAO, syncs child statuses with bulk
 * updates and marks the request ATENDIDO once every child is. Methods without their own REQUIRED
 * attribute inherit the class-level NOT_SUPPORTED and run outside any container transaction.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoRequisitosDAO;
import br.com.zalleto.servicosweb.enums.empresas.AlvaraTipo;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoRequisitoDocprocStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoRequisitoDocumentoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoRequisitoLaudoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoRequisitoStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReq;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocRes;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocResPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprcPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprcres;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprcresPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudoPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudoRes;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudoResPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitos;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosDocproc;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosDocumento;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosLaudo;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Stateless bean, so it keeps no per-caller state between calls; all working data travels in the
 * entity graphs that are passed in and returned.
 */
@Stateless
@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoRequisitos implements SessionBeanSolicitacaoRequisitosLocal {

    /**
     * Handles counting, key generation, create, merge, delete and the JPQL bulk status updates for
     * every entity type this bean touches.
     */
    @Inject
    private SolicitacaoRequisitosDAO solicitacaoRequisitosDAO;

    /**
     * Reloads a LiRequisitos by code so makeLiEmpresasSolicReq works from that copy's template
     * lists, not the caller's instance.
     */
    @EJB
    private SessionBeanRequisitoLocal ejbRequisito;

    /**
     * Saves the file attached to a response; the key of the saved file is then copied into the
     * response's file-code column.
     */
    @EJB
    private SessionBeanArquivoLocal ejbArquivo;

    /**
     * Prepares and clones the document children of a request for the prepare and clone flows.
     */
    @EJB
    private SessionBeanSolicitacaoReqDocLocal ejbSolicitacaoReqDoc;

    /**
     * Prepares and clones the docproc children of a request, alongside the document and laudo
     * beans.
     */
    @EJB
    private SessionBeanSolicitacaoReqDocPrcLocal ejbSolicitacaoReqDocPrc;

    /**
     * Prepares and clones the laudo children of a request, the third of the three child kinds.
     */
    @EJB
    private SessionBeanSolicitacaoReqLaudoLocal ejbSolicitacaoReqLaudo;

    /**
     * Passes the company and request codes to the DAO and returns its count unchanged;
     * verificaPendenciaRequisitosAuditor builds on the same query.
     */
    @Override
    public int contarLiEmpresasSolicReqNaoAtendidas(Integer codEmp, Integer codLiEmpresasSolic) {
        return solicitacaoRequisitosDAO.contarLiEmpresasSolicReqNaoAtendidas(codEmp, codLiEmpresasSolic);
    }

    /**
     * Builds a new, unsaved request item from a requirement template: the item starts as
     * SOLICITADO and gets one AGUARDANDO child for each docproc, document and laudo in the
     * template. No keys are set here; salvarLiEmpresasSolicReq assigns them later. For example, a
     * template with two documents and one laudo yields two document children, one laudo child, and
     * no docproc set created.
     */
    @Override
    public LiEmpresasSolicReq makeLiEmpresasSolicReq(Integer codEmp, LiEmpresasSolic liEmpresaSolic, LiRequisitos liRequisito, AlvaraTipo tipoRequisitoAlvara) throws ZalletoException {
        // Reassigning the parameter means the caller's LiRequisitos is left alone; it must carry a
        // primary key, since its codReq is read to reload it.
        liRequisito = ejbRequisito.recuperarLiRequisito(codEmp, liRequisito.getLiRequisitosPK().getCodReq());
        LiEmpresasSolicReq toReturn = new LiEmpresasSolicReq();
        toReturn.setTipo(tipoRequisitoAlvara);
        toReturn.setLiRequisitos(liRequisito);
        toReturn.setLiEmpresasSolic(liEmpresaSolic);
        toReturn.setStatus(EmpresasSolicitacaoRequisitoStatus.SOLICITADO);
        toReturn.setStatusDataEsr(new Date());

        // A child set is created only when the template list has entries, so an empty template
        // list leaves the matching set as the new entity holds it.
        if (!Utils.isNullOrEmpty(liRequisito.getLiRequisitosDocprocList())) {
            toReturn.setLiEmpresasSolicReqdocprcList(new HashSet<>());
            for (LiRequisitosDocproc liRequisitoDocproc : liRequisito.getLiRequisitosDocprocList()) {
                LiEmpresasSolicReqDocprc liEmpresaSolicReqDocprc = new LiEmpresasSolicReqDocprc();
                // Each child points back to the request being built, so saving the request can
                // walk down to its children and each child knows its owner.
                liEmpresaSolicReqDocprc.setLiEmpresasSolicReq(toReturn);
                liEmpresaSolicReqDocprc.setLiRequisitosDocproc(liRequisitoDocproc);
                liEmpresaSolicReqDocprc.setStatus(EmpresasSolicitacaoRequisitoDocprocStatus.AGUARDANDO);
                liEmpresaSolicReqDocprc.setStatusDataSrd(new Date());
                toReturn.getLiEmpresasSolicReqdocprcList().add(liEmpresaSolicReqDocprc);
            }
        }

        // Same pattern as the docproc loop, for document templates; each child starts AGUARDANDO
        // with the current time as its status date.
        if (!Utils.isNullOrEmpty(liRequisito.getLiRequisitosDocumentoList())) {
            toReturn.setLiEmpresasSolicReqDocList(new HashSet<>());
            for (LiRequisitosDocumento liRequisitoDocumento : liRequisito.getLiRequisitosDocumentoList()) {
                LiEmpresasSolicReqDoc liEmpresaSolicReqDoc = new LiEmpresasSolicReqDoc();
                liEmpresaSolicReqDoc.setLiEmpresasSolicReq(toReturn);
                liEmpresaSolicReqDoc.setLiRequisitosDocumento(liRequisitoDocumento);
                liEmpresaSolicReqDoc.setStatus(EmpresasSolicitacaoRequisitoDocumentoStatus.AGUARDANDO);
                liEmpresaSolicReqDoc.setStatusDataSrd(new Date());
                toReturn.getLiEmpresasSolicReqDocList().add(liEmpresaSolicReqDoc);
            }
        }

        // Same pattern again for laudo templates; the laudo child stamps its status date through
        // setStatusDataSrl.
        if (!Utils.isNullOrEmpty(liRequisito.getLiRequisitosLaudoList())) {
            toReturn.setLiEmpresasSolicReqLaudoList(new HashSet<>());
            for (LiRequisitosLaudo liRequisitoLaudo : liRequisito.getLiRequisitosLaudoList()) {
                LiEmpresasSolicReqLaudo liEmpresaSolicReqLaudo = new LiEmpresasSolicReqLaudo();
                liEmpresaSolicReqLaudo.setLiEmpresasSolicReq(toReturn);
                liEmpresaSolicReqLaudo.setLiRequisitosLaudo(liRequisitoLaudo);
                liEmpresaSolicReqLaudo.setStatus(EmpresasSolicitacaoRequisitoLaudoStatus.AGUARDANDO);
                liEmpresaSolicReqLaudo.setStatusDataSrl(new Date());
                toReturn.getLiEmpresasSolicReqLaudoList().add(liEmpresaSolicReqLaudo);
            }
        }

        return toReturn;
    }

    /**
     * Marked REQUIRED, unlike the class default, so the DAO load runs inside a transaction.
     */
    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public LiEmpresasSolicReq recuperarLiEmpresasSolicReqCompleto(Integer codEmp, Integer codEsr) {
        return solicitacaoRequisitosDAO.recuperarLiEmpresasSolicReqCompleto(codEmp, codEsr);
    }

    /**
     * Builds and returns a fresh list; the second parameter is overwritten at once, so the list
     * the caller passed in is not filled. Items whose LiRequisitos is null are skipped before the
     * type is read, which avoids a null dereference.
     */
    @Override
    public List<LiEmpresasSolicReq> atualizarAlvaraDefinitivoList(List<LiEmpresasSolicReq> liEmpresasSolicReqList, List<LiEmpresasSolicReq> alvaraDefinitivoList) {
        alvaraDefinitivoList = new ArrayList<>();
        for (LiEmpresasSolicReq req : liEmpresasSolicReqList) {
            if (req.getLiRequisitos() != null && req.getLiRequisitos().getAlvaraTipoString().equals(AlvaraTipo.DEFINITIVO)) {
                alvaraDefinitivoList.add(req);
            }
        }
        return alvaraDefinitivoList;
    }

    /**
     * Mirror of atualizarAlvaraDefinitivoList for AlvaraTipo.PROVISORIO; again the incoming list
     * parameter is replaced by a new list rather than filled.
     */
    @Override
    public List<LiEmpresasSolicReq> atualizarAlvaraProvisorioList(List<LiEmpresasSolicReq> liEmpresasSolicReqList, List<LiEmpresasSolicReq> alvaraProvisorioList) {
        alvaraProvisorioList = new ArrayList<>();
        for (LiEmpresasSolicReq req : liEmpresasSolicReqList) {
            if (req.getLiRequisitos() != null && req.getLiRequisitos().getAlvaraTipoString().equals(AlvaraTipo.PROVISORIO)) {
                alvaraProvisorioList.add(req);
            }
        }
        return alvaraProvisorioList;
    }

    /**
     * Creates an unsaved docproc response for the given user: authenticated, signature and
     * original flags all start false, status is AGUARDANDO, and both dates are now. It has no key
     * yet; salvarLiEmpresasSolicReqDocprcres assigns one when the owning request is saved.
     */
    @Override
    public LiEmpresasSolicReqDocprcres makeNewLiEmpresasSolicReqDocprcRes(LiEmpresasSolicReqDocprc liEmpresaSolicReqDocprc, SeUsuario seUsuario) throws ZalletoException {
        LiEmpresasSolicReqDocprcres toReturn = new LiEmpresasSolicReqDocprcres();
        toReturn.setSeUsuario(seUsuario);
        toReturn.setLiEmpresasSolicReqDocprc(liEmpresaSolicReqDocprc);
        toReturn.setAutenticado(false);
        toReturn.setDataRdr(new Date());
        toReturn.setFirma(false);
        toReturn.setOriginal(false);
        toReturn.setStatus(EmpresasSolicitacaoRequisitoDocprocStatus.AGUARDANDO);
        toReturn.setStatusDataRdr(new Date());
        return toReturn;
    }

    /**
     * Scores one docproc response against its template: each flag the template requires (original,
     * firma, autenticado) adds to the required count, and to the met count when the response has
     * it too. Equal counts mean ATENDIDO on both response and item, otherwise NAO_ATENDIDO.
     * Example: template needs original and firma, response has only original, so 1 of 2 and the
     * result is NAO_ATENDIDO. A template that requires no flags gives 0 of 0, which is ATENDIDO.
     */
    @Override
    public void atualizarLiEmpresasSolicReqDocprc(LiEmpresasSolicReqDocprc liEmpresaSolicReqDocprc, LiEmpresasSolicReqDocprcres liEmpresaSolicReqDocprcRes) throws ZalletoException {

        int qtdRequisitos = 0;
        int qtdRequisitosAtendidos = 0;
        // Gives the item an empty set first, so the remove and add at the end never run on a
        // missing collection.
        if (Utils.isNullOrEmpty(liEmpresaSolicReqDocprc.getLiEmpresasSolicReqDocprcresList())) {
            liEmpresaSolicReqDocprc.setLiEmpresasSolicReqDocprcresList(new HashSet<>());
        }

        if (liEmpresaSolicReqDocprc.getLiRequisitosDocproc().isOriginal()) {
            qtdRequisitos++;
            if (liEmpresaSolicReqDocprcRes.isOriginal()) {
                qtdRequisitosAtendidos++;
            }
        }

        if (liEmpresaSolicReqDocprc.getLiRequisitosDocproc().isFirma()) {
            qtdRequisitos++;
            if (liEmpresaSolicReqDocprcRes.isFirma()) {
                qtdRequisitosAtendidos++;
            }
        }

        if (liEmpresaSolicReqDocprc.getLiRequisitosDocproc().isAutenticado()) {
            qtdRequisitos++;
            if (liEmpresaSolicReqDocprcRes.isAutenticado()) {
                qtdRequisitosAtendidos++;
            }
        }

        // The response and its item always get the same verdict here, so they agree until the next
        // save.
        if (qtdRequisitos == qtdRequisitosAtendidos) {
            liEmpresaSolicReqDocprcRes.setStatus(EmpresasSolicitacaoRequisitoDocprocStatus.ATENDIDO);
            liEmpresaSolicReqDocprc.setStatus(EmpresasSolicitacaoRequisitoDocprocStatus.ATENDIDO);
        } else {
            liEmpresaSolicReqDocprcRes.setStatus(EmpresasSolicitacaoRequisitoDocprocStatus.NAO_ATENDIDO);
            liEmpresaSolicReqDocprc.setStatus(EmpresasSolicitacaoRequisitoDocprocStatus.NAO_ATENDIDO);
        }

        // A HashSet's add keeps an element already present that is equal to the new one, so the
        // old entry is removed first; this makes the passed instance, with its new status and
        // flags, the one held in the set.
        liEmpresaSolicReqDocprc.getLiEmpresasSolicReqDocprcresList().remove(liEmpresaSolicReqDocprcRes);
        liEmpresaSolicReqDocprc.getLiEmpresasSolicReqDocprcresList().add(liEmpresaSolicReqDocprcRes);
    }

    /**
     * Swaps the given document item into the request's document set by remove then add, so the
     * updated instance replaces any equal one already held. The set must exist; no empty set is
     * created here.
     */
    @Override
    public void atualizarLiEmpresasSolicReq(LiEmpresasSolicReq liEmpresaSolicReq, LiEmpresasSolicReqDoc liEmpresaSolicReqDoc) throws ZalletoException {
        liEmpresaSolicReq.getLiEmpresasSolicReqDocList().remove(liEmpresaSolicReqDoc);
        liEmpresaSolicReq.getLiEmpresasSolicReqDocList().add(liEmpresaSolicReqDoc);
    }

    /**
     * Laudo counterpart of the method above: remove then add puts this instance in place of an
     * equal one. The request's laudo set must already exist.
     */
    @Override
    public void atualizarLiEmpresasSolicReq(LiEmpresasSolicReq liEmpresasSolicReq, LiEmpresasSolicReqLaudo liEmpresasSolicReqLaudo) throws ZalletoException {
        liEmpresasSolicReq.getLiEmpresasSolicReqLaudoList().remove(liEmpresasSolicReqLaudo);
        liEmpresasSolicReq.getLiEmpresasSolicReqLaudoList().add(liEmpresasSolicReqLaudo);
    }

    /**
     * Creates an unsaved document response: only firma and original are set to false, matching the
     * two flags atualizarLiEmpresasSolicReqDoc checks. Status starts AGUARDANDO; dates are now.
     */
    @Override
    public LiEmpresasSolicReqDocRes makeNewLiEmpresasSolicReqDocRes(LiEmpresasSolicReqDoc liEmpresaSolicReqDoc, SeUsuario seUsuario) throws ZalletoException {
        LiEmpresasSolicReqDocRes toReturn = new LiEmpresasSolicReqDocRes();
        toReturn.setSeUsuario(seUsuario);
        toReturn.setLiEmpresasSolicReqDoc(liEmpresaSolicReqDoc);
        toReturn.setDataRdr(new Date());
        toReturn.setFirma(false);
        toReturn.setOriginal(false);
        toReturn.setStatus(EmpresasSolicitacaoRequisitoDocumentoStatus.AGUARDANDO);
        toReturn.setStatusDataRdr(new Date());
        return toReturn;
    }

    /**
     * Creates an unsaved laudo response: original and autenticado start false, the two flags
     * atualizarLiEmpresasSolicReqLaudo checks. Status starts AGUARDANDO.
     */
    @Override
    public LiEmpresasSolicReqLaudoRes makeNewLiEmpresasSolicReqLaudoRes(LiEmpresasSolicReqLaudo liEmpresasSolicReqLaudo, SeUsuario seUsuario) throws ZalletoException {
        LiEmpresasSolicReqLaudoRes toReturn = new LiEmpresasSolicReqLaudoRes();
        toReturn.setSeUsuario(seUsuario);
        toReturn.setLiEmpresasSolicReqLaudo(liEmpresasSolicReqLaudo);
        toReturn.setDataRlr(new Date());
        toReturn.setOriginal(false);
        toReturn.setAutenticado(false);
        toReturn.setStatus(EmpresasSolicitacaoRequisitoLaudoStatus.AGUARDANDO);
        toReturn.setStatusDataRlr(new Date());
        return toReturn;
    }

    /**
     * Document version of the scoring: only original and firma count. Example: template needs
     * firma only and the response has firma, so 1 of 1 gives ATENDIDO; if the response lacks it, 0
     * of 1 gives NAO_ATENDIDO.
     */
    @Override
    public void atualizarLiEmpresasSolicReqDoc(LiEmpresasSolicReqDoc liEmpresaSolicReqDoc, LiEmpresasSolicReqDocRes liEmpresaSolicReqDocRes) throws ZalletoException {

        int qtdRequisitos = 0;
        int qtdRequisitosAtendidos = 0;
        // Ensures the response set exists before the remove and add at the end of this method.
        if (Utils.isNullOrEmpty(liEmpresaSolicReqDoc.getLiEmpresasSolicReqDocResList())) {
            liEmpresaSolicReqDoc.setLiEmpresasSolicReqDocResList(new HashSet<>());
        }
        if (liEmpresaSolicReqDoc.getLiRequisitosDocumento().isOriginal()) {
            qtdRequisitos++;
            if (liEmpresaSolicReqDocRes.isOriginal()) {
                qtdRequisitosAtendidos++;
            }
        }

        if (liEmpresaSolicReqDoc.getLiRequisitosDocumento().isFirma()) {
            qtdRequisitos++;
            if (liEmpresaSolicReqDocRes.isFirma()) {
                qtdRequisitosAtendidos++;
            }
        }

        // Both the response and the document item take the verdict, keeping them in step.
        if (qtdRequisitos == qtdRequisitosAtendidos) {
            liEmpresaSolicReqDocRes.setStatus(EmpresasSolicitacaoRequisitoDocumentoStatus.ATENDIDO);
            liEmpresaSolicReqDoc.setStatus(EmpresasSolicitacaoRequisitoDocumentoStatus.ATENDIDO);
        } else {
            liEmpresaSolicReqDocRes.setStatus(EmpresasSolicitacaoRequisitoDocumentoStatus.NAO_ATENDIDO);
            liEmpresaSolicReqDoc.setStatus(EmpresasSolicitacaoRequisitoDocumentoStatus.NAO_ATENDIDO);
        }

        // Remove before add so the updated response instance replaces any equal one held in the
        // HashSet.
        liEmpresaSolicReqDoc.getLiEmpresasSolicReqDocResList().remove(liEmpresaSolicReqDocRes);
        liEmpresaSolicReqDoc.getLiEmpresasSolicReqDocResList().add(liEmpresaSolicReqDocRes);
    }

    /**
     * Laudo version of the scoring, checking autenticado and original. Example: both required and
     * the response has both, so 2 of 2 gives ATENDIDO; with neither required, 0 of 0 also gives
     * ATENDIDO.
     */
    @Override
    public void atualizarLiEmpresasSolicReqLaudo(LiEmpresasSolicReqLaudo liEmpresasSolicReqLaudo, LiEmpresasSolicReqLaudoRes liEmpresasSolicReqLaudoRes) throws ZalletoException {
        // Here the empty set is made before counting, unlike the other two scorers, but the effect
        // is the same: the set exists for the final swap.
        if (Utils.isNullOrEmpty(liEmpresasSolicReqLaudo.getLiEmpresasSolicReqLaudoResList())) {
            liEmpresasSolicReqLaudo.setLiEmpresasSolicReqLaudoResList(new HashSet<>());
        }

        int qtdRequisitos = 0;
        int qtdRequisitosAtendidos = 0;
        if (liEmpresasSolicReqLaudo.getLiRequisitosLaudo().isAutenticado()) {
            qtdRequisitos++;
            if (liEmpresasSolicReqLaudoRes.isAutenticado()) {
                qtdRequisitosAtendidos++;
            }
        }
        if (liEmpresasSolicReqLaudo.getLiRequisitosLaudo().isOriginal()) {
            qtdRequisitos++;
            if (liEmpresasSolicReqLaudoRes.isOriginal()) {
                qtdRequisitosAtendidos++;
            }
        }
        // Item and response get the same status; salvarLiEmpresasSolicReq later counts the item's
        // status toward the request's own status.
        if (qtdRequisitos == qtdRequisitosAtendidos) {
            liEmpresasSolicReqLaudo.setStatus(EmpresasSolicitacaoRequisitoLaudoStatus.ATENDIDO);
            liEmpresasSolicReqLaudoRes.setStatus(EmpresasSolicitacaoRequisitoLaudoStatus.ATENDIDO);
        } else {
            liEmpresasSolicReqLaudo.setStatus(EmpresasSolicitacaoRequisitoLaudoStatus.NAO_ATENDIDO);
            liEmpresasSolicReqLaudoRes.setStatus(EmpresasSolicitacaoRequisitoLaudoStatus.NAO_ATENDIDO);
        }

        // Remove then add so this response instance, not an older equal one, is the one kept in
        // the set.
        liEmpresasSolicReqLaudo.getLiEmpresasSolicReqLaudoResList().remove(liEmpresasSolicReqLaudoRes);
        liEmpresasSolicReqLaudo.getLiEmpresasSolicReqLaudoResList().add(liEmpresasSolicReqLaudoRes);

    }

    /**
     * Saves a request and everything under it in one transaction. For each docproc, document and
     * laudo child it assigns a key if missing, saves all the child's responses, then counts the
     * child toward the total and, if ATENDIDO, toward the met count. If every child is met and the
     * request is not yet ATENDIDO, the request is marked ATENDIDO and a bulk update writes that
     * status, before the final merge. Example: two docprocs and one document, all ATENDIDO, give 3
     * of 3, so the request becomes ATENDIDO.
     */
    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public LiEmpresasSolicReq salvarLiEmpresasSolicReq(Integer codEmp, LiEmpresasSolicReq liEmpresasSolicReq) throws ZalletoException {
        int qtdRequisitos = 0;
        int qtdRequisitosAtendidos = 0;

        // A missing or empty collection adds nothing to either count, so a request with no
        // children at all reaches 0 of 0.
        if (!Utils.isNullOrEmpty(liEmpresasSolicReq.getLiEmpresasSolicReqdocprcList())) {

            // The total is the set size, so every child counts once whatever its status.
            qtdRequisitos += liEmpresasSolicReq.getLiEmpresasSolicReqdocprcList().size();

            for (LiEmpresasSolicReqDocprc reqDocPrc : liEmpresasSolicReq.getLiEmpresasSolicReqdocprcList()) {
                // New children get a key in the request's company from the DAO's per-class
                // generator; children that already have one keep it, so saving again does not
                // re-key them.
                if (reqDocPrc.getLiEmpresasSolicReqDocprcPK() == null) {
                    reqDocPrc.setLiEmpresasSolicReqDocprcPK(new LiEmpresasSolicReqDocprcPK(codEmp, solicitacaoRequisitosDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqDocprc.class)));
                }

                // Responses are saved with the child's code, which is why the child's key must be
                // assigned just above.
                if (!Utils.isNullOrEmpty(reqDocPrc.getLiEmpresasSolicReqDocprcresList())) {
                    for (LiEmpresasSolicReqDocprcres reqDocPrcRes : reqDocPrc.getLiEmpresasSolicReqDocprcresList()) {
                        reqDocPrcRes = salvarLiEmpresasSolicReqDocprcres(codEmp, reqDocPrcRes, reqDocPrc.getLiEmpresasSolicReqDocprcPK().getCodSrd());
                    }
                }
                // The child's status is read after its responses are saved, because saving a
                // response may change that status.
                if (reqDocPrc.getStatus() == EmpresasSolicitacaoRequisitoDocprocStatus.ATENDIDO) {
                    qtdRequisitosAtendidos++;
                }
            }
        }

        // Same three steps for document children: key, responses, then counting.
        if (!Utils.isNullOrEmpty(liEmpresasSolicReq.getLiEmpresasSolicReqDocList())) {
            qtdRequisitos += liEmpresasSolicReq.getLiEmpresasSolicReqDocList().size();

            for (LiEmpresasSolicReqDoc reqDoc : liEmpresasSolicReq.getLiEmpresasSolicReqDocList()) {
                if (reqDoc.getLiEmpresasSolicReqDocPK() == null) {
                    reqDoc.setLiEmpresasSolicReqDocPK(new LiEmpresasSolicReqDocPK(codEmp, solicitacaoRequisitosDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqDoc.class)));
                }

                // Copies the template's code into the child's own column only when a template is
                // linked and the column is still empty, so an existing value is never overwritten.
                if (reqDoc.getLiDocumentosTemplate() != null && reqDoc.getCodDotSrd() == null) {
                    reqDoc.setCodDotSrd(reqDoc.getLiDocumentosTemplate().getLiDocumentosTemplatePK().getCodDot());
                }

                // Each document response is saved against this child's code, taken from the key
                // assigned above.
                if (!Utils.isNullOrEmpty(reqDoc.getLiEmpresasSolicReqDocResList())) {
                    for (LiEmpresasSolicReqDocRes reqDocRes : reqDoc.getLiEmpresasSolicReqDocResList()) {
                        reqDocRes = salvarLiEmpresasSolicReqDocRes(codEmp, reqDocRes, reqDoc.getLiEmpresasSolicReqDocPK().getCodSrd());
                    }
                }
                if (reqDoc.getStatus() == EmpresasSolicitacaoRequisitoDocumentoStatus.ATENDIDO) {
                    qtdRequisitosAtendidos++;
                }
            }
        }

        // Same steps for laudo children, whose code comes from getCodSrl rather than getCodSrd.
        if (!Utils.isNullOrEmpty(liEmpresasSolicReq.getLiEmpresasSolicReqLaudoList())) {
            qtdRequisitos += liEmpresasSolicReq.getLiEmpresasSolicReqLaudoList().size();

            for (LiEmpresasSolicReqLaudo reqLaudo : liEmpresasSolicReq.getLiEmpresasSolicReqLaudoList()) {
                if (reqLaudo.getLiEmpresasSolicReqLaudoPK() == null) {
                    reqLaudo.setLiEmpresasSolicReqLaudoPK(new LiEmpresasSolicReqLaudoPK(codEmp, solicitacaoRequisitosDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqLaudo.class)));
                }

                if (!Utils.isNullOrEmpty(reqLaudo.getLiEmpresasSolicReqLaudoResList())) {
                    for (LiEmpresasSolicReqLaudoRes reqLaudoRes : reqLaudo.getLiEmpresasSolicReqLaudoResList()) {
                        reqLaudoRes = salvarLiEmpresasSolicReqLaudoRes(codEmp, reqLaudoRes, reqLaudo.getLiEmpresasSolicReqLaudoPK().getCodSrl());
                    }
                }
                if (reqLaudo.getStatus() == EmpresasSolicitacaoRequisitoLaudoStatus.ATENDIDO) {
                    qtdRequisitosAtendidos++;
                }
            }
        }

        // Requires a non-null request status. The check for not yet ATENDIDO means the bulk update
        // runs only on the first save that completes the request.
        if ((qtdRequisitos == qtdRequisitosAtendidos) && !liEmpresasSolicReq.getStatus().equals(EmpresasSolicitacaoRequisitoStatus.ATENDIDO)) {
            liEmpresasSolicReq.setStatus(EmpresasSolicitacaoRequisitoStatus.ATENDIDO);
            // The bulk update writes the status by request code straight to the database; the
            // merge below then saves the rest of the entity.
            alterarStatusLiEmpresasSolicReq(liEmpresasSolicReq.getStatusEsr(), liEmpresasSolicReq.getLiEmpresasSolicReqPK().getCodEsr());
        }

        // Returns the DAO's merge result, which callers should use in place of the instance they
        // passed in.
        return solicitacaoRequisitosDAO.merge(liEmpresasSolicReq);
    }

    /**
     * Loads the requests of one solicitation through the DAO, without opening a transaction of its
     * own.
     */
    @Override
    public List<LiEmpresasSolicReq> recuperarLiEmpresasSolicReqList(int codEmp, int codSolicitacao) {
        return solicitacaoRequisitosDAO.recuperarSolicRequisitosList(codEmp, codSolicitacao);
    }

    /**
     * Called directly from salvarLiEmpresasSolicReq, so it runs in that caller's transaction.
     * Fills in defaults on a docproc response, saves its file, creates or merges it, and syncs the
     * parent item's status when the two differ. Requires a SeUsuario with a primary key whenever
     * the user code is missing or a new row is created.
     */
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    private LiEmpresasSolicReqDocprcres salvarLiEmpresasSolicReqDocprcres(Integer codEmp, LiEmpresasSolicReqDocprcres liEmpresasSolicReqDocprcres, Integer codSolicReqDocPrc) throws ZalletoException {
        // Links the response to its parent item only when no link is set yet.
        if (liEmpresasSolicReqDocprcres.getCodSrdRdr() == null) {
            liEmpresasSolicReqDocprcres.setCodSrdRdr(codSolicReqDocPrc);
        }

        if (liEmpresasSolicReqDocprcres.getCodUsrRdr() == null) {
            liEmpresasSolicReqDocprcres.setCodUsrRdr(liEmpresasSolicReqDocprcres.getSeUsuario().getSeUsuarioPK().getCodUsr());
        }
        // Null flags are stored as "N"; values already present are kept.
        if (liEmpresasSolicReqDocprcres.getAutenticadoRdr() == null) {
            liEmpresasSolicReqDocprcres.setAutenticadoRdr("N");
        }

        if (liEmpresasSolicReqDocprcres.getOriginalRdr() == null) {
            liEmpresasSolicReqDocprcres.setOriginalRdr("N");
        }

        if (liEmpresasSolicReqDocprcres.getFirmaRdr() == null) {
            liEmpresasSolicReqDocprcres.setFirmaRdr("N");
        }

        // The file is saved first so its key exists to copy into the response's file-code column.
        if (liEmpresasSolicReqDocprcres.getGrArquivos() != null) {
            liEmpresasSolicReqDocprcres.setGrArquivos(ejbArquivo.salvarGrArquivo(codEmp, liEmpresasSolicReqDocprcres.getGrArquivos()));
            liEmpresasSolicReqDocprcres.setCodArqRdr(liEmpresasSolicReqDocprcres.getGrArquivos().getGrArquivosPK().getCodArq());
        }

        // No key means a new row: a fresh key is made for the company and the entity is created;
        // otherwise the existing row is merged.
        if (liEmpresasSolicReqDocprcres.getLiEmpresasSolicReqDocprcresPK() == null) {
            liEmpresasSolicReqDocprcres.setLiEmpresasSolicReqDocprcresPK(new LiEmpresasSolicReqDocprcresPK(codEmp, solicitacaoRequisitosDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqDocprcres.class)));
            // On create the user code is always taken from the SeUsuario, replacing any value set
            // earlier.
            liEmpresasSolicReqDocprcres.setCodUsrRdr(liEmpresasSolicReqDocprcres.getSeUsuario().getSeUsuarioPK().getCodUsr());
            liEmpresasSolicReqDocprcres = solicitacaoRequisitosDAO.create(liEmpresasSolicReqDocprcres);
        } else {
            solicitacaoRequisitosDAO.merge(liEmpresasSolicReqDocprcres);
        }
        // When the response has a status and it differs from the parent item's, the response's raw
        // status is copied to the parent and written by bulk update on the parent's code. The
        // parent's status must be non-null for the comparison.
        if (liEmpresasSolicReqDocprcres.getStatus() != null && !liEmpresasSolicReqDocprcres.getLiEmpresasSolicReqDocprc().getStatus().equals(liEmpresasSolicReqDocprcres.getStatus())) {
            liEmpresasSolicReqDocprcres.getLiEmpresasSolicReqDocprc().setStatusSrd(liEmpresasSolicReqDocprcres.getStatusRdr());
            alterarStatusLiEmpresaSolicReqDocprc(liEmpresasSolicReqDocprcres.getLiEmpresasSolicReqDocprc().getStatusSrd(), codSolicReqDocPrc);
        }
        return liEmpresasSolicReqDocprcres;
    }

    /**
     * Document counterpart of the docproc save: same defaults, file save, create or merge, and
     * status sync, but the user code goes into the Rsr column.
     */
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    private LiEmpresasSolicReqDocRes salvarLiEmpresasSolicReqDocRes(Integer codEmp, LiEmpresasSolicReqDocRes liEmpresasSolicReqDocRes, Integer codSolicReqDoc) throws ZalletoException {
        if (liEmpresasSolicReqDocRes.getCodSrdRdr() == null) {
            liEmpresasSolicReqDocRes.setCodSrdRdr(codSolicReqDoc);
        }

        if (liEmpresasSolicReqDocRes.getCodUsrRsr() == null) {
            liEmpresasSolicReqDocRes.setCodUsrRsr(liEmpresasSolicReqDocRes.getSeUsuario().getSeUsuarioPK().getCodUsr());
        }

        if (liEmpresasSolicReqDocRes.getAutenticadoRdr() == null) {
            liEmpresasSolicReqDocRes.setAutenticadoRdr("N");
        }

        if (liEmpresasSolicReqDocRes.getOriginalRdr() == null) {
            liEmpresasSolicReqDocRes.setOriginalRdr("N");
        }

        if (liEmpresasSolicReqDocRes.getFirmaRdr() == null) {
            liEmpresasSolicReqDocRes.setFirmaRdr("N");
        }

        // With a file it is saved and its code copied; with none the file-code column is cleared,
        // so a response without a file never keeps an old file code.
        if (liEmpresasSolicReqDocRes.getGrArquivos() != null) {
            liEmpresasSolicReqDocRes.setGrArquivos(ejbArquivo.salvarGrArquivo(codEmp, liEmpresasSolicReqDocRes.getGrArquivos()));
            liEmpresasSolicReqDocRes.setCodArqRdr(liEmpresasSolicReqDocRes.getGrArquivos().getGrArquivosPK().getCodArq());
        } else {
            liEmpresasSolicReqDocRes.setCodArqRdr(null);
        }
        // New rows get a company-scoped key and are created; rows that have a key are merged.
        if (liEmpresasSolicReqDocRes.getLiEmpresasSolicReqDocResPK() == null) {
            liEmpresasSolicReqDocRes.setLiEmpresasSolicReqDocResPK(new LiEmpresasSolicReqDocResPK(codEmp, solicitacaoRequisitosDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqDocRes.class)));
            liEmpresasSolicReqDocRes = solicitacaoRequisitosDAO.create(liEmpresasSolicReqDocRes);
        } else {
            solicitacaoRequisitosDAO.merge(liEmpresasSolicReqDocRes);
        }

        // Syncs the parent document item's status with the response's, by bulk update on the
        // parent's code; the parent status must be non-null.
        if (liEmpresasSolicReqDocRes.getStatus() != null && !liEmpresasSolicReqDocRes.getLiEmpresasSolicReqDoc().getStatus().equals(liEmpresasSolicReqDocRes.getStatus())) {
            liEmpresasSolicReqDocRes.getLiEmpresasSolicReqDoc().setStatusSrd(liEmpresasSolicReqDocRes.getStatusRdr());
            alterarStatusLiEmpresaSolicReqDoc(liEmpresasSolicReqDocRes.getLiEmpresasSolicReqDoc().getStatusSrd(), codSolicReqDoc);
        }
        return liEmpresasSolicReqDocRes;
    }

    /**
     * Laudo counterpart of the response save, using Rlr columns. It fills defaults for two flags
     * only, autenticado and original.
     */
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    private LiEmpresasSolicReqLaudoRes salvarLiEmpresasSolicReqLaudoRes(Integer codEmp, LiEmpresasSolicReqLaudoRes liEmpresasSolicReqLaudoRes, Integer codSolicReqLaudo) throws ZalletoException {
        if (liEmpresasSolicReqLaudoRes.getCodSrlRlr() == null) {
            liEmpresasSolicReqLaudoRes.setCodSrlRlr(codSolicReqLaudo);
        }
        if (liEmpresasSolicReqLaudoRes.getCodUsrRlr() == null) {
            liEmpresasSolicReqLaudoRes.setCodUsrRlr(liEmpresasSolicReqLaudoRes.getSeUsuario().getSeUsuarioPK().getCodUsr());
        }

        if (liEmpresasSolicReqLaudoRes.getAutenticadoRlr() == null) {
            liEmpresasSolicReqLaudoRes.setAutenticadoRlr("N");
        }
        if (liEmpresasSolicReqLaudoRes.getOriginalRlr() == null) {
            liEmpresasSolicReqLaudoRes.setOriginalRlr("N");
        }

        if (liEmpresasSolicReqLaudoRes.getGrArquivos() != null) {
            // A file is saved only when it has no key yet; a file already stored is reused as it
            // is, and in both cases its key is copied to the response.
            if (liEmpresasSolicReqLaudoRes.getGrArquivos().getGrArquivosPK() == null) {
                liEmpresasSolicReqLaudoRes.setGrArquivos(ejbArquivo.salvarGrArquivo(codEmp, liEmpresasSolicReqLaudoRes.getGrArquivos()));
            }
            liEmpresasSolicReqLaudoRes.setCodArqRlr(liEmpresasSolicReqLaudoRes.getGrArquivos().getGrArquivosPK().getCodArq());
        }

        // Create with a new company-scoped key, or merge; here the instance returned by merge
        // replaces the local one for the steps that follow.
        if (liEmpresasSolicReqLaudoRes.getLiEmpresasSolicReqLaudoResPK() == null) {
            liEmpresasSolicReqLaudoRes.setLiEmpresasSolicReqLaudoResPK(new LiEmpresasSolicReqLaudoResPK(codEmp, solicitacaoRequisitosDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqLaudoRes.class)));
            liEmpresasSolicReqLaudoRes = solicitacaoRequisitosDAO.create(liEmpresasSolicReqLaudoRes);
        } else {
            liEmpresasSolicReqLaudoRes = solicitacaoRequisitosDAO.merge(liEmpresasSolicReqLaudoRes);
        }

        // Copies the response's raw status to the parent laudo item and writes it by bulk update
        // when the two statuses differ.
        if (liEmpresasSolicReqLaudoRes.getStatus() != null && !liEmpresasSolicReqLaudoRes.getLiEmpresasSolicReqLaudo().getStatus().equals(liEmpresasSolicReqLaudoRes.getStatus())) {
            liEmpresasSolicReqLaudoRes.getLiEmpresasSolicReqLaudo().setStatusSrl(liEmpresasSolicReqLaudoRes.getStatusRlr());
            alterarStatusLiEmpresaSolicReqLaudo(liEmpresasSolicReqLaudoRes.getLiEmpresasSolicReqLaudo().getStatusSrl(), codSolicReqLaudo);

        }
        return liEmpresasSolicReqLaudoRes;
    }

    /**
     * Each status writer runs a JPQL bulk update that sets one status column by entity code,
     * passing each named parameter as a name and value pair. These updates go around the
     * persistence context, so loaded instances keep their old values unless set in memory too, as
     * the callers do.
     */
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    private void alterarStatusLiEmpresasSolicReq(String status, Integer codSolicReq) {
        solicitacaoRequisitosDAO.executeUpdate("update LiEmpresasSolicReq r set r.statusEsr =:status where r.liEmpresasSolicReqPK.codEsr =:codEsr", new Object[][]{{"status", status}, {"codEsr", codSolicReq}});
    }

    /**
     * Writes the docproc item status; called from the docproc response save after the in-memory
     * status is set.
     */
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    private void alterarStatusLiEmpresaSolicReqDocprc(String status, Integer codSolicReqDocPrc) {
        solicitacaoRequisitosDAO.executeUpdate("update LiEmpresasSolicReqDocprc rdp set rdp.statusSrd = :status where rdp.liEmpresasSolicReqDocprcPK.codSrd = :codSrd", new Object[][]{{"status", status}, {"codSrd", codSolicReqDocPrc}});
    }

    /**
     * Writes the laudo item status for the given laudo code.
     */
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    private void alterarStatusLiEmpresaSolicReqLaudo(String status, Integer codSolicReqLaudo) {
        solicitacaoRequisitosDAO.executeUpdate("update LiEmpresasSolicReqLaudo rl set rl.statusSrl = :status where rl.liEmpresasSolicReqLaudoPK.codSrl = :codSrl", new Object[][]{{"status", status}, {"codSrl", codSolicReqLaudo}});
    }

    /**
     * Writes the document item status for the given document code.
     */
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    private void alterarStatusLiEmpresaSolicReqDoc(String status, Integer codSolicReqDoc) {
        solicitacaoRequisitosDAO.executeUpdate("update LiEmpresasSolicReqDoc rd set rd.statusSrd = :status where rd.liEmpresasSolicReqDocPK.codSrd =:codSrd", new Object[][]{{"status", status}, {"codSrd", codSolicReqDoc}});
    }

    /**
     * Deletes the request by its composite key in a transaction; what happens to its children is
     * left to the DAO and the mapping.
     */
    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public void excluirLiEmpresasSolicReq(LiEmpresasSolicReqPK id) throws ZalletoException {
        solicitacaoRequisitosDAO.delete(LiEmpresasSolicReq.class, id);
    }

    /**
     * Prepares a solicitation's existing request list for saving. A request without a key gets one
     * in the solicitation's company and the login "SRVSWEB". Every request gets the solicitation
     * code, and its three child collections are replaced by what the child beans return. The
     * solicitation's own list is returned, changed in place; a null or empty list is returned as
     * it is.
     */
    @Override
    public List<LiEmpresasSolicReq> prepareLiEmpresasSolicReq(LiEmpresasSolic liEmpresasSolic, String usuarioLogado) throws ZalletoException {

        if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicReqList())) {
            for (LiEmpresasSolicReq solicitacaoReq : liEmpresasSolic.getLiEmpresasSolicReqList()) {
                if (solicitacaoReq.getLiEmpresasSolicReqPK() == null) {
                    solicitacaoReq.setLiEmpresasSolicReqPK(new LiEmpresasSolicReqPK(liEmpresasSolic.getLiEmpresasSolicPK().getCodEmpEps(), solicitacaoRequisitosDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReq.class)));
                    solicitacaoReq.setLoginIncEsr("SRVSWEB");
                }
                // Set on every request, new or not, so each one points to this solicitation even
                // if it was copied from another.
                solicitacaoReq.setCodEpsEsr(liEmpresasSolic.getLiEmpresasSolicPK().getCodEps());
                // Each child bean gets the request after its key is set, so the children it
                // prepares can refer to that key.
                solicitacaoReq.setLiEmpresasSolicReqDocList(ejbSolicitacaoReqDoc.prepareLiEmpresasSolicReqDoc(solicitacaoReq, usuarioLogado));
                solicitacaoReq.setLiEmpresasSolicReqdocprcList(ejbSolicitacaoReqDocPrc.prepareLiEmpresasSolicReqDocPrc(solicitacaoReq, usuarioLogado));
                solicitacaoReq.setLiEmpresasSolicReqLaudoList(ejbSolicitacaoReqLaudo.prepareLiEmpresasSolicReqLaudoList(solicitacaoReq, usuarioLogado));
            }
        }
        return liEmpresasSolic.getLiEmpresasSolicReqList();
    }

    /**
     * Adds one new SOLICITADO request to the solicitation for each requirement in
     * liRequisitosList, each with a fresh key and AGUARDANDO children built from the requirement's
     * templates. Unlike makeLiEmpresasSolicReq, keys and code columns are set here at once.
     * usuarioLogado must be non-null because its length is read. An empty requirement list adds
     * nothing.
     */
    @Override
    public List<LiEmpresasSolicReq> prepareLiEmpresasSolicReq(LiEmpresasSolic liEmpresasSolic, List<LiRequisitos> liRequisitosList, Integer codEmp, String usuarioLogado) throws ZalletoException {
        // Creates the list only when it is absent, sized for the incoming requirements, so
        // existing requests stay in place and the new ones are appended.
        if (liEmpresasSolic.getLiEmpresasSolicReqList() == null) {
            liEmpresasSolic.setLiEmpresasSolicReqList(new ArrayList<>(liRequisitosList.size()));
        }

        for (LiRequisitos liRequisitos : liRequisitosList) {
            LiEmpresasSolicReq liEmpresasSolicReq = new LiEmpresasSolicReq();
            // The key is generated before the children are built, because each child copies this
            // request's code into its own column.
            liEmpresasSolicReq.setLiEmpresasSolicReqPK(new LiEmpresasSolicReqPK(codEmp, solicitacaoRequisitosDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReq.class)));
            liEmpresasSolicReq.setLiRequisitos(liRequisitos);
            liEmpresasSolicReq.setCodEpsEsr(liEmpresasSolic.getLiEmpresasSolicPK().getCodEps());
            liEmpresasSolicReq.setLiEmpresasSolic(liEmpresasSolic);
            liEmpresasSolicReq.setCodReqEsr(liRequisitos.getLiRequisitosPK().getCodReq());
            liEmpresasSolicReq.setStatus(EmpresasSolicitacaoRequisitoStatus.SOLICITADO);
            // The request type is looked up from the requirement's own stored type value through
            // AlvaraTipo.get.
            liEmpresasSolicReq.setTipo(AlvaraTipo.get(liRequisitos.getAlvaraTipoReq()));
            liEmpresasSolicReq.setStatusDataEsr(new Date());

            // A login of ten characters or fewer is stored as given; a longer one is replaced by
            // "SRVSWEB". Example: a login of twelve characters is stored as "SRVSWEB". The same
            // rule applies to every child below.
            if (usuarioLogado.length() <= 10) {
                liEmpresasSolicReq.setLoginIncEsr(usuarioLogado);
            } else {
                liEmpresasSolicReq.setLoginIncEsr("SRVSWEB");
            }

            // A child set is created only when a template list has entries and the request has no
            // non-empty set yet.
            if (!Utils.isNullOrEmpty(liRequisitos.getLiRequisitosDocumentoList())) {
                if (Utils.isNullOrEmpty(liEmpresasSolicReq.getLiEmpresasSolicReqDocList())) {
                    liEmpresasSolicReq.setLiEmpresasSolicReqDocList(new HashSet<>());
                }
                // Each document child gets its own fresh key, the template's code, the parent's
                // code and AGUARDANDO status.
                for (LiRequisitosDocumento liRequisitosDocumento : liRequisitos.getLiRequisitosDocumentoList()) {
                    LiEmpresasSolicReqDoc liEmpresasSolicReqDoc = new LiEmpresasSolicReqDoc();
                    liEmpresasSolicReqDoc.setLiEmpresasSolicReqDocPK(new LiEmpresasSolicReqDocPK(codEmp, solicitacaoRequisitosDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqDoc.class)));
                    liEmpresasSolicReqDoc.setCodRdoSrd(liRequisitosDocumento.getLiRequisitosDocumentoPK().getCodRdo());
                    liEmpresasSolicReqDoc.setLiRequisitosDocumento(liRequisitosDocumento);
                    liEmpresasSolicReqDoc.setCodEsrSrd(liEmpresasSolicReq.getLiEmpresasSolicReqPK().getCodEsr());
                    liEmpresasSolicReqDoc.setLiEmpresasSolicReq(liEmpresasSolicReq);
                    liEmpresasSolicReqDoc.setStatus(EmpresasSolicitacaoRequisitoDocumentoStatus.AGUARDANDO);
                    liEmpresasSolicReqDoc.setStatusDataSrd(new Date());

                    if (usuarioLogado.length() <= 10) {
                        liEmpresasSolicReqDoc.setLoginIncSrd(usuarioLogado);
                    } else {
                        liEmpresasSolicReqDoc.setLoginIncSrd("SRVSWEB");
                    }

                    // Skips a child the set already reports as contained, so duplicates by the
                    // entity's equals are not added twice.
                    if (!liEmpresasSolicReq.getLiEmpresasSolicReqDocList().contains(liEmpresasSolicReqDoc)) {
                        liEmpresasSolicReq.getLiEmpresasSolicReqDocList().add(liEmpresasSolicReqDoc);
                    }
                }
            }

            // Docproc children are built the same way, taking the template code from getCodRdp.
            if (!Utils.isNullOrEmpty(liRequisitos.getLiRequisitosDocprocList())) {
                if (Utils.isNullOrEmpty(liEmpresasSolicReq.getLiEmpresasSolicReqdocprcList())) {
                    liEmpresasSolicReq.setLiEmpresasSolicReqdocprcList(new HashSet<>());
                }
                for (LiRequisitosDocproc liRequisitosDocproc : liRequisitos.getLiRequisitosDocprocList()) {
                    LiEmpresasSolicReqDocprc liEmpresasSolicReqDocprc = new LiEmpresasSolicReqDocprc();
                    liEmpresasSolicReqDocprc.setLiEmpresasSolicReqDocprcPK(new LiEmpresasSolicReqDocprcPK(codEmp, solicitacaoRequisitosDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqDocprc.class)));
                    liEmpresasSolicReqDocprc.setCodRdpSrd(liRequisitosDocproc.getLiRequisitosDocprocPK().getCodRdp());
                    liEmpresasSolicReqDocprc.setLiRequisitosDocproc(liRequisitosDocproc);
                    liEmpresasSolicReqDocprc.setCodEsrSrd(liEmpresasSolicReq.getLiEmpresasSolicReqPK().getCodEsr());
                    liEmpresasSolicReqDocprc.setLiEmpresasSolicReq(liEmpresasSolicReq);
                    liEmpresasSolicReqDocprc.setStatus(EmpresasSolicitacaoRequisitoDocprocStatus.AGUARDANDO);
                    liEmpresasSolicReqDocprc.setStatusDataSrd(new Date());
                    if (usuarioLogado.length() <= 10) {
                        liEmpresasSolicReqDocprc.setLoginIncSrd(usuarioLogado);
                    } else {
                        liEmpresasSolicReqDocprc.setLoginIncSrd("SRVSWEB");
                    }
                    if (!liEmpresasSolicReq.getLiEmpresasSolicReqdocprcList().contains(liEmpresasSolicReqDocprc)) {
                        liEmpresasSolicReq.getLiEmpresasSolicReqdocprcList().add(liEmpresasSolicReqDocprc);
                    }
                }
            }

            // Laudo children are built the same way, taking the template code from getCodRla.
            if (!Utils.isNullOrEmpty(liRequisitos.getLiRequisitosLaudoList())) {
                if (Utils.isNullOrEmpty(liEmpresasSolicReq.getLiEmpresasSolicReqLaudoList())) {
                    liEmpresasSolicReq.setLiEmpresasSolicReqLaudoList(new HashSet<>());
                }
                for (LiRequisitosLaudo liRequisitosLaudo : liRequisitos.getLiRequisitosLaudoList()) {
                    LiEmpresasSolicReqLaudo liEmpresasSolicReqLaudo = new LiEmpresasSolicReqLaudo();
                    liEmpresasSolicReqLaudo.setLiEmpresasSolicReqLaudoPK(new LiEmpresasSolicReqLaudoPK(codEmp, solicitacaoRequisitosDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqLaudo.class)));
                    liEmpresasSolicReqLaudo.setCodRlaSrl(liRequisitosLaudo.getLiRequisitosLaudoPK().getCodRla());
                    liEmpresasSolicReqLaudo.setLiRequisitosLaudo(liRequisitosLaudo);
                    liEmpresasSolicReqLaudo.setCodEsrSrl(liEmpresasSolicReq.getLiEmpresasSolicReqPK().getCodEsr());
                    liEmpresasSolicReqLaudo.setLiEmpresasSolicReq(liEmpresasSolicReq);
                    liEmpresasSolicReqLaudo.setStatus(EmpresasSolicitacaoRequisitoLaudoStatus.AGUARDANDO);
                    liEmpresasSolicReqLaudo.setStatusDataSrl(new Date());
                    if (usuarioLogado.length() <= 10) {
                        liEmpresasSolicReqLaudo.setLoginIncSrl(usuarioLogado);
                    } else {
                        liEmpresasSolicReqLaudo.setLoginIncSrl("SRVSWEB");
                    }

                    if (!liEmpresasSolicReq.getLiEmpresasSolicReqLaudoList().contains(liEmpresasSolicReqLaudo)) {
                        liEmpresasSolicReq.getLiEmpresasSolicReqLaudoList().add(liEmpresasSolicReqLaudo);
                    }
                }
            }
            // The request is appended only if the list does not already contain an equal one.
            if (!liEmpresasSolic.getLiEmpresasSolicReqList().contains(liEmpresasSolicReq)) {
                liEmpresasSolic.getLiEmpresasSolicReqList().add(liEmpresasSolicReq);
            }
        }
        // Returns the solicitation's list itself, now holding both the earlier requests and the
        // new ones.
        return liEmpresasSolic.getLiEmpresasSolicReqList();
    }

    /**
     * Returns a new list of copies of the given requests. Each copy has its key cleared, so saving
     * it creates new rows, and its three child collections are cloned by the child beans. The
     * second parameter is replaced by a new list at once, so the caller's list is not filled; a
     * CloneNotSupportedException from clone is passed up.
     */
    @Override
    public List<LiEmpresasSolicReq> clonarLiEmpresasSolicReqList(List<LiEmpresasSolicReq> solicRequisitosOrignal, List<LiEmpresasSolicReq> solicRequisitosCopia) throws CloneNotSupportedException {
        solicRequisitosCopia = new ArrayList<>(solicRequisitosOrignal.size());
        for (LiEmpresasSolicReq orignal : solicRequisitosOrignal) {
            // The child beans receive the copy's own collections, as clone produced them, beside
            // the original's.
            LiEmpresasSolicReq copia = (LiEmpresasSolicReq) orignal.clone();
            copia.setLiEmpresasSolicReqPK(null);
            // Child collections are cloned only when the original has entries; otherwise the copy
            // keeps what clone gave it.
            if (!Utils.isNullOrEmpty(orignal.getLiEmpresasSolicReqDocList())) {
                copia.setLiEmpresasSolicReqDocList(ejbSolicitacaoReqDoc.clonarLiEmpresasSolicReqDocList(orignal.getLiEmpresasSolicReqDocList(), copia.getLiEmpresasSolicReqDocList()));
            }
            if (!Utils.isNullOrEmpty(orignal.getLiEmpresasSolicReqdocprcList())) {
                copia.setLiEmpresasSolicReqdocprcList(ejbSolicitacaoReqDocPrc.clonarLiEmpresasSolicReqDocPrcList(orignal.getLiEmpresasSolicReqdocprcList(), copia.getLiEmpresasSolicReqdocprcList()));
            }
            if (!Utils.isNullOrEmpty(orignal.getLiEmpresasSolicReqLaudoList())) {
                copia.setLiEmpresasSolicReqLaudoList(ejbSolicitacaoReqLaudo.clonarLiEmpresasSolicReqLaudoList(orignal.getLiEmpresasSolicReqLaudoList(), copia.getLiEmpresasSolicReqLaudoList()));
            }

            solicRequisitosCopia.add(copia);

        }
        return solicRequisitosCopia;
    }

    /**
     * Returns true when the count of not-yet-met requests, looked up by the solicitation's company
     * and code, is non-zero; a count of zero gives false.
     */
    @Override
    public boolean verificaPendenciaRequisitosAuditor(LiEmpresasSolicPK soliciPK) {
        return !Utils.isNullOrZero(solicitacaoRequisitosDAO.contarLiEmpresasSolicReqNaoAtendidas(soliciPK.getCodEmpEps(), soliciPK.getCodEps()));
    }

}
