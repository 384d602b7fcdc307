/*
 * Local EJB view of the risk service implemented by SessionBeanRisco, covering risk creation,
 * paged queries, lookup by key or CNAE, saving, deletion, and saving or removing the risk's CNAE
 * links.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.enums.empresas.RiscoAbrangencia;
import br.com.zalleto.servicosweb.persistence.empresas.LiRiscoCnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiRiscos;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanRiscoLocal
{

	LiRiscos makeNewLiRisco(int codigoEmpresa);

	/**
	 * The implementation returns the same instance it received, with its key set when it was new.
	 */
	LiRiscos salvar(Integer codigoEmpresa, LiRiscos liRisco, String login) throws ZalletoException;

	int recuperarLiRiscosRowCount(int codigoEmpresa, String descricao, Character tipo, Character abrangencia, Character somenteAtivos) throws ZalletoException;

	/**
	 * first and pageSize select the page; the filters match the row-count method.
	 */
	List<LiRiscos> recuperarLiRiscos(int codigoEmpresa, String descricao, Character tipo, Character abrangencia, Character somenteAtivos, int first, int pageSize)  throws ZalletoException;

	void excluir(LiRiscos liRisco) throws ZalletoException;

	LiRiscos recuperarLiRisco(Integer codigoEmpresa, Integer codigo);

	List<LiRiscos> recuperarLiRiscosCnae(Integer codigoEmpresa, String codigoCnae, RiscoAbrangencia riscoAbrangencia) throws ZalletoException;

	/**
	 * Depends on the risk already having its key, since new link keys are built from it.
	 */
	void salvarRiscoCnae(LiRiscos liRisco, String login) throws ZalletoException;

	void excluirRiscoCnae(LiRiscoCnae liRiscoCNAE) throws ZalletoException;
}
