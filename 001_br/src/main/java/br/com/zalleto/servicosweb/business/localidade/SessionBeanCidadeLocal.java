/*
 * Local business view of the GrCidade operations that SessionBeanCidade implements. It exposes
 * lookups by code, municipality code and name plus state, a paged search with its count,
 * page-request listing with a count, and two insert styles and one update.
 */
package br.com.zalleto.servicosweb.business.localidade;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanCidadeLocal {

    GrCidade queryGrCidadeFindById(String codCid);

    List<GrCidade> recuperarGrCidadePorParametros(String codCid, String nome, int firstResult, int maxResult);

    int recuperarGrCidadeRowCount(String codCid, String nome);

    GrCidade queryGrCidadeFindByCodMun(Integer codMun);

    GrCidade queryGrCidadeFindByNomeUf(String nome, String uf);

    /**
     * Builds a new city from loose values and returns it, or returns null if key generation fails.
     */
    GrCidade salvar(int codEmp, String uf, String nome, Integer codMunicipio);

    CodigoDescricao recuperarPorNome(String nome);

    GrCidade recuperarPor(String codCidade);

    Collection<GrCidade> recuperarCidades(PageRequestDTO pageRequestDTO);

    Long contarCidades(String query);

    /**
     * Generates the padded code itself, so any code on the argument is discarded.
     */
    void salvarCidade(GrCidade grCidade) throws ZalletoException;

    void atualizarCidade(GrCidade grCidade);


}
