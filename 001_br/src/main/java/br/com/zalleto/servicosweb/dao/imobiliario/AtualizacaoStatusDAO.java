/*
 * Pages through IpCadIptuAtualizaStatus entries and counts them, with optional filters on status,
 * property code and protocol number. recuperarListaQueryPor writes the JPQL and fills the caller's
 * four-row parameter array. Each public method allocates its own array and calls that builder, so
 * the list and its count use the same conditions.
 */
package br.com.zalleto.servicosweb.dao.imobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtualizaStatus;
import br.com.zalleto.util.Utils;

import java.util.List;

public class AtualizacaoStatusDAO extends PersistenceActionsImpl {

    /**
     * Parameter slots are 0 codEmp, 1 status, 2 codImovel and 3 protocolo; a filter that is null
     * or empty adds no condition and leaves its slot untouched. The inner joins drop entries that
     * have no protocol or property row.
     */
    public String recuperarListaQueryPor(boolean somenteContar, Object[][] params, int codEmp, String status, String codImovel, String protocolo) {
        final StringBuilder sb = new StringBuilder(" SELECT ");
        if (somenteContar) {
            sb.append(" COUNT(ias.ipCadIptuAtualizaStatusPK.codEmpIas) ");
        } else {
            sb.append(" ias ");
        }
        sb.append(" FROM IpCadIptuAtualizaStatus ias ")
                .append(" INNER JOIN ias.sePprotocolo prt ")
                .append(" INNER JOIN ias.ipCadIptuAndroid ipt ")
                .append(" WHERE ias.ipCadIptuAtualizaStatusPK.codEmpIas = :codEmp ");
        params[0] = new Object[]{"codEmp", codEmp};
        if (!Utils.isNullOrEmpty(status)) {
            sb.append(" AND ias.statusIas = :status ");
            params[1] = new Object[]{"status", status};
        }
        if (!Utils.isNullOrEmpty(codImovel)) {
            sb.append(" AND ipt.codIpt = :codImovel ");
            params[2] = new Object[]{"codImovel", codImovel};
        }
        if (!Utils.isNullOrEmpty(protocolo)) {
            sb.append(" AND prt.protocoloPrt = :protocolo ");
            params[3] = new Object[]{"protocolo", protocolo};
        }
        // The ordering is added only for the entity list, since the count query returns a single
        // aggregate. It sorts by protocol code, then by inclusion date.
        if (!somenteContar){
            sb.append(" ORDER BY ias.codigoPrtIas, ias.dtaIncIas ");
        }
        return sb.toString();
    }

    public List<IpCadIptuAtualizaStatus> recuperarListaPor(int codEmp, String status, String codImovel, String protocolo, int first, int pageSize) {
        final Object[][] params = new Object[4][2];
        final String sql = recuperarListaQueryPor(Boolean.FALSE, params, codEmp, status, codImovel, protocolo);
        return getQueryResultList(sql, params, first, pageSize);
    }

    public int recuperarListaRowCountPor(int codEmp, String status, String codImovel, String protocolo) {
        final Object[][] params = new Object[4][2];
        final String sb = recuperarListaQueryPor(Boolean.TRUE, params, codEmp, status, codImovel, protocolo);
        final Long toReturn = (Long) getQueryFirstResult(sb, params);
        return toReturn != null ? toReturn.intValue() : 0;
    }
}
