/*
 * Local contract for preparing a request's report entries before saving and for copying them with
 * cleared keys. The copy method returns a new set instead of filling its second argument.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReq;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudo;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Set;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoReqLaudoLocal {

    Set<LiEmpresasSolicReqLaudo> prepareLiEmpresasSolicReqLaudoList(LiEmpresasSolicReq liEmpresasSolicReq, String usuarioLogado) throws ZalletoException;

    Set<LiEmpresasSolicReqLaudo> clonarLiEmpresasSolicReqLaudoList(Set<LiEmpresasSolicReqLaudo> solicReqLaudoOriginalList,
                                                                   Set<LiEmpresasSolicReqLaudo> solicReqLaudoCopiaList) throws CloneNotSupportedException;
}
