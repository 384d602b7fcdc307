package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dao.imobiliario.ImobiliarioDAO;
import br.com.zalleto.servicosweb.dao.mobiliario.MobiliarioDAO;
import br.com.zalleto.servicosweb.dao.rural.VencimentosRuralDAO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Queries on the parcelas of a debt, built as JPQL strings that project straight into DebitoVO.
 * Each result row is one parcela, with the amounts of its FiReceitas rows summed.
 */
public class DividaDAO extends PersistenceActionsImpl {

    private static final Logger log = LoggerFactory.getLogger(DividaDAO.class);

    @Inject
    private MobiliarioDAO mobiliarioDAO;

    @Inject
    private ImobiliarioDAO imobiliarioDAO;

    @Inject
    private VencimentosRuralDAO vencimentosRuralDAO;
    
    /**
     * Lists the parcelas owned by the contributor whose cnpjCnt equals cpfCnpj within company
     * codEmpDiv, paged by firstResult and maxResults. cpfCnpj is always bound, so a null, or a
     * value in a different format from the stored one, matches no rows.
     */
    public List<DebitoVO> recuperarDebitosContribuinte(int codEmpDiv, String cpfCnpj, int firstResult, int maxResults) {
            // JPQL
        StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName());

            // The selected expressions are passed by position to a DebitoVO constructor, so their
            // count, order and types must match one of its constructors. Adding, removing or
            // moving a column means changing that constructor and the group by below. Every
            // fragment starts or ends with spaces so the concatenated pieces never run tokens
            // together.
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
            // coalesce turns a null amount into zero before summing. Without it, a row with
            // lvalorFrc 100 and a null lisentoFrc gives a null difference that sum skips, so the
            // 100 is lost. A parcela whose values are all null would also get null instead of 0.
            sb.append(" sum(coalesce(r.lvalorFrc,0) - coalesce(r.lisentoFrc,0)),           ");
            sb.append(" sum(coalesce(r.ldescorFrc,0)),                                     ");
            sb.append(" sum(coalesce(r.lvrcorreFrc,0)),                                    ");
            sb.append(" sum(coalesce(r.ldescocFrc,0)),                                     ");
            sb.append(" sum(coalesce(r.lvrmultaFrc,0)),                                    ");
            sb.append(" sum(coalesce(r.ldescomFrc,0)),                                     ");
            sb.append(" sum(coalesce(r.lvrjurosFrc,0)),                                    ");
            sb.append(" sum(coalesce(r.ldescojFrc,0)),                                     ");
            sb.append(" sum(coalesce(r.lacresFrc,0)),                                      ");

            sb.append(" sum(coalesce(r.ldescovenciFrc,0)),                                 ");
            // pvalorFrc is summed both here and after d.codCadDiv, so the constructor receives the
            // same total in two positions.
            sb.append(" sum(coalesce(r.pvalorFrc,0)),                                      ");
            sb.append(" p.geroucobrancaPar,                                                ");
            sb.append(" p.datamovimPar,                                                    ");
            sb.append(" p.datapagtoPar,                                                    ");
            sb.append(" l.fiLotePK.codLte,                                                 ");
            sb.append(" b.grBancoPK.codBco,                                                ");
            sb.append(" d.codCadDiv,                                                       ");
            sb.append(" sum(coalesce(r.pvalorFrc,0)),                                      ");
            sb.append(" sum(coalesce(r.pdescorFrc,0)),                                     ");
            sb.append(" sum(coalesce(r.pvrcorreFrc,0)),                                    ");
            sb.append(" sum(coalesce(r.pdescocFrc,0)),                                     ");
            sb.append(" sum(coalesce(r.pvrmultaFrc,0)),                                    ");
            sb.append(" sum(coalesce(r.pdescomFrc,0)),                                     ");
            sb.append(" sum(coalesce(r.pvrjurosFrc,0)),                                    ");
            sb.append(" sum(coalesce(r.pdescojFrc,0)),                                     ");
            sb.append(" sum(coalesce(r.pdescovenciFrc,0))                                  ");

