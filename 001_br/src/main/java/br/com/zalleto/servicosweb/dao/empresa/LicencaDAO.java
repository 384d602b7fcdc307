/*
 * Reads the licences of one company that are tied to one solicitation, in three shapes. One is a
 * constructor projection that also carries the orgao name and codJucespOrg, one is whole LiLicenca
 * entities, and one is a lighter projection for viewing. Each method builds a JPQL string and
 * passes it with named parameters to the inherited getQueryResultList.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiLicenca;

import java.util.List;

public class LicencaDAO extends PersistenceActionsImpl {

    /**
     * The inner join drops licences with no linked orgao, unlike the left join in
     * recuperarVisualizar. The select new list must match a LiLicenca constructor in both order
     * and type.
     */
    public List<LiLicenca> recuperarLicencasConstrutor(int codEmp, int codSolicitacao) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select new ").append(LiLicenca.class.getName());
        sb.append(" (l.liLicencaPK.codEmpLic, l.liLicencaPK.codLic, l.numeroLic, l.dataVencLic, l.codEpsLic, l.codOrgLic, o.nomeOrg, o.codJucespOrg) ");
        sb.append(" from LiLicenca l ");
        sb.append(" inner join l.orgao o ");
        sb.append(" where l.liLicencaPK.codEmpLic = :codEmpLic ");
        sb.append(" and l.codEpsLic = :codEpsLic ");

        return this.getQueryResultList(sb.toString(), new Object[][]{{"codEmpLic", codEmp}, {"codEpsLic", codSolicitacao}});
    }

    public List<LiLicenca> recuperarLicencas(int codEmp, int codSolicitacao) {
        StringBuilder sb = new StringBuilder(" select  l ");
        sb.append(" from LiLicenca l ");
        sb.append(" where l.liLicencaPK.codEmpLic = :codEmp ");
        sb.append(" and l.codEpsLic = :codSolicitacao ");
        return this.getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codSolicitacao", codSolicitacao}});

    }

    /**
     * Keeps licences that have no orgao, whose lo.nomeOrg comes back null. The key supplies the
     * company through getCodEmpEps and the solicitation through getCodEps, so a null solicPK fails
     * before any query runs.
     */
    public List<LiLicenca> recuperarVisualizar(LiEmpresasSolicPK solicPK) {
        StringBuilder sb = new StringBuilder(" select new ").append(LiLicenca.class.getName());
        sb.append(" (l.liLicencaPK.codEmpLic, l.liLicencaPK.codLic, l.numeroLic, l.dataVencLic, l.codOrgLic, lo.nomeOrg) ");
        sb.append(" from LiLicenca l ");
        sb.append(" left join l.orgao lo ");
        sb.append(" where l.liLicencaPK.codEmpLic = :codEmp ");
        sb.append(" and l.codEpsLic = :codSolicitacao ");
        return this.getQueryResultList(sb.toString(), new Object[][]{{"codEmp", solicPK.getCodEmpEps()},
                    {"codSolicitacao", solicPK.getCodEps()}});
    }
}
