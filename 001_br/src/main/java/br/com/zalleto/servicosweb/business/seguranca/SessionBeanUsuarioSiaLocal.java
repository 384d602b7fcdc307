/*
 * Local EJB contract for looking up SeUsuario records by login or composite key. It also lists all
 * users and profiles as code–description pairs and offers a filtered paged search with its row
 * count.
 */
package br.com.zalleto.servicosweb.business.seguranca;

import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanUsuarioSiaLocal {

    SeUsuario querySeUsuarioFindByLogin(int codEmp, String loginUsuario);

    SeUsuario querySeUsuarioFindById(Integer codEmp, String codSeUsuario);

    List<CodigoDescricao> recuperarTodosUsuarios(int codigoEmpresa) throws ZalletoException;

    List<CodigoDescricao> recuperarTodosPerfis(int codigoEmpresa) throws ZalletoException;

    /**
     * Filters include nullable profile and sector codes and an active-only flag. first and
     * pageSize are primitive.
     */
    List<SeUsuario> recuperarSeUsuarios(int codigoEmpresa, String nome, String login, String tipo, Integer perfilCodigo, Integer setorCodigo, String cargo, boolean somenteAtivos, int first, int pageSize) throws ZalletoException;

    /**
     * Takes the same eight filters as recuperarSeUsuarios without paging, so the two must change
     * together.
     */
    int recuperarSeUsuariosRowCount(int codigoEmpresa, String nome, String login, String tipo, Integer perfilCodigo, Integer setorCodigo, String cargo, boolean somenteAtivos) throws ZalletoException;

    SeUsuario recuperarSeUsuarioCompleto(int codEmpresa, String codUsuario);

    List<SeUsuario> recuperarSeUsuariosSetor(int codigoEmpresa, int codigoSetor) throws ZalletoException;

}
