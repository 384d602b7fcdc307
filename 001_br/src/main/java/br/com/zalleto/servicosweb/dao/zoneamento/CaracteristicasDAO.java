/*
 * Reads the zoning characteristics of one company. It gives a full list and a paged search by
 * description. The count and list variants of the search share one query builder, so the page rows
 * and the total always agree.
 */
package br.com.zalleto.servicosweb.dao.zoneamento;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCaracteristicasZoneamento;
import br.com.zalleto.util.Utils;

import java.util.List;

public class CaracteristicasDAO extends PersistenceActionsImpl {

    /**
     * Filters by company only and sets no ordering.
     */
    public List<LiCaracteristicasZoneamento> recuperarCaracteristicas(int codigoEmpresa) {
        StringBuilder sb = new StringBuilder("select c");
        sb.append(" from LiCaracteristicasZoneamento c");
        sb.append(" where c.liCaracteristicasZoneamentoPK.codEmpCaz = :codEmp");
        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codigoEmpresa}});
    }

    /**
     * Fills params in place: slot 0 holds the company and slot 3 the description. The other slots
     * stay as the caller created them. In count mode it counts distinct codes and skips ordering.
     */
    private String getRecuperarLiCaracteristicasZoneamentoListString(
            boolean somenteContar,
            Object[][] params,
            int codEmpCaz,
            String descricaoCaz) {

        StringBuilder sb = new StringBuilder(" select ");
        if (somenteContar) {
            sb.append(" count(distinct c.liCaracteristicasZoneamentoPK.codCaz)");
        } else {
            sb.append(" distinct c");
        }
        sb.append(" from LiCaracteristicasZoneamento c");
        sb.append(" where c.liCaracteristicasZoneamentoPK.codEmpCaz = :codEmpCaz");

        params[0] = new Object[]{"codEmpCaz", codEmpCaz};
        if (!Utils.isNullOrEmpty(descricaoCaz)) {
            // Both sides are upper-cased, so the match ignores case: "rua" becomes "%RUA%" and
            // matches any description containing those letters in any case.
            sb.append(" and upper(c.descricaoCaz) like :descricaoCaz");
            params[3] = new Object[]{"descricaoCaz", "%".concat(descricaoCaz.toUpperCase()).concat("%")};
        }

        if (!somenteContar) {
            sb.append(" order by c.descricaoCaz");
        }

        return sb.toString();
    }

    public int recuperarLiCaracteristicasZoneamentoListRowCount(
            int codigoEmpresa,
            String descricao) {

        // Six slots, which is enough for index 3, the highest one the builder writes.
        Object[][] params = new Object[6][2];
        final String qry = getRecuperarLiCaracteristicasZoneamentoListString(true, params, codigoEmpresa, descricao);

        // The count comes back as a Long and is narrowed to int.
        Long toReturn = (Long) getQuerySingleResult(qry, params);
        return toReturn.intValue();
    }

    public List<LiCaracteristicasZoneamento> recuperarLiCaracteristicasZoneamentoList(
            int codigoEmpresa,
            String descricao,
            Integer firstResult,
            Integer pageSize) {

        Object[][] params = new Object[6][2];
        final String qry = getRecuperarLiCaracteristicasZoneamentoListString(false, params, codigoEmpresa, descricao);

        // firstResult and pageSize pick one page of the result ordered by description.
        return getQueryResultList(qry, params, firstResult, pageSize);
    }

}
