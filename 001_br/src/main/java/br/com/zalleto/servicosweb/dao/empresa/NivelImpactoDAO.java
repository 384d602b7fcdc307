/*
 * Searches LiNivelImpacto rows by optional sigla, name and description substrings, returns a paged
 * list with a matching count, and can also list every row. One private builder writes both the
 * list query and the count query and fills a three-row parameter array made by the caller. Because
 * both queries come from the same builder and filters, the count stays consistent with the paged
 * list.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpacto;
import br.com.zalleto.util.Utils;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class NivelImpactoDAO extends PersistenceActionsImpl {

    /**
     * params must have at least three rows. Rows 0, 1 and 2 are set only when the matching filter
     * is non-empty, so an absent filter adds neither a clause nor a binding. For example, siglaNim
     * "ab" gives the pattern "%AB%", matched against UPPER(siglaNim) as a case-insensitive
     * contains.
     */
    private String getRecuperarLiNivelImpactoString(boolean somenteContar, Object[][] params, String siglaNim, String nomeNim, String descricaoNim) {
        StringBuilder sb = new StringBuilder(" select ");
        if (somenteContar) {
            sb.append(" count(l.liNivelImpactoPK.codNim) ");
        } else {
            sb.append(" l ");
        }
        sb.append(" from LiNivelImpacto l ");
        // This always-true check on the key lets every optional filter begin with "and".
        sb.append(" where l.liNivelImpactoPK.codNim is not null");
        if (!Utils.isNullOrEmpty(siglaNim)) {
            sb.append(" and   UPPER(l.siglaNim) like :siglaNim ");
            params[0] = new Object[]{"siglaNim", "%".concat(siglaNim.toUpperCase()).concat("%")};
        }
        if (!Utils.isNullOrEmpty(nomeNim)) {
            sb.append(" and   UPPER(l.nomeNim) like :nomeNim ");
            params[1] = new Object[]{"nomeNim", "%".concat(nomeNim.toUpperCase()).concat("%")};
        }
        if (!Utils.isNullOrEmpty(descricaoNim)) {
            sb.append(" and   UPPER(l.descricaoNim) like :descricaoNim ");
            params[2] = new Object[]{"descricaoNim", "%".concat(descricaoNim.toUpperCase()).concat("%")};
        }
        // Ordering is kept off the count query, whose single aggregate row needs none.
        if (!somenteContar) {
            sb.append(" order by l.siglaNim ");
        }
        return sb.toString();
    }

    public List<LiNivelImpacto> recuperarLiNivelImpactoList(final String sigla, final String nome, final String descricao, final int firstResult, final int pageSize) {
        Object[][] params = new Object[3][2];
        String qry = this.getRecuperarLiNivelImpactoString(false, params, sigla, nome, descricao);

        return this.getQueryResultList(qry, params, firstResult, pageSize);
    }

    public int recuperarLiNivelImpactoListRowCount(final String sigla, final String nome, final String descricao) {
        Object[][] params = new Object[3][2];
        String qry = this.getRecuperarLiNivelImpactoString(true, params, sigla, nome, descricao);
        Long toReturn = (Long) this.getQuerySingleResult(qry, params);

        return toReturn.intValue();
    }

    public List<LiNivelImpacto> recuperarLiNivelImpactoListTodos() {
        return this.getQueryResultList("select l from LiNivelImpacto l order by l.siglaNim");
    }
}
