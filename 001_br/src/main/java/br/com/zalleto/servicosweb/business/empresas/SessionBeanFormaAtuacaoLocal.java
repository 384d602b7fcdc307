/*
 * Local EJB view of the LiFormaAtuacao service. It covers paged search with a row count, full and
 * code-filtered lists, lookup by key, a blank active record, whether a form is in a solicitation's
 * form list, and save or delete.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtuacao;
import br.com.zalleto.servicosweb.persistence.empresas.LiFormaAtuacao;
import br.com.zalleto.servicosweb.persistence.empresas.LiFormaAtuacaoPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanFormaAtuacaoLocal {

	int recuperarLiFormaAtuacaoListRowCount(String descricao, String ativo) throws ZalletoException;

	List<LiFormaAtuacao> recuperarLiFormaAtuacaoList(String descricao, String ativo, int firstResult, int pageSize) throws ZalletoException;

	LiFormaAtuacao makeNewLiFormaAtuacao() throws ZalletoException;

	void excluir(LiFormaAtuacao liAtuacao) throws ZalletoException;

	/**
	 * The company code is used only when the record has no key yet and is inserted; records that
	 * already have a key are merged.
	 */
	LiFormaAtuacao salvar(int codigoEmpresa, LiFormaAtuacao liAtuacao) throws ZalletoException;

	List<LiFormaAtuacao> recuperarLiFormaAtuacaoAtivos();

	LiFormaAtuacao queryLiFormaAtuacaofindById(LiFormaAtuacaoPK liFormaAtuacaoPK);

	List<LiFormaAtuacao> recuperarLiAtuacaoList(List<CodigoDescricao> codigos);

	List<CodigoDescricao> recuperarLiAtuacaoListCodigoDescricao(int codigoEmpresa);

	boolean contemFormaAtuacao(List<LiEmpresasSolicAtuacao> liEmpresasSolicAtuacaoList, LiFormaAtuacao liFormaAtuacao);

}
