package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.financeiro.FiBBPayLog;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.vo.financeiro.DividaAtivaVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.persistence.Query;

import org.apache.commons.lang3.StringUtils;

public class DividaDAO extends PersistenceActionsImpl {

    public List<DividaAtivaVO> recuperarDividasAtivas(final String anoDiv, final String nomeCnt) {
        final Map<String, Object> params = new HashMap<>();
        // VALOR nets out the exempt amount, treating nulls as zero: 100 and null gives 100. LJUROS
        // adds interest and surcharge: 5 + 2 gives 7. The HAVING drops groups whose net is zero,
        // such as 100 - 100. Company is fixed to 1, and only non-single installments in situations
        // 2 and 3 are listed.
        Query q = createNativeQuery("SELECT P.NOME_CNT, P.CNPJ_CNT, ANO_DIV, COD_MOD_DIV, COD_REP_DIV, DESCRICAO_REP, SITUACAO_PAR, DESCRICAO_SIT, "
                + "   COD_CNT_DIV, PARCE_PAR, ATIVA_PAR, EXECUTADA_PAR, "
                + "   SUM(COALESCE(LVALOR_FRC,0) - COALESCE(LISENTO_FRC,0)) AS VALOR, "
                + "   SUM(LVRCORRE_FRC) AS LCORRECAO, "
                + "   SUM(LVRMULTA_FRC) AS LMULTA, "
                + "   SUM(COALESCE(LVRJUROS_FRC,0) + COALESCE(LACRES_FRC,0)) AS LJUROS, "
                + "   SUM(LDESCOR_FRC) AS LDESCOR, "
                + "   SUM(LDESCOC_FRC) AS LDESCOC, "
                + "   SUM(LDESCOM_FRC) AS LDESCOM, "
                + "   SUM(LDESCOJ_FRC) AS LDESCOJ, "
                + "   SUM(LDESCOVENCI_FRC) AS LDESCOVENCI, "
                + "     PAR.COD_EMP_PAR "
                + "FROM FI_PARCELA PAR "
                + "  INNER JOIN FI_RECEITAS ON PAR.COD_EMP_PAR = COD_EMP_FRC AND PAR.COD_DIV_PAR = COD_DIV_FRC AND PAR.TP_PAR = TP_PAR_FRC AND PAR.PARCELA_PAR = PARCELA_PAR_FRC "
                + "  INNER JOIN FI_DIVIDA ON PAR.COD_EMP_PAR = COD_EMP_DIV AND PAR.COD_DIV_PAR = COD_DIV "
                + "  LEFT JOIN FI_RECPRINCIPAL ON COD_EMP_DIV = COD_EMP_REP AND COD_REP_DIV = COD_REP AND COD_MOD_DIV = COD_MOD_REP "
                + "  LEFT JOIN GR_RECEITA ON COD_EMP_FRC = COD_EMP_REC AND COD_REC_FRC = COD_REC "
                + "  LEFT JOIN GR_CONTRIBUINTES P ON P.COD_EMP_CNT = COD_EMP_DIV AND P.COD_CNT = COD_CNT_DIV "
                + "  LEFT JOIN GR_CONTRIBUINTES C ON C.COD_EMP_CNT = COD_EMP_DIV AND C.COD_CNT = CODC_CNT_DIV "
                + "  LEFT JOIN FI_SITUACAO ON COD_EMP_SIT = COD_EMP_PAR AND COD_SIT = SITUACAO_PAR "
                + "WHERE COD_EMP_PAR =  1 "
                + "  AND UNICA_PAR = 'N' "
                + "  AND SITUACAO_PAR IN (2,3) "
                + "  AND ANO_DIV = ?1" + (StringUtils.isNotBlank(nomeCnt) ? " AND P.NOME_CNT CONTAINING ?2" : "")
                + "   GROUP BY PAR.COD_EMP_PAR,P.NOME_CNT, P.CNPJ_CNT, ANO_DIV, COD_MOD_DIV, COD_REP_DIV, DESCRICAO_REP, SITUACAO_PAR, DESCRICAO_SIT, "
                + "  COD_CNT_DIV, PARCE_PAR, ATIVA_PAR, EXECUTADA_PAR "
                + "  HAVING SUM(COALESCE(LVALOR_FRC,0)-COALESCE(LISENTO_FRC,0))<>0 ORDER BY P.NOME_CNT;");
        q.setParameter(1, anoDiv);
        // Must test the same condition used when building the SQL; binding ?2 without the
        // CONTAINING clause, or skipping it when the clause is present, breaks parameter binding.
        if (StringUtils.isNotBlank(nomeCnt)) {
            q.setParameter(2, nomeCnt);
        }
        // Each row is an aggregate per taxpayer, year, revenue and installment, not a single
        // FiParcela.
        List<Object[]> res = getQueryResultList(q);
        List<DividaAtivaVO> list = new ArrayList<>();
        for (Object[] row : res) {
            list.add(buildVO(row));
        }
        return list;
    }

