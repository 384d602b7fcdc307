/*
 * Copies LiEmpresasSolicAtuacao lists and gives their items keys. clonarLiEmpresasSolicAtuacaoList
 * clones each item and clears its key. prepareLiEmpresasSolicAtuacaoList then keys every item that
 * has no key, so a cloned list can be keyed again under a new company and solicitation.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtuacao;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtuacaoPK;
import br.com.zalleto.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

@Stateless
@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoAtuacao implements SessionBeanSolicitacaoAtuacaoLocal {

    @Override
    public List<LiEmpresasSolicAtuacao> clonarLiEmpresasSolicAtuacaoList(List<LiEmpresasSolicAtuacao> solicitacaoAtuacoesOriginal,
                                                                         List<LiEmpresasSolicAtuacao> solicitacaoAtuacoesCopia
    ) throws CloneNotSupportedException {
        // The copia parameter is replaced by a new list, so the list the caller passed stays
        // untouched and only the returned list holds the clones.
        solicitacaoAtuacoesCopia = new ArrayList<>(solicitacaoAtuacoesOriginal.size());
        for (LiEmpresasSolicAtuacao original : solicitacaoAtuacoesOriginal) {
            LiEmpresasSolicAtuacao copia = (LiEmpresasSolicAtuacao) original.clone();
            // Clearing the key lets prepareLiEmpresasSolicAtuacao assign a fresh one, since it
            // only keys items whose key is null.
            copia.setLiEmpresasSolicAtuacaoPK(null);
            solicitacaoAtuacoesCopia.add(copia);
        }

        return solicitacaoAtuacoesCopia;
    }

    @Override
    public List<LiEmpresasSolicAtuacao> prepareLiEmpresasSolicAtuacaoList(List<LiEmpresasSolicAtuacao> solicitacaoAtuacoes,
                                                                          final int codEmp, final int codEps) {
        if (!Utils.isNullOrEmpty(solicitacaoAtuacoes)) {
            for (LiEmpresasSolicAtuacao solicAtuacao : solicitacaoAtuacoes) {
                if (solicAtuacao != null) {
                    // Reassigning the loop variable leaves the list as it is; the key is set in
                    // place on the same object.
                    solicAtuacao = prepareLiEmpresasSolicAtuacao(solicAtuacao, codEmp, codEps);
                }
            }
        }
        return solicitacaoAtuacoes;
    }

    private LiEmpresasSolicAtuacao prepareLiEmpresasSolicAtuacao(LiEmpresasSolicAtuacao solicAtuacao, final int codEmp, final int codEps) {
        // This needs the item's LiFormaAtuacao and its key to be set. For example, codEmp 1,
        // codEps 20 and an item whose forma atuacao has codAtu 3 get the key (1, 20, 3).
        if (solicAtuacao != null && solicAtuacao.getLiEmpresasSolicAtuacaoPK() == null) {
            solicAtuacao.setLiEmpresasSolicAtuacaoPK(new LiEmpresasSolicAtuacaoPK(codEmp, codEps, solicAtuacao.getLiFormaAtuacao().getLiFormaAtuacaoPK().getCodAtu()));
        }
        return solicAtuacao;
    }
}
