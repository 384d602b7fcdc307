/*
 * Exposes municipality lookups as a stateless local EJB and forwards every call unchanged to the
 * injected MunicipioDAO, so all query logic lives in the DAO. Methods without an attribute run in
 * the container default transaction. The two methods marked NOT_SUPPORTED suspend any caller
 * transaction. recuperarMunicipios takes a PageRequestDTO, while contarMunicipios takes a plain
 * query string.
 */
package br.com.zalleto.servicosweb.business.localidade;

import br.com.zalleto.servicosweb.dao.localidade.MunicipioDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.util.Collection;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
public class SessionBeanMunicipio implements SessionBeanMunicipioLocal {

	/**
	 * Supplied by CDI injection. The bean keeps no other state, so any pooled instance can serve
	 * any caller.
	 */
	@Inject
	private MunicipioDAO municipioDAO;

	@Override
	public Municipio queryMunicipioFindById(Integer cdMunicipio) {
		return municipioDAO.queryMunicipioFindById(cdMunicipio);
	}

	@Override
	public List<Municipio> queryMunicipioFindByNomeUf(String nome, String uf) {
		return municipioDAO.queryMunicipioFindByNomeUf(nome, uf);
	}

	@Override
	public List<CodigoDescricao> recuperarCodigoDescricaoCidades(String nome, String uf) {
		return municipioDAO.recuperarCodigoDescricaoCidades(nome, uf);
	}

	@Override
	public Municipio recuperarMunicipioDipam(int codigoMunicipioDipam) {
		return municipioDAO.recuperarMunicipioDipam(codigoMunicipioDipam);
	}

	/**
	 * Suspends any active caller transaction, so this check runs outside it and does not join the
	 * caller's rollback.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	@Override
	public boolean isExisteMunicipioDipam(int codigoMunicipioDipam) {
		return municipioDAO.isExisteMunicipioDipam(codigoMunicipioDipam);
	}

	/**
	 * Runs with the same suspension as isExisteMunicipioDipam. codEmp goes to the DAO with no
	 * checks.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	@Override
	public Municipio recuperarMunicipioPrefeitura(int codEmp) {
		return municipioDAO.recuperarMunicipioPrefeitura(codEmp);
	}

	@Override
	public Collection<Municipio> recuperarMunicipios(PageRequestDTO pageRequestDTO) {
		return municipioDAO.recuperarMunicipios(pageRequestDTO);
	}

	@Override
	public Long contarMunicipios(String query) {
		return municipioDAO.contarMunicipios(query);
	}

}
