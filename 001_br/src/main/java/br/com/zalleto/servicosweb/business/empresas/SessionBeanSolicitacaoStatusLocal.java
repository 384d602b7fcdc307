/*
 * Local EJB contract for LiEmpresasSolicStatus operations. It covers appending a new status entry
 * to a solicitation's list, creating and storing entries in one transaction from either a
 * cancellation VO or a solicitation key, and reading a solicitation's entries or its latest entry
 * matching a given status.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicStatus;
import br.com.zalleto.servicosweb.vo.empresas.SolicitacaoCancelamentoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoStatusLocal {

    /**
     * Changes the solicitation's status list in place and returns it. The added entry has its key
     * but is not yet stored.
     */
    List<LiEmpresasSolicStatus> prepareLiEmpresasSolicStatusListNovo(LiEmpresasSolic liEmpresasSolic, Integer codEmp, String usuarioLogado) throws ZalletoException;

    List<LiEmpresasSolicStatus> recuperarListaConstrutor(LiEmpresasSolicPK solicPK);

    LiEmpresasSolicStatus criarNovoSalvar(SolicitacaoCancelamentoVO solicitacaoCancelamento, EmpresaSolicitacaoStatus status) throws ZalletoException;

    LiEmpresasSolicStatus criarNovoSalvar(LiEmpresasSolicPK solicPK, EmpresaSolicitacaoStatus status, String usuarioLogado) throws ZalletoException;

    LiEmpresasSolicStatus recuperarUltimoPor(LiEmpresasSolicPK solicPK, String status);

}
