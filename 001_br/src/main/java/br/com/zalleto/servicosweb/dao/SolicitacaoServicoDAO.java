/*
 * Reads water-service requester types and counts service requests through the inherited query
 * helpers.
 */
package br.com.zalleto.servicosweb.dao;

import br.com.zalleto.servicosweb.persistence.agua.AgCadss;
import br.com.zalleto.servicosweb.persistence.agua.AgTpsolicitante;

import java.util.List;

public class SolicitacaoServicoDAO extends PersistenceActionsImpl {

    @SuppressWarnings("unchecked")
    public AgTpsolicitante recuperarTpSolicitante(int codigoEmpresa) {
        final StringBuilder queryString = new StringBuilder("select s");
        queryString.append(" from AgTpsolicitante s");
        queryString.append(" where s.agTpsolicitantePK.codEmpAts = :codEmp");
        queryString.append(" and (s.ehempresaAts is null or s.ehempresaAts = 'N')");

        // firstResult 0 applies no offset and maxResult 1 fetches a single row: the first type
        // whose company flag is null or 'N'.
        final List<AgTpsolicitante> solicitantes = (List<AgTpsolicitante>) this.getQueryResultList(queryString.toString(),
                new Object[][] { { "codEmp", codigoEmpresa } }, 0, 1);

        return solicitantes.isEmpty() ? null : solicitantes.get(0);
    }

    /**
     * The string is an RSQL filter over AgCadss; null or empty counts all rows.
     */
    public Long contarSolicitacoes(final String query) {
        return this.count(query, AgCadss.class);
    }
}
