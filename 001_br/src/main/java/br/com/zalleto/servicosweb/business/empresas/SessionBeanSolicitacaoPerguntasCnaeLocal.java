/*
 * Local EJB contract for CNAE-linked solicitation answers: preparing their keys and login, cloning
 * a list, and loading by company and solicitation codes or by LiEmpresasSolicPK. Cloning declares
 * CloneNotSupportedException, so callers must handle it.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntacnae;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoPerguntasCnaeLocal {

    public List<LiEmpresasSolicPerguntacnae> prepareLiEmpresasSolicPerguntacnae(LiEmpresasSolic liEmpresasSolic, Integer codEmp, String usuarioLogado);

    /**
     * Callers must take the returned list; the second argument cannot be filled in by the call.
     */
    public List<LiEmpresasSolicPerguntacnae> clonarLiEmpresasSolicPerguntaCnaeList(List<LiEmpresasSolicPerguntacnae> solicPerguntasCnaeOriginal, List<LiEmpresasSolicPerguntacnae> solicPerguntasCnaeCopia) throws CloneNotSupportedException;

    public List<LiEmpresasSolicPerguntacnae> recuperarLiEmpresasSolicPerguntaCnaeList(int codEmp, int codSolicitacao);

    public List<LiEmpresasSolicPerguntacnae> recuperarListaConstrutor(LiEmpresasSolicPK solicPK);


}
