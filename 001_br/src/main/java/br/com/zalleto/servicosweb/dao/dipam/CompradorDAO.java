/*
 * Builds and runs JPQL queries over VaComprador records of one company. One query builder backs
 * both a paged search and its row count, so the two always apply the same filters and named
 * parameters. The caller passes in a fresh map, and the builder fills it while it writes the query
 * text. A separate lookup returns only the key of the buyer that matches a CNPJ and state
 * registration.
 */
package br.com.zalleto.servicosweb.dao.dipam;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.dipam.VaComprador;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompradorDAO extends PersistenceActionsImpl {

    /**
     * Returns one page of buyers, ordered by name; firstResult and pageSize go straight to the
     * paging call.
     */
    public List<VaComprador> recuperarComprador(VaComprador vaComprador, int firstResult, int pageSize) {

        Map<String, Object> params = new HashMap<String, Object>();
        String qry = montarQueryRecuperarComprador(Boolean.FALSE, vaComprador, params);
        return getQueryResultList(qry, params, firstResult, pageSize);
    }

    public int recuperarCompradorRowCount(VaComprador vaComprador) {

        Map<String, Object> params = new HashMap<String, Object>();
        String qry = montarQueryRecuperarComprador(Boolean.TRUE, vaComprador, params);
        // A null count is returned as 0 rather than unboxed.
        Long toReturn = (Long) getQuerySingleResult(qry, params);
        return toReturn == null ? 0 : toReturn.intValue();
    }

    /**
     * The company filter is always applied, and vaComprador and its key must be non-null. Each
     * other field adds a clause only when it is non-empty.
     */
    private String montarQueryRecuperarComprador(boolean somenteContar, VaComprador vaComprador, Map<String, Object> params) {
        StringBuilder sb = new StringBuilder("select");
        if (somenteContar) {
            sb.append(" count (c.vaCompradorPK.codEmpCom)");
        } else {
            sb.append(" c");
        }

        sb.append(" from VaComprador c");

        sb.append(" where c.vaCompradorPK.codEmpCom = :codEmp ");
        params.put("codEmp", vaComprador.getVaCompradorPK().getCodEmpCom());

        if (!Utils.isNullOrEmpty(vaComprador.getCnpjCom())) {
            sb.append(" and c.cnpjCom = :cpfcnpj");
            // The CNPJ is compared after formatting characters are stripped, so formatted and
            // unformatted input match the same stored value.
            params.put("cpfcnpj", Formatacao.remove_caracteres_cpf_cnpj(vaComprador.getCnpjCom()));
        }

        if (!Utils.isNullOrEmpty(vaComprador.getInscrieCom())) {
            sb.append(" and c.inscrieCom = :inscEst");
            params.put("inscEst", vaComprador.getInscrieCom());
        }

        if (!Utils.isNullOrEmpty(vaComprador.getNomeCom())) {
            sb.append(" and upper(c.nomeCom) like :nome");
            // This is a case-insensitive substring match: a name of "ana" binds "%ANA%".
            params.put("nome", "%".concat(vaComprador.getNomeCom().toUpperCase()).concat("%"));
        }

        // Only the list query is ordered, because ordering adds nothing to the count.
        if (!somenteContar) {
            sb.append(" order by c.nomeCom asc");
        }
        return sb.toString();
    }

    public VaComprador recuperarCompradorPorCnpjInsEst(VaComprador vaComprador) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("codEmp", vaComprador.getVaCompradorPK().getCodEmpCom());
        params.put("cpfcnpj", Formatacao.remove_caracteres_cpf_cnpj(vaComprador.getCnpjCom()));
        params.put("inscEst", vaComprador.getInscrieCom());
        // The constructor expression loads only the two key columns of the match, not the whole
        // entity.
        return (VaComprador) getQuerySingleResult("select new br.com.zalleto.servicosweb.persistence.dipam.VaComprador(c.vaCompradorPK.codEmpCom, "
                + "c.vaCompradorPK.codCom) from VaComprador c where c.vaCompradorPK.codEmpCom = :codEmp and c.cnpjCom = :cpfcnpj "
                + "and c.inscrieCom = :inscEst", params);
    }
}
