/*
 * Declares the local EJB view through which callers request a cancellation, build the value object
 * that this needs, and carry out the cancellation itself.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.vo.empresas.EnvioEmailVO;
import br.com.zalleto.servicosweb.vo.empresas.SolicitacaoCancelamentoVO;
import br.com.zalleto.util.exception.ZalletoException;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoCancelamentoLocal {

    void solicitarCancelamento(SolicitacaoCancelamentoVO solicitacaoCancelamento, EnvioEmailVO envioEmail) throws ZalletoException;
    /**
     * criarNovo is the only method here that declares no ZalletoException.
     */
    SolicitacaoCancelamentoVO criarNovo(LiEmpresasSolicPK solicPk, String usuarioLogado);
    void cancelar(SolicitacaoCancelamentoVO solicitacaoCancelamento, EnvioEmailVO envioEmail) throws ZalletoException;

}
