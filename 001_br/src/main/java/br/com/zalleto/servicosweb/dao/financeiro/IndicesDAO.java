package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.geral.GrIndice;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Data access for index records (GrIndice, GrIndicedesdo) and the yearly UFM value. Queries are
 * JPQL with named parameters.
 */
public class IndicesDAO extends PersistenceActionsImpl {

    /**
     * Metodo que recupera um indice da empresa 1 pelo codigo
     * @param codInd
     */
    public GrIndice recuperarGrIndice(int codInd) {
        StringBuilder queryString = new StringBuilder();
        queryString.append(" select i from GrIndice i       ");
        // The company is fixed at 1, whatever company the caller works with.
        queryString.append(" where  i.grIndicePK.codEmpInd = 1");
        queryString.append(" and  i.grIndicePK.codInd = :codInd");
        return getQuerySingleResult(queryString.toString(), new Object[][]{{"codInd", codInd}});
    }

    /**
     * Recupera o ultimo valor na tabela de indices, ou a soma dos valores
     * do periodo quando somar for verdadeiro
     *
     * @param codEmpIdo
     * @param codIndIdo
     * @param dataInicial
     * @param dataFinal
     * @param somar
     *
     * @return retorna o ultimo indice ou a soma, se tiver algum deles, caso não retorna
     * zero
     */
    public BigDecimal recuperarValorIndiceAtualizacao(int codEmpIdo, Integer codIndIdo, Date dataInicial, Date dataFinal, boolean somar) {
        StringBuilder queryString = new StringBuilder();

        // In sum mode several rows collapse into one value. Otherwise each matching row's value is
        // selected, and the ordering below decides which one comes first.
        queryString.append(somar ? " select sum(g.vrindiceIdo) from GrIndicedesdo g " : " select g.vrindiceIdo from GrIndicedesdo g ");
        queryString.append(" where g.grIndicedesdoPK.codEmpIdo = :codEmpIdo ");
        queryString.append(" and   g.grIndicedesdoPK.codIndIdo = :codIndIdo ");
        // Each date bound is optional. A null date drops its clause, so that side of the period is
        // open.
        queryString.append(dataInicial != null ? " and   g.grIndicedesdoPK.dataIdo  >= :dataIdoInicial" : "");
        queryString.append(dataFinal != null ? " and   g.grIndicedesdoPK.dataIdo  <= :dataIdoFinal  " : "");
        // Descending date puts the most recent value first when a single value is read. A sum does
        // not depend on order, so no ordering is added.
        queryString.append(!somar ? " order by g.grIndicedesdoPK.dataIdo desc" : "");

        // The parameter sets must mirror the clauses added above. A name is bound only when its
        // clause was appended, so any change to the date conditions needs the same change here.
        Object[][] params = {{"codEmpIdo", codEmpIdo}, {"codIndIdo", codIndIdo}};

        if (dataInicial != null && dataFinal != null) {
            params = new Object[][]{
                {"codEmpIdo", codEmpIdo},
                {"codIndIdo", codIndIdo},
                {"dataIdoInicial", dataInicial},
                {"dataIdoFinal", dataFinal}};
        } else if (dataInicial != null) {
            params = new Object[][]{{"codEmpIdo", codEmpIdo}, {"codIndIdo", codIndIdo}, {"dataIdoInicial", dataInicial}};
        } else if (dataFinal != null) {
            params = new Object[][]{{"codEmpIdo", codEmpIdo}, {"codIndIdo", codIndIdo}, {"dataIdoFinal", dataFinal}};
        }

        Object res = getQuerySingleResult(queryString.toString(), params);
        // A sum over no rows, or no row at all, gives null. That fails this test, so the method
        // returns zero instead of null.
        if (res instanceof Number) {
            // valueOf goes through the double's string form, so a stored 0.1 becomes BigDecimal
            // 0.1 rather than its long binary expansion.
            return BigDecimal.valueOf((double) res);
        }

        return BigDecimal.ZERO;
    }

