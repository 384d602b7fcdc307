/*
 * Local view of the CNAE bean. It covers CNAE lookups and the create, update, delete and listing
 * of CNAE links for a mobiliario register.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.dto.LiCadcnaeDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnaePK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaeAtivdesdo;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanAtividadeCnaeLocal {

	/**
	 * Paged by firstResult and maxResult; recuperarLiCnaeRowCount takes the same filters and
	 * returns the total.
	 */
	List<LiCnae> recuperarLiCnaePorParametros(int codigoEmpresa, String codCna, String descricao, int firstResult, int maxResult);

	int recuperarLiCnaeRowCount(int codigoEmpresa, String codCna, String descricao);

	LiCnae recuperarLiCnaePorId(int codEmp, String codCna);

	/**
	 * Takes a full key, including the company code, unlike removerLiCadcnae, which builds its key
	 * from a DTO.
	 */
	void excluirLiCadCnae(LiCadcnaePK id) throws ZalletoException;

	LiCnaeAtivdesdo recuperarCnaeAtivDesdobro(int codEmp, String codCnae);

	/**
	 * The implementation rejects a missing CNAE, an existing link, or an exerceLocalCce other than
	 * S or N.
	 */
	void salvarLiCadcnae(LiCadcnaeDTO liCadcnaeDTO) throws ZalletoException;

	void atualizarLiCadcnae(LiCadcnaeDTO liCadcnaeDTO);

	void removerLiCadcnae(LiCadcnaeDTO liCadcnaeDTO) throws ZalletoException;

	Collection<LiCadcnaeDTO> recuperarLiCadCnae(String codMbl);

	Collection<LiCadcnae> recuperarLiCadCnaes(PageRequestDTO pageRequestDTO);

	/**
	 * Counts with no filter.
	 */
	Long contarLiCadCnae();

	List<LiCnaeAtivdesdo> recuperarCnaeRelAtivDesdobro(int codEmp, String codCnae);

}
