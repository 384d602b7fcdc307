/*
 * Local view of the activity bean. It declares lookups of LiAtivdesdo records and the create,
 * update, list and delete operations on LiCadativ links and LiAtivdesdo records.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.dto.LiCadAtivDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadativPK;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanAtividadeLocal {

	LiAtivdesdo recuperarAtivDesdo(int codigoEmpresa, String codigoAtividade, String codigoDesdobro) throws ZalletoException;

	void excluirLiCadAtiv(LiCadativPK id) throws ZalletoException;

	List<LiAtivdesdo> recuperarAtividadesDesdobrosPor(int codEmp, String codCnae);

	Collection<LiCadAtivDTO> recuperarLiCadativ(String codMbl);

	/**
	 * The implementation fixes the company code at 1 and needs a non-null inclusion date in the
	 * DTO. atualizarLiCadativ likewise needs the row to exist and a non-null change date.
	 */
	void salvarLiCadativ(LiCadAtivDTO liCadAtivDTO);

	void atualizarLiCadativ(LiCadAtivDTO liCadAtivDTO);

	/**
	 * Counts from a query string, while recuperarAtivdesdo pages through a PageRequestDTO.
	 */
	Long contarAtivdesdo(String query);

	Collection<LiAtivdesdo> recuperarAtivdesdo(PageRequestDTO pageRequestDTO);

	void salvarAtivdesdo(LiAtivdesdo liAtivdesdo) throws ZalletoException;

	void atualizarAtivdesdo(LiAtivdesdo liAtivdesdo);

}
