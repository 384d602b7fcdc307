/*
 * Local view of the zone bean, declaring the four zone operations that its implementation
 * delegates to ZonaDAO.
 */
package br.com.zalleto.servicosweb.business.localidade;

import br.com.zalleto.servicosweb.persistence.iptu.IpCadZonaedif;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanZonaLocal {

	/**
	 * Takes firstResult and maxResult for paging; recuperarZonaRowCount takes the same filters
	 * without them.
	 */
	List<IpCadZonaedif> recuperarZonaPorParametros(int codigoEmpresa, String codZna, String tpZna, Integer exercicioZna, int firstResult, int maxResult);

	int recuperarZonaRowCount(int codigoEmpresa, String codZna, String tpZna, Integer exercicioZna);

	IpCadZonaedif recuperarZonaPorId(int codEmp, String codZna, String tpZna, int exercicioZna);

	boolean verificarCodZona(int codEmp, String codZna);

}
