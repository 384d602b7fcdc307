/*
 * Reads and updates, through JPQL, the donation data of one company: beneficiaries, donors,
 * donations, donation campaigns and campaign agreements, each filtered by the company code held in
 * its composite key. Each searchable entity has a private builder that writes one query for both
 * the paged list and its count, so the two apply the same filters. The public list method adds
 * paging, and the count method turns the aggregate into an int. Key lookups pass a parameter map
 * to inherited helpers, and campaign data for public use is read as a constructor projection, with
 * the logo fetched by its own query.
 */
package br.com.zalleto.servicosweb.dao.contribuinte;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.geral.GrBeneficiario;
import br.com.zalleto.servicosweb.persistence.geral.GrBeneficiarioPK;
import br.com.zalleto.servicosweb.persistence.geral.GrConvenioCampanha;
import br.com.zalleto.servicosweb.persistence.geral.GrConvenioCampanhaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacao;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacaoCampanha;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacaoCampanhaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrDoador;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Holds no fields, so each call builds and runs its own query through createQuery,
 * getQuerySingleResult or getQueryResultList inherited from PersistenceActionsImpl.
 */
public class CampanhaDoacaoDAO extends PersistenceActionsImpl {

    /**
     * Matches both key parts, company and beneficiary id, so an id that also exists in another
     * company is not returned.
     */
    public GrBeneficiario queryGrBeneficiarioFindById(GrBeneficiarioPK grBeneficiarioPK) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("codEmp", grBeneficiarioPK.getCodEmpBen());
        params.put("codBen", grBeneficiarioPK.getIdBen());

