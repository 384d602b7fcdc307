/*
 * Maintains LiFormaAtuacao records through FormaAtuacaoDAO: paged search with a matching row
 * count, full and code-based lists, lookup by key, a blank active record, and save or delete.
 * Reads run outside any container transaction, while salvar and excluir run under REQUIRED so that
 * the DAO's writes join or open a transaction. salvar chooses between insert and update only by
 * whether the primary key is set.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.FormaAtuacaoDAO;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtuacao;
import br.com.zalleto.servicosweb.persistence.empresas.LiFormaAtuacao;
import br.com.zalleto.servicosweb.persistence.empresas.LiFormaAtuacaoPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanFormaAtuacao implements SessionBeanFormaAtuacaoLocal {

	@Inject
	private FormaAtuacaoDAO formaAtuacaoDAO;

	@Override
	public int recuperarLiFormaAtuacaoListRowCount(String descricao, String ativo) throws ZalletoException {
		return formaAtuacaoDAO.recuperarLiFormaAtuacaoListRowCount(descricao, ativo);
	}

	@Override
	public List<LiFormaAtuacao> recuperarLiFormaAtuacaoList(String descricao, String ativo, int firstResult, int pageSize) throws ZalletoException {
		return formaAtuacaoDAO.recuperarLiFormaAtuacaoList(descricao, ativo, firstResult, pageSize);
	}

	@Override
	public List<LiFormaAtuacao> recuperarLiFormaAtuacaoAtivos() {
		// No activity filter is applied here; the result is exactly what the DAO's full-list query
		// returns.
		return formaAtuacaoDAO.recuperarLiFormaAtuacaoListTodos();
	}

	@Override
	public LiFormaAtuacao queryLiFormaAtuacaofindById(LiFormaAtuacaoPK liFormaAtuacaoPK) {
		return formaAtuacaoDAO.find(LiFormaAtuacao.class, liFormaAtuacaoPK);
	}

	@Override
	public LiFormaAtuacao makeNewLiFormaAtuacao() throws ZalletoException {
		LiFormaAtuacao toReturn = new LiFormaAtuacao();
		// New records start active, with the flag "S".
		toReturn.setAtivoAtu("S");
		return toReturn;
	}

	@Override
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public LiFormaAtuacao salvar(int codigoEmpresa, LiFormaAtuacao liAtuacao) throws ZalletoException {
		try {
			// A null key means a new record: a new integer key from getNovaChaveTabelaAsInteger is
			// paired with the company code and the entity is persisted. A record that has a key is
			// merged instead, and codigoEmpresa is then unused.
			if (liAtuacao.getLiFormaAtuacaoPK() == null) {
				liAtuacao.setLiFormaAtuacaoPK(new LiFormaAtuacaoPK(codigoEmpresa, formaAtuacaoDAO.getNovaChaveTabelaAsInteger(LiFormaAtuacao.class)));
				formaAtuacaoDAO.persist(liAtuacao);
			} else {
				formaAtuacaoDAO.merge(liAtuacao);
			}
			return liAtuacao;
		} catch (Exception e) {
			// Any failure, the DAO's included, reaches the caller as ZalletoException.
			throw new ZalletoException(e);
		}
	}

	@Override
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public void excluir(LiFormaAtuacao liAtuacao) throws ZalletoException {
		// A null record, or one without a key, is ignored silently, so deleting an unsaved record
		// does nothing.
		if (liAtuacao != null) {
			if (liAtuacao.getLiFormaAtuacaoPK() != null) {
				formaAtuacaoDAO.delete(LiFormaAtuacao.class, liAtuacao.getLiFormaAtuacaoPK());
			}
		}
	}

	@Override
	public List<LiFormaAtuacao> recuperarLiAtuacaoList(List<CodigoDescricao> codigos) {
		return formaAtuacaoDAO.recuperarLiAtuacaoList(codigos);
	}

	@Override
	public List<CodigoDescricao> recuperarLiAtuacaoListCodigoDescricao(int codigoEmpresa) {
		return formaAtuacaoDAO.recuperarLiAtuacaoListCodigoDescricao(codigoEmpresa);
	}

	@Override
	public boolean contemFormaAtuacao(List<LiEmpresasSolicAtuacao> liEmpresasSolicAtuacaoList, LiFormaAtuacao liFormaAtuacao) {
		if (!Utils.isNullOrEmpty(liEmpresasSolicAtuacaoList)) {
			for (LiEmpresasSolicAtuacao liEmpresasSolicAtuacao : liEmpresasSolicAtuacaoList) {
				// Matching relies on LiFormaAtuacao.equals. An entry whose form is null throws
				// NullPointerException, and a null or empty list returns false.
				if (liEmpresasSolicAtuacao.getLiFormaAtuacao().equals(liFormaAtuacao)) {
					return true;
				}
			}
		}
		return false;
	}
}
