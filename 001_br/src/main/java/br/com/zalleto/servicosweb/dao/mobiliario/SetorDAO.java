/*
 * Looks up sector records (LiSetor) for one company code. It can return a page filtered by sector
 * code and by text in liResponsaStr, a count under the same filters, or one record by company,
 * sector code and exercicio. List and count share one private builder, so both apply identical
 * where clauses, and the list is ordered by exercicioStr, newest first.
 */
package br.com.zalleto.servicosweb.dao.mobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSetor;

import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.Query;

public class SetorDAO extends PersistenceActionsImpl {

    public List<LiSetor> recuperarSetorPorParametros(int codigoEmpresa, int codStr, String nome, int firstResult, int maxResult) {
        // The nome argument is the text the builder matches against liResponsaStr.
        Query q = recuperarSetor(codigoEmpresa, codStr, nome, false);
        // Offset and limit are applied only when positive; otherwise the query keeps its defaults.
        if (firstResult > 0) {
            q.setFirstResult(firstResult);
        }
        if (maxResult > 0) {
            q.setMaxResults(maxResult);
        }
        return getQueryResultList(q);
    }

    public int recuperarSetorRowCount(int codigoEmpresa, int codStr, String responsavel) {
        return ((Long) getQuerySingleResult(recuperarSetor(codigoEmpresa, codStr, responsavel, true))).intValue();
    }

    private Query recuperarSetor(int codigoEmpresa, int codStr, String responsavel, boolean isCount) {
        StringBuilder sb;
        if (isCount) {
            sb = new StringBuilder("select count(b.liSetorPK.codStr) from LiSetor b");
        } else {
            sb = new StringBuilder("select b from LiSetor b");
        }
        sb.append(" where b.liSetorPK.codEmpStr= :codEmp");
        // A codStr of zero means no sector filter, so zero cannot be searched as a sector code;
        // the same test guards the binding below.
        if (codStr != 0) {
            sb.append(" and b.liSetorPK.codStr = :codStr");
        }
        if (responsavel != null && !"".equals(responsavel)) {
            sb.append(" and upper(b.liResponsaStr) like :responsavel");
        }
        // The count query returns one row, so it gets no ordering.
        if (!isCount) {
            sb.append(" order by b.liSetorPK.exercicioStr desc");
        }

        Query q = createQuery(sb.toString());
        q.setParameter("codEmp", codigoEmpresa);
        if (codStr != 0) {
            q.setParameter("codStr", codStr);
        }
        if (responsavel != null && !"".equals(responsavel)) {
            // For example, "silva" becomes "%SILVA%", a case-insensitive substring match on
            // upper(liResponsaStr).
            q.setParameter("responsavel", "%".concat(responsavel).toUpperCase().concat("%"));
        }
        return q;
    }

    public LiSetor recuperarSetorPorId(int codEmp, int codStr, int exercicio) {
        StringBuilder sb = new StringBuilder("select s from LiSetor s");
        sb.append(" where s.liSetorPK.codEmpStr = :codEmp");
        sb.append(" and s.liSetorPK.codStr = :codStr");
        sb.append(" and s.liSetorPK.exercicioStr = :exercicioStr");
        try {
            return (LiSetor) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codStr", codStr}, {"exercicioStr", exercicio}});
        } catch (NoResultException e) {
            return null;
        }
    }

}
