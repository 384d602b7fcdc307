/*
 * Reads the activities of a company's solicitation, meaning LiEmpresasSolicAtiv rows matched on
 * company code and codEpsEsa, in several shapes. These are full entities with their risk list
 * fetched, or lighter constructor projections carrying the CNAE description, the legal activity
 * code, or only the fields a declaration needs. recuperarListaConstrutor combines two queries: it
 * loads the activities first and then loads each one's risks through
 * recuperarListaRiscoConstrutor. When a caller passes a LiEmpresasSolicPK, its codEmpEps and
 * codEps are bound to the company and solicitation parameters.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtivPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtivRisco;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.util.Utils;

import java.util.List;

public class SolicitacaoAtividadesDAO extends PersistenceActionsImpl {

    public List<LiEmpresasSolicAtiv> recuperarSolicAtivList(int codEmp, int codSolicitacao) {
        // distinct keeps each activity once, even though fetch-joining its risk list produces one
        // row per risk.
        StringBuilder sb = new StringBuilder(" select distinct a ");
        sb.append(" from LiEmpresasSolicAtiv a ");
        sb.append(" left join fetch a.liEmpresasSolicAtivRiscoList ");
        sb.append(" where a.liEmpresasSolicAtivPK.codEmpEsa = :codEmp ");
        sb.append(" and a.codEpsEsa = :codSolicitacao ");

        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codSolicitacao", codSolicitacao}});
    }

    public List<LiEmpresasSolicAtiv> recuperarListaPorSolicitacao(LiEmpresasSolicPK solicPK) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select l from LiEmpresasSolicAtiv l ");
        sb.append(" where l.liEmpresasSolicAtivPK.codEmpEsa = :codEmp");
        sb.append(" and l.codEpsEsa = :codSolicitacao");
        // Risk lists are not fetch-joined here, unlike in recuperarSolicAtivList.
        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()}});
    }

    public List<LiEmpresasSolicAtiv> recuperarAtividadesConstrutor(int codEmp, int codSolicitacao) {
        StringBuilder sb = new StringBuilder();

        // The projection needs a LiEmpresasSolicAtiv constructor with these nine arguments in this
        // order. The left join to liCnae keeps activities without a CNAE, and their descricaoCna
        // is then null.
        sb.append(" select new ").append(LiEmpresasSolicAtiv.class.getName());
        sb.append(" (sa.liEmpresasSolicAtivPK.codEmpEsa, sa.liEmpresasSolicAtivPK.codEsa, sa.codAtdEsa, sa.codAtvAtdEsa, "
                + "sa.codCnaEsa, sa.descricaoEsa, sa.codEpsEsa, sa.principalEsa, c.descricaoCna) ");
        sb.append(" from LiEmpresasSolicAtiv sa ");
        sb.append(" left join sa.liCnae c ");
        sb.append(" where sa.liEmpresasSolicAtivPK.codEmpEsa = :codEmpEsa ");
        sb.append(" and sa.codEpsEsa = :codEpsEsa ");

        return getQueryResultList(sb.toString(), new Object[][]{{"codEmpEsa", codEmp}, {"codEpsEsa", codSolicitacao}});
    }

    public List<LiEmpresasSolicAtiv> recuperarParaDeclaracao(LiEmpresasSolicPK solicPK) {
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(LiEmpresasSolicAtiv.class.getName());
        // Only company, activity code, principal flag and description are loaded, through a
        // four-argument constructor.
        sb.append(" (a.liEmpresasSolicAtivPK.codEmpEsa, a.liEmpresasSolicAtivPK.codEsa, a.principalEsa, a.descricaoEsa) ");
        sb.append(" from LiEmpresasSolicAtiv a ");
        sb.append(" where a.liEmpresasSolicAtivPK.codEmpEsa = :codEmp ");
        sb.append(" and a.codEpsEsa = :codSolicitacao ");

        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()}});
    }

    public List<LiEmpresasSolicAtiv> recuperarListaConstrutor(LiEmpresasSolicPK solicPK) {
        StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicAtiv.class.getName());
        sb.append(" (a.liEmpresasSolicAtivPK.codEmpEsa, a.liEmpresasSolicAtivPK.codEsa, a.principalEsa, "
                + "a.codCnaEsa, a.descricaoEsa, aa.codleiAtd) ");
        sb.append(" from LiEmpresasSolicAtiv a ");
        sb.append(" left join a.liAtivdesdo aa ");
        sb.append(" where a.liEmpresasSolicAtivPK.codEmpEsa = :codEmp ");
        sb.append(" and a.codEpsEsa = :codSolicitacao ");

        // These results come from a constructor expression, so setting their risk list below
        // changes plain objects built by the query, not entities that JPA tracks.
        List<LiEmpresasSolicAtiv> solicAtividades = getQueryResultList(sb.toString(), new Object[][]{{"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()}});

        // A null or empty result skips the loop. Otherwise one extra query runs per activity, so N
        // activities cost N + 1 queries.
        if (!Utils.isNullOrEmpty(solicAtividades)) {
            for (LiEmpresasSolicAtiv solicAtividade : solicAtividades) {
                // The activity's own key, company plus codEsa, selects its risks.
                solicAtividade.setLiEmpresasSolicAtivRiscoList(recuperarListaRiscoConstrutor(solicAtividade.getLiEmpresasSolicAtivPK()));
            }
        }
        return solicAtividades;
    }

    public List<LiEmpresasSolicAtivRisco> recuperarListaRiscoConstrutor(LiEmpresasSolicAtivPK solicAtivPK) {
        StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicAtivRisco.class.getName());
        sb.append(" (r.liEmpresasSolicAtivRiscoPK.codEmpSar, r.liEmpresasSolicAtivRiscoPK.codEsaSar, "
                + "r.liEmpresasSolicAtivRiscoPK.codRisSar, rr.descricaoRis, rr.tipoRis, ");
        sb.append(" rr.codOrgRis, rro.nomeOrg) ");
        sb.append(" from LiEmpresasSolicAtivRisco r ");
        // The left joins keep a risk link whose LiRiscos or organ is absent. Such rows return
        // nulls for descricaoRis, tipoRis, codOrgRis or nomeOrg instead of being dropped.
        sb.append(" left join r.liRiscos rr ");
        sb.append(" left join rr.liOrgao rro ");
        sb.append(" where r.liEmpresasSolicAtivRiscoPK.codEmpSar = :codEmp ");
        sb.append(" and r.liEmpresasSolicAtivRiscoPK.codEsaSar = :codSolicAtividade ");

        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", solicAtivPK.getCodEmpEsa()}, {"codSolicAtividade", solicAtivPK.getCodEsa()}});
    }

}
