/*
 * Builds JPQL queries over LiRiscos and passes them, with named parameters, to the inherited query
 * helpers. One private builder produces either a paged, filtered list or the matching count from
 * the same filters, which keeps recuperarLiRiscos and recuperarLiRiscossRowCount consistent. The
 * remaining methods load risks by company plus risk code, by company plus CNAE, or a single risk,
 * and each fetches its CNAE list in the same query.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.empresas.RiscoAbrangencia;
import br.com.zalleto.servicosweb.persistence.empresas.LiRiscos;
import br.com.zalleto.util.Utils;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class RiscoDAO extends PersistenceActionsImpl {

    /**
     * Each bound parameter goes into a fixed slot of params: 0 is the company, 1 the description,
     * 2 the type and 3 the scope. Slots for unused filters keep their initial null pairs, so
     * params needs at least four rows. somenteAtivos must not be null because it is unboxed; any
     * value other than 'S' or 'N' adds no active filter.
     */
    private String getRecuperarLiRiscosString(boolean somenteContar, Object[][] params, final int codigoEmpresa, final String descricao, final Character tipoRis, final Character abrangenciaRis, final Character somenteAtivos) {
        params[0] = new Object[]{"codigoEmpresa", codigoEmpresa};

        StringBuilder sb = new StringBuilder(" select ");

        if (somenteContar) {
            sb.append(" count(l.liRiscosPK.codRis) ");
        } else {
            // The constructor expression needs a LiRiscos constructor that takes these eight
            // values in this order. The left join keeps risks that have no organ, and those get a
            // null nomeOrg.
            sb.append(" new ").append(LiRiscos.class.getName());
            sb.append(" (l.liRiscosPK.codEmpRis, l.liRiscosPK.codRis, l.tipoRis, l.abrangenciaRis, l.ativoRis, l.codOrgRis, o.nomeOrg, l.descricaoRis) ");
        }
        sb.append(" from LiRiscos l                              ");
        sb.append(" left join l.liOrgao o ");

        sb.append(" where l.liRiscosPK.codEmpRis = :codigoEmpresa");

        if (somenteAtivos.charValue() == 'S') {
            sb.append(" and  l.ativoRis = 'S'  ");
        } else if (somenteAtivos.charValue() == 'N') {
            sb.append(" and l.ativoRis = 'N' ");
        }

        if (!Utils.isNullOrEmpty(descricao)) {
            sb.append(" and   UPPER(l.descricaoRis) like :descricao ");
            // This is a case-insensitive substring match: descricao "bomba" is bound as "%BOMBA%"
            // and compared with the upper-cased column.
            params[1] = new Object[]{"descricao", "%".concat(descricao.toUpperCase()).concat("%")};
        }

        if (!Utils.isNullOrEmpty(tipoRis)) {
            params[2] = new Object[]{"tipoRis", tipoRis};

            sb.append(" and   l.tipoRis  = :tipoRis ");
        }
        if (!Utils.isNullOrEmpty(abrangenciaRis)) {
            params[3] = new Object[]{"abrangenciaRis", abrangenciaRis};

            sb.append(" and   l.abrangenciaRis  = :abrangenciaRis ");
        }
        // Ordering is added only for the list, because the count query returns a single aggregate
        // row.
        if (!somenteContar) {
            sb.append(" order by l.liRiscosPK.codRis ");
        }

        return sb.toString();
    }

    public List<LiRiscos> recuperarLiRiscos(final int codigoEmpresa, final String descricao, final Character tipo, final Character abrangencia, final Character somenteAtivos, Integer firstResult, Integer pageSize) {
        Object[][] params = new Object[4][2];

        String qry = getRecuperarLiRiscosString(false, params, codigoEmpresa, descricao, tipo, abrangencia, somenteAtivos);

        return getQueryResultList(qry, params, firstResult, pageSize);
    }

    public List<LiRiscos> recuperarLiRiscos(int codigoEmpresa, String codRis, RiscoAbrangencia riscoAbrangencia) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select l ");

        sb.append(" from LiRiscos l ");

        sb.append(" left join fetch l.liRiscoCnaeList t ");

        sb.append(" where (l.liRiscosPK.codEmpRis = :codEmpRis) and ");
        sb.append("  (l.liRiscosPK.codRis = :codRis)");
        sb.append(" and   l.abrangenciaRis = :abrangenciaRis ");

        // riscoAbrangencia must not be null, because its id is read while the parameters are
        // built.
        return getQueryResultList(sb.toString(), new Object[][]{{"codEmpRis", codigoEmpresa}, {"codRis", codRis}, {"abrangenciaRis", riscoAbrangencia.getId()}});
    }

    public List<LiRiscos> recuperarLiRiscosCnae(int codEmp, String codCnae, RiscoAbrangencia riscoAbrangencia) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select r ");

        sb.append(" from LiRiscos r ");
        sb.append(" left join fetch r.liRiscoCnaeList rc ");
        sb.append(" where r.liRiscosPK.codEmpRis = :codEmp ");
        // The condition on rc in the where clause drops risks with no link to codCnae, so the left
        // fetch join acts as an inner match here.
        sb.append(" and rc.liRiscoCnaePK.codCnaRcn = :codCnae ");
        sb.append(" and r.abrangenciaRis = :abrangenciaRis ");

        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codCnae", codCnae}, {"abrangenciaRis", riscoAbrangencia.getId()}});
    }

    public int recuperarLiRiscossRowCount(final int codigoEmpresa, final String descricao, final Character tipo, final Character abrangencia, final Character somenteAtivos) {
        Object[][] params = new Object[8][2];

        String qry = getRecuperarLiRiscosString(true, params, codigoEmpresa, descricao, tipo, abrangencia, somenteAtivos);

        // The count comes back as a Long and is narrowed to int.
        Long toReturn = (Long) getQuerySingleResult(qry, params);

        return toReturn.intValue();
    }

    public LiRiscos recuperarLiRisco(Integer codEmp, Integer codRis) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select l ");
        sb.append(" from LiRiscos l ");
        sb.append(" left join fetch l.liRiscoCnaeList t ");
        sb.append(" where l.liRiscosPK.codEmpRis = :codEmp and ");
        sb.append(" l.liRiscosPK.codRis = :codRis");

        return (LiRiscos) getQueryFirstResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codRis", codRis}});
    }
}
