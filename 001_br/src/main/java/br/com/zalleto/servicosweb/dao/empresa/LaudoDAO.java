/*
 * Queries the LiLaudos records of one company, optionally filtered by name, description and
 * licensing-body code. One private builder serves both a paged list ordered by name and its row
 * count, filling named parameters into slots 0 to 3 of a four-row array. The list form projects
 * each row, together with the related LiOrgao's name, into a new LiLaudos. recuperarLaudo loads a
 * single whole entity by its two-part key.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.LiLaudos;
import br.com.zalleto.util.Utils;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class LaudoDAO extends PersistenceActionsImpl {

    private String getRecuperarLiLaudoString(boolean somenteContar, Object[][] params, int codigoEmpresa, String nome, String descricao, Integer codigoOrgaoLicenciamento) {

        params[0] = new Object[]{"codigoEmpresa", codigoEmpresa};

        StringBuilder sb = new StringBuilder(" select");
        if (somenteContar) {
            sb.append(" count(d.liLaudosPK.codLau)");
        } else {
            // This needs a LiLaudos constructor taking these six values in this order. o.nomeOrg
            // comes from a left join, so a laudo with no orgao still appears, with a null organ
            // name.
            sb.append(" new ").append(LiLaudos.class.getName());
            sb.append("(d.liLaudosPK.codEmpLau, d.liLaudosPK.codLau, d.nomeLau, d.descricaoLau, d.codOrgLau, o.nomeOrg)");
        }
        sb.append(" from LiLaudos d");
        // The join is also present in the count form, so the list and the count see the same rows.
        sb.append(" left join d.liOrgao o ");
        sb.append(" where d.liLaudosPK.codEmpLau = :codigoEmpresa");

        if (!Utils.isNullOrEmpty(nome)) {
            sb.append(" and upper(d.nomeLau) like :nome");
            // "solo" is bound as "%SOLO%" and compared with upper(nomeLau), giving a
            // case-insensitive substring match.
            params[1] = new Object[]{"nome", "%".concat(nome.toUpperCase()).concat("%")};
        }

        if (!Utils.isNullOrEmpty(descricao)) {
            sb.append(" and upper(d.descricaoLau) like :descricao");
            params[2] = new Object[]{"descricao", "%".concat(descricao.toUpperCase()).concat("%")};
        }

        // Only null skips this filter, so a code of 0 is bound and filtered on like any other.
        if (codigoOrgaoLicenciamento != null) {
            sb.append(" and d.codOrgLau = :codigoOrgaoLicenciamento");
            params[3] = new Object[]{"codigoOrgaoLicenciamento", codigoOrgaoLicenciamento};
        }

        if (!somenteContar) {
            sb.append(" order by d.nomeLau ");
        }

        return sb.toString();
    }

    public List<LiLaudos> recuperarLiLaudoList(int codigoEmpresa, String nome, String descricao, Integer codigoOrgaoLicenciamento, int firstResult, int pageSize) {
        // Four rows hold slot 0 for the company and slots 1 to 3 for the optional filters.
        Object[][] params = new Object[4][2];
        String qry = this.getRecuperarLiLaudoString(false, params, codigoEmpresa, nome, descricao, codigoOrgaoLicenciamento);
        return getQueryResultList(qry, params, firstResult, pageSize);
    }

    public int recuperarLiLaudoListRowCount(int codigoEmpresa, String nome, String descricao, Integer codigoOrgaoLicenciamento) {
        Object[][] params = new Object[4][2];
        String qry = this.getRecuperarLiLaudoString(true, params, codigoEmpresa, nome, descricao, codigoOrgaoLicenciamento);
        Long toReturn = (Long) getQuerySingleResult(qry, params);

        return toReturn.intValue();
    }

    /**
     * Looks up one laudo by company and laudo code with no joins, returning the entity itself
     * rather than a projection.
     */
    public LiLaudos recuperarLaudo(Integer codEmp, Integer codLau) {
        StringBuilder sb = new StringBuilder();
        sb.append("select l ");
        sb.append("from LiLaudos l");
        sb.append(" where l.liLaudosPK.codEmpLau = :codEmp ");
        sb.append(" and l.liLaudosPK.codLau = :codLau");

        return (LiLaudos) getQueryFirstResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codLau", codLau}});
    }
}
