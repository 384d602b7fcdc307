/*
 * Records notification history (LiHisEmpresasSolic) for company solicitations and searches it.
 * criarNovoHistorico builds an unsaved entry from a solicitation, and salvar assigns that entry a
 * new key and inserts it through EmpresasDao. The list overload chains the two steps for every
 * solicitation inside one REQUIRED transaction. Searches go to HistoricoNotificacaoDAO with a page
 * window and a matching row count.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.EmpresasDao;
import br.com.zalleto.servicosweb.dao.empresa.HistoricoNotificacaoDAO;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiHisEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiHisEmpresasSolicPK;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanHistoricoNotificacao implements SessionBeanHistoricoNotificacaoLocal {

    @Inject
    EmpresasDao empresasDAO;
    @Inject
    HistoricoNotificacaoDAO historicoNotificacaoDAO;

    @Override
    public LiHisEmpresasSolic criarNovoHistorico(LiEmpresasSolic solicitacao, String email, String mensagem) {
        LiHisEmpresasSolic historico = new LiHisEmpresasSolic();
        historico.setCodEpsHes(solicitacao.getLiEmpresasSolicPK().getCodEps());
        historico.setCodUsrHes(solicitacao.getCodUsrEps());
        // An email that Utils.isNullOrEmpty reports as empty falls back to the solicitation's
        // requester email, trimmed and lower-cased, so " AbC " becomes "abc". A null requester
        // email then throws NullPointerException.
        historico.setEmailHes(!Utils.isNullOrEmpty(email) ? email : solicitacao.getRequerenteEmailEps().trim().toLowerCase());
        historico.setMensagemHes(mensagem);
        return historico;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public List<LiHisEmpresasSolic> salvar(int codEmp, List<LiEmpresasSolic> solicitacoes, String mensagem, String usuarioLogado) throws ZalletoException {
        if (solicitacoes != null) {
            // A null list returns null, while an empty list returns an empty list.
            List<LiHisEmpresasSolic> historicos = new ArrayList<>(solicitacoes.size());
            for (LiEmpresasSolic solicitacao : solicitacoes) {
                // Passing null for the email forces the requester-email fallback for every entry.
                LiHisEmpresasSolic historico = criarNovoHistorico(solicitacao, null, mensagem);
                // A plain self-call gets no container interception, so it runs in the transaction
                // that is already open for this method.
                salvar(codEmp, historico, usuarioLogado);
                historicos.add(historico);
            }
            return historicos;
        }
        return null;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiHisEmpresasSolic salvar(int codEmp, LiHisEmpresasSolic historico, String usuarioLogado) throws ZalletoException {
        // Only entries without a key are inserted and stamped with the login; an entry that
        // already has a key is not updated, and null is returned.
        if (historico.getLiHisEmpresasSolicPK() == null) {
            historico.setLiHisEmpresasSolicPK(new LiHisEmpresasSolicPK(codEmp, empresasDAO.getNovaChaveTabelaAsInteger(LiHisEmpresasSolic.class)));
            historico.setLoginIncHes(usuarioLogado);
            return empresasDAO.create(historico);
        }
        return null;
    }

    @Override
    public List<LiHisEmpresasSolic> recuperarPor(int codEmp, Integer codUsuario, Integer codSolicitacao, Date dataInicio, Date dataFim, String emailDestino, int first, int pageSize) {
        return historicoNotificacaoDAO.recuperarPor(codEmp, codUsuario, codSolicitacao, dataInicio, dataFim, emailDestino, first, pageSize);
    }

    @Override
    public int recuperarPorRowCount(int codEmp, Integer codUsuario, Integer codSolicitacao, Date dataInicio, Date dataFim, String emailDestino) {
        return historicoNotificacaoDAO.recuperarPorRowCount(codEmp, codUsuario, codSolicitacao, dataInicio, dataFim, emailDestino);
    }

}
