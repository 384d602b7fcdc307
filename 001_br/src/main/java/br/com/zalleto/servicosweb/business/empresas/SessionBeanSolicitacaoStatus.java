/*
 * Creates and stores LiEmpresasSolicStatus entries that record a status change of a
 * LiEmpresasSolic. Two paths exist. prepareLiEmpresasSolicStatusListNovo appends an unsaved entry,
 * keyed at once, to the solicitation's own list, so it is saved together with the solicitation.
 * criarNovoSalvar builds an entry through criarNovo and stores it right away through salvar.
 * salvar decides between create and merge by whether a PK is present; reads delegate to
 * SolicitacaoStatusDAO.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoStatusDAO;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicStatusPK;
import br.com.zalleto.servicosweb.vo.empresas.SolicitacaoCancelamentoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Methods run without a container transaction unless they are marked REQUIRED, as both
 * criarNovoSalvar variants and salvar are.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoStatus implements SessionBeanSolicitacaoStatusLocal {

    @Inject
    private SolicitacaoStatusDAO solicStatusDAO;

    /**
     * Mutates liEmpresasSolic by adding one entry that copies its current status, then returns
     * that same list.
     */
    @Override
    public List<LiEmpresasSolicStatus> prepareLiEmpresasSolicStatusListNovo(LiEmpresasSolic liEmpresasSolic, Integer codEmp, String usuarioLogado) throws ZalletoException {
        if (liEmpresasSolic.getLiEmpresasSolicStatusList() == null) {
            liEmpresasSolic.setLiEmpresasSolicStatusList(new ArrayList<LiEmpresasSolicStatus>());
        }
        if (liEmpresasSolic.getLiEmpresasSolicStatusList() == null) {
            liEmpresasSolic.setLiEmpresasSolicStatusList(new ArrayList<LiEmpresasSolicStatus>());
        }
        liEmpresasSolic.getLiEmpresasSolicStatusList().add(makeNewLiEmpresasSolicStatus(liEmpresasSolic, usuarioLogado));
        return liEmpresasSolic.getLiEmpresasSolicStatusList();
    }

    /**
     * Takes the key from the DAO at build time, so the entry is already keyed before it is saved.
     */
    private LiEmpresasSolicStatus makeNewLiEmpresasSolicStatus(LiEmpresasSolic liEmpresasSolic, String usuarioLogado) throws ZalletoException {
        LiEmpresasSolicStatus solicitacaoStatus = new LiEmpresasSolicStatus();
        solicitacaoStatus.setLiEmpresasSolicStatusPK(new LiEmpresasSolicStatusPK(liEmpresasSolic.getLiEmpresasSolicPK().getCodEmpEps(), solicStatusDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicStatus.class)));
        solicitacaoStatus.setCodEpsEss(liEmpresasSolic.getLiEmpresasSolicPK().getCodEps());
        solicitacaoStatus.setLiEmpresasSolic(liEmpresasSolic);
        solicitacaoStatus.setStatus(liEmpresasSolic.getStatus());
        // Logins longer than 10 characters, or null, fall back to "SRVSWEB". For example,
        // "usuario123" (10 characters) is kept, while "usuario1234" (11 characters) is replaced.
        if (usuarioLogado != null && usuarioLogado.length() <= 10) {
            solicitacaoStatus.setLoginIncEss(usuarioLogado);
        } else {
            solicitacaoStatus.setLoginIncEss("SRVSWEB");
        }
        solicitacaoStatus.setDataEss(new Date());
        return solicitacaoStatus;
    }

    @Override
    public List<LiEmpresasSolicStatus> recuperarListaConstrutor(LiEmpresasSolicPK solicPK) {

        return solicStatusDAO.recuperarListaConstrutor(solicPK);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiEmpresasSolicStatus criarNovoSalvar(SolicitacaoCancelamentoVO solicitacaoCancelamento, EmpresaSolicitacaoStatus status) throws ZalletoException {
        LiEmpresasSolicStatus solicStatus = criarNovo(solicitacaoCancelamento, status);
        return salvar(solicitacaoCancelamento.getCodEmp(), solicStatus, solicitacaoCancelamento.getLogin());
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiEmpresasSolicStatus criarNovoSalvar(LiEmpresasSolicPK solicPK, EmpresaSolicitacaoStatus status, String usuarioLogado) throws ZalletoException {
        // criarNovo never sets a PK, so salvar always takes its create branch here. The company
        // code enters only through the new PK.
        LiEmpresasSolicStatus solicStatus = criarNovo(solicPK, status);
        return salvar(solicPK.getCodEmpEps(), solicStatus, usuarioLogado);
    }

    /**
     * Sets only the solicitation code, the timestamp and the status. No PK, login or
     * LiEmpresasSolic reference is set here.
     */
    public LiEmpresasSolicStatus criarNovo(LiEmpresasSolicPK solicPK, EmpresaSolicitacaoStatus status) {
        LiEmpresasSolicStatus solicStatus = new LiEmpresasSolicStatus();
        solicStatus.setCodEpsEss(solicPK.getCodEps());
        solicStatus.setDataEss(new Date());
        solicStatus.setStatus(status);
        return solicStatus;
    }

    /**
     * Adds the cancellation reason on top of the PK-based variant.
     */
    public LiEmpresasSolicStatus criarNovo(SolicitacaoCancelamentoVO solicitacaoCancelamento, EmpresaSolicitacaoStatus status) {
        LiEmpresasSolicStatus solicStatus = criarNovo(new LiEmpresasSolicPK(solicitacaoCancelamento.getCodEmp(), solicitacaoCancelamento.getCodSolicitacao()), status);
        solicStatus.setMotivoEss(solicitacaoCancelamento.getMotivoAtual());
        return solicStatus;
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiEmpresasSolicStatus salvar(int codEmp, LiEmpresasSolicStatus solicStatus, String usuarioLogado) throws ZalletoException {
        if (solicStatus.getLiEmpresasSolicStatusPK() == null) {
            solicStatus.setLiEmpresasSolicStatusPK(new LiEmpresasSolicStatusPK(codEmp, solicStatusDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicStatus.class)));
            solicStatus.setLoginIncEss(usuarioLogado);
            return solicStatusDAO.create(solicStatus);
        } else {
            solicStatus.setLoginAltEss(usuarioLogado);
            return solicStatusDAO.merge(solicStatus);
        }
    }

    @Override
    public LiEmpresasSolicStatus recuperarUltimoPor(LiEmpresasSolicPK solicPK, String status) {
        return solicStatusDAO.recuperarUltimoPor(solicPK, status);
    }

}
