/*
 * Reads security users and profiles of one company through JPQL queries run by the inherited
 * PersistenceActionsImpl helpers. The simple lookups each build a fixed query. The paged user
 * search uses one private builder for both a list method and a count method, so a page of rows and
 * its total always apply the same filters. The builder writes named parameters into a params array
 * the caller supplies, at fixed slots, so each caller allocates eight slots before calling it.
 */
package br.com.zalleto.servicosweb.dao.seguranca;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.seguranca.UsuarioAtivo;
import br.com.zalleto.servicosweb.enums.seguranca.UsuarioTipo;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuarioPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Utils;

import java.util.List;

public class UsuarioSiaDAO extends PersistenceActionsImpl {

    /**
     * Exact match on login within the company. Only the first row of the result is returned, so a
     * single user comes back even if a login appears more than once.
     */
    public SeUsuario querySeUsuarioFindByLogin(int codigoEmpresa, String loginUsr) {
        StringBuilder sb = new StringBuilder("select u from SeUsuario u");
        sb.append(" where u.seUsuarioPK.codEmpUsr = :codEmp");
        sb.append(" and u.loginUsr = :loginUsr");
        return (SeUsuario) getQueryFirstResult(sb.toString(), new Object[][]{{"codEmp", codigoEmpresa}, {"loginUsr", loginUsr}});
    }

    /**
     * Projects each user to a CodigoDescricao of user code and name, ordered by name.
     */
    public List<CodigoDescricao> recuperarTodosUsuariosSia(Integer codigoEmpresa) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select new br.com.zalleto.servicosweb.util.CodigoDescricao(u.seUsuarioPK.codUsr, u.nomeUsr) ");
        sb.append(" from SeUsuario u ");
        sb.append(" where u.seUsuarioPK.codEmpUsr = :codigoEmpresa");
        sb.append(" order by u.nomeUsr");

        Object[][] params = new Object[][]{{"codigoEmpresa", codigoEmpresa}};

