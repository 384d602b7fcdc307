/*
 * Runs a paged search over one company's zoning classes, filtered by acronym, name, description
 * and active flag. The count method and the list method both call the same private builder. The
 * builder returns the JPQL text and fills the six-slot params array that the caller allocates. The
 * count gives the total, and the list returns one page ordered by acronym.
 */
package br.com.zalleto.servicosweb.dao.zoneamento;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiClassesZoneamento;
import br.com.zalleto.util.Utils;

import java.util.List;

public class ClassesDAO extends PersistenceActionsImpl {

    /**
     * Each filter has a fixed params index: 0 company, 1 sigla, 2 nome, 3 descricao, 4 ativos.
     * Slot 5 is not written here. Text filters are upper-cased and wrapped in %, so "ab" becomes
     * "%AB%", and compared with upper(column) for a substring match that ignores case.
     */
    private String getRecuperarLiClassesZoneamentoListString(
            boolean somenteContar,
            Object[][] params,
            int codEmpCzt,
            String nomeCzt,
            String siglaCzt,
            String descricaoCzt,
            Character ativos) {

        StringBuilder sb = new StringBuilder(" select ");
        if (somenteContar) {
            sb.append(" count(distinct c.liClassesZoneamentoPK.codCzt)");
        } else {
            sb.append(" distinct c");
        }
        sb.append(" from LiClassesZoneamento c");
        sb.append(" where c.liClassesZoneamentoPK.codEmpCzt = :codEmpCzt");

        params[0] = new Object[]{"codEmpCzt", codEmpCzt};
        if (!Utils.isNullOrEmpty(siglaCzt)) {
            sb.append(" and upper(c.siglaCzt) like :siglaCzt");
            params[1] = new Object[]{"siglaCzt", "%".concat(siglaCzt.toUpperCase()).concat("%")};
        }
        if (!Utils.isNullOrEmpty(nomeCzt)) {
            sb.append(" and upper(c.nomeCzt) like :nomeCzt");
            params[2] = new Object[]{"nomeCzt", "%".concat(nomeCzt.toUpperCase()).concat("%")};
        }
        if (!Utils.isNullOrEmpty(descricaoCzt)) {
            sb.append(" and upper(c.descricaoCzt) like :descricaoCzt");
            params[3] = new Object[]{"descricaoCzt", "%".concat(descricaoCzt.toUpperCase()).concat("%")};
        }
        if (!Utils.isNullOrEmpty(ativos)) {
            sb.append(" and upper(c.ativoCzt) = :ativos");
            // The flag is sent as a one-character string, so 'S' becomes "S", and it is compared
            // by equality, not like.
            params[4] = new Object[]{"ativos", String.valueOf(ativos)};
        }

        if (!somenteContar) {
            sb.append(" order by c.siglaCzt");
        }

        return sb.toString();
    }

    public int recuperarLiClassesZoneamentoListRowCount(
            int codigoEmpresa,
            String nome,
            String sigla,
            String descricao,
            Character ativos) {

        Object[][] params = new Object[6][2];
        // The public methods take nome before sigla and pass them in that same order to the
        // builder's nomeCzt and siglaCzt.
        final String qry = getRecuperarLiClassesZoneamentoListString(true, params, codigoEmpresa, nome, sigla, descricao, ativos);

        // The count covers distinct class codes. It is a Long, narrowed to int.
        Long toReturn = (Long) getQuerySingleResult(qry, params);
        return toReturn.intValue();
    }

    public List<LiClassesZoneamento> recuperarLiClassesZoneamentoList(
            int codigoEmpresa,
            String nome,
            String sigla,
            String descricao,
            Character ativos,
            Integer firstResult,
            Integer pageSize) {

        Object[][] params = new Object[6][2];
        final String qry = getRecuperarLiClassesZoneamentoListString(false, params, codigoEmpresa, nome, sigla, descricao, ativos);

        // firstResult and pageSize select one page of the acronym-ordered result.
        return getQueryResultList(qry, params, firstResult, pageSize);
    }

}
