/*
 * Local business view of the GrBairro operations that SessionBeanBairro implements, for callers in
 * the same application. It declares the description lookups, a paged search with its matching
 * count, lookups by id and by name, and both save styles.
 */
package br.com.zalleto.servicosweb.business.localidade;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanBairroLocal {

    List<CodigoDescricao> recuperarBairrosPorDescricao(Integer codigoEmpresa, String cnpjEmpresa, String descricao) throws ZalletoException;

    List<CodigoDescricao> recuperarBairrosPorCidadeDescricao(Integer codigoEmpresa, String cnpjEmpresa, String descricao) throws ZalletoException;

    /**
     * Inserts or updates depending on whether the key carries a positive codBai, and returns the
     * same instance.
     */
    GrBairro salvar(GrBairro bairro) throws ZalletoException;

    /**
     * firstResult and maxResult page the rows; recuperarBairroRowCount with the same filters gives
     * the total.
     */
    List<GrBairro> recuperarBairroPorParametros(int codigoEmpresa, String cnpjEmpresa, int codBai, String nome, int firstResult, int maxResult);

    int recuperarBairroRowCount(int codigoEmpresa, String cnpjEmpresa, int codBai, String nome);

    GrBairro recuperarBairroPorId(int codEmp, int codBai);

    Integer recuperarIdPorNome(int codEmp, String nome);

    void atualizarBairro(GrBairro grBairro);

    Long contarBairros(String query);

    Collection<GrBairro> recuperarBairros(PageRequestDTO pageRequestDTO);

    void salvarBairro(GrBairro grBairro) throws ZalletoException;
}
