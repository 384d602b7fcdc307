package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.financeiro.AgrupamentoReceitaPrincipal;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.TipoValorParcela;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.UF;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * DAO for debt queries. The queries run through getQueryResultList from PersistenceActionsImpl.
 */
public class DividaDAO extends PersistenceActionsImpl {

    /**
     * Collects a contributor's pending debts, one DebitoVO per grouped parcela. The filters choose
     * between the certidao and consultation receita lists. The configuration decides whether
     * mobiliario and IPTU partner debts are merged in. Results are merged without duplicates, in
     * query order.
     */
    public List<DebitoVO> recuperarDebitosPendentesContribuinte(DebitoFiltroVO filtros) {
        final StringBuilder sb = new StringBuilder("select new ")
                .append(DebitoVO.class.getName());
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
        // The net value is the sum of values minus the sum of exemptions. The coalesce keeps a
        // null row from turning the result null. For example, receitas of 100 and 50 with
        // exemptions of 20 and null give 150 - 20 = 130. With no coalesce and every exemption
        // null, the whole difference would be null.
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
        sb.append(" p.geroucobrancaPar                                                 "); // <- parcela ja possui processo de cobranca. 
        sb.append(" ,p.notificadoPar                                                   "); // <- parcela ja foi notificada por e-mail ou por carta.
        sb.append(" ,p.protestadoPar                                                   "); // <- parcela foi protestada em cartorio
        sb.append(" ,p.canceladoPar                                                    "); // <- div + parcela foram canceladas
        sb.append(" ,p.datainscriPar                                                   "); // <- div + parcela foram Inscritas
        sb.append(" ,p.dataparcePar                                                    "); // <- data do parcelamento
        sb.append(" ,p.bloqueadaPar                                                    "); // <- parcela bloqueada
        // forçando os valores para N sempre que o campo outrasFrc for 'S', 'A' ou 'F'.
        sb.append(" ,d.codCadDiv                                                       ");
        // Only this query maps outrasFrc. The partner queries below return r.outrasFrc unchanged,
        // so the same parcela can come back with a different value in this field.
        sb.append(", CASE WHEN r.outrasFrc='S' THEN 'N' WHEN r.outrasFrc='F' THEN 'N' WHEN r.outrasFrc='A' THEN 'N' ELSE r.outrasFrc END ");
        // The inner alias s here is FiSuspensao and hides the outer FiSituacao s inside this
        // subquery. max('S') gives 'S' when at least one suspension has neither a reversal date
        // nor a reversal justification, and null when there is none, because max over no rows is
        // null.
        sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)"); // <- para saber se a parcela está suspensa
        sb.append(", p.origemexPar                                                     ");
        sb.append(", p.ccaguaPar                                                       ");
        sb.append(", d.codCntDiv, c.nomeCnt                                          ");
        sb.append(", p.tpgeroucobPar                                    ");
        sb.append(", d.setorDiv                                    "); // <-Endereço de localização.
        sb.append(", d.quadraDiv                                    ");
        sb.append(", d.loteDiv                                    ");
        sb.append(", d.unidadeDiv                                    ");
        sb.append(", d.codBaiDiv                                    "); // <- Endereço de localização
        sb.append(", d.codLogDiv                                    "); // <- Endereço de localização
        sb.append(", d.numeroDiv                                    "); // <- Endereço de localização
        sb.append(", d.compleDiv                                    "); // <- Endereço de localização
        sb.append(", d.cepiDiv                                    "); // <- Endereço de localização
        sb.append(", d.foraDiv                                    "); // <- Endereço de localização
        sb.append(", d.codBaieDiv                                    "); // <- Endereço do  contribuinte
        sb.append(", d.bairroDiv                                    "); // <- Endereço do  contribuinte
        sb.append(", d.codLogeDiv                                    "); // <- Endereço do  contribuinte
        sb.append(", d.lograDiv                                    "); // <- Endereço do  contribuinte
        sb.append(", d.numeroeDiv                                    "); // <- Endereço do  contribuinte
        sb.append(", d.cepeDiv                                    "); // <- Endereço do  contribuinte
        sb.append(", d.compleeDiv                                    "); // <- Endereço do  contribuinte
        sb.append(", d.codCidDiv                                    "); // <- Endereço do  contribuinte
        sb.append(")                                                                   ");
        sb.append(" from FiReceitas r                                                  ");
        sb.append(" inner join r.fiParcela p                                           ");
        sb.append(" inner join p.fiDivida d                                            ");
        sb.append(" inner join d.grContribuintesProprietario c                         ");
        sb.append(" inner join p.fiSituacao s                                          ");
        sb.append(" inner join d.fiRecprincipal rp                                     ");
        // This is a left join, so a parcela with no index still appears, with null percentage and
        // index code. The partner queries join GrIndice through equalities in the where clause,
        // which drops parcelas that have no index.
        sb.append(" left join p.grIndice i                                            ");
        sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
        // Only parcelas whose webhook payment flag is null or 'N' are listed. This filter exists
        // only in this first query.
        sb.append(" and  (p.baixaWebhookPar is null or p.baixaWebhookPar = 'N')        ");
        // The digits-only cadastro is matched against either the owner's CNPJ or the owner's
        // contributor code.
        sb.append(" and (c.cnpjCnt = :cadastro or c.grContribuintesPK.codCnt = :cadastro)");
        // A parcela is kept when its situation code is ativa, ajuizada or exercicio, or when its
        // situation type is the suspended type bound below.
        sb.append(" and    ((s.fiSituacaoPK.codSit in (                                ");
        sb.append(" :codigoDividaAtiva,                                                ");
        sb.append(" :codigoDividaAjuizada,                                             ");
        sb.append(" :codigoDividaExercicio                                             ");
        sb.append(" )) or (s.tiposituacaoSit = :tipoSituacaoFiParcelaSuspensa))        ");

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
            // The certidao filter text is pasted into the query as it stands. It must be a
            // non-empty, comma-separated list of quoted literals, because "in ()" is not valid
            // JPQL. r2 matches r on every key column, so the test applies to the same receita row.
            sb.append("     and r2.outrasFrc in (").append(filtros.getDebitosFiltradosCertidao()).append(")");
            sb.append(" ) ");
            // Parcelas flagged as minimum-value are left out of the certidao. A null flag counts
            // as not minimum.
            sb.append(" and (p.ehminimoPar is null or p.ehminimoPar <> '").append(TipoValorParcela.VALOR_MINIMO.getId()).append("')");
        } else {
            // The consultation filter is pasted into the query as it stands. It must also be a
            // non-empty, comma-separated list of quoted literals.
            sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosConsulta()).append(")");
        }
        // For RJ municipalities, receitas grouped as court costs are excluded. A null grouping is
        // still included.
        if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
            sb.append(" and (rp.agrupamentoRep is null or rp.agrupamentoRep <> '").append(AgrupamentoReceitaPrincipal.CUSTAS_PROCESSUAIS.getDescricao()).append("')");
        }
        // This block applies only outside the certidao flow, when a configuration exists and its
        // show-IPTU-exercise option is off.
        if ((!filtros.isCertidao() && filtros.getGrConfservicosweb() != null && !filtros.getGrConfservicosweb().isExibirIptuExercicioChecked())) {
            sb.append(" and ( ");
            sb.append("     s.fiSituacaoPK.codSit <> :codigoDividaExercicio and ( ");
            sb.append("     rp.agrupamentoRep = '").append(AgrupamentoReceitaPrincipal.IPU.getDescricao()).append("'");
            sb.append("     or rp.agrupamentoRep = '").append(AgrupamentoReceitaPrincipal.IPU.getDescricao()).append("'");
            sb.append("))");
        }
        // Every select item other than the sums and the suspension subquery must also appear in
        // the group by appended here. A column added to the select list needs the same column
        // added there, or the query fails.
        getGroupByDebitosContribuintes(sb);
        final Map<String, Object> params = new HashMap<>();
        params.put("codEmpDiv", filtros.getCodEmpDiv());
        // "SU" is the situation type that marks a suspended parcela. It widens the situation
        // filter beyond the three debt codes.
        params.put("tipoSituacaoFiParcelaSuspensa", "SU");
        // Every non-digit is removed, so a formatted document such as "12.345.678/0001-90" becomes
        // "12345678000190". The same value is compared with both the CNPJ and the contributor
        // code. A null codCadDiv throws here, before any query runs.
        params.put("cadastro", filtros.getCodCadDiv().replaceAll("[^0-9]", ""));
        params.put("codigoDividaAtiva", SituacaoDivida.ATIVA.getId());
        params.put("codigoDividaAjuizada", SituacaoDivida.AJUIZADA.getId());
        params.put("codigoDividaExercicio", SituacaoDivida.EXERCICIO.getId());
        // This is bound here and taken out again before the IPTU partner query.
        params.put("codigoModuloMobiliario", Modulo.MOBILIARIO.getId());
        // firstResult and maxResults are applied to each query on its own. The merged list can
        // therefore hold more than maxResults items, up to one page from each query, minus
        // duplicates.
        List<DebitoVO> tmp = getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
        // The LinkedHashSet keeps insertion order and drops entries that DebitoVO equals treats as
        // the same. The order is the contributor's own debts, then the compromissario debts, then
        // the mobiliario partner debts, then the IPTU partner debts.
        Set<DebitoVO> retorno = new LinkedHashSet<>();

        if (tmp != null) {
            retorno.addAll(tmp);
        }
        // Compromissario debts are added after the contributor's own debts, so when the two
        // overlap the earlier entry keeps its place in the set.
        tmp = recuperarDebitosPendentesContribuinteCompromissario(filtros);
        if (tmp != null) {
            retorno.addAll(tmp);
        }

        // The partner query runs only when a configuration exists and asks for mobiliario partner
        // debts.
        if (filtros.getGrConfservicosweb() != null && filtros.getGrConfservicosweb().isConsultarDivMobilSocio()) {
            // The builder is reused, so it is cleared first. The same params map is passed on, so
            // every named parameter used below must already be in it.
            sb.setLength(0);
            sb.append("select new ").append(DebitoVO.class.getName());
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
            sb.append(" p.geroucobrancaPar                                                 "); // <- parcela ja possui processo de cobranca. 
            sb.append(" ,p.notificadoPar                                                   "); // <- parcela ja foi notificada por e-mail ou por carta.
            sb.append(" ,p.protestadoPar                                                   "); // <- parcela foi protestada em cartorio
            sb.append(" ,p.canceladoPar                                                    "); // <- div + parcela foram canceladas
            sb.append(" ,p.datainscriPar                                                   "); // <- div + parcela foram Inscritas
            sb.append(" ,p.dataparcePar                                                    "); // <- data do parcelamento
            sb.append(" ,p.bloqueadaPar                                                    "); // <- parcela bloqueada
            sb.append(" ,d.codCadDiv                                                       ");
            // outrasFrc is returned raw here, with no mapping to 'N'.
            sb.append(", r.outrasFrc                                                       ");
            sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)"); // <- para saber se a parcela está suspensa
            sb.append(")                                                                   ");
            sb.append(" from FiReceitas r, FiParcela p, FiDivida d, FiSituacao s,          ");
            sb.append(" GrIndice i, FiRecprincipal rp, LiSocios ls, GrContribuintes c      ");
            sb.append(" where d.fiDividaPK.codEmpDiv = :codEmpDiv ");
            sb.append(" and r.fiReceitasPK.codEmpFrc = p.fiParcelaPK.codEmpPar and r.fiReceitasPK.codDivFrc = p.fiParcelaPK.codDivPar and r.fiReceitasPK.parcelaParFrc = p.fiParcelaPK.parcelaPar and r.fiReceitasPK.tpParFrc = p.fiParcelaPK.tpPar");
            sb.append(" and p.fiParcelaPK.codEmpPar = d.fiDividaPK.codEmpDiv and p.fiParcelaPK.codDivPar = d.fiDividaPK.codDiv");
            sb.append(" and p.fiParcelaPK.codEmpPar = s.fiSituacaoPK.codEmpSit and p.situacaoPar = s.fiSituacaoPK.codSit");
            sb.append(" and p.fiParcelaPK.codEmpPar = i.grIndicePK.codEmpInd and p.codIndPar = i.grIndicePK.codInd");
            sb.append(" and d.fiDividaPK.codEmpDiv = rp.fiRecprincipalPK.codEmpRep and d.codRepDiv = rp.fiRecprincipalPK.codRep and d.codModDiv = rp.fiRecprincipalPK.codModRep");
            // Mobiliario partners are linked through the debt's cadastro code matched to the
            // partner's mobiliario code. Line 212 limits these debts to the mobiliario module.
            sb.append(" and d.fiDividaPK.codEmpDiv = ls.liSociosPK.codEmpSoc and d.codCadDiv = ls.liSociosPK.codMblSoc");
            sb.append(" and ls.liSociosPK.codEmpSoc = c.grContribuintesPK.codEmpCnt and ls.liSociosPK.codCntSoc = c.grContribuintesPK.codCnt");
            sb.append(" and (c.cnpjCnt = :cadastro or c.grContribuintesPK.codCnt = :cadastro)");
            sb.append(" and d.codModDiv = :codigoModuloMobiliario");
            sb.append(" and (ls.datasaidaSoc is null or ls.datasaidaSoc >= current_date ) ");// <- Busca somente sócios sem data de saída ou com saída ainda não ocorrida
            sb.append(" and ((s.fiSituacaoPK.codSit in (                                 ");
            sb.append(" :codigoDividaAtiva,                                              ");
            sb.append(" :codigoDividaAjuizada,                                           ");
            sb.append(" :codigoDividaExercicio                                           ");
            sb.append(" )) or (s.tiposituacaoSit = :tipoSituacaoFiParcelaSuspensa))      ");
            if (filtros.isCertidao()) {
                sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosCertidao()).append(")");
            } else {
                sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosConsulta()).append(")");
            }
            if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
                sb.append(" and (rp.agrupamentoRep is null or rp.agrupamentoRep <> '").append(AgrupamentoReceitaPrincipal.CUSTAS_PROCESSUAIS.getDescricao()).append("')");
            }
            // The group by must cover every non-aggregate item in this select list.
            getGroupBySociosMobil(sb);
            // This query uses the same page window as the first one.
            final List<DebitoVO> tmpSocios = getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
            if (tmpSocios != null && !tmpSocios.isEmpty()) {
                retorno.addAll(tmpSocios);
            }
        }

       // The module parameter is swapped before the IPTU partner query. It runs even when that
       // query is skipped, and it leaves every other parameter in place.
       params.remove("codigoModuloMobiliario");
       params.put("codigoModuloIMobiliario", Modulo.IMOBILIARIO.getId());
        
        // A null configuration skips this block, just as it skips the mobiliario partner block.
        if ((filtros.getGrConfservicosweb() != null && filtros.getGrConfservicosweb().isConsultarDivIptuSocio())) {
            sb.setLength(0);
            sb.append("select new ").append(DebitoVO.class.getName());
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
            sb.append(" p.geroucobrancaPar                                                 "); // <- parcela ja possui processo de cobranca. 
            sb.append(" ,p.notificadoPar                                                   "); // <- parcela ja foi notificada por e-mail ou por carta.
            sb.append(" ,p.protestadoPar                                                   "); // <- parcela foi protestada em cartorio
            sb.append(" ,p.canceladoPar                                                    "); // <- div + parcela foram canceladas
            sb.append(" ,p.datainscriPar                                                   "); // <- div + parcela foram Inscritas
            sb.append(" ,p.dataparcePar                                                    "); // <- data do parcelamento
            sb.append(" ,p.bloqueadaPar                                                    "); // <- parcela bloqueada
            sb.append(" ,d.codCadDiv                                                       ");
            sb.append(" ,r.outrasFrc                                                       ");
            sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)"); // <- para saber se a parcela está suspensa
            sb.append(")                                                                   ");
            sb.append(" from FiReceitas r, FiParcela p, FiDivida d, FiSituacao s,          ");
            sb.append(" GrIndice i, FiRecprincipal rp, IpCadSocios cs, GrContribuintes c   ");
            sb.append(" where d.fiDividaPK.codEmpDiv = :codEmpDiv and d.codModDiv = :codigoModuloIMobiliario");
            sb.append(" and r.fiReceitasPK.codEmpFrc = p.fiParcelaPK.codEmpPar and r.fiReceitasPK.codDivFrc = p.fiParcelaPK.codDivPar and r.fiReceitasPK.parcelaParFrc = p.fiParcelaPK.parcelaPar and r.fiReceitasPK.tpParFrc = p.fiParcelaPK.tpPar");
            sb.append(" and p.fiParcelaPK.codEmpPar = d.fiDividaPK.codEmpDiv and p.fiParcelaPK.codDivPar = d.fiDividaPK.codDiv");
            sb.append(" and p.fiParcelaPK.codEmpPar = s.fiSituacaoPK.codEmpSit and p.situacaoPar = s.fiSituacaoPK.codSit");
            sb.append(" and p.fiParcelaPK.codEmpPar = i.grIndicePK.codEmpInd and p.codIndPar = i.grIndicePK.codInd");
            sb.append(" and d.fiDividaPK.codEmpDiv = rp.fiRecprincipalPK.codEmpRep and d.codRepDiv = rp.fiRecprincipalPK.codRep and d.codModDiv = rp.fiRecprincipalPK.codModRep");
            // IPTU partners are linked through the debt's cadastro code matched to the partner's
            // IPTU code. Line 285 limits these debts to the imobiliario module.
            sb.append(" and d.fiDividaPK.codEmpDiv = cs.ipCadSociosPK.codEmpSoc and d.codCadDiv = cs.ipCadSociosPK.codIptSoc");
            sb.append(" and cs.ipCadSociosPK.codEmpSoc = c.grContribuintesPK.codEmpCnt and cs.ipCadSociosPK.codCntSoc = c.grContribuintesPK.codCnt");
            sb.append(" and (c.cnpjCnt = :cadastro or c.grContribuintesPK.codCnt = :cadastro)");
            // A partner link stays valid while its end date is null, today, or later.
            sb.append(" and ((cs.dtfimSoc is null) or (cs.dtfimSoc >= current_date))    ");
            sb.append(" and ((s.fiSituacaoPK.codSit in (                            ");
            sb.append(" :codigoDividaAtiva,                                         ");
            sb.append(" :codigoDividaAjuizada,                                      ");
            sb.append(" :codigoDividaExercicio                                      ");
            sb.append(" )) or (s.tiposituacaoSit = :tipoSituacaoFiParcelaSuspensa)) ");
            // Unlike the first query, the certidao case here tests r.outrasFrc directly and does
            // not exclude minimum-value parcelas.
            if (filtros.isCertidao()) {
                sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosCertidao()).append(")");
            } else {
                sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosConsulta()).append(")");
            }
            if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
                sb.append(" and (rp.agrupamentoRep is null or rp.agrupamentoRep <> '").append(AgrupamentoReceitaPrincipal.CUSTAS_PROCESSUAIS.getDescricao()).append("')");
            }
            // The group by must cover every non-aggregate item in this select list.
            getGroupBySociosIptu(sb);
            final List<DebitoVO> tmpIpCadSocios = getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
            if (tmpIpCadSocios != null && !tmpIpCadSocios.isEmpty()) {
                retorno.addAll(tmpIpCadSocios);
            }
        }

        // The copy into a list keeps the set's insertion order.
        return new ArrayList<>(retorno);
    }

}
