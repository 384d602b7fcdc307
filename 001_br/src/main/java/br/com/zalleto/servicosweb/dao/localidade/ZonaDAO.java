/*
 * Queries two zone tables for a company. IpCadZonaedif is read through Query objects filtered on
 * optional code, type and year. LiZonaUso is read through JPQL strings with a fixed six-slot
 * parameter array. Each list search has a row-count twin that uses the same private builder with a
 * count flag, so totals match the paged filters. Single lookups either fetch-join the usage zone's
 * impact-level list or turn a NoResultException into null.
 */
package br.com.zalleto.servicosweb.dao.localidade;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadZonaedif;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUso;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Utils;

import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Camada de acesso aos dados para Zona
 */
public class ZonaDAO extends PersistenceActionsImpl {

    public ZonaDAO() {
    }

    public List<IpCadZonaedif> recuperarZonaPorParametros(int codigoEmpresa, String codZna, String tpZna, Integer exercicioZna, int firstResult, int maxResult) {
        final Query q = recuperarZona(codigoEmpresa, codZna, tpZna, exercicioZna, false);
        // Zero or negative values leave the Query's own offset and limit untouched, so passing 0
        // for both returns every matching row.
        if (firstResult > 0) {
            q.setFirstResult(firstResult);
        }
        if (maxResult > 0) {
            q.setMaxResults(maxResult);
        }

        return getQueryResultList(q);
    }

    /**
     * Uses the count form of the same builder, so it counts exactly the rows the paged search
     * filters, without the ordering.
     */
    public int recuperarZonaRowCount(int codigoEmpresa, String codZna, String tpZna, Integer exercicioZna) {
        return ((Long) getQuerySingleResult(recuperarZona(codigoEmpresa, codZna, tpZna, exercicioZna, true))).intValue();
    }

    /**
     * Each optional filter is appended to the text and later bound under the same condition. The
     * two sets of checks must stay identical, since JPA rejects a parameter that is not in the
     * query. Null and empty strings both mean no filter for codZna and tpZna.
     */
    private Query recuperarZona(int codigoEmpresa, String codZna, String tpZna, Integer exercicioZna, boolean isCount) {
        StringBuilder sb;
        if (isCount) {
            sb = new StringBuilder("select count(z.ipCadZonaedifPK.codZna) from IpCadZonaedif z");
        } else {
            sb = new StringBuilder("select z from IpCadZonaedif z");
        }
        sb.append(" where z.ipCadZonaedifPK.codEmpZna = :codEmp");
        if (codZna != null && !"".equals(codZna)) {
            sb.append(" and z.ipCadZonaedifPK.codZna = :codZna");
        }
        if (tpZna != null && !"".equals(tpZna)) {
            sb.append(" and UPPER(z.ipCadZonaedifPK.tpZna) like :tpZna");
        }
        if (exercicioZna != null) {
            sb.append(" and z.ipCadZonaedifPK.exercicioZna = :exercicioZna");
        }

        // Count queries skip ordering; list results come newest exercise year first.
        if (!isCount) {
            sb.append(" order by z.ipCadZonaedifPK.exercicioZna desc");
        }

        final Query q = createQuery(sb.toString());

        q.setParameter("codEmp", codigoEmpresa);
        if (codZna != null && !"".equals(codZna)) {
            q.setParameter("codZna", codZna);
        }
        if (tpZna != null && !"".equals(tpZna)) {
            // Wraps the type in % and uppercases it to match the uppercased column, so "res"
            // becomes "%RES%" and matches any type containing RES.
            q.setParameter("tpZna", "%".concat(tpZna).toUpperCase().concat("%"));
        }
        if (exercicioZna != null) {
            q.setParameter("exercicioZna", exercicioZna);
        }

        return q;
    }

