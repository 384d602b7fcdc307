/*
 * Manages DIPAM notes and their apportionment entries for other municipalities through
 * DipamaNfDAO. A note starts from makeNewVaDipamaNf with code 0. Entries are attached in memory
 * with adicionarDipamanfOutroMun, and salvar then creates or merges the note. Each entry draws its
 * own key when it is added. Its link to the note's code is set at add time if the note already has
 * a code, otherwise in salvar once the note's code is drawn. Writes run under REQUIRED, while
 * reads and the in-memory builders run without a transaction.
 */
package br.com.zalleto.servicosweb.business.dipam;

import br.com.zalleto.servicosweb.dao.dipam.DipamaNfDAO;
import br.com.zalleto.servicosweb.persistence.dipam.VaComprador;
import br.com.zalleto.servicosweb.persistence.dipam.VaDipamaNf;
import br.com.zalleto.servicosweb.persistence.dipam.VaDipamaNfPK;
import br.com.zalleto.servicosweb.persistence.dipam.VaDipamanfOutromun;
import br.com.zalleto.servicosweb.persistence.dipam.VaDipamanfOutromunPK;
import br.com.zalleto.servicosweb.vo.dipam.FiltroNotaVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Classe com operações para DipamaNf.
 *
 *
 */
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
@Stateless
public class SessionBeanDipamaNf implements SessionBeanDipamaNfLocal{

	@Inject
	private DipamaNfDAO dipamaNfDAO;
	
	@Override
	public List<VaDipamaNf> recuperarDipamaNf(FiltroNotaVO filtroNotaVO, int firstResult, int pageSize) {
		return dipamaNfDAO.recuperarDipamaNf(filtroNotaVO, firstResult, pageSize);
	}

	@Override
	public int recuperarDipamaNfRowCount(FiltroNotaVO filtroNotaVO) {
		return dipamaNfDAO.recuperarDipamaNfRowCount(filtroNotaVO);
	}

	/**
	 * Salva uma Nota de dados para a DIPAM.
	 *
	 * @param dipamaNf
	 */

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	@Override
	public VaDipamaNf salvar(VaDipamaNf dipamaNf) throws ZalletoException {
		// With no entries, the apportionment flag is set to "N". adicionarDipamanfOutroMun sets it
		// to "S" whenever an entry is added.
		if(dipamaNf.getVaDipamanfOutromunList() == null || dipamaNf.getVaDipamanfOutromunList().isEmpty())
			dipamaNf.setRateioDan("N");
		
		// The reference year is the four-digit year of the emission date, so that date must be set
		// or format throws. A new formatter is built on each call because SimpleDateFormat is not
		// thread-safe.
		SimpleDateFormat ano = new SimpleDateFormat("yyyy");
		dipamaNf.setAnoreferDan(Integer.valueOf(ano.format(dipamaNf.getDataemissaonfDan())));
		
		// The buyer code is copied on every save. Code zero means a new note. A key is drawn, and every
		// entry added before the note had a code is pointed at the new code before create.
		dipamaNf.setCodComDan(dipamaNf.getVaComprador().getVaCompradorPK().getCodCom());
		if (dipamaNf.getVaDipamaNfPK().getCodDan() == 0) {
			dipamaNf.getVaDipamaNfPK().setCodDan(dipamaNfDAO.getNovaChaveTabelaAsInteger(VaDipamaNf.class));
			
			if (dipamaNf.getVaDipamanfOutromunList() != null && !dipamaNf.getVaDipamanfOutromunList().isEmpty())
				for (VaDipamanfOutromun it : dipamaNf.getVaDipamanfOutromunList())
					it.setCodDpaDno(dipamaNf.getVaDipamaNfPK().getCodDan());
			
			return dipamaNfDAO.create(dipamaNf);
		}else
			return dipamaNfDAO.merge(dipamaNf);
	}

	/**
	 * Exclui a instancia de DipamaNf que possui a chave primaria
	 * 'dipamaNfId' da base de dados.
	 *
	 * @param dipamaNfId
	 */

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	@Override
	public void excluir(VaDipamaNfPK dipamaNfId) throws ZalletoException {		
		dipamaNfDAO.delete(VaDipamaNf.class, dipamaNfId);
	}

	@Override
	public VaDipamaNf makeNewVaDipamaNf(int codEmp, int codContribuinte) {
		// Code 0 in the note key makes salvar take the create path. The buyer placeholder carries
		// only the company code, and it must hold a buyer PK before salvar, which copies its
		// codCom.
		VaDipamaNf dipamaNf = new VaDipamaNf();
		dipamaNf.setCodVcoDan(codContribuinte);
		dipamaNf.setVaDipamaNfPK(new VaDipamaNfPK(codEmp,0));
		dipamaNf.setVaComprador(new VaComprador(codEmp, null));
		return dipamaNf;
	}
	