            // Yields 'S' when the parcela has at least one FiSuspensao row with neither an estorno
            // date nor a justification, and null otherwise. Inside this subquery the alias s names
            // FiSuspensao, not the outer fiSituacao alias, so the outer situation cannot be
            // referenced as s here.
            sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");
            // max reduces the nprocessocnjFdt values reachable from the parcela through certidão
            // and processo to one value. A parcela linked to several processes still gives a
            // single row, and one with none gives null.
            sb.append(", (select max(proc.nprocessocnjFdt) from FiDvatParcelasCert pars inner join pars.fiDvatCertidao cert inner join cert.fiDvatRelCertProcList rel inner join rel.fiDvatProcesso proc where pars.fiDvatParcelasCertPK.codEmpFpc = p.fiParcelaPK.codEmpPar and pars.codDivFpc = p.fiParcelaPK.codDivPar and pars.parcelaFpc = p.fiParcelaPK.parcelaPar and pars.tpParFpc = p.fiParcelaPK.tpPar)");
            sb.append(", d.codCntDiv, cnt.nomeCnt                                          ");
            sb.append(", p.tpgeroucobPar, p.baixaWebhookPar                                ");
            sb.append(")                                                                   ");
            // Starting from FiReceitas makes each joined row a receita of a parcela; the group by
            // then collapses them to one row per parcela.
            sb.append(" from FiReceitas r                                                  ");
            sb.append(" inner join r.fiParcela p                                           ");
            sb.append(" inner join p.fiDivida d                                            ");
            sb.append(" inner join d.grContribuintesProprietario cnt                       ");
            // These inner joins drop any parcela that lacks a receita principal, situação or
            // índice.
            sb.append(" inner join d.fiRecprincipal rp                                     ");
            sb.append(" inner join p.fiSituacao s                                          ");
            sb.append(" inner join p.grIndice i                                            ");
            // grContribuintesProprietario is joined twice: cnt feeds the selected name and c the
            // filter. Both are inner joins, so a debt with no proprietário is never returned.
            sb.append(" inner join d.grContribuintesProprietario c                         ");
            // Left joins keep parcelas that have no lote or banco; for those, codLte and codBco
            // come back null.
            sb.append(" left join p.fiLote l                                               ");
            sb.append(" left join p.grBanco b                                              ");
            sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
            // Receitas with outrasFrc 'E' are left out of every sum. A null outrasFrc also fails
            // this comparison, so those rows are dropped as well.
            sb.append(" and  r.outrasFrc <> 'E'                                            ");
            sb.append(" and  c.cnpjCnt = :cpfCnpj                                          ");
            // Every non-aggregated column of the select must appear here. The correlated
            // subqueries depend only on the parcela key, which is grouped. Because the parcela's
            // full key is part of the grouping, rows of different parcelas never merge.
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
            sb.append("          p.geroucobrancaPar,                                       ");
            sb.append("          p.datamovimPar,                                           ");
            sb.append("          p.datapagtoPar,                                           ");
            sb.append("          l.fiLotePK.codLte,                                        ");
            sb.append("          b.grBancoPK.codBco                                        ");
            sb.append("          ,d.codCadDiv                                              ");
            sb.append("          ,d.codCntDiv, cnt.nomeCnt                                 ");
            sb.append("          ,p.tpgeroucobPar, p.baixaWebhookPar                                  ");
            // Ordering by year, debt, parcela and type gives the pages a stable order. Without it,
            // firstResult and maxResults could skip or repeat rows between calls.
            sb.append("          order by d.anoDiv, p.fiParcelaPK.codDivPar,               ");
            sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");

