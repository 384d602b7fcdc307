/*
 * Queries the SeSetor sectors of one company in several shapes: the managed entity with its user
 * collections loaded, constructor projections with basic fields and the responsible user, code and
 * description pairs, and a filtered, paged search. The search and its row count share
 * getRecuperarSeSetoresString, which builds the same FROM and WHERE text and fills a five-slot
 * parameter array, so a page and its count apply identical filters. As a @Stateless bean, it is
 * pooled by the container and keeps no per-call fields.
 */
package br.com.zalleto.servicosweb.dao.secretaria;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetorPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Utils;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class SetorDAO extends PersistenceActionsImpl {

    /**
     * JPA find returns null for an unknown key, and that null is passed straight back.
     */
    public SeSetor recuperarSeSetorCompleto(int codigoEmpresa, int codigoSetor) {
        SeSetor toReturn = find(SeSetor.class, new SeSetorPK(codigoEmpresa, codigoSetor));
        if (toReturn == null) {
            return null;
        }
        // Calling size() makes the provider load both collections while the persistence context is
        // open, so callers can walk them afterwards. A null collection is skipped.
        if (toReturn.getSeUsuarioList() != null) {
            toReturn.getSeUsuarioList().size();
        }
        if (toReturn.getSeSetorUsuarioList() != null) {
            toReturn.getSeSetorUsuarioList().size();
        }
        return toReturn;
    }

    public SeSetor recuperarSeSetorDadosBasicos(int codEmpSet, int codSet) {
        // The left join keeps sectors that have no responsible user, and their user fields then
        // arrive as null. getQueryFirstResult takes the first row should the join yield more than
        // one.
        StringBuilder sb = new StringBuilder("select new ").append(SeSetor.class.getName());
        sb.append("(s.seSetorPK.codEmpSet, s.seSetorPK.codSet, s.descricaoSet, s.siglaSet, s.ativadoSet,");
        sb.append(" u.seUsuarioPK.codUsr, u.nomeUsr, u.loginUsr, u.tipoUsr, u.cargoUsr, u.ativoUsr, u.codSetUsr)");
        sb.append(" from SeSetor s");
        sb.append(" left join s.seUsuario u");
        sb.append(" where s.seSetorPK.codEmpSet = :codEmpSet");
        sb.append(" and s.seSetorPK.codSet = :codSet");

        return (SeSetor) getQueryFirstResult(sb.toString(), new Object[][]{{"codEmpSet", codEmpSet}, {"codSet", codSet}});
    }

    public List<SeSetor> recuperarSeSetorList(Integer codigoEmpresa, Integer firstResult, Integer pageSize) {
        final String qry = "select s from SeSetor s where s.seSetorPK.codEmpSet = :codigoEmpresa order by s.descricaoSet";

        // firstResult must be non-null, because intValue is called on it directly.
        return getQueryResultList(qry, new Object[][]{{"codigoEmpresa", codigoEmpresa}}, firstResult.intValue(),
            pageSize != null ? pageSize.intValue() : firstResult.intValue());
    }

    public List<CodigoDescricao> recuperarTodosSetores(Integer codigoEmpresa, boolean somenteAtivos) {
        StringBuilder sb = new StringBuilder();
        // Returns code and description pairs ordered by description. With somenteAtivos, only
        // sectors whose ativadoSet is 'S' are kept.
        sb.append(" select new br.com.zalleto.servicosweb.util.CodigoDescricao(s.seSetorPK.codSet, s.descricaoSet) ");
        sb.append(" from SeSetor s ");
        sb.append(" where s.seSetorPK.codEmpSet = :codigoEmpresa");
        if (somenteAtivos) {
            sb.append(" and s.ativadoSet = 'S' ");
        }
        sb.append(" order by s.descricaoSet");

        return getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}});
    }

    public List<SeSetor> recuperarTodosSetoresComResponsavel(Integer codEmp, boolean somenteAtivos) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select new ").append(SeSetor.class.getName());
        sb.append(" (s.seSetorPK.codEmpSet, s.seSetorPK.codSet, s.descricaoSet, s.codUsrSet) ");
        sb.append(" from SeSetor s ");
        sb.append(" where s.seSetorPK.codEmpSet = :codEmp ");
        // Under SQL comparison rules, a null codUsrSet makes this test unknown. As a result,
        // sectors with a null or an empty responsible code are both left out.
        sb.append(" and s.codUsrSet <> '' ");
        if (somenteAtivos) {
            sb.append(" and s.ativadoSet = 'S' ");
        }
        sb.append(" order by s.descricaoSet");

        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmp}});
    }

    /**
     * Builds the JPQL for recuperarSeSetores (somenteContar false) and recuperarSeSetoresRowCount
     * (true). It writes parameters into fixed slots: 0 company, 1 description, 2 sigla, 3
     * responsible user, 4 user with access. A slot is filled only when its filter is used, and the
     * others keep whatever the caller allocated, so params needs at least five slots.
     */
    private String getRecuperarSeSetoresString(boolean somenteContar, Object[][] params, int codigoEmpresa,
        String descricao, String sigla, boolean somenteAtivos, String codigoUsuarioResponsavel,
        String codigoUsuarioAcessaSetor, boolean somenteComResponsavel) {

        params[0] = new Object[]{"codigoEmpresa", codigoEmpresa};

        StringBuilder sb = new StringBuilder(" select ");

        if (somenteContar) {
            // The joins over the user lists can repeat a sector once per combination, so the count
            // uses distinct codes. For example, a sector with 3 users in seUsuarioList and 2 in
            // seSetorUsuarioList yields 6 joined rows but counts as 1.
            sb.append(" count(distinct s.seSetorPK.codSet) ");
        } else {
            sb.append(" new br.com.zalleto.servicosweb.persistence.secretaria.SeSetor(s.seSetorPK.codEmpSet, s.seSetorPK.codSet, s.descricaoSet, s.siglaSet, s.ativadoSet, u)");
        }

        sb.append(" from SeSetor s ");
        // An inner join is used only when filtering by responsible user without the access filter,
        // which keeps only sectors that have one. When the access filter is present, the join
        // stays left so that sectors matched through ul or ula without a responsible user are not
        // dropped.
        if (!Utils.isNullOrEmpty(codigoUsuarioResponsavel) && Utils.isNullOrEmpty(codigoUsuarioAcessaSetor)) {
            sb.append(" inner join s.seUsuario u ");
        } else {
            sb.append(" left join s.seUsuario u ");
        }
        sb.append(" left join s.seUsuarioList ul ");
        sb.append(" left join s.seSetorUsuarioList ula ");
        sb.append(" where s.seSetorPK.codEmpSet = :codigoEmpresa");

        if (somenteAtivos) {
            sb.append(" and s.ativadoSet = 'S'  ");
        }

        if (!Utils.isNullOrEmpty(descricao)) {
            sb.append(" and s.descricaoSet like :descricao ");
            // Description and sigla match as substrings: descricao "obra" becomes "%obra%". Unlike
            // recuperarListaPor, no UPPER is applied here.
            params[1] = new Object[]{"descricao", "%".concat(descricao).concat("%")};
        }

        if (!Utils.isNullOrEmpty(sigla)) {
            sb.append(" and s.siglaSet like :sigla ");
            params[2] = new Object[]{"sigla", "%".concat(sigla).concat("%")};
        }

        if (!Utils.isNullOrEmpty(codigoUsuarioResponsavel)) {
            sb.append(" and u.seUsuarioPK.codUsr = :codigoUsuario ");
            params[3] = new Object[]{"codigoUsuario", codigoUsuarioResponsavel};
        }

        // The access filter accepts a sector if the user is its responsible, is in seUsuarioList,
        // or appears in seSetorUsuarioList. All three terms bind the same named parameter.
        if (!Utils.isNullOrEmpty(codigoUsuarioAcessaSetor)) {
            sb.append(" and ( ");
            sb.append(" u.seUsuarioPK.codUsr = :codigoUsuarioAcessaSetor ");
            sb.append("or ul.seUsuarioPK.codUsr = :codigoUsuarioAcessaSetor ");
            sb.append("or ula.seUsuario.seUsuarioPK.codUsr = :codigoUsuarioAcessaSetor ");
            sb.append(" ) ");
            params[4] = new Object[]{"codigoUsuarioAcessaSetor", codigoUsuarioAcessaSetor};
        }

        if (somenteComResponsavel) {
            // Unlike recuperarTodosSetoresComResponsavel, this test excludes only null codes, so
            // an empty codUsrSet still passes.
            sb.append(" and s.codUsrSet is not null ");
        }

        if (!somenteContar) {
            // Grouping on every selected sector field plus the user key folds the repeated join
            // rows back into one row per sector and responsible user, before ordering by
            // description.
            sb.append(" group by s.seSetorPK.codEmpSet, s.seSetorPK.codSet, s.descricaoSet, s.siglaSet, s.ativadoSet, u.seUsuarioPK.codEmpUsr, u.seUsuarioPK.codUsr ");
            sb.append(" order by s.descricaoSet ");
        }

        return sb.toString();
    }

    public List<SeSetor> recuperarSeSetores(int codigoEmpresa, String descricao, String sigla, boolean somenteAtivos,
        String codigoUsuario, String codigoUsuarioAcessaSetor, boolean somenteComResponsavel, int firstResult, int pageSize) {

        // A fresh five-slot array per call matches the slot layout that
        // getRecuperarSeSetoresString writes into.
        Object[][] params = new Object[5][2];

        String qry = getRecuperarSeSetoresString(false, params, codigoEmpresa, descricao, sigla, somenteAtivos,
            codigoUsuario, codigoUsuarioAcessaSetor, somenteComResponsavel);
        return getQueryResultList(qry, params, firstResult, pageSize);
    }

    public int recuperarSeSetoresRowCount(int codigoEmpresa, String descricao, String sigla, boolean somenteAtivos,
        String codigoUsuario, String codigoUsuarioAcessaSetor, boolean somenteComResponsavel) {

        Object[][] params = new Object[5][2];

        String qry = getRecuperarSeSetoresString(true, params, codigoEmpresa, descricao, sigla, somenteAtivos,
            codigoUsuario, codigoUsuarioAcessaSetor, somenteComResponsavel);
        // The count query yields a Long, which is narrowed to int. A null result maps to 0.
        Long toReturn = (Long) getQuerySingleResult(qry, params);
        return toReturn != null ? toReturn.intValue() : 0;
    }

    public List<SeSetor> recuperarListaPor(int codEmp, String descricao, boolean somenteAtivos) {
        StringBuilder sb = new StringBuilder(" SELECT setor ");
        sb.append(" FROM SeSetor setor ");
        sb.append(" WHERE setor.seSetorPK.codEmpSet = :codEmp ");
        // Both sides are upper-cased, so the match ignores case. descricao must be non-null, and
        // an empty string gives "%%", which matches every non-null description.
        sb.append(" AND UPPER(setor.descricaoSet) like :descricao ");
        if (somenteAtivos) {
            sb.append(" AND setor.ativadoSet = 'S' ");
        }

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp}, {"descricao", "%".concat(descricao.toUpperCase()).concat("%")}});
    }

    /**
     * Unlike recuperarSeSetorCompleto, this runs a query instead of find and does not touch the
     * user collections. pk must be non-null.
     */
    public SeSetor recuperarPor(SeSetorPK pk) {
        StringBuilder sb = new StringBuilder(" SELECT setor ");
        sb.append(" FROM SeSetor setor ");
        sb.append(" WHERE setor.seSetorPK.codEmpSet = :codEmp ");
        sb.append(" AND setor.seSetorPK.codSet = :codSetor ");

        return (SeSetor) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpSet()}, {"codSetor", pk.getCodSet()}});

    }
}
