/*
 * Looks up a SeUsuario by company code and login through two different DAOs, UsuarioAdminDAO and
 * UsuarioDAO, passing the arguments straight through unchanged.
 */
package br.com.zalleto.servicosweb.business.admin;

import br.com.zalleto.servicosweb.dao.admin.UsuarioAdminDAO;
import br.com.zalleto.servicosweb.dao.seguranca.UsuarioDAO;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;

import javax.ejb.Stateless;
import javax.inject.Inject;

@Stateless
public class SessionBeanUsuariosAdmin implements SessionBeanUsuariosAdminLocal {

    @Inject
    private UsuarioAdminDAO usuarioAdminDAO;

    @Inject
    private UsuarioDAO usuarioDAO;

    @Override
    public SeUsuario recuperarUsuarioAdminPorLogin(int codEmp, String login) {
        return usuarioAdminDAO.querySeUsuarioFindByUsername(codEmp, login);
    }

    /**
     * Takes the same arguments as recuperarUsuarioAdminPorLogin, but the query is run by
     * UsuarioDAO instead of UsuarioAdminDAO.
     */
    @Override
    public SeUsuario querySeUsuarioFindByLogin(int codEmp, String login) {
        return usuarioDAO.querySeUsuarioFindByLogin(codEmp, login);
    }

}
