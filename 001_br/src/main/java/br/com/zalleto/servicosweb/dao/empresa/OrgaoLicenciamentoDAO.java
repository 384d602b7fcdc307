/*
 * Looks up LiOrgao records of one company. It offers a paged list filtered by name with a matching
 * count, a fetch by composite key, a code and name list, and a lookup by codJucespOrg. The list
 * and the count share one builder. That builder always binds the company in params row 0 and the
 * name pattern in row 1, so both queries apply the same filter.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.LiOrgao;
import br.com.zalleto.servicosweb.persistence.empresas.LiOrgaoPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Utils;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class OrgaoLicenciamentoDAO extends PersistenceActionsImpl {

    /**
     * The count form selects count(codOrg) and the list form builds a LiOrgao through a five-field
     * constructor. No order by is added, so the database decides the list order. A name such as
     * "sec" becomes "%SEC%" matched against UPPER(nomeOrg). A null or empty name leaves params row
     * 1 unset and adds no clause.
     */
    private String getRecuperarLiOrgaoLicenciamentoString(boolean somenteContar, Object[][] params, final int codigoEmpresa, String nome) {
        params[0] = new Object[]{"codigoEmpresa", codigoEmpresa};
        StringBuilder sb = new StringBuilder(" select ");
        if (somenteContar) {
            sb.append(" count(d.liOrgaoPK.codOrg) ");
        } else {
            sb.append(" new ").append(LiOrgao.class.getName());
            sb.append("(d.liOrgaoPK.codEmpOrg, d.liOrgaoPK.codOrg, d.nomeOrg, d.codCntOrg, d.codJucespOrg) ");
        }
        sb.append(" from LiOrgao d                              ");
        sb.append(" where d.liOrgaoPK.codEmpOrg = :codigoEmpresa ");
        if (!Utils.isNullOrEmpty(nome)) {
            nome = nome.toUpperCase();
            sb.append(" and   UPPER(d.nomeOrg) like :nome ");
            params[1] = new Object[]{"nome", "%".concat(nome.toUpperCase()).concat("%")};
        }

        return sb.toString();
    }

    public List<LiOrgao> recuperarLiOrgaoLicenciamentoList(final int codigoEmpresa, final String nome, final int firstResult, final int pageSize) {
        Object[][] params = new Object[2][2];

        // Monta a query
        String qry = this.getRecuperarLiOrgaoLicenciamentoString(false, params, codigoEmpresa, nome);

        // Executa a consulta
        return this.getQueryResultList(qry, params, firstResult, pageSize);
    }

    public int recuperarLiOrgaoLicenciamentoListRowCount(final int codigoEmpresa, final String nome) {
        Object[][] params = new Object[2][2];

        // Monta a query
        String qry = this.getRecuperarLiOrgaoLicenciamentoString(true, params, codigoEmpresa, nome);

        Long toReturn = (Long) this.getQuerySingleResult(qry, params);

        return toReturn.intValue();
    }

    public LiOrgao recuperarLiOrgaoLicenciamentoPorId(final Integer codEmp, final Integer codOrg) {
        return find(LiOrgao.class, new LiOrgaoPK(codEmp, codOrg));
    }

    /**
     * Returns CodigoDescricao pairs of codOrg and nomeOrg for every LiOrgao of the company, in no
     * set order.
     */
    public List<CodigoDescricao> recuperarTodosLiOrgaoLicenciamento(final int codigoEmpresa) {
        StringBuilder sb = new StringBuilder(" select ");
        sb.append(" new br.com.zalleto.servicosweb.util.CodigoDescricao(d.liOrgaoPK.codOrg, d.nomeOrg) ");
        sb.append(" from LiOrgao d ");
        sb.append(" where d.liOrgaoPK.codEmpOrg = :codigoEmpresa ");

        return this.getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}});
    }

    /**
     * Fills only codEmpOrg and codOrg, through the two-argument LiOrgao constructor. If several
     * rows of the company share the same codJucespOrg, getQueryFirstResult yields just one of
     * them.
     */
    public LiOrgao recuperarOrgaoPKPorCodJucesp(final Integer codEmp, final Integer codJucespOrg) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select ");
        sb.append(" new ").append(LiOrgao.class.getName());
        sb.append(" (o.liOrgaoPK.codEmpOrg, o.liOrgaoPK.codOrg) ");
        sb.append(" from LiOrgao o ");
        sb.append(" where o.liOrgaoPK.codEmpOrg = :codEmpOrg ");
        sb.append(" and o.codJucespOrg = :codJucespOrg ");

        return (LiOrgao) this.getQueryFirstResult(sb.toString(),
                new Object[][]{
                    {"codEmpOrg", codEmp},
                    {"codJucespOrg", codJucespOrg}
                });

    }

}