	@Override
	public List<VaDipamaNf> recuperarDipamaDetalhada(int codEmp, int codContribuinte) {
		return dipamaNfDAO.recuperarDipamaDetalhada(codEmp, codContribuinte);
	}
	
	@Override
	public VaDipamanfOutromun makeNewVaDipamanfOutroMun(VaDipamaNf dipamaNf) {
		VaDipamanfOutromun vaDipamanfOutromun = new VaDipamanfOutromun();
		
		// The entry is linked only when the note and its key exist. For an unsaved note the copied
		// code is 0 until salvar assigns the real one.
		if(dipamaNf != null && dipamaNf.getVaDipamaNfPK() != null){
			vaDipamanfOutromun.setVaDipamaNf(dipamaNf);
			vaDipamanfOutromun.setCodDpaDno(dipamaNf.getVaDipamaNfPK().getCodDan());
		}
		
		return vaDipamanfOutromun;
	}

	@Override
	public VaDipamaNf adicionarDipamanfOutroMun(VaDipamaNf vaDipamanf, VaDipamanfOutromun dipamaNfOutroMunicipio, String usuarioLogado, Integer codIbgeVaContribuinte) throws ZalletoException {
		// An entry for the contributor's own municipality is refused with message key
		// dipam.rateio.municipioNaoPermitido. The entry's municipality must be set, because it is
		// read without a null check.
		if(dipamaNfOutroMunicipio.getMunicipio().getCdMunicipio().equals(codIbgeVaContribuinte))
			throw new ZalletoException("dipam.rateio.municipioNaoPermitido");
		
		// The first entry creates the list; any entry flags the note as apportioned ("S").
		if(vaDipamanf.getVaDipamanfOutromunList() == null){
			vaDipamanf.setVaDipamanfOutromunList(new ArrayList<VaDipamanfOutromun>());
		}
		vaDipamanf.setRateioDan("S");
		dipamaNfOutroMunicipio.setCodigoIbgeDno(dipamaNfOutroMunicipio.getMunicipio().getCdMunicipio());
		// The entry key pairs the note's company code with a key drawn now, so every added entry
		// uses up a key even if the note is never saved.
		dipamaNfOutroMunicipio.setVaDipamanfOutromunPK(new VaDipamanfOutromunPK(vaDipamanf.getVaDipamaNfPK().getCodEmpDan(), dipamaNfDAO.getNovaChaveTabelaAsInteger(VaDipamanfOutromun.class)));
		dipamaNfOutroMunicipio.setLoginIncDno(usuarioLogado);
		dipamaNfOutroMunicipio.setDtaIncDno(new Date());
		// Only a note that already has a code (greater than 0) is linked here. For a new note,
		// salvar sets this link after it draws the note's code.
		if(vaDipamanf.getVaDipamaNfPK().getCodDan() > 0)
			dipamaNfOutroMunicipio.setCodDpaDno(vaDipamanf.getVaDipamaNfPK().getCodDan());
		// The note passed in is changed in place and returned. Neither the note nor the entry is
		// created or merged here.
		vaDipamanf.getVaDipamanfOutromunList().add(dipamaNfOutroMunicipio);
		
		return vaDipamanf;
	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	@Override
	public VaDipamanfOutromun excluirDipamanfOutroMunicipio(VaDipamanfOutromun vaDipamanfOutromun) throws ZalletoException {
		// The entry row is deleted by its key, and the same object is returned. It is not removed
		// from any note list the caller holds.
		dipamaNfDAO.delete(VaDipamanfOutromun.class, vaDipamanfOutromun.getVaDipamanfOutromunPK());
		return vaDipamanfOutromun;
	}

	@Override
	public VaDipamaNf recuperarVaDipamaNfPorId(VaDipamaNfPK vaDipamaNfPK) {
		// Returns null when no note has this key. Otherwise the note's entry list is replaced with
		// the entries the DAO loads for the same key.
		VaDipamaNf vaDipamaNf = dipamaNfDAO.recuperarVaDipamaNfPorId(vaDipamaNfPK);
		if(vaDipamaNf != null){
			vaDipamaNf.setVaDipamanfOutromunList(dipamaNfDAO.recuperarRateioPorNf(vaDipamaNfPK));			
		}
		return vaDipamaNf;
	}
}
