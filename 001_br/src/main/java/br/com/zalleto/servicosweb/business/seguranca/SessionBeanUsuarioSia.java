/*
 * Stateless facade over UsuarioSiaDAO. Each method passes its arguments straight to one DAO call
 * and returns the result unchanged, with no state beyond the injected DAO. No transaction
 * attribute is declared, so the EJB container default, REQUIRED, applies to every method.
 */
package br.com.zalleto.servicosweb.business.seguranca;

import br.com.zalleto.servicosweb.dao.seguranca.UsuarioSiaDAO;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuarioPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Stateless;
import javax.inject.Inject;

@Stateless
public class SessionBeanUsuarioSia  implements SessionBeanUsuarioSiaLocal {

    @Inject
    private UsuarioSiaDAO usuarioSiaDAO;

    @Override
    public SeUsuario querySeUsuarioFindByLogin(int codEmp, String loginUsuario)
    {
        return usuarioSiaDAO.querySeUsuarioFindByLogin(codEmp, loginUsuario);
    }

    @Override
    public SeUsuario querySeUsuarioFindById(Integer codEmp, String codSeUsuario)
    {
        // Uses the DAO's generic find with a composite key built from the company code and the
        // user code string. codEmp is boxed here, unlike the other methods.
        return usuarioSiaDAO.find(SeUsuario.class, new SeUsuarioPK(codEmp, codSeUsuario));
    }

    @Override
    public List<CodigoDescricao> recuperarTodosUsuarios(int codigoEmpresa) throws ZalletoException {
        // Delegates to the DAO's Sia-suffixed method, returning code–description pairs.
        return usuarioSiaDAO.recuperarTodosUsuariosSia(codigoEmpresa);
    }

    @Override
    public List<CodigoDescricao> recuperarTodosPerfis(int codigoEmpresa) throws ZalletoException {
        return usuarioSiaDAO.recuperarTodosPerfisUsuariosSia(codigoEmpresa);
    }

    @Override
    public List<SeUsuario> recuperarSeUsuarios(int codigoEmpresa, String nome, String login, String tipo, Integer perfilCodigo, Integer setorCodigo, String cargo, boolean somenteAtivos, int first, int pageSize) throws ZalletoException {
        // first and pageSize go to the DAO as given. recuperarSeUsuariosRowCount takes the same
        // filters without them, for the total.
        return usuarioSiaDAO.recuperarSeUsuarios(codigoEmpresa, nome, login, tipo, perfilCodigo, setorCodigo, cargo, somenteAtivos, first, pageSize);
    }

    @Override
    public int recuperarSeUsuariosRowCount(int codigoEmpresa, String nome, String login, String tipo, Integer perfilCodigo, Integer setorCodigo, String cargo, boolean somenteAtivos) throws ZalletoException {
        return usuarioSiaDAO.recuperarSeUsuariosRowCount(codigoEmpresa, nome, login, tipo, perfilCodigo, setorCodigo, cargo, somenteAtivos);
    }

    @Override
    public SeUsuario recuperarSeUsuarioCompleto(int codEmpresa, String codUsuario) {
        // Delegates to the DAO's recuperarSeUsuario with the company and the user code string.
        return usuarioSiaDAO.recuperarSeUsuario(codEmpresa, codUsuario);
    }

    @Override
    public List<SeUsuario> recuperarSeUsuariosSetor(int codigoEmpresa, int codigoSetor) throws ZalletoException {
        // Lists the users of one sector; codigoSetor is a primitive int, unlike the nullable
        // setorCodigo filter of the paged search.
        return usuarioSiaDAO.recuperarSeUsuariosSetor(codigoEmpresa, codigoSetor);
    }
}
