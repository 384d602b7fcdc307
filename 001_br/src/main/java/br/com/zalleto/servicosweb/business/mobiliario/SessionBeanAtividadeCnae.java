/*
 * Manages CNAE codes and their links to a mobiliario register through AtividadeCnaeDAO. Lookups,
 * counts and deletes are forwarded to the DAO. salvarLiCadcnae validates its input before creating
 * a LiCadcnae, and atualizarLiCadcnae loads an existing link and changes it. Keys built from a DTO
 * always use company code 1, while excluirLiCadCnae takes a full key from the caller. Inclusion
 * and change dates come from the server clock, not from the DTO.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.dao.mobiliario.AtividadeCnaeDAO;
import br.com.zalleto.servicosweb.dto.LiCadcnaeDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.exception.ServicosWebException;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnaePK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaeAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaePK;
import br.com.zalleto.util.DateUtils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
public class SessionBeanAtividadeCnae implements SessionBeanAtividadeCnaeLocal {

	@Inject
	private AtividadeCnaeDAO cnaeDAO;

	@Override
	public List<LiCnae> recuperarLiCnaePorParametros(int codigoEmpresa, String codCna, String descricao, int firstResult, int maxResult) {
		return cnaeDAO.recuperarLiCnaePorParametros(codigoEmpresa, codCna, descricao, firstResult, maxResult);
	}

	@Override
	public int recuperarLiCnaeRowCount(int codigoEmpresa, String codCna, String descricao) {
		return cnaeDAO.recuperarLiCnaeRowCount(codigoEmpresa, codCna, descricao);
	}

	@Override
	public LiCnae recuperarLiCnaePorId(int codEmp, String codCna) {
		return cnaeDAO.recuperarLiCnaePorId(codEmp, codCna);
	}

	@Override
	public void excluirLiCadCnae(LiCadcnaePK id) throws ZalletoException {
		this.cnaeDAO.delete(LiCadcnae.class, id);
	}

	@Override
	public LiCnaeAtivdesdo recuperarCnaeAtivDesdobro(int codEmp, String codCnae) {
		return cnaeDAO.recuperarCnaeAtivDesdobro(codEmp, codCnae);
	}

	/**
	 * Checks run in a fixed order, and each failure throws ServicosWebException before anything is
	 * persisted. First, the CNAE must exist for company 1. Second, the link must not exist yet.
	 * Third, exerceLocalCce must be null or S or N in any case. For example, "s" passes, null
	 * passes and "X" fails.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	@Override
	public void salvarLiCadcnae(LiCadcnaeDTO liCadcnaeDTO) throws ZalletoException {
		LiCnae liCnae = cnaeDAO.find(LiCnae.class, new LiCnaePK(1, liCadcnaeDTO.getCodCnaCce()));
		if (liCnae == null) {
			throw new ServicosWebException("O cnae informado não existe.");
		}
		LiCadcnae tmp = cnaeDAO.find(LiCadcnae.class, new LiCadcnaePK(1, liCadcnaeDTO.getCodMblCce(), liCadcnaeDTO.getCodCnaCce()));
		if (tmp != null) {
			throw new ServicosWebException("O cnae informado já está relacionado nessa empresa.");
		}
		String exerceLocal = liCadcnaeDTO.getExerceLocalCce();
		if (exerceLocal != null && !exerceLocal.equalsIgnoreCase("S") && !exerceLocal.equalsIgnoreCase("N")) {
			throw new ServicosWebException("Valor de campo 'exerceLocalCce' inválido!");
		}

		LiCadcnae liCadcnae = new LiCadcnae(1, liCadcnaeDTO.getCodMblCce(), liCadcnaeDTO.getCodCnaCce());
		// Links the entity already loaded by the existence check instead of looking it up again.
		liCadcnae.setLiCnae(liCnae);
		liCadcnae.setCodCobCce(liCadcnaeDTO.getCodCobCce());
		liCadcnae.setDataisencaoCce(DateUtils.toDate(liCadcnaeDTO.getDataisencaoCce()));
		liCadcnae.setPrincipalCce(liCadcnaeDTO.getPrincipalCce());
		// Inclusion time is the server clock at the moment of saving.
		liCadcnae.setDtaIncCce(new Date());
		liCadcnae.setExerceLocalCce(liCadcnaeDTO.getExerceLocalCce());
		cnaeDAO.persist(liCadcnae);
	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	@Override
	public void atualizarLiCadcnae(LiCadcnaeDTO liCadcnaeDTO) {
		// Assumes the link exists; a null result from find fails at the next setter with
		// NullPointerException. Only the charge code, exemption date and principal flag change.
		// exerceLocalCce and the linked LiCnae keep their stored values, and exerceLocalCce is not
		// validated on this path.
		LiCadcnae liCadcnae = cnaeDAO.find(LiCadcnae.class, new LiCadcnaePK(1, liCadcnaeDTO.getCodMblCce(), liCadcnaeDTO.getCodCnaCce()));
		liCadcnae.setCodCobCce(liCadcnaeDTO.getCodCobCce());
		liCadcnae.setDataisencaoCce(DateUtils.toDate(liCadcnaeDTO.getDataisencaoCce()));
		liCadcnae.setPrincipalCce(liCadcnaeDTO.getPrincipalCce());
		liCadcnae.setDtaAltCce(new Date());
		cnaeDAO.merge(liCadcnae);
	}

	/**
	 * Has the same effect as excluirLiCadCnae, but builds the key from the DTO with company 1.
	 */
	@Override
	public void removerLiCadcnae(LiCadcnaeDTO liCadcnaeDTO) throws ZalletoException {
		cnaeDAO.delete(LiCadcnae.class, new LiCadcnaePK(1, liCadcnaeDTO.getCodMblCce(), liCadcnaeDTO.getCodCnaCce()));
	}

	/**
	 * Takes no filter and forwards to countLiCadCnae.
	 */
	@Override
	public Long contarLiCadCnae() {
		return cnaeDAO.countLiCadCnae();
	}

	@Override
	public Collection<LiCadcnaeDTO> recuperarLiCadCnae(String codMbl) {
		return cnaeDAO.recuperarLiCadCnae(codMbl);
	}

	/**
	 * Forwards to recuperarLiCadCnaesFiscalizacao, a DAO method whose name differs from this one.
	 */
	@Override
	public Collection<LiCadcnae> recuperarLiCadCnaes(PageRequestDTO pageRequestDTO) {
		return cnaeDAO.recuperarLiCadCnaesFiscalizacao(pageRequestDTO);
	}

	/**
	 * Returns a list, whereas recuperarCnaeAtivDesdobro with the same arguments returns a single
	 * LiCnaeAtivdesdo.
	 */
	@Override
	public List<LiCnaeAtivdesdo> recuperarCnaeRelAtivDesdobro(int codEmp, String codCnae) {
		return cnaeDAO.recuperarCnaeRelAtivDesdobro(codEmp, codCnae);
	}

}
