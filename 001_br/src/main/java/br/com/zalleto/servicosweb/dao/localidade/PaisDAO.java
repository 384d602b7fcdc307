/*
 * Searches GrBacen country rows by a case-insensitive name fragment, both for paged lists and for
 * their count. Both public methods share the query built by queryRecuperarPor and the one-row
 * parameter array it fills.
 */
package br.com.zalleto.servicosweb.dao.localidade;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.geral.GrBacen;
import br.com.zalleto.util.Utils;

import java.util.List;

public class PaisDAO extends PersistenceActionsImpl {

    /**
     * Sets params[0] as a side effect, so the array needs at least one row; nome "bra" binds
     * "%BRA%". A null or empty nome adds no WHERE clause and leaves params[0] as passed.
     */
    public String queryRecuperarPor(boolean somenteContar, Object[][] params, String nome) {
        final StringBuilder sb = new StringBuilder(" SELECT ");
        if (somenteContar) {
            sb.append(" COUNT(bce.codBce) ");
        } else {
            sb.append(" bce ");
        }

        sb.append(" FROM GrBacen bce ");

        if (!Utils.isNullOrEmpty(nome)) {
            sb.append(" WHERE UPPER(bce.nomepaisBce) like :nome ");
            params[0] = new Object[]{"nome", "%".concat(nome.toUpperCase()).concat("%")};
        }
        return sb.toString();
    }

    public int rowCountrecuperarPor(String nome) {
        Object[][] params = new Object[1][2];
        final String sb = queryRecuperarPor(Boolean.TRUE, params, nome);

        final Long toReturn = (Long) getQueryFirstResult(sb, params);

        // A null count is reported as 0.
        return (toReturn != null ? toReturn.intValue() : 0);
    }

    public List<GrBacen> recuperarPor(String nome, int first, int pageSize) {
        Object[][] params = new Object[1][2];
        final String sql = queryRecuperarPor(Boolean.FALSE, params, nome);

        return getQueryResultList(sql, params, first, pageSize);
    }
}
