/*
 * Local business view of SessionBeanTabdef, exposing the user lookup by login.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.persistence.tabdef.Usuarios;
import br.com.zalleto.util.exception.ZalletoException;

import javax.ejb.Local;

@Local
public interface SessionBeanTabdefLocal {
    
    public Usuarios recuperarUsuario(String login) throws ZalletoException;
    
}