        return (GrBeneficiario) getQuerySingleResult("select b from GrBeneficiario b where b.grBeneficiarioPK.codEmpBen = :codEmp and b.grBeneficiarioPK.idBen = :codBen", params);
    }

    /**
     * Returns one page of beneficiaries with the highest id first; both paging arguments are
     * optional.
     */
    public List<GrBeneficiario> queryGrBeneficiarioFindByNome(int codEmp, String nome, int first, int pageSize) {
        Query q = getQueryGrBeneficiario(false, codEmp, nome);

        // A first of zero or less leaves the start at the first row, so 0 and negative values act
        // the same; for example, first 20 with pageSize 10 returns rows 21 to 30.
        if (first > 0) {
            q = q.setFirstResult(first);
        }

        // A pageSize of zero or less sets no limit, so every matching row is returned.
        if (pageSize > 0) {
            q = q.setMaxResults(pageSize);
        }

        return q.getResultList();
    }

    /**
     * Uses the same builder as the list, with counting switched on, so the total used for paging
     * matches the filtered rows.
     */
    public int queryGrBeneficiarioFindByNomeCount(int codEmp, String nome) {
        Query q = getQueryGrBeneficiario(true, codEmp, nome);

        try {
            Object res = q.getSingleResult();

            // A JPQL count yields a Long, which is converted through its text form so the method
            // can return int; any other result is cast, which unboxes an Integer.
            if (res instanceof Long) {
                return Integer.valueOf(res.toString());
            }

            return (int) res;

        } catch (NoResultException e) {
        }

        // A NoResultException is swallowed and reported as a count of 0.
        return 0;
    }

    /**
     * isContar chooses between selecting whole entities and counting ids; the where clause is
     * shared, so list and count filter alike.
     */
    private Query getQueryGrBeneficiario(boolean isContar, int codEmp, String nome) {
        StringBuilder sb = new StringBuilder("select");

        if (!isContar) {
            sb.append(" b");
        } else {
            sb.append(" count(b.grBeneficiarioPK.idBen)");
        }

        sb.append(" from GrBeneficiario b where b.grBeneficiarioPK.codEmpBen = :codEmp");

        // The name filter ignores case and matches anywhere in the name: input 'ana' is bound as
        // '%ANA%' and compared against upper(nomeBen).
        if (!Utils.isNullOrEmpty(nome)) {
            sb.append(" and upper(b.nomeBen) like :nome");
        }

        // Ordering is left out of the count query, since an aggregate with no grouping returns a
        // single row.
        if (!isContar) {
            sb.append(" order by b.grBeneficiarioPK.idBen desc");
        }

        Query q = createQuery(sb.toString());

        q.setParameter("codEmp", codEmp);

        // Each parameter is bound under the same test that appended its clause; binding a name
        // that is not in the query text, or leaving one unbound, makes the query fail.
        if (!Utils.isNullOrEmpty(nome)) {
            q.setParameter("nome", "%".concat(nome.toUpperCase()).concat("%"));
        }
        return q;
    }

    /**
     * Paging follows the beneficiary search; when both nome and cpfCnpj are given, the two filters
     * combine with AND.
     */
    public List<GrDoador> queryGrDoadorFindByNome(int codEmp, String nome, String cpfCnpj, int first, int pageSize) {
        Query q = getQueryGrDoador(false, codEmp, nome, cpfCnpj);

        if (first > 0) {
            q = q.setFirstResult(first);
        }

        if (pageSize > 0) {
            q = q.setMaxResults(pageSize);
        }

        return q.getResultList();
    }

    public int queryGrDoadorFindByNomeCount(int codEmp, String nome, String cpfCnpj) {
        Query q = getQueryGrDoador(true, codEmp, nome, cpfCnpj);

        try {
            Object res = q.getSingleResult();

            if (res instanceof Long) {
                return Integer.parseInt(res.toString());
            }

            return (int) res;

        } catch (NoResultException e) {
        }

        return 0;
    }

    private Query getQueryGrDoador(boolean isContar, int codEmp, String nome, String cpfCnpj) {
        StringBuilder sb = new StringBuilder("select");

        if (!isContar) {
            sb.append(" d");
        } else {
            sb.append(" count(d.grDoadorPK.idDor)");
        }

        sb.append(" from GrDoador d where d.grDoadorPK.codEmpDor = :codEmp");

        if (!Utils.isNullOrEmpty(nome)) {
            sb.append(" and upper(d.nomeDor) like :nome");
        }

        // cpfCnpj is an exact match, not a like pattern.
        if (!Utils.isNullOrEmpty(cpfCnpj)) {
            sb.append(" and d.cpfCnpjDor = :cpfCnpj");
        }

        if (!isContar) {
            sb.append(" order by d.grDoadorPK.idDor desc");
        }

        Query q = createQuery(sb.toString());

        q.setParameter("codEmp", codEmp);

        if (!Utils.isNullOrEmpty(nome)) {
            q.setParameter("nome", "%".concat(nome.toUpperCase()).concat("%"));
        }

        if (!Utils.isNullOrEmpty(cpfCnpj)) {
            // The column is compared with the value returned by
            // Formatacao.remove_caracteres_cpf_cnpj, not with the raw input;
            // queryGrDoadorFindByCpfCnpj uses the same form.
            q.setParameter("cpfCnpj", Formatacao.remove_caracteres_cpf_cnpj(cpfCnpj));
        }

        return q;
    }

    /**
     * Exact donor lookup within one company; cpfCnpj goes through the same Formatacao call as the
     * search, so both compare the column the same way.
     */
    public GrDoador queryGrDoadorFindByCpfCnpj(int codEmp, String cpfCnpj) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("codEmp", codEmp);
        params.put("cpfCnpj", Formatacao.remove_caracteres_cpf_cnpj(cpfCnpj));

        return (GrDoador) getQuerySingleResult("select d from GrDoador d where d.grDoadorPK.codEmpDor = :codEmp and d.cpfCnpjDor = :cpfCnpj", params);
    }

    /**
     * codigoBaixa is an optional donation id filter, left out when Utils.isNullOrZero holds for
     * it.
     */
    public List<GrDoacao> queryGrDoacaoFindByNome(int codEmp, String nome, String cpfCnpj, Integer codigoBaixa, int first, int pageSize) {
        Query q = getQueryGrDoacao(Boolean.FALSE, codEmp, nome, cpfCnpj, codigoBaixa);

        if (first > 0) {
            q = q.setFirstResult(first);
        }

        if (pageSize > 0) {
            q = q.setMaxResults(pageSize);
        }

        return q.getResultList();
    }

    public int queryGrDoacaoFindByNomeCount(int codEmp, String nome, String cpfCnpj, Integer codigoBaixa) {
        Query q = getQueryGrDoacao(Boolean.TRUE, codEmp, nome, cpfCnpj, codigoBaixa);

        try {
            Object res = q.getSingleResult();

            if (res instanceof Long) {
                return Integer.valueOf(res.toString());
            }

            return (int) res;

        } catch (NoResultException e) {
        }

        return 0;
    }

    private Query getQueryGrDoacao(boolean isContar, int codEmp, String nome, String cpfCnpj, Integer codigoBaixa) {
        StringBuilder sb = new StringBuilder("select");

        if (!isContar) {
            sb.append(" d");
        } else {
            sb.append(" count(d.grDoacaoPK.idDoa)");
        }

        sb.append(" from GrDoacao d where d.grDoacaoPK.codEmpDoa = :codEmp");

        // The name and document filters reach the donor through the grDoador association, which
        // JPQL turns into a join.
        if (!Utils.isNullOrEmpty(nome)) {
            sb.append(" and upper(d.grDoador.nomeDor) like :nome");
        }

        if (!Utils.isNullOrEmpty(cpfCnpj)) {
            sb.append(" and d.grDoador.cpfCnpjDor = :cpfCnpj");
        }

        // codigoBaixa filters on the donation id itself, so when it is given the result is at most
        // the one donation with that id in the company.
        if (!Utils.isNullOrZero(codigoBaixa)) {
            sb.append(" and d.grDoacaoPK.idDoa = :codigoBaixa");
        }

        if (!isContar) {
            sb.append(" order by d.grDoacaoPK.idDoa desc");
        }

        Query q = createQuery(sb.toString());

        q.setParameter("codEmp", codEmp);

        if (!Utils.isNullOrEmpty(nome)) {
            q.setParameter("nome", "%".concat(nome.toUpperCase()).concat("%"));
        }

        if (!Utils.isNullOrEmpty(cpfCnpj)) {
            q.setParameter("cpfCnpj", Formatacao.remove_caracteres_cpf_cnpj(cpfCnpj));
        }

        if (!Utils.isNullOrZero(codigoBaixa)) {
            q.setParameter("codigoBaixa", codigoBaixa);
        }

        return q;
    }

    /**
     * Sets pagamentoDoa on the donation whose id equals codigoBaixa; no row changes if that
     * company and id pair does not exist, and the count of updated rows is discarded.
     */
    public void confirmarPagamento(int codEmp, Integer codigoBaixa, Date dataPagamento) {
        Query q = createQuery("update GrDoacao d set d.pagamentoDoa = :dataPagamento where d.grDoacaoPK.codEmpDoa = :codEmp and d.grDoacaoPK.idDoa = :codigoBaixa");

        q.setParameter("dataPagamento", dataPagamento);
        q.setParameter("codEmp", codEmp);
        q.setParameter("codigoBaixa", codigoBaixa);

        // A JPQL bulk update writes straight to the database and bypasses the persistence context,
        // so GrDoacao instances already loaded keep their old pagamentoDoa until they are
        // refreshed.
        q.executeUpdate();
    }

    /**
     * Loads the full entity by both key parts, unlike recuperarDoacaoCampanhaPorIdPublica, which
     * projects selected fields.
     */
    public GrDoacaoCampanha queryGrDoacaoCampanhaFindById(GrDoacaoCampanhaPK grDoacaoCampanhaPK) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("codEmp", grDoacaoCampanhaPK.getCodEmpDca());
        params.put("codDoaCamp", grDoacaoCampanhaPK.getIdDca());

        return (GrDoacaoCampanha) getQuerySingleResult("select c from GrDoacaoCampanha c where c.grDoacaoCampanhaPK.codEmpDca = :codEmp and c.grDoacaoCampanhaPK.idDca = :codDoaCamp", params);
    }

    /**
     * When ativo is true, only campaigns running today are returned; when false, no date filter is
     * applied, so past and future campaigns are listed too.
     */
    public List<GrDoacaoCampanha> queryGrDoacaoCampanhaFindByNome(int codEmp, String nome, boolean ativo, int first, int pageSize) {
        Query q = getQueryGrDoacaoCampanha(Boolean.FALSE, codEmp, nome, ativo);

        if (first > 0) {
            q = q.setFirstResult(first);
        }

        if (pageSize > 0) {
            q = q.setMaxResults(pageSize);
        }

        return q.getResultList();
    }

    public int queryGrDoacaoCampanhaFindByNomeCount(int codEmp, String nome, boolean ativo) {
        Query q = getQueryGrDoacaoCampanha(Boolean.TRUE, codEmp, nome, ativo);

        try {
            Object res = q.getSingleResult();

            if (res instanceof Long) {
                return Integer.valueOf(res.toString());
            }

            return (int) res;

        } catch (NoResultException e) {
        }

        return 0;
    }

    private Query getQueryGrDoacaoCampanha(boolean isContar, int codEmp, String nome, boolean ativo) {
        StringBuilder sb = new StringBuilder("select");

        if (!isContar) {
            sb.append(" c");
        } else {
            sb.append(" count(c.grDoacaoCampanhaPK.idDca)");
        }

        sb.append(" from GrDoacaoCampanha c where c.grDoacaoCampanhaPK.codEmpDca = :codEmp");

        if (!Utils.isNullOrEmpty(nome)) {
            sb.append(" and upper(c.nomeDca) like :nome");
        }

        if (ativo) {
            // BETWEEN includes both ends, so a campaign counts as active on its inicioDca and
            // fimDca days; current_date is evaluated by the database.
            sb.append(" and current_date between c.inicioDca and c.fimDca");
        }

        if (!isContar) {
            sb.append(" order by c.grDoacaoCampanhaPK.idDca desc");
        }

        Query q = createQuery(sb.toString());

        q.setParameter("codEmp", codEmp);

        if (!Utils.isNullOrEmpty(nome)) {
            q.setParameter("nome", "%".concat(nome.toUpperCase()).concat("%"));
        }

        return q;
    }

    /**
     * Returns campaigns running today, latest start first, built through the five-argument
     * GrDoacaoCampanha constructor rather than loaded as managed entities; fields outside the
     * projection, such as the logo, are not read by this query.
     */
    public List<GrDoacaoCampanha> recuperarDoacaoCampanhaAtivaPublica(int codEmp) {
        // The constructor expression needs the fully qualified class name, taken here from the
        // class itself; the argument order must match a GrDoacaoCampanha constructor.
        StringBuilder sb = new StringBuilder("select new ").append(GrDoacaoCampanha.class.getName());
        sb.append("(dc.grDoacaoCampanhaPK.idDca, dc.grDoacaoCampanhaPK.codEmpDca, dc.descricaoDca, dc.nomeDca, dc.convenioDca)");
        sb.append(" from GrDoacaoCampanha dc where dc.grDoacaoCampanhaPK.codEmpDca = :codEmp");
        sb.append(" and current_date between dc.inicioDca and dc.fimDca");
        sb.append(" order by dc.inicioDca desc");

        Map<String, Object> params = new HashMap<>(1);
        params.put("codEmp", codEmp);

        return getQueryResultList(sb.toString(), params);
    }

    /**
     * Uses the same projection as the active list but looks up by key with no date check, so a
     * campaign that has ended is still returned.
     */
    public GrDoacaoCampanha recuperarDoacaoCampanhaPorIdPublica(GrDoacaoCampanhaPK grDoacaoCampanhaPK) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("codEmp", grDoacaoCampanhaPK.getCodEmpDca());
        params.put("codDoaCamp", grDoacaoCampanhaPK.getIdDca());

        StringBuilder sb = new StringBuilder("select new ").append(GrDoacaoCampanha.class.getName());
        sb.append("(dc.grDoacaoCampanhaPK.idDca, dc.grDoacaoCampanhaPK.codEmpDca, dc.descricaoDca, dc.nomeDca, dc.convenioDca)");
        sb.append(" from GrDoacaoCampanha dc where dc.grDoacaoCampanhaPK.codEmpDca = :codEmp");
        sb.append(" and dc.grDoacaoCampanhaPK.idDca = :codDoaCamp");

        return (GrDoacaoCampanha) getQuerySingleResult(sb.toString(), params);
    }

    /**
     * Reads only the logo column, so the image bytes are loaded on their own, apart from the
     * projections above.
     */
    public byte[] queryLogoFindByCampanha(GrDoacaoCampanhaPK grDoacaoCampanhaPK) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("codEmp", grDoacaoCampanhaPK.getCodEmpDca());
        params.put("codDoaCamp", grDoacaoCampanhaPK.getIdDca());

        StringBuilder sb = new StringBuilder("select dc.logocampanhaDca");
        sb.append(" from GrDoacaoCampanha dc where dc.grDoacaoCampanhaPK.codEmpDca = :codEmp");
        sb.append(" and dc.grDoacaoCampanhaPK.idDca = :codDoaCamp");

        // The cast assumes the logo attribute maps to byte[].
        return (byte[]) getQuerySingleResult(sb.toString(), params);
    }

    /**
     * Key lookup for a campaign agreement that matches both company and id.
     */
    public GrConvenioCampanha queryGrConvenioCampanhaFindById(GrConvenioCampanhaPK grConvenioCampanhaPK) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("codEmp", grConvenioCampanhaPK.getCodEmpCca());
        params.put("codCon", grConvenioCampanhaPK.getIdCca());

        return (GrConvenioCampanha) getQuerySingleResult("select c from GrConvenioCampanha c where c.grConvenioCampanhaPK.codEmpCca = :codEmp and c.grConvenioCampanhaPK.idCca = :codCon", params);
    }

    /**
     * Follows the same list and count builder pattern as the other entities, filtering agreements
     * by company and an optional name.
     */
    private Query getQueryGrConvenioCampanha(boolean isContar, int codEmp, String nome) {
        StringBuilder sb = new StringBuilder("select");

        if (!isContar) {
            sb.append(" c");
        } else {
            sb.append(" count(c.grConvenioCampanhaPK.idCca)");
        }

        sb.append(" from GrConvenioCampanha c where c.grConvenioCampanhaPK.codEmpCca = :codEmp");

        if (!Utils.isNullOrEmpty(nome)) {
            sb.append(" and upper(c.nomeCca) like :nome");
        }

        if (!isContar) {
            sb.append(" order by c.grConvenioCampanhaPK.idCca desc");
        }

        Query q = createQuery(sb.toString());

        q.setParameter("codEmp", codEmp);

        if (!Utils.isNullOrEmpty(nome)) {
            q.setParameter("nome", "%".concat(nome.toUpperCase()).concat("%"));
        }
        return q;
    }

    public List<GrConvenioCampanha> queryGrConvenioCampanhaFindByNome(int codEmp, String nome, int first, int pageSize) {
        Query q = getQueryGrConvenioCampanha(Boolean.FALSE, codEmp, nome);

        if (first > 0) {
            q = q.setFirstResult(first);
        }

        if (pageSize > 0) {
            q = q.setMaxResults(pageSize);
        }

        return q.getResultList();
    }

    public int queryGrConvenioCampanhaFindByNomeCount(int codEmp, String nome) {
        Query q = getQueryGrConvenioCampanha(Boolean.TRUE, codEmp, nome);

        try {
            Object res = q.getSingleResult();

            if (res instanceof Long) {
                return Integer.valueOf(res.toString());
            }

            return (int) res;

        } catch (NoResultException e) {
        }

        return 0;
    }

}
