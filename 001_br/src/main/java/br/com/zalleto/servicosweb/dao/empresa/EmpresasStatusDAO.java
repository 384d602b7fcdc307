/*
 * Fetches the LiEmpresasStatus rows of one company whose codEprEps equals the given LiEmpresas
 * code, through the inherited list helper with two named parameters.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasStatus;

import java.util.List;

public class EmpresasStatusDAO extends PersistenceActionsImpl {

    public List<LiEmpresasStatus> recuperarListaPor(int codEmp, int codLiEmpresas) {

        StringBuilder sb = new StringBuilder(" SELECT eps ");
        sb.append(" FROM LiEmpresasStatus eps ");
        sb.append(" WHERE eps.liEmpresasStatusPK.codEmpEps = :codEmp ");
        sb.append(" AND eps.codEprEps = :codLiEmpresas ");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codLiEmpresas", codLiEmpresas}
        });

    }
}
