/*
 * Local EJB view of the sector service. It offers single-sector lookups, full and code/description
 * lists, a paged search with a matching row count, creation of an unsaved sector, and the salvar
 * write. Transaction behaviour is set on SessionBeanSetor, not here.
 */
package br.com.zalleto.servicosweb.business.secretaria;

import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetorPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanSetorLocal {

    SeSetor recuperarSeSetor(int codigoEmpresa, int codigoSetor, boolean dadosCompletos);

    List<CodigoDescricao> recuperarTodosSetores(int codigoEmpresa, boolean somenteAtivos) throws ZalletoException;

    List<CodigoDescricao> recuperarTodosSetoresComResponsavel(Integer codEmp, boolean somenteAtivos) throws ZalletoException;

    /**
     * Paged by first and pageSize; call recuperarSeSetoresRowCount with the same filters for the
     * total.
     */
    List<SeSetor> recuperarSeSetores(int codigoEmpresa, String descricao, String sigla,
            boolean somenteAtivos, String codigoUsuario, String codigoUsuarioAcessaSetor,
            boolean somenteComResponsavel, final int first, final int pageSize) throws ZalletoException;

    int recuperarSeSetoresRowCount(int codigoEmpresa, String descricao, String sigla,
            boolean somenteAtivos, String codigoUsuario, String codigoUsuarioAcessaSetor, boolean somenteComResponsavel) throws ZalletoException;

    /**
     * Returns a sector with code 0, which salvar keys as new.
     */
    SeSetor gerarNovoSeSetor(int codigoEmpresa) throws ZalletoException;

    /**
     * Every failure inside surfaces as ZalletoException.
     */
    void salvar(int codigoEmpresa, SeSetor seSetor, String loginUsuarioLogado) throws ZalletoException;

    public SeSetor querySeSetorFindById(final Integer codEmp, final Integer codSetor) throws ZalletoException;

    List<SeSetor> recuperarListaPor(int codEmp, String descricao, boolean somenteAtivos);

    SeSetor recuperarPor(SeSetorPK pk);
}
