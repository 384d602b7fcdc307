package br.com.zalleto.servicosweb.dao.localidade;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.util.Collection;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * DAO para a classe GrBairro
 */
public class BairroDAO extends PersistenceActionsImpl {

    /**
     * Recupera uma lista de códigos e descrições a partir de parte do
     * nome.
     *
     * @param codigoEmpresa
     * @param descricao
     * @return lista ordenada de códigos e descrições
     */
    public List<CodigoDescricao> recuperarPorDescricao(Integer codigoEmpresa, String cnpjEmpresa, String descricao) {
        // Each fragment starts with a space so that appended pieces never fuse into one token.
        // JPQL constructor expressions need the fully qualified class name.
        StringBuilder sb = new StringBuilder("select                 ");
        sb.append(" new br.com.zalleto.servicosweb.util.CodigoDescricao (");
        sb.append("  b.grBairroPK.codBai, b.nomeBai                  ");
        sb.append(" )                                                ");
        sb.append(" from GrBairro b                                  ");
        sb.append(" where b.grBairroPK.codEmpBai = :codigoEmpresa    ");
        sb.append(" and upper(b.nomeBai)      like :descricao        ");
        
        // cnpjEmpresa must not be null. For this one CNPJ, only bairro codes of 2000 and above are
        // listed. The clause is appended before the order by, which has to close the query.
        if(cnpjEmpresa.equals("46179941000135")){ // restringe os códigos para esta empresa
            sb.append(" and b.grBairroPK.codBai >= 2000 ");
        }
        
        sb.append(" order by b.nomeBai                               ");

        // descricao must not be null. It is upper-cased and wrapped in wildcards, so "centro"
        // becomes "%CENTRO%" and matches anywhere in the name.
        return this.getQueryResultList(sb.toString(), new Object[][]{
                    {"codigoEmpresa", codigoEmpresa},
                    {"descricao", "%".concat(descricao.toUpperCase()).concat("%")}
                });
        
    }
    
    /**
     * Builds the same query as recuperarPorDescricao. No city condition is applied despite the
     * method name.
     */
    public List<CodigoDescricao> recuperarPorCidadeDescricao(Integer codigoEmpresa, String cnpjEmpresa, String descricao) {
        StringBuilder sb = new StringBuilder("select ");
        sb.append(" new br.com.zalleto.servicosweb.util.CodigoDescricao (");
        sb.append("  b.grBairroPK.codBai, b.nomeBai                  ");
        sb.append(" )                                                ");
        sb.append(" from GrBairro b                                  ");
        sb.append(" where b.grBairroPK.codEmpBai = :codigoEmpresa    ");
        sb.append(" and upper(b.nomeBai)      like :descricao        ");
        
        if(cnpjEmpresa.equals("46179941000135")){ // restringe os códigos para esta empresa
            sb.append(" and b.grBairroPK.codBai >= 2000              ");
        }
        
        sb.append(" order by b.nomeBai                               ");

        return this.getQueryResultList(sb.toString(), new Object[][]{
                    {"codigoEmpresa", codigoEmpresa},
                    {"descricao", "%".concat(descricao.toUpperCase()).concat("%")}
                });
    }

    /**
     * Recupera uma lista paginada a partir dos parâmetros
     *
     * @param codigoEmpresa
     * @param codBai
     * @param nome
     * @param firstResult
     * @param maxResult
     * @return lista de bairros
     */
    public List<GrBairro> recuperarBairroPorParametros(int codigoEmpresa, String cnpjEmpresa, int codBai, String nome, int firstResult, int maxResult) {
        Query q = this.recuperarBairro(codigoEmpresa, cnpjEmpresa, codBai, nome, false);
        // Zero or negative values leave offset and limit unset, so every filtered row is returned.
        if (firstResult > 0) {
            q.setFirstResult(firstResult);
        }
        if (maxResult > 0) {
            q.setMaxResults(maxResult);
        }

        return (List<GrBairro>) this.getQueryResultList(q);
    }

