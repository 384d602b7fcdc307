/*
 * Local EJB contract for preparing a requirement's document set (keys, login, links) and for
 * cloning such a set. Preparation may throw ZalletoException, cloning CloneNotSupportedException.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReq;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDoc;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Set;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoReqDocLocal {

    public Set<LiEmpresasSolicReqDoc> prepareLiEmpresasSolicReqDoc(LiEmpresasSolicReq liEmpresasSolicReq, String usuarioLogado) throws ZalletoException;

    public Set<LiEmpresasSolicReqDoc> clonarLiEmpresasSolicReqDocList(Set<LiEmpresasSolicReqDoc> solicReqDocumentosOriginal, Set<LiEmpresasSolicReqDoc> solicReqDocumentosCopia) throws CloneNotSupportedException;
}
