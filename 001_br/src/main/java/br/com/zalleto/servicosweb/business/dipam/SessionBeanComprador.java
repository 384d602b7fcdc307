/*
 * Lists, counts, saves and resolves buyer records through CompradorDAO, and falls back to DipamDAO
 * contributor data when a tax-number lookup finds no buyer. The class-level NOT_SUPPORTED setting
 * means reads run without a transaction; only salvar and recuperarCompradorPorCnpjCpf, which may
 * create rows, run under REQUIRED. Both of those write paths draw a fresh key with
 * getNovaChaveTabelaAsInteger before create. A buyer passed to them must already carry a
 * VaCompradorPK, as makeNewVaComprador provides, because both read it without a null check.
 */
package br.com.zalleto.servicosweb.business.dipam;

import br.com.zalleto.servicosweb.dao.dipam.CompradorDAO;
import br.com.zalleto.servicosweb.dao.dipam.DipamDAO;
import br.com.zalleto.servicosweb.persistence.dipam.VaComprador;
import br.com.zalleto.servicosweb.persistence.dipam.VaCompradorPK;
import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintes;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * SessionBean com operações para comprador.
 *
 *
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanComprador implements SessionBeanCompradorLocal {

	@Inject
	CompradorDAO compradorDAO;

	@Inject
	DipamDAO dipamDAO;

	/**
	 * Recupera uma lista de compradores do banco de dados.
	 *
	 * @param vaComprador
	 * @param firstResult
	 * @param pageSize
	 * @return List<VaComprador>
	 */
	@Override
	public List<VaComprador> recuperarComprador(VaComprador vaComprador, int firstResult, int pageSize) {
		return compradorDAO.recuperarComprador(vaComprador, firstResult, pageSize);
	}

	/**
	 * Recupera o total de compradores do banco de dados.
	 *
	 * @param vaComprador
	 * @return int
	 */
	@Override
	public int recuperarCompradorRowCount(VaComprador vaComprador) {
		return compradorDAO.recuperarCompradorRowCount(vaComprador);
	}

	@Override
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public VaComprador salvar(VaComprador vaComprador) throws ZalletoException {
		// If the DAO finds a stored buyer matching this one, that buyer's key replaces the
		// caller's key, so the branch below merges into the existing row instead of creating a
		// second one.
		VaComprador vaCompPk = compradorDAO.recuperarCompradorPorCnpjInsEst(vaComprador);
		if(vaCompPk != null)
			vaComprador.setVaCompradorPK(vaCompPk.getVaCompradorPK());

		// A codCom of zero marks a buyer with no stored row. It gets a newly drawn code and is
		// created; any other code is merged.
		if(vaComprador.getVaCompradorPK().getCodCom() == 0){
			vaComprador.getVaCompradorPK().setCodCom(compradorDAO.getNovaChaveTabelaAsInteger(VaComprador.class));
			return compradorDAO.create(vaComprador);
		}else{
			return compradorDAO.merge(vaComprador);
		}
	}

	@Override
	public VaComprador makeNewVaComprador(int codigoEmpresa) {
		VaComprador vaComprador = new VaComprador();
		// The PK is created here because salvar and recuperarCompradorPorCnpjCpf dereference it.
		// Only the company code is set.
		vaComprador.setVaCompradorPK(new VaCompradorPK());
		vaComprador.getVaCompradorPK().setCodEmpCom(codigoEmpresa);
		return vaComprador;
	}

	@Override
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map<String, Object> recuperarCompradorPorCnpjCpf(VaComprador vaComprador) throws ZalletoException {
		// The result map always holds "total". It holds "comprador" only when exactly one buyer
		// matched, or when a buyer was built from contributor data. With more than one match, only
		// the count is returned.
		Map<String, Object> retorno = new HashMap<String, Object>();
		int total = compradorDAO.recuperarCompradorRowCount(vaComprador);
		if (total == 1) {
			// With total at 1, the first element of the list is taken as that single match. The
			// paging arguments 0, 0 are passed to the DAO unchanged.
			vaComprador = compradorDAO.recuperarComprador(vaComprador, 0, 0).get(0);
			retorno.put("comprador", vaComprador);
		}
		if(total == 0){
			// No buyer matched, so the contributor is searched by the buyer's company code and
			// CNPJ. Its name, registration and address fields are copied onto the incoming buyer,
			// which is then stored under a new code.
			VaContribuintes vaCont = dipamDAO.recuperarVaContribuintesPorCnpj(vaComprador.getVaCompradorPK().getCodEmpCom(), vaComprador.getCnpjCom());
			if(vaCont != null){
				// Total is reported as 1 so callers treat the created buyer like a single match.
				// If no contributor is found, total stays 0 and no buyer is returned.
				total = 1;
				vaComprador.setCepCom(vaCont.getCepVco());
				vaComprador.setCompleCom(vaCont.getCompleVco());
				vaComprador.setInscrieCom(vaCont.getInscrieVco());
				vaComprador.setNomeBaiCom(vaCont.getNomeBaiVco());
				vaComprador.setNomeCom(vaCont.getNomeVco());
				vaComprador.setNomeLogCom(vaCont.getNomeLogVco());
				vaComprador.setNumeroCom(vaCont.getNumeroVco());
				vaComprador.getVaCompradorPK().setCodCom(compradorDAO.getNovaChaveTabelaAsInteger(VaComprador.class));
				vaComprador = compradorDAO.create(vaComprador);
				retorno.put("comprador", vaComprador);
			}
		}
		retorno.put("total", total);
		return retorno;
	}
}
