/*
 * Local EJB interface for SessionBeanSocio, declaring only deletion of a partner row by key.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiSociosPK;
import br.com.zalleto.util.exception.ZalletoException;

import javax.ejb.Local;

@Local
public interface SessionBeanSocioLocal
{

	void excluirLiSocios(LiSociosPK id) throws ZalletoException;
}
