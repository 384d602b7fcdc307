/*
 * Reads the sócios recorded on a request complement (LiEmpresasSolicComplSocio rows keyed by
 * company code and codEcoScs) in four shapes. It returns either full entities ordered by cota or
 * partial objects built through LiEmpresasSolicComplSocio constructors with more or fewer columns.
 * Each method is a single independent query run through getQueryResultList.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocio;

import java.util.List;

public class SolicitacaoSociosDAO extends PersistenceActionsImpl {

    /**
     * The complement key's codEmpEco and codEco supply the company and complement codes. Sócios
     * come back as full entities sorted by cotaScs in ascending order.
     */
    public List<LiEmpresasSolicComplSocio> recuperarListaPorSolicCompl(LiEmpresasSolicComplPK solicComplPK) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select s ");
        sb.append(" from LiEmpresasSolicComplSocio s ");
        sb.append(" where s.liEmpresasSolicComplSocioPK.codEmpScs = :codEmp ");
        sb.append(" and s.codEcoScs = :codEcoScs ");
        sb.append(" order by s.cotaScs ");

        return getQueryResultList(sb.toString(),
                new Object[][]{
                    {"codEmp", solicComplPK.getCodEmpEco()},
                    {"codEcoScs", solicComplPK.getCodEco()}
                });
    }

    public List<LiEmpresasSolicComplSocio> recuperarSociosConstrutor(int codEmp, int codSolicitacaoComplemento) {
        StringBuilder sb = new StringBuilder();

        // The nine values must match a nine-argument constructor of the entity in order and type.
        // The left join keeps sócios with no linked contribuinte, giving them null cnpjCnt and
        // nomeCnt.
        sb.append(" select new ").append(LiEmpresasSolicComplSocio.class.getName());
        sb.append(" (cs.liEmpresasSolicComplSocioPK.codEmpScs, cs.liEmpresasSolicComplSocioPK.codScs, ");
        sb.append(" cs.administracorScs, cs.codEcoScs, cs.dataEntradaScs, cs.codCntScs, csc.cnpjCnt, csc.nomeCnt, cs.tipoScs) ");
        sb.append(" from LiEmpresasSolicComplSocio cs ");
        sb.append(" left join cs.grContribuintes csc ");
        sb.append(" where cs.liEmpresasSolicComplSocioPK.codEmpScs = :codEmpScs");
        sb.append(" and cs.codEcoScs = :codEcoScs");

        return getQueryResultList(sb.toString(),
                new Object[][]{{"codEmpScs", codEmp},
                {"codEcoScs", codSolicitacaoComplemento}});
    }

    public List<LiEmpresasSolicComplSocio> recuperarParaDeclaracao(LiEmpresasSolicComplPK complPK) {

        // Only the key and administracorScs are selected, through a three-argument constructor, so
        // every other field of the returned objects is whatever that constructor leaves.
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(LiEmpresasSolicComplSocio.class.getName());
        sb.append(" (cs.liEmpresasSolicComplSocioPK.codEmpScs, cs.liEmpresasSolicComplSocioPK.codScs, cs.administracorScs) ");
        sb.append(" from LiEmpresasSolicComplSocio cs ");
        sb.append(" where cs.liEmpresasSolicComplSocioPK.codEmpScs = :codEmp");
        sb.append(" and cs.codEcoScs = :codComplemento ");

        return getQueryResultList(sb.toString(),
                new Object[][]{{"codEmp", complPK.getCodEmpEco()},
                {"codComplemento", complPK.getCodEco()}});
    }

    public List<LiEmpresasSolicComplSocio> recuperarVisualizar(LiEmpresasSolicComplPK complPK) {

        // Same shape as recuperarSociosConstrutor, except that cotaScs takes the place of
        // codEcoScs in the constructor arguments. No ordering is applied.
        StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicComplSocio.class.getName());
        sb.append(" (s.liEmpresasSolicComplSocioPK.codEmpScs, s.liEmpresasSolicComplSocioPK.codScs, s.administracorScs, ");
        sb.append(" s.cotaScs, s.dataEntradaScs, s.codCntScs, sc.cnpjCnt, sc.nomeCnt, s.tipoScs) ");
        sb.append(" from LiEmpresasSolicComplSocio s ");
        sb.append(" left join s.grContribuintes sc ");
        sb.append(" where s.liEmpresasSolicComplSocioPK.codEmpScs = :codEmp ");
        sb.append(" and s.codEcoScs = :codCompl ");

        return getQueryResultList(sb.toString(),
                new Object[][]{
                    {"codEmp", complPK.getCodEmpEco()},
                    {"codCompl", complPK.getCodEco()}
                });

    }
}
