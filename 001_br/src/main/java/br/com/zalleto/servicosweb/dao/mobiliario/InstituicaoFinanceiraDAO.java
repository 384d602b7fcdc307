/*
 * Looks up financial-institution title records (LiTituloinstfinanceira) for one company code. It
 * can return a filtered page ordered by description, a count under the same filters, or one record
 * by its composite key. The list and count methods share one private builder that emits either a
 * select or a count JPQL string with identical where clauses, so a page and its total match the
 * same rows.
 */
package br.com.zalleto.servicosweb.dao.mobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTituloinstfinanceira;

import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.Query;

public class InstituicaoFinanceiraDAO extends PersistenceActionsImpl {

    public List<LiTituloinstfinanceira> recuperarInstituicaoFinanceiraPorParametros(int codigoEmpresa, String codTif, String descricaoTif, int firstResult, int maxResult) {
        Query q = recuperarInstituicaoFinanceira(codigoEmpresa, codTif, descricaoTif, false);
        // Zero or a negative offset leaves the query starting at its first row.
        if (firstResult > 0) {
            q.setFirstResult(firstResult);
        }
        // A limit of zero or less sets no row cap, so the whole filtered set is returned.
        if (maxResult > 0) {
            q.setMaxResults(maxResult);
        }
        return getQueryResultList(q);
    }

    public int recuperarInstituicaoFinanceiraRowCount(int codigoEmpresa, String codTif, String descricaoTif) {
        // The count query yields a Long, which is narrowed to int here.
        return ((Long) getQuerySingleResult(recuperarInstituicaoFinanceira(codigoEmpresa, codTif, descricaoTif, true))).intValue();
    }

    private Query recuperarInstituicaoFinanceira(int codigoEmpresa, String codTif, String descricaoTif, boolean isCount) {
        StringBuilder sb;
        if (isCount) {
            sb = new StringBuilder("select count(i.liTituloinstfinanceiraPK.codTif) from LiTituloinstfinanceira i");
        } else {
            sb = new StringBuilder("select i from LiTituloinstfinanceira i");
        }
        sb.append(" where i.liTituloinstfinanceiraPK.codEmpTif= :codEmp");
        // Null and empty codTif both mean no code filter; the same test guards setParameter below,
        // so every appended placeholder gets bound and no absent one is set.
        if (codTif != null && !"".equals(codTif)) {
            sb.append(" and i.liTituloinstfinanceiraPK.codTif = :codTif");
        }
        if (descricaoTif != null && !"".equals(descricaoTif)) {
            sb.append(" and upper(i.descricaoTif) like :descricaoTif");
        }
        // Ordering is skipped for the count, which returns a single row.
        if (!isCount) {
            sb.append(" order by i.descricaoTif asc");
        }
        Query q = createQuery(sb.toString());
        q.setParameter("codEmp", codigoEmpresa);
        if (codTif != null && !"".equals(codTif)) {
            q.setParameter("codTif", codTif);
        }
        if (descricaoTif != null && !"".equals(descricaoTif)) {
            // Wraps and uppercases the text, e.g. "banco" becomes "%BANCO%", matched against
            // upper(descricaoTif) as a case-insensitive substring.
            q.setParameter("descricaoTif", "%".concat(descricaoTif).toUpperCase().concat("%"));
        }
        return q;
    }

    public LiTituloinstfinanceira recuperarInstituicaoFinanceiraPorId(int codEmp, String codTif) {
        StringBuilder sb = new StringBuilder("select i from LiTituloinstfinanceira i");
        sb.append(" where i.liTituloinstfinanceiraPK.codEmpTif = :codEmp");
        sb.append(" and i.liTituloinstfinanceiraPK.codTif = :codTif");
        try {
            return (LiTituloinstfinanceira) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codTif", codTif}});
        } catch (NoResultException e) {
            return null;
        }
    }
}
