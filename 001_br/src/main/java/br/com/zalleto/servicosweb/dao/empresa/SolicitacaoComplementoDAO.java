/*
 * Reads and updates the complement record (LiEmpresasSolicCompl) of a company's solicitation,
 * found by company code and codEpsEco. The reads return the whole record with its partner list, or
 * only the CNPJ or razaoSocalEco column. The single write sets the municipal registration together
 * with the login and time of the change.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicCompl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;

public class SolicitacaoComplementoDAO extends PersistenceActionsImpl {

    public LiEmpresasSolicCompl recuperarCompletoPorSolic(int codEmp, int codSolicitacao) {
        StringBuilder sb = new StringBuilder(" select eco ");
        sb.append(" from LiEmpresasSolicCompl eco ");
        // The fetch join loads the partner list in the same query, so no further lazy load is
        // needed to read it.
        sb.append(" left join fetch eco.liEmpresasSolicComplSocioList scs ");
        sb.append(" where eco.liEmpresasSolicComplPK.codEmpEco = :codEmp ");
        sb.append(" and eco.codEpsEco = :codSolicitacao ");

        return (LiEmpresasSolicCompl) getQueryFirstResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codSolicitacao", codSolicitacao}});
    }

    public void updateInscrMunicipal(LiEmpresasSolicComplPK complPK, String inscrMunicipal, String usuarioLogado) {
        // A bulk JPQL update writes the row directly, so an LiEmpresasSolicCompl already loaded in
        // the current persistence context keeps its old values until it is refreshed.
        StringBuilder sb = new StringBuilder(" update LiEmpresasSolicCompl sc set ");
        sb.append(" sc.inscrMunicipalEco = :inscrMunicipal, ");
        sb.append(" sc.loginAltEco = :usuarioLogado, ");
        // The change time comes from the database clock, not from the application server.
        sb.append(" sc.dtaAltEco = CURRENT_TIMESTAMP ");
        sb.append(" where sc.liEmpresasSolicComplPK.codEmpEco = :codEmp ");
        sb.append(" and sc.liEmpresasSolicComplPK.codEco = :codCompl ");

        executeUpdate(sb.toString(), new Object[][]{{"inscrMunicipal", inscrMunicipal}, {"usuarioLogado", usuarioLogado}, {"codEmp", complPK.getCodEmpEco()}, {"codCompl", complPK.getCodEco()}});
    }

    public String recuperarCnpj(LiEmpresasSolicPK solicPK) {
        StringBuilder sb = new StringBuilder(" SELECT eco.cnpjEco ");
        sb.append(" FROM LiEmpresasSolicCompl eco ");
        sb.append(" WHERE eco.liEmpresasSolicComplPK.codEmpEco = :codEmp ");
        sb.append(" AND eco.codEpsEco = :codSolicitacao ");

        // The solicitation key maps codEmpEps to codEmpEco and codEps to codEpsEco, and only the
        // CNPJ column is selected.
        return (String) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()}});
    }

    public String recuperarRazaoSocial(LiEmpresasSolicPK solicPK) {
        StringBuilder sb = new StringBuilder(" SELECT eco.razaoSocalEco ");
        sb.append(" FROM LiEmpresasSolicCompl eco ");
        sb.append(" WHERE eco.liEmpresasSolicComplPK.codEmpEco = :codEmp ");
        sb.append(" AND eco.codEpsEco = :codSolicitacao ");

        return (String) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()}});
    }

}