        // The name/value pairs must match the :codEmpDiv and :cpfCnpj placeholders in the text.
        return getQueryResultList(sb.toString(), new Object[][]{{"codEmpDiv", codEmpDiv},{"cpfCnpj", cpfCnpj}}, firstResult, maxResults);
    }

    /**
     * Lists the parcelas of year anoDiv in company codEmpDiv that have situation 2 or 3 and
     * unicaPar 'N'. nome and cpfCnpj narrow the result only when not blank, so with both blank
     * every contributor's parcelas for that year are returned. anoDiv is always bound, so a null
     * anoDiv matches nothing.
     */
    public List<DebitoVO> recuperarDividaAtivaContribuinte(int codEmpDiv, String cpfCnpj, String nome, String anoDiv, int firstResult, int maxResults) {
            // JPQL
        Map<String, Object> params = new HashMap<>();
        params.put("codEmpDiv", codEmpDiv);
        params.put("anoDiv", anoDiv);
        // getName supplies the fully qualified class name that a JPQL constructor expression
        // requires.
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
            sb.append(" sum(coalesce(r.lvalorFrc,0) - coalesce(r.lisentoFrc,0)),           ");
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
            sb.append(" b.grBancoPK.codBco,                                                ");
            sb.append(" d.codCadDiv,                                                       ");
            sb.append(" sum(coalesce(r.pvalorFrc,0)),                                      ");
            sb.append(" sum(coalesce(r.pdescorFrc,0)),                                     ");
            sb.append(" sum(coalesce(r.pvrcorreFrc,0)),                                    ");
            sb.append(" sum(coalesce(r.pdescocFrc,0)),                                     ");
            sb.append(" sum(coalesce(r.pvrmultaFrc,0)),                                    ");
            sb.append(" sum(coalesce(r.pdescomFrc,0)),                                     ");
            sb.append(" sum(coalesce(r.pvrjurosFrc,0)),                                    ");
            sb.append(" sum(coalesce(r.pdescojFrc,0)),                                     ");
            sb.append(" sum(coalesce(r.pdescovenciFrc,0))                                  ");

            sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");
            sb.append(", (select max(proc.nprocessocnjFdt) from FiDvatParcelasCert pars inner join pars.fiDvatCertidao cert inner join cert.fiDvatRelCertProcList rel inner join rel.fiDvatProcesso proc where pars.fiDvatParcelasCertPK.codEmpFpc = p.fiParcelaPK.codEmpPar and pars.codDivFpc = p.fiParcelaPK.codDivPar and pars.parcelaFpc = p.fiParcelaPK.parcelaPar and pars.tpParFpc = p.fiParcelaPK.tpPar)");
            sb.append(", d.codCntDiv, cnt.nomeCnt                                          ");
            // c.cnpjCnt is an extra trailing argument, so this query needs a DebitoVO constructor
            // with one more parameter than the one used by recuperarDebitosContribuinte. It is
            // repeated in the group by.
            sb.append(", p.tpgeroucobPar, p.baixaWebhookPar, c.cnpjCnt                     ");
            sb.append(")                                                                   ");
            sb.append(" from FiReceitas r                                                  ");
            sb.append(" inner join r.fiParcela p                                           ");
            sb.append(" inner join p.fiDivida d                                            ");
            sb.append(" inner join d.grContribuintesProprietario cnt                       ");
            sb.append(" inner join d.fiRecprincipal rp                                     ");
            sb.append(" inner join p.fiSituacao s                                          ");
            sb.append(" inner join p.grIndice i                                            ");
            sb.append(" inner join d.grContribuintesProprietario c                         ");
            sb.append(" left join p.fiLote l                                               ");
            sb.append(" left join p.grBanco b                                              ");
            sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
            // The situation codes are literal here, not parameters.
            sb.append(" and  s.fiSituacaoPK.codSit in (2,3)                                ");
            sb.append(" and  p.unicaPar = 'N'                                              ");
            sb.append(" and  d.anoDiv = :anoDiv                                            ");
        // The clause and its parameter are added together, so the map holds exactly the names the
        // query text uses; the two must stay in step. The name is compared by equality, so it must
        // match the stored value exactly.
        if (StringUtils.isNotBlank(nome)){
            sb.append(" and  c.nomeCnt = :nomeCnt                                      ");
            params.put("nomeCnt", nome);
        }
        // Also an exact comparison: a cpfCnpj in a different format from the stored one matches
        // nothing.
        if (StringUtils.isNotBlank(cpfCnpj)){
            sb.append(" and  c.cnpjCnt = :cpfCnpj                                      ");
            params.put("cpfCnpj", cpfCnpj);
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
            sb.append("          ,d.codCadDiv                                              ");
            sb.append("          ,d.codCntDiv, cnt.nomeCnt                                 ");
            // Must mirror the non-aggregated columns selected above, including c.cnpjCnt, which
            // only this query selects.
            sb.append("          ,p.tpgeroucobPar, p.baixaWebhookPar, c.cnpjCnt            ");
            sb.append("          order by d.anoDiv, p.fiParcelaPK.codDivPar,               ");
            sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");

        // params carries codEmpDiv and anoDiv always, plus nomeCnt and cpfCnpj only when their
        // clauses were appended.
        return getQueryResultList(sb.toString(), params, firstResult, maxResults);
    }

}
