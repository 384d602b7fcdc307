/*
 * Queries LiEscritorio records for one company. A private builder produces either a paged list
 * query or a count query from the same optional filters. Other methods fetch one office by key, a
 * reduced projection with the contributor's contact fields, or only the key found by contributor
 * document. Generic paged search and counting are passed to the inherited find and count helpers.
 */
package br.com.zalleto.servicosweb.dao.imobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorio;
import br.com.zalleto.util.Utils;

import java.util.Collection;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.Query;

public class EscritorioDAO extends PersistenceActionsImpl {

    /**
     * A firstResult or maxResult of zero or less leaves that bound unset, so passing 0 and 0
     * returns every matching row from the start.
     */
    public List<LiEscritorio> recuperarEscritorio(int codigoEmpresa, int codEsc, String nome, String cpfCnpj, int firstResult, int maxResult, String nomeResponsavel) {
        final Query q = recuperarEscritorio(codigoEmpresa, codEsc, nome, cpfCnpj, false, nomeResponsavel);
        if (firstResult > 0) {
            q.setFirstResult(firstResult);
        }
        if (maxResult > 0) {
            q.setMaxResults(maxResult);
        }
        return getQueryResultList(q);
    }

    public int recuperarEscritorioRowCount(int codigoEmpresa, int codEsc, String nome, String cpfCnpj, String nomeResponsavel) {
        // Runs the same filters with the count select; the aggregate is read as a Long and
        // narrowed to int.
        return ((Long) getQuerySingleResult(recuperarEscritorio(codigoEmpresa, codEsc, nome, cpfCnpj, true, nomeResponsavel))).intValue();
    }

    /**
     * Each optional filter is tested twice, once to add its clause and once to bind its value, and
     * the two tests must stay identical. JPA rejects a parameter that the query does not declare,
     * and fails on a declared parameter that never receives a value. A codEsc of 0 means no office
     * filter.
     */
    private Query recuperarEscritorio(int codigoEmpresa, int codEsc, String nome, String cpfCnpj, boolean isCount, String nomeResponsavel) {
        StringBuilder sb;
        if (isCount) {
            sb = new StringBuilder("select count(e.liEscritorioPK.codEsc) from LiEscritorio e");
        } else {
            sb = new StringBuilder("select e from LiEscritorio e");
        }
        sb.append(" where e.liEscritorioPK.codEmpEsc = :codEmp");
        if (codEsc != 0) {
            sb.append(" and e.liEscritorioPK.codEsc = :codEsc");
        }
        if (nome != null && !"".equals(nome)) {
            sb.append(" and upper(e.nomefantasiaEsc) like :nome");
        }
        if (!Utils.isNullOrEmpty(cpfCnpj)) {
            sb.append(" and e.grContribuintes.cnpjCnt = :cpfCnpj ");
        }
        if (!Utils.isNullOrEmpty(nomeResponsavel)) {
            sb.append(" and UPPER(e.grContribuintes.nomeCnt) like :nomeResponsavel ");
        }
        if (!isCount) {
            sb.append(" order by e.nomefantasiaEsc asc");
        }
        final Query q = createQuery(sb.toString());
        q.setParameter("codEmp", codigoEmpresa);
        if (codEsc != 0) {
            q.setParameter("codEsc", codEsc);
        }
        if (nome != null && !"".equals(nome)) {
            // Both sides are upper-cased and the value is wrapped in wildcards for a contains
            // match: "centro" becomes "%CENTRO%" and is compared with upper(nomefantasiaEsc).
            q.setParameter("nome", "%".concat(nome).toUpperCase().concat("%"));
        }
        if (!Utils.isNullOrEmpty(cpfCnpj)) {
            q.setParameter("cpfCnpj", cpfCnpj);
        }
        if (!Utils.isNullOrEmpty(nomeResponsavel)) {
            // The responsible's name gets the same treatment and is matched against the linked
            // contributor's nomeCnt.
            q.setParameter("nomeResponsavel", "%".concat(nomeResponsavel.toUpperCase()).concat("%"));
        }
        return q;
    }

    public LiEscritorio recuperarEscritorioPorId(int codEmp, int codEsc) {
        final StringBuilder sb = new StringBuilder("select e from LiEscritorio e");
        sb.append(" where e.liEscritorioPK.codEmpEsc = :codEmp");
        sb.append(" and e.liEscritorioPK.codEsc = :codEsc");
        // A key with no matching office returns null instead of propagating NoResultException.
        try {
            return (LiEscritorio) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codEmp", codEmp},
                        {"codEsc", codEsc}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    public LiEscritorio recuperarLiEscritorioDadosBasicos(int codEmp, int codEsc) {
        final StringBuilder sb = new StringBuilder();
        // This constructor expression builds a partial LiEscritorio from these eleven values in
        // this order, so the select list must keep matching that constructor's parameters. The
        // inner join leaves out offices without a contributor.
        sb.append("select new br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorio(e.liEscritorioPK.codEmpEsc, e.liEscritorioPK.codEsc, e.nomefantasiaEsc, e.responsaEsc, e.cargorespEsc, e.crcEsc, e.codCntEsc, eg.cnpjCnt, eg.nomeCnt, eg.emailCnt, eg.foneCnt)");
        sb.append(" from LiEscritorio e");
        sb.append(" inner join e.grContribuintes eg ");
        sb.append(" where e.liEscritorioPK.codEmpEsc = :codEmp");
        sb.append(" and e.liEscritorioPK.codEsc = :codEsc");

        try {
            return (LiEscritorio) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codEmp", codEmp},
                        {"codEsc", codEsc}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Only the two key fields are loaded. The contributor's cnpjCnt is compared with
     * codContribuinte, and the result is read through getQueryFirstResult rather than a
     * single-result call.
     */
    public LiEscritorio recuperarLiEscritorioPKPorCpfContribuinte(Integer codEmp, String codContribuinte) {
        final StringBuilder sb = new StringBuilder();
        sb.append(" select ");
        sb.append(" new ").append(LiEscritorio.class.getName());
        sb.append(" (e.liEscritorioPK.codEmpEsc, e.liEscritorioPK.codEsc) ");
        sb.append(" from LiEscritorio e ");
        sb.append(" inner join e.grContribuintes ec ");
        sb.append(" where e.liEscritorioPK.codEmpEsc = :codEmpEsc ");
        sb.append(" and ec.cnpjCnt = :cpfCnpj ");
        return (LiEscritorio) getQueryFirstResult(sb.toString(),
                new Object[][]{
                    {"cpfCnpj", codContribuinte},
                    {"codEmpEsc", codEmp}
                });
    }

    public Collection<LiEscritorio> recuperarEscritorios(PageRequestDTO pageRequestDTO) {
        return find(pageRequestDTO, LiEscritorio.class);
    }

    public Long contarEscritorios(String query) {
        return count(query, LiEscritorio.class);
    }

}
