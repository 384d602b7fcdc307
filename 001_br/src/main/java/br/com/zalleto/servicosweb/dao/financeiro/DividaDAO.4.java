package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;

public class DividaDAO extends PersistenceActionsImpl {

    /**
     * Appends the trailing group by, having and order by clauses to a query the caller has already
     * started. The caller's select and from must define the aliases p, rp, s, i, d, r and ls, and
     * must bind :codigoModuloMobiliario, or the query fails to parse or run. A null builder throws
     * NullPointerException here.
     */
    private void getGroupBySociosMobil(StringBuilder sql) {
        // The leading space keeps "group" from fusing with the last token of the caller's where
        // clause. The grouped list must name every non-aggregated column the caller selects, so a
        // column added to the select must also be added here.
        sql.append(" group by p.fiParcelaPK.codEmpPar,                                  ");
        sql.append("          p.fiParcelaPK.codDivPar,                                  ");
        sql.append("          p.fiParcelaPK.parcelaPar,                                 ");
        sql.append("          p.fiParcelaPK.tpPar,                                      ");
        sql.append("          rp.fiRecprincipalPK.codModRep,                            ");
        sql.append("          rp.fiRecprincipalPK.codRep,                               ");
        sql.append("          s.fiSituacaoPK.codSit,                                    ");
        sql.append("          s.descricaoSit,                                           ");
        sql.append("          p.datavenci,                                              ");
        sql.append("          p.faixannumeroPar,                                        ");
        sql.append("          p.executadaPar,                                           ");
        sql.append("          p.parcePar,                                               ");
        sql.append("          p.ativaPar,                                               ");
        sql.append("          rp.permiteemitirguiawebRep,                               ");
        sql.append("          i.porcentagemInd,                                         ");
        sql.append("          p.dtcorrecaoPar,                                          ");
        sql.append("          i.grIndicePK.codInd,                                      ");
        sql.append("          d.anoDiv,                                                 ");
        sql.append("          rp.descricaoRep,                                          ");
        sql.append("          s.tiposituacaoSit,                                        ");
        sql.append("          p.nnumeroPar,                                             ");
        sql.append("          p.cotacaoPar,                                             ");
        // From here the comma moves to the start of each fragment. Any inserted line must keep
        // exactly one comma between two columns.
        sql.append("          p.geroucobrancaPar                                        ");
        sql.append("         ,p.notificadoPar                                           ");
        sql.append("         ,p.protestadoPar                                           ");
        sql.append("         ,p.canceladoPar                                            ");
        sql.append("         ,p.datainscriPar                                           ");
        sql.append("         ,p.dataparcePar                                            ");
        sql.append("         ,p.bloqueadaPar                                            ");
        sql.append("          ,d.codCadDiv                                              ");
        sql.append("          ,r.outrasFrc                                              ");
        // Groups by the contributor reached through the ls alias. The IPTU variant groups through
        // c instead, so each helper fits only the joins of its own query.
        sql.append("          ,ls.grContribuintes.grContribuintesPK.codCnt              ");
        //retira ISENTO
        sql.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");
        sql.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloMobiliario)");
        sql.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)");
        // Rows come out by year, then debt, installment and type, so callers can read installments
        // in sequence.
        sql.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                        ");
        sql.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");
    }

    /**
     * Same clauses as the mobiliario helper, but it groups by c.grContribuintesPK.codCnt. Its
     * parameter is named :codigoModuloIMobiliario, with the extra I, and the caller must bind that
     * exact name.
     */
    private void getGroupBySociosIptu(StringBuilder sql) {
        sql.append(" group by p.fiParcelaPK.codEmpPar,                                  ");
        sql.append("          p.fiParcelaPK.codDivPar,                                  ");
        sql.append("          p.fiParcelaPK.parcelaPar,                                 ");
        sql.append("          p.fiParcelaPK.tpPar,                                      ");
        sql.append("          rp.fiRecprincipalPK.codModRep,                            ");
        sql.append("          rp.fiRecprincipalPK.codRep,                               ");
        sql.append("          s.fiSituacaoPK.codSit,                                    ");
        sql.append("          s.descricaoSit,                                           ");
        sql.append("          p.datavenci,                                              ");
        sql.append("          p.faixannumeroPar,                                        ");
        sql.append("          p.executadaPar,                                           ");
        sql.append("          p.parcePar,                                               ");
        sql.append("          p.ativaPar,                                               ");
        sql.append("          rp.permiteemitirguiawebRep,                               ");
        sql.append("          i.porcentagemInd,                                         ");
        sql.append("          p.dtcorrecaoPar,                                          ");
        sql.append("          i.grIndicePK.codInd,                                      ");
        sql.append("          d.anoDiv,                                                 ");
        sql.append("          rp.descricaoRep,                                          ");
        sql.append("          s.tiposituacaoSit,                                        ");
        sql.append("          p.nnumeroPar,                                             ");
        sql.append("          p.cotacaoPar,                                             ");
        sql.append("          p.geroucobrancaPar                                        ");
        sql.append("         ,p.notificadoPar                                           ");
        sql.append("         ,p.protestadoPar                                           ");
        sql.append("         ,p.canceladoPar                                            ");
        sql.append("         ,p.datainscriPar                                           ");
        sql.append("         ,p.dataparcePar                                            ");
        sql.append("         ,p.bloqueadaPar                                            ");
        sql.append("         ,d.codCadDiv                                               ");
        sql.append("         ,r.outrasFrc                                               ");
        // The caller's query must join the contributor under the alias c.
        sql.append("         ,c.grContribuintesPK.codCnt                                ");
        //retira ISENTO
        sql.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");
        sql.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloIMobiliario)");
        sql.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloIMobiliario)");
        sql.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                        ");
        sql.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");
    }


    /**
     * Grouping for the contributor debts query. Besides the installment columns it groups by
     * contributor name and every address column of d. The caller must therefore select these same
     * columns without aggregation. It binds :codigoModuloMobiliario like the mobiliario helper.
     */
    private void getGroupByDebitosContribuintes(StringBuilder sql) {
        sql.append(" group by p.fiParcelaPK.codEmpPar,                                  ");
        sql.append("          p.fiParcelaPK.codDivPar,                                  ");
        sql.append("          p.fiParcelaPK.parcelaPar,                                 ");
        sql.append("          p.fiParcelaPK.tpPar,                                      ");
        sql.append("          rp.fiRecprincipalPK.codModRep,                            ");
        sql.append("          rp.fiRecprincipalPK.codRep,                               ");
        sql.append("          s.fiSituacaoPK.codSit,                                    ");
        sql.append("          s.descricaoSit,                                           ");
        sql.append("          p.datavenci,                                              ");
        sql.append("          p.faixannumeroPar,                                        ");
        sql.append("          p.executadaPar,                                           ");
        sql.append("          p.parcePar,                                               ");
        sql.append("          p.ativaPar,                                               ");
        sql.append("          rp.permiteemitirguiawebRep,                               ");
        sql.append("          i.porcentagemInd,                                         ");
        sql.append("          p.dtcorrecaoPar,                                          ");
        sql.append("          i.grIndicePK.codInd,                                      ");
        sql.append("          d.anoDiv,                                                 ");
        sql.append("          rp.descricaoRep,                                          ");
        sql.append("          s.tiposituacaoSit,                                        ");
        sql.append("          p.nnumeroPar,                                             ");
        sql.append("          p.cotacaoPar,                                             ");
        sql.append("          p.geroucobrancaPar                                        ");
        sql.append("         ,p.notificadoPar                                           ");
        sql.append("         ,p.protestadoPar                                           ");
        sql.append("         ,p.canceladoPar                                            ");
        sql.append("         ,p.datainscriPar                                           ");
        sql.append("         ,p.dataparcePar                                            ");
        sql.append("         ,p.bloqueadaPar                                            ");
        sql.append("         ,d.codCadDiv                                               ");
        sql.append("         ,col_41_0_                                                 ");
        sql.append("         ,p.origemexPar                                             ");
        sql.append("         ,p.ccaguaPar                                               ");
        // Grouping by the name as well as d.codCntDiv lets the name be selected next to the code
        // without an aggregate.
        sql.append("         ,d.codCntDiv, c.nomeCnt                                  ");
        sql.append("         ,p.tpgeroucobPar                                  ");
        // These fragments carry no padding and start with a comma. The comma is what keeps them
        // apart from the previous column.
        sql.append(", d.setorDiv                                    ");
        sql.append(", d.quadraDiv                                    ");
        sql.append(", d.loteDiv                                    ");
        sql.append(", d.unidadeDiv                                    ");
        sql.append(", d.codBaiDiv                                    ");
        sql.append(", d.codLogDiv                                    ");
        sql.append(", d.numeroDiv                                    ");
        sql.append(", d.compleDiv                                    ");
        sql.append(", d.cepiDiv                                    ");
        sql.append(", d.foraDiv                                    ");
        sql.append(", d.codBaieDiv                                    ");
        sql.append(", d.bairroDiv                                    ");
        sql.append(", d.codLogeDiv                                    ");
        sql.append(", d.lograDiv                                    ");
        sql.append(", d.numeroeDiv                                    ");
        sql.append(", d.cepeDiv                                    ");
        sql.append(", d.compleeDiv                                    ");
        sql.append(", d.codCidDiv                                    ");
        //retira ISENTO
        sql.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");
        sql.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloMobiliario)");
        sql.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)"); 
        sql.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                        ");
        sql.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");
    }

}
