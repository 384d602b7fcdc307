/*
 * Reads and updates the opinion stages of a company request: each LiEmpresasSolicParecer row ties
 * a request (codEpsEsp) to one sector (codSetEsp) at a position (sequenciaEsp), and each
 * LiEmpresasSolicParecerSetor row records an opinion given within such a stage. Every method
 * builds a JPQL string and passes it, with named parameters as name/value pairs, to a query or
 * update helper inherited from PersistenceActionsImpl. Many queries use "select new" constructor
 * expressions, so the column list and its order must match a constructor on the target class. The
 * DAO holds no state of its own, and its methods can be called in any order.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatusSetor;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecer;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetor;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;

import java.util.List;

import javax.persistence.NoResultException;

public class SolicitacaoParecerDAO extends PersistenceActionsImpl {

    public SolicitacaoParecerDAO() {
    }

    @SuppressWarnings("CloneDeclaresCloneNotSupported")
    public LiEmpresasSolicParecer recuperarLiEmpresasSolicParecer(Integer codEmp, Integer codEsp) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select v ");
        sb.append(" from LiEmpresasSolicParecer v ");
        sb.append(" left join v.liEmpresasSolicParecerSetorList ");
        sb.append(" where v.liEmpresasSolicParecerPK.codEmpEsp = :codEmpEsp ");
        sb.append(" and v.liEmpresasSolicParecerPK.codEsp = :codEsp");
        sb.append(" order by v.sequenciaEsp ");
        // The parameter array lists codEsp before codEmpEsp; the pairs are matched by name, so
        // their order does not matter.
        LiEmpresasSolicParecer toReturn = (LiEmpresasSolicParecer) getQueryFirstResult(sb.toString(), new Object[][]{
            {"codEsp", codEsp},
            {"codEmpEsp", codEmp}
        });

        if (toReturn != null) {
            try {
                // The setters further down act on the object clone() returns. If clone throws, the
                // exception is swallowed and the query result itself is enriched instead.
                toReturn = (LiEmpresasSolicParecer) toReturn.clone();
            } catch (CloneNotSupportedException ex) {
            }

            sb.setLength(0);
            // The constructor builds a SeSetor that also carries its responsible user's fields.
            // Because of the left join, a sector with no user still comes back, with nulls in the
            // user columns.
            sb.append("select new ").append(SeSetor.class.getName());
            sb.append("(s.seSetorPK.codEmpSet, s.seSetorPK.codSet, s.descricaoSet, s.siglaSet, s.ativadoSet,  ");
            sb.append(" u.seUsuarioPK.codUsr, u.nomeUsr, u.loginUsr, u.tipoUsr, u.cargoUsr, u.ativoUsr, u.codSetUsr)");
            sb.append(" from SeSetor s ");
            sb.append(" left join s.seUsuario u ");
            sb.append(" where s.seSetorPK.codEmpSet = :codEmpSet ");
            sb.append(" and s.seSetorPK.codSet = :codSet ");
            // The company code comes from the caller and the sector code from the loaded stage.
            // For codEmp 3 and getCodSetEsp() 12, this looks up sector (3, 12).
            SeSetor seSetor = (SeSetor) getQueryFirstResult(sb.toString(), new Object[][]{
                {"codEmpSet", codEmp},
                {"codSet", toReturn.getCodSetEsp()}
            });
            toReturn.setSeSetor(seSetor);

            sb.setLength(0);
            sb.append("select new ").append(SeUsuario.class.getName());
            sb.append("(u.seUsuarioPK.codEmpUsr, u.seUsuarioPK.codUsr, u.nomeUsr, u.loginUsr, u.tipoUsr, u.cargoUsr, u.ativoUsr, u.codSetUsr)");
            sb.append(" from SeUsuario u ");
            sb.append(" where u.seUsuarioPK.codEmpUsr = :codEmpUsr ");
            sb.append(" and u.seUsuarioPK.codUsr = :codUsr ");
            // The same pattern is repeated for the stage's own user, taken from getCodUsrEsp()
            // under the same company.
            SeUsuario seUsuario = (SeUsuario) getQueryFirstResult(sb.toString(), new Object[][]{
                {"codEmpUsr", codEmp},
                {"codUsr", toReturn.getCodUsrEsp()}
            });
            toReturn.setSeUsuario(seUsuario);
        }

        return toReturn;
    }

    /**
     * Fetches one sector opinion by its key and loads its parent stage in the same query. The
     * inner join means an opinion whose parent is missing is not returned.
     */
    public LiEmpresasSolicParecerSetor recuperarLiEmpresasSolicParecerSetorNovo(Integer codEmp, int codSps) {
        
        Object[][] params = new Object[][] {{"codEmp", codEmp}, 
                                            {"codSps", codSps} };
        
        StringBuilder sb = new StringBuilder();
        
        sb.append(" select s ");
        sb.append(" from LiEmpresasSolicParecerSetor s ");
        sb.append(" inner join fetch s.liEmpresasSolicParecer lp ");
        sb.append(" where s.liEmpresasSolicParecerSetorPK.codEmpSps = :codEmp ");
        sb.append(" and s.liEmpresasSolicParecerSetorPK.codSps = :codSps ");
        

        return (LiEmpresasSolicParecerSetor) 
                getQuerySingleResult(sb.toString(), params);
    }
    

    /**
     * Lightweight list of every stage of a request, built with a three-argument constructor:
     * company, stage code and opinion text.
     */
    public List<LiEmpresasSolicParecer> recuperarSolicPareceresConstrutor(int codEmp, int codSolicitacao) {
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(LiEmpresasSolicParecer.class.getName());
        sb.append(" (p.liEmpresasSolicParecerPK.codEmpEsp, p.liEmpresasSolicParecerPK.codEsp, p.parecerEsp) ");
        sb.append(" from LiEmpresasSolicParecer p ");
        sb.append(" where p.liEmpresasSolicParecerPK.codEmpEsp = :codEmp ");
        sb.append(" and p.codEpsEsp = :codSolicitacao ");
        return getQueryResultList(sb.toString(), new Object[][] {
                {"codEmp", codEmp}, 
                {"codSolicitacao", codSolicitacao} });
    }

    /**
     * Returns the stage of one request that belongs to one sector, with its sector-opinion list
     * fetched. The collection fetch join can repeat the same stage once per child row; get(0)
     * takes the first row, and on an empty java.util.List get(0) throws IndexOutOfBoundsException.
     */
    public LiEmpresasSolicParecer recuperarSolicParecerCompleto(int codEmp, int codSolicitacao, int codSetor) {
        StringBuilder sb = new StringBuilder(" select p ");
        sb.append(" from LiEmpresasSolicParecer p ");
        sb.append(" left join fetch p.liEmpresasSolicParecerSetorList ");
        sb.append(" where p.liEmpresasSolicParecerPK.codEmpEsp = :codEmp ");
        sb.append(" and p.codEpsEsp = :codSolicitacao ");
        sb.append(" and p.codSetEsp = :codSetor ");
        return (LiEmpresasSolicParecer) getQueryResultList(sb.toString(), new Object[][] { 
                {"codEmp", codEmp}, 
                {"codSolicitacao", codSolicitacao}, 
                {"codSetor", codSetor} }
        ).get(0);
    }

    /**
     * Filters by codEspSps, the parent stage code, rather than by the opinion's own key, and
     * fetches each opinion's codSpsLe-style child list through liEmpresasSolicParSetLeList.
     */
    public LiEmpresasSolicParecerSetor recuperarSolicParecerSetorCompleto(int codEmp, int codSolicParecer) {
        StringBuilder sb = new StringBuilder(" select p ");
        sb.append(" from LiEmpresasSolicParecerSetor p ");
        sb.append(" left join fetch p.liEmpresasSolicParSetLeList ");
        sb.append(" where p.liEmpresasSolicParecerSetorPK.codEmpSps = :codEmp ");
        sb.append(" and p.codEspSps = :codSolicParecer ");
        return (LiEmpresasSolicParecerSetor) getQuerySingleResult(sb.toString(), new Object[][] { 
                {"codEmp", codEmp}, 
                {"codSolicParecer", codSolicParecer} });
    }

    /**
     * The inner join to seSetor drops any stage without a sector. The left join to seUsuario keeps
     * stages that have no user, and those get a null nomeUsr.
     */
    public List<LiEmpresasSolicParecer> recuperarPareceresPorSolic(int codEmp, int codSolicitacao) {
        StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicParecer.class.getName());
        sb.append(" (p.liEmpresasSolicParecerPK.codEmpEsp, p.liEmpresasSolicParecerPK.codEsp, p.parecerEsp, p.entradaEsp, p.comentariosEsp, s.descricaoSet, u.nomeUsr) ");
        sb.append(" from LiEmpresasSolicParecer p ");
        sb.append(" inner join p.seSetor s ");
        sb.append(" left join p.seUsuario u ");
        sb.append(" where p.liEmpresasSolicParecerPK.codEmpEsp = :codEmp ");
        sb.append(" and p.codEpsEsp = :codSolicitacao ");
        return getQueryResultList(sb.toString(), new Object[][] { 
                {"codEmp", codEmp}, 
                {"codSolicitacao", codSolicitacao} });
    }

    /**
     * Returns only the description of the sector at sequence 1, the first stage of the request.
     */
    public String recuperarNomePrimeiroSetor(int codEmp, int codSolicitacao) {
        StringBuilder sb = new StringBuilder(" select p.seSetor.descricaoSet ");
        sb.append(" from LiEmpresasSolicParecer p ");
        sb.append(" where p.liEmpresasSolicParecerPK.codEmpEsp = :codEmp ");
        sb.append(" and p.codEpsEsp = :codSolicitacao ");
        sb.append(" and p.sequenciaEsp = 1 ");
        return (String) getQuerySingleResult(sb.toString(), new Object[][] { 
                {"codEmp", codEmp}, 
                {"codSolicitacao", codSolicitacao} });
    }

    /**
     * The subquery finds the current sector's sequence and adds one. For example, if sector 12
     * sits at sequence 2, the outer query returns the description of the stage at sequence 3. If
     * the current sector is the last stage, no stage matches.
     */
    public String recuperarNomeProximoSetor(int codEmp, int codSolicitacao, int codSetorAtual) {
        StringBuilder sb = new StringBuilder(" select c.seSetor.descricaoSet ");
        sb.append(" from LiEmpresasSolicParecer c ");
        sb.append(" where c.liEmpresasSolicParecerPK.codEmpEsp = :codEmp ");
        sb.append(" and c.codEpsEsp = :codSolicitacao ");
        sb.append(" and c.sequenciaEsp = ");
        sb.append(" (select s.sequenciaEsp + 1 from LiEmpresasSolicParecer s where s.liEmpresasSolicParecerPK.codEmpEsp = :codEmp and s.codEpsEsp = :codSolicitacao and s.codSetEsp = :codSetorAtual) ");
        return (String) getQuerySingleResult(sb.toString(), new Object[][] { 
                {"codEmp", codEmp}, 
                {"codSolicitacao", codSolicitacao}, 
                {"codSetorAtual", codSetorAtual} });
    }

    /**
     * Flattens an opinion, its parent stage, that stage's sector, the sector's responsible user,
     * and the user who wrote the opinion into a single constructor call. Every join is a left
     * join, so missing links become nulls instead of dropping the row.
     */
    public LiEmpresasSolicParecerSetor recuperarSolicParecerSetorConstrutor(int codEmp, int codSolicParecerSetor) {
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(LiEmpresasSolicParecerSetor.class.getName());
        sb.append(" (ps.liEmpresasSolicParecerSetorPK.codEmpSps, ps.liEmpresasSolicParecerSetorPK.codSps, ps.parecerSps, ps.momentoSps, ps.comentariosSps, ps.codEspSps, ");
        sb.append(" psp.entradaEsp, psp.saidaEsp, psp.codSetEsp, psps.descricaoSet, ");
        sb.append(" psps.codUsrSet, pspsu.nomeUsr, ps.codUsrSps, psu.nomeUsr) ");
        sb.append(" from LiEmpresasSolicParecerSetor ps ");
        sb.append(" left join ps.liEmpresasSolicParecer psp ");
        sb.append(" left join psp.seSetor psps ");
        sb.append(" left join psps.seUsuario pspsu ");
        sb.append(" left join ps.seUsuario psu ");
        sb.append(" where ps.liEmpresasSolicParecerSetorPK.codEmpSps = :codEmp ");
        sb.append(" and ps.liEmpresasSolicParecerSetorPK.codSps = :codSolicParecerSetor ");
        return (LiEmpresasSolicParecerSetor) getQuerySingleResult(sb.toString(), new Object[][] { 
                {"codEmp", codEmp}, 
                {"codSolicParecerSetor", codSolicParecerSetor} });
    }

    /**
     * Loads one stage by its full key, along with its sector and user names. Left joins keep the
     * stage even when the sector or user is absent.
     */
    public LiEmpresasSolicParecer recuperarSolicParecer(int codEmp, int codSolicParecer) {
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(LiEmpresasSolicParecer.class.getName());
        sb.append(" (p.liEmpresasSolicParecerPK.codEmpEsp, p.liEmpresasSolicParecerPK.codEsp, p.saidaEsp, p.entradaEsp, p.parecerEsp, p.comentariosEsp, ");
        sb.append(" p.codSetEsp, ps.descricaoSet, p.codUsrEsp, pu.nomeUsr) ");
        sb.append(" from LiEmpresasSolicParecer p ");
        sb.append(" left join p.seSetor ps ");
        sb.append(" left join p.seUsuario pu ");
        sb.append(" where p.liEmpresasSolicParecerPK.codEmpEsp = :codEmp ");
        sb.append(" and p.liEmpresasSolicParecerPK.codEsp = :codSolicParecer ");
        return (LiEmpresasSolicParecer) getQuerySingleResult(sb.toString(), new Object[][] { 
                {"codEmp", codEmp}, 
                {"codSolicParecer", codSolicParecer} });
    }

    @SuppressWarnings("UnnecessaryBoxing")
    public List<LiEmpresasSolicParecer> recuperarLiEmpresasSolicParecer(LiEmpresasSolicPK liEmpresasSolicPK) {

        StringBuilder sb = new StringBuilder("select new ").append(LiEmpresasSolicParecer.class.getName());
        // The path sp.seSetor.descricaoSet is an implicit join, and in JPQL that is an inner join,
        // so stages without a sector are left out of this list.
        sb.append("(sp.liEmpresasSolicParecerPK.codEmpEsp, sp.liEmpresasSolicParecerPK.codEsp , sp.parecerEsp, sp.statusEsp, sp.codSetEsp, sp.seSetor.descricaoSet, sp.codEpsEsp, sp.sequenciaEsp)");
        sb.append(" from LiEmpresasSolicParecer sp");
        sb.append(" where sp.liEmpresasSolicParecerPK.codEmpEsp = :codEmp");
        sb.append(" and sp.codEpsEsp = :codEps");

        return getQueryResultList(sb.toString(), new Object[][] {
                {"codEmp", liEmpresasSolicPK.getCodEmpEps()},
                {"codEps", liEmpresasSolicPK.getCodEps()}
        });
    }

    @SuppressWarnings("UnnecessaryBoxing")
    public Integer contarPareceresConcluidos(LiEmpresasSolicPK solicPK) {
        StringBuilder sb = new StringBuilder(" select count(p.liEmpresasSolicParecerPK.codEsp) ");
        sb.append(" from LiEmpresasSolicParecer p ");
        sb.append(" where p.liEmpresasSolicParecerPK.codEmpEsp = :codEmp ");
        sb.append(" and p.codEpsEsp = :codSolicitacao ");
        sb.append(" and p.statusEsp = :status ");
        try {
            Long retorno = (Long) getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmp", solicPK.getCodEmpEps()},
                {"codSolicitacao", solicPK.getCodEps()},
                {"status", EmpresaSolicitacaoStatusSetor.CONCLUIDO.getId().toString()}
            });
            // A null count, or a NoResultException from the helper, is reported as 0. The Long is
            // narrowed to int.
            return retorno == null ? 0 : retorno.intValue();
        } catch (NoResultException noResultException) {
            return 0;
        }
    }

    @SuppressWarnings("UnnecessaryBoxing")
    public boolean existeParecerDoSetor(LiEmpresasSolicPK solicPK, int codSetor) {
        StringBuilder sb = new StringBuilder(" select count (p.liEmpresasSolicParecerPK.codEsp) ");
        sb.append(" from LiEmpresasSolicParecer p ");
        sb.append(" where p.liEmpresasSolicParecerPK.codEmpEsp = :codEmp ");
        sb.append(" and p.codEpsEsp = :codSolicitacao ");
        sb.append(" and p.codSetEsp = :codSetor ");
        try {
            Long retorno = (Long) getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmp", solicPK.getCodEmpEps()},
                {"codSolicitacao", solicPK.getCodEps()},
                {"codSetor", codSetor}
            });
            return retorno != null && retorno > 0;
        } catch (NoResultException noResultException) {
            return false;
        }
    }

    public SeSetor recuperarSetorAtual(LiEmpresasSolicPK solicPK) {

        StringBuilder sb = new StringBuilder(" select p.seSetor from LiEmpresasSolicParecer p ");
        // The two status ids are pasted into the query text as quoted literals rather than bound
        // as parameters. Here "current" means a stage that is waiting or being analysed and still
        // has no opinion text.
        sb.append(" where p.statusEsp in ('").append(EmpresaSolicitacaoStatusSetor.ESPERANDO.getId().toString()).append("', '").append(EmpresaSolicitacaoStatusSetor.ANALISANDO.getId().toString()).append("')");
        sb.append(" and p.parecerEsp is null ");
        sb.append(" and p.liEmpresasSolicParecerPK.codEmpEsp = :codEmp ");
        sb.append(" and p.codEpsEsp = :codSolicitacao ");

        // There is no order by, so when several stages qualify, the database decides which one
        // comes first.
        return (SeSetor) getQueryFirstResult(sb.toString(), new Object[][]{
            {"codEmp", solicPK.getCodEmpEps()},
            {"codSolicitacao", solicPK.getCodEps()}
        });
    }

    /**
     * Sorting by sequence in descending order puts the highest-numbered stage, the last one in the
     * flow, first.
     */
    public SeSetor recuperarUltimoSetor(LiEmpresasSolicPK solicPK) {
        StringBuilder sb = new StringBuilder(" select p.seSetor from LiEmpresasSolicParecer p ");
        sb.append(" where p.codEpsEsp = :codSolicitacao ");
        sb.append(" and p.liEmpresasSolicParecerPK.codEmpEsp = :codEmp ");
        sb.append(" order by p.sequenciaEsp desc ");

        return (SeSetor) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", solicPK.getCodEmpEps()},
            {"codSolicitacao", solicPK.getCodEps()},});
    }

    @SuppressWarnings("null")
    public String recuperarUsrUltimoParecer(LiEmpresasSolicParecerPK pk) {

        StringBuilder sb = new StringBuilder(" select psu.nomeUsr ");
        sb.append(" from LiEmpresasSolicParecerSetor ps ");
        sb.append(" left join ps.seUsuario psu ");
        sb.append(" where ps.liEmpresasSolicParecerSetorPK.codEmpSps = :codEmp ");
        sb.append(" and ps.codEspSps = :codParecer ");
        sb.append(" order by ps.liEmpresasSolicParecerSetorPK.codSps desc ");

        return (String) getQueryFirstResult(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpEsp()},
            {"codParecer", pk.getCodEsp()}
        });
    }

    /**
     * Bulk JPQL update of a single stage, selected by its full key. dtaAltEsp is set from the
     * database's CURRENT_TIMESTAMP, not from a Java clock.
     */
    public void updateParecerStatus(LiEmpresasSolicParecerPK parecerPK, String parecer, String status, String usuarioLogado) {
        StringBuilder sb = new StringBuilder(" update LiEmpresasSolicParecer p set ");
        sb.append(" p.statusEsp = :status, ");
        sb.append(" p.parecerEsp = :parecer, ");
        sb.append(" p.loginAltEsp = :usuarioLogado, ");
        sb.append(" p.dtaAltEsp = CURRENT_TIMESTAMP ");
        sb.append(" where p.liEmpresasSolicParecerPK.codEmpEsp = :codEmp ");
        sb.append(" and p.liEmpresasSolicParecerPK.codEsp = :codParecer  ");
        executeUpdate(sb.toString(),
                new Object[][]{
                    {"status", status},
                    {"parecer", parecer},
                    {"usuarioLogado", usuarioLogado},
                    {"codEmp", parecerPK.getCodEmpEsp()},
                    {"codParecer", parecerPK.getCodEsp()}}
        );
    }

    /**
     * Lists a request's stages together with sector description, sector user code and name. Left
     * joins keep stages that lack a sector or a user.
     */
    public List<LiEmpresasSolicParecer> recuperarListaConstrutor(LiEmpresasSolicPK solicPK) {

        StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicParecer.class.getName());
        sb.append(" (p.liEmpresasSolicParecerPK.codEmpEsp, p.liEmpresasSolicParecerPK.codEsp, p.statusEsp, p.sequenciaEsp, p.comentariosEsp, ");
        sb.append(" p.codSetEsp, ps.descricaoSet, ps.codUsrSet, psu.nomeUsr) ");
        sb.append(" from LiEmpresasSolicParecer p ");
        sb.append(" left join p.seSetor ps ");
        sb.append(" left join ps.seUsuario psu ");
        sb.append(" where p.liEmpresasSolicParecerPK.codEmpEsp = :codEmp ");
        sb.append(" and p.codEpsEsp = :codSolicitacao");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", solicPK.getCodEmpEps()},
            {"codSolicitacao", solicPK.getCodEps()}
        });
    }

    /**
     * This overload is selected by the request rather than by the stage key. It therefore writes
     * the same status, opinion, login and timestamp to every stage of the request.
     */
    public void updateParecerStatus(LiEmpresasSolicPK solicPK, String parecer, String status, String usuarioLogado) {
        StringBuilder sb = new StringBuilder(" UPDATE LiEmpresasSolicParecer esp SET ");
        sb.append(" esp.statusEsp = :status, ");
        sb.append(" esp.parecerEsp = :parecer, ");
        sb.append(" esp.loginAltEsp = :usuarioLogado, ");
        sb.append(" esp.dtaAltEsp = CURRENT_TIMESTAMP ");
        sb.append(" WHERE esp.liEmpresasSolicParecerPK.codEmpEsp = :codEmp ");
        sb.append(" AND esp.codEpsEsp = :codSolicitacao  ");
        executeUpdate(sb.toString(),
                new Object[][]{
                    {"status", status},
                    {"parecer", parecer},
                    {"usuarioLogado", usuarioLogado},
                    {"codEmp", solicPK.getCodEmpEps()},
                    {"codSolicitacao", solicPK.getCodEps()}}
        );
    }
}
