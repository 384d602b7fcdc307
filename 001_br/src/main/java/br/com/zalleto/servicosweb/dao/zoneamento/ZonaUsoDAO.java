/*
 * A stateless EJB that reads one company's land-use zones. A private builder produces the JPQL for
 * a paged, filtered search. A count method and a page method both use it, each with a six-slot
 * params array, so the totals and pages match. Other methods fetch a single zone, with or without
 * its class list, and a code-and-label list of all zones.
 */
package br.com.zalleto.servicosweb.dao.zoneamento;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUso;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Utils;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class ZonaUsoDAO extends PersistenceActionsImpl {

    /**
     * Params positions: 0 company, 1 sigla, 2 nome, 3 descricao, 4 ativos, 5 impact level. Text
     * filters become upper-cased contains patterns compared with upper(column).
     */
    private String getRecuperarLiZonaUsoListString(
            boolean somenteContar,
            Object[][] params,
            int codEmpZnu,
            String nomeZnu,
            String siglaZnu,
            String descricaoZnu,
            Character ativos,
            Short nivelImpacto) {

        StringBuilder sb = new StringBuilder(" select");
        // distinct stops a zone from being returned or counted once for each joined impact-level
        // row.
        if (somenteContar) {
            sb.append(" count(distinct z.liZonaUsoPK.codZnu)");
        } else {
            sb.append(" distinct z");
        }
        sb.append(" from LiZonaUso z");
        // The impact-level join is added only for a positive level. A null or 0 level skips both
        // the join and its condition below, so the alias ni is never used without being declared.
        if (nivelImpacto != null && nivelImpacto > 0) {
            sb.append(" inner join z.liNivelImpactoSet ni");
        }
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
            // The flag is sent as a one-character string and matched by equality.
            params[4] = new Object[]{"ativos", String.valueOf(ativos)};
        }
        if (nivelImpacto != null && nivelImpacto > 0) {
            // Keeps zones linked to at least one impact level with this code.
            sb.append(" and ni.codNim = :nivelImpacto");
            params[5] = new Object[]{"nivelImpacto", nivelImpacto};
        }

        if (!somenteContar) {
            sb.append(" order by z.siglaZnu");
        }

        return sb.toString();
    }

    public int recuperarLiZonaUsoListRowCount(
            int codigoEmpresa,
            String nome,
            String sigla,
            String descricao,
            Character ativos,
            Short nivelImpacto) {

        Object[][] params = new Object[6][2];
        final String qry = getRecuperarLiZonaUsoListString(true, params, codigoEmpresa, nome, sigla, descricao, ativos, nivelImpacto);

        Long toReturn = (Long) getQuerySingleResult(qry, params);
        return toReturn.intValue();
    }

    public List<LiZonaUso> recuperarLiZonaUsoList(
            int codigoEmpresa,
            String nome,
            String sigla,
            String descricao,
            Character ativos,
            Short nivelImpacto,
            Integer firstResult,
            Integer pageSize) {

        Object[][] params = new Object[6][2];
        final String qry = getRecuperarLiZonaUsoListString(false, params, codigoEmpresa, nome, sigla, descricao, ativos, nivelImpacto);

        return getQueryResultList(qry, params, firstResult, pageSize);
    }

    /**
     * Loads one zone together with its class list in the same query, using a fetch join. Because
     * the join is a left join, a zone with no classes is still returned. Rows repeat once per
     * class, and only the first is taken.
     */
    public LiZonaUso recuperarLiZonaUso(int codEmp, int codigo) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select z ");
        sb.append(" from LiZonaUso z ");
        sb.append(" left join fetch z.liZonaUsoClassesList cl ");
        sb.append(" where z.liZonaUsoPK.codEmpZnu = :codEmp and z.liZonaUsoPK.codZnu = :codigo ");

        return (LiZonaUso) getQueryFirstResult(sb.toString(),
                new Object[][]{
                    {"codEmp", codEmp},
                    {"codigo", codigo}
                });
    }

    public List<CodigoDescricao> recuperarTodasZonasUso(Integer codigoEmpresa) {
        StringBuilder sb = new StringBuilder();
        // The label is acronym, " - ", name: sigla "A1" and nome "Centro" give "A1 - Centro".
        // Results are ordered by acronym.
        sb.append(" select new br.com.zalleto.servicosweb.util.CodigoDescricao(z.liZonaUsoPK.codZnu, z.siglaZnu || ' - ' || z.nomeZnu) ");
        sb.append(" from LiZonaUso z ");
        sb.append(" where z.liZonaUsoPK.codEmpZnu = :codigoEmpresa");
        sb.append(" order by z.siglaZnu");

        Object[][] params = new Object[][]{{"codigoEmpresa", codigoEmpresa}};

        return getQueryResultList(sb.toString(), params);
    }

    /**
     * Same key lookup as recuperarLiZonaUso but without the fetch join, so this query does not
     * load the class list.
     */
    public LiZonaUso recuperarLiZonaUsoFindById(int codEmp, int codigoZonaUso) {
        StringBuilder sb = new StringBuilder("select z from LiZonaUso z");
        sb.append(" where z.liZonaUsoPK.codEmpZnu = :codEmp and z.liZonaUsoPK.codZnu = :codigoZonaUso ");
        return (LiZonaUso) getQueryFirstResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codigoZonaUso", codigoZonaUso}});
    }

}
