/*
 * Reads and writes municipal debts (FiDivida), their parcels (FiParcela) and the revenue rows
 * under each parcel (FiReceitas), using JPQL and native SQL built in StringBuilders and run by the
 * query helpers inherited from PersistenceActionsImpl. Most listing methods join FiReceitas to
 * parcel, debt, situation and receita principal, sum the amount columns per parcel, and project
 * each group straight into a DebitoVO or DebitoIntegracaoVO constructor, so the select list, the
 * group by and the constructor must stay aligned. The pending-debt searches run several such
 * queries (owner, compromissário, partners) and merge them in first-found order without
 * duplicates. The carnê methods chain from debts to parcels to per-parcel revenue totals, and ask
 * the injected module DAOs for due-date messages. The write methods create a debt, its parcel and
 * its revenue rows for an ISS guide, flushing after each persist so that the next step finds the
 * row already written.
 */
package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dao.imobiliario.ImobiliarioDAO;
import br.com.zalleto.servicosweb.dao.mobiliario.MobiliarioDAO;
import br.com.zalleto.servicosweb.dao.rural.VencimentosRuralDAO;
import br.com.zalleto.servicosweb.dto.DebitoIssDTO;
import br.com.zalleto.servicosweb.enums.financeiro.AgrupamentoReceitaPrincipal;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoBaixaParcela;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.TipoValorParcela;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.UF;
import br.com.zalleto.servicosweb.enums.imobiliario.CotaUnica;
import br.com.zalleto.servicosweb.persistence.financeiro.FiBBPayLog;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDividaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiReceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiReceitasPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiRecprincipal;
import br.com.zalleto.servicosweb.persistence.geral.GrRelReceitas;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.BoletoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIptuVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIssVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoRuralVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DividaAtivaVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroCarneVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.Query;

/**
 * Queries on the parcelas of a debt, built as JPQL strings that project straight into DebitoVO.
 * Each result row is one parcela, with the amounts of its FiReceitas rows summed.
 *
 * DAO for debt queries. The queries run through getQueryResultList from PersistenceActionsImpl.
 *
 * Data access for debts (dívidas). Queries are built as JPQL strings and run through the helpers
 * inherited from PersistenceActionsImpl.
 *
 * Builds the JPQL queries that list debts parcel by parcel. Each row adds up the revenue entries
 * (FiReceitas) that belong to one parcel.
 *
 * Read-only queries over debts, their instalments and revenue rows, and the tpLan = 2 launches
 * that link one debt to another. Each query builds a JPQL "select new" constructor expression. The
 * order of the selected items must match a DebitoVO or FiDividaPK constructor, so adding, removing
 * or reordering a column needs the same change on the constructor side.
 *
 * Data access for debts (FiDivida) and their installments (FiParcela). Most queries use "SELECT
 * new" constructor expressions, so the returned entities hold only the listed fields. Each
 * constructor must exist with exactly that argument order and those types.
 *
 * Data access for debts, parcels and their revenue lines. Every query here and every row inserted
 * uses company code 1, except recuperarDebitoAgua and recuperarDebitosVeranopolis, which take the
 * company as an argument.
 */
public class DividaDAO extends PersistenceActionsImpl {

    private static final Logger log = LoggerFactory.getLogger(DividaDAO.class);

    /**
     * Used only by recuperarCarnesArrecadacao, to load the per-parcel due-date messages of ISS
     * carnês for the filter's sector, the carnê's year and its receita principal, keyed by parcel
     * number.
     */
    @Inject
    private MobiliarioDAO mobiliarioDAO;

    /**
     * Used only by recuperarCarnesArrecadacao, to load the per-parcel due-date messages of IPTU
     * carnês for the filter's sector and the carnê's year, keyed by parcel number.
     */
    @Inject
    private ImobiliarioDAO imobiliarioDAO;

    /**
     * Used only by recuperarCarnesArrecadacao, to load the per-parcel due-date messages of rural
     * carnês for the filter's sector and the carnê's year, keyed by parcel number.
     */
    @Inject
    private VencimentosRuralDAO vencimentosRuralDAO;
    
    /**
     * Lists every parcel of company codEmpDiv whose debt owner has the given cnpjCnt, one DebitoVO
     * per parcel, ordered by year, debt, parcel and type. No situation filter is applied, so paid
     * and cancelled parcels are returned as well; only revenue rows flagged 'E' in outrasFrc are
     * left out of the sums. cpfCnpj is compared exactly as passed, without stripping punctuation,
     * so it must match the stored format. The paging window goes unchanged to getQueryResultList.
     */
    public List<DebitoVO> recuperarDebitosContribuinte(int codEmpDiv, String cpfCnpj, int firstResult, int maxResults) {
            // JPQL
        StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName());

            // The projected items feed a DebitoVO constructor by position. Its parameter list must
            // follow this exact order and these types, through the two trailing subqueries and the
            // owner and charge-type columns. Otherwise the query fails when the provider looks up
            // the constructor.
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
            // Each sum adds one amount column over all FiReceitas rows of the parcel. coalesce
            // turns a null column into 0, so one missing value does not make the whole total null.
            // Example: rows with lvalor 100 / lisento 20 and lvalor 50 / lisento null give (100 -
            // 20) + (50 - 0) = 130.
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
            // The paid principal sum appears here and again as the first of the p-prefixed paid
            // columns below. The two positions are separate constructor arguments, and both must
            // stay.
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

            // Yields 'S' when the parcel has at least one suspension with neither a reversal date
            // nor a reversal justification, and null otherwise, because max over no rows is null.
            // The subquery is correlated only through the four parcel key columns.
            sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");
            // Picks the highest CNJ process number reachable from the parcel through its
            // certificate rows, the certificate-process link and the process. It is null when the
            // parcel is on no certificate. Taking max keeps the result to one value when several
            // processes are linked.
            sb.append(", (select max(proc.nprocessocnjFdt) from FiDvatParcelasCert pars inner join pars.fiDvatCertidao cert inner join cert.fiDvatRelCertProcList rel inner join rel.fiDvatProcesso proc where pars.fiDvatParcelasCertPK.codEmpFpc = p.fiParcelaPK.codEmpPar and pars.codDivFpc = p.fiParcelaPK.codDivPar and pars.parcelaFpc = p.fiParcelaPK.parcelaPar and pars.tpParFpc = p.fiParcelaPK.tpPar)");
            sb.append(", d.codCntDiv, cnt.nomeCnt                                          ");
            sb.append(", p.tpgeroucobPar, p.baixaWebhookPar                                ");
            sb.append(")                                                                   ");
            sb.append(" from FiReceitas r                                                  ");
            sb.append(" inner join r.fiParcela p                                           ");
            sb.append(" inner join p.fiDivida d                                            ");
            sb.append(" inner join d.grContribuintesProprietario cnt                       ");
            sb.append(" inner join d.fiRecprincipal rp                                     ");
            sb.append(" inner join p.fiSituacao s                                          ");
            sb.append(" inner join p.grIndice i                                            ");
            // cnt and c both join the same owner association. cnt supplies the name in the
            // projection and c is the alias used by the CPF/CNPJ filter, so both refer to the
            // owner of the debt.
            sb.append(" inner join d.grContribuintesProprietario c                         ");
            // Lot and bank are left joins, so parcels without a lot or bank still appear, with
            // codLte and codBco null.
            sb.append(" left join p.fiLote l                                               ");
            sb.append(" left join p.grBanco b                                              ");
            sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
            // Revenue rows flagged 'E' are removed before grouping. They count in no sum, and a
            // parcel whose only rows are 'E' produces no DebitoVO at all.
            sb.append(" and  r.outrasFrc <> 'E'                                            ");
            sb.append(" and  c.cnpjCnt = :cpfCnpj                                          ");
            // Every non-aggregated select item apart from the subqueries is repeated in this group
            // by. A plain column added to the projection without being added here makes the
            // generated SQL invalid on databases that enforce grouping rules.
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
            // Ordering by year, debt, parcel and type gives a deterministic row order. Paging with
            // firstResult depends on that order, or rows can repeat or be skipped between pages.
            sb.append("          order by d.anoDiv, p.fiParcelaPK.codDivPar,               ");
            sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");

