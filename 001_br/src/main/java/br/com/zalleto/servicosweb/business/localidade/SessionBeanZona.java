/*
 * Serves IpCadZonaedif lookups for a company: a filtered page, its row count, a fetch by full key
 * and a code check, each delegated to ZonaDAO. Only verificarCodZona changes its input before the
 * call.
 */
package br.com.zalleto.servicosweb.business.localidade;

import br.com.zalleto.servicosweb.dao.localidade.ZonaDAO;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadZonaedif;
import br.com.zalleto.util.Formatacao;

import java.util.List;

import javax.ejb.Stateless;
import javax.inject.Inject;

@Stateless
public class SessionBeanZona implements SessionBeanZonaLocal {

	@Inject
	private ZonaDAO zonaDAO;

	/**
	 * exercicioZna is a nullable Integer here and in the count, but an int in recuperarZonaPorId.
	 */
	@Override
	public List<IpCadZonaedif> recuperarZonaPorParametros(int codigoEmpresa, String codZna, String tpZna, Integer exercicioZna, int firstResult, int maxResult) {
		return zonaDAO.recuperarZonaPorParametros(codigoEmpresa, codZna, tpZna, exercicioZna, firstResult, maxResult);
	}

	@Override
	public int recuperarZonaRowCount(int codigoEmpresa, String codZna, String tpZna, Integer exercicioZna) {
		return zonaDAO.recuperarZonaRowCount(codigoEmpresa, codZna, tpZna, exercicioZna);
	}

	@Override
	public IpCadZonaedif recuperarZonaPorId(int codEmp, String codZna, String tpZna, int exercicioZna) {
		return zonaDAO.recuperarZonaPorId(codEmp, codZna, tpZna, exercicioZna);
	}

	/**
	 * codZna passes through Formatacao.lpad with "0" and 5 before the DAO check. The other methods
	 * hand codZna over unchanged, so changing this formatting affects only this method.
	 */
	@Override
	public boolean verificarCodZona(int codEmp, String codZna) {
		return zonaDAO.verificarCodZona(codEmp, Formatacao.lpad(codZna, "0", 5));
	}

}
