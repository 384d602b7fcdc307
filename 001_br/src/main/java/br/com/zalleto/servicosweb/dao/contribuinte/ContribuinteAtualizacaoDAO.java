/*
 * Looks up, counts and updates GrAtualizaContribuinte records of one company with JPQL, passing
 * parameters to inherited helpers as arrays of name and value pairs. The list and row-count
 * methods share one private builder that writes the query text and fills a three-slot parameter
 * array in place, so both apply the same filters. The two update methods also stamp the login and
 * a database timestamp on the changed row.
 */
package br.com.zalleto.servicosweb.dao.contribuinte;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.contribuinte.StatusAtualizacaoEnum;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuinte;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuintePK;
import br.com.zalleto.util.Utils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ContribuinteAtualizacaoDAO extends PersistenceActionsImpl {

    /**
     * Finds the record by company, contributor code and codIptAcn; both codes are bound as
     * strings.
     */
    public GrAtualizaContribuinte recuperarAtualizacaoPor(int codEmp, String codContribuinte, String codAtualizaImovel) {
        StringBuilder sb = new StringBuilder(" SELECT acn ");
        sb.append(" FROM GrAtualizaContribuinte acn ");
        sb.append(" WHERE acn.grAtualizaContribuintePK.codEmpAcn = :codEmp ");
        sb.append(" AND acn.codCntAcn = :codContribuinte ");
        sb.append(" AND acn.codIptAcn = :codAtualizaImovel ");

        return (GrAtualizaContribuinte) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codContribuinte", codContribuinte},
            {"codAtualizaImovel", codAtualizaImovel},
        });
    }

    /**
     * Stores the enum's id rather than the enum in statusAcn and records who made the change;
     * CURRENT_TIMESTAMP is evaluated by the database, not by the application.
     */
    public void updateStatusAtualizacao(GrAtualizaContribuintePK pk, StatusAtualizacaoEnum status, String usuarioLogado) {
        StringBuilder sb = new StringBuilder(" UPDATE GrAtualizaContribuinte acn set ");
        sb.append(" acn.statusAcn = :status, ");
        sb.append(" acn.loginAltAcn = :usuarioLogado, ");
        sb.append(" acn.dtaAltAcn = CURRENT_TIMESTAMP ");
        sb.append(" WHERE acn.grAtualizaContribuintePK.codEmpAcn = :codEmp ");
        sb.append(" AND acn.grAtualizaContribuintePK.codAcn = :codAtualizacao ");

        // The order of pairs in the array does not matter, since each parameter is bound by name.
        executeUpdate(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpAcn()},
            {"codAtualizacao", pk.getCodAcn()},
            {"status", status.getId()},
            {"usuarioLogado", usuarioLogado},
        });
    }

    /**
     * Reassigns codCntAcn on the one record named by the full key and writes the same audit fields
     * as the status update.
     */
    public void updateCodContribuinte(GrAtualizaContribuintePK pk, String codContribuinte, String usuarioLogado) {
        StringBuilder sb = new StringBuilder(" UPDATE GrAtualizaContribuinte acn set ");
        sb.append(" acn.codCntAcn = :codContribuinte, ");
        sb.append(" acn.loginAltAcn = :usuarioLogado, ");
        sb.append(" acn.dtaAltAcn = CURRENT_TIMESTAMP ");
        sb.append(" WHERE acn.grAtualizaContribuintePK.codEmpAcn = :codEmp ");
        sb.append(" AND acn.grAtualizaContribuintePK.codAcn = :codAtualizacao ");

        executeUpdate(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpAcn()},
            {"codAtualizacao", pk.getCodAcn()},
            {"codContribuinte", codContribuinte},
            {"usuarioLogado", usuarioLogado},
        });
    }

    /**
     * cpfCnpj is bound exactly as given, with no characters removed, so it has to match the form
     * stored in cpfcnpjAcn.
     */
    public int contarPor(int codEmp, String cpfCnpj) {
        StringBuilder sb = new StringBuilder(" SELECT COUNT(acn.grAtualizaContribuintePK.codEmpAcn) ");
        sb.append(" FROM GrAtualizaContribuinte acn ");
        sb.append(" WHERE acn.grAtualizaContribuintePK.codEmpAcn = :codEmp ");
        sb.append(" AND acn.cpfcnpjAcn = :cpfCnpj ");

        Long qtd = (Long) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"cpfCnpj", cpfCnpj},
        });

        // A null result is treated as zero; otherwise the Long is narrowed with intValue.
        return (qtd != null ? qtd.intValue() : 0);
    }

    /**
     * The status is matched by getId(), the same value updateStatusAtualizacao writes.
     */
    public GrAtualizaContribuinte recuperarPor(int codEmp, String cpfCnpj, StatusAtualizacaoEnum status) {
        StringBuilder sb = new StringBuilder(" SELECT acn ");
        sb.append(" FROM GrAtualizaContribuinte acn ");
        sb.append(" WHERE acn.grAtualizaContribuintePK.codEmpAcn = :codEmp ");
        sb.append(" AND acn.cpfcnpjAcn = :cpfCnpj ");
        sb.append(" AND acn.statusAcn = :status ");

        return (GrAtualizaContribuinte) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"cpfCnpj", cpfCnpj},
            {"status", status.getId()},
        });
    }

    // Fills params in place: index 0 company, 1 name filter, 2 status filter.
    private String recuperarListaQuery(boolean somenteContar, Object[][] params, int codEmp, boolean solicitadoPeloItbi, String nome, List<String> statusSelecionadosList) {
        // somenteContar changes only the select list; the where clause is built the same way for
        // both callers.
        StringBuilder sb = new StringBuilder(" SELECT ");
        sb.append((somenteContar ? " COUNT(acn.grAtualizaContribuintePK.codEmpAcn)" : " acn "));
        sb.append(" FROM GrAtualizaContribuinte acn ");
        sb.append(" WHERE acn.grAtualizaContribuintePK.codEmpAcn = :codEmp ");
        if (StringUtils.isNotBlank(nome)) {
            sb.append(" and upper(acn.nomerazaoAcn) like :nome ");
            // Slot 1 carries the name pattern, so 'silva' becomes '%SILVA%'; when no name is
            // given, the slot is left as it was created.
            params[1] = new Object[]{"nome", "%".concat(nome.toUpperCase()).concat("%")};
        }

        if (!Utils.isNullOrEmpty(statusSelecionadosList)) {
            sb.append(" AND acn.statusAcn in (:statusSolic)");
            // The status list is bound to the IN clause as a single collection parameter.
            params[2] = new Object[]{"statusSolic", statusSelecionadosList};
        }

        // Slot 0 is filled on every call, because the company filter is never optional.
        params[0] = new Object[]{"codEmp", codEmp};

        if (solicitadoPeloItbi) {
            // The ITBI flag is a literal in the query text, so it needs no parameter slot.
            sb.append(" AND acn.solicItbiAcn = 'S' ");
        }

        return sb.toString();
    }

    public List<GrAtualizaContribuinte> recuperarLista(int codEmp, boolean solicitadoPeloItbi, String nome, List<String> statusSelecionadosList, int first, int size) {
        // new Object[3][2] creates each slot as a two-element array of nulls, and a slot stays
        // that way when its filter is not used.
        Object[][] params = new Object[3][2];
        String query = recuperarListaQuery(Boolean.FALSE, params, codEmp, solicitadoPeloItbi, nome, statusSelecionadosList);
        // first and size are handed to the inherited helper for paging.
        return getQueryResultList(query.toString(), params, first, size);
    }

    public int recuperarListaRowCount(int codEmp, boolean solicitadoPeloItbi, String nome, List<String> statusSelecionadosList) {
        Object[][] params = new Object[3][2];
        String query = recuperarListaQuery(Boolean.TRUE, params, codEmp, solicitadoPeloItbi, nome, statusSelecionadosList);
        // Counting reuses the same builder and parameters, so the total matches the rows that
        // recuperarLista returns.
        Long qtd = (Long) getQuerySingleResult(query.toString(), params);
        return (qtd != null ? qtd.intValue() : 0);
    }

    /**
     * Direct lookup by the full composite key.
     */
    public GrAtualizaContribuinte recuperarPor(GrAtualizaContribuintePK pk) {
        StringBuilder sb = new StringBuilder(" SELECT acn ");
        sb.append(" FROM GrAtualizaContribuinte acn ");
        sb.append(" WHERE acn.grAtualizaContribuintePK.codEmpAcn = :codEmp ");
        sb.append(" AND acn.grAtualizaContribuintePK.codAcn = :codAtualizacao ");

        return (GrAtualizaContribuinte) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpAcn()},
            {"codAtualizacao", pk.getCodAcn()},
        });
    }
}