        // Parameters are name/value pairs whose names must match the :codEmpDiv and :cpfCnpj
        // placeholders exactly.
        return getQueryResultList(sb.toString(), new Object[][]{{"codEmpDiv", codEmpDiv},{"cpfCnpj", cpfCnpj}}, firstResult, maxResults);
    }

    /**
     * Lists the non-unique parcels (unicaPar 'N') of one debt year whose situation code is 2 or 3,
     * optionally narrowed to an owner name and/or CPF/CNPJ. A blank name or document adds no
     * filter on that field, so with both blank every owner's parcels of that year are returned.
     * The parameter map grows together with the optional clauses, so each appended placeholder has
     * exactly one bound value. The select ends with c.cnpjCnt, which requires a DebitoVO
     * constructor one argument longer than the one recuperarDebitosContribuinte uses.
     */
    public List<DebitoVO> recuperarDividaAtivaContribuinte(int codEmpDiv, String cpfCnpj, String nome, String anoDiv, int firstResult, int maxResults) {
            // JPQL
        Map<String, Object> params = new HashMap<>();
        params.put("codEmpDiv", codEmpDiv);
        // anoDiv is bound as a String against d.anoDiv. A null year makes the equality unknown for
        // every row, which gives an empty list.
        params.put("anoDiv", anoDiv);
        // The projection matches recuperarDebitosContribuinte item for item up to the charge-type
        // and webhook columns; only the trailing document column differs.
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

            // Same suspension flag as in the other listings: 'S' when a suspension has no reversal
            // date and no reversal justification, null otherwise.
            sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");
            sb.append(", (select max(proc.nprocessocnjFdt) from FiDvatParcelasCert pars inner join pars.fiDvatCertidao cert inner join cert.fiDvatRelCertProcList rel inner join rel.fiDvatProcesso proc where pars.fiDvatParcelasCertPK.codEmpFpc = p.fiParcelaPK.codEmpPar and pars.codDivFpc = p.fiParcelaPK.codDivPar and pars.parcelaFpc = p.fiParcelaPK.parcelaPar and pars.tpParFpc = p.fiParcelaPK.tpPar)");
            sb.append(", d.codCntDiv, cnt.nomeCnt                                          ");
            sb.append(", p.tpgeroucobPar, p.baixaWebhookPar, c.cnpjCnt                     ");
            sb.append(")                                                                   ");
            sb.append(" from FiReceitas r                                                  ");
            sb.append(" inner join r.fiParcela p                                           ");
            sb.append(" inner join p.fiDivida d                                            ");
            sb.append(" inner join d.grContribuintesProprietario cnt                       ");
            sb.append(" inner join d.fiRecprincipal rp                                     ");
            sb.append(" inner join p.fiSituacao s                                          ");
            sb.append(" inner join p.grIndice i                                            ");
            // The second join on the owner association gives the alias c used by the optional name
            // and document filters and by the projected document.
            sb.append(" inner join d.grContribuintesProprietario c                         ");
            sb.append(" left join p.fiLote l                                               ");
            sb.append(" left join p.grBanco b                                              ");
            sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
            // The situation codes 2 and 3 are literals here rather than SituacaoDivida constants,
            // so changing them means editing this line.
            sb.append(" and  s.fiSituacaoPK.codSit in (2,3)                                ");
            sb.append(" and  p.unicaPar = 'N'                                              ");
            sb.append(" and  d.anoDiv = :anoDiv                                            ");
        // isNotBlank treats null, empty and whitespace-only names alike. The name is matched
        // exactly, not as a substring, unlike the native recuperarDividasAtivas.
        if (StringUtils.isNotBlank(nome)){
            sb.append(" and  c.nomeCnt = :nomeCnt                                      ");
            params.put("nomeCnt", nome);
        }
        // The document is used as given, without removing punctuation, so it must be in the stored
        // format.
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
            // c.cnpjCnt is grouped because it is projected. It is fixed for a debt's owner, so it
            // does not split a parcel's group.
            sb.append("          ,p.tpgeroucobPar, p.baixaWebhookPar, c.cnpjCnt            ");
            sb.append("          order by d.anoDiv, p.fiParcelaPK.codDivPar,               ");
            sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");

        // The Map form of getQueryResultList is used because the parameter set depends on which
        // optional filters were added.
        return getQueryResultList(sb.toString(), params, firstResult, maxResults);
    }

    
    /**
     * Lists all parcels of one cadastro, limited to one module unless the module is CONTRIBUINTE.
     * The projection is the same as recuperarDebitosContribuinte's. For Modulo.CONTRIBUINTE the
     * module clause is omitted, so codCadDiv is matched across every module; for any other module
     * both module and cadastro must match. modulo must not be null, because getId is called on it
     * in the non-contribuinte branch.
     */
    public List<DebitoVO> recuperarDebitos(int codEmpDiv, Modulo modulo, String codCadDiv, int firstResult, int maxResults) {
        
        StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName());
            
        sb.append("(p.fiParcelaPK.codEmpPar,                                           "); //codEmpPar
        sb.append(" p.fiParcelaPK.codDivPar,                                           "); //codDivPar
        sb.append(" p.fiParcelaPK.parcelaPar,                                          "); //parcelaPar
        sb.append(" p.fiParcelaPK.tpPar,                                               "); //codTpp
        sb.append(" rp.fiRecprincipalPK.codModRep,                                     "); //codModRep
        sb.append(" rp.fiRecprincipalPK.codRep,                                        "); //codRep
        sb.append(" s.fiSituacaoPK.codSit,                                             "); //codSit
        sb.append(" s.descricaoSit,                                                    "); //descricaoSit
        sb.append(" p.datavenci,                                                       "); //datavenci
        sb.append(" p.faixannumeroPar,                                                 "); //faixann
        sb.append(" p.executadaPar,                                                    "); //execucao
        sb.append(" p.parcePar,                                                        "); //codPap
        sb.append(" p.ativaPar,                                                        "); //ativaPar
        sb.append(" rp.permiteemitirguiawebRep,                                        "); //permiteEmitirGuiaWeb
        sb.append(" i.porcentagemInd,                                                  "); //Pc Indice
        sb.append(" p.dtcorrecaoPar,                                                   "); //DtCorrecao
        sb.append(" i.grIndicePK.codInd,                                               "); //CodInd
        sb.append(" d.anoDiv,                                                          "); //Ano
        sb.append(" rp.descricaoRep,                                                   "); //DescricaoRep
        sb.append(" s.tiposituacaoSit,                                                 "); //tipoSituacaoSit
        sb.append(" p.nnumeroPar, p.cotacaoPar,                                        "); //lancamento
        sb.append(" sum(coalesce(r.lvalorFrc,0) - coalesce(r.lisentoFrc,0)),           "); //valor
        sb.append(" sum(coalesce(r.ldescorFrc,0)),                                     "); //valor de desconto
        sb.append(" sum(coalesce(r.lvrcorreFrc,0)),                                    "); //valor de correcao
        sb.append(" sum(coalesce(r.ldescocFrc,0)),                                     "); //Desc. de Correcao
        sb.append(" sum(coalesce(r.lvrmultaFrc,0)),                                    "); //Valor de Multa
        sb.append(" sum(coalesce(r.ldescomFrc,0)),                                     "); //Desc. de Multa
        sb.append(" sum(coalesce(r.lvrjurosFrc,0)),                                    "); //Valor de Juros
        sb.append(" sum(coalesce(r.ldescojFrc,0)),                                     "); //Desc. de Juros
        sb.append(" sum(coalesce(r.lacresFrc,0)),                                      "); //Valor de Acrescimos    
        sb.append(" sum(coalesce(r.ldescovenciFrc,0)),                                 "); //Desc. de Venc
        sb.append(" sum(coalesce(r.pvalorFrc,0)),                                      "); //Valor Principal
        sb.append(" p.geroucobrancaPar,                                                "); //geroucobranca
        sb.append(" p.datamovimPar,                                                    "); //Movimento
        sb.append(" p.datapagtoPar,                                                    "); //Pagamento
        sb.append(" l.fiLotePK.codLte,                                                 "); //No Lote
        sb.append(" b.grBancoPK.codBco,                                                "); //cod Banco
        sb.append(" d.codCadDiv,                                                       "); //codCad
        sb.append(" sum(coalesce(r.pvalorFrc,0)),                                      "); //pagamento
        sb.append(" sum(coalesce(r.pdescorFrc,0)),                                     "); //pdescorFrc
        sb.append(" sum(coalesce(r.pvrcorreFrc,0)),                                    "); //pvrcorreFrc
        sb.append(" sum(coalesce(r.pdescocFrc,0)),                                     "); //pdescocFrc
        sb.append(" sum(coalesce(r.pvrmultaFrc,0)),                                    "); //pvrmultaFrc
        sb.append(" sum(coalesce(r.pdescomFrc,0)),                                     "); //pdescomFrc
        sb.append(" sum(coalesce(r.pvrjurosFrc,0)),                                    "); //pvrjurosFrc
        sb.append(" sum(coalesce(r.pdescojFrc,0)),                                     "); //pdescojFrc
        sb.append(" sum(coalesce(r.pdescovenciFrc,0))                                  "); //pdescovenciFrc
        sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)"); //suspensao
        sb.append(", (select max(proc.nprocessocnjFdt) from FiDvatParcelasCert pars inner join pars.fiDvatCertidao cert inner join cert.fiDvatRelCertProcList rel inner join rel.fiDvatProcesso proc where pars.fiDvatParcelasCertPK.codEmpFpc = p.fiParcelaPK.codEmpPar and pars.codDivFpc = p.fiParcelaPK.codDivPar and pars.parcelaFpc = p.fiParcelaPK.parcelaPar and pars.tpParFpc = p.fiParcelaPK.tpPar)"); //numeroProcesso
        sb.append(", d.codCntDiv, cnt.nomeCnt                                          "); //codigo, nome do proprietário
        sb.append(", p.tpgeroucobPar, p.baixaWebhookPar                                ");
        
        sb.append(")                                                                   ");
            
            
        sb.append(" from FiReceitas r                                                  ");
        sb.append(" inner join r.fiParcela p                                           ");
        sb.append(" inner join p.fiDivida d                                            ");
        sb.append(" inner join d.grContribuintesProprietario cnt                       ");
        sb.append(" inner join d.fiRecprincipal rp                                     ");
        sb.append(" inner join p.fiSituacao s                                          ");
        sb.append(" inner join p.grIndice i                                            ");
        sb.append(" left join p.fiLote l                                               ");
        sb.append(" left join p.grBanco b                                              ");
        
        // Only 'E' revenue rows are excluded. There is no situation filter, so the result covers
        // open, paid and cancelled parcels alike.
        sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
        sb.append(" and  r.outrasFrc <> 'E'                                            ");
        
        // This condition and the one that chooses the parameter array below must agree. Binding
        // codModDiv when the clause is absent, or omitting it when the clause is present, makes
        // the query fail at parameter binding or at execution.
        if(!Modulo.CONTRIBUINTE.equals(modulo))
            sb.append(" and    d.codModDiv            = :codModDiv                     ");
                
        sb.append(" and    d.codCadDiv            = :codCadDiv                         ");
            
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
        sb.append("          b.grBancoPK.codBco,                                       ");
        sb.append("          d.codCadDiv,                                              ");
        sb.append("          d.codCntDiv, cnt.nomeCnt                                  ");
        sb.append("          ,p.tpgeroucobPar, p.baixaWebhookPar                       ");
            
        sb.append("          order by d.anoDiv, p.fiParcelaPK.codDivPar,               ");
        sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");
           
        // Same test as the clause above; the two parameter arrays differ only by the codModDiv
        // entry.
        if(!Modulo.CONTRIBUINTE.equals(modulo)){
            return getQueryResultList(sb.toString(), new Object[][] { 
                {"codEmpDiv", codEmpDiv},
                {"codModDiv", modulo.getId()},
                {"codCadDiv", codCadDiv}
            }, firstResult, maxResults);
        } else {
            // Contribuinte path: only company and cadastro are bound, matching the query text that
            // has no module placeholder.
            return getQueryResultList(sb.toString(), new Object[][] { 
                {"codEmpDiv", codEmpDiv},
                {"codCadDiv", codCadDiv}
            }, firstResult, maxResults);
        }
    }

    /**
     * Collects the open parcels a person or company is liable for, searched by digits-only
     * CPF/CNPJ or contribuinte code. Sources are owner, compromissário and, when configured,
     * partner of a mobiliário registration or of an IPTU registration. Each source is a separate
     * query paged with the same firstResult and maxResults, and the merged list can therefore hold
     * more rows than maxResults. A parcel qualifies when its situation is active, ajuizada or
     * exercise, or its situation type is 'SU', and it was not settled by webhook.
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
        // Here the exempt total is subtracted after summing, sum(lvalor) - sum(lisento). With the
        // coalesces this equals the sum of per-row differences used in the first listings.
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
        // Because the group by refers to this CASE result through its SQL alias, a parcel's rows
        // coded 'S', 'F', 'A' and 'N' fall into one group reported as 'N', while any other code
        // forms its own group. Example: rows 'N' with 100 and 'S' with 30, both allowed by the
        // kind filter and with no exemption, give one DebitoVO marked 'N' with a value of 130.
        sb.append(", CASE WHEN r.outrasFrc='S' THEN 'N' WHEN r.outrasFrc='F' THEN 'N' WHEN r.outrasFrc='A' THEN 'N' ELSE r.outrasFrc END ");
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
        // cid selects the whole city entity reached through the left join. A debt with no city
        // passes null for this argument.
        sb.append(", cid                                    "); // <- Endereço do  contribuinte
        sb.append(")                                                                   ");
        sb.append(" from FiReceitas r                                                  ");
        sb.append(" inner join r.fiParcela p                                           ");
        sb.append(" inner join p.fiDivida d                                            ");
        sb.append(" inner join d.grContribuintesProprietario c                         ");
        sb.append(" inner join p.fiSituacao s                                          ");
        sb.append(" inner join d.fiRecprincipal rp                                     ");
        // This is a left join, so a debt without a city is still listed.
        sb.append(" left join d.codCidDiv cid                                          ");
        // The index is left-joined here, so a parcel without an index is kept and porcentagemInd
        // and codInd come back null. The first three listings use an inner join and drop such
        // parcels.
        sb.append(" left join p.grIndice i                                            ");
        sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
        // Parcels whose baixaWebhookPar is anything other than null or 'N' are excluded from the
        // pending list.
        sb.append(" and  (p.baixaWebhookPar is null or p.baixaWebhookPar = 'N')        ");
        // The single :cadastro value is compared with both the document and the contribuinte code,
        // so either identifier finds the owner. Both comparisons receive the same digits-only
        // string built below.
        sb.append(" and (c.cnpjCnt = :cadastro or c.grContribuintesPK.codCnt = :cadastro)");
        // Situation codes come from SituacaoDivida. The OR lets a parcel whose situation type is
        // 'SU' through whatever its code.
        sb.append(" and    ((s.fiSituacaoPK.codSit in (                                ");
        sb.append(" :codigoDividaAtiva,                                                ");
        sb.append(" :codigoDividaAjuizada,                                             ");
        sb.append(" :codigoDividaExercicio                                             ");
        sb.append(" )) or (s.tiposituacaoSit = :tipoSituacaoFiParcelaSuspensa))        ");

        // In certidão mode, only revenue kinds listed by getDebitosFiltradosCertidao count, and
        // minimum-value parcels are dropped. In consultation mode the kinds come from
        // getDebitosFiltradosConsulta. Both lists are appended as raw text inside in (...), so
        // they must already form a comma-separated list of JPQL literals comparable with
        // outrasFrc.
        if (filtros.isCertidao()) {
            sb.append(" and exists ( ");
            sb.append("     select 1 from FiReceitas r2 ");
            // r2 is tied to r on every column of the FiReceitas key, so the subquery tests the
            // outrasFrc of the same revenue row that is being summed.
            sb.append("     where r2.fiReceitasPK.codEmpFrc = r.fiReceitasPK.codEmpFrc ");
            sb.append("     and r2.fiReceitasPK.codDivFrc = r.fiReceitasPK.codDivFrc ");
            sb.append("     and r2.fiReceitasPK.parcelaParFrc = r.fiReceitasPK.parcelaParFrc ");
            sb.append("     and r2.fiReceitasPK.tpParFrc = r.fiReceitasPK.tpParFrc ");
            sb.append("     and r2.fiReceitasPK.codRecFrc = r.fiReceitasPK.codRecFrc ");
            sb.append("     and r2.fiReceitasPK.anoFrc = r.fiReceitasPK.anoFrc ");
            sb.append("     and r2.fiReceitasPK.situacaoFrc = r.fiReceitasPK.situacaoFrc ");
            sb.append("     and r2.fiReceitasPK.codorigemFrc = r.fiReceitasPK.codorigemFrc ");
            sb.append("     and r2.fiReceitasPK.codultoriFrc = r.fiReceitasPK.codultoriFrc ");
            // An empty list from getDebitosFiltradosCertidao would leave in () empty, which is not
            // valid JPQL; the caller must provide at least one value.
            sb.append("     and r2.outrasFrc in (").append(filtros.getDebitosFiltradosCertidao()).append(")");
            sb.append(" ) ");
            // A null ehminimoPar counts as not minimum. The explicit is-null test keeps those
            // parcels, which the inequality alone would drop.
            sb.append(" and (p.ehminimoPar is null or p.ehminimoPar <> '").append(TipoValorParcela.VALOR_MINIMO.getId()).append("')");
        } else {
            // Consultation mode filters the summed rows directly by kind, with no exists subquery
            // and no minimum-value check.
            sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosConsulta()).append(")");
        }
        // Revenues grouped as court costs are excluded only when the prefeitura's UF equals
        // UF.RJ's id. A null agrupamentoRep is kept by the explicit is-null test.
        if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
            sb.append(" and (rp.agrupamentoRep is null or rp.agrupamentoRep <> '").append(AgrupamentoReceitaPrincipal.CUSTAS_PROCESSUAIS.getDescricao()).append("')");
        }
        // When a configuration exists and says not to show the exercise IPTU, the query keeps only
        // rows whose situation is not the exercise code and whose receita grouping is IPU or ITU.
        // The clause is skipped in certidão mode and when no configuration is present.
        if ((!filtros.isCertidao() && filtros.getGrConfservicosweb() != null && !filtros.getGrConfservicosweb().isExibirIptuExercicioChecked())) {
            sb.append(" and ( ");
            sb.append("     s.fiSituacaoPK.codSit <> :codigoDividaExercicio and ( ");
            sb.append("     rp.agrupamentoRep = '").append(AgrupamentoReceitaPrincipal.IPU.getDescricao()).append("'");
            sb.append("     or rp.agrupamentoRep = '").append(AgrupamentoReceitaPrincipal.ITU.getDescricao()).append("'");
            sb.append("))");
        }
        // Appends group by, having and order by. That group by refers to the CASE column by the
        // alias col_41_0_, so this select list must keep the CASE as its item at zero-based
        // position 41.
        getGroupByDebitosContribuintes(sb);
        final Map<String, Object> params = new HashMap<>();
        params.put("codEmpDiv", filtros.getCodEmpDiv());
        params.put("tipoSituacaoFiParcelaSuspensa", "SU");
        // Keeps only digits, for example '12.345-6' becomes '123456'. A null getCodCadDiv fails
        // here with a NullPointerException.
        params.put("cadastro", filtros.getCodCadDiv().replaceAll("[^0-9]", ""));
        params.put("codigoDividaAtiva", SituacaoDivida.ATIVA.getId());
        params.put("codigoDividaAjuizada", SituacaoDivida.AJUIZADA.getId());
        params.put("codigoDividaExercicio", SituacaoDivida.EXERCICIO.getId());
        // Needed by the having clause of the owner query and by the mobiliário partner query. It
        // is swapped for the imobiliário key only after both have run.
        params.put("codigoModuloMobiliario", Modulo.MOBILIARIO.getId());
        // The map holds every placeholder of the owner query. :codigoDividaExercicio is also the
        // value the optional exercise-IPTU clause compares against, so it is bound even when that
        // clause is absent.
        List<DebitoVO> tmp = getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
        // LinkedHashSet keeps first-insertion order and drops later rows that DebitoVO.equals
        // reports as equal. A parcel found both as owner and as partner therefore appears once, in
        // its owner position.
        Set<DebitoVO> retorno = new LinkedHashSet<>();

        // A null result from the helper is skipped rather than added.
        if (tmp != null) {
            retorno.addAll(tmp);
        }
        // The compromissário search builds its own parameter map from the same filter, so nothing
        // in params is shared with it.
        tmp = recuperarDebitosPendentesContribuinteCompromissario(filtros);
        if (tmp != null) {
            retorno.addAll(tmp);
        }

        // Optional third source: debts of mobiliário registrations where the searched person is a
        // current partner. It reuses the builder after clearing it, and binds the same params map
        // as the owner query.
        if (filtros.getGrConfservicosweb() != null && filtros.getGrConfservicosweb().isConsultarDivMobilSocio()) {
            // setLength(0) empties the builder, so none of the owner query's text carries over
            // into the next query.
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
            // Unlike the owner query, outrasFrc is projected as stored and grouped as such. A
            // parcel with rows of different kinds therefore gives one DebitoVO per kind here.
            sb.append(", r.outrasFrc                                                       ");
            sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)"); // <- para saber se a parcela está suspensa
            // The projection stops after the suspension flag, so these rows use a shorter DebitoVO
            // constructor, with no origin, water-account, owner, charge-type or address arguments.
            sb.append(")                                                                   ");
            // Entities are listed in the from clause and linked by key equality in the where
            // clause, so every link acts as an inner join. A parcel without an index row, or a
            // debt without a matching receita principal, is not returned.
            sb.append(" from FiReceitas r, FiParcela p, FiDivida d, FiSituacao s,          ");
            sb.append(" GrIndice i, FiRecprincipal rp, LiSocios ls, GrContribuintes c      ");
            sb.append(" where d.fiDividaPK.codEmpDiv = :codEmpDiv ");
            // Revenue rows are tied to their parcel on all four parcel key columns (company, debt,
            // parcel number, type).
            sb.append(" and r.fiReceitasPK.codEmpFrc = p.fiParcelaPK.codEmpPar and r.fiReceitasPK.codDivFrc = p.fiParcelaPK.codDivPar and r.fiReceitasPK.parcelaParFrc = p.fiParcelaPK.parcelaPar and r.fiReceitasPK.tpParFrc = p.fiParcelaPK.tpPar");
            sb.append(" and p.fiParcelaPK.codEmpPar = d.fiDividaPK.codEmpDiv and p.fiParcelaPK.codDivPar = d.fiDividaPK.codDiv");
            sb.append(" and p.fiParcelaPK.codEmpPar = s.fiSituacaoPK.codEmpSit and p.situacaoPar = s.fiSituacaoPK.codSit");
            sb.append(" and p.fiParcelaPK.codEmpPar = i.grIndicePK.codEmpInd and p.codIndPar = i.grIndicePK.codInd");
            sb.append(" and d.fiDividaPK.codEmpDiv = rp.fiRecprincipalPK.codEmpRep and d.codRepDiv = rp.fiRecprincipalPK.codRep and d.codModDiv = rp.fiRecprincipalPK.codModRep");
            // A debt qualifies when its cadastro is the mobiliário code listed in LiSocios. The
            // partner's contribuinte is then matched against :cadastro below.
            sb.append(" and d.fiDividaPK.codEmpDiv = ls.liSociosPK.codEmpSoc and d.codCadDiv = ls.liSociosPK.codMblSoc");
            sb.append(" and ls.liSociosPK.codEmpSoc = c.grContribuintesPK.codEmpCnt and ls.liSociosPK.codCntSoc = c.grContribuintesPK.codCnt");
            // The partner is found by document or by contribuinte code, with the same digits-only
            // value as the owner query.
            sb.append(" and (c.cnpjCnt = :cadastro or c.grContribuintesPK.codCnt = :cadastro)");
            sb.append(" and d.codModDiv = :codigoModuloMobiliario");
            sb.append(" and (ls.datasaidaSoc is null or ls.datasaidaSoc >= current_date ) ");// <- Busca somente sócios sem data de saída ou com saída ainda não ocorrida
            // The situation rule is the same as in the owner query: active, ajuizada or exercise
            // codes, or situation type 'SU'.
            sb.append(" and ((s.fiSituacaoPK.codSit in (                                 ");
            sb.append(" :codigoDividaAtiva,                                              ");
            sb.append(" :codigoDividaAjuizada,                                           ");
            sb.append(" :codigoDividaExercicio                                           ");
            sb.append(" )) or (s.tiposituacaoSit = :tipoSituacaoFiParcelaSuspensa))      ");
            // Here certidão mode filters outrasFrc directly and, unlike the owner query, does not
            // drop minimum-value parcels.
            if (filtros.isCertidao()) {
                sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosCertidao()).append(")");
            } else {
                sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosConsulta()).append(")");
            }
            // The court-costs exclusion for RJ is repeated in each source query because each one
            // is built from scratch.
            if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
                sb.append(" and (rp.agrupamentoRep is null or rp.agrupamentoRep <> '").append(AgrupamentoReceitaPrincipal.CUSTAS_PROCESSUAIS.getDescricao()).append("')");
            }
            // The having added here reads :codigoModuloMobiliario, which must still be in params
            // at this point. For this reason the swap to the imobiliário key comes only after this
            // block.
            getGroupBySociosMobil(sb);
            // Paged with the same window as the owner query, regardless of how many rows that
            // query returned.
            final List<DebitoVO> tmpSocios = getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
            if (tmpSocios != null && !tmpSocios.isEmpty()) {
                retorno.addAll(tmpSocios);
            }
        }

       // After this swap :codigoModuloMobiliario is no longer bound, so no query run afterwards
       // may reference it. The IPTU partner query's where and having use the new key instead.
       params.remove("codigoModuloMobiliario");
       params.put("codigoModuloIMobiliario", Modulo.IMOBILIARIO.getId());
        
        // Optional fourth source: debts of IPTU registrations where the searched person is a
        // partner in IpCadSocios with no end date, or with an end date today or later.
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
            // Only imobiliário-module debts are considered, which ties d.codModDiv, and through
            // the receita principal join also codModRep, to the bound imobiliário id.
            sb.append(" where d.fiDividaPK.codEmpDiv = :codEmpDiv and d.codModDiv = :codigoModuloIMobiliario");
            sb.append(" and r.fiReceitasPK.codEmpFrc = p.fiParcelaPK.codEmpPar and r.fiReceitasPK.codDivFrc = p.fiParcelaPK.codDivPar and r.fiReceitasPK.parcelaParFrc = p.fiParcelaPK.parcelaPar and r.fiReceitasPK.tpParFrc = p.fiParcelaPK.tpPar");
            sb.append(" and p.fiParcelaPK.codEmpPar = d.fiDividaPK.codEmpDiv and p.fiParcelaPK.codDivPar = d.fiDividaPK.codDiv");
            sb.append(" and p.fiParcelaPK.codEmpPar = s.fiSituacaoPK.codEmpSit and p.situacaoPar = s.fiSituacaoPK.codSit");
            sb.append(" and p.fiParcelaPK.codEmpPar = i.grIndicePK.codEmpInd and p.codIndPar = i.grIndicePK.codInd");
            sb.append(" and d.fiDividaPK.codEmpDiv = rp.fiRecprincipalPK.codEmpRep and d.codRepDiv = rp.fiRecprincipalPK.codRep and d.codModDiv = rp.fiRecprincipalPK.codModRep");
            // The debt's cadastro must be the IPTU registration code of the partner row in
            // IpCadSocios.
            sb.append(" and d.fiDividaPK.codEmpDiv = cs.ipCadSociosPK.codEmpSoc and d.codCadDiv = cs.ipCadSociosPK.codIptSoc");
            sb.append(" and cs.ipCadSociosPK.codEmpSoc = c.grContribuintesPK.codEmpCnt and cs.ipCadSociosPK.codCntSoc = c.grContribuintesPK.codCnt");
            sb.append(" and (c.cnpjCnt = :cadastro or c.grContribuintesPK.codCnt = :cadastro)");
            // A partner whose end date is today is still included; only end dates strictly before
            // today exclude.
            sb.append(" and ((cs.dtfimSoc is null) or (cs.dtfimSoc >= current_date))    ");
            sb.append(" and ((s.fiSituacaoPK.codSit in (                            ");
            sb.append(" :codigoDividaAtiva,                                         ");
            sb.append(" :codigoDividaAjuizada,                                      ");
            sb.append(" :codigoDividaExercicio                                      ");
            sb.append(" )) or (s.tiposituacaoSit = :tipoSituacaoFiParcelaSuspensa)) ");
            if (filtros.isCertidao()) {
                sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosCertidao()).append(")");
            } else {
                sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosConsulta()).append(")");
            }
            if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
                sb.append(" and (rp.agrupamentoRep is null or rp.agrupamentoRep <> '").append(AgrupamentoReceitaPrincipal.CUSTAS_PROCESSUAIS.getDescricao()).append("')");
            }
            // Appends the IPTU group by, having and order by, which read :codigoModuloIMobiliario,
            // bound just before this block.
            getGroupBySociosIptu(sb);
            // Paged independently with the same firstResult and maxResults as the earlier sources.
            final List<DebitoVO> tmpIpCadSocios = getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
            if (tmpIpCadSocios != null && !tmpIpCadSocios.isEmpty()) {
                retorno.addAll(tmpIpCadSocios);
            }
        }

        // Copying into an ArrayList keeps the merged order: owner rows, then compromissário, then
        // mobiliário partners, then IPTU partners.
        return new ArrayList<>(retorno);
    }

    /**
     * Appends group by, having and order by for the mobiliário partner query. Its group list
     * mirrors that query's non-aggregated select items plus the partner's contribuinte code. The
     * having keeps a group when the receita module is not mobiliário and the net value is
     * positive, or whenever the module is mobiliário. :codigoModuloMobiliario must be bound when
     * it runs.
     */
    private void getGroupBySociosMobil(StringBuilder sql) {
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
        sql.append("          ,d.codCadDiv                                              ");
        sql.append("          ,r.outrasFrc                                              ");
        sql.append("          ,ls.grContribuintes.grContribuintesPK.codCnt              ");
        //retira ISENTO
        sql.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");
        // Example: an imobiliário parcel with lvalor 80 and lisento 80 nets 0 and is dropped,
        // while a mobiliário parcel with the same figures passes through the second branch. These
        // sums have no coalesce, so a group whose lisento values are all null yields a null
        // difference, and a null comparison does not pass.
        sql.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloMobiliario)");
        sql.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)");
        sql.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                        ");
        sql.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");
    }

    /**
     * Same shape as getGroupBySociosMobil, adapted to the IPTU partner query. It groups by
     * c.grContribuintesPK.codCnt, and its having reads :codigoModuloIMobiliario, which
     * recuperarDebitosPendentesContribuinte binds only after the mobiliário partner query has run.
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
        sql.append("         ,c.grContribuintesPK.codCnt                                ");
        //retira ISENTO
        sql.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");
        sql.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloIMobiliario)");
        sql.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloIMobiliario)");
        sql.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                        ");
        sql.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");
    }


    /**
     * Closes the owner query of recuperarDebitosPendentesContribuinte. The having rule is the same
     * as in the partner helpers, and it needs :codigoModuloMobiliario bound.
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
        // col_41_0_ is the SQL alias the persistence provider gives to the select item at
        // zero-based position 41, the CASE over outrasFrc, which has no JPQL alias to group by.
        // Inserting or removing any select item before it shifts the alias onto another column, so
        // the projection and this line must change together.
        sql.append("         ,col_41_0_                                                 ");
        sql.append("         ,p.origemexPar                                             ");
        sql.append("         ,p.ccaguaPar                                               ");
        // The owner code and name, the charge type and the address columns below are grouped
        // because they are projected. They belong to the debt or parcel, so they do not split a
        // parcel's group.
        sql.append("         ,d.codCntDiv, c.nomeCnt                                  ");
        sql.append("         ,p.tpgeroucobPar                                  ");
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
        // The whole city entity is grouped because it is selected whole. A debt without a city
        // groups under null.
        sql.append(", cid                                    ");
        //retira ISENTO
        sql.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");
        sql.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloMobiliario)");
        sql.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)"); 
        sql.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                        ");
        sql.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");
    }

    /**
     * Integration variant of the owner search. It returns DebitoIntegracaoVO rows that also carry
     * payment, movement and change dates, the guide number and the integration number. The owner
     * is matched only by cnpjCnt, stripped to digits. No situation or webhook filter is applied,
     * and optional filters narrow the result by guide number and integration number. Mobiliário
     * and IPTU partner queries are added when configured and merged through a LinkedHashSet in
     * source order.
     */
    public List<DebitoIntegracaoVO> recuperarDebitosContribuinteIntegracao(DebitoFiltroVO filtros) {

        // The DebitoIntegracaoVO constructor must accept this order, which inserts the three dates
        // after datavenci and the guide and integration numbers after ativaPar.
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
        // Net value per parcel: summed lvalor minus summed lisento, with nulls treated as 0.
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
        // Same CASE as in the pending search: 'S', 'F' and 'A' are reported as 'N'. Here, however,
        // the group by below lists r.outrasFrc itself.
        sb.append(", CASE WHEN r.outrasFrc='S' THEN 'N' WHEN r.outrasFrc='F' THEN 'N' WHEN r.outrasFrc='A' THEN 'N' ELSE r.outrasFrc END ");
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
        // The index is left-joined, so a parcel without an index is kept with null index fields.
        sb.append(" left join p.grIndice i                                            ");
        sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
        // Only 'E' revenue rows are excluded. Unlike the pending searches, no revenue-kind list
        // from the filter is applied to the owner query.
        sb.append(" and  r.outrasFrc <> 'E'                                            ");
        sb.append(" and  c.cnpjCnt = :cpfCnpj                                          ");

        // A positive guide number is appended as a numeric literal. Zero or a negative value means
        // no guide filter.
        if (filtros.getNumeroGuia() > 0) {
            sb.append(" and p.nguiaPar = ").append(filtros.getNumeroGuia());
        }

        // The clause and the binding further down use the same null test, so :numeroIntegracao is
        // bound exactly when it appears.
        if (filtros.getNumeroIntegracao() != null) {
            sb.append(" and p.nnumerointegPar = :numeroIntegracao");
        }

        // Court costs are excluded for RJ prefeituras, with null groupings kept.
        if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
            sb.append(" and (rp.agrupamentoRep is null or rp.agrupamentoRep <> '")
                    .append(AgrupamentoReceitaPrincipal.CUSTAS_PROCESSUAIS.getDescricao()).append("')");
        }

        // This group list names r.outrasFrc directly instead of the CASE alias. Rows with
        // different outrasFrc values stay in separate groups, even when the CASE reports several
        // of them as 'N'. Example: rows 'N' and 'S' for one parcel give two rows, each shown as
        // 'N', each with its own sums.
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
        // Grouping by the raw kind is valid for the CASE in the select, because the CASE depends
        // only on this grouped column.
        sb.append("          r.outrasFrc,                                             ");
        sb.append("          p.origemexPar,                                           ");
        sb.append("          p.ccaguaPar,                                             ");
        sb.append("          d.codCntDiv,                                             ");
        sb.append("          c.nomeCnt                                               ");

        // Same positive-net-value rule for non-mobiliário receitas; mobiliário ones pass whatever
        // their value.
        sb.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                ");
        sb.append(" and rp.fiRecprincipalPK.codModRep <> :codigoModuloMobiliario)     ");
        sb.append(" or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)      ");

        sb.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                       ");
        sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar           ");

        final Map<String, Object> params = new HashMap<>();
        params.put("codEmpDiv", filtros.getCodEmpDiv());
        // Digits only. The same value is compared with cnpjCnt in the owner query and in both
        // partner queries.
        params.put("cpfCnpj", filtros.getCodCadDiv().replaceAll("[^0-9]", ""));
        params.put("codigoModuloMobiliario", Modulo.MOBILIARIO.getId());
        // The number is bound as String.valueOf of the filter value, so it is compared with
        // nnumerointegPar as text.
        if (filtros.getNumeroIntegracao() != null) {
            params.put("numeroIntegracao", String.valueOf(filtros.getNumeroIntegracao()));
        }

        final List<DebitoIntegracaoVO> tmp = getQueryResultList(sb.toString(), params,
                filtros.getFirstResult(), filtros.getMaxResults());
        // Merging in a LinkedHashSet keeps the owner rows first and drops later duplicates as
        // judged by DebitoIntegracaoVO.equals.
        final Set<DebitoIntegracaoVO> retorno = new LinkedHashSet<>();
        if (tmp != null) {
            retorno.addAll(tmp);
        }
        // The partner queries below do not use :numeroIntegracao.
        params.remove("numeroIntegracao");

        // Mobiliário partner source. It finds debts whose contribuinte is listed as a partner in
        // LiSocios of a mobiliário registration (LiMobil) owned by the contribuinte with the
        // searched document. It is the reverse of the link used by
        // recuperarDebitosPendentesContribuinte, which starts from the debt's cadastro.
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
            sb.append(" p.datapagtoPar, p.datamovimPar, p.dtaAltPar,                       ");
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
            // Theta-style from list, so all links below behave as inner joins.
            sb.append(" from FiReceitas r, FiParcela p, FiDivida d, FiSituacao s,          ");
            sb.append(" GrIndice i, FiRecprincipal rp, LiSocios ls, GrContribuintes c,      ");
            sb.append(" LiMobil mbl      ");
            sb.append(" where d.fiDividaPK.codEmpDiv = :codEmpDiv ");
            sb.append(" and r.fiReceitasPK.codEmpFrc = p.fiParcelaPK.codEmpPar and r.fiReceitasPK.codDivFrc = p.fiParcelaPK.codDivPar and r.fiReceitasPK.parcelaParFrc = p.fiParcelaPK.parcelaPar and r.fiReceitasPK.tpParFrc = p.fiParcelaPK.tpPar");
            sb.append(" and p.fiParcelaPK.codEmpPar = d.fiDividaPK.codEmpDiv and p.fiParcelaPK.codDivPar = d.fiDividaPK.codDiv");
            sb.append(" and p.fiParcelaPK.codEmpPar = s.fiSituacaoPK.codEmpSit and p.situacaoPar = s.fiSituacaoPK.codSit");
            sb.append(" and p.fiParcelaPK.codEmpPar = i.grIndicePK.codEmpInd and p.codIndPar = i.grIndicePK.codInd");
            sb.append(" and d.fiDividaPK.codEmpDiv = rp.fiRecprincipalPK.codEmpRep and d.codRepDiv = rp.fiRecprincipalPK.codRep and d.codModDiv = rp.fiRecprincipalPK.codModRep");
            // The debt's contribuinte must be the partner of the LiSocios row.
            sb.append(" and d.fiDividaPK.codEmpDiv = ls.liSociosPK.codEmpSoc and d.codCntDiv = ls.liSociosPK.codCntSoc");
            // The LiSocios row leads to its mobiliário registration.
            sb.append(" and mbl.liMobilPK.codEmpMbl = ls.liSociosPK.codEmpSoc and mbl.liMobilPK.codMbl = ls.liSociosPK.codMblSoc");
            // The registration's owner is the contribuinte whose document is compared below.
            sb.append(" and mbl.liMobilPK.codEmpMbl = c.grContribuintesPK.codEmpCnt and mbl.codCntMbl = c.grContribuintesPK.codCnt");
            sb.append(" and c.cnpjCnt = :cpfCnpj                                         ");
            sb.append(" and (ls.datasaidaSoc is null or ls.datasaidaSoc >= current_date) ");
            // No situation filter is applied in this partner query; only the outrasFrc list
            // narrows the rows.
            if (filtros.isCertidao()) {
                sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosCertidao()).append(")");
            } else {
                sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosConsulta()).append(")");
            }

            if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
                sb.append(" and (rp.agrupamentoRep is null or rp.agrupamentoRep <> '")
                        .append(AgrupamentoReceitaPrincipal.CUSTAS_PROCESSUAIS.getDescricao()).append("')");
            }

            // Group list for this partner query. It ends with d.codCadDiv and r.outrasFrc,
            // matching the shorter projection.
            sb.append(" group by p.fiParcelaPK.codEmpPar,                                  ");
            sb.append("          p.fiParcelaPK.codDivPar,                                  ");
            sb.append("          p.fiParcelaPK.parcelaPar,                                 ");
            sb.append("          p.fiParcelaPK.tpPar,                                      ");
            sb.append("          rp.fiRecprincipalPK.codModRep,                            ");
            sb.append("          rp.fiRecprincipalPK.codRep,                               ");
            sb.append("          s.fiSituacaoPK.codSit,                                    ");
            sb.append("          s.descricaoSit,                                           ");
            sb.append("          p.datavenci,                                              ");
            sb.append("          p.datapagtoPar, p.datamovimPar, p.dtaAltPar,              ");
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
            // At this point params holds exactly codEmpDiv, cpfCnpj and codigoModuloMobiliario,
            // the three placeholders this query uses.
            final List<DebitoIntegracaoVO> tmpSocios = getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
            if (tmpSocios != null && !tmpSocios.isEmpty()) {
                retorno.addAll(tmpSocios);
            }
        }


        // Swapped after the mobiliário partner query so that the IPTU partner query, whose where
        // and having read :codigoModuloIMobiliario, finds its value.
        params.remove("codigoModuloMobiliario");
        params.put("codigoModuloIMobiliario", Modulo.IMOBILIARIO.getId());

        // IPTU partner source: debts of IPTU registrations where the searched document belongs to
        // a current partner. Unlike the other sources it has neither an outrasFrc filter nor a
        // situation filter, so every revenue kind is summed.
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
            sb.append(" p.datapagtoPar, p.datamovimPar, p.dtaAltPar,                       ");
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
            // Entity list with IpCadSocios as the link between the debt's registration and the
            // partner contribuinte.
            sb.append(" GrIndice i, FiRecprincipal rp, IpCadSocios cs, GrContribuintes c   ");
            sb.append(" where d.fiDividaPK.codEmpDiv = :codEmpDiv and d.codModDiv = :codigoModuloIMobiliario");
            sb.append(" and r.fiReceitasPK.codEmpFrc = p.fiParcelaPK.codEmpPar and r.fiReceitasPK.codDivFrc = p.fiParcelaPK.codDivPar and r.fiReceitasPK.parcelaParFrc = p.fiParcelaPK.parcelaPar and r.fiReceitasPK.tpParFrc = p.fiParcelaPK.tpPar");
            sb.append(" and p.fiParcelaPK.codEmpPar = d.fiDividaPK.codEmpDiv and p.fiParcelaPK.codDivPar = d.fiDividaPK.codDiv");
            sb.append(" and p.fiParcelaPK.codEmpPar = s.fiSituacaoPK.codEmpSit and p.situacaoPar = s.fiSituacaoPK.codSit");
            sb.append(" and p.fiParcelaPK.codEmpPar = i.grIndicePK.codEmpInd and p.codIndPar = i.grIndicePK.codInd");
            sb.append(" and d.fiDividaPK.codEmpDiv = rp.fiRecprincipalPK.codEmpRep and d.codRepDiv = rp.fiRecprincipalPK.codRep and d.codModDiv = rp.fiRecprincipalPK.codModRep");
            // The debt's cadastro must equal the IPTU registration code of the partner row.
            sb.append(" and d.fiDividaPK.codEmpDiv = cs.ipCadSociosPK.codEmpSoc and d.codCadDiv = cs.ipCadSociosPK.codIptSoc");
            sb.append(" and cs.ipCadSociosPK.codEmpSoc = c.grContribuintesPK.codEmpCnt and cs.ipCadSociosPK.codCntSoc = c.grContribuintesPK.codCnt");
            sb.append(" and c.cnpjCnt = :cpfCnpj                                    ");
            // Partners whose end date is today or later, or who have no end date, are current.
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
            sb.append("          p.datapagtoPar, p.datamovimPar, p.dtaAltPar,              ");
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
            // Paged independently, like the other sources, with the same window.
            final List<DebitoIntegracaoVO> tmpIpCadSocios = getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
            if (tmpIpCadSocios != null && !tmpIpCadSocios.isEmpty()) {
                retorno.addAll(tmpIpCadSocios);
            }
        }

        // Returns sources in order owner, mobiliário partner, IPTU partner, duplicates removed.
        return new ArrayList<>(retorno);
    }

    /**
     * Integration listing for one module and cadastro, optionally widened to related debts, with
     * the same DebitoIntegracaoVO projection as the owner integration search. Filters follow
     * recuperarDebitosPendentes: revenue-kind list, minimum-value exclusion in certidão mode, RJ
     * court costs and the exercise-IPTU restriction. There is no situation or webhook filter, and
     * guide and integration numbers can narrow the result.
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
        // Net value per parcel, exempt amounts subtracted after summing.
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
        // Reports 'S', 'F' and 'A' rows as 'N'. The group by further down lists both the generated
        // alias and r.outrasFrc.
        sb.append(", CASE WHEN r.outrasFrc='S' THEN 'N' WHEN r.outrasFrc='F' THEN 'N' WHEN r.outrasFrc='A' THEN 'N' ELSE r.outrasFrc END           ");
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
        // Left join, so parcels without an index remain.
        sb.append(" left join p.grIndice i                                            ");
        sb.append(" inner join d.fiRecprincipal rp                                     ");
        // Only the company is fixed here. Module and cadastro are added after the optional
        // filters, together with the related-debts alternative.
        sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");

        // Appended as a numeric literal only when the guide number is positive.
        if (filtros.getNumeroGuia() > 0) {
            sb.append(" and p.nguiaPar = ").append(filtros.getNumeroGuia());
        }

        if (filtros.getNumeroIntegracao() != null) {
            sb.append(" and p.nnumerointegPar = :numeroIntegracao");
        }

        // Certidão mode filters the summed rows directly by kind and excludes minimum-value
        // parcels; consultation mode filters by the consultation list.
        if (filtros.isCertidao()) {
            sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosCertidao()).append(")");
            sb.append(" and (p.ehminimoPar is null or p.ehminimoPar <> '").append(TipoValorParcela.VALOR_MINIMO.getId()).append("')");
        } else {
            sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosConsulta()).append(")");
        }

        if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
            // Desconsidera as custas processuais no RJ
            sb.append(" and (rp.agrupamentoRep is null or rp.agrupamentoRep <> '")
                    .append(AgrupamentoReceitaPrincipal.CUSTAS_PROCESSUAIS.getDescricao()).append("')");
        }

        if (filtros.getDividasRelacionadas() != null && !filtros.getDividasRelacionadas().isEmpty()) {
            // With related debts, the rows are this cadastro's debts in the module plus any debt
            // whose code is in the list, even if it belongs to another cadastro or module.
            sb.append(" and ((d.codModDiv = :codModDiv and d.codCadDiv = :codCadDiv) or (d.fiDividaPK.codDiv in (:codDiv)))");
        } else {
            // Without related debts, both module and cadastro must match.
            sb.append(" and    d.codModDiv            = :codModDiv                     ");
            sb.append(" and    d.codCadDiv            = :codCadDiv                     ");
        }

        // Restricts to non-exercise IPU/ITU rows under the same condition as the binding of
        // :codigoDividaExercicio further down.
        if (!filtros.isCertidao()
                && filtros.getGrConfservicosweb() != null
                && !filtros.getGrConfservicosweb().isExibirIptuExercicioChecked()) {
            sb.append(" and ( ");
            sb.append("     s.fiSituacaoPK.codSit <> :codigoDividaExercicio and ( ");
            sb.append("     rp.agrupamentoRep = '").append(AgrupamentoReceitaPrincipal.IPU.getDescricao()).append("'");
            sb.append("     or rp.agrupamentoRep = '").append(AgrupamentoReceitaPrincipal.ITU.getDescricao()).append("'");
            sb.append("))");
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
        sb.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");

        // Débitos do mobiliário aparecem mesmo sem valor positivo
        sb.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloMobiliario)");
        sb.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)");

        sb.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                        ");
        sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmpDiv", filtros.getCodEmpDiv());
        // codCadDiv is bound as given, without the digit stripping the owner searches apply.
        params.put("codCadDiv", filtros.getCodCadDiv());
        params.put("codigoModuloMobiliario", Modulo.MOBILIARIO.getId());
        // getModulo must not be null. Its id is bound even for CONTRIBUINTE, because this query
        // always compares d.codModDiv with it.
        params.put("codModDiv", filtros.getModulo().getId());
        if (filtros.getNumeroIntegracao() != null) {
            // Bound only when the clause was appended, using the same null test. Unlike the owner
            // integration search, the value is bound without conversion to String.
            params.put("numeroIntegracao", filtros.getNumeroIntegracao());
        }
        // Same condition as the clause that uses :codigoDividaExercicio, so the value is bound
        // exactly when that placeholder exists.
        if (!filtros.isCertidao()
                && filtros.getGrConfservicosweb() != null
                && !filtros.getGrConfservicosweb().isExibirIptuExercicioChecked()) {
            params.put("codigoDividaExercicio", SituacaoDivida.EXERCICIO.getId());
        }

        // All branches run the same text with the same helper. They differ only in whether codDiv
        // is added to the map.
        if (Modulo.CONTRIBUINTE.equals(filtros.getModulo())) {
            return getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());

        } else if (filtros.getDividasRelacionadas() != null && !filtros.getDividasRelacionadas().isEmpty()) {
            params.put("codDiv", filtros.getDividasRelacionadas());
            return getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
        }
        return getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
    }

    /**
     * Open parcels where the searched person is the debt's compromissário rather than its owner.
     * Filters and grouping are the same as in the owner query of
     * recuperarDebitosPendentesContribuinte, but there is no exercise-IPTU clause. It is called
     * from that method and can also be used alone; its result is deduplicated and keeps the query
     * order.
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
        sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");
        sb.append(")                                                                   ");
        sb.append(" from FiReceitas r                                                  ");
        sb.append(" inner join r.fiParcela p                                           ");
        sb.append(" inner join p.fiDivida d                                            ");
        sb.append(" inner join p.fiSituacao s                                          ");
        sb.append(" inner join d.fiRecprincipal rp                                     ");
        // Inner join on the compromissário association, so debts with no compromissário are never
        // returned by this method.
        sb.append(" inner join d.grContribuintesCompromissario c                       ");
        sb.append(" left join p.grIndice i                                            ");

        // The company filter is followed by the webhook exclusion and the same open-situation rule
        // as the owner query.
        sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");

        // Não exibe parcelas baixadas via webhook
        sb.append(" and  (p.baixaWebhookPar is null or p.baixaWebhookPar = 'N')        ");

        // Same dual match as the owner search: the digits-only value is compared with the document
        // or the contribuinte code.
        sb.append(" and  (c.cnpjCnt = :cpfCnpj or c.grContribuintesPK.codCnt = :cpfCnpj)");
        sb.append(" and    ((s.fiSituacaoPK.codSit in (                                ");
        sb.append(" :codigoDividaAtiva,                                                ");
        sb.append(" :codigoDividaAjuizada,                                             ");
        sb.append(" :codigoDividaExercicio                                             ");
        sb.append(" )) or (s.tiposituacaoSit = :tipoSituacaoFiParcelaSuspensa))        ");

        // In certidão mode, the exists subquery checks the kind of the summed row itself and
        // minimum-value parcels are dropped. In consultation mode the kind list applies directly.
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
            // Parcels with ehminimoPar null or different from the minimum-value id remain.
            sb.append(" and (p.ehminimoPar is null or p.ehminimoPar <> '").append(TipoValorParcela.VALOR_MINIMO.getId()).append("')");
        } else {
            sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosConsulta()).append(")");
        }

        if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
            // Desconsidera as custas processuais no RJ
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
        // The CASE column sits at the same zero-based position 41 as in the owner query, which is
        // why this group by can name it as col_41_0_. The projection must keep that position.
        sb.append("         ,col_41_0_                                                 ");

        sb.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");

        // Débitos do mobiliário aparecem mesmo sem valor positivo
        sb.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloMobiliario)");
        sb.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)");
        sb.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                        ");
        sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmpDiv", filtros.getCodEmpDiv());
        params.put("tipoSituacaoFiParcelaSuspensa", "SU");
        // Stripped to digits, as in the owner query. A null cadastro fails here.
        params.put("cpfCnpj", filtros.getCodCadDiv().replaceAll("[^0-9]", ""));
        params.put("codigoDividaAtiva", SituacaoDivida.ATIVA.getId());
        params.put("codigoDividaAjuizada", SituacaoDivida.AJUIZADA.getId());
        params.put("codigoDividaExercicio", SituacaoDivida.EXERCICIO.getId());
        params.put("codigoModuloMobiliario", Modulo.MOBILIARIO.getId());

        // Paged with the filter's window. The caller applies the same window to its other sources.
        List<DebitoVO> tmp = getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
        // Remove duplicados mantendo a ordem da consulta
        Set<DebitoVO> retorno = new LinkedHashSet<>();
        if (tmp != null) {
            retorno.addAll(tmp);
        }
        // Returns an ArrayList copy in query order.
        return new ArrayList<>(retorno);
    }

	/**
	 * Open parcels owned by the given document for the school listing. It projects the debt's
	 * codEcuDiv and the parcel's residuoPar instead of address data, and can cap due dates at a
	 * configured date. The document is compared as stored with cnpjCnt, with no stripping and no
	 * contribuinte-code fallback. getGrConfservicosweb() must not be null, as it is read here
	 * without a check.
	 */
	public List<DebitoVO> recuperarDebitosPendentesEscola(DebitoFiltroVO filtros) {		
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
		// The kind is projected as stored, and the group by lists r.outrasFrc too, so each kind of
		// a parcel gives its own row.
		sb.append(", r.outrasFrc                                                       ");
		sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");
		// codEcuDiv and residuoPar are the last two constructor arguments of this DebitoVO
		// variant.
		sb.append(", d.codEcuDiv                                                      ");
		sb.append(", p.residuoPar                                                      ");
		sb.append(")                                                                   ");
		sb.append(" from FiReceitas r                                                  ");
		sb.append(" inner join r.fiParcela p                                           ");
		sb.append(" inner join p.fiDivida d                                            ");
		sb.append(" inner join p.fiSituacao s                                          ");
		// Inner join on the index, so parcels without an index are left out here, unlike the
		// pending owner query's left join.
		sb.append(" inner join p.grIndice i                                            ");
		sb.append(" inner join d.fiRecprincipal rp                                     ");
		sb.append(" inner join d.grContribuintesProprietario c                         ");
		sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
		sb.append(" and  (p.baixaWebhookPar is null or p.baixaWebhookPar = 'N')        ");
		// Exact match on the document as passed.
		sb.append(" and  c.cnpjCnt = :cpfCnpj                                          ");
		sb.append(" and    ((s.fiSituacaoPK.codSit in (                                ");
		sb.append(" :codigoDividaAtiva,                                                ");
		sb.append(" :codigoDividaAjuizada,                                             ");
		sb.append(" :codigoDividaExercicio                                             ");
		sb.append(" )) or (s.tiposituacaoSit = :tipoSituacaoFiParcelaSuspensa))        ");
		
		// Certidão mode filters by the certidão kind list and drops minimum-value parcels;
		// otherwise the consultation list applies.
		if (filtros.isCertidao()) {
			sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosCertidao()).append(")");
			sb.append(" and (p.ehminimoPar is null or p.ehminimoPar <> '").append(TipoValorParcela.VALOR_MINIMO.getId()).append("')");
		} else {
			sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosConsulta()).append(")");
		}
		
		// The clause and its binding below depend on the same null test, so :dataVencEscola exists
		// only when the configuration has a date. Parcels due on that date are included.
		if (filtros.getGrConfservicosweb().getDebEscolaVencimentoCsw() != null) {
			sb.append(" and p.datavenci <= :dataVencEscola                             ");	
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
		sb.append("          p.geroucobrancaPar                                        ");
		sb.append("         ,p.notificadoPar                                           ");
		sb.append("         ,p.protestadoPar                                           ");
		sb.append("         ,p.canceladoPar                                            ");
		sb.append("         ,p.datainscriPar                                           ");
		sb.append("         ,p.dataparcePar                                            ");
		sb.append("         ,p.bloqueadaPar                                            ");
		sb.append("         ,d.codCadDiv                                               ");
		sb.append("         ,r.outrasFrc                                               ");
		// codEcuDiv and residuoPar are grouped because they are projected outside aggregates.
		sb.append("         ,d.codEcuDiv                                               ");
		sb.append("         ,p.residuoPar                                              ");
		sb.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");
		sb.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloMobiliario)");
		sb.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)");
		sb.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                        ");
		sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");
		
		Map<String, Object> params = new HashMap<>();
		params.put("codEmpDiv", filtros.getCodEmpDiv());
		params.put("tipoSituacaoFiParcelaSuspensa", "SU");
		// The document is bound without removing punctuation.
		params.put("cpfCnpj", filtros.getCodCadDiv());
		params.put("codigoDividaAtiva", SituacaoDivida.ATIVA.getId());
		params.put("codigoDividaAjuizada", SituacaoDivida.AJUIZADA.getId());
		params.put("codigoDividaExercicio", SituacaoDivida.EXERCICIO.getId());
		params.put("codigoModuloMobiliario", Modulo.MOBILIARIO.getId());
		// Same test as the clause above, so the placeholder and its value always appear together.
		if (filtros.getGrConfservicosweb().getDebEscolaVencimentoCsw() != null) {
			params.put("dataVencEscola", filtros.getGrConfservicosweb().getDebEscolaVencimentoCsw());
		}
		
		// Paged result; the set below only removes duplicates within this page.
		List<DebitoVO> tmp = getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());

		// A HashSet is used, so duplicates are removed but the query's year, debt and parcel order
		// is lost. Callers receive the rows in hash order.
		Set<DebitoVO> retorno = new HashSet<>();
		if (tmp != null) {
			retorno.addAll(tmp);
		}
		return new ArrayList<>(retorno);
	}

	/**
	 * This returns the receita code of the parcela given by the débito's company, dívida, parcela
	 * and parcela type.
	 */
	public Integer getCodigoReceitaPorParcela(DebitoVO debito) {
		// The query has no grouping or limit, so a parcel with several FiReceitas rows matches
		// several codes. The cast expects a single Integer back from getQuerySingleResult.
		StringBuilder sb = new StringBuilder("select r.fiReceitasPK.codRecFrc ");
		sb.append(" FROM FiReceitas r ");
		sb.append(" WHERE r.fiReceitasPK.codEmpFrc = :empresa ");
		sb.append(" AND r.fiReceitasPK.codDivFrc = :divida ");
		sb.append(" AND r.fiReceitasPK.parcelaParFrc = :parcela ");
		sb.append(" AND r.fiReceitasPK.tpParFrc = :tppar ");

		Map<String, Object> params = new HashMap<>();
		params.put("empresa", debito.getCodigoEmpresa());
		params.put("divida", debito.getCodigoDivida());
		params.put("parcela", debito.getCodigoParcela());
		params.put("tppar", debito.getCodigoTipoParcela());
		// The four parameter values are read from the DebitoVO's key getters.
		return (Integer) getQuerySingleResult(sb.toString(), params);
	}

	/**
	 * Open parcels of one module and cadastro, optionally widened to related debts, excluding
	 * webhook-settled parcels. Filters: revenue kinds per mode, minimum-value parcels in certidão
	 * mode, RJ court costs, situation active, ajuizada or exercise or type 'SU', and the
	 * exercise-IPTU restriction. For Modulo.CONTRIBUINTE the module clause is still present, so
	 * the contribuinte module id must match d.codModDiv.
	 */
	public List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtros) {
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
			// Reports 'S', 'F' and 'A' as 'N'. The group by below names this column through its
			// generated alias, so those kinds merge into one row per parcel.
			sb.append(", CASE WHEN r.outrasFrc='S' THEN 'N' WHEN r.outrasFrc='F' THEN 'N' WHEN r.outrasFrc='A' THEN 'N' ELSE r.outrasFrc END           ");
			sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");
			sb.append(", p.origemexPar                                                     ");
			sb.append(", p.ccaguaPar                                                       ");
			sb.append(", d.codCntDiv, c.nomeCnt                                          ");
			sb.append(", p.tpgeroucobPar                                     ");
			sb.append(" )                                                                  ");
			sb.append(" from FiReceitas r                                                  ");
			sb.append(" inner join r.fiParcela p                                           ");
			sb.append(" inner join p.fiDivida d                                            ");
		    sb.append(" inner join d.grContribuintesProprietario c                         ");
			sb.append(" inner join p.fiSituacao s                                          ");
			// Left join, so a parcel without an index is kept with null index fields.
			sb.append(" left join p.grIndice i                                             ");
			sb.append(" inner join d.fiRecprincipal rp                                     ");
		    sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
		    // Excludes parcels settled by webhook; null and 'N' both count as not settled.
		    sb.append(" and  (p.baixaWebhookPar is null or p.baixaWebhookPar = 'N')        ");
		    if (filtros.isCertidao()) {
			sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosCertidao()).append(")");
			sb.append(" and (p.ehminimoPar is null or p.ehminimoPar <> '").append(TipoValorParcela.VALOR_MINIMO.getId()).append("')");
		    } else {
			sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosConsulta()).append(")");
		    }
			if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
			    sb.append(" and (rp.agrupamentoRep is null or rp.agrupamentoRep <> '").append(AgrupamentoReceitaPrincipal.CUSTAS_PROCESSUAIS.getDescricao()).append("')");
			}
		    // With related debts, this cadastro's debts in the module are listed together with the
		    // listed debt codes from any cadastro.
		    if (filtros.getDividasRelacionadas() != null && !filtros.getDividasRelacionadas().isEmpty()) {
		    	sb.append(" and ((d.codModDiv = :codModDiv and d.codCadDiv = :codCadDiv) or (d.fiDividaPK.codDiv in (:codDiv)))");
		    } else {
		    	// Without related debts, module and cadastro must both match.
		    	sb.append(" and    d.codModDiv            = :codModDiv                     ");
		    	sb.append(" and    d.codCadDiv            = :codCadDiv                     ");
	    	}
		    sb.append(" and    ((s.fiSituacaoPK.codSit in (                                ");
		    sb.append(" :codigoDividaAtiva,                                                ");
		    sb.append(" :codigoDividaAjuizada,                                             ");
		    sb.append(" :codigoDividaExercicio                                             ");
		    sb.append(" )) or (s.tiposituacaoSit = :tipoSituacaoFiParcelaSuspensa))        ");
		    // Same exercise-IPTU restriction as the owner query. :codigoDividaExercicio is always
		    // bound in this method, so the clause can be added freely.
		    if (!filtros.isCertidao() && filtros.getGrConfservicosweb() != null && !filtros.getGrConfservicosweb().isExibirIptuExercicioChecked()) {
		    	sb.append(" and ( ");
		    	sb.append("     s.fiSituacaoPK.codSit <> :codigoDividaExercicio and ( ");
		    	sb.append("     rp.agrupamentoRep = '").append(AgrupamentoReceitaPrincipal.IPU.getDescricao()).append("'");
		    	sb.append("     or rp.agrupamentoRep = '").append(AgrupamentoReceitaPrincipal.ITU.getDescricao()).append("'");
		    	sb.append("))");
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
		    sb.append("          p.geroucobrancaPar                                        ");
		    sb.append("         ,p.notificadoPar                                           ");
		    sb.append("         ,p.protestadoPar                                           ");
		    sb.append("         ,p.canceladoPar                                            ");
		    sb.append("         ,p.datainscriPar                                           ");
		    sb.append("         ,p.dataparcePar                                            ");
			sb.append("         ,p.bloqueadaPar                                            ");
			sb.append("         ,d.codCadDiv                                               ");
		    // generated SQL alias of the CASE column (select position 41)
		    sb.append("         ,col_41_0_                                                 ");
			sb.append("         ,p.origemexPar                                             ");
			sb.append("         ,p.ccaguaPar                                               ");
			sb.append("         ,p.tpgeroucobPar                                           ");
			sb.append("         ,d.codCntDiv, c.nomeCnt                                  ");
		    sb.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");
		    sb.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloMobiliario)");
		    sb.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)");
		    sb.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                        ");
		    sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");
		    
		    // The map covers every placeholder that is always present. :codDiv is added in the
		    // related-debts branch.
		    Map<String, Object> params = new HashMap<>();
		    params.put("codEmpDiv", filtros.getCodEmpDiv());
		    params.put("tipoSituacaoFiParcelaSuspensa", "SU");
		    // Bound as given, without the digit stripping used by the document searches.
		    params.put("codCadDiv", filtros.getCodCadDiv());
		    params.put("codigoDividaAtiva", SituacaoDivida.ATIVA.getId());
		    params.put("codigoDividaAjuizada", SituacaoDivida.AJUIZADA.getId());
		    params.put("codigoDividaExercicio", SituacaoDivida.EXERCICIO.getId());
		    params.put("codigoModuloMobiliario", Modulo.MOBILIARIO.getId());
		    // getModulo must not be null here.
		    params.put("codModDiv", filtros.getModulo().getId());
		    
		    // All branches run the same query. The middle one also binds :codDiv, the placeholder
		    // the related-debts clause adds.
		    if (Modulo.CONTRIBUINTE.equals(filtros.getModulo())) {
		    	return getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
		    } else if (filtros.getDividasRelacionadas() != null && !filtros.getDividasRelacionadas().isEmpty()) {
		    	params.put("codDiv", filtros.getDividasRelacionadas());
				return getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
	    	} else {
	    		return getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
			}
    }

    /**
     * Loads one parcel by its full key as a DebitoVO with unicaPar and payment data (movement and
     * payment dates, lot, bank), but without the CASE, suspension or owner columns. Every
     * FiReceitas row of the parcel is summed, whatever its outrasFrc. A parcel with no FiReceitas
     * row gives no result at all, because the query starts from FiReceitas.
     */
    public DebitoVO recuperarDebito(int codEmpPar, int codDivPar,
            int parcelaPar, int tpPar) {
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
        // unicaPar sits right after ativaPar, which selects the DebitoVO constructor variant that
        // also takes the unique-payment flag.
        sb.append(" p.unicaPar,                                                        ");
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
        sb.append(" p.geroucobrancaPar,                                                ");
        sb.append(" p.datamovimPar,                                                    ");
        sb.append(" p.datapagtoPar,                                                    ");
        sb.append(" l.fiLotePK.codLte,                                                 ");
        // The projection ends with the bank code; lot and bank come from left joins and may be
        // null.
        sb.append(" b.grBancoPK.codBco                                                 ");
        sb.append(")                                                                   ");
        sb.append(" from FiReceitas r                                                  ");
        sb.append(" inner join r.fiParcela p                                           ");
        sb.append(" inner join p.fiDivida d                                            ");
        sb.append(" inner join d.fiRecprincipal rp                                     ");
        // Inner join on the index, so a parcel without an index gives no result.
        sb.append(" inner join p.grIndice i                                            ");
        // The situation is left-joined, so a parcel whose situation row is missing still loads,
        // with null situation fields.
        sb.append(" left join p.fiSituacao s                                           ");
        sb.append(" left join p.fiLote l                                               ");
        sb.append(" left join p.grBanco b                                              ");
        sb.append(" where  p.fiParcelaPK.codEmpPar  = :codEmpPar                       ");
        sb.append(" and    p.fiParcelaPK.codDivPar  = :codDivPar                       ");
        sb.append(" and    p.fiParcelaPK.parcelaPar = :parcelaPar                      ");
        sb.append(" and    p.fiParcelaPK.tpPar      = :tpPar                           ");
        // Grouping collapses the parcel's revenue rows into one row, as the single-result call
        // expects.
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

        // Exactly one row is expected for the key; the cast assumes the helper returns the
        // constructed DebitoVO.
        return (DebitoVO) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmpPar", codEmpPar}, {"codDivPar", codDivPar}, //NOI18N
        {"parcelaPar", parcelaPar}, {"tpPar", tpPar}}); //NOI18N
    }

    /**
     * Loads one parcel by key with the fuller projection of the pending searches: flags, CASE over
     * outrasFrc, suspension, origin, water account, owner and charge type. There is no outrasFrc
     * filter and no having, so every revenue row counts and a zero-value parcel is still returned.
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
        // 'S', 'F' and 'A' are reported as 'N', and the group by uses this column's alias, so
        // those kinds form one group.
        sb.append(", CASE WHEN r.outrasFrc='S' THEN 'N' WHEN r.outrasFrc='F' THEN 'N' WHEN r.outrasFrc='A' THEN 'N' ELSE r.outrasFrc END           ");
        sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");
        sb.append(", p.origemexPar                                                     ");
        sb.append(", p.ccaguaPar                                                       ");
        sb.append(", d.codCntDiv, c.nomeCnt                                            ");
        sb.append(", p.tpgeroucobPar                                                   ");
        sb.append(" )                                                                  ");
        sb.append(" from FiReceitas r                                                  ");
        sb.append(" inner join r.fiParcela p                                           ");
        sb.append(" inner join p.fiDivida d                                            ");
        sb.append(" inner join d.grContribuintesProprietario c                         ");
        sb.append(" inner join p.fiSituacao s                                          ");
        // Left join on the index, so a parcel without one still loads.
        sb.append(" left join p.grIndice i                                            ");
        sb.append(" inner join d.fiRecprincipal rp                                     ");
        // The parcel is selected by all four key columns, with no company default.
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
        // Groups by the CASE alias. A parcel holding revenue kinds that the CASE maps to different
        // values ('N' and 'E', for example) gives more than one row for the same key.
        sb.append("         ,col_41_0_                                                 ");
        sb.append("         ,p.origemexPar                                             ");
        sb.append("         ,p.ccaguaPar                                               ");
        sb.append("         ,d.codCntDiv                                               ");
        sb.append("         ,c.nomeCnt                                                 ");
        sb.append("         , p.tpgeroucobPar                                          ");

        // Same four-key parameter array as recuperarDebito.
        return (DebitoVO) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmpPar", codEmpPar}, {"codDivPar", codDivPar}, //NOI18N
        {"parcelaPar", parcelaPar}, {"tpPar", tpPar}}); //NOI18N
    }

    /**
     * Lists parcels of one module and cadastro with situation 1 to 3 and no 'C' revenue rows,
     * using a compact DebitoVO constructor whose argument order differs from the other queries:
     * type before debt code, and juros and acréscimos added together. When listarDebitosVencidos
     * is false, only parcels due before today are returned; when true, no due-date filter is
     * added.
     */
    public List<DebitoVO> recuperarDebitosAgrupados(int codEmpresa, Modulo modulo, final String cadastro, final boolean listarDebitosVencidos) {
        StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName());
        // Argument order here is company, type, debt, situation, year, receita principal; the
        // matching DebitoVO constructor must follow it.
        sb.append("    (p.fiParcelaPK.codEmpPar");
        sb.append("    ,p.fiParcelaPK.tpPar");
        sb.append("    ,p.fiParcelaPK.codDivPar");
        sb.append("    ,p.situacaoPar");
        sb.append("    ,d.anoDiv");
        sb.append("    ,d.codRepDiv");
        // Net value per parcel with nulls as 0: summing lvalor 100 / lisento 10 and lvalor 40 /
        // lisento null gives 130.
        sb.append("    ,SUM(COALESCE(r.lvalorFrc,0)-COALESCE(r.lisentoFrc,0))");
        sb.append("    ,p.datavenci");
        sb.append("    ,p.fiParcelaPK.parcelaPar");
        sb.append("    ,s.descricaoSit");
        sb.append("    ,p.dtcorrecaoPar");
        sb.append("    ,p.cotacaoPar");
        sb.append("    ,rp.descricaoRep");
        sb.append("    ,d.codModDiv");
        sb.append("    ,p.codIndPar");
        // These sums have no coalesce, so a parcel whose rows all hold null in a column passes
        // null for it.
        sb.append("    ,SUM(r.lvrcorreFrc)");
        sb.append("    ,SUM(r.lvrmultaFrc)");
        // Juros and acréscimos are added per row before summing, so lvrjuros 5 and lacres 2
        // contribute 7. Acréscimos are also passed again on their own a few items later.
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
        // Starts from the parcel and walks to its revenue list, situation and debt. The receita
        // principal is left-joined, so its description may be null.
        sb.append(" FROM FiParcela p");
        sb.append("    INNER JOIN p.fiReceitasList r");
        sb.append("    inner JOIN p.fiSituacao s");
        sb.append("    INNER JOIN p.fiDivida d");
        // Left join keeps debts whose receita principal row is missing; descricaoRep is then null.
        sb.append("    LEFT JOIN d.fiRecprincipal rp");
        sb.append(" WHERE COD_EMP_PAR  = :empresa");
        sb.append("    AND d.codCadDiv = :cadastro");
        sb.append("    AND d.codModDiv = :modulo");
        // The due-date clause is added only when the flag is false, and then only parcels due
        // strictly before today are kept.
        if (!listarDebitosVencidos) {
            sb.append(" AND p.datavenci < current_date");
        }
        // Situation is limited to codes 1 through 3 inclusive, written as literals.
        sb.append("    AND p.situacaoPar >= 1");
        sb.append("    AND p.situacaoPar <= 3");
        // Rows coded 'C' are excluded before grouping, so they are neither summed nor able to
        // create a row by themselves.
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
        // d.codCadDiv is grouped without being projected. It is fixed by the where clause, so it
        // does not split groups.
        sb.append("    ,d.codCadDiv");
        sb.append("    ,p.codIndPar");
        sb.append("    ,p.ativaPar");
        sb.append("    ,p.executadaPar");
        sb.append("    ,p.protestadoPar");
        sb.append("    ,p.notificadoPar");
        sb.append("    ,p.datainscriPar");

        // The module is bound by its id; modulo must not be null.
        return getQueryResultList(sb.toString(), new Object[][]{{"empresa", codEmpresa}, {"cadastro", cadastro},
        {"modulo", modulo.getId()}});
    }

    /**
     * Finds the debts generated by launches of type 2 (tpLan 2) whose items include this module
     * and cadastro's debts, returning each launch's own debt key once. Launches whose module and
     * cadastro equal the source debt's are excluded, so only debts recorded under another module
     * or cadastro are reported.
     */
    public List<FiDividaPK> recuperarDividasRelacionadas(int codEmpDiv, Modulo modulo, String codCadDiv) {
        // distinct removes repeats when several items of the same launch point to this cadastro's
        // debts.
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
        // The launch type is a literal 2, as in the other parcelamento lookups of this class.
        sb.append(" and l.fiLancamentoPK.tpLan = 2                                     ");
        // Excludes launches whose own module and cadastro are the same as the item debt's.
        sb.append(" and not (                                                          ");
        sb.append(" (l.codModLan = d.codModDiv)                                        ");
        sb.append(" and (d.codCadDiv = l.codCadLan)                                    ");
        sb.append(" )                                                                  ");

        // Parameter names codEmp, codMod and codCad match the placeholders above.
        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmpDiv}, {"codMod", modulo.getId()},
        {"codCad", codCadDiv}});
    }

    /**
     * Returns the codes of the debts produced by type-2 launches that include items of debt
     * codDiv. It returns null, not an empty list, when there are none, so callers must test for
     * null.
     */
    public List<Integer> recuperarParcelamentoRelacionado(int codEmpDiv, int codDiv) {
        StringBuilder sb = new StringBuilder("select distinct                          ");
        sb.append(" new br.com.zalleto.servicosweb.persistence.financeiro.FiDividaPK( ");
        sb.append(" l.fiLancamentoPK.codEmpLan,                                        ");
        sb.append(" l.codDivLan                                                        ");
        sb.append(" )                                                                  ");
        // Starts from the items of the given debt and follows each to its launch.
        sb.append(" from FiItens i                                                     ");
        sb.append(" inner join i.fiLancamento l                                        ");
        sb.append(" where  i.fiItensPK.codEmpIts = :codEmp                             ");
        sb.append(" and i.fiItensPK.codDivIts = :codDiv                                ");
        sb.append(" and l.fiLancamentoPK.tpLan = 2                                     ");

        List<FiDividaPK> dividas = getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmpDiv}, {"codDiv", codDiv}});
        // Stays null unless at least one key came back.
        List<Integer> toReturn = null;
        // Only the debt code of each key is kept; the company is the one passed in.
        if (dividas != null && !dividas.isEmpty()) {
            toReturn = new ArrayList<>();
            for (FiDividaPK fiDividaPK : dividas) {
                toReturn.add(fiDividaPK.getCodDiv());
            }
        }
        return toReturn;

    }


    /**
     * Builds the list of origin years of a parcelamento, going one level further down. It first
     * takes the years of the debts whose items make up the launch of codDivParcelamento. Then, for
     * each origin debt whose parcels are flagged parcePar 'S', it appends that debt's own origin
     * years. Example: debt 500 made from items of debts 300 (year A) and 400 (year B, parcePar
     * 'S'), with 400 made from debts of years C and D, gives [A, B, C, D].
     */
    public List<String> recuperarAnosParcelamento(int codEmpDiv, int codDivParcelamento) {
        // addAll below extends this list in place.
        List<String> anos = recuperarExerciciosOrigemParcelamento(codEmpDiv, codDivParcelamento);
        
        // Finds the origin debts of the launch whose parcels are themselves marked as parcelled
        // (parcePar 'S').
        StringBuilder sb = new StringBuilder("select distinct d.fiDividaPK.codDiv       ");
        sb.append(" from FiItens i                                  ");
        sb.append(" inner join i.fiLancamento l                     ");
        sb.append(" inner join i.fiParcela p                        ");
        sb.append(" inner join p.fiDivida d                         ");
        sb.append(" where l.fiLancamentoPK.codEmpLan = :codEmp      ");
        sb.append(" and l.fiLancamentoPK.tpLan = 2                  ");
        sb.append(" and l.codDivLan = :codDiv                       ");
        // Only origin parcels flagged 'S' lead to the second level; other origin debts contribute
        // just their own year.
        sb.append(" and p.parcePar = 'S'                            ");

        List<Integer> parcelamentosOrigem = getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmpDiv}, {"codDiv", codDivParcelamento}});
        // One extra query per parcelled origin debt. Years are not deduplicated, and the appended
        // years follow the first list.
        for (Integer divida : parcelamentosOrigem) {
            anos.addAll(recuperarExerciciosOrigemParcelamento(codEmpDiv, divida));
        }
        
        // Years come back as text, first level in year order, then each second level in turn.
        return anos;
    }

    /**
     * Returns d.anoDiv for every item of the type-2 launch whose launch debt is
     * codDivParcelamento. There is no distinct, so a year repeats once per item. An empty list
     * means the debt was not produced by such a launch.
     */
    public List<String> recuperarExerciciosOrigemParcelamento(int codEmpDiv, int codDivParcelamento) {
        StringBuilder sb = new StringBuilder("select d.anoDiv       ");
        sb.append(" from FiItens i                                  ");
        sb.append(" inner join i.fiLancamento l                     ");
        sb.append(" inner join i.fiParcela p                        ");
        sb.append(" inner join p.fiDivida d                         ");
        sb.append(" where l.fiLancamentoPK.codEmpLan = :codEmp     ");
        sb.append(" and l.fiLancamentoPK.tpLan = 2                  ");
        sb.append(" and l.codDivLan = :codDiv                       ");
        // Sorted by year as stored, which is text.
        sb.append(" order by d.anoDiv                               ");

        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmpDiv}, {"codDiv", codDivParcelamento}});
    }

    /**
     * Answers whether the cadastro, or its related debts, has at least one open parcel that is
     * either overdue (debitoVencido true, due before today) or not yet due (false, due today or
     * later). Open means situation active, ajuizada or exercise, or situation type 'SU'. Rows
     * coded 'C' or 'E', and parcels with an unreversed suspension, do not count.
     */
    public boolean verificarDebitoVencidoOUaVencer(int codigoEmpresa, Modulo modulo, String codCadDiv, boolean debitoVencido, List<Integer> dividasRelacionadas) {

        Map<String, Object> params = new HashMap<>();

        StringBuilder sb = new StringBuilder("select 1 from FiReceitas r");
        sb.append(" inner join r.fiParcela p");
        sb.append(" inner join p.fiDivida d");
        sb.append(" inner join p.fiSituacao s");
        sb.append(" inner join d.fiRecprincipal rp");
        sb.append(" where d.fiDividaPK.codEmpDiv = :codigoEmpresa");

        // With related debts, the listed debt codes from any cadastro are checked as well as the
        // cadastro's own debts in the module.
        if (dividasRelacionadas != null && !dividasRelacionadas.isEmpty()) {
            sb.append(" and ((d.codModDiv = :codigoModulo and d.codCadDiv = :codCadDiv)");
            sb.append(" or (d.fiDividaPK.codDiv in (:codDiv)))");
            params.put("codDiv", dividasRelacionadas);
        } else {
            sb.append(" and    d.codModDiv            = :codigoModulo                  ");
            sb.append(" and    d.codCadDiv            = :codCadDiv                     ");
        }

        // The operator is chosen in Java: '<' for overdue, '>=' otherwise, so a parcel due today
        // counts as not yet due.
        sb.append(" and p.datavenci ").append(debitoVencido ? "<" : ">=").append(" current_date");
        // Same open-situation rule as the pending listings, with the codes bound from
        // SituacaoDivida below.
        sb.append(" and ((s.fiSituacaoPK.codSit in (:codigoDividaAtiva, :codigoDividaAjuizada,:codigoDividaExercicio))");
        sb.append(" or (s.tiposituacaoSit = :tipoSituacaoFiParcelaSuspensa))");
        // Both 'C' and 'E' rows are excluded; a parcel made only of such rows does not count.
        sb.append(" and r.outrasFrc not in ('C', 'E')");

        //Não pode possuir uma suspensão ativa
        sb.append(" and not exists "); 
        sb.append(" ( ");
        sb.append("     select 1 from FiSuspensao s ");
        sb.append("     where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar ");
        sb.append("     and s.codDivSus = p.fiParcelaPK.codDivPar ");
        sb.append("     and s.parcelaParSus = p.fiParcelaPK.parcelaPar ");
        sb.append("     and s.tpParSus = p.fiParcelaPK.tpPar ");
        sb.append("     and s.dtaestornoSus is null ");
        sb.append("     and s.justificaestornoSus is null ");
        sb.append(" ) ");

        // Grouping yields one row per parcel. The select returns only the constant 1, so only the
        // presence of a row matters.
        sb.append(" group by p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar,");
        sb.append(" p.fiParcelaPK.tpPar, rp.fiRecprincipalPK.codModRep, rp.fiRecprincipalPK.codRep,");
        sb.append(" s.fiSituacaoPK.codSit, s.descricaoSit, p.datavenci");

        params.put("codigoEmpresa", codigoEmpresa);
        params.put("codigoModulo", modulo.getId());
        params.put("codCadDiv", codCadDiv);

        params.put("codigoDividaAtiva", SituacaoDivida.ATIVA.getId());
        params.put("codigoDividaAjuizada", SituacaoDivida.AJUIZADA.getId());
        params.put("codigoDividaExercicio", SituacaoDivida.EXERCICIO.getId());
        params.put("tipoSituacaoFiParcelaSuspensa", "SU");
        // Whether one or several rows match, the caller only tests the result for null.
        Object result = getQuerySingleResult(sb.toString(), params);

        // Any non-null result means at least one matching parcel was found.
        return result != null ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Counts every mobiliário debt with this code for the company, whatever the situation of its
     * parcels. The answer is true when there is at least one.
     */
    public boolean verificarDividaAtivaMobiliario(int codEmp, String codigo) {
        final String query = "SELECT count(div.fiDividaPK.codDiv) "
                + "FROM FiDivida div "
                + "WHERE div.fiDividaPK.codEmpDiv = :codEmp "
                + "AND div.codModDiv = :codModulo "
                + "AND div.codCadDiv = :codigo";
        Long qtd = (Long) getQuerySingleResult(query, new Object[][]{{"codEmp", codEmp},
            {"codModulo", Modulo.MOBILIARIO.getId()},
            {"codigo", codigo},});
        // A null count is treated as false.
        return qtd != null && qtd > 0;
    }

    /**
     * Returns one BoletimArrecadacaoParcelaVO per item of the launch identified by company, launch
     * code and type, summing its item-revenue rows. All five discount columns are added into one
     * figure, and honorários and custas come from the item itself, coalesced to 0. With
     * carregaDadosProtesto, the book, page, inscription and inscription date are appended, so
     * BoletimArrecadacaoParcelaVO needs a constructor for each length.
     */
    public List<BoletimArrecadacaoParcelaVO> recuperaParcelasBoletimArrecadacao(int codigoEmpresa, int codigoLancamento, int codigoTipoLancamento, boolean carregaDadosProtesto) {

        StringBuilder sb = new StringBuilder("select new ").append(BoletimArrecadacaoParcelaVO.class.getName());
        sb.append("              (i.fiItensPK.codDivIts,      ");
        sb.append("              d.codCadDiv,                 ");
        sb.append("              d.anoDiv,                    ");
        sb.append("              p.datavenci,                 ");
        sb.append("              i.fiItensPK.parcelaIts,      ");
        sb.append("              rp.descricaoRep,             ");
        sb.append("              rp.fiRecprincipalPK.codRep,  ");
        // Net item value: summed lvalor minus summed lisento, nulls counted as 0.
        sb.append("              sum(coalesce(ir.lvalorIre,0)) - sum(coalesce(ir.lisentoIre,0)), ");
        sb.append("              sum(coalesce(ir.lvrcorreIre,0)),    ");
        sb.append("              sum(coalesce(ir.lvrmultaIre,0)),    ");
        sb.append("              sum(coalesce(ir.lvrjurosIre,0)),    ");
        // The five discount sums are added into one value. Example: descoc 2, descom 0, descoj 3,
        // descor 1 and descovenci 4 give 10.
        sb.append("              sum(coalesce(ir.ldescocIre,0))+     ");
        sb.append("              sum(coalesce(ir.ldescomIre,0))+     ");
        sb.append("              sum(coalesce(ir.ldescojIre,0))+     ");
        sb.append("              sum(coalesce(ir.ldescorIre,0))+     ");
        sb.append("              sum(coalesce(ir.ldescovenciIre,0)), ");
        sb.append("              sum(coalesce(ir.lacresIre,0)),      ");
        // Honorários, custas and item value are item-level columns, taken once per group, not
        // summed.
        sb.append("              coalesce(i.honoraIts,0),            ");
        sb.append("              coalesce(i.custaIts,0),             ");
        sb.append("              i.valorIts,                         ");
        sb.append("              d.codCntDiv,                        ");
        sb.append("              c.nomeCnt,                          ");
        sb.append("              d.histoDiv                          ");
        // Adds the four protest columns to the projection. The group by repeats the same test so
        // that both lists match.
        if (carregaDadosProtesto) {
            sb.append("              , p.livroPar,            ");
            sb.append("              p.folhaPar,              ");
            sb.append("              p.inscriPar,             ");
            sb.append("              p.datainscriPar          ");
        }
        sb.append(")                                          ");
        // Starts from the item revenue rows and walks up to item, parcel, debt, owner and receita
        // principal.
        sb.append(" from FiItensreceitas   ir                 ");
        sb.append(" inner join ir.fiItens  i                  ");
        sb.append(" inner join i.fiParcela p                  ");
        sb.append(" inner join p.fiDivida  d                  ");
        sb.append(" inner join d.grContribuintesProprietario c ");
        sb.append(" inner join d.fiRecprincipal  rp           ");
        sb.append(" where  i.fiItensPK.codEmpIts = :codEmpIts ");
        sb.append(" and    i.fiItensPK.codLanIts = :codLanIts ");
        sb.append(" and    i.fiItensPK.tpLanIts  = :tpLanIts  ");
        sb.append(" group by i.fiItensPK.codDivIts,           ");
        sb.append("          d.codCadDiv,                     ");
        sb.append("          d.anoDiv,                        ");
        sb.append("          p.datavenci,                     ");
        sb.append("          i.fiItensPK.parcelaIts,          ");
        sb.append("          rp.descricaoRep,                 ");
        sb.append("          rp.fiRecprincipalPK.codRep,      ");
        // The item columns are grouped because they appear outside aggregates.
        sb.append("          i.honoraIts,                     ");
        sb.append("          i.custaIts,                      ");
        sb.append("          i.valorIts,                      ");
        sb.append("          d.codCntDiv,                     ");
        sb.append("          c.nomeCnt,                       ");
        sb.append("          d.histoDiv                       ");

        // Must mirror the select block: the four protest columns appear in both lists or in
        // neither.
        if (carregaDadosProtesto) {
            sb.append("      , p.livroPar,                    ");
            sb.append("      p.folhaPar,                      ");
            sb.append("      p.inscriPar,                     ");
            sb.append("      p.datainscriPar                  ");
        }

        // Ordered by debt code, then by parcel number within the debt.
        sb.append(" order by i.fiItensPK.codDivIts,           ");
        sb.append("          i.fiItensPK.parcelaIts           ");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmpIts", codigoEmpresa},
            {"codLanIts", codigoLancamento},
            {"tpLanIts", codigoTipoLancamento}});

    }

    /**
     * Returns totals per revenue code over all items of one launch, with the discounts combined
     * into one value, ordered by revenue code.
     */
    public List<BoletimArrecadacaoReceitaVO> recuperaReceitasBoletimArrecadacao(int codigoEmpresa, int codigoLancamento, int codigoTipoLancamento) {

        StringBuilder sb = new StringBuilder("select new ").append(BoletimArrecadacaoReceitaVO.class.getName());
        sb.append("       (ir.fiItensreceitasPK.codRecIre,         ");
        sb.append("       r.descriRec,                             ");
        // Net value per revenue code, exemptions subtracted after summing.
        sb.append("       sum(coalesce(ir.lvalorIre,0)) - sum(coalesce(ir.lisentoIre,0)), ");
        sb.append("       sum(coalesce(ir.lvrcorreIre,0)),         ");
        sb.append("       sum(coalesce(ir.lvrmultaIre,0)),         ");
        sb.append("       sum(coalesce(ir.lvrjurosIre,0)),         ");
        // Five discount columns are added into one total for the boletim.
        sb.append("       sum(coalesce(ir.ldescorIre,0))+          ");
        sb.append("       sum(coalesce(ir.ldescocIre,0))+          ");
        sb.append("       sum(coalesce(ir.ldescomIre,0))+          ");
        sb.append("       sum(coalesce(ir.ldescojIre,0))+          ");
        sb.append("       sum(coalesce(ir.ldescovenciIre,0)),      ");
        sb.append("       sum(coalesce(ir.lacresIre,0))            ");
        sb.append(")                                               ");
        sb.append(" from FiItensreceitas   ir                      ");
        sb.append(" inner join ir.grReceita r                      ");
        sb.append(" where  ir.fiItensreceitasPK.codEmpIre = :codEmpIre ");
        sb.append(" and    ir.fiItensreceitasPK.codLanIre = :codLanIre ");
        sb.append(" and    ir.fiItensreceitasPK.tpLanIre  = :tpLanIre  ");
        // r.grReceitaPK.codRec is grouped so that it can appear in the order by.
        sb.append(" group by ir.fiItensreceitasPK.codRecIre, r.descriRec, r.grReceitaPK.codRec");
        // Ascending by the revenue registry's code.
        sb.append(" order by r.grReceitaPK.codRec asc                                          ");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmpIre", codigoEmpresa},
            {"codLanIre", codigoLancamento},
            {"tpLanIre", codigoTipoLancamento}});

    }

    /**
     * Returns totals per revenue code over all non-unique parcels of one debt, for the carnê
     * summary. Unlike the parcel listings, lisento is returned as its own sum and is not
     * subtracted, so lvalor here is the gross figure. siglaRec is the last constructor argument.
     */
    public List<CarneArrecadacaoReceitaVO> recuperarCarneArrecadacaoReceitas(int codigoEmpresa, int codigoDivida) {
        StringBuilder sb = new StringBuilder("select");
        sb.append(" new br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitaVO( ");
        sb.append("       ir.fiReceitasPK.codRecFrc,              ");
        sb.append("       r.descriRec,                            ");
        // Gross lvalor; the exemption is reported separately further down.
        sb.append("       sum(coalesce(ir.lvalorFrc,0)),            ");
        sb.append("       sum(coalesce(ir.lvrcorreFrc,0)),          ");
        sb.append("       sum(coalesce(ir.lvrmultaFrc,0)),          ");
        sb.append("       sum(coalesce(ir.lvrjurosFrc,0)),          ");
        sb.append("       sum(coalesce(ir.ldescorFrc,0)) +          ");
        sb.append("       sum(coalesce(ir.ldescocFrc,0)) +          ");
        sb.append("       sum(coalesce(ir.ldescomFrc,0)) +          ");
        sb.append("       sum(coalesce(ir.ldescojFrc,0)) +          ");
        sb.append("       sum(coalesce(ir.ldescovenciFrc,0)),       ");
        // Summed exemptions, passed as their own constructor argument.
        sb.append("       sum(coalesce(ir.lisentoFrc,0)),           ");
        sb.append("       sum(coalesce(ir.lacresFrc,0)),            ");
        // The revenue's short label is grouped together with code and description.
        sb.append("       r.siglaRec                                ");
        sb.append(")                                              ");
        sb.append(" from FiReceitas   ir                          ");
        sb.append(" inner join ir.fiParcela p ");
        sb.append(" inner join ir.grReceita r                     ");
        sb.append(" where  ir.fiReceitasPK.codEmpFrc = :codEmpFrc ");
        sb.append(" and    ir.fiReceitasPK.codDivFrc = :codDivFrc ");
        // Unique-payment parcels, that is unicaPar 'S' or any value other than 'N', are left out
        // of these totals.
        sb.append(" and    p.unicaPar = 'N' ");
        sb.append(" group by ir.fiReceitasPK.codRecFrc,           ");
        sb.append("          r.descriRec, r.siglaRec               ");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmpFrc", codigoEmpresa},
            {"codDivFrc", codigoDivida}
        });

    }

    
    /**
     * Returns totals per revenue code for one parcel, given by its full key. ldescovenci appears
     * twice in the projection, once inside the combined discount and again on its own, following
     * the constructor's order. lisento comes last and is not subtracted from lvalor.
     */
    public List<CarneArrecadacaoReceitaVO> recuperarCarneArrecadacaoParcelaReceitas(int codEmpPar, int codDivPar,
                int parcelaPar, int tpPar) {
        StringBuilder sb = new StringBuilder("select new ").append(CarneArrecadacaoReceitaVO.class.getName());
        sb.append("(ir.fiReceitasPK.codRecFrc,       ");
        sb.append("       r.descriRec,               ");
        sb.append("       sum(coalesce(ir.lvalorFrc,0)),         ");
        sb.append("       sum(coalesce(ir.lvrcorreFrc,0)),       ");
        sb.append("       sum(coalesce(ir.lvrmultaFrc,0)),       ");
        sb.append("       sum(coalesce(ir.lvrjurosFrc,0)),       ");
        sb.append("       sum(coalesce(ir.ldescorFrc,0))+        ");
        sb.append("       sum(coalesce(ir.ldescocFrc,0))+        ");
        sb.append("       sum(coalesce(ir.ldescomFrc,0))+        ");
        sb.append("       sum(coalesce(ir.ldescojFrc,0))+        ");
        sb.append("       sum(coalesce(ir.ldescovenciFrc,0)),    ");
        sb.append("       sum(coalesce(ir.lacresFrc,0)),         ");
        // The due-date discount on its own, after acréscimos; it is also included in the combined
        // discount above.
        sb.append("       sum(coalesce(ir.ldescovenciFrc,0)),    ");
        // Summed exemptions as the final constructor argument.
        sb.append("       sum(coalesce(ir.lisentoFrc,0))         ");
        sb.append(")                                    ");
        sb.append(" from FiReceitas   ir             ");
        sb.append(" inner join ir.grReceita r        ");
        // The parcel is matched through the revenue's association path on all four key columns.
        sb.append(" where  ir.fiParcela.fiParcelaPK.codEmpPar  = :codEmpPar  ");
        sb.append(" and    ir.fiParcela.fiParcelaPK.codDivPar  = :codDivPar  ");
        sb.append(" and    ir.fiParcela.fiParcelaPK.parcelaPar = :parcelaPar ");
        sb.append(" and    ir.fiParcela.fiParcelaPK.tpPar      = :tpPar      ");
        // One row per revenue code and description within the parcel.
        sb.append(" group by ir.fiReceitasPK.codRecFrc, r.descriRec");
        
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmpPar", codEmpPar},
            {"codDivPar", codDivPar},
            {"parcelaPar", parcelaPar},
            {"tpPar", tpPar}
        });
    }

    /**
     * Lists the parcels of one debt that can still be printed in a carnê: due today or later, and
     * either in situation 1 or unique parcels in situation 0. For imobiliário and mobiliário, an
     * optional restriction list narrows the parcel numbers, and baixa-integrated parcels can be
     * skipped. One configured company gets descending order and another drops expired 98/99 cota
     * pairs. Each returned parcel then receives its revenue totals through one extra query per
     * parcel.
     */
    public List<CarneArrecadacaoParcelaVO> recuperarCarneArrecadacaoParcelas(FiltroCarneVO filtroCarneVO) {
        StringBuilder sb = new StringBuilder("select new ").append(CarneArrecadacaoParcelaVO.class.getName());

        sb.append("(p.fiParcelaPK.parcelaPar,                                      ");
        sb.append("  p.fiParcelaPK.tpPar,                                          ");
        sb.append("  p.nnumeroPar,                                                 ");
        // The situation code is read through the association path as well as through the
        // left-joined alias s further down, where it is projected again.
        sb.append("  p.fiSituacao.fiSituacaoPK.codSit,                             ");
        sb.append("  s.descricaoSit,                                               ");
        sb.append("  p.descrPar,                                                   ");
        sb.append("  p.datavenci,                                                  ");
        sb.append("  p.unicaPar,                                                   ");
        // Net value per parcel; the exemption total is also passed separately a few items later.
        sb.append("  sum(coalesce(r.lvalorFrc,0)) - sum(coalesce(r.lisentoFrc,0)), ");
        sb.append("  sum(coalesce(r.lvrcorreFrc,0)),                               ");
        sb.append("  sum(coalesce(r.lvrmultaFrc,0)),                               ");
        sb.append("  sum(coalesce(r.lvrjurosFrc,0)),                               ");
        sb.append("  sum(coalesce(r.ldescorFrc,0)),                                ");
        sb.append("  sum(coalesce(r.ldescocFrc,0)),                                ");
        sb.append("  sum(coalesce(r.ldescomFrc,0)),                                ");
        sb.append("  sum(coalesce(r.ldescovenciFrc,0)),                            ");
        sb.append("  sum(coalesce(r.ldescojFrc,0)),                                ");
        sb.append("  sum(coalesce(r.lacresFrc,0)),                                 ");
        // Summed exemptions, passed on their own even though they were already subtracted in the
        // first sum.
        sb.append("  sum(coalesce(r.lisentoFrc,0)),                                ");
        sb.append("  rp.fiRecprincipalPK.codModRep,               ");
        sb.append("  rp.fiRecprincipalPK.codRep,                  ");
        sb.append("  i.grIndicePK.codInd,                         ");
        sb.append("  i.porcentagemInd,                            ");
        sb.append("  p.dtcorrecaoPar,                             ");
        sb.append("  p.cotacaoPar,                                ");
        sb.append("  s.fiSituacaoPK.codSit                        ");
        sb.append(", p.faixannumeroPar                            ");
        // PIX QR code of the parcel's guide, or null when there is none.
        sb.append(", g.qrcodePix                                  ");
        sb.append(")                                              ");

        sb.append(" from FiReceitas r                             ");
        sb.append(" inner join r.fiParcela p                      ");
        sb.append(" inner join p.fiDivida d                       ");
        sb.append(" inner join d.fiRecprincipal rp                ");
        sb.append(" left join p.grIndice i                        ");
        sb.append(" left  join p.fiSituacao s                     ");
        // Left join on the PIX guides, so a parcel without a guide still appears with a null QR
        // code. A parcel with several guides gives one row per distinct qrcodePix, because that
        // column is grouped.
        sb.append(" left join p.fiGuiaPixList g                   ");

        sb.append(" where  p.fiParcelaPK.codEmpPar = :codEmpPar   ");
        sb.append(" and    p.fiParcelaPK.codDivPar = :codDivPar   ");
        // Compared with today's date, so parcels due today are kept.
        sb.append(" and p.datavenci >= current_date               ");

        // Situation 1 parcels of any kind, plus unique parcels in situation 0. The codes are
        // literals here.
        sb.append(" and (  p.situacaoPar = 1                      ");
        sb.append("   or ( p.situacaoPar = 0                      ");
        sb.append("   and p.unicaPar = 'S')                       ");
        sb.append(" )                                             ");
        // Stays null when no restriction applies, and the parameter is then not bound.
        List<Integer> parcelasRestritas = null;
        // The restriction applies only for imobiliário and mobiliário. For other modules, or a
        // null module, a restriction string is ignored.
        if ((filtroCarneVO.getModulo() != null && (Modulo.IMOBILIARIO.getId() == filtroCarneVO.getModulo().getId()))
                || (filtroCarneVO.getModulo() != null && Modulo.MOBILIARIO.getId() == filtroCarneVO.getModulo().getId())) {
            // An empty or null restriction means every printable parcel is returned.
            if (!Utils.isNullOrEmpty(filtroCarneVO.getRestringeParcelas())) {

                // Trims one trailing comma, for example '1,2,' becomes '1,2'. This writes back
                // into the caller's FiltroCarneVO, so later reads of getRestringeParcelas see the
                // trimmed text.
                if (filtroCarneVO.getRestringeParcelas().charAt(filtroCarneVO.getRestringeParcelas().length() - 1) == ',') {
                    filtroCarneVO.setRestringeParcelas(filtroCarneVO.getRestringeParcelas().substring(0, filtroCarneVO.getRestringeParcelas().length() - 1));
                }

                // Converted to integers so that the list can be bound to the in
                // (:parcelasRestritas) clause.
                parcelasRestritas = converterParcelas(filtroCarneVO.getRestringeParcelas());
                sb.append(" and p.fiParcelaPK.parcelaPar in (:parcelasRestritas)");
            }

        }

        // Skips parcels whose bxIntegracaoPar equals the baixa code. A null value means not
        // baixa-integrated and is kept.
        if (filtroCarneVO.isIgnorarParcelaBaixada()) {
            sb.append(" and (p.bxIntegracaoPar is null or p.bxIntegracaoPar != :situacaoBaixa) ");
        }

        sb.append(" group by p.fiParcelaPK.parcelaPar,            ");
        sb.append("  p.fiParcelaPK.tpPar, p.nnumeroPar,           ");
        sb.append("  p.fiSituacao.fiSituacaoPK.codSit,            ");
        sb.append("  s.descricaoSit,                              ");
        sb.append("  p.descrPar,                                  ");
        sb.append("  p.datavenci, p.unicaPar,                     ");
        sb.append("  rp.fiRecprincipalPK.codModRep,               ");
        sb.append("  rp.fiRecprincipalPK.codRep,                  ");
        sb.append("  i.grIndicePK.codInd,                         ");
        sb.append("  i.porcentagemInd,                            ");
        sb.append("  p.dtcorrecaoPar,                             ");
        sb.append("  p.cotacaoPar,                                ");
        sb.append("  s.fiSituacaoPK.codSit                        ");

        sb.append(", p.faixannumeroPar                            ");
        sb.append(", g.qrcodePix                                  ");

        // Descending on unicaPar puts 'S' before 'N', so unique parcels come first. For the
        // company whose CNPJ constant equals this literal, the regular parcels then run from the
        // highest number down; otherwise from the lowest up.
        if (EJBConstantes.CNPJ_EMPRESA.equals("44518371000135")) {
            sb.append(" order by p.unicaPar desc, p.fiParcelaPK.parcelaPar desc ");
        } else {
            sb.append(" order by p.unicaPar desc, p.fiParcelaPK.parcelaPar ");
        }

        Map<String, Object> params = new HashMap<>();
        params.put("codEmpPar", filtroCarneVO.getCodigoEmpresa());
        params.put("codDivPar", filtroCarneVO.getCodigoDivida());

        if (parcelasRestritas != null) {
            params.put("parcelasRestritas", parcelasRestritas);
        }

        if (filtroCarneVO.isIgnorarParcelaBaixada()) {
            params.put("situacaoBaixa", SituacaoBaixaParcela.BAIXA.getCodigo());
        }

        // Unchecked cast: the list holds CarneArrecadacaoParcelaVO because the select names that
        // class.
        List<CarneArrecadacaoParcelaVO> toReturn = (List<CarneArrecadacaoParcelaVO>) getQueryResultList(sb.toString(), params);

        // For the company whose CNPJ constant equals this other literal, an expired open cota 98
        // removes both cota parcels. The elements passed to removeAll are instances taken from
        // this same list.
        if (EJBConstantes.CNPJ_EMPRESA.equals("46179941000135")) {
            List<CarneArrecadacaoParcelaVO> parcelasRemover = getParcelasRemover(toReturn, filtroCarneVO);
            toReturn.removeAll(parcelasRemover);
        }

        // One revenue query per parcel, keyed by the filter's company and debt and the parcel's
        // number and type.
        for (CarneArrecadacaoParcelaVO parcela : toReturn) {
            parcela.setReceitas(recuperarCarneArrecadacaoParcelaReceitas(filtroCarneVO.getCodigoEmpresa(), filtroCarneVO.getCodigoDivida(), parcela.getNumeroParcela(), parcela.getTipoParcela()));
        }

        return toReturn;
    }

    /**
     * Parses a comma list, with optional square brackets, into parcel numbers and skips empty
     * entries. Example: '[1, 2,,3]' gives [1, 2, 3]. A non-numeric entry throws
     * NumberFormatException, which is not caught.
     */
    private List<Integer> converterParcelas(String parcelas) {
        List<Integer> lista = new ArrayList<>();
        // Brackets are removed everywhere in the string, not only at its ends.
        for (String parcela : parcelas.replaceAll("\\[", "").replaceAll("\\]", "").split(",")) {
            // Whitespace-only pieces are skipped, so doubled commas are tolerated.
            if (!parcela.trim().isEmpty()) {
                lista.add(Integer.valueOf(parcela.trim()));
            }
        }
        return lista;
    }

    /**
     * Returns cota parcels 98 and 99 to be removed when the list holds a parcel 98 that is past
     * due and still open in the database; otherwise it returns an empty list. The first matching
     * 98 ends the loop. isParcelaAberto checks company 1 only, whatever company the filter names.
     */
    private List<CarneArrecadacaoParcelaVO> getParcelasRemover(List<CarneArrecadacaoParcelaVO> parcelaList, FiltroCarneVO filtroCarneVO) {
        List<CarneArrecadacaoParcelaVO> tmp = new ArrayList<>(2);

        // Parcela 98 vencida e em aberto: remove as cotas 98 e 99
        for (CarneArrecadacaoParcelaVO parcela : parcelaList) {
            // All three conditions must hold. The database check runs last and only for parcel 98
            // entries that are already past due.
            if (parcela.getNumeroParcela() == CotaUnica.PARCELA_98.getId()
                    && parcela.isVencida()
                    && isParcelaAberto(filtroCarneVO.getCodigoDivida(), CotaUnica.PARCELA_98.getId())) {

                return getParcelas98e99(parcelaList);
            }
        }
        // Empty list: nothing is removed.
        return tmp;
    }

    /**
     * Returns every element numbered 98 or 99 from the list, in list order.
     */
    private List<CarneArrecadacaoParcelaVO> getParcelas98e99(List<CarneArrecadacaoParcelaVO> parcelaList) {
        List<CarneArrecadacaoParcelaVO> tmp = new ArrayList<>(2);

        for (CarneArrecadacaoParcelaVO parcela : parcelaList) {
            if (parcela.getNumeroParcela() == CotaUnica.PARCELA_98.getId()
                    || parcela.getNumeroParcela() == CotaUnica.PARCELA_99.getId()) {

                tmp.add(parcela);
            }
        }

        return tmp;
    }

    private List<CarneArrecadacaoParcelaVO> unificarCotaUnica(List<CarneArrecadacaoParcelaVO> parcelaList, FiltroCarneVO filtroCarneVO) {
        if (parcelaList.size() == 2
                && Utils.isNullOrEmpty(filtroCarneVO.getRestringeParcelas())) {
            List<CarneArrecadacaoParcelaVO> tmp = null;
            for (CarneArrecadacaoParcelaVO parcela : parcelaList) {
                if (parcela.getNumeroParcela() <= 12) {
                    if (tmp == null) {
                        tmp = new ArrayList<>();
                    }
                    tmp.add(parcela);
                }
            }
            return tmp;
        }

        return null;
    }

    /**
     * Builds the carnês of one cadastro and module from a given year onward: one carnê per debt
     * (code, year, receita principal), then, for each, its printable parcels, parcel messages and
     * revenue totals. Carnês whose parcels are all unique and not pending are dropped when no
     * parcel restriction was given. filtroCarneVO also serves as working state: its codigoDivida
     * is overwritten for each debt before recuperarCarneArrecadacaoParcelas reads it, so after the
     * call it holds the last debt's code.
     */
    public List<CarneArrecadacaoVO> recuperarCarnesArrecadacao(FiltroCarneVO filtroCarneVO) {

        // se o tipo informado é diferente do vo então RETORNA NULL
        if (!CarneArrecadacaoVO.class
                .isAssignableFrom(filtroCarneVO.getClassType())) {
            return null;
        }

        // Starts as an empty map, so the message step below also runs without setorVenc, and
        // lookups then give null messages.
        Map<Integer, String> mensagensParcelas = new HashMap<>();

        // The class named by the filter is used as the constructor in the select, which is why the
        // type check above runs first.
        StringBuilder sb = new StringBuilder("select new                               ");
        sb.append(filtroCarneVO.getClassType().getName());
        // The three carnê types are built from the same five columns: debt code, year, receita
        // principal code, description and short description.
        if (filtroCarneVO.getClassType().equals(CarneArrecadacaoIptuVO.class)) {
            sb.append("(                                                               ");
            sb.append(" d.fiDividaPK.codDiv, d.anoDiv,                                 ");
            sb.append(" rp.fiRecprincipalPK.codRep, rp.descricaoRep,                   ");
            sb.append(" rp.descricaoAbreviadaRep                                       ");
            sb.append(")                                                               ");
        } else if (filtroCarneVO.getClassType().equals(CarneArrecadacaoIssVO.class)) {
            sb.append("(                                                               ");
            sb.append(" d.fiDividaPK.codDiv, d.anoDiv,                                 ");
            sb.append(" rp.fiRecprincipalPK.codRep, rp.descricaoRep,                   ");
            sb.append(" rp.descricaoAbreviadaRep                                       ");
            sb.append(")                                                               ");
        } else if (filtroCarneVO.getClassType().equals(CarneArrecadacaoRuralVO.class)) {
            sb.append("(                                                               ");
            sb.append(" d.fiDividaPK.codDiv, d.anoDiv,                                 ");
            sb.append(" rp.fiRecprincipalPK.codRep, rp.descricaoRep,                   ");
            sb.append(" rp.descricaoAbreviadaRep                                       ");
            sb.append(")                                                               ");
        }

        sb.append(" from FiParcela p                                                   ");
        sb.append(" inner join p.fiSituacao s                                          ");
        sb.append(" inner join p.fiDivida d                                            ");
        sb.append(" inner join d.fiRecprincipal  rp                                    ");

        sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
        sb.append(" and    d.codModDiv            = :modulo                            ");
        // All debt years from getExercicio onward are included.
        sb.append(" and    d.anoDiv               >= :anoDiv                            ");
        sb.append(" and    d.codCadDiv            = :codCadDiv                         ");

        sb.append(" and (                                                              ");
        sb.append("       (s.fiSituacaoPK.codSit in (                                  ");
        sb.append("           :codigoSituacaoDividaAtiva,                              ");
        sb.append("           :codigoSituacaoDividaAjuizada,                           ");
        sb.append("           :codigoSituacaoDividaExercicio )                         ");
        sb.append("       )                                                            ");
        sb.append("       or                                                           ");
        // Unique parcels count only in the cota-unica situation and only while due at or after
        // dataAtual, the current instant bound from new Date().
        sb.append("       (s.fiSituacaoPK.codSit = :codigoSituacaoCotaUnica            ");
        sb.append("        and p.unicaPar = 'S'                                      ");
        sb.append("        and p.datavenci >= :dataAtual                               ");
        sb.append("       )                                                            ");
        sb.append("     )                                                              ");

        if (filtroCarneVO.getClassType().equals(CarneArrecadacaoIptuVO.class)) {
            sb.append(" and (                                                          ");
            // IPTU carnês take receitas principais whose grouping starts with '01', '02' or '33'.
            sb.append("  rp.agrupamentoRep like '01%'                                  ");
            sb.append("  or rp.agrupamentoRep like '02%'                               ");
            sb.append("  or rp.agrupamentoRep like '33%'                               ");
            sb.append(" )                                                              ");
        } else if (filtroCarneVO.getClassType().equals(CarneArrecadacaoIssVO.class)) {
            // ISS carnês require a due-date table row in LiVencimentos for the debt's module,
            // receita principal and year.
            sb.append(" and exists (                                                   ");
            sb.append("  select 1 from LiVencimentos v                                 ");
            sb.append("  where v.liVencimentosPK.codEmpVen = d.fiDividaPK.codEmpDiv    ");
            sb.append("  and v.liVencimentosPK.codModVen = d.codModDiv                 ");
            sb.append("  and v.liVencimentosPK.codRepVen = d.codRepDiv                 ");
            sb.append("  and v.liVencimentosPK.exercicioVen = d.anoDiv                 ");
            sb.append(" )                                                              ");
        }

        // A parcel counts only if it has at least one revenue row not flagged 'E'.
        sb.append(" and exists (                                                       ");
        sb.append("  select 1 from FiReceitas r                                        ");
        sb.append("  where r.fiReceitasPK.codEmpFrc = d.fiDividaPK.codEmpDiv           ");
        sb.append("  and r.fiReceitasPK.codDivFrc = d.fiDividaPK.codDiv                ");
        sb.append("  and r.fiReceitasPK.parcelaParFrc = p.fiParcelaPK.parcelaPar       ");
        sb.append("  and r.fiReceitasPK.tpParFrc = p.fiParcelaPK.tpPar                 ");
        sb.append("  and r.outrasFrc <> 'E'                                            ");
        sb.append(" )                                                                  ");

        // Same optional baixa filter as in the parcel listing, bound to the same code.
        if (filtroCarneVO.isIgnorarParcelaBaixada()) {
            sb.append(" and (p.bxIntegracaoPar is null or p.bxIntegracaoPar != :situacaoBaixa) ");
        }

        // Grouping by the debt columns collapses the parcel rows, giving one carnê per debt.
        sb.append(" group by d.fiDividaPK.codDiv, d.anoDiv, rp.fiRecprincipalPK.codRep, rp.descricaoRep, rp.descricaoAbreviadaRep ");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmpDiv", filtroCarneVO.getCodigoEmpresa());
        params.put("anoDiv", filtroCarneVO.getExercicio());
        params.put("codCadDiv", filtroCarneVO.getCadastro());
        params.put("modulo", filtroCarneVO.getModulo().getId());
        params.put("codigoSituacaoDividaAtiva", SituacaoDivida.ATIVA.getId());
        params.put("codigoSituacaoDividaAjuizada", SituacaoDivida.AJUIZADA.getId());
        params.put("codigoSituacaoDividaExercicio", SituacaoDivida.EXERCICIO.getId());
        params.put("codigoSituacaoCotaUnica", SituacaoDivida.COTA_UNICA.getId());
        // The current date and time, used by the cota-unica due-date condition.
        params.put("dataAtual", new Date());
        if (filtroCarneVO.isIgnorarParcelaBaixada()) {
            params.put("situacaoBaixa", SituacaoBaixaParcela.BAIXA.getCodigo());
        }

        // Unchecked cast; the elements are of the filter's class type.
        List<CarneArrecadacaoVO> toReturn = (List<CarneArrecadacaoVO>) getQueryResultList(sb.toString(), params);
        List<CarneArrecadacaoVO> carnesRemover = new ArrayList<>();

        // Iterates the query result directly. Carnês to drop are collected and removed after the
        // loop.
        for (CarneArrecadacaoVO carne : toReturn) {
            // With a sector, messages are fetched again for each carnê, using that carnê's year
            // and, for ISS, its receita principal. Without a sector the map stays empty.
            if (filtroCarneVO.getSetorVenc() != null) {
                if (filtroCarneVO.getClassType().equals(CarneArrecadacaoIptuVO.class)) {
                    mensagensParcelas = imobiliarioDAO.recuperarCarneMensagensParcelas(filtroCarneVO.getCodigoEmpresa(), filtroCarneVO.getSetorVenc(), Integer.valueOf(carne.getExercicio()));
                } else if (filtroCarneVO.getClassType().equals(CarneArrecadacaoIssVO.class)) {
                    mensagensParcelas = mobiliarioDAO.recuperarCarneMensagensParcelas(filtroCarneVO.getCodigoEmpresa(), filtroCarneVO.getSetorVenc(), Integer.valueOf(carne.getExercicio()), carne.getCodigoReceitaPrincipal());
                } else if (filtroCarneVO.getClassType().equals(CarneArrecadacaoRuralVO.class)) {
                    mensagensParcelas = vencimentosRuralDAO.recuperarCarneMensagensParcelas(filtroCarneVO.getCodigoEmpresa(), filtroCarneVO.getSetorVenc(), Integer.valueOf(carne.getExercicio()));
                }
            }
            // Writes the current debt into the shared filter. recuperarCarneArrecadacaoParcelas
            // reads it there, so this assignment must come before that call.
            filtroCarneVO.setCodigoDivida(carne.getCodigoDivida());
            carne.setParcelas(recuperarCarneArrecadacaoParcelas(filtroCarneVO));
            // A carnê without printable parcels skips all the steps below and keeps no receitas.
            if (!Utils.isNullOrEmpty(carne.getParcelas())) {
                // Starts true and turns false at the first parcel that is not unique, or that is
                // unique but in a pending situation. A debt whose parcels are all unique and
                // non-pending stays true.
                boolean somenteUnica = Boolean.TRUE;
                for (CarneArrecadacaoParcelaVO parcela : carne.getParcelas()) {
                    if (!parcela.isParcelaUnica()
                            || (parcela.isParcelaUnica()
                            && SituacaoDivida.isPendente(Integer.valueOf(parcela.getSituacaoParcela())))) {

                        somenteUnica = Boolean.FALSE;
                        break;
                    }
                }

                // A carnê with only settled unique parcels is dropped, unless the caller asked for
                // specific parcels.
                if (somenteUnica
                        && Utils.isNullOrEmpty(filtroCarneVO.getRestringeParcelas())) {

                    // Removal is deferred until after the loop, because removing from toReturn
                    // while iterating over it would throw ConcurrentModificationException.
                    carnesRemover.add(carne);
                }
                // Removes parcels already past due at this instant through the iterator's remove,
                // which avoids ConcurrentModificationException, and flags the carnê as having
                // expired parcels.
                if (filtroCarneVO.isBloquearParcVencidaExer()) {
                    for (Iterator<CarneArrecadacaoParcelaVO> it = carne.getParcelas().iterator(); it.hasNext(); ) {
                        CarneArrecadacaoParcelaVO pVO = it.next();
                        // DateTime.isBeforeNow compares with the current instant, so a parcel due
                        // at midnight today is already before now.
                        if (new DateTime(pVO.getDataVencimento()).isBeforeNow()) {
                            it.remove();
                            carne.setParcelasVencidas(Boolean.TRUE);
                        }
                    }
                }

                // The map is normally non-null, so messages are set for every parcel. A missing
                // number yields a null message.
                if (mensagensParcelas != null) {
                    for (CarneArrecadacaoParcelaVO parc : carne.getParcelas()) {
                        // For the company whose CNPJ constant equals this literal, parcel 99
                        // always gets the fixed text instead of the looked-up message.
                        if ("44518371000135".equals(EJBConstantes.CNPJ_EMPRESA)
                                && parc.getNumeroParcela() == 99) {
                            parc.setMensagemVenciemto("COTA COM 10% DE DESCONTO\nOBRIGATÓRIO O PAGAMENTO DA 1ª PARCELA.");
                        } else {
                            parc.setMensagemVenciemto(mensagensParcelas.get(parc.getNumeroParcela()));
                        }
                    }
                }

                // Reordena: parcela 99 após a 2 e parcela 0 após a 1, depois inverte a lista
                if ("44518371000135".equals(EJBConstantes.CNPJ_EMPRESA)) {
                    List<CarneArrecadacaoParcelaVO> parcelasAux = new ArrayList<>();
                    CarneArrecadacaoParcelaVO parcela99 = null;
                    CarneArrecadacaoParcelaVO parcela0 = null;
                    // First pass: remembers only the elements numbered 99 and 0. If either number
                    // appears twice, the later one wins.
                    for (int i = 0; i < carne.getParcelas().size(); i++) {
                        CarneArrecadacaoParcelaVO parcela = carne.getParcelas().get(i);
                        if (parcela.getNumeroParcela() == 99) {
                            parcela99 = parcela;
                        } else if (parcela.getNumeroParcela() == 0) {
                            parcela0 = parcela;
                        }
                    }
                    // Example: [99, 0, 3, 2, 1] becomes [3, 2, 99, 1, 0] and, once reversed, [0,
                    // 1, 99, 2, 3]. If there is a 99 but no parcel 2, or a 0 but no parcel 1, that
                    // element is not copied and disappears from the carnê.
                    for (CarneArrecadacaoParcelaVO parcela : carne.getParcelas()) {
                        if (!(parcela.getNumeroParcela() == 99 || parcela.getNumeroParcela() == 0)) {
                            parcelasAux.add(parcela);
                            if (parcela.getNumeroParcela() == 2
                                    && parcela99 != null) {
                                parcelasAux.add(parcela99);
                            } else if (parcela.getNumeroParcela() == 1
                                    && parcela0 != null) {
                                parcelasAux.add(parcela0);
                            }
                        }
                    }
                    // The rebuilt list replaces the carnê's parcels before it is reversed in
                    // place.
                    carne.setParcelas(parcelasAux);
                    Collections.reverse(carne.getParcelas());
                }

                // Revenue totals come from the whole debt's non-unique parcels, not only from the
                // parcels left on the carnê.
                carne.setReceitas(recuperarCarneArrecadacaoReceitas(filtroCarneVO.getCodigoEmpresa(), carne.getCodigoDivida()));
            }
        }

        // carnesRemover is never null here, so the test reduces to whether it has elements. remove
        // relies on the carnê's equals.
        if (!(carnesRemover == null || carnesRemover.size() <= 0)) {
            for (CarneArrecadacaoVO carne : carnesRemover) {
                toReturn.remove(carne);
            }
        }
        return toReturn;
    }

	/**
	 * Recupera o maior número de parcela de uma determinada dívida entre as
	 * parcelas que não são do tipo única (unicaPar diferente de 'S').
	 * @param codEmp
	 * @param codDiv
	 * @return Integer - número de parcelas, ou null se não houver parcelas
	 */
	public Integer recuperarNumeroParcelasNaoUnicas(int codEmp, int codDiv) {
		
		// unicaPar <> 'S' also leaves out parcels with a null unicaPar, because a comparison with
		// null is not true. The value is the highest parcel number, which equals the count only
		// when numbering has no gaps.
		String query = "select par.fiParcelaPK.parcelaPar "
				+ "from FiParcela par "
				+ "where par.fiParcelaPK.codEmpPar = :codEmp "
				+ "and par.fiParcelaPK.codDivPar = :codDiv "
				+ "and par.unicaPar <> 'S' "
				+ "order by par.fiParcelaPK.parcelaPar desc";
		
		// Uses the entity manager directly instead of the inherited helpers. Every matching number
		// is fetched just to read the first.
		List<Integer> res = em.createQuery(query, Integer.class)
				.setParameter("codEmp", codEmp)
				.setParameter("codDiv", codDiv)
				.getResultList();
		
		// getResultList returns an empty list rather than null when nothing matches.
		if (!res.isEmpty()) {
			return res.get(0);
		} else {
			return null;
		}
		
	}

	/**
	 * Loads one parcel by key into a FiParcela built from the key, situation code, situation
	 * description and receita principal data.
	 */
	public FiParcela recuperarParcela(FiParcelaPK parcelaPK) {
        StringBuilder sb = new StringBuilder("SELECT new ").append(FiParcela.class.getName());
        sb.append(" (par.fiParcelaPK.codEmpPar, par.fiParcelaPK.codDivPar, par.fiParcelaPK.parcelaPar, par.fiParcelaPK.tpPar,");
        sb.append(" par.situacaoPar, sit.descricaoSit, rep.descricaoRep, rep.fiRecprincipalPK.codModRep, rep.fiRecprincipalPK.codRep)");
        sb.append(" FROM FiParcela par");
        sb.append(" LEFT join par.fiSituacao sit");
        sb.append(" LEFT join par.fiDivida div");
        // The inner join to the receita principal follows the left join to the debt, so a row
        // whose debt or receita principal is missing is dropped.
        sb.append(" INNER join div.fiRecprincipal rep");
        sb.append(" WHERE par.fiParcelaPK.codEmpPar = :codEmp");
        sb.append(" AND par.fiParcelaPK.codDivPar = :codDivida");
        sb.append(" AND par.fiParcelaPK.parcelaPar = :parcelaPar");
        sb.append(" AND par.fiParcelaPK.tpPar = :tpPar");
        
        // Parameters are taken from the four fields of the given key.
        return (FiParcela) getQuerySingleResult(sb.toString(), new Object[][] { 
        { "codEmp", parcelaPK.getCodEmpPar() }, 
        { "codDivida", parcelaPK.getCodDivPar() }, 
        { "parcelaPar", parcelaPK.getParcelaPar() },
        { "tpPar", parcelaPK.getTpPar()}});
    }

    /**
     * Lightweight FiParcela objects for every parcel of a debt, built from the key and situation
     * only. No order is imposed.
     */
    public List<FiParcela> recuperarFiParcelaList(FiDividaPK dividaPK) {
        StringBuilder sb = new StringBuilder("SELECT new ").append(FiParcela.class.getName());
        sb.append(" (par.fiParcelaPK.codEmpPar, par.fiParcelaPK.codDivPar, par.fiParcelaPK.parcelaPar, par.fiParcelaPK.tpPar,");
        sb.append(" par.situacaoPar)");
        sb.append(" FROM FiParcela par");
        sb.append(" WHERE par.fiParcelaPK.codEmpPar = :codEmp");
        sb.append(" AND par.fiParcelaPK.codDivPar = :codDivida");

        return getQueryResultList(sb.toString(), new Object[][] { 
        { "codEmp", dividaPK.getCodEmpDiv() }, 
        { "codDivida", dividaPK.getCodDiv() }});
    }

    /**
     * Same as recuperarFiParcelaList, plus situation description and receita principal, through
     * the same left/inner join pair as recuperarParcela.
     */
    public List<FiParcela> recuperarFiParcelaComSituacaoList(FiDividaPK dividaPK) {
        StringBuilder sb = new StringBuilder("SELECT new ").append(FiParcela.class.getName());
        sb.append(" (par.fiParcelaPK.codEmpPar, par.fiParcelaPK.codDivPar, par.fiParcelaPK.parcelaPar, par.fiParcelaPK.tpPar,");
        sb.append(" par.situacaoPar, sit.descricaoSit, rep.descricaoRep, rep.fiRecprincipalPK.codModRep, rep.fiRecprincipalPK.codRep)");
        sb.append(" FROM FiParcela par");
        sb.append(" LEFT join par.fiSituacao sit");
        sb.append(" LEFT join par.fiDivida div");
        sb.append(" INNER join div.fiRecprincipal rep");
        sb.append(" WHERE par.fiParcelaPK.codEmpPar = :codEmp");
        sb.append(" AND par.fiParcelaPK.codDivPar = :codDivida");

        return getQueryResultList(sb.toString(), new Object[][] { 
        { "codEmp", dividaPK.getCodEmpDiv() }, 
        { "codDivida", dividaPK.getCodDiv() }});
    }


    /**
     * Counts open parcel rows (situation 1 to 3) of a cadastro and module in any year other than
     * the given one. Imobiliário keeps groupings starting with '01' or '02'; mobiliário requires a
     * due-date table row for the debt's receita principal and year; other modules get no extra
     * clause.
     */
    public int contarDebitosEmAbertoForaDoExercicio(int codEmp, String cadastro, String exercicio, Modulo modulo) {
        StringBuilder sb = new StringBuilder(" SELECT COUNT(par.fiParcelaPK.codEmpPar) ");
        sb.append(" FROM FiParcela par ");
        sb.append(" INNER JOIN par.fiDivida div ");
        // The inner join to the revenue list multiplies rows, so the count is of parcel/revenue
        // pairs: a parcel with three revenue rows adds 3.
        sb.append(" INNER JOIN par.fiReceitasList ");
        sb.append(" INNER JOIN div.fiRecprincipal rep ");
        sb.append(" WHERE par.fiParcelaPK.codEmpPar = :codEmp ");
        sb.append(" AND div.codCadDiv = :codCadastro ");
        sb.append(" AND div.anoDiv <> :exercicio ");
        sb.append(" AND div.codModDiv = :modulo ");
        // Situations strictly between 0 and 4, that is codes 1, 2 and 3.
        sb.append(" AND (par.situacaoPar > 0 AND par.situacaoPar < 4) ");
        // Enum constants are compared by identity, which is how Java enums compare.
        if (Modulo.IMOBILIARIO == modulo) {
            sb.append(" AND (rep.agrupamentoRep like '01%' OR rep.agrupamentoRep like '02%') ");
        } else if (Modulo.MOBILIARIO == modulo) {
        	sb.append(" and exists ("
        			+ "                                                   "
        			+ "  select 1 from LiVencimentos v                                 "
        			+ "  where v.liVencimentosPK.codEmpVen = div.fiDividaPK.codEmpDiv    "
        			+ "  and v.liVencimentosPK.codModVen = div.codModDiv                 "
        			+ "  and v.liVencimentosPK.codRepVen = div.codRepDiv                 "
        			+ "  and v.liVencimentosPK.exercicioVen = div.anoDiv                 "
        			+ " )                                                              ");
        }
        // COUNT yields a Long.
        Long qtd = (Long) getQuerySingleResult(sb.toString(), new Object[][] { 
        { "codEmp", codEmp}, 
        { "codCadastro", cadastro },
        { "exercicio", exercicio }, 
        { "modulo", modulo.getId() } });
        return qtd != null ? qtd.intValue() : null;
    }

    /**
     * Every debt of a cadastro for the company, as FiDivida objects built from eight columns.
     * There is no module filter, so the same cadastro code in different modules is returned
     * together.
     */
    public List<FiDivida> recuperarDividasContribuinteList(int codigoEmpresa, String codigoCadastro) {
    	
        StringBuilder sb = new StringBuilder("SELECT new ").append(FiDivida.class.getName());
        sb.append(" (div.fiDividaPK.codEmpDiv, div.fiDividaPK.codDiv, div.codModDiv,");
        sb.append(" div.anoDiv, div.origemDiv, div.codCntDiv, div.matriculaDiv, div.codCadDiv)");
        sb.append(" FROM FiDivida div");
        sb.append(" WHERE div.fiDividaPK.codEmpDiv = :codigoEmpresa");
        sb.append(" AND div.codCadDiv = :codigoCadastro");

        return getQueryResultList(sb.toString(), new Object[][] { 
        { "codigoEmpresa", codigoEmpresa }, 
        { "codigoCadastro", codigoCadastro } });
    }

    /**
     * Tells whether a parcel number of a debt is open and not blocked. Cota-unica numbers, as
     * defined by CotaUnica.isCotaUnica, must be in the cota-unica situation; any other number must
     * be active, ajuizada or exercise. Blocked means bloqueadaPar is neither null nor 'N'. The
     * company is fixed at 1, and all parcel types with that number are counted.
     */
    public boolean isParcelaAberto(int divida, int parcela) {
        StringBuilder sb = new StringBuilder("SELECT COUNT(p.fiParcelaPK.codEmpPar) ");
        sb.append(" FROM FiParcela p");
        sb.append(" WHERE p.fiParcelaPK.codEmpPar = :empresa");
        sb.append("   AND p.fiParcelaPK.codDivPar = :divida");
        sb.append("  AND p.fiParcelaPK.parcelaPar = :parcela");
        sb.append(" AND ((p.bloqueadaPar is null) or (p.bloqueadaPar = :bloqueada))");
        // Operator and right-hand side are appended by one of the two branches below.
        sb.append(" AND p.situacaoPar ");
        
        Map<String,Object> params = new HashMap<>();
        // Chooses between the single cota-unica situation and the three open situations, and binds
        // only the parameters of the chosen branch.
        if (CotaUnica.isCotaUnica(parcela)) {
            sb.append(" = :cotaUnica");
            params.put("cotaUnica", SituacaoDivida.COTA_UNICA.getId());
        }else {
            sb.append(" in (:ativa, :ajuizada, :exercicio)");
            params.put("ativa", SituacaoDivida.ATIVA.getId());
            params.put("ajuizada", SituacaoDivida.AJUIZADA.getId());
            params.put("exercicio", SituacaoDivida.EXERCICIO.getId());
        }
                
        // The company is a literal 1 here, not a parameter of the method.
        params.put("empresa", 1);
        params.put("divida", divida);
        params.put("parcela", parcela);
        params.put("bloqueada", "N");
        
        Long qtd = (Long) getQuerySingleResult(sb.toString(), params);
        // COUNT returns 0 rather than null when nothing matches, so any positive count means open.
        return qtd > 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    
    /**
     * Returns the address printed on a boleto. The registry names of street and district are
     * preferred, with the text stored on the debt as fallback when the left-joined registry row is
     * missing. The company is fixed at 1.
     */
    public BoletoVO getEnderecoContribuinteFindByDivida(int divida) {
        StringBuilder sb = new StringBuilder("SELECT new ").append(BoletoVO.class.getName());
        // coalesce picks the registry name when the join found one and the debt's own text
        // otherwise.
        sb.append("(d.cepiDiv, coalesce(lo.nomeLog, d.lograDiv), d.numeroDiv, coalesce(be.nomeBai, d.bairroDiv), d.compleDiv)");
        sb.append(" FROM FiDivida d");
        sb.append(" left join d.grBairroEndereco be");
        sb.append(" left join d.grLogra lo");
        sb.append(" WHERE d.fiDividaPK.codEmpDiv = :empresa");
        sb.append("      AND d.fiDividaPK.codDiv = :divida");
        return (BoletoVO) getQuerySingleResult(sb.toString(), new Object[][] {
        { "empresa", 1 }, 
        { "divida", divida }});
    }

    /**
     * @param empresa
     * @param divida
     * @param parcela
     * @return nroProcessoForumNativo
     */
    public String recuperarProcessoPorDivida(int empresa,  int divida, int parcela) {
        // Native SQL on table columns: the forum process number of the process linked to the
        // parcel through its certificate.
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT proc.nro_pro_forum_fdt FROM FI_PARCELA par");
        // The join from parcel to certificate rows uses company, debt and parcel number but not
        // the parcel type, so certificate rows for any type of that parcel number match.
        sb.append(" INNER JOIN FI_DVAT_PARCELAS_CERT pars"); 
        sb.append(" ON par.cod_emp_par = pars.cod_emp_fpc");
        sb.append(" AND par.cod_div_par = pars.cod_div_fpc");
        sb.append(" AND par.parcela_par = pars.parcela_fpc");
        sb.append(" INNER JOIN FI_DVAT_REL_CERT_PROC rel");
        sb.append(" ON pars.cod_emp_fpc = rel.cod_emp_dcp");
        sb.append(" AND pars.cod_cert_fpc = rel.cod_cert_dcp");
        sb.append(" AND pars.ano_cert_fpc = rel.ano_cert_dcp");
        sb.append(" INNER JOIN FI_DVAT_PROCESSO proc");
        sb.append(" ON rel.cod_emp_dcp = proc.cod_emp_fdt");
        sb.append(" AND rel.cod_pro_dcp = proc.cod_pro_fdt");
        sb.append(" AND rel.ano_pro_dcp = proc.ano_pro_fdt");
        sb.append(" WHERE par.cod_emp_par = :empresa");
        sb.append(" AND par.cod_div_par = :divida");
        sb.append(" AND par.parcela_par = :parcela");
        
        Map<String, Object> params = new HashMap<>();
        params.put("empresa", empresa);
        params.put("divida", divida);
        params.put("parcela", parcela);
        
        // The value is cast to String as returned by the native helper.
        return (String) getNativeQuerySingleResult(sb.toString(), params);
    }

	/**
	 * True when the cadastro has, in the current calendar year, at least one overdue open parcel
	 * that passes the net-value having. Open follows the same situation rule as the pending
	 * listings.
	 */
	public boolean possuiDebitosVencidosNoExercicio(DebitoFiltroVO filtros) {
		StringBuilder sb = new StringBuilder("select 1 ");
		sb.append(" from FiReceitas r                                                  ");
		sb.append(" inner join r.fiParcela p                                           ");
		sb.append(" inner join p.fiDivida d                                            ");
		sb.append(" inner join p.fiSituacao s                                          ");
		sb.append(" inner join d.fiRecprincipal rp                                     ");
		sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
		sb.append(" and    d.codModDiv            = :codModDiv                         ");
		sb.append(" and    d.codCadDiv            = :codCadDiv                         ");
		// Strictly before today; parcels due today do not count.
		sb.append(" and    p.datavenci            < current_date                       ");
		sb.append(" and    d.anoDiv               = :anoCorrente                       ");
		sb.append(" and    ((s.fiSituacaoPK.codSit in (                                ");
		sb.append(" :codigoDividaAtiva,                                                ");
		sb.append(" :codigoDividaAjuizada,                                             ");
		sb.append(" :codigoDividaExercicio                                             ");
		sb.append(" )) or (s.tiposituacaoSit = :tipoSituacaoFiParcelaSuspensa))        ");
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
		sb.append("          p.dtcorrecaoPar,                                          ");
		sb.append("          d.anoDiv,                                                 ");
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
		sb.append("         ,p.origemexPar                                             ");
		sb.append("         , p.ccaguaPar                                              ");
		// Same rule as the listings: non-mobiliário groups need a positive net value, while
		// mobiliário groups always pass.
		sb.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");
		sb.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloMobiliario)");
		sb.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)");
		
		Map<String, Object> params = new HashMap<>();
		params.put("codEmpDiv", filtros.getCodEmpDiv());
		params.put("tipoSituacaoFiParcelaSuspensa", "SU");
		params.put("codCadDiv", filtros.getCodCadDiv());
		params.put("codigoDividaAtiva", SituacaoDivida.ATIVA.getId());
		params.put("codigoDividaAjuizada", SituacaoDivida.AJUIZADA.getId());
		params.put("codigoDividaExercicio", SituacaoDivida.EXERCICIO.getId());
		params.put("codModDiv", filtros.getModulo().getId());
		// The year comes from Calendar in the JVM's default time zone and is bound as text to
		// d.anoDiv.
		params.put("anoCorrente", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
		params.put("codigoModuloMobiliario", Modulo.MOBILIARIO.getId());
		
		Number valor = (Number)getQuerySingleResult(sb.toString(), params);
		// The constant 1 comes back for each passing group, so any non-null result means at least
		// one parcel qualified.
		return valor != null;
	}

	/**
	 * True when the parcel has a revenue row with this code; the select of 1 only checks for
	 * presence.
	 */
	public boolean contemReceita(int codEmp, int codDiv,  int parcelaPar, int tpPar, int codRec) {
		StringBuilder sb = new StringBuilder("SELECT 1 ");
		sb.append(" FROM FiReceitas frc ");
		sb.append(" WHERE frc.fiReceitasPK.codEmpFrc = :codEmp ");
		sb.append(" AND frc.fiReceitasPK.codDivFrc = :codDivida ");
		sb.append(" AND frc.fiReceitasPK.parcelaParFrc = :parcelaPar ");
		sb.append(" AND frc.fiReceitasPK.tpParFrc = :tpPar ");
		sb.append(" AND frc.fiReceitasPK.codRecFrc = :codRec ");
		
		Number result = ((Number) getQuerySingleResult(sb.toString(), new Object[][] {
	        {"codEmp", codEmp},
	        {"codDivida", codDiv},
	        {"parcelaPar", parcelaPar},
	        {"tpPar", tpPar},
	        {"codRec", codRec}}
		));
		
		// No row gives null, which means the revenue is not present.
		return result != null;
	}

    /**
     * Returns the code of company 1's bank flagged as cash (caixaBco 'S'), or null when there is
     * none.
     */
    public Integer recuperarContaCaixa() {
        Number result = (Number) getQuerySingleResult("select b.grBancoPK.codBco from GrBanco b where b.grBancoPK.codEmpBco = :codEmp and b.caixaBco = :caixa",
                new Object[][] { { "codEmp", 1 }, { "caixa", "S" } });
        return (result != null) ? Integer.valueOf(result.intValue()) : null;
    }

    /**
     * Bulk JPQL update that marks one parcel cancelled: cancelled flag, situation CANCELADA, and
     * cancellation, change, movement and payment dates all set to today. The bank is set to the
     * given cash account and the change login to the literal 'USUARIO'. A bulk update goes
     * straight to the database, so a FiParcela already loaded in the persistence context keeps its
     * old values until refreshed.
     */
    public void cancelarParcela(FiParcelaPK fiParcelaPK, Integer contaCaixa) {

        StringBuilder sb = new StringBuilder("update FiParcela p");
        sb.append(" set p.canceladoPar = :cancelado, p.datacancelaPar = current_date, p.situacaoPar =:situacao, p.dtaAltPar = current_date, p.datamovimPar = current_date, p.datapagtoPar = current_date, p.codBcoPar = :contaCaixa, p.loginAltPar = :usuarioLogado");
        sb.append(" where p.fiParcelaPK.codEmpPar = :codEmpPar and p.fiParcelaPK.codDivPar = :codDivPar and p.fiParcelaPK.parcelaPar = :parcelaPar and p.fiParcelaPK.tpPar = :tpPar");

        Map<String, Object> params = new HashMap<>();
        params.put("cancelado", "S");
        params.put("situacao", SituacaoDivida.CANCELADA.getId());
        // A null contaCaixa writes null into codBcoPar.
        params.put("contaCaixa", contaCaixa);
        params.put("usuarioLogado", "USUARIO");
        params.put("codEmpPar", fiParcelaPK.getCodEmpPar());
        params.put("codDivPar", fiParcelaPK.getCodDivPar());
        params.put("parcelaPar", fiParcelaPK.getParcelaPar());
        params.put("tpPar", fiParcelaPK.getTpPar());
        
        // The number of rows changed is not checked; a key that matches nothing simply updates
        // nothing.
        executeUpdate(sb.toString(), params);

    }

    /**
     * Debt header by key, built from six columns: the key, module, receita principal, codEcuDiv
     * and cadastro.
     */
    public FiDivida recuperarInformacoesDivida(int codEmp, int codDiv) {
        StringBuilder sb = new StringBuilder("SELECT  new ").append(FiDivida.class.getName());
        sb.append(" (div.fiDividaPK.codEmpDiv, div.fiDividaPK.codDiv, div.codModDiv, div.codRepDiv, div.codEcuDiv, div.codCadDiv)");
        sb.append(" FROM FiDivida div");
        sb.append(" WHERE div.fiDividaPK.codEmpDiv = :codEmp");
        sb.append(" AND div.fiDividaPK.codDiv = :codDiv");
        
        Map<String, Object> params = new HashMap<>(2);
        
        params.put("codEmp", codEmp);
        params.put("codDiv", codDiv);
        
        return (FiDivida)getQuerySingleResult(sb.toString(), params);
    }

    /**
     * Native SQL: finds the debt behind an item of launch codLan of type 1 for company 1 and
     * builds a FiDivida from its columns.
     */
    public FiDivida recuperarInformacoesLancamento(int codLan) {
        StringBuilder sb = new StringBuilder("SELECT ");
        sb.append(" cod_Emp_Div, cod_Div, cod_Mod_Div, cod_Rep_Div, cod_Ecu_Div, cod_cad_div ");
        sb.append(" FROM Fi_Itens fi ");
        sb.append(" inner join fi_Lancamento fl on fl.cod_emp_lan = fi.cod_emp_its and fl.cod_lan = fi.cod_lan_its and fi.TP_LAN_ITS = fl.TP_LAN ");
        sb.append(" inner join fi_Divida div on div.cod_emp_div = fi.cod_emp_its and div.cod_div = fi.cod_div_its ");
        sb.append(" WHERE cod_Emp_Lan = :codEmp ");
        // Launch type 1 is fixed here, unlike the type-2 parcelamento lookups.
        sb.append(" AND tp_Lan = 1 ");
        sb.append(" AND cod_Lan = :codLan ");
        
        Map<String, Object> params = new HashMap<>(2);
        
        params.put("codEmp", 1);
        params.put("codLan", codLan);
        
        // Asked for offset 0 and at most one row, so with several items only one debt comes back,
        // with no ordering deciding which. The int casts below expect Integer values for the
        // numeric columns.
        List<Object[]> dividas = getNativeQueryResultList(sb.toString(), params, 0, 1);
        
        if (dividas != null && !dividas.isEmpty()) {
            Object[] o = dividas.get(0);
            // cod_Ecu_Div pode ser nulo
            return new FiDivida((int)o[0], (int)o[1], (int)o[2],(int) o[3], (Integer)o[4], (String)o[5]);
        }
        
        return null;
    }

    /**
     * Owner contact and address of a debt in company 1. The left joins keep the owner when street,
     * its type or title, district or city are missing, leaving those fields null.
     */
    public ContribuinteVO recuperarContribuinteDivida(int codDiv) {

        StringBuilder queryString = new StringBuilder(" select new ");
        queryString.append(ContribuinteVO.class.getName()).append(" (  ");
        queryString.append("   c.grContribuintesPK.codCnt, c.nomeCnt, c.foneCnt, c.rgCnt,");
        queryString.append("   c.cnpjCnt, lograTp.abreTipCep, lograTt.abreTit,           ");
        queryString.append("   logra.grLograPK.codLog, logra.nomeLog, c.numeroCnt,       ");
        queryString.append("   c.compleCnt, bai.grBairroPK.codBai, bai.nomeBai, c.cepCnt,");
        queryString.append("   cid.codCid, cid.nomeCid, cid.ufCid, c.fisicaCnt,          ");
        queryString.append("   c.nomLogCnt, c.nomBaiCnt                                  ");
        queryString.append(" )                                                           ");
        queryString.append(" from FiDivida d                                             ");
        queryString.append(" inner join d.grContribuintesProprietario c                  ");
        // The street and its type and title, the district and the city are all optional joins on
        // the owner.
        queryString.append(" left join c.grLogra logra                                   ");
        queryString.append(" left join logra.cepTipologia   lograTp                      ");
        queryString.append(" left join logra.cepTitulacao   lograTt                      ");
        queryString.append(" left join c.grBairro           bai                          ");
        queryString.append(" left join c.grCidade           cid                          ");
        queryString.append(" where d.fiDividaPK.codEmpDiv = :codEmp                      ");
        queryString.append(" and   d.fiDividaPK.codDiv    = :codDiv                      ");

        Map<String, Object> params = new HashMap<>(2);
        params.put("codEmp", 1);
        params.put("codDiv", codDiv);

        return (ContribuinteVO) this.getQuerySingleResult(queryString.toString(), params);
    }

    /**
     * Finds company 1's receita principal for a module whose grouping starts with the given text.
     */
    public FiRecprincipal recuperarReceitaPrincipal(int codMod, String agrupamento) throws ZalletoException {

        StringBuilder sb = new StringBuilder("select new ");
        sb.append(FiRecprincipal.class.getName());
        sb.append("(f.fiRecprincipalPK.codEmpRep, f.fiRecprincipalPK.codModRep, f.fiRecprincipalPK.codRep, f.descricaoRep)");
        sb.append(" from FiRecprincipal f");
        sb.append(" where f.fiRecprincipalPK.codEmpRep = :codEmp");
        sb.append(" and f.fiRecprincipalPK.codModRep = :codMod");
        // Matched as a prefix by appending '%'. agrupamento must not be null, since concat is
        // called on it.
        sb.append(" and f.agrupamentoRep like :agrupamento");
        try {
            return (FiRecprincipal) getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmp", 1},
                {"codMod", codMod},
                {"agrupamento", agrupamento.concat("%")}});
        } catch (NoResultException e) {
            // No matching receita is reported as null. More than one match is raised as a
            // ZalletoException carrying the grouping value.
            return null;
        } catch (NonUniqueResultException ne) {
            throw new ZalletoException("emitirGuia.receitaPrincipal.duplicada", new Object[]{agrupamento});
        }
    }

    /**
     * Newest debt, by dtaIncDiv, of company 1 for module, cadastro, year and receita principal
     * that is not referenced by any OuRelGuias row. Returns null when there is none.
     */
    public FiDivida recuperarDivida(int codMod, String cadastro, int anoReferencia, int codRecPrincipal) {
        StringBuilder sb = new StringBuilder("select new ");
        sb.append(FiDivida.class.getName());
        sb.append("(f.fiDividaPK.codEmpDiv, f.fiDividaPK.codDiv, f.anoDiv)");
        sb.append(" from FiDivida f");
        sb.append(" where f.fiDividaPK.codEmpDiv = :codEmp");
        sb.append(" and f.codModDiv = :codMod");
        sb.append(" and f.codCadDiv = :cadastro");
        sb.append(" and f.anoDiv = :anoReferencia");
        sb.append(" and f.codRepDiv = :codRecPrincipal");
        // Debts already linked to a guide relation are skipped.
        sb.append(" and not exists ( ");
        sb.append(" select 1 from OuRelGuias og");
        sb.append(" where og.ouRelGuiasPK.codEmpOrg = f.fiDividaPK.codEmpDiv");
        sb.append(" and og.codDivOrg = f.fiDividaPK.codDiv ");
        sb.append(" )");
        // Newest first, so the first element is the most recently included debt.
        sb.append(" order by f.dtaIncDiv desc");
        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", 1);
        params.put("codMod", codMod);
        params.put("cadastro", cadastro);
        // The year is bound as text because anoDiv is a string column.
        params.put("anoReferencia", String.valueOf(anoReferencia));
        params.put("codRecPrincipal", codRecPrincipal);

        // All matches are fetched and only the first is kept.
        List<FiDivida> fiDividaList = this.getQueryResultList(sb.toString(), params);
        if (fiDividaList != null && !fiDividaList.isEmpty()) {
            return fiDividaList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Finds the parcel numbered mesReferencia of a debt in the given situation whose revenue rows
     * sum to zero lvalor and that is not marked as ISS-web generated (gerouisswebPar 'N' or null).
     * The inner join to revenues means a parcel with no revenue rows is never returned.
     */
    public FiParcela recuperarFiParcela(int codDiv, int mesReferencia, int situacaoPar) {
        StringBuilder sb = new StringBuilder("select new ");
        sb.append(FiParcela.class.getName());
        sb.append("(p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar, p.nnumeroPar)");
        sb.append(" from FiParcela p");
        sb.append(" inner join p.fiReceitasList i");
        sb.append(" where p.fiParcelaPK.codEmpPar = :codEmp");
        sb.append(" and p.fiParcelaPK.parcelaPar = :mesReferencia");
        sb.append(" and p.fiParcelaPK.codDivPar = :codDiv");
        sb.append(" and p.situacaoPar = :situacaoPar");
        // A null flag counts as not generated.
        sb.append(" and (p.gerouisswebPar = 'N' or p.gerouisswebPar is null)");
        sb.append(" group by p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar, p.nnumeroPar");
        // Example: revenue rows with 0 and null sum to 0 and match, while any positive row makes
        // the parcel fail.
        sb.append(" having sum(coalesce(i.lvalorFrc,0)) = 0");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", 1);
        params.put("mesReferencia", mesReferencia);
        params.put("codDiv", codDiv);
        params.put("situacaoPar", situacaoPar);

        return (FiParcela) this.getQuerySingleResult(sb.toString(), params);
    }

    /**
     * Highest parcel type for a debt and parcel number in company 1.
     */
    public Integer queryFiParcelaFindLastTpPar(int codDiv, int parcelaPar) {

        StringBuilder sb = new StringBuilder("select max(p.fiParcelaPK.tpPar) from FiParcela p");
        sb.append(" where p.fiParcelaPK.codEmpPar = :codEmp");
        sb.append(" and p.fiParcelaPK.codDivPar   = :codDiv");
        sb.append(" and p.fiParcelaPK.parcelaPar  = :parcelaPar");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", 1);
        params.put("codDiv", codDiv);
        params.put("parcelaPar", parcelaPar);

        Integer valor = (Integer) this.getQuerySingleResult(sb.toString(), params);
        // max over no rows is null, which is returned as 0.
        return (valor == null ? 0 : valor);
    }

    /**
     * Creates and flushes the FiDivida for an ISS guide. The key comes from the table-key helper,
     * the exercise fills both year and reference year, the origin text is fixed, cadastro and
     * contribuinte come from the DTO, address fields are cut to their widths and all area and
     * value columns are zeroed. flush sends the insert at once, so constraint errors surface here
     * and the row exists before the parcel and revenue inserts that follow.
     */
    public FiDivida inserirDivida(DebitoIssDTO debitoIssDTO) throws ZalletoException {
        FiDivida fiDivida = new FiDivida();
        // The company is fixed at 1, and the debt number is a new key drawn for the FiDivida
        // table.
        fiDivida.setFiDividaPK(new FiDividaPK(1, getNovaChaveTabelaAsInteger(FiDivida.class)));
        fiDivida.setAnoDiv(String.valueOf(debitoIssDTO.getExercicio()));
        fiDivida.setAnorefDiv(String.valueOf(debitoIssDTO.getExercicio()));
        fiDivida.setDatacadastDiv(new Date());
        fiDivida.setCodModDiv(debitoIssDTO.getModulo());
        fiDivida.setCodRepDiv(debitoIssDTO.getCodReceitaPrincipal());
        // Every debt created here carries this fixed origin text.
        fiDivida.setOrigemDiv("01 - Lançamento do Exercício");
        fiDivida.setCodCadDiv(debitoIssDTO.getContribuinteVO().getCadastro());
        fiDivida.setCodCntDiv(debitoIssDTO.getContribuinteVO().getCodigoContribuinte());
        fiDivida.setCodcCntDiv(debitoIssDTO.getContribuinteVO().getCodigoContribuinte());
        fiDivida.setMatriculaDiv(debitoIssDTO.getContribuinteVO().getInscricaoMunicipal());
        // Cut to 70 characters; a null fantasy name stays null.
        fiDivida.setNomefDiv(debitoIssDTO.getContribuinteVO().getNomeFantasia() != null && debitoIssDTO.getContribuinteVO().getNomeFantasia().length() > 70 ? debitoIssDTO.getContribuinteVO().getNomeFantasia().substring(0, 70) : debitoIssDTO.getContribuinteVO().getNomeFantasia());
        // Without an address object, none of the address or location codes are filled.
        if (debitoIssDTO.getContribuinteVO().getEndereco() != null) {
            // Each address text is cut only when it is non-empty and longer than its limit: number
            // 8, complement 40, CEP 20, district 60. Example: a 45-character complement keeps its
            // first 40.
            fiDivida.setNumeroDiv(!Utils.isNullOrEmpty(debitoIssDTO.getContribuinteVO().getEndereco().getNumero()) && debitoIssDTO.getContribuinteVO().getEndereco().getNumero().length() > 8 ? debitoIssDTO.getContribuinteVO().getEndereco().getNumero().substring(0, 8) : debitoIssDTO.getContribuinteVO().getEndereco().getNumero());
            fiDivida.setCompleDiv(!Utils.isNullOrEmpty(debitoIssDTO.getContribuinteVO().getEndereco().getComplemento()) && debitoIssDTO.getContribuinteVO().getEndereco().getComplemento().length() > 40 ? debitoIssDTO.getContribuinteVO().getEndereco().getComplemento().substring(0, 40) : debitoIssDTO.getContribuinteVO().getEndereco().getComplemento());
            fiDivida.setCepiDiv(!Utils.isNullOrEmpty(debitoIssDTO.getContribuinteVO().getEndereco().getCep()) && debitoIssDTO.getContribuinteVO().getEndereco().getCep().length() > 20 ? debitoIssDTO.getContribuinteVO().getEndereco().getCep().substring(0, 20) : debitoIssDTO.getContribuinteVO().getEndereco().getCep());
            fiDivida.setBairroDiv(!Utils.isNullOrEmpty(debitoIssDTO.getContribuinteVO().getEndereco().getBairro()) && debitoIssDTO.getContribuinteVO().getEndereco().getBairro().length() > 60 ? debitoIssDTO.getContribuinteVO().getEndereco().getBairro().substring(0, 60) : debitoIssDTO.getContribuinteVO().getEndereco().getBairro());
            // StringUtils.truncate returns null for null and cuts at 60 otherwise, the same rule
            // as the lines above.
            fiDivida.setLograDiv(StringUtils.truncate(debitoIssDTO.getContribuinteVO().getEndereco().getEndereco(), 60));
            // The same logradouro and bairro codes fill both the location fields and the
            // contribuinte address fields.
            fiDivida.setCodLogDiv(debitoIssDTO.getContribuinteVO().getCodLogradouro());
            fiDivida.setCodLogeDiv(debitoIssDTO.getContribuinteVO().getCodLogradouro());
            fiDivida.setCodBaiDiv(debitoIssDTO.getContribuinteVO().getCodBairro());
            fiDivida.setCodBaieDiv(debitoIssDTO.getContribuinteVO().getCodBairro());
        }
        // Property values and areas are stored as 0 for debts created here.
        fiDivida.setVrpredialDiv(0d);
        fiDivida.setVrexcedenteDiv(0d);
        fiDivida.setVrterritDiv(0d);
        fiDivida.setAreaediDiv(0d);
        fiDivida.setAreaterDiv(0d);
        fiDivida.setTestadaDiv(0d);
        fiDivida.setLancadamanualDiv("N");
        // persist followed by flush writes the row immediately rather than at commit.
        this.persist(fiDivida);
        this.flush();
        return fiDivida;
    }

    /**
     * Creates the parcel for an ISS guide and copies the stored situation, nosso número,
     * correction date, index and quotation back into the DTO, which is then returned.
     */
    public DebitoIssDTO inserirParcela(DebitoIssDTO debitoIssDTO) throws ZalletoException {
        if (debitoIssDTO.getSituacaoDivida() == null) {
            // Default situation: a zero value selects COMPENSACAO, any other value EXERCICIO.
            // Double.compareTo counts -0.0 as different from 0.0, so -0.0 selects EXERCICIO. A
            // null value fails here.
            debitoIssDTO.setSituacaoDivida(debitoIssDTO.getValorReceita().compareTo(0.00) == 0 ? SituacaoDivida.COMPENSACAO : SituacaoDivida.EXERCICIO);
        }
        // Any uniqueness clash on guide or integration number is raised from here before anything
        // is copied back.
        FiParcela fiParcela = this.inserirFiParcela(debitoIssDTO);
        debitoIssDTO.setCodsituacaoParcela(fiParcela.getSituacaoPar());
        debitoIssDTO.setnNumeroParcela(fiParcela.getNnumeroPar());
        debitoIssDTO.setDataCorrecaoParcela(fiParcela.getDtcorrecaoPar());
        debitoIssDTO.setCodIndiceParcela(fiParcela.getCodIndPar());
        debitoIssDTO.setCotacaoParcela(fiParcela.getCotacaoPar());
        // SituacaoDivida.get receives the situation id just stored, so it must be a known id.
        debitoIssDTO.setDescricaoSituacaoParcela(SituacaoDivida.get(fiParcela.getSituacaoPar()).getDescricao());
        return debitoIssDTO;        
    }

    /**
     * Builds and flushes the FiParcela. A positive guide number or a non-empty integration number
     * is first checked for uniqueness across all stored parcels, and a clash aborts with
     * ZalletoException before anything is persisted.
     */
    public FiParcela inserirFiParcela(DebitoIssDTO debitoIssDTO) throws ZalletoException {
        FiParcela fiParcela = FiParcela.criarNovaParcela();
        // Key is company 1, the debt, the month as parcel number, and the type, so one debt holds
        // at most one parcel per month and type.
        fiParcela.setFiParcelaPK(new FiParcelaPK(1, debitoIssDTO.getDivida(), debitoIssDTO.getMes(), debitoIssDTO.getTpPar()));
        // Example: month 5 of an exercise writes 'LANÇAMENTO GUIA ISS WEB 5/' followed by that
        // year.
        fiParcela.setDescrPar("LANÇAMENTO GUIA ISS WEB ".concat(Integer.toString(debitoIssDTO.getMes())).concat("/").concat(Integer.toString(debitoIssDTO.getExercicio())));
        fiParcela.setDatavenci(debitoIssDTO.getDataVencimento());
        // Nosso número is a new key drawn for the FiParcela table, stored as a double.
        fiParcela.setNnumeroPar(this.getNovaChaveTabelaAsInteger(FiParcela.class).doubleValue());
        fiParcela.setSituacaoPar(debitoIssDTO.getSituacaoDivida().getId());
        fiParcela.setValorPar(debitoIssDTO.getValorReceita());
        fiParcela.setFaixannumeroPar(debitoIssDTO.getFaixannumeroEmp());
        // A null or non-positive guide number leaves the field unset and skips the check.
        if (debitoIssDTO.getNguiaPar() != null && debitoIssDTO.getNguiaPar() > 0) {
            if (existeParcelaByNguiaParOrNnumeroIntegPar(debitoIssDTO.getNguiaPar().doubleValue(), null)) {
                throw new ZalletoException("Já existe uma parcela com esse Número de Guia!");
            }
            fiParcela.setNguiaPar(debitoIssDTO.getNguiaPar());
        }
        // Each call passes exactly one non-null argument, the form
        // existeParcelaByNguiaParOrNnumeroIntegPar handles.
        if (debitoIssDTO.getNnumerointegPar() != null && !debitoIssDTO.getNnumerointegPar().isEmpty()) {
            if (existeParcelaByNguiaParOrNnumeroIntegPar(null, debitoIssDTO.getNnumerointegPar())) {
                throw new ZalletoException("Já existe uma parcela com esse Número Integracao!");
            }
            fiParcela.setNnumerointegPar(debitoIssDTO.getNnumerointegPar());
        }
        // Flushed immediately, so insert errors surface inside this call.
        this.persist(fiParcela);
        this.flush();
        return fiParcela;
    }

    /**
     * Due date for a standalone guide. For a competence month already past, it is day 1 of the
     * month after the competence plus prazo days. Example: competence month 3 of an earlier year
     * with prazo 10 gives day 11 of month 4 of that year, and month 12 rolls into month 1 of the
     * following year. The time of day stays the current one, and a null prazo fails on unboxing.
     */
    public Date recuperarDataVencimentoGuiaAvulsa(int anoDiv, int mesDiv, Integer prazo) {
        Calendar calendar = Calendar.getInstance();
        // Earlier year: any month counts as past.
        if (anoDiv < calendar.get(Calendar.YEAR)) {
            // dia 1 antes de trocar o mês, para não transbordar em meses mais curtos
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, anoDiv);
            calendar.set(Calendar.MONTH, (mesDiv - 1));
            calendar.add(Calendar.MONTH, 1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.DAY_OF_MONTH, prazo);

        } else if (anoDiv == calendar.get(Calendar.YEAR) && mesDiv < (calendar.get(Calendar.MONTH) + 1)) {
            // Current year and earlier month: same computation as the branch above.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, anoDiv);
            calendar.set(Calendar.MONTH, (mesDiv - 1));
            calendar.add(Calendar.MONTH, 1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.DAY_OF_MONTH, prazo);
        } else {
            // Current or future competence: today plus prazo days.
            calendar.add(Calendar.DAY_OF_MONTH, prazo);
        }
        return calendar.getTime();
    }

    /**
     * Convenience overload: module, exercise and month come from the DTO, the receita code from
     * the receita principal, and the due-date sector from the DTO's contribuinte.
     */
    public Date getDataVencimento(DebitoIssDTO debitoIssDTO, FiRecprincipal receitaPrincipal) throws ZalletoException{
        return this.getDataVencimento(
                debitoIssDTO.getModulo(),
                debitoIssDTO.getExercicio(),
                debitoIssDTO.getMes(),
                receitaPrincipal.getFiRecprincipalPK().getCodRep(),
                debitoIssDTO.getContribuinteVO().getCodigoSetorMobiliario());
    }

    
    /**
     * Reads the due date from LiVencimentos for company 1, module, receita principal, exercise and
     * parcel number (the month).
     */
    public Date getDataVencimento(int codMod, int exercicio, int mesReferencia, int codReceitaPrincipal, Integer codSetorVencimento) throws ZalletoException {
        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", 1);
        params.put("codMod", codMod);
        params.put("exercicio", exercicio);
        params.put("mesReferencia", mesReferencia);
        params.put("codReceitaPrincipal", codReceitaPrincipal);

        // Joined to FiRecprincipal, so the receita principal must exist for a date to be found.
        StringBuilder sb = new StringBuilder("select v.venciVen from LiVencimentos v, FiRecprincipal r");
        sb.append(" where v.liVencimentosPK.codEmpVen = r.fiRecprincipalPK.codEmpRep");
        sb.append(" and v.liVencimentosPK.codModVen = r.fiRecprincipalPK.codModRep");
        sb.append(" and v.liVencimentosPK.codRepVen = r.fiRecprincipalPK.codRep");

        sb.append(" and v.liVencimentosPK.codEmpVen = :codEmp");
        sb.append(" and v.liVencimentosPK.codModVen =  :codMod");
        sb.append(" and v.liVencimentosPK.codRepVen = :codReceitaPrincipal");
        sb.append(" and v.liVencimentosPK.exercicioVen = :exercicio");
        sb.append(" and v.liVencimentosPK.nrparceVen = :mesReferencia");

        // A sector of null or 0 means no sector filter, which can match rows of several sectors.
        if (codSetorVencimento != null && codSetorVencimento != 0) {
            sb.append(" and v.liVencimentosPK.codStrVen = :codSetorVenc");
            params.put("codSetorVenc", codSetorVencimento);
        }

        // The date is returned as the helper gives it back.
        try {
            return (Date) getQuerySingleResult(sb.toString(), params);
        } catch (NoResultException e) {
            // A missing due-date row is turned into a ZalletoException with a message key, not
            // returned as null.
            throw new ZalletoException("emitirGuia.dataVencimentoIndefinida");
        }
    }

    /**
     * Bulk delete of every revenue row of one parcel, matched on company, debt, parcel number and
     * type. As with any bulk statement, FiReceitas entities already loaded are not updated.
     */
    public void removerReceita(FiParcelaPK fiParcelaPK) {
        StringBuilder sb = new StringBuilder("delete from FiReceitas r");
        sb.append(" where r.fiReceitasPK.codEmpFrc = :codEmp");
        sb.append(" and r.fiReceitasPK.parcelaParFrc =  :mesReferencia");
        sb.append(" and r.fiReceitasPK.codDivFrc = :codDiv");
        sb.append(" and r.fiReceitasPK.tpParFrc = :tp");
        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", fiParcelaPK.getCodEmpPar());
        params.put("codDiv", fiParcelaPK.getCodDivPar());
        params.put("mesReferencia", fiParcelaPK.getParcelaPar());
        params.put("tp", fiParcelaPK.getTpPar());

        this.executeUpdate(sb.toString(), params);
    }

    /**
     * Insere uma FiReceitas
     * @param debitoIssDTO
     * @param valorReceita
     * @param tipoRelacionamentoReceitas - Código do tipo de relacionamento de receita
     * @return o valor do desconto aplicado
     * @throws ZalletoException
     */
    public Double inserirReceita(DebitoIssDTO debitoIssDTO, Double valorReceita, String tipoRelacionamentoReceitas) throws ZalletoException {
        // Looks up the revenue configured for this relationship type. Without one, it stops with a
        // message key that carries the type.
        final GrRelReceitas grRelReceitas = queryGrRelReceitasFindReceita(tipoRelacionamentoReceitas);
        if (grRelReceitas == null) {
            throw new ZalletoException("emitirGuia.relReceitas.naoConfigurada", new Object[]{tipoRelacionamentoReceitas});
        }

        // The discount is a percentage read from LiDesconto: a revenue of 200 with a 5 percent row
        // gives 200 * (5 / 100) = 10. It stays 0 when no LiDesconto row exists.
        double valorDesconto = 0;

//Inclui desconto apenas para guias não vencidas
        if (!debitoIssDTO.isGuiaVencida()) {
            // The sector comes from the DTO's codSetorVencimento and the revenue code from the
            // relationship found above.
            final Double descontoFiDesconto = recuperarValorDescontoParcela(debitoIssDTO.getCodSetorVencimento(),
                    grRelReceitas.getGrRelReceitasPK().getCodRecRrc(), debitoIssDTO.getMes(),
                    debitoIssDTO.getModulo(), debitoIssDTO.getCodReceitaPrincipal(), debitoIssDTO.getExercicio());
            if (descontoFiDesconto != null) {
                // Applied to the value passed in, not to any value already on the parcel.
                valorDesconto = valorReceita * (descontoFiDesconto / 100);
            }
        }

        // The key combines company 1, the debt, the revenue code, the month as parcel number, the
        // type, the year as text and situation 1. The debt code also fills the origin and
        // last-origin fields.
        final FiReceitas fiReceitas = new FiReceitas();
        fiReceitas.setFiReceitasPK(new FiReceitasPK());
        fiReceitas.getFiReceitasPK().setAnoFrc(String.valueOf(debitoIssDTO.getExercicio()));
        fiReceitas.getFiReceitasPK().setCodDivFrc(debitoIssDTO.getDivida());
        fiReceitas.getFiReceitasPK().setCodEmpFrc(1);
        fiReceitas.getFiReceitasPK().setCodRecFrc(grRelReceitas.getGrRelReceitasPK().getCodRecRrc());
        fiReceitas.getFiReceitasPK().setCodorigemFrc(debitoIssDTO.getDivida());
        fiReceitas.getFiReceitasPK().setCodultoriFrc(debitoIssDTO.getDivida());
        fiReceitas.getFiReceitasPK().setParcelaParFrc(debitoIssDTO.getMes());
        // Situation 1 and index 1 are literals for revenues created here.
        fiReceitas.getFiReceitasPK().setSituacaoFrc(1);
        fiReceitas.getFiReceitasPK().setTpParFrc(debitoIssDTO.getTpPar());
        fiReceitas.setCodIndFrc(1);
        // Kind 'N', which every listing query includes in its sums.
        fiReceitas.setOutrasFrc("N");
        fiReceitas.setDtaIncFrc(new Date());
        fiReceitas.setLvalorFrc(valorReceita);
        fiReceitas.setLvrcorreFrc(0.0);
        fiReceitas.setLvrmultaFrc(0.0);
        fiReceitas.setLvrjurosFrc(0.0);
        fiReceitas.setLisentoFrc(0.0);
        fiReceitas.setLdescovenciFrc(valorDesconto);
        fiReceitas.setLdescorFrc(0.0);
        fiReceitas.setLdescocFrc(0.0);
        fiReceitas.setLdescomFrc(0.0);
        fiReceitas.setLdescojFrc(0.0);
        fiReceitas.setLacresFrc(0.0);
        fiReceitas.setPvalorFrc(0.0);
        fiReceitas.setPvrcorreFrc(0.0);
        fiReceitas.setPvrjurosFrc(0.0);
        fiReceitas.setPvrmultaFrc(0.0);
        fiReceitas.setPisentoFrc(0.0);
        fiReceitas.setPdescovenciFrc(0.0);
        fiReceitas.setPdesdcoFrc(0.0);
        fiReceitas.setPdescorFrc(0.0);
        fiReceitas.setPdescocFrc(0.0);
        fiReceitas.setPdescomFrc(0.0);
        fiReceitas.setPdescojFrc(0.0);

        // Flushed at once, so insert errors surface in this call; the discount applied is returned
        // for the caller's totals.
        persist(fiReceitas);
        flush();
        return valorDesconto;
    }

    /**
     * Atualiza a parcela com o valor informado
     * @param fiParcelaPK
     * @param valor - valor atualizado
     */
    public void atualizarParcela(final FiParcelaPK fiParcelaPK, final Double valor) {
        // Bulk update of a parcel's value that also marks the parcel as ISS-web generated, with
        // login 'USUARIO' and today's change date.
        Map<String, Object> params = new HashMap<>();
        params.put("valor", valor);
        params.put("gerouIss", "S");
        params.put("usuarioLogado", "USUARIO");
        params.put("codEmp", fiParcelaPK.getCodEmpPar());
        params.put("codDiv", fiParcelaPK.getCodDivPar());
        params.put("parcela", fiParcelaPK.getParcelaPar());
        params.put("tpPar", fiParcelaPK.getTpPar());

        // Updates exactly the parcel named by the four key values.
        StringBuilder sb = new StringBuilder("update FiParcela p set");
        sb.append(" p.valorPar        = :valor");
        sb.append(", p.gerouisswebPar = :gerouIss");
        sb.append(", p.loginAltPar    = :usuarioLogado");
        sb.append(", p.dtaAltPar      = current_date");
        sb.append(" where p.fiParcelaPK.codEmpPar = :codEmp");
        sb.append(" and p.fiParcelaPK.codDivPar   = :codDiv");
        sb.append(" and p.fiParcelaPK.parcelaPar  = :parcela");
        sb.append(" and p.fiParcelaPK.tpPar       = :tpPar");

//      com valor 0 (zero) só atualiza parcelas em compensação
        if (valor.compareTo(0d) == 0) {
            // Example: valor 0.0 on a parcel in EXERCICIO changes nothing, because the where
            // clause no longer matches, while valor 150.0 updates the parcel whatever its
            // situation.
            sb.append(" and p.situacaoPar = :compensacao");
            params.put("compensacao", SituacaoDivida.COMPENSACAO.getId());
        }
        executeUpdate(sb.toString(), params);
    }

    /**
     * Recupera um GrRelReceitas dado o tipo de relacionamento de receitas
     * @param tp - o tipo de relacionamento de receitas
     * @return um GrRelReceitas
     */
    public GrRelReceitas queryGrRelReceitasFindReceita(String tp) {
        // The type is matched as a prefix with like; tp must not be null. inserirReceita treats a
        // null result as not configured.
        StringBuilder sb = new StringBuilder("select new ").append(GrRelReceitas.class.getName());
        sb.append("(r.grRelReceitasPK.codEmpRrc, r.grRelReceitasPK.codRecRrc, r.grRelReceitasPK.tpRrc)");
        sb.append(" from GrRelReceitas r");
        sb.append(" where r.grRelReceitasPK.codEmpRrc = :codEmp");
        // The appended '%' makes this a prefix match on the relationship type.
        sb.append(" and r.grRelReceitasPK.tpRrc like :tp");
        final Map<String, Object> params = new HashMap<>();
        params.put("codEmp", 1);
        params.put("tp", tp.concat("%"));
        return (GrRelReceitas) getQuerySingleResult(sb.toString(), params);
    }

    /**
     * Recupera o desconto da parcela
     * @param codStrDsc - código do setor cadastrado na LiDesconto
     * @param codRecDsc - código da receita cadastrado na LiDesconto
     * @param parcelaDsc - número da parcela
     * @param codModDsc - o módulo
     * @param codRepDsc - a receita principal
     * @param exercicioDsc - o exercício
     * @return o valor do desconto
     */
    private Double recuperarValorDescontoParcela(int codStrDsc, int codRecDsc, int parcelaDsc, int codModDsc, int codRepDsc, int exercicioDsc) {

        // Returns the discount percentage for the exact combination of company 1, sector, revenue,
        // parcel, module, receita principal and exercise. The NoResultException catch turns a
        // missing row into null.
        StringBuilder sb = new StringBuilder("select d.vrdescontoDsc from LiDesconto d");
        sb.append(" where d.liDescontoPK.codEmpDsc = :codEmp");
        sb.append(" and d.liDescontoPK.codStrDsc = :codSetor");
        sb.append(" and d.liDescontoPK.codRecDsc = :codRec");
        sb.append(" and d.liDescontoPK.parcelaDsc = :parcela");
        sb.append(" and d.liDescontoPK.codModDsc = :codMod");
        sb.append(" and d.liDescontoPK.codRepDsc = :recPrincipal");
        sb.append(" and d.liDescontoPK.exercicioDsc = :exercicio");

        final Map<String, Object> params = new HashMap<>();
        params.put("codEmp", 1);
        params.put("codSetor", codStrDsc);
        params.put("codRec", codRecDsc);
        params.put("parcela", parcelaDsc);
        params.put("codMod", codModDsc);
        params.put("recPrincipal", codRepDsc);
        params.put("exercicio", exercicioDsc);

        try {
            return (Double) getQuerySingleResult(sb.toString(), params);
        } catch (NoResultException ne) {
            return null;
        }
    }

    /**
    *
    * Recupera dados a serem exibidos como Débito
    *
    * @return DebitoVO
    **/
    public DebitoVO recuperarDebitoAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        // Loads one parcel by key for the water view with every amount fixed at 0.0 by casts, so
        // no FiReceitas join is needed and a parcel without revenue rows is still found. The
        // constructor is the same as recuperarDebito's, including unicaPar.
        StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName());
        sb.append("(p.fiParcelaPK.codEmpPar,               ");
        sb.append(" p.fiParcelaPK.codDivPar,               ");
        sb.append(" p.fiParcelaPK.parcelaPar,              ");
        sb.append(" p.fiParcelaPK.tpPar,                   ");
        sb.append(" rp.fiRecprincipalPK.codModRep,         ");
        sb.append(" rp.fiRecprincipalPK.codRep,            ");
        sb.append(" s.fiSituacaoPK.codSit,                 ");
        sb.append(" s.descricaoSit,                        ");
        sb.append(" p.datavenci,                           ");
        sb.append(" p.faixannumeroPar,                     ");
        sb.append(" p.executadaPar,                        ");
        sb.append(" p.parcePar,                            ");
        sb.append(" p.ativaPar,                            ");
        sb.append(" p.unicaPar,                            ");
        sb.append(" rp.permiteemitirguiawebRep,            ");
        sb.append(" i.porcentagemInd,                      ");
        sb.append(" p.dtcorrecaoPar,                       ");
        sb.append(" i.grIndicePK.codInd,                   ");
        sb.append(" d.anoDiv,                              ");
        sb.append(" rp.descricaoRep,                       ");
        sb.append(" s.tiposituacaoSit,                     ");
        sb.append(" p.nnumeroPar, p.cotacaoPar,            ");
        // Each cast fills one amount argument; the trailing comments name the column each position
        // stands for.
        sb.append(" cast(0 as double),                     "); //LVTOTALFRC
        sb.append(" cast(0 as double),                     "); //LDESCORFRC
        sb.append(" cast(0 as double),                     "); //LVRCORREFRC
        sb.append(" cast(0 as double),                     "); //LDESCOCFRC
        sb.append(" cast(0 as double),                     "); //LVRMULTAFRC
        sb.append(" cast(0 as double),                     "); //LDESCOMFRC
        sb.append(" cast(0 as double),                     "); //LVRJUROSFRC
        sb.append(" cast(0 as double),                     "); //LDESCOJFRC
        sb.append(" cast(0 as double),                     "); //LACRESFRC
        sb.append(" cast(0 as double),                     "); //LDESCOVENCIFRC
        sb.append(" cast(0 as double),                     "); //PVALORFRC
        sb.append(" p.geroucobrancaPar,                    ");
        sb.append(" p.datamovimPar,                        ");
        sb.append(" p.datapagtoPar,                        ");
        sb.append(" l.fiLotePK.codLte,                     ");
        sb.append(" b.grBancoPK.codBco                     ");
        sb.append(")                                       ");
        // Starts from FiParcela. Index, situation, lot and bank are left joins, so missing ones
        // come back null.
        sb.append(" from FiParcela p                       ");
        sb.append(" inner join p.fiDivida d                ");
        sb.append(" inner join d.fiRecprincipal rp         ");
        sb.append(" left join p.grIndice i                ");
        sb.append(" left join p.fiSituacao s               ");
        sb.append(" left join p.fiLote l                   ");
        sb.append(" left join p.grBanco b                  ");
        sb.append(" where  p.fiParcelaPK.codEmpPar  = :codEmpPar");
        sb.append(" and    p.fiParcelaPK.codDivPar  = :codDivPar");
        sb.append(" and    p.fiParcelaPK.parcelaPar = :parcelaPar");
        sb.append(" and    p.fiParcelaPK.tpPar      = :tpPar");

        return (DebitoVO) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codEmpPar", codEmpPar},
                    {"codDivPar", codDivPar},
                    {"parcelaPar", parcelaPar},
                    {"tpPar", tpPar}});

    }

    /**
     *
     * Recupera os débitos de uma inscrição municipal
     *
     * @param codEmpDiv
     * @param modulo
     * @param codCadDiv
     * @param firstResult
     * @param maxResults
     * @return a lista de débitos
     */
    public List<DebitoVO> recuperarDebitosVeranopolis(int codEmpDiv,
            Modulo modulo,
            String codCadDiv,
            int firstResult,
            int maxResults) {
        // Same projection and grouping as recuperarDebitos, but without the charge-type and
        // webhook columns, so it uses a shorter DebitoVO constructor. Besides 'E' revenue rows, it
        // leaves out parcels whose situation code is 4 or 17. For Modulo.CONTRIBUINTE both the
        // module clause and its parameter are omitted.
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

        sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");//indica se a parcela está suspensa
        sb.append(", (select max(proc.nprocessocnjFdt) from FiDvatParcelasCert pars inner join pars.fiDvatCertidao cert inner join cert.fiDvatRelCertProcList rel inner join rel.fiDvatProcesso proc where pars.fiDvatParcelasCertPK.codEmpFpc = p.fiParcelaPK.codEmpPar and pars.codDivFpc = p.fiParcelaPK.codDivPar and pars.parcelaFpc = p.fiParcelaPK.parcelaPar and pars.tpParFpc = p.fiParcelaPK.tpPar)");//número do processo CNJ da parcela
        sb.append(", d.codCntDiv, cnt.nomeCnt");
        sb.append(")                                                                   ");
        sb.append(" from FiReceitas r                                                  ");
        sb.append(" inner join r.fiParcela p                                           ");
        sb.append(" inner join p.fiDivida d                                            ");
        sb.append(" inner join d.grContribuintesProprietario cnt                       ");
        sb.append(" inner join d.fiRecprincipal rp                                     ");
        sb.append(" inner join p.fiSituacao s                                          ");
        sb.append(" inner join p.grIndice i                                            ");
        sb.append(" left join p.fiLote l                                               ");
        sb.append(" left join p.grBanco b                                              ");

        sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
        sb.append(" and  r.outrasFrc <> 'E'                                            ");
        // Situation codes 4 and 17 are written as literals.
        sb.append(" and  s.fiSituacaoPK.codSit not in (4, 17)                           ");

        // This test and the one choosing the parameter array below must stay the same, so that
        // :codModDiv is bound exactly when it is used.
        if (!Modulo.CONTRIBUINTE.equals(modulo)) {
            sb.append(" and    d.codModDiv            = :codModDiv                     ");
        }
        sb.append(" and    d.codCadDiv            = :codCadDiv                         ");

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
        sb.append("          b.grBancoPK.codBco,                                       ");
        sb.append("          d.codCadDiv,                                              ");
        sb.append("          d.codCntDiv, cnt.nomeCnt                                  ");

        sb.append("          order by d.anoDiv, p.fiParcelaPK.codDivPar,               ");
        sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");

        if (!Modulo.CONTRIBUINTE.equals(modulo)) {
            return getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codEmpDiv", codEmpDiv},
                        {"codModDiv", modulo.getId()},
                        {"codCadDiv", codCadDiv}}, firstResult, maxResults);
        } else {
            return getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codEmpDiv", codEmpDiv},
                        {"codCadDiv", codCadDiv}}, firstResult, maxResults);
        }
    }

    /**
     * CNJ process number of one parcel through certificate rows, the certificate-process link and
     * the process. Unlike the subquery in the listings, this one applies no max, so the helper
     * receives every match.
     */
    public String recuperarNumeroProcessoCNJ(int codEmp, int codDiv, int parcela, int tp) {

        StringBuilder sb = new StringBuilder("select proc.nprocessocnjFdt");
        sb.append(" from FiDvatParcelasCert pars");
        sb.append(" inner join pars.fiDvatCertidao cert");
        sb.append(" inner join cert.fiDvatRelCertProcList rel");
        sb.append(" inner join rel.fiDvatProcesso proc");
        sb.append(" where pars.fiDvatParcelasCertPK.codEmpFpc = :codEmp");
        sb.append(" and pars.codDivFpc = :codDiv");
        sb.append(" and pars.parcelaFpc = :parcela");
        sb.append(" and pars.tpParFpc = :tpPar");

        final Map<String, Object> params = new HashMap<>();
        params.put("codEmp", codEmp);
        params.put("codDiv", codDiv);
        params.put("parcela", parcela);
        params.put("tpPar", tp);

        return (String) getQuerySingleResult(sb.toString(), params);
    }

    /**
     * Native SQL for company 1: per owner, year, module, receita principal and situation, totals
     * of the non-unique parcels in situations 2 and 3 of one year, optionally filtered by owner
     * name. CONTAINING is the database dialect's substring operator, so the name matches in part
     * here, unlike the exact match in recuperarDividaAtivaContribuinte. The having keeps any
     * non-zero net total, negative ones included. Rows become DividaAtivaVO through buildVO, which
     * reads columns by position.
     */
    public List<DividaAtivaVO> recuperarDividasAtivas(final String anoDiv, final String nomeCnt) {
        final Map<String, Object> params = new HashMap<>();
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
        // Positional parameter 2 is bound only when the name clause was appended, under the same
        // isNotBlank test.
        q.setParameter(1, anoDiv);
        if (StringUtils.isNotBlank(nomeCnt)) {
            q.setParameter(2, nomeCnt);
        }
        // Each row is an Object array in the select order of the native query.
        List<Object[]> res = getQueryResultList(q);
        List<DividaAtivaVO> list = new ArrayList<>();
        for (Object[] row : res) {
            list.add(buildVO(row));
        }
        return list;
    }

    /**
     * Maps one native row by position, so the index order must match the select list of
     * recuperarDividasAtivas column for column. Casts assume the driver returns String, Integer
     * and Double for these columns; another numeric type would throw ClassCastException.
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
        // The total is computed from the amounts just set; the company code, read last, is not
        // part of it.
        vo.calcularTotal();
        vo.setCodigoEmpresa((Integer) row[i++]);
        return vo;
    }

    /**
     * Parcel by key, built from the key and unicaPar. The inner join to the debt means a parcel
     * without a debt is not found. Its text is the same as recuperar's.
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
     * True when any parcel, in any company, has the given guide number or the given integration
     * number. Callers pass one non-null argument; with both null nothing is queried and the answer
     * is false.
     */
    public boolean existeParcelaByNguiaParOrNnumeroIntegPar(Double nguiaPar, String nnumerointegPar) {
        List<FiParcela> result = null;
        StringBuilder sb = new StringBuilder("SELECT new ");
        sb.append(FiParcela.class.getName());
        sb.append(" (par.fiParcelaPK.codEmpPar, par.fiParcelaPK.codDivPar, par.fiParcelaPK.parcelaPar, par.fiParcelaPK.tpPar, par.unicaPar) ");
        sb.append(" FROM FiParcela par ");

        // Guide numbers are compared as doubles.
        if (nguiaPar != null) {
            sb.append(" WHERE par.nguiaPar = :nguiaPar ");
            result = getQueryResultList(sb.toString(), new Object[][]{{"nguiaPar", nguiaPar}});
        }

        // Integration numbers are compared as text.
        if (nnumerointegPar != null) {
            sb.append(" WHERE par.nnumerointegPar = :nnumerointegPar ");
            result = getQueryResultList(sb.toString(), new Object[][]{{"nnumerointegPar", nnumerointegPar}});
        }

        return (result != null && !result.isEmpty()) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Same query and result as recuperarParcelaRegistro.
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
     * Highest parcel type for company 1, debt and parcel number. It returns null when there is
     * none, unlike queryFiParcelaFindLastTpPar, which maps that case to 0.
     */
    public Integer recuperarMaxTpPar(int codDiv, int parcela) {
        StringBuilder sb = new StringBuilder("SELECT max(par.fiParcelaPK.tpPar) ");
        sb.append(" FROM FiParcela par ");
        sb.append(" WHERE par.fiParcelaPK.codEmpPar = :codEmp ");
        sb.append(" AND par.fiParcelaPK.codDivPar = :codDivida ");
        sb.append(" AND par.fiParcelaPK.parcelaPar = :parcelaPar ");

        return (Integer) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", 1}, {"codDivida", codDiv}, {"parcelaPar", parcela}});

    }

    /**
     * Payment log entry of one parcel, matched on the whole embedded key. The query is created on
     * the entity manager and then handed to the helper.
     */
    public FiBBPayLog recuperarTransacaoBBPayParcela(FiParcelaPK parcelaPK) {
        String query = "from FiBBPayLog bp where bp.fiParcela.fiParcelaPK = :pk";
        return (FiBBPayLog) getQuerySingleResult(em.createQuery(query).setParameter("pk", parcelaPK));
    }
}
