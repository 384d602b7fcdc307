package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.financeiro.AgrupamentoReceitaPrincipal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.UF;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Data access for debts (dívidas). Queries are built as JPQL strings and run through the helpers
 * inherited from PersistenceActionsImpl.
 */
public class DividaDAO extends PersistenceActionsImpl {

    /**
     * Returns the debt parcels of a company whose owner contributor has the CPF/CNPJ in the
     * filter. There is one row per parcel and grouping key, with the receitas amounts added up.
     * The guide number, integration number and the UF rule narrow the result.
     */
    public List<DebitoIntegracaoVO> recuperarDebitosContribuinteIntegracao(DebitoFiltroVO filtros) {

        // JPQL constructor expression. The fully qualified class name is required. The select
        // items below must match, in number, order and type, a constructor of DebitoIntegracaoVO.
        final StringBuilder sb = new StringBuilder("select new ").append(DebitoIntegracaoVO.class.getName());
        sb.append("(p.fiParcelaPK.codEmpPar,                                           ");
        sb.append(" p.fiParcelaPK.codDivPar,                                           ");
        sb.append(" p.fiParcelaPK.parcelaPar,                                          ");
        sb.append(" p.fiParcelaPK.tpPar,                                               ");
        sb.append(" rp.fiRecprincipalPK.codModRep,                                     ");
        sb.append(" rp.fiRecprincipalPK.codRep,                                        ");
        sb.append(" s.fiSituacaoPK.codSit,                                             ");
        sb.append(" s.descricaoSit,                                                    ");
        sb.append(" p.datavenci,                                                       ");
        sb.append(" p.datapagtoPar,                                                    ");
        sb.append(" p.datamovimPar,                                                    ");
        sb.append(" p.dtaAltPar,                                                       ");
        sb.append(" p.faixannumeroPar,                                                 ");
        sb.append(" p.executadaPar,                                                    ");
        sb.append(" p.parcePar,                                                        ");
        sb.append(" p.ativaPar,                                                        ");
        sb.append(" p.nguiaPar,                                                        ");
        sb.append(" p.nnumerointegPar,                                                 ");
        sb.append(" rp.permiteemitirguiawebRep,                                        ");
        sb.append(" i.porcentagemInd,                                                  ");
        sb.append(" p.dtcorrecaoPar,                                                   ");
        sb.append(" i.grIndicePK.codInd,                                               ");
        sb.append(" d.anoDiv,                                                          ");
        sb.append(" rp.descricaoRep,                                                   ");
        sb.append(" s.tiposituacaoSit,                                                 ");
        sb.append(" p.nnumeroPar, p.cotacaoPar,                                        ");
        // Each amount is summed over all receitas rows of the parcel. coalesce turns null amounts
        // into 0, so a single null does not make the whole sum null. The first value is gross
        // minus exempt, for example 150 - 30 = 120.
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
        sb.append(" ,d.codCadDiv                                                       ");
        // Rows with outrasFrc 'S', 'F' or 'A' are all reported as 'N', and other values pass
        // through unchanged. The group by lists the raw r.outrasFrc, not this CASE, so one parcel
        // whose receitas carry, for example, both 'S' and 'F' comes back as two rows that both
        // show 'N', each with its own sums.
        sb.append(", CASE WHEN r.outrasFrc='S' THEN 'N' WHEN r.outrasFrc='F' THEN 'N' WHEN r.outrasFrc='A' THEN 'N' ELSE r.outrasFrc END ");
        // Inside this subquery the alias s means FiSuspensao and hides the outer FiSituacao alias.
        // max('S') yields 'S' when at least one suspension of this parcel has neither a reversal
        // date nor a reversal justification, and null when there is none.
        sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");
        sb.append(", p.origemexPar                                                     ");
        sb.append(", p.ccaguaPar                                                       ");
        sb.append(", d.codCntDiv, c.nomeCnt                                          ");
        sb.append(")                                                                   ");

        sb.append(" from FiReceitas r                                                  ");
        sb.append(" inner join r.fiParcela p                                           ");
        sb.append(" inner join p.fiDivida d                                            ");
        sb.append(" inner join d.grContribuintesProprietario c                         ");
        sb.append(" inner join p.fiSituacao s                                          ");
        sb.append(" inner join d.fiRecprincipal rp                                     ");
        // Left join, so parcels with no index are still returned, with porcentagemInd and codInd
        // as null. The inner joins above drop parcels that lack a contributor, situation or main
        // revenue.
        sb.append(" left join p.grIndice i                                            ");
        // The company code limits every row. Parcel keys carry the same company through the joins.
        sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
        // Rows whose outrasFrc is 'E' are excluded. Rows whose outrasFrc is null are excluded too,
        // because a null compared with <> is never true.
        sb.append(" and  r.outrasFrc <> 'E'                                            ");
        // The match is on the debt's owner contributor, not on the taxpayer registered for the
        // debt.
        sb.append(" and  c.cnpjCnt = :cpfCnpj                                          ");

        // Zero or a negative number means no guide filter. The number is appended straight into
        // the query text rather than bound as a parameter.
        if (filtros.getNumeroGuia() > 0) {
            sb.append(" and p.nguiaPar = ").append(filtros.getNumeroGuia());
        }

        if (filtros.getNumeroIntegracao() != null) {
            sb.append(" and p.nnumerointegPar = :numeroIntegracao");
        }

        if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
            // Only RJ municipalities drop procedural-cost revenues. The explicit null test keeps
            // receitas with no grouping, which a bare <> would also drop.
            sb.append(" and (rp.agrupamentoRep is null or rp.agrupamentoRep <> '")
                    .append(AgrupamentoReceitaPrincipal.CUSTAS_PROCESSUAIS.getDescricao()).append("')");
        }

