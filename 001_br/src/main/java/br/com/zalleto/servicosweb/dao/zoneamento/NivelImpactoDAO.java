/*
 * Reads one company's impact levels. It gives an unfiltered list and a paged search by acronym,
 * name and description. The search builds its JPQL in one private method that serves both a count
 * query and a page query. Because both calls pass the same arguments, the total and the pages
 * reflect the same filters.
 */
package br.com.zalleto.servicosweb.dao.zoneamento;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpacto;
import br.com.zalleto.util.Utils;

import java.util.List;

public class NivelImpactoDAO extends PersistenceActionsImpl {

    /**
     * Filters by company only, with no ordering.
     */
    public List<LiNivelImpacto> recuperarNiveisImpacto(int codigoEmpresa) {
        StringBuilder sb = new StringBuilder("select n");
        sb.append(" from LiNivelImpacto n ");
        sb.append(" where n.liNivelImpactoPK.codEmpNim = :codEmp ");
        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codigoEmpresa}});
    }

    /**
     * Fills params at fixed positions: 0 company, 1 sigla, 2 nome, 3 descricao. Positions 4 and 5
     * are left unset. Text filters become upper-cased contains patterns, so "baixo" becomes
     * "%BAIXO%", matched against upper(column). In count mode it counts distinct codes and adds no
     * ordering.
     */
    private String getRecuperarLiNivelImpactoListString(
            boolean somenteContar,
            Object[][] params,
            int codEmpNim,
            String nomeNim,
            String siglaNim,
            String descricaoNim) {

        StringBuilder sb = new StringBuilder(" select ");
        if (somenteContar) {
            sb.append(" count(distinct n.liNivelImpactoPK.codNim)");
        } else {
            sb.append(" distinct n");
        }
        sb.append(" from LiNivelImpacto n");
        sb.append(" where n.liNivelImpactoPK.codEmpNim = :codEmpNim");

        params[0] = new Object[]{"codEmpNim", codEmpNim};
        if (!Utils.isNullOrEmpty(siglaNim)) {
            sb.append(" and upper(n.siglaNim) like :siglaNim");
            params[1] = new Object[]{"siglaNim", "%".concat(siglaNim.toUpperCase()).concat("%")};
        }
        if (!Utils.isNullOrEmpty(nomeNim)) {
            sb.append(" and upper(n.nomeNim) like :nomeNim");
            params[2] = new Object[]{"nomeNim", "%".concat(nomeNim.toUpperCase()).concat("%")};
        }
        if (!Utils.isNullOrEmpty(descricaoNim)) {
            sb.append(" and upper(n.descricaoNim) like :descricaoNim");
            params[3] = new Object[]{"descricaoNim", "%".concat(descricaoNim.toUpperCase()).concat("%")};
        }

        if (!somenteContar) {
            sb.append(" order by n.siglaNim");
        }

        return sb.toString();
    }

    public int recuperarLiNivelImpactoListRowCount(
            int codigoEmpresa,
            String nome,
            String sigla,
            String descricao) {

        // Six slots, sized the same as the other zoning DAOs. Only indexes 0 to 3 can be filled
        // here.
        Object[][] params = new Object[6][2];
        final String qry = getRecuperarLiNivelImpactoListString(true, params, codigoEmpresa, nome, sigla, descricao);

        // The count comes back as a Long and is narrowed to int.
        Long toReturn = (Long) getQuerySingleResult(qry, params);
        return toReturn.intValue();
    }

    public List<LiNivelImpacto> recuperarLiNivelImpactoList(
            int codigoEmpresa,
            String nome,
            String sigla,
            String descricao,
            Integer firstResult,
            Integer pageSize) {

        Object[][] params = new Object[6][2];
        final String qry = getRecuperarLiNivelImpactoListString(false, params, codigoEmpresa, nome, sigla, descricao);

        // firstResult and pageSize select the page of the acronym-ordered result.
        return getQueryResultList(qry, params, firstResult, pageSize);
    }

}