    /**
     * All four key parts are required and compared exactly, unlike the like match on type in
     * recuperarZona; no match returns null.
     */
    public IpCadZonaedif recuperarZonaPorId(int codEmp, String codZna, String tpZna, int exercicioZna) {
        StringBuilder sb = new StringBuilder("select z from IpCadZonaedif z");
        sb.append(" where z.ipCadZonaedifPK.codEmpZna = :codEmp");
        sb.append(" and z.ipCadZonaedifPK.codZna = :codZna");
        sb.append(" and z.ipCadZonaedifPK.tpZna = :tpZna");
        sb.append(" and z.ipCadZonaedifPK.exercicioZna = :exercicioZna");

        try {
            return (IpCadZonaedif) getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmp", codEmp},
                {"codZna", codZna},
                {"tpZna", tpZna},
                {"exercicioZna", exercicioZna}
            });
        } catch (NoResultException e) {
            return null;
        }
    }

    public boolean verificarCodZona(int codEmp, String codZna) {
        StringBuilder sb = new StringBuilder("select 1 from IpCadZonaedif z");
        sb.append(" where z.ipCadZonaedifPK.codEmpZna = :codEmp");
        sb.append(" and z.ipCadZonaedifPK.codZna = :codZna");

        try {
            Object obj = getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmp", codEmp},
                {"codZna", codZna}
            });
            // The query selects the constant 1, so a non-null result only means some row of the
            // company has this zone code.
            if (obj == null) {
                return Boolean.FALSE;
            } else {
                return Boolean.TRUE;
            }
        } catch (NoResultException e) {
            return Boolean.FALSE;
        }
    }

    /**
     * Filters on the company and codZnu, and keeps only the first row.
     */
    public LiZonaUso recuperarLiZonaUso(int codEmp, int codigo) {
        final StringBuilder sb = new StringBuilder();
        sb.append(" select z ");
        sb.append(" from LiZonaUso z ");
        // The fetch join loads the impact-level list together with the zone, so it is available
        // without a further query.
        sb.append(" left join fetch z.liZonaUsoNivelImpactoList n ");
        sb.append(" where z.liZonaUsoPK.codEmpZnu = :codEmp and z.liZonaUsoPK.codZnu = :codigo ");

        return (LiZonaUso) getQueryFirstResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codigo", codigo}});
    }

    public List<LiZonaUso> recuperarLiZonaUsoList(int codigoEmpresa, String nome, String sigla, String descricao, Character ativos, Short nivelImpacto, Integer firstResult, Integer pageSize) {
        // One row per possible filter, filled by the builder in fixed slots; slots of unused
        // filters stay as two-null rows.
        Object[][] params = new Object[6][2];
        final String qry = getRecuperarLiZonaUsoListString(false, params, codigoEmpresa, nome, sigla, descricao, ativos, nivelImpacto);
        // firstResult and pageSize are unboxed here, so both must be non-null.
        return getQueryResultList(qry, params, firstResult.intValue(), pageSize.intValue());
    }

    public int recuperarLiZonaUsoListRowCount(int codigoEmpresa, String nome, String sigla, String descricao, Character ativos, Short nivelImpacto) {
        Object[][] params = new Object[6][2];
        final String qry = getRecuperarLiZonaUsoListString(true, params, codigoEmpresa, nome, sigla, descricao, ativos, nivelImpacto);

        final Long toReturn = (Long) getQuerySingleResult(qry, params);

        return toReturn.intValue();
    }

    /**
     * Fills params by position: 0 company, 1 sigla, 2 nome, 3 descricao, 4 ativos, 5 nivelImpacto;
     * the company filter is always set. Text filters become uppercased contains matches, for
     * example sigla "zr" becomes "%ZR%".
     */
    private String getRecuperarLiZonaUsoListString(boolean somenteContar, Object[][] params, int codEmpZnu, String nomeZnu, String siglaZnu, String descricaoZnu, Character ativos, Short nivelImpacto) {
        final StringBuilder sb = new StringBuilder(" select");

        if (somenteContar) {
            sb.append(" count(z.liZonaUsoPK.codZnu)");
        } else {
            // The list form builds LiZonaUso through a six-argument constructor expression, so
            // results carry only these columns and are not managed entities.
            sb.append(" new ").append(LiZonaUso.class.getName());
            sb.append(" ( z.liZonaUsoPK.codEmpZnu, z.liZonaUsoPK.codZnu, z.siglaZnu, z.nomeZnu, z.ativoZnu, z.descricaoZnu )");
        }

        sb.append(" from LiZonaUso z");
        sb.append(" where z.liZonaUsoPK.codEmpZnu = :codEmpZnu");
        params[0] = new Object[]{"codEmpZnu", codEmpZnu};

        if (!Utils.isNullOrEmpty(siglaZnu)) {
            sb.append(" and upper(z.siglaZnu) like :siglaZnu");
            params[1] = new Object[]{"siglaZnu", "%".concat(siglaZnu.toUpperCase()).concat("%")};
        }

        if (!Utils.isNullOrEmpty(nomeZnu)) {
            sb.append(" and upper(z.nomeZnu) like :nomeZnu");
            params[2] = new Object[]{"nomeZnu", "%".concat(nomeZnu.toUpperCase()).concat("%")};
        }

        if (!Utils.isNullOrEmpty(descricaoZnu)) {
            sb.append(" and upper(z.descricaoZnu) like :descricaoZnu");
            params[3] = new Object[]{"descricaoZnu", "%".concat(descricaoZnu.toUpperCase()).concat("%")};
        }

        if (!Utils.isNullOrEmpty(ativos)) {
            sb.append(" and upper(z.ativoZnu) = :ativos");
            // Only the column is uppercased; the given character is compared as passed, turned
            // into a one-character string.
            params[4] = new Object[]{"ativos", String.valueOf(ativos)};
        }

        // Null, zero and negative levels skip this filter; otherwise a zone matches when any entry
        // of its impact-level list has that level code.
        if (nivelImpacto != null && nivelImpacto > 0) {
            sb.append(" and exists (select 1 from z.liZonaUsoNivelImpactoList ni where ni.liZonaUsoNivelImpactoPK.codNimZni = :nivelImpacto)");
            params[5] = new Object[]{"nivelImpacto", nivelImpacto.intValue()};
        }

        if (!somenteContar) {
            sb.append(" order by z.siglaZnu");
        }

        return sb.toString();
    }

       public List<CodigoDescricao> recuperarTodasZonasUso(Integer codigoEmpresa) {
        final StringBuilder sb = new StringBuilder();
        // The label joins sigla and name with " - ", so sigla ZR and name Residencial give "ZR -
        // Residencial", keyed by codZnu and sorted by sigla.
        sb.append(" select new br.com.zalleto.servicosweb.util.CodigoDescricao(z.liZonaUsoPK.codZnu, z.siglaZnu || ' - ' || z.nomeZnu) ");
        sb.append(" from LiZonaUso z ");
        sb.append(" where z.liZonaUsoPK.codEmpZnu = :codigoEmpresa");
        sb.append(" order by z.siglaZnu");

        return getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}});
    }
    
    /**
     * Same filter and fetch join as recuperarLiZonaUso, keeping only the first row.
     */
    public LiZonaUso recuperarLiZonaUsoFindById(int codEmp, int codigoZonaUso) {
        final StringBuilder sb = new StringBuilder("select z from LiZonaUso z");
        sb.append(" left join fetch z.liZonaUsoNivelImpactoList n ");
        sb.append(" where z.liZonaUsoPK.codEmpZnu = :codEmp and z.liZonaUsoPK.codZnu = :codigoZonaUso ");

        return (LiZonaUso) getQueryFirstResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codigoZonaUso", codigoZonaUso}
        });
    }

}
