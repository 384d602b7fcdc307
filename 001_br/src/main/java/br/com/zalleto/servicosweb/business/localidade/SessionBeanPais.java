/*
 * Serves paged lookups of GrBacen records by name and delegates both the row count and the page
 * fetch to PaisDAO.
 */
package br.com.zalleto.servicosweb.business.localidade;

import br.com.zalleto.servicosweb.dao.localidade.PaisDAO;
import br.com.zalleto.servicosweb.persistence.geral.GrBacen;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Set on the class, so both methods run with any caller transaction suspended.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanPais implements SessionBeanPaisLocal {

	@Inject
	private PaisDAO paisDAO;

	@Override
	public int rowCountrecuperarPor(String nome) {
		return paisDAO.rowCountrecuperarPor(nome);
	}

	@Override
	public List<GrBacen> recuperarPor(String nome, int first, int pageSize) {
		return paisDAO.recuperarPor(nome, first, pageSize);
	}
	
}