    /**
     * Recupera o valor da UFM do exercicio
     *
     * @param codigoEmpresa
     * @param exercicio
     */
    public Double recuperarValorUFM(int codigoEmpresa, String exercicio) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select u.valorUfm from GrUfm u              ");
        sb.append(" where  u.grUfmPK.codEmpUfm = :codigoEmpresa ");
        sb.append(" and    u.grUfmPK.anoUfm    = :exercicio     ");
        return getQuerySingleResult(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}, {"exercicio", exercicio}});
    }

    /**
     * Recupera o ultimo valor do indice ate a data de referencia
     *
     * @param codEmpIdo
     * @param codIndIdo
     * @param dataReferencia
     * @return o valor encontrado ou zero
     */
    public BigDecimal recuperarValorIndiceUFM(int codEmpIdo, Integer codIndIdo, Date dataReferencia) {
        StringBuilder queryString = new StringBuilder();

        queryString.append(" select g.vrindiceIdo from GrIndicedesdo g ");
        queryString.append(" where g.grIndicedesdoPK.codEmpIdo = :codEmpIdo ");
        queryString.append(" and   g.grIndicedesdoPK.codIndIdo = :codIndIdo ");
        // Both dates are inclusive here, so a value dated exactly on the reference date is used.
        queryString.append(" and   g.grIndicedesdoPK.dataIdo  <= :dataReferencia  ");
        queryString.append(" order by g.grIndicedesdoPK.dataIdo desc");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmpIdo", codEmpIdo);
        params.put("codIndIdo", codIndIdo);
        params.put("dataReferencia", dataReferencia);

        Object res = getQuerySingleResult(queryString.toString(), params);
        if (res instanceof Number) {
            return BigDecimal.valueOf((double) res);
        }

        return BigDecimal.ZERO;
    }

    /**
     * Recupera a soma dos valores na tabela de indices no periodo,
     * com a data final exclusiva
     *
     * @param codEmpIdo
     * @param codIndIdo
     * @param dataInicial
     * @param dataFinal
     *
     * @return retorna a soma dos indices, se tiver algum deles, caso não retorna
     * zero
     */
    public BigDecimal recuperarValorIndiceAtualizacao(int codEmpIdo, Integer codIndIdo, Date dataInicial, Date dataFinal) {
        StringBuilder queryString = new StringBuilder();

        queryString.append(" select sum(g.vrindiceIdo) from GrIndicedesdo g ");
        queryString.append(" where g.grIndicedesdoPK.codEmpIdo = :codEmpIdo ");
        queryString.append(" and   g.grIndicedesdoPK.codIndIdo = :codIndIdo ");
        queryString.append(dataInicial != null ? " and   g.grIndicedesdoPK.dataIdo  >= :dataIdoInicial" : "");
        // Unlike the overload with somar, the end date is exclusive. With dataFinal on 1 March, a
        // row dated 1 March is not summed.
        queryString.append(dataFinal != null ? " and   g.grIndicedesdoPK.dataIdo  < :dataIdoFinal  " : "");

        Object[][] params = {{"codEmpIdo", codEmpIdo}, {"codIndIdo", codIndIdo}};

        if (dataInicial != null && dataFinal != null) {
            params = new Object[][]{
                {"codEmpIdo", codEmpIdo},
                {"codIndIdo", codIndIdo},
                {"dataIdoInicial", dataInicial},
                {"dataIdoFinal", dataFinal}};
        } else if (dataInicial != null) {
            params = new Object[][]{{"codEmpIdo", codEmpIdo}, {"codIndIdo", codIndIdo}, {"dataIdoInicial", dataInicial}};
        } else if (dataFinal != null) {
            params = new Object[][]{{"codEmpIdo", codEmpIdo}, {"codIndIdo", codIndIdo}, {"dataIdoFinal", dataFinal}};
        }

        Object res = getQuerySingleResult(queryString.toString(), params);
        if (res instanceof Number) {
            return BigDecimal.valueOf((double) res);
        }

        return BigDecimal.ZERO;
    }

}
