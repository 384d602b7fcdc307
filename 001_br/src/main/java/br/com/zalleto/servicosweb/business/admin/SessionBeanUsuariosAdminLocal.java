/*
 * Declares two user lookups by company code and login, both returning a SeUsuario.
 */
package br.com.zalleto.servicosweb.business.admin;

import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;

import javax.ejb.Local;

@Local
public interface SessionBeanUsuariosAdminLocal {


    SeUsuario recuperarUsuarioAdminPorLogin(int codEmp, String login);

    SeUsuario querySeUsuarioFindByLogin(int codEmp, String login);
    
}