    /**
     * Reads the columns by position, so the order here must match the SELECT list exactly; adding
     * or moving a column shifts every later cast. calcularTotal runs after the last monetary field
     * is set and before COD_EMP_PAR, the final column.
     */
    private static DividaAtivaVO buildVO(Object[] row) {
        final DividaAtivaVO vo = new DividaAtivaVO();
        int i = 0;
        vo.setNomeCnt((String) row[i++]);
        vo.setCnpjCnt((String) row[i++]);
        vo.setAnoDiv((String) row[i++]);
        vo.setCodModDiv((Integer) row[i++]);
        vo.setCodRepDiv((Integer) row[i++]);
        vo.setDescricaoRep((String) row[i++]);
        vo.setSituacaoPar((Integer) row[i++]);
        vo.setDescricaoSit((String) row[i++]);
        vo.setCodCntDiv((String) row[i++]);
        vo.setParcePar((String) row[i++]);
        vo.setAtivaPar((String) row[i++]);
        vo.setExecutadaPar((String) row[i++]);
        vo.setValor((Double) row[i++]);
        vo.setLcorrecao((Double) row[i++]);
        vo.setLmulta((Double) row[i++]);
        vo.setLjuros((Double) row[i++]);
        vo.setLdescor((Double) row[i++]);
        vo.setLdescoc((Double) row[i++]);
        vo.setLdescom((Double) row[i++]);
        vo.setLdescoj((Double) row[i++]);
        vo.setLdescovenci((Double) row[i++]);
        vo.calcularTotal();
        vo.setCodigoEmpresa((Integer) row[i++]);
        return vo;
    }

    /**
     * The constructor expression returns a partial FiParcela holding only the key fields and
     * unicaPar. The inner join means an installment without a linked dívida is not found.
     */
    public FiParcela recuperarParcelaRegistro(FiParcelaPK parcelaPK) {

        StringBuilder sb = new StringBuilder("SELECT new ");
        sb.append(FiParcela.class.getName());
        sb.append(" (par.fiParcelaPK.codEmpPar, par.fiParcelaPK.codDivPar, par.fiParcelaPK.parcelaPar, par.fiParcelaPK.tpPar, par.unicaPar) ");
        sb.append(" FROM FiParcela par ");
        sb.append(" inner join par.fiDivida div ");
        sb.append(" WHERE par.fiParcelaPK.codEmpPar = :codEmp ");
        sb.append(" AND par.fiParcelaPK.codDivPar = :codDivida ");
        sb.append(" AND par.fiParcelaPK.parcelaPar = :parcelaPar ");
        sb.append(" AND par.fiParcelaPK.tpPar = :tpPar ");

        return (FiParcela) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", parcelaPK.getCodEmpPar()}, {"codDivida", parcelaPK.getCodDivPar()}, {"parcelaPar", parcelaPK.getParcelaPar()}, {"tpPar", parcelaPK.getTpPar()}});

    }

    /**
     * When both arguments are null no query runs and the result is false.
     */
    public boolean existeParcelaByNguiaParOrNnumeroIntegPar(Double nguiaPar, String nnumerointegPar) {
        List<FiParcela> result = null;
        StringBuilder sb = new StringBuilder("SELECT new ");
        sb.append(FiParcela.class.getName());
        sb.append(" (par.fiParcelaPK.codEmpPar, par.fiParcelaPK.codDivPar, par.fiParcelaPK.parcelaPar, par.fiParcelaPK.tpPar, par.unicaPar) ");
        sb.append(" FROM FiParcela par ");

        if (nguiaPar != null) {
            sb.append(" WHERE par.nguiaPar = :nguiaPar ");
            result = getQueryResultList(sb.toString(), new Object[][]{{"nguiaPar", nguiaPar}});
        }

        if (nnumerointegPar != null) {
            sb.append(" WHERE par.nnumerointegPar = :nnumerointegPar ");
            result = getQueryResultList(sb.toString(), new Object[][]{{"nnumerointegPar", nnumerointegPar}});
        }

        // Any matching row counts, so one duplicate guide number or integration number is enough
        // to return true.
        return (result != null && !result.isEmpty()) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Same lookup as recuperarParcelaRegistro: the result holds only key fields and unicaPar, and
     * the inner join excludes installments with no dívida.
     */
    public FiParcela recuperar(FiParcelaPK parcelaPK) {

        StringBuilder sb = new StringBuilder("SELECT new ");
        sb.append(FiParcela.class.getName());
        sb.append(" (par.fiParcelaPK.codEmpPar, par.fiParcelaPK.codDivPar, par.fiParcelaPK.parcelaPar, par.fiParcelaPK.tpPar, par.unicaPar) ");
        sb.append(" FROM FiParcela par ");
        sb.append(" inner join par.fiDivida div ");
        sb.append(" WHERE par.fiParcelaPK.codEmpPar = :codEmp ");
        sb.append(" AND par.fiParcelaPK.codDivPar = :codDivida ");
        sb.append(" AND par.fiParcelaPK.parcelaPar = :parcelaPar ");
        sb.append(" AND par.fiParcelaPK.tpPar = :tpPar ");

        return (FiParcela) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", parcelaPK.getCodEmpPar()}, {"codDivida", parcelaPK.getCodDivPar()}, {"parcelaPar", parcelaPK.getParcelaPar()}, {"tpPar", parcelaPK.getTpPar()}});

    }

    /**
     * Company is fixed to 1 regardless of caller. max over no matching rows yields null, so
     * callers must handle a null return.
     */
    public Integer recuperarMaxTpPar(int codDiv, int parcela) {
        StringBuilder sb = new StringBuilder("SELECT max(par.fiParcelaPK.tpPar) ");
        sb.append(" FROM FiParcela par ");
        sb.append(" WHERE par.fiParcelaPK.codEmpPar = :codEmp ");
        sb.append(" AND par.fiParcelaPK.codDivPar = :codDivida ");
        sb.append(" AND par.fiParcelaPK.parcelaPar = :parcelaPar ");

        return (Integer) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", 1}, {"codDivida", codDiv}, {"parcelaPar", parcela}});

    }

    public FiBBPayLog recuperarTransacaoBBPayParcela(FiParcelaPK parcelaPK) {
        // Matches on the whole embedded key of the linked installment, so every key field of
        // parcelaPK must be set.
        String query = "from FiBBPayLog bp where bp.fiParcela.fiParcelaPK = :pk";
        return (FiBBPayLog) getQuerySingleResult(em.createQuery(query).setParameter("pk", parcelaPK));
    }

}
