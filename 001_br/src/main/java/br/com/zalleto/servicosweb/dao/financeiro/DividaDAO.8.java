package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDividaPK;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only queries over debts, their instalments and revenue rows, and the tpLan = 2 launches
 * that link one debt to another. Each query builds a JPQL "select new" constructor expression. The
 * order of the selected items must match a DebitoVO or FiDividaPK constructor, so adding, removing
 * or reordering a column needs the same change on the constructor side.
 */
public class DividaDAO extends PersistenceActionsImpl {

    /**
     * Loads one instalment, keyed by company, debt, instalment number and type, with its revenue
     * rows summed into one row. The four key parameters select a single instalment, so grouping is
     * expected to collapse to one result row.
     */
    public DebitoVO recuperarDebito(int codEmpPar, int codDivPar,
            int parcelaPar, int tpPar) {
        // Every non-aggregated item in this select list must also appear in the GROUP BY below. A
        // column added here and not there makes the query invalid.
        StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName()); //NOI18N
        sb.append("(p.fiParcelaPK.codEmpPar,                                           ");
        sb.append(" p.fiParcelaPK.codDivPar,                                           ");
        sb.append(" p.fiParcelaPK.parcelaPar,                                          ");
        sb.append(" p.fiParcelaPK.tpPar,                                               ");
        sb.append(" rp.fiRecprincipalPK.codModRep,                                     ");
        sb.append(" rp.fiRecprincipalPK.codRep,                                        ");
        sb.append(" s.fiSituacaoPK.codSit,                                             ");
        sb.append(" s.descricaoSit,                                                    ");
        sb.append(" p.datavenci,                                                       ");
        sb.append(" p.faixannumeroPar,                                                 ");
        sb.append(" p.executadaPar,                                                    ");
        sb.append(" p.parcePar,                                                        ");
        sb.append(" p.ativaPar,                                                        ");
        sb.append(" p.unicaPar,                                                        ");
        sb.append(" rp.permiteemitirguiawebRep,                                        ");
        sb.append(" i.porcentagemInd,                                                  ");
        sb.append(" p.dtcorrecaoPar,                                                   ");
        sb.append(" i.grIndicePK.codInd,                                               ");
        sb.append(" d.anoDiv,                                                          ");
        sb.append(" rp.descricaoRep,                                                   ");
        sb.append(" s.tiposituacaoSit,                                                 ");
        sb.append(" p.nnumeroPar, p.cotacaoPar,                                        ");
        // COALESCE turns null revenue fields into 0 before summing. Without it, a single null row
        // would make the whole sum null. The first value is the summed gross amount minus the
        // summed exempt amount, for example 150 - 20 = 130.
        sb.append(" sum(coalesce(r.lvalorFrc,0)) - sum(coalesce(r.lisentoFrc,0)),      ");
        sb.append(" sum(coalesce(r.ldescorFrc,0)),                                     ");
        sb.append(" sum(coalesce(r.lvrcorreFrc,0)),                                    ");
        sb.append(" sum(coalesce(r.ldescocFrc,0)),                                     ");
        sb.append(" sum(coalesce(r.lvrmultaFrc,0)),                                    ");
        sb.append(" sum(coalesce(r.ldescomFrc,0)),                                     ");
        sb.append(" sum(coalesce(r.lvrjurosFrc,0)),                                    ");
        sb.append(" sum(coalesce(r.ldescojFrc,0)),                                     ");
        sb.append(" sum(coalesce(r.lacresFrc,0)),                                      ");
        sb.append(" sum(coalesce(r.ldescovenciFrc,0)),                                 ");
        sb.append(" sum(coalesce(r.pvalorFrc,0)),                                      ");
        sb.append(" p.geroucobrancaPar,                                                ");
        sb.append(" p.datamovimPar,                                                    ");
        sb.append(" p.datapagtoPar,                                                    ");
        sb.append(" l.fiLotePK.codLte,                                                 ");
        sb.append(" b.grBancoPK.codBco                                                 ");
        sb.append(")                                                                   ");
        sb.append(" from FiReceitas r                                                  ");
        sb.append(" inner join r.fiParcela p                                           ");
        sb.append(" inner join p.fiDivida d                                            ");
        sb.append(" inner join d.fiRecprincipal rp                                     ");
        // Inner join: an instalment with no index row produces no result here. Situation, batch
        // and bank below are left joins, so their columns may be null in the DebitoVO.
        sb.append(" inner join p.grIndice i                                            ");
        sb.append(" left join p.fiSituacao s                                           ");
        sb.append(" left join p.fiLote l                                               ");
        sb.append(" left join p.grBanco b                                              ");
        sb.append(" where  p.fiParcelaPK.codEmpPar  = :codEmpPar                       ");
        sb.append(" and    p.fiParcelaPK.codDivPar  = :codDivPar                       ");
        sb.append(" and    p.fiParcelaPK.parcelaPar = :parcelaPar                      ");
        sb.append(" and    p.fiParcelaPK.tpPar      = :tpPar                           ");
        sb.append(" group by p.fiParcelaPK.codEmpPar,                                  ");
        sb.append("          p.fiParcelaPK.codDivPar,                                  ");
        sb.append("          p.fiParcelaPK.parcelaPar,                                 ");
        sb.append("          p.fiParcelaPK.tpPar,                                      ");
        sb.append("          rp.fiRecprincipalPK.codModRep,                            ");
        sb.append("          rp.fiRecprincipalPK.codRep,                               ");
        sb.append("          s.fiSituacaoPK.codSit,                                    ");
        sb.append("          s.descricaoSit,                                           ");
        sb.append("          p.datavenci,                                              ");
        sb.append("          p.faixannumeroPar,                                        ");
        sb.append("          p.executadaPar,                                           ");
        sb.append("          p.parcePar,                                               ");
        sb.append("          p.ativaPar,                                               ");
        sb.append("          p.unicaPar,                                               ");
        sb.append("          rp.permiteemitirguiawebRep,                               ");
        sb.append("          i.porcentagemInd,                                         ");
        sb.append("          p.dtcorrecaoPar,                                          ");
        sb.append("          i.grIndicePK.codInd,                                      ");
        sb.append("          d.anoDiv,                                                 ");
        sb.append("          rp.descricaoRep,                                          ");
        sb.append("          s.tiposituacaoSit,                                        ");
        sb.append("          p.nnumeroPar,                                             ");
        sb.append("          p.cotacaoPar,                                             ");
        sb.append("          p.geroucobrancaPar,                                       ");
        sb.append("          p.datamovimPar,                                           ");
        sb.append("          p.datapagtoPar,                                           ");
        sb.append("          l.fiLotePK.codLte,                                        ");
        sb.append("          b.grBancoPK.codBco                                        ");
        sb.append("          order by d.anoDiv, p.fiParcelaPK.codDivPar,               ");
        sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");

