package br.com.zalleto.servicosweb.dao.localidade;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Formatacao;

import java.util.Collection;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * DAO para a classe GrCidade
 */
public class CidadeDAO extends PersistenceActionsImpl {

    /**
     * Recupera uma cidade a partir do PK
     *
     * @param codCid
     * @return cidade
     */
    public GrCidade queryGrCidadeFindById(String codCid) {
        // Uses the same Formatacao.lpad call as recuperarGrCidade, so both lookups compare codCid
        // in the same seven-position form. A missing city returns null.
        try {
            return (GrCidade) this.getQuerySingleResult("select c from GrCidade c where c.codCid = :codCid",
                    new Object[][]{
                        {"codCid", Formatacao.lpad(codCid, "0", 7)}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Recupera uma lista paginada a partir dos parâmetros
     *
     * @param codCid
     * @param nome
     * @param firstResult
     * @param maxResult
     * @return lista de cidades
     */
    public List<GrCidade> recuperarGrCidadePorParametros(String codCid, String nome, int firstResult, int maxResult) {
        // Zero or negative firstResult or maxResult leave offset and limit unset.
        Query q = this.recuperarGrCidade(codCid, nome, false);
        if (firstResult > 0) {
            q.setFirstResult(firstResult);
        }
        if (maxResult > 0) {
            q.setMaxResults(maxResult);
        }

        return this.getQueryResultList(q);
    }

    /**
     * Método que retorna o número de linhas de uma pesquisa específica
     *
     * @param codCid
     * @param nome
     * @return int com o número de linhas
     */
    public int recuperarGrCidadeRowCount(String codCid, String nome) {
        // Uses the same builder as the list method, so the total matches the paged filters.
        Query q = this.recuperarGrCidade(codCid, nome, true);

        return ((Long) this.getQuerySingleResult(q)).intValue();
    }

    /**
     * Método que gera uma query com todas as condições possíveis para uma
     * pesquisa de cidades
     *
     * @param codCid
     * @param nome
     * @param isCount se é para ser gerada uma com count
     * @return query
     */
    private Query recuperarGrCidade(String codCid, String nome, boolean isCount) {
        StringBuilder sb;
        if (isCount) {
            sb = new StringBuilder("select count(c.codCid) from GrCidade c");
        } else {
            sb = new StringBuilder("select c from GrCidade c");
        }

        // No company filter applies to cities. When codCid and nome are both null or empty, no
        // where clause is added and every city is returned.
        if (codCid != null && !"".equals(codCid)) {
            sb.append(" where c.codCid = :codCid");
        }
        if (nome != null && !"".equals(nome)) {
            // Uses "and" only when the codCid clause has already opened the where.
            if (codCid != null && !"".equals(codCid)) {
                sb.append(" and");
            } else {
                sb.append(" where");
            }
            sb.append(" upper(c.nomeCid) like :nome");
        }
        if (!isCount) {
            sb.append(" order by c.nomeCid asc");
        }

        // Binding repeats the clause checks above, because JPA rejects a parameter whose clause
        // was not appended.
        Query q = this.createQuery(sb.toString());
        if (codCid != null && !"".equals(codCid)) {
            q.setParameter("codCid", Formatacao.lpad(codCid, "0", 7));
        }
        if (nome != null && !"".equals(nome)) {
            q.setParameter("nome", "%".concat(nome).toUpperCase().concat("%"));
        }

        return q;
    }

    /**
     * Recupera a cidade pelo código do município
     *
     * @param codMun
     * @return cidade
     */
    public GrCidade queryGrCidadeFindByCodMun(Integer codMun) {
        // This is a constructor expression. The GrCidade returned carries only the four selected
        // values and is not a managed entity, so changes to it are not persisted.
        StringBuilder sb = new StringBuilder("select new br.com.zalleto.servicosweb.persistence.geral.GrCidade(");
        sb.append("c.codCid, c.ufCid, c.nomeCid, c.municipio.cdMunicipio)");
        sb.append(" from GrCidade c where c.municipio.cdMunicipio = :codMun");
        try {
            List<GrCidade> grCidadeList = this.getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codMun", codMun}
                    });

            // Several cities may share a município code. The first row is used, and with no order
            // by, which row comes first is not fixed.
            if (grCidadeList == null || grCidadeList.isEmpty()) {
                return null;
            }

            return grCidadeList.get(0);
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Recupera a cidade pelo nome e UF
     *
     * @param nome
     * @param uf
     * @return cidade
     */
    public GrCidade queryGrCidadeFindByNomeUf(String nome, String uf) {
        StringBuilder sb = new StringBuilder("select new br.com.zalleto.servicosweb.persistence.geral.GrCidade(");
        sb.append("c.codCid, c.ufCid, c.nomeCid, c.cdMunicipioCid.cdMunicipio)");
        sb.append(" from GrCidade c where UPPER(c.nomeCid) = :nomeCid");
        sb.append(" and UPPER(c.ufCid) = :uf");
        try {
            // nome and uf must not be null. Both sides are upper-cased, so the match ignores case.
            // With several matches, the first row is taken in unspecified order.
            List<GrCidade> grCidadeList = this.getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"nomeCid", nome.toUpperCase()},
                        {"uf", uf.toUpperCase()}
                    });
            if (grCidadeList == null || grCidadeList.isEmpty()) {
                return null;
            }

            return grCidadeList.get(0);
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Recupera o codigo e a descrição da cidade a partir do nome
     *
     * @param nome
     * @return CodigoDescricao
     */
    public CodigoDescricao recuperarPorNome(String nome) {
        // nome must not be null. Unlike the find methods, there is no catch, so the result on no
        // or several matches is whatever getQuerySingleResult does.
        String cidade = nome.toUpperCase();
        StringBuilder sb = new StringBuilder(" SELECT new ").append(CodigoDescricao.class.getName());
        sb.append(" (cid.codCid, cid.nomeCid) ");
        sb.append(" FROM GrCidade cid ");
        sb.append(" WHERE UPPER(cid.nomeCid) = :nome ");

        return (CodigoDescricao) this.getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"nome", cidade}
                });
    }
    
    public Collection<GrCidade> recuperarCidades(PageRequestDTO pageRequestDTO) {
        return this.find(pageRequestDTO, GrCidade.class);
    }
    
    public Long contarCidades(String query) {
        return this.count(query, GrCidade.class);
    }

}
