/*
 * Builds JPQL query strings over CmTerrenos and its related entities and runs them through the
 * getQueryResultList and getQuerySingleResult helpers inherited from PersistenceActionsImpl, which
 * take named parameters as rows of {name, value}. The paged list and its row count share one
 * string builder, so both apply exactly the same filters. The builder fills a caller-supplied
 * parameter array in step with the WHERE clauses it appends. The per-plot lookups filter on
 * company code plus plot code, and every method maps NoResultException to null, or to 0 for the
 * count.
 */
package br.com.zalleto.servicosweb.dao.cemiterio;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.cemiterio.TipoFotoTerreno;
import br.com.zalleto.servicosweb.vo.cemiterio.TerrenoVO;

import java.util.List;

import javax.persistence.NoResultException;

/**
 * Holds no fields of its own, so all query state lives in locals and each call runs independently.
 */
public class TerrenoDAO extends PersistenceActionsImpl {

    /**
     * Writes into params as well as returning the query, so params needs at least 11 rows. Row 0
     * always holds the company code, and rows 1 to 10 are fixed slots, one per text filter. A
     * filter applies only when its value is non-null and non-empty, and a slot whose filter is
     * skipped keeps its {null, null} pair. Matching is a case-insensitive contains test: setor
     * "a1" becomes ":setor" = "%A1%", checked against upper(te.setorTcm).
     */
    private String getRecuperarListaTerrenoVOString(boolean somenteContar,
            Object[][] params,
            int codigoEmpresa, String setor, String quadra, String lote, String rua,
            String lotePM, String cartaPosse, String livro, String chapa,
            String proprietario, String cemiterio) {
        params[0] = new Object[]{"codigoEmpresa", codigoEmpresa};
        StringBuilder sb = new StringBuilder(" select ");
        if (somenteContar) {
            // In count mode only the aggregate is selected, and the ORDER BY further down is left
            // out as well.
            sb.append(" count(te.cmTerrenosPK.codTcm)    ");
        } else {
            // The constructor expression needs a TerrenoVO constructor that takes these ten values
            // in this exact order. Both contributor names are trimmed here, and the sort also uses
            // the trimmed cemetery-holder name.
            sb.append(" new br.com.zalleto.servicosweb.vo.cemiterio.TerrenoVO( ");
            sb.append("    te.cmTerrenosPK.codTcm, trim(cp.nomeCnt), trim(co.nomeCnt),");
            sb.append("    te.setorTcm,te.quadraTcm, te.loteTcm, te.ruaTcm,     ");
            sb.append("    te.lotepmTcm, te.cartaposseTcm, te.livroposseTcm     ");
            sb.append(" )                                                       ");
        }
        sb.append(" from CmTerrenos te               ");
        sb.append(" inner join te.cmCemiterios cm    ");
        sb.append(" inner join cm.grContribuintes co ");
        // The chapa list is joined only when filtering by chapa. As an inner join, it drops plots
        // that have no chapa rows and yields one result row per matching chapa row.
        if (chapa != null && !"".equals(chapa)) {
            sb.append(" inner join te.cmTerrenoschapasList tc ");
        }
        // A left join keeps plots that have no owner. Such rows carry a null owner name, and the
        // proprietario filter below then excludes them, because LIKE on null is not true.
        sb.append(" left join te.grContribuintes cp  ");
        sb.append(" where te.cmTerrenosPK.codEmpTcm = :codigoEmpresa ");
        if (chapa != null && !"".equals(chapa)) {
            sb.append(" and upper(tc.codCch) like :chapa ");
            params[1] = new Object[]{"chapa", "%".concat(chapa.toUpperCase()).concat("%")};
        }
        if (proprietario != null && !"".equals(proprietario)) {
            sb.append(" and upper(cp.nomeCnt) like :proprietario ");
            params[2] = new Object[]{"proprietario", "%".concat(proprietario.toUpperCase()).concat("%")};
        }
        if (cemiterio != null && !"".equals(cemiterio)) {
            sb.append(" and upper(co.nomeCnt) like :cemiterio ");
            params[3] = new Object[]{"cemiterio", "%".concat(cemiterio.toUpperCase()).concat("%")};
        }
        if (setor != null && !"".equals(setor)) {
            sb.append(" and upper(te.setorTcm) like :setor ");
            params[4] = new Object[]{"setor", "%".concat(setor.toUpperCase()).concat("%")};
        }
        if (quadra != null && !"".equals(quadra)) {
            sb.append(" and upper(te.quadraTcm) like :quadra ");
            params[5] = new Object[]{"quadra", "%".concat(quadra.toUpperCase()).concat("%")};
        }
        if (lote != null && !"".equals(lote)) {
            sb.append(" and upper(te.loteTcm) like :lote ");
            params[6] = new Object[]{"lote", "%".concat(lote.toUpperCase()).concat("%")};
        }
        if (rua != null && !"".equals(rua)) {
            sb.append(" and upper(te.ruaTcm) like :rua ");
            params[7] = new Object[]{"rua", "%".concat(rua.toUpperCase()).concat("%")};
        }
        if (lotePM != null && !"".equals(lotePM)) {
            sb.append(" and upper(te.lotepmTcm) like :lotePM ");
            params[8] = new Object[]{"lotePM", "%".concat(lotePM.toUpperCase()).concat("%")};
        }
        if (cartaPosse != null && !"".equals(cartaPosse)) {
            sb.append(" and upper(te.cartaposseTcm) like :cartaPosse ");
            params[9] = new Object[]{"cartaPosse", "%".concat(cartaPosse.toUpperCase()).concat("%")};
        }
        if (livro != null && !"".equals(livro)) {
            sb.append(" and upper(te.livroposseTcm) like :livro ");
            params[10] = new Object[]{"livro", "%".concat(livro.toUpperCase()).concat("%")};
        }
        if (!somenteContar) {
            // Sorts by cemetery holder name, then location fields, then the key parts, which keeps
            // pages stable across firstResult offsets.
            sb.append(" order by trim(co.nomeCnt), te.setorTcm, te.quadraTcm, te.loteTcm, te.ruaTcm, te.cmTerrenosPK.codCmiTcm, te.cmTerrenosPK.codTcm ");
        }
        return sb.toString();
    }