        // Every non-aggregated expression in the select must appear here as well. A column added
        // to the constructor arguments above must also be added to this list, or the query fails.
        sb.append(" group by p.fiParcelaPK.codEmpPar,                                  ");
        sb.append("          p.fiParcelaPK.codDivPar,                                  ");
        sb.append("          p.fiParcelaPK.parcelaPar,                                 ");
        sb.append("          p.fiParcelaPK.tpPar,                                      ");
        sb.append("          rp.fiRecprincipalPK.codModRep,                            ");
        sb.append("          rp.fiRecprincipalPK.codRep,                               ");
        sb.append("          s.fiSituacaoPK.codSit,                                    ");
        sb.append("          s.descricaoSit,                                           ");
        sb.append("          p.datavenci,                                              ");
        sb.append("          p.datapagtoPar,                                           ");
        sb.append("          p.datamovimPar,                                           ");
        sb.append("          p.dtaAltPar,                                              ");
        sb.append("          p.faixannumeroPar,                                        ");
        sb.append("          p.executadaPar,                                           ");
        sb.append("          p.parcePar,                                               ");
        sb.append("          p.ativaPar,                                               ");
        sb.append("          p.nguiaPar,                                               ");
        sb.append("          p.nnumerointegPar,                                        ");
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
        sb.append("          p.notificadoPar,                                         ");
        sb.append("          p.protestadoPar,                                         ");
        sb.append("          p.canceladoPar,                                          ");
        sb.append("          p.datainscriPar,                                         ");
        sb.append("          p.dataparcePar,                                          ");
        sb.append("          p.bloqueadaPar,                                          ");
        sb.append("          d.codCadDiv,                                             ");
        // The raw column is grouped here while the select shows the CASE mapping, which is why one
        // parcel can yield several rows.
        sb.append("          r.outrasFrc,                                             ");
        sb.append("          p.origemexPar,                                           ");
        sb.append("          p.ccaguaPar,                                             ");
        sb.append("          d.codCntDiv,                                             ");
        sb.append("          c.nomeCnt                                               ");

        // Non-mobiliario groups must have a positive net value. For example, lvalor 100 and
        // lisento 100 give 0, so the group is dropped. Mobiliario groups are kept whatever their
        // net value, including zero or negative.
        sb.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                ");
        sb.append(" and rp.fiRecprincipalPK.codModRep <> :codigoModuloMobiliario)     ");
        sb.append(" or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)      ");

        // The order is year, debt, parcel, type. The pagination bounds passed below depend on this
        // order being repeatable between calls. Rows of the same parcel that differ only in other
        // grouped columns have no defined order among themselves.
        sb.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                       ");
        sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar           ");

        final Map<String, Object> params = new HashMap<>();
        // The map keys must match the named parameters used in the query text exactly, including
        // case.
        params.put("codEmpDiv", filtros.getCodEmpDiv());
        // Only digits are kept, so "123.456.789-01" becomes "12345678901". cnpjCnt is compared
        // with this exact string. A null getCodCadDiv() throws here.
        params.put("cpfCnpj", filtros.getCodCadDiv().replaceAll("[^0-9]", ""));
        // This module code is used by both branches of the having clause.
        params.put("codigoModuloMobiliario", Modulo.MOBILIARIO.getId());
        // This must stay in step with the check that adds the nnumerointegPar clause. The
        // parameter is in the map only when the query names it. The value is bound as text through
        // String.valueOf.
        if (filtros.getNumeroIntegracao() != null) {
            params.put("numeroIntegracao", String.valueOf(filtros.getNumeroIntegracao()));
        }

