/*
 * Builds JPQL queries over the use zones of one company and runs them through the inherited query
 * helpers. One private builder writes either a count query or a projected list query from the same
 * optional filters, and fills a parameter array as it goes. Because of this, the row count and
 * each page of results apply identical conditions. Two further lookups return every zone of a
 * company as code and label pairs, and one zone by its key with its impact levels fetched.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUso;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Utils;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class ZonaEmpresaDAO extends PersistenceActionsImpl {

    /**
     * Rows of params are fixed slots: 0 is always set to the company, and 1 to 5 only when their
     * filter is present, so the caller must pass at least six rows.
     */
    private String getRecuperarLiZonaUsoListString(boolean somenteContar, Object[][] params, int codEmpZnu, String nomeZnu, String siglaZnu, String descricaoZnu, Character ativos, Short nivelImpacto) {
        final StringBuilder sb = new StringBuilder(" select");
        // The count variant selects no fields and skips the ordering; the list variant builds
        // LiZonaUso through its constructor, so only these six fields are filled.
        if (somenteContar) {
            sb.append(" count(z.liZonaUsoPK.codZnu)");
        } else {
            sb.append(" new ").append(LiZonaUso.class.getName());
            sb.append(" ( z.liZonaUsoPK.codEmpZnu, z.liZonaUsoPK.codZnu, z.siglaZnu, z.nomeZnu, z.ativoZnu, z.descricaoZnu )");
        }
        sb.append(" from LiZonaUso z");
        // A null or non-positive level means no impact filter; the join is only added under the
        // same test as the level condition below, so the two must stay in step.
        if (nivelImpacto != null && nivelImpacto > 0) {
            sb.append(" join z.liZonaUsoNivelImpactoList ni");
        }
        sb.append(" where z.liZonaUsoPK.codEmpZnu = :codEmpZnu");
        params[0] = new Object[]{"codEmpZnu", codEmpZnu};

        if (!Utils.isNullOrEmpty(siglaZnu)) {
            sb.append(" and upper(z.siglaZnu) like :siglaZnu");
            // Text filters are case-insensitive substring matches: sigla "ab" becomes the pattern
            // "%AB%", compared against the upper-cased column.
            params[1] = new Object[]{"siglaZnu", ("%").concat(siglaZnu.toUpperCase()).concat("%")};
        }

        if (!Utils.isNullOrEmpty(nomeZnu)) {
            sb.append(" and upper(z.nomeZnu) like :nomeZnu");
            params[2] = new Object[]{"nomeZnu", ("%").concat(nomeZnu.toUpperCase()).concat("%")};
        }

        if (!Utils.isNullOrEmpty(descricaoZnu)) {
            sb.append(" and upper(z.descricaoZnu) like :descricaoZnu");
            params[3] = new Object[]{"descricaoZnu", ("%").concat(descricaoZnu.toUpperCase()).concat("%")};
        }

        if (!Utils.isNullOrEmpty(ativos)) {
            sb.append(" and upper(z.ativoZnu) = :ativos");
            params[4] = new Object[]{"ativos", String.valueOf(ativos)};
        }
        if (nivelImpacto != null && nivelImpacto > 0) {
            sb.append(" and ni.liZonaUsoNivelImpactoPK.codNimZni = :nivelImpacto");
            params[5] = new Object[]{"nivelImpacto", nivelImpacto.intValue()};
        }

        if (!somenteContar) {
            sb.append(" order by z.siglaZnu");
        }
        return sb.toString();
    }

    public int recuperarLiZonaUsoListRowCount(int codigoEmpresa, String nome, String sigla, String descricao, Character ativos, Short nivelImpacto) {

        final Object[][] params = new Object[6][2];
        final String qry = getRecuperarLiZonaUsoListString(true, params, codigoEmpresa, nome, sigla, descricao, ativos, nivelImpacto);
        // The count query yields a Long, which is narrowed to int for callers.
        Long toReturn = (Long) getQuerySingleResult(qry, params);
        return toReturn.intValue();
    }

    public List<LiZonaUso> recuperarLiZonaUsoList(int codigoEmpresa, String nome, String sigla, String descricao, Character ativos, Short nivelImpacto, Integer firstResult, Integer pageSize) {

        final Object[][] params = new Object[6][2];
        final String qry = getRecuperarLiZonaUsoListString(false, params, codigoEmpresa, nome, sigla, descricao, ativos, nivelImpacto);
        return getQueryResultList(qry, params, firstResult, pageSize);
    }

    public List<CodigoDescricao> recuperarTodasZonasUso(Integer codigoEmpresa) {
        final StringBuilder sb = new StringBuilder();
        // Each label joins sigla and name with a dash, so sigla ZR and name Centro give "ZR -
        // Centro".
        sb.append(" select new br.com.zalleto.servicosweb.util.CodigoDescricao(z.liZonaUsoPK.codZnu, z.siglaZnu || ' - ' || z.nomeZnu) ");
        sb.append(" from LiZonaUso z ");
        sb.append(" where z.liZonaUsoPK.codEmpZnu = :codigoEmpresa");
        sb.append(" order by z.siglaZnu");
        return getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}});
    }

    public LiZonaUso recuperarLiZonaUsoFindById(final int codEmp, final int codigoZonaUso) {
        final StringBuilder sb = new StringBuilder("select z from LiZonaUso z");
        // The fetch join loads the impact levels with the zone, and being a left join it still
        // returns zones without levels; a fetch join can repeat the zone once per level, so only
        // the first result is taken.
        sb.append(" left join fetch z.liZonaUsoNivelImpactoList n ");
        sb.append(" where z.liZonaUsoPK.codEmpZnu = :codEmp and z.liZonaUsoPK.codZnu = :codigoZonaUso ");
        return (LiZonaUso) getQueryFirstResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codigoZonaUso", codigoZonaUso}});
    }
}
