/*
 * Stateless EJB whose single operation deletes a partner (LiSocios) row by its composite key
 * through EmpresasDao. The class defaults to NOT_SUPPORTED, but that method is REQUIRED, so the
 * deletion runs inside a transaction.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.EmpresasDao;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSociosPK;
import br.com.zalleto.util.exception.ZalletoException;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSocio implements SessionBeanSocioLocal
{

	@Inject
	private EmpresasDao empresasDAO;

	@Override
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public void excluirLiSocios(LiSociosPK id) throws ZalletoException
	{
		// The DAO call is not wrapped, so its ZalletoException reaches the caller directly.
		empresasDAO.delete(LiSocios.class, id);
	}

}
