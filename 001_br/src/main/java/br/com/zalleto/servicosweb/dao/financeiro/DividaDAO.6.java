package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.financeiro.AgrupamentoReceitaPrincipal;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.TipoValorParcela;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.UF;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the JPQL queries that list debts parcel by parcel. Each row adds up the revenue entries
 * (FiReceitas) that belong to one parcel.
 */
public class DividaDAO extends PersistenceActionsImpl {

    /**
     * Lists the parcels of a cadastro, or of related debts, with their summed values, ready for
     * integration. Pagination comes from getFirstResult() and getMaxResults().
     */
    public List<DebitoIntegracaoVO> recuperarDebitosIntegracao(final DebitoFiltroVO filtros) {
        StringBuilder sb = new StringBuilder("select new ").append(DebitoIntegracaoVO.class.getName());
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
        sb.append(" p.nnumeroPar, p.cotacaoPar,                                         ");
        // Net value is the sum of values minus the sum of exemptions, with nulls counted as 0.
        // Example: entries of 80 and 20 with an exemption of 10 give 90.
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
        // 'S', 'F' and 'A' are reported as 'N'; any other outrasFrc value passes through
        // unchanged. The group by also lists r.outrasFrc, so one parcel can yield several rows,
        // one for each distinct outrasFrc.
        sb.append(", CASE WHEN r.outrasFrc='S' THEN 'N' WHEN r.outrasFrc='F' THEN 'N' WHEN r.outrasFrc='A' THEN 'N' ELSE r.outrasFrc END           ");
		// Gives 'S' when at least one suspension of this parcel has neither a reversal date nor a
		// reversal justification, and null when there is none. max() keeps the result to one value
		// even when several such suspensions exist.
		sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");
        sb.append(", p.origemexPar                                                     ");
        sb.append(", p.ccaguaPar                                                       ");
        sb.append(", d.codCntDiv, c.nomeCnt                                          ");
        sb.append(" )                                                                  ");
        sb.append(" from FiReceitas r                                                  ");
        sb.append(" inner join r.fiParcela p                                           ");
        sb.append(" inner join p.fiDivida d                                            ");
        sb.append(" inner join d.grContribuintesProprietario c                         ");
        sb.append(" inner join p.fiSituacao s                                          ");
        // A left join, so parcels without an index are still returned, with null index fields.
        sb.append(" left join p.grIndice i                                            ");
        sb.append(" inner join d.fiRecprincipal rp                                     ");
        sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");

        // The guide number filter only applies when it is positive; zero or a negative value means
        // no filter.
        if (filtros.getNumeroGuia() > 0) {
            sb.append(" and p.nguiaPar = ").append(filtros.getNumeroGuia());
        }

        // Added only when an integration number is given. The matching parameter is bound further
        // down under the same null test.
        if (filtros.getNumeroIntegracao() != null) {
            sb.append(" and p.nnumerointegPar = :numeroIntegracao");
        }

        // In certidão mode, revenue types come from the certidão list and minimum-value parcels
        // are left out. A null ehminimoPar counts as not minimum.
        if (filtros.isCertidao()) {
            sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosCertidao()).append(")");
            // A parcel with a null flag is still included; only an explicit VALOR_MINIMO id
            // excludes it.
            sb.append(" and (p.ehminimoPar is null or p.ehminimoPar <> '").append(TipoValorParcela.VALOR_MINIMO.getId()).append("')");
        } else {
            sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosConsulta()).append(")");
        }

        // A receita principal with no agrupamento is kept; only the custas processuais group is
        // excluded for RJ.
        if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
            // Desconsidera as custas processuais no RJ
            sb.append(" and (rp.agrupamentoRep is null or rp.agrupamentoRep <> '")
                    .append(AgrupamentoReceitaPrincipal.CUSTAS_PROCESSUAIS.getDescricao()).append("')");
        }

        // With related debts, the query also matches any debt whose code is in the list, in
        // addition to the ones for the current module and cadastro.
        if (filtros.getDividasRelacionadas() != null && !filtros.getDividasRelacionadas().isEmpty()) {
            sb.append(" and ((d.codModDiv = :codModDiv and d.codCadDiv = :codCadDiv) or (d.fiDividaPK.codDiv in (:codDiv)))");
        } else {
            sb.append(" and    d.codModDiv            = :codModDiv                     ");
            sb.append(" and    d.codCadDiv            = :codCadDiv                     ");
        }

        // Only applied outside certidão mode, and only when a configuration is present and its
        // IPTU-exercício option is off.
        if (!filtros.isCertidao()
                && filtros.getGrConfservicosweb() != null
                && !filtros.getGrConfservicosweb().isExibirIptuExercicioChecked()) {
            sb.append(" and ( ");
            sb.append("     s.fiSituacaoPK.codSit <> :codigoDividaExercicio and ( ");
            sb.append("     rp.agrupamentoRep = '").append(AgrupamentoReceitaPrincipal.IPU.getDescricao()).append("'");
            sb.append("     or rp.agrupamentoRep = '").append(AgrupamentoReceitaPrincipal.IPU.getDescricao()).append("'");
            sb.append("))");
        }

        // Every non-aggregated column in the select has to be repeated here for the grouped query
        // to be valid. A column added to the select must be added here too.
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
        sb.append("          p.notificadoPar,                                           ");
        sb.append("          p.protestadoPar,                                           ");
        sb.append("          p.canceladoPar,                                            ");
        sb.append("          p.datainscriPar,                                           ");
        sb.append("          p.dataparcePar,                                            ");
        sb.append("          p.bloqueadaPar,                                            ");
        sb.append("          d.codCadDiv,                                               ");
        sb.append("          col_41_0_,                                                 ");
        sb.append("          p.origemexPar,                                             ");
        sb.append("          p.ccaguaPar,                                               ");
        sb.append("          d.codCntDiv, c.nomeCnt,                                    ");
        sb.append("          r.outrasFrc                                                ");
        // Operator precedence makes this read as (net value > 0 and module is not mobiliário) or
        // module is mobiliário. Example: a parcel with lvalor 100 and lisento 100 nets 0 and is
        // dropped, unless its receita principal belongs to the mobiliário module.
        sb.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");

        // Débitos do mobiliário aparecem mesmo sem valor positivo
        sb.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloMobiliario)");
        sb.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)");

        // Sorting by year, debt, parcel and type gives a fixed sequence, so consecutive pages do
        // not overlap.
        sb.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                        ");
        sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmpDiv", filtros.getCodEmpDiv());
        params.put("codCadDiv", filtros.getCodCadDiv());
        params.put("codigoModuloMobiliario", Modulo.MOBILIARIO.getId());
        // getModulo() must be non-null, because its id is always bound as :codModDiv.
        params.put("codModDiv", filtros.getModulo().getId());
        if (filtros.getNumeroIntegracao() != null) {
            params.put("numeroIntegracao", filtros.getNumeroIntegracao());
        }
        if (!filtros.isCertidao()
                && filtros.getGrConfservicosweb() != null
                && !filtros.getGrConfservicosweb().isExibirIptuExercicioChecked()) {
            // Bound under the same condition that appends :codigoDividaExercicio above. The two
            // conditions must stay identical, or the query will have an unbound parameter or an
            // unused one.
            params.put("codigoDividaExercicio", SituacaoDivida.EXERCICIO.getId());
        }

        // All three branches run the same paginated query. The related-debts branch differs only
        // in binding :codDiv first.
        if (Modulo.CONTRIBUINTE.equals(filtros.getModulo())) {
            return getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());

        } else if (filtros.getDividasRelacionadas() != null && !filtros.getDividasRelacionadas().isEmpty()) {
            // Supplies :codDiv for the related-debts clause that the where appends when the list
            // is non-empty.
            params.put("codDiv", filtros.getDividasRelacionadas());
            return getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
        }
        return getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
    }

    /**
     * Lists open debts where the given CPF/CNPJ or contributor code appears as compromissário. The
     * result is paginated and has repeated rows removed.
     */
    public List<DebitoVO> recuperarDebitosPendentesContribuinteCompromissario(final DebitoFiltroVO filtros) {
        StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName());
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
        sb.append(", CASE WHEN r.outrasFrc='S' THEN 'N' WHEN r.outrasFrc='F' THEN 'N' WHEN r.outrasFrc='A' THEN 'N' ELSE r.outrasFrc END ");
        // Gives 'S' if the parcel has an open suspension (no reversal date and no justification),
        // otherwise null.
        sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");
        sb.append(")                                                                   ");
        sb.append(" from FiReceitas r                                                  ");
        sb.append(" inner join r.fiParcela p                                           ");
        sb.append(" inner join p.fiDivida d                                            ");
        sb.append(" inner join p.fiSituacao s                                          ");
        sb.append(" inner join d.fiRecprincipal rp                                     ");
        sb.append(" inner join d.grContribuintesCompromissario c                       ");
        // A left join, so parcels without an index still appear, with a null percentage and a null
        // index code.
        sb.append(" left join p.grIndice i                                            ");

        sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");

        // Não exibe parcelas baixadas via webhook
        sb.append(" and  (p.baixaWebhookPar is null or p.baixaWebhookPar = 'N')        ");

        // The same digit string is accepted either as the compromissário's CPF/CNPJ or as the
        // contributor's code.
        sb.append(" and  (c.cnpjCnt = :cpfCnpj or c.grContribuintesPK.codCnt = :cpfCnpj)");
        // Keeps parcels whose situation is ativa, ajuizada or exercício, plus any parcel whose
        // situation type equals the value bound to :tipoSituacaoFiParcelaSuspensa.
        sb.append(" and    ((s.fiSituacaoPK.codSit in (                                ");
        sb.append(" :codigoDividaAtiva,                                                ");
        sb.append(" :codigoDividaAjuizada,                                             ");
        sb.append(" :codigoDividaExercicio                                             ");
        sb.append(" )) or (s.tiposituacaoSit = :tipoSituacaoFiParcelaSuspensa))        ");

        // In certidão mode, a revenue entry is kept only if the entry with the same full key has
        // outrasFrc in the certidão list. Parcels flagged as minimum value are excluded.
        if (filtros.isCertidao()) {
            sb.append(" and exists ( ");
            sb.append("     select 1 from FiReceitas r2 ");
            sb.append("     where r2.fiReceitasPK.codEmpFrc = r.fiReceitasPK.codEmpFrc ");
            sb.append("     and r2.fiReceitasPK.codDivFrc = r.fiReceitasPK.codDivFrc ");
            sb.append("     and r2.fiReceitasPK.parcelaParFrc = r.fiReceitasPK.parcelaParFrc ");
            sb.append("     and r2.fiReceitasPK.tpParFrc = r.fiReceitasPK.tpParFrc ");
            sb.append("     and r2.fiReceitasPK.codRecFrc = r.fiReceitasPK.codRecFrc ");
            sb.append("     and r2.fiReceitasPK.anoFrc = r.fiReceitasPK.anoFrc ");
            sb.append("     and r2.fiReceitasPK.situacaoFrc = r.fiReceitasPK.situacaoFrc ");
            sb.append("     and r2.fiReceitasPK.codorigemFrc = r.fiReceitasPK.codorigemFrc ");
            sb.append("     and r2.fiReceitasPK.codultoriFrc = r.fiReceitasPK.codultoriFrc ");
            sb.append("     and r2.outrasFrc in (").append(filtros.getDebitosFiltradosCertidao()).append(")");
            sb.append(" ) ");
            sb.append(" and (p.ehminimoPar is null or p.ehminimoPar <> '").append(TipoValorParcela.VALOR_MINIMO.getId()).append("')");
        } else {
            sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosConsulta()).append(")");
        }

        if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
            // Desconsidera as custas processuais no RJ
            sb.append(" and (rp.agrupamentoRep is null or rp.agrupamentoRep <> '")
                    .append(AgrupamentoReceitaPrincipal.CUSTAS_PROCESSUAIS.getDescricao()).append("')");
        }

        // Must list every non-aggregated select column; keep this list in step with the select
        // above.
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
        sb.append("         ,col_41_0_                                                 ");

        // Same precedence as in the other method: a net value of zero or less is dropped, except
        // for mobiliário debts, which always pass this test.
        sb.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");

        // Débitos do mobiliário aparecem mesmo sem valor positivo
        sb.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloMobiliario)");
        sb.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)");
        // The fixed ordering keeps pages stable, and the deduplication below preserves it.
        sb.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                        ");
        sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmpDiv", filtros.getCodEmpDiv());
        // Literal situation type that the where clause accepts in addition to the listed situation
        // codes.
        params.put("tipoSituacaoFiParcelaSuspensa", "SU");
        // Keeps only digits, e.g. "123.456.789-09" becomes "12345678909". The result is compared
        // against both the contributor's CNPJ and its code, so getCodCadDiv() must not be null
        // here.
        params.put("cpfCnpj", filtros.getCodCadDiv().replaceAll("[^0-9]", ""));
        params.put("codigoDividaAtiva", SituacaoDivida.ATIVA.getId());
        params.put("codigoDividaAjuizada", SituacaoDivida.AJUIZADA.getId());
        params.put("codigoDividaExercicio", SituacaoDivida.EXERCICIO.getId());
        params.put("codigoModuloMobiliario", Modulo.MOBILIARIO.getId());

        // The set removes repeated rows after pagination has been applied, so a page can come back
        // with fewer than getMaxResults() entries. Two rows count as repeats when DebitoVO's
        // equals says so. A LinkedHashSet keeps the first occurrence in query order.
        List<DebitoVO> tmp = getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
        // Remove duplicados mantendo a ordem da consulta
        Set<DebitoVO> retorno = new LinkedHashSet<>();
        if (tmp != null) {
            retorno.addAll(tmp);
        }
        return new ArrayList<>(retorno);
    }

}