        return getQueryResultList(sb.toString(), params);
    }

    /**
     * Same projection for profiles: profile code and description, ordered by description.
     */
    public List<CodigoDescricao> recuperarTodosPerfisUsuariosSia(Integer codigoEmpresa) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select new br.com.zalleto.servicosweb.util.CodigoDescricao(p.sePerfilPK.codPrf, p.descrPrf) ");
        sb.append(" from SePerfil p ");
        sb.append(" where p.sePerfilPK.codEmpPrf = :codigoEmpresa");
        sb.append(" order by p.descrPrf");

        Object[][] params = new Object[][]{{"codigoEmpresa", codigoEmpresa}};

        return getQueryResultList(sb.toString(), params);
    }

    /**
     * Returns the query text and fills params in place at fixed slots: 0 company, 1 active flag, 2
     * name, 3 login, 4 type, 5 profile, 6 sector, 7 cargo. Filters that are left out leave their
     * slots as the caller created them. In count mode it selects a count and adds no ordering.
     */
    private String getRecuperarSeUsuariosString(
            boolean somenteContar,
            Object[][] params,
            int codigoEmpresa,
            String nome,
            String login,
            String tipo,
            Integer perfilCodigo,
            Integer setorCodigo,
            String cargo,
            boolean somenteAtivos) {

        params[0] = new Object[]{"codigoEmpresa", codigoEmpresa};
        StringBuilder sb = new StringBuilder(" select ");
        if (somenteContar) {
            sb.append(" count(u.seUsuarioPK.codUsr) ");
        } else {
            // The constructor expression builds SeUsuario objects from the selected columns plus
            // the joined sector and profile entities.
            sb.append(" new br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario("
                    + "u.seUsuarioPK.codEmpUsr, u.seUsuarioPK.codUsr, u.nomeUsr, u.loginUsr, u.tipoUsr, u.cargoUsr, u.ativoUsr, s, p)");
        }
        sb.append(" from SeUsuario u ");
        // Left joins keep users that have no sector or profile, and s and p are then null in the
        // constructor call. A profile or sector filter still drops such users, because comparing a
        // null join value never matches.
        sb.append(" left join u.seSetor s ");
        sb.append(" left join u.sePerfil p ");
        sb.append(" where u.seUsuarioPK.codEmpUsr = :codigoEmpresa");

        // When somenteAtivos is false, no activity condition is added, so both active and inactive
        // users match.
        if (somenteAtivos) {
            sb.append(" and u.ativoUsr =  :usuarioAtivo");
            params[1] = new Object[]{"usuarioAtivo", somenteAtivos ? UsuarioAtivo.ATIVO.getId() : UsuarioAtivo.INATIVO.getId()};
        }

        if (!Utils.isNullOrEmpty(nome)) {
            // Substring match, case as stored: nome "Sil" becomes the pattern "%Sil%".
            sb.append(" and u.nomeUsr like :nome ");
            params[2] = new Object[]{"nome", "%".concat(nome).concat("%")};
        }

        if (!Utils.isNullOrEmpty(login)) {
            sb.append(" and u.loginUsr like :login ");
            params[3] = new Object[]{"login", "%".concat(login).concat("%")};
        }

        if (!Utils.isNullOrEmpty(tipo)) {
            sb.append(" and u.tipoUsr = :tipo ");
            // The tipo code is looked up in UsuarioTipo, and its description, not the code itself,
            // is compared with tipoUsr.
            params[4] = new Object[]{"tipo", UsuarioTipo.get(tipo).getDescricao()};
        }

        if (perfilCodigo != null) {
            sb.append(" and p.sePerfilPK.codPrf = :perfilCodigo ");
            params[5] = new Object[]{"perfilCodigo", perfilCodigo};
        }

        if (setorCodigo != null) {
            sb.append(" and s.seSetorPK.codSet = :setorCodigo ");
            params[6] = new Object[]{"setorCodigo", setorCodigo};
        }

        if (!Utils.isNullOrEmpty(cargo)) {
            sb.append(" and u.cargoUsr like :cargo ");
            params[7] = new Object[]{"cargo", "%".concat(cargo).concat("%")};
        }

        if (!somenteContar) {
            sb.append(" order by u.nomeUsr ");
        }

        return sb.toString();
    }

    public List<SeUsuario> recuperarSeUsuarios(
            int codigoEmpresa,
            String nome,
            String login,
            String tipo,
            Integer perfilCodigo,
            Integer setorCodigo,
            String cargo,
            boolean somenteAtivos,
            int firstResult,
            int pageSize) {

        // Eight slots, one for each position the builder may fill. Slots that are not used stay as
        // {null, null} pairs.
        Object[][] params = new Object[8][2];
        final String qry = getRecuperarSeUsuariosString(false, params, codigoEmpresa, nome, login, tipo, perfilCodigo, setorCodigo, cargo, somenteAtivos);
        return getQueryResultList(qry, params, firstResult, pageSize);
    }

    public int recuperarSeUsuariosRowCount(int codigoEmpresa,
            String nome,
            String login,
            String tipo,
            Integer perfilCodigo,
            Integer setorCodigo,
            String cargo,
            boolean somenteAtivos) {

        Object[][] params = new Object[8][2];
        final String qry = getRecuperarSeUsuariosString(true, params, codigoEmpresa, nome, login, tipo, perfilCodigo, setorCodigo, cargo, somenteAtivos);

        // A JPQL count yields a Long, which is narrowed to int for the caller.
        Long toReturn = (Long) getQuerySingleResult(qry, params);
        return toReturn.intValue();
    }

    public SeUsuario recuperarSeUsuario(int codEmp, String codUsr) {
        // Primary-key lookup by the composite key of company and user code.
        return find(SeUsuario.class, new SeUsuarioPK(codEmp, codUsr));
    }

    public List<SeUsuario> recuperarSeUsuariosSetor(int codigoEmpresa, int codigoSetor) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select u ");
        sb.append(" from SeUsuario u ");
        sb.append(" where u.seUsuarioPK.codEmpUsr = :codigoEmpresa");
        // Filters on the user's own sector-code column, with no join to the sector entity.
        sb.append(" and u.codSetUsr = :codigoSetor");
        sb.append(" order by u.nomeUsr");

        Object[][] params = new Object[][]{{"codigoEmpresa", codigoEmpresa}, {"codigoSetor", codigoSetor}};

        return getQueryResultList(sb.toString(), params);
    }

}
