/*
 * Local EJB view of the notification-history service: building an unsaved entry, saving one entry
 * or one per solicitation, and a paged search with a matching row count. The search filters by
 * company, user, solicitation, date range and destination email.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiHisEmpresasSolic;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanHistoricoNotificacaoLocal {

    LiHisEmpresasSolic criarNovoHistorico(LiEmpresasSolic solicitacao, String email, String mensagem);

    List<LiHisEmpresasSolic> salvar(int codEmp, List<LiEmpresasSolic> solicitacoes, String mensagem, String usuarioLogado) throws ZalletoException;

    /**
     * Returns null, and saves nothing, when the entry already has a key.
     */
    LiHisEmpresasSolic salvar(int codEmp, LiHisEmpresasSolic historico, String usuarioLogado) throws ZalletoException;

    List<LiHisEmpresasSolic> recuperarPor(int codEmp, Integer codUsuario, Integer codSolicitacao, Date dataInicio, Date dataFim, String emailDestino, int first, int pageSize);

    int recuperarPorRowCount(int codEmp, Integer codUsuario, Integer codSolicitacao, Date dataInicio, Date dataFim, String emailDestino);

}
