package br.com.zalleto.servicosweb.dao.localidade;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.iptu.IpDistrito;

import java.util.List;

import javax.persistence.Query;

/**
 * DAO para a classe IpDistrito
 */
public class DistritoDAO extends PersistenceActionsImpl {

    /**
     * Método que gera uma query com todas as condições possíveis para uma
     * pesquisa de distritos
     *
     * @param codigoEmpresa
     * @param codDst
     * @param nome
     * @param isCount se é para ser gerada uma com count
     * @return query
     */
    private Query recuperarDistrito(int codigoEmpresa, int codDst, String nome, boolean isCount) {
        // Same shape as the bairro and logradouro builders, but with no CNPJ restriction. The
        // count variant leaves out the order by.
        StringBuilder sb;
        
        if (isCount) {
            sb = new StringBuilder("select count(b.ipDistritoPK.codDst) from IpDistrito b");
        } else {
            sb = new StringBuilder("select b from IpDistrito b");
        }
        
        sb.append(" where b.ipDistritoPK.codEmpDst= :codEmp");
        
        // A codDst of zero means no district code filter.
        if (codDst != 0) {
            sb.append(" and b.ipDistritoPK.codDst = :codDst");
        }
        
        if (nome != null && !"".equals(nome)) {
            sb.append(" and upper(b.descriDst) like :nome");
        }
        
        if (!isCount) {
            sb.append(" order by b.descriDst asc");
        }

        // Parameters are bound under the same conditions as their clauses, because JPA rejects a
        // name that is not in the query.
        Query q = this.createQuery(sb.toString());
        q.setParameter("codEmp", codigoEmpresa);
        if (codDst != 0) {
            q.setParameter("codDst", codDst);
        }
        if (nome != null && !"".equals(nome)) {
            // For example, "norte" becomes "%NORTE%".
            q.setParameter("nome", "%".concat(nome).toUpperCase().concat("%"));
        }

        return q;
    }

    /**
     * Método que retorna o número de linhas de uma pesquisa específica
     *
     * @param codigoEmpresa
     * @param codDst
     * @param nome
     * @return int com o número de linhas
     */
    public int recuperarDistritoRowCount(int codigoEmpresa, int codDst, String nome) {
        // Uses the same builder as the list method, so the count reflects the same filters.
        Query q = this.recuperarDistrito(codigoEmpresa, codDst, nome, true);

        return ((Long) this.getQuerySingleResult(q)).intValue();
    }
    /**
     * Recupera uma lista paginada a partir dos parâmetros
     *
     * @param codigoEmpresa
     * @param codDst   
     * @param nome
     * @param firstResult
     * @param maxResult
     * @return lista de distritos
     */
    
    public List<IpDistrito> recuperarDistritoPorParametros(int codigoEmpresa, int codDst, String nome, int firstResult, int maxResult) {
        Query q = this.recuperarDistrito(codigoEmpresa, codDst, nome, false);
        
        // Zero or negative values leave offset and limit unset, which returns every matching
        // district.
        if (firstResult > 0) {
            q.setFirstResult(firstResult);
        }
        
        if (maxResult > 0) {
            q.setMaxResults(maxResult);
        }

        return (List<IpDistrito>) this.getQueryResultList(q);
    }

}