        // The parameter names in this array must match the :names used in the query text.
        return (DebitoVO) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmpPar", codEmpPar}, {"codDivPar", codDivPar}, //NOI18N
        {"parcelaPar", parcelaPar}, {"tpPar", tpPar}}); //NOI18N
    }

    /**
     * Same instalment lookup with extra flags and dates, plus the debt's registration and owner.
     * Unlike recuperarDebito, the situation join is inner and the index join is left. An
     * instalment with no situation is dropped, and the index columns may be null.
     */
    public DebitoVO recuperarDebitoCompleto(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName()); //NOI18N
        sb.append("(p.fiParcelaPK.codEmpPar,                                           ");
        sb.append(" p.fiParcelaPK.codDivPar,                                           ");
        sb.append(" p.fiParcelaPK.parcelaPar,                                          ");
        sb.append(" p.fiParcelaPK.tpPar,                                               ");
        sb.append(" rp.fiRecprincipalPK.codModRep,                                     ");
        sb.append(" rp.fiRecprincipalPK.codRep,                                        ");
        sb.append(" s.fiSituacaoPK.codSit,                                             ");
        sb.append(" s.descricaoSit,                                                    ");
        sb.append(" p.datavenci,                                                       ");
        sb.append(" p.faixannumeroPar,                                                 ");
        sb.append(" p.executadaPar,                                                    ");
        sb.append(" p.parcePar,                                                        ");
        sb.append(" p.ativaPar,                                                        ");
        sb.append(" rp.permiteemitirguiawebRep,                                        ");
        sb.append(" i.porcentagemInd,                                                  ");
        sb.append(" p.dtcorrecaoPar,                                                   ");
        sb.append(" i.grIndicePK.codInd,                                               ");
        sb.append(" d.anoDiv,                                                          ");
        sb.append(" rp.descricaoRep,                                                   ");
        sb.append(" s.tiposituacaoSit,                                                 ");
        sb.append(" p.nnumeroPar, p.cotacaoPar,                                         ");
        sb.append(" sum(coalesce(r.lvalorFrc,0)) - sum(coalesce(r.lisentoFrc,0)),      ");
        sb.append(" sum(coalesce(r.ldescorFrc,0)),                                     ");
        sb.append(" sum(coalesce(r.lvrcorreFrc,0)),                                    ");
        sb.append(" sum(coalesce(r.ldescocFrc,0)),                                     ");
        sb.append(" sum(coalesce(r.lvrmultaFrc,0)),                                    ");
        sb.append(" sum(coalesce(r.ldescomFrc,0)),                                     ");
        sb.append(" sum(coalesce(r.lvrjurosFrc,0)),                                    ");
        sb.append(" sum(coalesce(r.ldescojFrc,0)),                                     ");
        sb.append(" sum(coalesce(r.lacresFrc,0)),                                      ");
        sb.append(" sum(coalesce(r.ldescovenciFrc,0)),                                 ");
        sb.append(" sum(coalesce(r.pvalorFrc,0)),                                      ");
        sb.append(" p.geroucobrancaPar                                                 ");
        sb.append(" ,p.notificadoPar                                                   ");
        sb.append(" ,p.protestadoPar                                                   ");
        sb.append(" ,p.canceladoPar                                                    ");
        sb.append(" ,p.datainscriPar                                                   ");
        sb.append(" ,p.dataparcePar                                                    ");
        sb.append(" ,p.bloqueadaPar                                                    ");
        sb.append(", d.codCadDiv                                                       ");
        // Maps outrasFrc values 'S', 'F' and 'A' to 'N'. Any other value, including null, passes
        // through unchanged.
        sb.append(", CASE WHEN r.outrasFrc='S' THEN 'N' WHEN r.outrasFrc='F' THEN 'N' WHEN r.outrasFrc='A' THEN 'N' ELSE r.outrasFrc END           ");
        // Yields 'S' when at least one suspension for this exact instalment has no reversal date
        // and no reversal justification. When there is none, MAX over an empty set yields null,
        // not 'N'.
        sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");
        sb.append(", p.origemexPar                                                     ");
        sb.append(", p.ccaguaPar                                                       ");
        sb.append(", d.codCntDiv, c.nomeCnt                                            ");
        sb.append(", p.tpgeroucobPar                                                   ");
        sb.append(" )                                                                  ");
        sb.append(" from FiReceitas r                                                  ");
        sb.append(" inner join r.fiParcela p                                           ");
        sb.append(" inner join p.fiDivida d                                            ");
        // Inner join to the owning taxpayer: a debt without an owner row yields no result.
        sb.append(" inner join d.grContribuintesProprietario c                         ");
        sb.append(" inner join p.fiSituacao s                                          ");
        sb.append(" left join p.grIndice i                                            ");
        sb.append(" inner join d.fiRecprincipal rp                                     ");
        sb.append(" where  p.fiParcelaPK.codEmpPar  = :codEmpPar                       ");
        sb.append(" and    p.fiParcelaPK.codDivPar  = :codDivPar                       ");
        sb.append(" and    p.fiParcelaPK.parcelaPar = :parcelaPar                      ");
        sb.append(" and    p.fiParcelaPK.tpPar      = :tpPar                           ");
        sb.append(" group by p.fiParcelaPK.codEmpPar,                                  ");
        sb.append("          p.fiParcelaPK.codDivPar,                                  ");
        sb.append("          p.fiParcelaPK.parcelaPar,                                 ");
        sb.append("          p.fiParcelaPK.tpPar,                                      ");
        sb.append("          rp.fiRecprincipalPK.codModRep,                            ");
        sb.append("          rp.fiRecprincipalPK.codRep,                               ");
        sb.append("          s.fiSituacaoPK.codSit,                                    ");
        sb.append("          s.descricaoSit,                                           ");
        sb.append("          p.datavenci,                                              ");
        sb.append("          p.faixannumeroPar,                                        ");
        sb.append("          p.executadaPar,                                           ");
        sb.append("          p.parcePar,                                               ");
        sb.append("          p.ativaPar,                                               ");
        sb.append("          rp.permiteemitirguiawebRep,                               ");
        sb.append("          i.porcentagemInd,                                         ");
        sb.append("          p.dtcorrecaoPar,                                          ");
        sb.append("          i.grIndicePK.codInd,                                      ");
        sb.append("          d.anoDiv,                                                 ");
        sb.append("          rp.descricaoRep,                                          ");
        sb.append("          s.tiposituacaoSit,                                        ");
        sb.append("          p.nnumeroPar,                                             ");
        sb.append("          p.cotacaoPar,                                             ");
        sb.append("          p.geroucobrancaPar                                        ");
        sb.append("         ,p.notificadoPar                                           ");
        sb.append("         ,p.protestadoPar                                           ");
        sb.append("         ,p.canceladoPar                                            ");
        sb.append("         ,p.datainscriPar                                           ");
        sb.append("         ,p.dataparcePar                                            ");
        sb.append("         ,p.bloqueadaPar                                            ");
        sb.append("         ,d.codCadDiv                                               ");
        // This entry stands for the CASE column selected above. It must stay in step with that
        // expression's position in the select list.
        sb.append("         ,col_41_0_                                                 ");
        sb.append("         ,p.origemexPar                                             ");
        sb.append("         ,p.ccaguaPar                                               ");
        sb.append("         ,d.codCntDiv                                               ");
        sb.append("         ,c.nomeCnt                                                 ");
        sb.append("         , p.tpgeroucobPar                                          ");

        return (DebitoVO) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmpPar", codEmpPar}, {"codDivPar", codDivPar}, //NOI18N
        {"parcelaPar", parcelaPar}, {"tpPar", tpPar}}); //NOI18N
    }

    /**
     * Lists open instalments of one registration in one module, one row per instalment, with
     * revenue amounts summed. When listarDebitosVencidos is false, only instalments due before the
     * current date are returned. When it is true, no due-date filter is applied.
     */
    public List<DebitoVO> recuperarDebitosAgrupados(int codEmpresa, Modulo modulo, final String cadastro, final boolean listarDebitosVencidos) {
        StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName());
        sb.append("    (p.fiParcelaPK.codEmpPar");
        sb.append("    ,p.fiParcelaPK.tpPar");
        sb.append("    ,p.fiParcelaPK.codDivPar");
        sb.append("    ,p.situacaoPar");
        sb.append("    ,d.anoDiv");
        sb.append("    ,d.codRepDiv");
        // Unlike the plain SUM columns below, this one and the interest column use COALESCE per
        // row. Plain SUM skips nulls but returns null when every row is null.
        sb.append("    ,SUM(COALESCE(r.lvalorFrc,0)-COALESCE(r.lisentoFrc,0))");
        sb.append("    ,p.datavenci");
        sb.append("    ,p.fiParcelaPK.parcelaPar");
        sb.append("    ,s.descricaoSit");
        sb.append("    ,p.dtcorrecaoPar");
        sb.append("    ,p.cotacaoPar");
        sb.append("    ,rp.descricaoRep");
        sb.append("    ,d.codModDiv");
        sb.append("    ,p.codIndPar");
        sb.append("    ,SUM(r.lvrcorreFrc)");
        sb.append("    ,SUM(r.lvrmultaFrc)");
        // Interest is returned together with the surcharge, for example 12.50 + 3.00 = 15.50. The
        // surcharge is also returned alone a few columns later, so adding both would count it
        // twice.
        sb.append("    ,SUM(COALESCE(r.lvrjurosFrc,0) + COALESCE(r.lacresFrc,0))");
        sb.append("    ,SUM(r.ldescorFrc)");
        sb.append("    ,SUM(r.ldescocFrc)");
        sb.append("    ,SUM(r.ldescomFrc)");
        sb.append("    ,SUM(r.ldescojFrc)");
        sb.append("    ,SUM(coalesce(r.lacresFrc,0))");
        sb.append("    ,SUM(r.ldescovenciFrc)");
        sb.append("    ,p.ativaPar");
        sb.append("    ,p.executadaPar");
        sb.append("    ,p.protestadoPar");
        sb.append("    ,p.notificadoPar");
        sb.append("    ,p.datainscriPar)");
        sb.append(" FROM FiParcela p");
        sb.append("    INNER JOIN p.fiReceitasList r");
        sb.append("    inner JOIN p.fiSituacao s");
        sb.append("    INNER JOIN p.fiDivida d");
        sb.append("    LEFT JOIN d.fiRecprincipal rp");
        sb.append(" WHERE COD_EMP_PAR  = :empresa");
        sb.append("    AND d.codCadDiv = :cadastro");
        sb.append("    AND d.codModDiv = :modulo");
        if (!listarDebitosVencidos) {
            sb.append(" AND p.datavenci < current_date");
        }
        // Only situations 1 to 3, both ends included, are listed.
        sb.append("    AND p.situacaoPar >= 1");
        sb.append("    AND p.situacaoPar <= 3");
        // Under SQL null semantics, rows whose outrasFrc is null fail this test too, not only the
        // 'C' rows.
        sb.append("    AND r.outrasFrc <> 'C'");
        sb.append(" GROUP BY");
        sb.append("     p.fiParcelaPK.codEmpPar");
        sb.append("    ,p.fiParcelaPK.tpPar");
        sb.append("    ,p.fiParcelaPK.codDivPar");
        sb.append("    ,p.situacaoPar");
        sb.append("    ,d.anoDiv");
        sb.append("    ,d.codRepDiv");
        sb.append("    ,p.datavenci");
        sb.append("    ,p.fiParcelaPK.parcelaPar");
        sb.append("    ,s.descricaoSit");
        sb.append("    ,p.dtcorrecaoPar");
        sb.append("    ,p.cotacaoPar");
        sb.append("    ,rp.descricaoRep");
        sb.append("    ,d.codModDiv");
        // codCadDiv is grouped but not selected. Every row shares the :cadastro value, so this
        // does not split groups.
        sb.append("    ,d.codCadDiv");
        sb.append("    ,p.codIndPar");
        sb.append("    ,p.ativaPar");
        sb.append("    ,p.executadaPar");
        sb.append("    ,p.protestadoPar");
        sb.append("    ,p.notificadoPar");
        sb.append("    ,p.datainscriPar");

        // modulo must not be null, because getId() is called on it.
        return getQueryResultList(sb.toString(), new Object[][]{{"empresa", codEmpresa}, {"cadastro", cadastro},
        {"modulo", modulo.getId()}});
    }

    /**
     * Finds tpLan = 2 launches that include items from debts of this registration and module. A
     * launch is kept only when its own module or registration differs from the debt's. Each result
     * is the launch's company and codDivLan as a debt key.
     */
    public List<FiDividaPK> recuperarDividasRelacionadas(int codEmpDiv, Modulo modulo, String codCadDiv) {
        // DISTINCT collapses repeats, since one launch can hold many items of the same debts.
        StringBuilder sb = new StringBuilder("select distinct                          ");
        sb.append(" new br.com.zalleto.servicosweb.persistence.financeiro.FiDividaPK( ");
        sb.append(" l.fiLancamentoPK.codEmpLan,                                        ");
        sb.append(" l.codDivLan                                                        ");
        sb.append(" )                                                                  ");
        sb.append(" from FiLancamento l                                                ");
        sb.append(" inner join l.fiItensList i                                         ");
        sb.append(" inner join i.fiDivida d                                            ");
        sb.append(" where  l.fiLancamentoPK.codEmpLan = :codEmp                        ");
        sb.append(" and d.codModDiv = :codMod                                          ");
        sb.append(" and d.codCadDiv = :codCad                                          ");
        sb.append(" and l.fiLancamentoPK.tpLan = 2                                     ");
        sb.append(" and not (                                                          ");
        sb.append(" (l.codModLan = d.codModDiv)                                        ");
        sb.append(" and (d.codCadDiv = l.codCadLan)                                    ");
        sb.append(" )                                                                  ");

        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmpDiv}, {"codMod", modulo.getId()},
        {"codCad", codCadDiv}});
    }

    /**
     * Returns the codDivLan of every tpLan = 2 launch that has an item on the given debt. The
     * query builds FiDividaPK objects, and only the debt code is kept.
     */
    public List<Integer> recuperarParcelamentoRelacionado(int codEmpDiv, int codDiv) {
        StringBuilder sb = new StringBuilder("select distinct                          ");
        sb.append(" new br.com.zalleto.servicosweb.persistence.financeiro.FiDividaPK( ");
        sb.append(" l.fiLancamentoPK.codEmpLan,                                        ");
        sb.append(" l.codDivLan                                                        ");
        sb.append(" )                                                                  ");
        sb.append(" from FiItens i                                                     ");
        sb.append(" inner join i.fiLancamento l                                        ");
        sb.append(" where  i.fiItensPK.codEmpIts = :codEmp                             ");
        sb.append(" and i.fiItensPK.codDivIts = :codDiv                                ");
        sb.append(" and l.fiLancamentoPK.tpLan = 2                                     ");

        List<FiDividaPK> dividas = getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmpDiv}, {"codDiv", codDiv}});
        // Stays null when nothing is found, so callers receive null rather than an empty list.
        List<Integer> toReturn = null;
        if (dividas != null && !dividas.isEmpty()) {
            toReturn = new ArrayList<>();
            for (FiDividaPK fiDividaPK : dividas) {
                toReturn.add(fiDividaPK.getCodDiv());
            }
        }
        return toReturn;

    }


    /**
     * Collects origin years for a parcelling debt. It starts with the parcelling's own years, then
     * adds the years of any parcelled debt it absorbed. Only one extra level is followed: each
     * absorbed debt goes to recuperarExerciciosOrigemParcelamento, not back into this method.
     */
    public List<String> recuperarAnosParcelamento(int codEmpDiv, int codDivParcelamento) {
        // The returned list is extended in place below, so it must be non-null and accept addAll.
        List<String> anos = recuperarExerciciosOrigemParcelamento(codEmpDiv, codDivParcelamento);
        
        StringBuilder sb = new StringBuilder("select distinct d.fiDividaPK.codDiv       ");
        sb.append(" from FiItens i                                  ");
        sb.append(" inner join i.fiLancamento l                     ");
        sb.append(" inner join i.fiParcela p                        ");
        sb.append(" inner join p.fiDivida d                         ");
        sb.append(" where l.fiLancamentoPK.codEmpLan = :codEmp      ");
        sb.append(" and l.fiLancamentoPK.tpLan = 2                  ");
        sb.append(" and l.codDivLan = :codDiv                       ");
        // Keeps only items whose instalment is itself marked as parcelled, so the debts found are
        // earlier parcellings folded into this one.
        sb.append(" and p.parcePar = 'S'                            ");

        List<Integer> parcelamentosOrigem = getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmpDiv}, {"codDiv", codDivParcelamento}});
        for (Integer divida : parcelamentosOrigem) {
            // Years are appended without removing repeats, so one year can appear more than once.
            anos.addAll(recuperarExerciciosOrigemParcelamento(codEmpDiv, divida));
        }
        
        return anos;
    }
}
