/*
 * Local view of the country bean: a row count by name, and a page of GrBacen rows selected by
 * first and pageSize.
 */
package br.com.zalleto.servicosweb.business.localidade;

import br.com.zalleto.servicosweb.persistence.geral.GrBacen;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanPaisLocal {
	int rowCountrecuperarPor(String nome);

	List<GrBacen> recuperarPor(String nome, int first, int pageSize);

}
