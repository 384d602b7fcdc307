/*
 * Local EJB view of SessionBeanDipamaNf. Callers use it to page and count notes, build a new note
 * and its apportionment entries, attach and delete entries, save or delete a note, and reload a
 * note together with its entries.
 */
package br.com.zalleto.servicosweb.business.dipam;

import br.com.zalleto.servicosweb.persistence.dipam.VaDipamaNf;
import br.com.zalleto.servicosweb.persistence.dipam.VaDipamaNfPK;
import br.com.zalleto.servicosweb.persistence.dipam.VaDipamanfOutromun;
import br.com.zalleto.servicosweb.vo.dipam.FiltroNotaVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

/**
 * Interface Local contendo a assinatura dos metodos da SessionBeanDipamaNf.
 * 
 * @see SessionBeanDipamaNf
 *
 */
@Local
public interface SessionBeanDipamaNfLocal {

	public List<VaDipamaNf> recuperarDipamaNf(FiltroNotaVO filtroNotaVO, int firstResult, int pageSize);

	public int recuperarDipamaNfRowCount(FiltroNotaVO filtroNotaVO);

	public VaDipamaNf salvar(VaDipamaNf vaDipamaNf) throws ZalletoException;

	public VaDipamaNf makeNewVaDipamaNf(int codEmp, int codContribuinte);

	public void excluir(VaDipamaNfPK dipamaNfId) throws ZalletoException;

	public List<VaDipamaNf> recuperarDipamaDetalhada(int codEmp, int codContribuinte);

	public VaDipamanfOutromun makeNewVaDipamanfOutroMun(VaDipamaNf vaDipamaNf);

	/**
	 * Attaches the entry to the note in memory and returns the note. It throws ZalletoException
	 * when the entry's municipality equals codIbgeVaContribuinte, and it does not create or merge
	 * either object.
	 */
	public VaDipamaNf adicionarDipamanfOutroMun(VaDipamaNf vaDipamanf, VaDipamanfOutromun dipamaNfOutroMunicipio, String usuarioLogado, Integer codIbgeVaContribuinte) throws ZalletoException;

	public VaDipamanfOutromun excluirDipamanfOutroMunicipio(VaDipamanfOutromun vaDipamanfOutromun) throws ZalletoException;

	public VaDipamaNf recuperarVaDipamaNfPorId(VaDipamaNfPK vaDipamaNfPK);

}
