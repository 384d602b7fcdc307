/*
 * Reads the law links of a sector opinion request (LiEmpresasSolicParSetLe rows keyed by company,
 * sector request and law) through JPQL strings passed to the inherited getQueryResultList, with
 * named parameters given as name/value pairs. One method returns whole entities for a single
 * sector request. Another projects the same rows plus law fields through a constructor. A third
 * widens the filter from one sector request to every sector request of an opinion request. The
 * methods share no state and can be called in any order.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParSetLe;

import java.util.List;

public class SolicitacaoParecerSetorLeiDAO extends PersistenceActionsImpl {

    public List<LiEmpresasSolicParSetLe> recuperarSoliciParSetLeis(int codEmp, int codSolicParecerSetor) {
        StringBuilder sb = new StringBuilder(" select l ");
        sb.append(" from LiEmpresasSolicParSetLe l ");
        sb.append(" where l.liEmpresasSolicParSetLePK.codEmpPsl = :codEmp ");
        sb.append(" and l.liEmpresasSolicParSetLePK.codSpsPsl = :codSolicParecerSetor ");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codSolicParecerSetor", codSolicParecerSetor}});

    }

    public List<LiEmpresasSolicParSetLe> recuperarSolicParSetLeisCons(int codEmp, int codSolicParecerSetor) {
        // The select new form builds each result with the ten-argument constructor, so the listed
        // fields must keep the constructor's order; the last seven come from the joined law.
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(LiEmpresasSolicParSetLe.class.getName());
        sb.append(" (l.liEmpresasSolicParSetLePK.codEmpPsl, l.liEmpresasSolicParSetLePK.codSpsPsl, l.liEmpresasSolicParSetLePK.codLeiPsl, ll.numeroLei, ");
        sb.append("  ll.exercicioLei, ll.publicacaoLei, ll.esferaLei, ll.vigenciaIniLei, ll.vigenciaFimLei, ll.assuntoLei) ");
        sb.append(" from LiEmpresasSolicParSetLe l ");
        // A left join keeps a link whose law row is missing, passing null for every law field
        // instead of dropping the link.
        sb.append(" left join l.grLeis ll ");
        sb.append(" where l.liEmpresasSolicParSetLePK.codEmpPsl = :codEmp ");
        sb.append(" and l.liEmpresasSolicParSetLePK.codSpsPsl = :codSolicParecerSetor ");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codSolicParecerSetor", codSolicParecerSetor}});

    }

    public List<LiEmpresasSolicParSetLe> recuperarLeisPorParecer(int codEmp, int codSolicParecer) {
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(LiEmpresasSolicParSetLe.class.getName());
        sb.append(" (l.liEmpresasSolicParSetLePK.codEmpPsl, l.liEmpresasSolicParSetLePK.codSpsPsl, l.liEmpresasSolicParSetLePK.codLeiPsl, ll.numeroLei, ");
        sb.append("  ll.exercicioLei, ll.publicacaoLei, ll.esferaLei, ll.vigenciaIniLei, ll.vigenciaFimLei, ll.assuntoLei) ");
        sb.append(" from LiEmpresasSolicParSetLe l ");
        // The two inner joins climb from the link to its sector request and on to the opinion
        // request, dropping links that lack either. The filter then uses the opinion code, so an
        // opinion with two sector requests each linked to one law yields two rows.
        sb.append(" inner join l.liEmpresasSolicParecerSetor lps ");
        sb.append(" inner join lps.liEmpresasSolicParecer lpsp ");
        sb.append(" left join l.grLeis ll ");
        sb.append(" where l.liEmpresasSolicParSetLePK.codEmpPsl = :codEmp ");
        sb.append(" and lpsp.liEmpresasSolicParecerPK.codEsp = :codSolicParecer ");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codSolicParecer", codSolicParecer}});

    }

}
