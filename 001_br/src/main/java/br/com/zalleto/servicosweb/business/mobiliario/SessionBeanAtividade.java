/*
 * Manages activity records of a mobiliario register through MobiliarioDAO. Reads and deletes go
 * straight to the DAO. salvarLiCadativ and atualizarLiCadativ copy fields from a LiCadAtivDTO into
 * a LiCadativ entity, then persist or merge it. Both build keys with the company code fixed at 1,
 * so callers cannot reach another company through them. Methods without an attribute get the EJB
 * default REQUIRED, the same as those marked REQUIRED; only recuperarAtividadesDesdobrosPor
 * suspends the transaction.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.dao.mobiliario.MobiliarioDAO;
import br.com.zalleto.servicosweb.dto.LiCadAtivDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadativ;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadativPK;
import br.com.zalleto.util.DateUtils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
public class SessionBeanAtividade implements SessionBeanAtividadeLocal {

	@Inject
	private MobiliarioDAO mobiliarioDAO;

	@Override
	public LiAtivdesdo recuperarAtivDesdo(int codigoEmpresa, String codigoAtividade, String codigoDesdobro) throws ZalletoException {
		return this.mobiliarioDAO.queryLiAtivdesdoFindById(codigoEmpresa, codigoAtividade, codigoDesdobro);
	}

	/**
	 * Deletes by the given key as passed, so here the company part comes from the caller, unlike
	 * the save and update paths.
	 */
	@Override
	public void excluirLiCadAtiv(LiCadativPK id) throws ZalletoException {
		this.mobiliarioDAO.delete(LiCadativ.class, id);
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	@Override
	public List<LiAtivdesdo> recuperarAtividadesDesdobrosPor(int codEmp, String codCnae) {
		return mobiliarioDAO.recuperarAtividadesDesdobrosPor(codEmp, codCnae);
	}

	@Override
	public Collection<LiCadAtivDTO> recuperarLiCadativ(String codMbl) {
		return mobiliarioDAO.recuperarLiCadativ(codMbl);
	}

	/**
	 * Creates a new row keyed by company 1 plus getCodAtvCtv, getCodAtdCtv and getCodMblCtv, the
	 * same key that atualizarLiCadativ looks up.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	@Override
	public void salvarLiCadativ(LiCadAtivDTO liCadAtivDTO) {
		LiCadativ liCadativ = new LiCadativ(1, liCadAtivDTO.getCodAtvCtv(), liCadAtivDTO.getCodAtdCtv(), liCadAtivDTO.getCodMblCtv());
		liCadativ.setDatafimCtv(DateUtils.toDate(liCadAtivDTO.getDatafimCtv()));
		liCadativ.setDatainicioCtv(DateUtils.toDate(liCadAtivDTO.getDatainicioCtv()));
		liCadativ.setIssQtdeCtv(liCadAtivDTO.getIssQtdeCtv());
		liCadativ.setTxlQtdeCtv(liCadAtivDTO.getTxlQtdeCtv());
		liCadativ.setDataisencaoCtv(DateUtils.toDate(liCadAtivDTO.getDataisencaoCtv()));
		liCadativ.setCodCobCtv(liCadAtivDTO.getCodCobCtv());
		// Unlike the other dates, getDtaIncCtv is converted by calling toDate on it directly. A
		// null inclusion date therefore throws NullPointerException before anything is persisted.
		liCadativ.setDtaIncCtv(liCadAtivDTO.getDtaIncCtv().toDate());
		liCadativ.setLoginIncCtv(liCadAtivDTO.getLoginIncCtv());
		mobiliarioDAO.persist(liCadativ);
	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	@Override
	public void atualizarLiCadativ(LiCadAtivDTO liCadAtivDTO) {
		// Loads the existing row by the same company-1 key as salvarLiCadativ. If find returns
		// null, the first setter throws NullPointerException, so the row must already exist.
		LiCadativ liCadativ = mobiliarioDAO.find(LiCadativ.class, new LiCadativPK(1, liCadAtivDTO.getCodAtvCtv(), liCadAtivDTO.getCodAtdCtv(), liCadAtivDTO.getCodMblCtv()));
		liCadativ.setDatafimCtv(DateUtils.toDate(liCadAtivDTO.getDatafimCtv()));
		liCadativ.setDatainicioCtv(DateUtils.toDate(liCadAtivDTO.getDatainicioCtv()));
		liCadativ.setIssQtdeCtv(liCadAtivDTO.getIssQtdeCtv());
		liCadativ.setTxlQtdeCtv(liCadAtivDTO.getTxlQtdeCtv());
		liCadativ.setDataisencaoCtv(DateUtils.toDate(liCadAtivDTO.getDataisencaoCtv()));
		liCadativ.setCodCobCtv(liCadAtivDTO.getCodCobCtv());
		// Only the change date and login are set here; the inclusion date and login keep their
		// stored values. getDtaAltCtv must be non-null, for the same reason as the inclusion date
		// in salvarLiCadativ.
		liCadativ.setDtaAltCtv(liCadAtivDTO.getDtaAltCtv().toDate());
		liCadativ.setLoginAltCtv(liCadAtivDTO.getLoginAltCtv());
		mobiliarioDAO.merge(liCadativ);
	}

	@Override
	public Collection<LiAtivdesdo> recuperarAtivdesdo(PageRequestDTO pageRequestDTO) {
		return mobiliarioDAO.recuperarAtivdesdo(pageRequestDTO);
	}

	@Override
	public Long contarAtivdesdo(String query) {
		return mobiliarioDAO.contarAtivdesdo(query);
	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	@Override
	public void salvarAtivdesdo(LiAtivdesdo liAtivdesdo) throws ZalletoException {
		// Persists the entity exactly as passed, with no checks and no field copying.
		mobiliarioDAO.persist(liAtivdesdo);
	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	@Override
	public void atualizarAtivdesdo(LiAtivdesdo liAtivdesdo) {
		mobiliarioDAO.merge(liAtivdesdo);
	}

}