        // firstResult and maxResults page this grouped query. They limit the groups returned, not
        // the receitas rows behind them.
        final List<DebitoIntegracaoVO> tmp = getQueryResultList(sb.toString(), params,
                filtros.getFirstResult(), filtros.getMaxResults());
        // The LinkedHashSet keeps the query's order. It drops any later entry that
        // DebitoIntegracaoVO.equals treats as a duplicate of an earlier one.
        final Set<DebitoIntegracaoVO> retorno = new LinkedHashSet<>();
        // A null result is treated as an empty list.
        if (tmp != null) {
            retorno.addAll(tmp);
        }

        if (filtros.getGrConfservicosweb() != null && filtros.getGrConfservicosweb().isConsultarDivMobilSocio()) {
            sb.setLength(0);
            sb.append("select new ").append(DebitoIntegracaoVO.class.getName());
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
            sb.append(" p.nguiaPar,                                                        ");
            sb.append(" p.nnumerointegPar,                                                 ");
            sb.append(" rp.permiteemitirguiawebRep,                                        ");
            sb.append(" i.porcentagemInd,                                                  ");
            sb.append(" p.dtcorrecaoPar,                                                   ");
            sb.append(" i.grIndicePK.codInd,                                               ");
            sb.append(" d.anoDiv,                                                          ");
            sb.append(" rp.descricaoRep,                                                   ");
            sb.append(" s.tiposituacaoSit,                                                 ");
            sb.append(" p.nnumeroPar, p.cotacaoPar,                                        ");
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
            sb.append(" ,d.codCadDiv                                                       ");
            sb.append(", r.outrasFrc                                                       ");
            sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");
            sb.append(")                                                                   ");
            sb.append(" from FiReceitas r, FiParcela p, FiDivida d, FiSituacao s,          ");
            sb.append(" GrIndice i, FiRecprincipal rp, LiSocios ls, GrContribuintes c,      ");
            sb.append(" LiMobil mbl      ");
            sb.append(" where d.fiDividaPK.codEmpDiv = :codEmpDiv ");
            sb.append(" and r.fiReceitasPK.codEmpFrc = p.fiParcelaPK.codEmpPar and r.fiReceitasPK.codDivFrc = p.fiParcelaPK.codDivPar and r.fiReceitasPK.parcelaParFrc = p.fiParcelaPK.parcelaPar and r.fiReceitasPK.tpParFrc = p.fiParcelaPK.tpPar");
            sb.append(" and p.fiParcelaPK.codEmpPar = d.fiDividaPK.codEmpDiv and p.fiParcelaPK.codDivPar = d.fiDividaPK.codDiv");
            sb.append(" and p.fiParcelaPK.codEmpPar = s.fiSituacaoPK.codEmpSit and p.situacaoPar = s.fiSituacaoPK.codSit");
            sb.append(" and p.fiParcelaPK.codEmpPar = i.grIndicePK.codEmpInd and p.codIndPar = i.grIndicePK.codInd");
            sb.append(" and d.fiDividaPK.codEmpDiv = rp.fiRecprincipalPK.codEmpRep and d.codRepDiv = rp.fiRecprincipalPK.codRep and d.codModDiv = rp.fiRecprincipalPK.codModRep");
            sb.append(" and d.fiDividaPK.codEmpDiv = ls.liSociosPK.codEmpSoc and d.codCntDiv = ls.liSociosPK.codCntSoc");
            sb.append(" and mbl.liMobilPK.codEmpMbl = ls.liSociosPK.codEmpSoc and mbl.liMobilPK.codMbl = ls.liSociosPK.codMblSoc");
            sb.append(" and mbl.liMobilPK.codEmpMbl = c.grContribuintesPK.codEmpCnt and mbl.codCntMbl = c.grContribuintesPK.codCnt");
            sb.append(" and c.cnpjCnt = :cpfCnpj                                         ");
            sb.append(" and (ls.datasaidaSoc is null or ls.datasaidaSoc >= current_date) ");
            if (filtros.isCertidao()) {
                sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosCertidao()).append(")");
            } else {
                sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosConsulta()).append(")");
            }

            if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
                sb.append(" and (rp.agrupamentoRep is null or rp.agrupamentoRep <> '")
                        .append(AgrupamentoReceitaPrincipal.CUSTAS_PROCESSUAIS.getDescricao()).append("')");
            }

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
            sb.append("          p.nguiaPar,                                               ");
            sb.append("          p.nnumerointegPar,                                        ");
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
            sb.append("          ,d.codCadDiv                                              ");
            sb.append("          ,r.outrasFrc                                              ");

            sb.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");
            sb.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloMobiliario)");
            sb.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)");

            sb.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                        ");
            sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");

        }


        params.remove("codigoModuloMobiliario");
        params.put("codigoModuloIMobiliario", Modulo.IMOBILIARIO.getId());

        if (filtros.getGrConfservicosweb() != null && filtros.getGrConfservicosweb().isConsultarDivIptuSocio()) {
            sb.setLength(0);
            sb.append("select new ").append(DebitoIntegracaoVO.class.getName());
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
            sb.append(" p.nguiaPar,                                                        ");
            sb.append(" p.nnumerointegPar,                                                 ");
            sb.append(" rp.permiteemitirguiawebRep,                                        ");
            sb.append(" i.porcentagemInd,                                                  ");
            sb.append(" p.dtcorrecaoPar,                                                   ");
            sb.append(" i.grIndicePK.codInd,                                               ");
            sb.append(" d.anoDiv,                                                          ");
            sb.append(" rp.descricaoRep,                                                   ");
            sb.append(" s.tiposituacaoSit,                                                 ");
            sb.append(" p.nnumeroPar, p.cotacaoPar,                                        ");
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
            sb.append(" ,d.codCadDiv                                                       ");
            sb.append(" ,r.outrasFrc                                                       ");
            sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");
            sb.append(")                                                                   ");
            sb.append(" from FiReceitas r, FiParcela p, FiDivida d, FiSituacao s,          ");
            sb.append(" GrIndice i, FiRecprincipal rp, IpCadSocios cs, GrContribuintes c   ");
            sb.append(" where d.fiDividaPK.codEmpDiv = :codEmpDiv and d.codModDiv = :codigoModuloIMobiliario");
            sb.append(" and r.fiReceitasPK.codEmpFrc = p.fiParcelaPK.codEmpPar and r.fiReceitasPK.codDivFrc = p.fiParcelaPK.codDivPar and r.fiReceitasPK.parcelaParFrc = p.fiParcelaPK.parcelaPar and r.fiReceitasPK.tpParFrc = p.fiParcelaPK.tpPar");
            sb.append(" and p.fiParcelaPK.codEmpPar = d.fiDividaPK.codEmpDiv and p.fiParcelaPK.codDivPar = d.fiDividaPK.codDiv");
            sb.append(" and p.fiParcelaPK.codEmpPar = s.fiSituacaoPK.codEmpSit and p.situacaoPar = s.fiSituacaoPK.codSit");
            sb.append(" and p.fiParcelaPK.codEmpPar = i.grIndicePK.codEmpInd and p.codIndPar = i.grIndicePK.codInd");
            sb.append(" and d.fiDividaPK.codEmpDiv = rp.fiRecprincipalPK.codEmpRep and d.codRepDiv = rp.fiRecprincipalPK.codRep and d.codModDiv = rp.fiRecprincipalPK.codModRep");
            sb.append(" and d.fiDividaPK.codEmpDiv = cs.ipCadSociosPK.codEmpSoc and d.codCadDiv = cs.ipCadSociosPK.codIptSoc");
            sb.append(" and cs.ipCadSociosPK.codEmpSoc = c.grContribuintesPK.codEmpCnt and cs.ipCadSociosPK.codCntSoc = c.grContribuintesPK.codCnt");
            sb.append(" and c.cnpjCnt = :cpfCnpj                                    ");
            sb.append(" and ((cs.dtfimSoc is null) or (cs.dtfimSoc >= current_date))    ");
            if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
                sb.append(" and (rp.agrupamentoRep is null or rp.agrupamentoRep <> '")
                        .append(AgrupamentoReceitaPrincipal.CUSTAS_PROCESSUAIS.getDescricao()).append("')");
            }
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
            sb.append("          p.nguiaPar,                                               ");
            sb.append("          p.nnumerointegPar,                                        ");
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
            sb.append("         ,r.outrasFrc                                               ");

            sb.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");
            sb.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloIMobiliario)");
            sb.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloIMobiliario)");
            sb.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                        ");
            sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");

        }

        // Returns a new list in the set's iteration order, so query order is kept with duplicates
        // removed.
        return new ArrayList<>(retorno);
    }
}
