/*
 * Looks up bank collection agreements (FiConvenio) and collection agreements (FiConvarrecadacao)
 * for a company, and stores a refreshed access token on an agreement. Some lookups use the
 * agreement's own key columns. Others keep only agreements linked to given module and revenue
 * codes, through an EXISTS subquery on FiConveniosRecprincipal or FiConarrecadaRecprincipal.
 * Module and revenue codes are appended into the query text, while the company code and string
 * keys are bound as named parameters. No state is shared between methods.
 */
package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvarrecadacao;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenioPK;
import br.com.zalleto.servicosweb.util.ReceitaModulo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConvenioDAO extends PersistenceActionsImpl {

    /**
     * Returns every FiConvenio of the company, with no active or web-display filter.
     */
    public List<FiConvenio> recuperarConvenios(int codEmpCnv) {

        StringBuilder queryString = new StringBuilder();
        queryString.append(" select f from FiConvenio f                  ");
        queryString.append(" where  f.fiConvenioPK.codEmpCnv = :codEmpCnv");

        return getQueryResultList(queryString.toString(),
                new Object[][]{{"codEmpCnv", codEmpCnv}});
    }

    /**
     * Filters on two of the three key parts, so one row is returned for each cedente registered
     * with that bank.
     */
    public List<FiConvenio> recuperarConvenio(int codEmpCnv, String bancoCnv) {

        StringBuilder queryString = new StringBuilder();
        queryString.append(" select f                                      ");
        queryString.append(" from FiConvenio f                             ");
        queryString.append(" where  f.fiConvenioPK.codEmpCnv  = :codEmpCnv ");
        queryString.append(" and    f.fiConvenioPK.bancoCnv   = :bancoCnv  ");

        return getQueryResultList(queryString.toString(),
                new Object[][]{{"codEmpCnv", codEmpCnv}, {"bancoCnv", bancoCnv}});
    }

    /**
     * Company, cedente and bank together are the full FiConvenioPK, as the constructor in
     * recuperarFiConvenio shows, so this query matches at most one row.
     */
    public FiConvenio recuperarConvenio(int codEmpCnv, String cedenteCnv, String bancoCnv) {

        StringBuilder queryString = new StringBuilder();
        queryString.append(" select f                                      ");
        queryString.append(" from FiConvenio f                             ");
        queryString.append(" where  f.fiConvenioPK.codEmpCnv  = :codEmpCnv ");
        queryString.append(" and    f.fiConvenioPK.cedenteCnv = :cedenteCnv");
        queryString.append(" and    f.fiConvenioPK.bancoCnv   = :bancoCnv  ");

        return (FiConvenio) getQuerySingleResult(queryString.toString(),
                new Object[][]{{"codEmpCnv", codEmpCnv}, {"cedenteCnv", cedenteCnv}, {"bancoCnv", bancoCnv}});
    }

    /**
     * Same lookup as the three-argument recuperarConvenio, but done through find by primary key
     * rather than through JPQL.
     */
    public FiConvenio recuperarFiConvenio(int codEmp, String cedente, String banco) {
        return find(FiConvenio.class, new FiConvenioPK(codEmp, cedente, banco));
    }

    /**
     * Unlike the list-based overload, the revenue code must match exactly, with no 0 alternative.
     * isDividaAtiva picks the accepted tiporeceitaCrp letters: true accepts A or T, false accepts
     * E or T, so T links qualify either way.
     */
    public List<FiConvenio> recuperarConvenios(int codEmp, Integer codMod, Integer codRep, boolean isDividaAtiva) {

        final StringBuilder queryString = new StringBuilder();
        final Map<String, Object> params = new HashMap();

        // distinct is needed because the outer join walks link rows, and one agreement linked to
        // several revenues would otherwise appear once per link.
        queryString.append(" select distinct c from FiConveniosRecprincipal cr ");
        queryString.append(" inner join cr.fiConvenio c");
        queryString.append(" where cr.fiConveniosRecprincipalPK.codEmpCrp = :codEmp ");
        queryString.append(" and c.exibirWebCnv = 'S' ");
        queryString.append(" and c.ativoCnv = 'S' ");
        queryString.append(" and exists ( ");
        queryString.append("    select 1 from FiConveniosRecprincipal cr ");
        queryString.append("    where cr.fiConveniosRecprincipalPK.codEmpCrp = c.fiConvenioPK.codEmpCnv");
        queryString.append("    and cr.fiConveniosRecprincipalPK.cedenteCrp = c.fiConvenioPK.cedenteCnv");
        queryString.append("    and cr.fiConveniosRecprincipalPK.bancoCrp = c.fiConvenioPK.bancoCnv");
        // codMod and codRep are written into the text, not bound, so a null Integer would become
        // the word null in the query.
        queryString.append("    and cr.fiConveniosRecprincipalPK.codModCrp = ").append(codMod);
        queryString.append("    and cr.fiConveniosRecprincipalPK.codRepCrp = ").append(codRep);
        if (isDividaAtiva) {
            queryString.append(" and cr.tiporeceitaCrp in ('A', 'T') ");
        } else {
            queryString.append(" and cr.tiporeceitaCrp in ('E', 'T') ");
        }
        queryString.append(" ) ");

        params.put("codEmp", codEmp);

        return getQueryResultList(queryString.toString(), params);
    }

    /**
     * Appends one EXISTS block per list entry and joins them with AND, so an agreement is returned
     * only if it is linked to every module and revenue pair. For example, entries (module 1,
     * revenue 5, active) and (module 2, revenue 7, not active) require two separate matching link
     * rows. An empty list leaves only the company, active and web-display filters.
     */
    public List<FiConvenio> recuperarConvenios(int codEmp, List<ReceitaModulo> receitaModuloCondicoes) {

        final StringBuilder queryString = new StringBuilder();
        final Map<String, Object> params = new HashMap();

        queryString.append(" select distinct c from FiConvenio c ");
        queryString.append(" where c.fiConvenioPK.codEmpCnv = :codEmp ");
        queryString.append(" and c.exibirWebCnv = 'S' ");
        queryString.append(" and c.ativoCnv = 'S' ");
        for (ReceitaModulo receitaModulo : receitaModuloCondicoes) {
            queryString.append(" and exists ( ");
            queryString.append("    select 1 from FiConveniosRecprincipal cr ");
            queryString.append("    where cr.fiConveniosRecprincipalPK.codEmpCrp = c.fiConvenioPK.codEmpCnv");
            queryString.append("    and cr.fiConveniosRecprincipalPK.cedenteCrp = c.fiConvenioPK.cedenteCnv");
            queryString.append("    and cr.fiConveniosRecprincipalPK.bancoCrp = c.fiConvenioPK.bancoCnv");
            queryString.append("    and cr.fiConveniosRecprincipalPK.codModCrp = ").append(receitaModulo.getModulo());
            // A link row whose revenue code is 0 also satisfies the condition, alongside an exact
            // match on the entry's revenue.
            queryString.append("    and cr.fiConveniosRecprincipalPK.codRepCrp in (0, ").append(receitaModulo.getReceita()).append(")");
            if (receitaModulo.isAtiva()) {
                queryString.append(" and cr.tiporeceitaCrp in ('A', 'T') ");
            } else {
                queryString.append(" and cr.tiporeceitaCrp in ('E', 'T') ");
            }
            queryString.append(" ) ");
        }

        params.put("codEmp", codEmp);

        return getQueryResultList(queryString.toString(), params);
    }

    /**
     * Single-pair form of the list-based recuperarConvenios, with the same 0-or-exact revenue rule
     * and the same tiporeceitaCrp choice. The result is cast to FiConvenio.
     */
    public FiConvenio recuperarConvenioByReceita(int codEmp, ReceitaModulo receitaModulo) {

        final StringBuilder queryString = new StringBuilder();
        final Map<String, Object> params = new HashMap();

        queryString.append(" select distinct c from FiConvenio c ");
        queryString.append(" where c.fiConvenioPK.codEmpCnv = :codEmp ");
        queryString.append(" and c.ativoCnv = 'S' and c.exibirWebCnv = 'S' ");
        queryString.append(" and exists ( select 1 from FiConveniosRecprincipal cr ");
        queryString.append("    where cr.fiConveniosRecprincipalPK.codEmpCrp = c.fiConvenioPK.codEmpCnv");
        queryString.append("    and cr.fiConveniosRecprincipalPK.cedenteCrp = c.fiConvenioPK.cedenteCnv");
        queryString.append("    and cr.fiConveniosRecprincipalPK.bancoCrp = c.fiConvenioPK.bancoCnv");
        queryString.append("    and cr.fiConveniosRecprincipalPK.codModCrp = ").append(receitaModulo.getModulo());
        queryString.append("    and cr.fiConveniosRecprincipalPK.codRepCrp in (0, ").append(receitaModulo.getReceita()).append(")");
        if (receitaModulo.isAtiva()) {
            queryString.append(" and cr.tiporeceitaCrp in ('A', 'T') ");
        } else {
            queryString.append(" and cr.tiporeceitaCrp in ('E', 'T') ");
        }
        queryString.append(" ) ");

        params.put("codEmp", codEmp);

        return (FiConvenio) getQuerySingleResult(queryString.toString(), params);
    }

    /**
     * Same AND-of-EXISTS pattern as recuperarConvenios, applied to FiConvarrecadacao links matched
     * by company and codCao. There is no active, web-display or tiporeceitaCrp filter here, and an
     * empty list returns all of the company's collection agreements.
     */
    public List<FiConvarrecadacao> recuperarConveniosArrecadacao(int codEmp, List<ReceitaModulo> receitaModuloCondicoes) {

        final StringBuilder queryString = new StringBuilder();
        final Map<String, Object> params = new HashMap();

        queryString.append(" select distinct c from FiConvarrecadacao c ");
        queryString.append(" where c.fiConvarrecadacaoPK.codEmpCao = :codEmp ");
        for (ReceitaModulo receitaModulo : receitaModuloCondicoes) {
            queryString.append(" and exists ( ");
            queryString.append("    select 1 from FiConarrecadaRecprincipal cr ");
            queryString.append("    where cr.fiConarrecadaRecprincipalPK.codEmpCrp = c.fiConvarrecadacaoPK.codEmpCao");
            queryString.append("    and cr.fiConarrecadaRecprincipalPK.codCaoCrp = c.fiConvarrecadacaoPK.codCao");
            queryString.append("    and cr.fiConarrecadaRecprincipalPK.codModCrp = ").append(receitaModulo.getModulo());
            queryString.append("    and cr.fiConarrecadaRecprincipalPK.codRepCrp in (0, ").append(receitaModulo.getReceita()).append(")");
            queryString.append(" ) ");
        }

        params.put("codEmp", codEmp);

        return getQueryResultList(queryString.toString(), params);
    }

    /**
     * Single-pair form of recuperarConveniosArrecadacao, using the same 0-or-exact revenue rule.
     */
    public FiConvarrecadacao recuperarConvenioArrecadacaoPorReceita(int codEmp, ReceitaModulo receitaModulo) {

        final StringBuilder queryString = new StringBuilder();
        final Map<String, Object> params = new HashMap();

        queryString.append(" select distinct c from FiConvarrecadacao c ");
        queryString.append(" where c.fiConvarrecadacaoPK.codEmpCao = :codEmp ");
        queryString.append(" and exists ( ");
        queryString.append("    select 1 from FiConarrecadaRecprincipal cr ");
        queryString.append("    where cr.fiConarrecadaRecprincipalPK.codEmpCrp = c.fiConvarrecadacaoPK.codEmpCao");
        queryString.append("    and cr.fiConarrecadaRecprincipalPK.codCaoCrp = c.fiConvarrecadacaoPK.codCao");
        queryString.append("    and cr.fiConarrecadaRecprincipalPK.codModCrp = ").append(receitaModulo.getModulo());
        queryString.append("    and cr.fiConarrecadaRecprincipalPK.codRepCrp in (0, ").append(receitaModulo.getReceita()).append(")");
        queryString.append(" ) ");

        params.put("codEmp", codEmp);

        return (FiConvarrecadacao) getQuerySingleResult(queryString.toString(), params);
    }

    /**
     * Matches on the conveniopixCao column, not on the key, so the lookup depends on that value
     * being unique within the company.
     */
    public FiConvarrecadacao recuperarConvenioArrecadacao(int codEmp, String convenio) {

        final StringBuilder queryString = new StringBuilder();
        final Map<String, Object> params = new HashMap();

        queryString.append(" select distinct c from FiConvarrecadacao c ");
        queryString.append(" where c.fiConvarrecadacaoPK.codEmpCao = :codEmp ");
        queryString.append(" and c.conveniopixCao = :convenio ");

        params.put("codEmp", codEmp);
        params.put("convenio", convenio);

        return (FiConvarrecadacao) getQuerySingleResult(queryString.toString(), params);
    }

    /**
     * Filters on both key parts through a typed query built on em, which is passed to the
     * getQuerySingleResult overload that takes a query object.
     */
    public FiConvarrecadacao recuperarConvenioArrecadacao(int codEmp, int codCao) {

        final String query = "from FiConvarrecadacao c where c.fiConvarrecadacaoPK.codEmpCao = :empresa and c.fiConvarrecadacaoPK.codCao = :codigo";
        return (FiConvarrecadacao) getQuerySingleResult(em.createQuery(query, FiConvarrecadacao.class)
                .setParameter("empresa", codEmp)
                .setParameter("codigo", codCao));
    }

    /**
     * Filters on company and cedente only, without the bank. The left join fetch also loads
     * fiConvarrecadacaoPix, and keeps agreements that have none.
     */
    public FiConvenio recuperarFiConvenio(int codEmpCnv, String cedenteCnv) {

        StringBuilder queryString = new StringBuilder();
        queryString.append(" select f                                      ");
        queryString.append(" from FiConvenio f                             ");
        queryString.append(" left join fetch f.fiConvarrecadacaoPix fc ");
        queryString.append(" where  f.fiConvenioPK.codEmpCnv  = :codEmpCnv ");
        queryString.append(" and    f.fiConvenioPK.cedenteCnv = :cedenteCnv");

        return (FiConvenio) getQuerySingleResult(queryString.toString(),
                new Object[][]{{"codEmpCnv", codEmpCnv}, {"cedenteCnv", cedenteCnv}});
    }

    /**
     * The where clause has no bank condition, so every FiConvenio row sharing this company and
     * cedente receives the token. The fixed login SRVSWEB and the database's current date are
     * stamped alongside it.
     */
    public void atualizarAccessToken (FiConvenioPK fiConvenioPK, String accessTokenCnv) {
        final StringBuilder sb = new StringBuilder("update FiConvenio f");
        sb.append(" set f.accessTokenCnv = :accessTokenCnv");
        sb.append(", f.loginAltCnv = :login");
        sb.append(", f.dtaAltCnv = current_date");
        sb.append(" where f.fiConvenioPK.codEmpCnv = :codEmpCnv");
        sb.append(" and f.fiConvenioPK.cedenteCnv = :cedenteCnv");
        executeUpdate(sb.toString(), new Object[][]{
            {"accessTokenCnv", accessTokenCnv},
            {"login", "SRVSWEB"},
            {"codEmpCnv", fiConvenioPK.getCodEmpCnv()},
            {"cedenteCnv", fiConvenioPK.getCedenteCnv()}
        });
    }

}
