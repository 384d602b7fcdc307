/*
 * Declares the local EJB view for copying LiEmpresasSolicAtuacao lists and keying them by company
 * and solicitation codes.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtuacao;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoAtuacaoLocal {

    /**
     * The implementation builds and returns a new list and does not fill the copia argument.
     */
    List<LiEmpresasSolicAtuacao> clonarLiEmpresasSolicAtuacaoList(List<LiEmpresasSolicAtuacao> solicitacaoAtuacoesOriginal, List<LiEmpresasSolicAtuacao> solicitacaoAtuacoesCopia) throws CloneNotSupportedException;
    List<LiEmpresasSolicAtuacao> prepareLiEmpresasSolicAtuacaoList(List<LiEmpresasSolicAtuacao> solicitacaoAtuacoes, int codEmp, int codEps);
}