    /**
     * Método que retorna o número de linhas de uma pesquisa específica
     *
     * @param codigoEmpresa
     * @param codBai
     * @param nome
     * @return int com o número de linhas
     */
    public int recuperarBairroRowCount(int codigoEmpresa, String cnpjEmpresa, int codBai, String nome) {
        // Uses the same builder as the list method, so the total counts exactly the rows the paged
        // query filters.
        Query q = this.recuperarBairro(codigoEmpresa, cnpjEmpresa, codBai, nome, true);

        return ((Long) this.getQuerySingleResult(q)).intValue();
    }

    /**
     * Método que gera uma query com todas as condições possíveis para uma
     * pesquisa de bairro
     *
     * @param codigoEmpresa
     * @param codBai
     * @param nome
     * @param isCount se é para ser gerada uma com count
     * @return query
     */
    private Query recuperarBairro(int codigoEmpresa, String cnpjEmpresa, int codBai, String nome, boolean isCount) {
        StringBuilder sb;
        if (isCount) {
            // The count variant never gets an order by, since ordering adds nothing to a count.
            sb = new StringBuilder("select count(b.grBairroPK.codBai) from GrBairro b");
        } else {
            sb = new StringBuilder("select b from GrBairro b");
        }

        sb.append(" where b.grBairroPK.codEmpBai= :codEmp");
        // A codBai of zero means no code filter.
        if (codBai != 0) {
            sb.append(" and b.grBairroPK.codBai = :codBai");
        }
        if (nome != null && !"".equals(nome)) {
            sb.append(" and upper(b.nomeBai) like :nome");
        }
        if(cnpjEmpresa.equals("46179941000135")){ // restringe os códigos para esta empresa
            sb.append(" and b.grBairroPK.codBai >= 2000");
        }
        if (!isCount) {
            sb.append(" order by b.nomeBai asc");
        }

        // Each parameter is bound under the same condition that appended its clause, because JPA
        // rejects setParameter for a name the query does not contain.
        Query q = this.createQuery(sb.toString());
        q.setParameter("codEmp", codigoEmpresa);
        if (codBai != 0) {
            q.setParameter("codBai", codBai);
        }
        if (nome != null && !"".equals(nome)) {
            // For example, nome "vila" binds "%VILA%".
            q.setParameter("nome", "%".concat(nome).toUpperCase().concat("%"));
        }

        return q;
    }

    /**
     * Busca um bairro pelopk
     *
     * @param codEmp
     * @param codBai
     * @return bairro
     */
    public GrBairro recuperarBairroPorId(int codEmp, int codBai) {
        StringBuilder sb = new StringBuilder("select b from GrBairro b");
        sb.append(" where b.grBairroPK.codEmpBai = :codEmp");
        sb.append(" and b.grBairroPK.codBai = :codBai");
        // When no bairro matches, null is returned instead of an exception.
        try {
            return (GrBairro) this.getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codEmp", codEmp},
                        {"codBai", codBai}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Busca o id de um bairro a partir do nome
     *
     * @param codEmp
     * @param nome
     * @return id
     */
    public Integer recuperarIdPorNome(int codEmp, String nome) {
        StringBuilder sb = new StringBuilder(" SELECT bai.grBairroPK.codBai ");
        sb.append(" FROM GrBairro bai ");
        sb.append(" WHERE bai.grBairroPK.codEmpBai = :codEmp ");
        sb.append(" AND UPPER(bai.nomeBai) = :nome ");

        // There is no catch here, so the caller gets whatever getQuerySingleResult does when no
        // row or several rows match. The match is exact but ignores case. A null nome is bound as
        // null.
        return (Integer) this.getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codEmp", codEmp},
                    {"nome", nome != null ? nome.toUpperCase() : null}
                });
    }
    
    public Collection<GrBairro> recuperarBairros(PageRequestDTO pageRequestDTO) {
        return this.find(pageRequestDTO, GrBairro.class);
    }
    
    public Long contarBairros(String query) {
        return this.count(query, GrBairro.class);
    }

}