    /**
     * Returns one page of summary rows for the given filters, with blank or null filters ignored.
     * firstResult and pageSize are unboxed, so passing null for either throws NullPointerException
     * before any query runs.
     */
    public List<TerrenoVO> recuperarListaTerrenoVO(int codigoEmpresa, String setor, String quadra,
            String lote, String rua, String lotePM,
            String cartaPosse, String livro, String chapa,
            String proprietario, String cemiterio,
            Integer firstResult, Integer pageSize) {
        // Eleven rows match the fixed slots 0 to 10 that the builder writes.
        Object[][] params = new Object[11][2];
        String qry = this.getRecuperarListaTerrenoVOString(false, params, codigoEmpresa, setor, quadra,
                lote, rua, lotePM, cartaPosse, livro, chapa, proprietario,
                cemiterio);
        try {
            return getQueryResultList(qry, params, firstResult.intValue(), pageSize.intValue());
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Counts the same rows the list method would return for identical filters, so it can size
     * pagination.
     */
    public int recuperarListaTerrenoVORowCount(int codigoEmpresa, String setor, String quadra,
            String lote, String rua, String lotePM,
            String cartaPosse, String livro, String chapa,
            String proprietario, String cemiterio) {
        Object[][] params = new Object[11][2];
        String qry = this.getRecuperarListaTerrenoVOString(true, params, codigoEmpresa, setor, quadra,
                lote, rua, lotePM, cartaPosse, livro, chapa, proprietario,
                cemiterio);
        try {
            // JPQL count yields a Long, and intValue keeps only the low 32 bits if the count ever
            // exceeds the int range.
            Long toReturn = (Long) getQuerySingleResult(qry, params);
            return toReturn.intValue();
        } catch (NoResultException e) {
            return 0;
        }
    }

    /**
     * Loads one plot with all its detail columns into a 32-argument TerrenoVO constructor. Every
     * join is a left join, so missing owner, responsible party, type, tomb type, cemetery or
     * address records give nulls instead of losing the row. Names are returned untrimmed, unlike
     * the list query. A missing plot yields null.
     */
    public TerrenoVO recuperarTerrenoVOCompleto(int codigoEmpresa, int codigoTerreno) {
        StringBuilder sb = new StringBuilder(" select ");
        sb.append(" new br.com.zalleto.servicosweb.vo.cemiterio.TerrenoVO(                                         ");
        sb.append("     te.cmTerrenosPK.codTcm, cp.nomeCnt, cp.cnpjCnt, ccm.nomeCnt, te.setorTcm, te.quadraTcm, te.loteTcm,");
        sb.append("     te.ruaTcm, te.lotepmTcm, te.cartaposseTcm, te.livroposseTcm, te.situacaoTcm, te.dtsituaTcm, ");
        sb.append("     te.dtcompraTcm, te.pagtoTcm, te.dtpagtoTcm, te.gavetaTcm, te.gvaziaTcm, te.gocupadasTcm,    ");
        // Each of these CASE expressions prefers the address text stored on the owner. It falls
        // back to the linked street, district or city record when that text is null or empty. For
        // example, if cp.nomLogCnt is '', lp.nomeLog is used.
        sb.append("     case when cp.nomLogCnt is null or cp.nomLogCnt = '' then lp.nomeLog else cp.nomLogCnt end,  ");
        sb.append("     cp.numeroCnt,                                                                               ");
        sb.append("     case when cp.nomBaiCnt is null or cp.nomBaiCnt = '' then bai.nomeBai else cp.nomBaiCnt end, ");
        sb.append("     case when cp.cepCnt is null or cp.cepCnt = '' then lp.cepLog else cp.cepCnt end,            ");
        sb.append("     case when cp.nomCidCnt is null or cp.nomCidCnt = '' then cid.nomeCid else cp.nomCidCnt end, ");
        sb.append("     case when cp.ufCnt is null or cp.ufCnt = '' then cid.ufCid else cp.ufCnt end ,              ");
        sb.append("     cr.nomeCnt, tt.descriTtr, tt.larguraTtr, tt.comprTtr, tt.profundTtr, tu.descriTtm,          ");
        sb.append("     te.historicoTcm                                                                             ");
        sb.append(" )                                                                                               ");
        sb.append(" from CmTerrenos te                                                                              ");
        sb.append(" left join te.grContribuintes cp                                                                 ");
        sb.append(" left join cp.grLogra lp                                                                         ");
        sb.append(" left join cp.grCidade cid                                                                       ");
        sb.append(" left join cp.grBairro bai                                                                       ");
        sb.append(" left join te.grContribuintes1 cr                                                                ");
        sb.append(" left join te.cmTpterreno tt                                                                     ");
        sb.append(" left join te.cmTptumulo tu                                                                      ");
        sb.append(" left join te.cmCemiterios cm                                                                    ");
        sb.append(" left join cm.grContribuintes ccm                                                                ");
        sb.append(" where te.cmTerrenosPK.codEmpTcm = :codigoEmpresa                                                ");
        sb.append(" and   te.cmTerrenosPK.codTcm    = :codigoTerreno                                                ");
        try {
            return (TerrenoVO) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"codigoTerreno", codigoTerreno}
                    });

        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Returns one row per chapa with its code, description and the name from a linked obito. The
     * left joins keep a chapa with no sepulta as a row with a null name, and a chapa with several
     * sepulta rows appears once per row.
     */
    public List<String[]> recuperarTerrenoVOChapas(int codigoEmpresa, int codigoTerreno) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select tc.codCch, tc.descrCch, ob.nomefObi             ");
        sb.append(" from CmTerrenoschapas tc                               ");
        sb.append(" left join tc.cmSepultaList se                             ");
        sb.append(" left join se.cmObitos ob                               ");
        sb.append(" where tc.cmTerrenoschapasPK.codEmpCch = :codigoEmpresa ");
        sb.append(" and   tc.cmTerrenoschapasPK.codTcmCch = :codigoTerreno ");
        try {
            return getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"codigoTerreno", codigoTerreno}
                    });

        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Lists the contributors recorded in CmTransprop against this plot as the former plot code
     * (codTcmAntCtp), together with transfer date, document numbers and address. Here the address
     * fallbacks trigger only on null, so an empty string stored on the contributor is returned as
     * is, unlike the detail query.
     */
    public List<String[]> recuperarTerrenoVOAntigosProprietarios(int codigoEmpresa, int codigoTerreno) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select tp.dtaTransfCtp, cp.nomeCnt, cp.cnpjCnt, cp.rgCnt,                    ");
        sb.append("        case when cp.nomLogCnt is null then lp.nomeLog else cp.nomLogCnt end ,");
        sb.append("        cp.numeroCnt,                                                         ");
        sb.append("        case when cp.nomBaiCnt is null then bp.nomeBai else cp.nomBaiCnt end ,");
        sb.append("        case when cp.nomCidCnt is null then ci.nomeCid else cp.nomCidCnt end ,");
        sb.append("        case when cp.ufCnt is null then ci.ufCid else cp.ufCnt  end           ");
        sb.append(" from CmTransprop tp                                                          ");
        sb.append(" inner join tp.grContribuintes cp                                             ");
        sb.append(" left join cp.grLogra lp                                                      ");
        sb.append(" left join cp.grBairro bp                                                     ");
        sb.append(" left join cp.grCidade ci                                                     ");
        sb.append(" where tp.cmTranspropPK.codEmpCtp    = :codigoEmpresa                         ");
        sb.append(" and   tp.cmTranspropPK.codTcmAntCtp = :codigoTerreno                         ");
        try {

            return getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"codigoTerreno", codigoTerreno}
                    });

        } catch (NoResultException e) {
            return null;
        }
    }

    public List<String[]> recuperarTerrenoVOSepultamentos(int codigoEmpresa, int codigoTerreno) {
        StringBuilder sb = new StringBuilder();
        // Date and time are assembled from numeric parts without zero padding. A burial on day 5,
        // month 3, year 2020 at 9:05 comes out as "5/3/2020" and "9:5". Inner joins keep only
        // sepulta rows that have both a plot and an obito.
        sb.append(" select ob.nomefObi, DAY(se.dataSep)||'/'||MONTH(se.dataSep)||'/'||YEAR(se.dataSep), HOUR(se.horaSep)||':'||MINUTE(se.horaSep), se.gavetaSep ");
        sb.append(" from CmSepulta se                                ");
        sb.append(" inner join se.cmTerrenos te                      ");
        sb.append(" inner join se.cmObitos ob                        ");
        sb.append(" where te.cmTerrenosPK.codEmpTcm = :codigoEmpresa ");
        sb.append(" and   te.cmTerrenosPK.codTcm    = :codigoTerreno ");
        try {
            return getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"codigoTerreno", codigoTerreno}
                    });

        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Reads a single photo column, chosen by tipoTerreno, as raw bytes. A null tipoTerreno makes
     * the switch throw NullPointerException. Both a missing plot and an empty photo column give
     * null, so callers cannot tell the two cases apart.
     */
    public byte[] recuperarTerrenoFoto(int codigoEmpresa, int codigoTerreno, TipoFotoTerreno tipoTerreno) {
        StringBuilder sb = new StringBuilder(" select ");
        switch (tipoTerreno) {
            case FRONTAL:
                sb.append("  te.foto1Tcm ");
                break;
            case LATERAL:
                sb.append("  te.foto2Tcm ");
                break;
            case DESCONHECIDO:
                sb.append("  te.foto3Tcm  ");
                break;
            // Any enum constant not listed above falls back to the first photo column, the same
            // one FRONTAL uses.
            default:
                sb.append("  te.foto1Tcm ");
                break;
        }
        sb.append(" from CmTerrenos te                               ");
        sb.append(" where te.cmTerrenosPK.codEmpTcm = :codigoEmpresa ");
        sb.append(" and   te.cmTerrenosPK.codTcm    = :codigoTerreno ");
        try {
            return (byte[]) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"codigoTerreno", codigoTerreno}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

}
