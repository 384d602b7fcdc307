/*
 * Local business view of the municipality bean: the lookups that callers in the same application
 * may invoke. SessionBeanMunicipio implements it by plain delegation.
 */
package br.com.zalleto.servicosweb.business.localidade;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanMunicipioLocal {

	Municipio queryMunicipioFindById(Integer cdMunicipio);

	List<Municipio> queryMunicipioFindByNomeUf(String nome, String uf);

	List<CodigoDescricao> recuperarCodigoDescricaoCidades(String nome, String uf);

	Municipio recuperarMunicipioDipam(int codigoMunicipioDipam);

	/**
	 * Declares no transaction attribute here; the implementation runs this method with
	 * NOT_SUPPORTED.
	 */
	boolean isExisteMunicipioDipam(int codigoMunicipioDipam);

	Municipio recuperarMunicipioPrefeitura(int codEmp);

	Long contarMunicipios(String query);

	Collection<Municipio> recuperarMunicipios(PageRequestDTO pageRequestDTO);

}
