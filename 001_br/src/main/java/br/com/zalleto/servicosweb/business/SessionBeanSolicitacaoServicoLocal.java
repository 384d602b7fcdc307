/*
 * Local business view of SessionBeanSolicitacaoServico: build an AgCadss for a module, then save
 * it.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.agua.AgCadss;
import br.com.zalleto.util.exception.ZalletoException;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoServicoLocal {

    public AgCadss gerarNovaSolicitacao(int codigoEmpresa, Modulo modulo, Object cadastro) throws ZalletoException;

    /**
     * Assigns the key and persists.
     */
    public AgCadss salvarSolicitacao(AgCadss agCadss, int codEmpresa, int exercicio) throws ZalletoException;

}
