/*
 * Computes updated amounts for one CarneArrecadacaoParcelaVO as of a given date. It runs the
 * database routine PRC_ATUALIZACAO as a native query and wraps its one result row in a ValoresVO,
 * and the bean keeps no state besides the injected EntityManager.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.ValoresVO;
import br.com.zalleto.util.Utils;

import java.util.Date;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * NOT_SUPPORTED makes the container suspend any caller transaction, so the query runs with no
 * container transaction.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanAtualizacao {

    @PersistenceContext(unitName = "Servicos_Web")
    private EntityManager em;

    public ValoresVO calcularMultaJurosCorrecao(final CarneArrecadacaoParcelaVO parcelaVO,
            final Date dataVencimento) {

        // Each :name placeholder must match a setParameter call below by name, and because the
        // routine is read in a FROM clause it has to return rows.
        final StringBuilder sb = new StringBuilder("SELECT * FROM PRC_ATUALIZACAO");
        sb.append("(:empresa");
        sb.append(",:receita");
        sb.append(",:modulo");
        sb.append(",:dtVencimento");
        sb.append(",:dtPagamento");
        sb.append(",:dtCorrecao");
        sb.append(",:indice");
        sb.append(",:valor");
        sb.append(",:cotacao");
        sb.append(",:ajuizado");
        sb.append(",:ativa");
        sb.append(",:notificado");
        sb.append(",:protestado");
        sb.append(",:dtInscricao");
        sb.append(",:dtParcelamento)");

        // Empresa is fixed at 1 and the payment and correction dates both come from
        // dataVencimento. A null cotacao becomes 0.0, the four flags are always 'N' and the two
        // trailing dates are always null.
        final Query q = em.createNativeQuery(sb.toString())
                .setParameter("empresa", 1)
                .setParameter("receita", parcelaVO.getCodigoReceitaPrincipal())
                .setParameter("modulo", parcelaVO.getCodigoModuloReceitaPrincipal())
                .setParameter("dtVencimento", parcelaVO.getDataVencimento())
                .setParameter("dtPagamento", new java.sql.Date(Utils.getData(dataVencimento).getTime()))
                .setParameter("dtCorrecao", new java.sql.Date(Utils.getData(dataVencimento).getTime()))
                .setParameter("indice", parcelaVO.getCodigoIndice())
                .setParameter("valor", parcelaVO.getValorOriginal())
                .setParameter("cotacao", parcelaVO.getCotacaoParcela() != null ? parcelaVO.getCotacaoParcela().doubleValue() : 0.0)
                .setParameter("ajuizado", 'N')
                .setParameter("ativa", 'N')
                .setParameter("notificado", 'N')
                .setParameter("protestado", 'N')
                .setParameter("dtInscricao", null)
                .setParameter("dtParcelamento", null);

        // getSingleResult throws unless exactly one row comes back, the row must have several
        // columns to arrive as Object[], and a null valorOriginal fails at doubleValue.
        return new ValoresVO((Object[]) q.getSingleResult(), parcelaVO.getValorOriginal().doubleValue());
    }
}
