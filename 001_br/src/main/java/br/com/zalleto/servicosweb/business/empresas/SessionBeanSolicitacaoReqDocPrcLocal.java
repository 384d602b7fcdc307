/*
 * Local contract for preparing a request's processed-document entries before saving and for
 * copying them with cleared keys. The copy method returns a new set and does not fill the set
 * passed as its second argument.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReq;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprc;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Set;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoReqDocPrcLocal {

    Set<LiEmpresasSolicReqDocprc> prepareLiEmpresasSolicReqDocPrc(LiEmpresasSolicReq liEmpresasSolicReq, String usuarioLogado) throws ZalletoException;

    Set<LiEmpresasSolicReqDocprc> clonarLiEmpresasSolicReqDocPrcList(Set<LiEmpresasSolicReqDocprc> solicReqDocProcOriginalList,
                                                                     Set<LiEmpresasSolicReqDocprc> solicReqDocProcCopiaList) throws CloneNotSupportedException;
}
