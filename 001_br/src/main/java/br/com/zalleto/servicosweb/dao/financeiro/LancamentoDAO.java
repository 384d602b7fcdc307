/*
 * Reads financial launch records and the installments and revenue amounts linked to them by
 * building JPQL strings and handing them, with name/value pairs, to query helpers inherited from
 * PersistenceActionsImpl. A launch is keyed by company, code and type, and most methods bind those
 * three values from a FiLancamentoPK. The three DebitoVO queries project installment, debt,
 * principal revenue, situation and index columns plus summed revenue amounts straight into
 * DebitoVO through a constructor expression. Their select lists, group-by lists and that
 * constructor must therefore stay in step. The methods share no state beyond what the superclass
 * holds.
 */
package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiBBPayLog;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamentoPK;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;

import java.util.List;

public class LancamentoDAO extends PersistenceActionsImpl {

   /**
    * Loads the whole entity by matching each of the three key fields separately, rather than
    * binding the key object itself as recuperarTransacaoBBPayLancamento does.
    */
   public FiLancamento recuperarLancamentoPorId(FiLancamentoPK fiLancamentoPK) {
      StringBuilder sb = new StringBuilder("select f from FiLancamento f");
      sb.append(" where f.fiLancamentoPK.codEmpLan = :codEmp");
      sb.append(" and f.fiLancamentoPK.codLan = :codLan");
      sb.append(" and f.fiLancamentoPK.tpLan = :tpLan");

      // Each inner array is a parameter name, written without the colon, followed by its value;
      // the names must match the placeholders in the query string.
      return (FiLancamento) getQuerySingleResult(sb.toString(), new Object[][]{
         {"codEmp", fiLancamentoPK.getCodEmpLan()},
         {"codLan", fiLancamentoPK.getCodLan()},
         {"tpLan", fiLancamentoPK.getTpLan()}
      });
   }
   
   /**
    * Uses the same three-field match as recuperarLancamentoPorId but projects only codModLan, so
    * the cast requires that field to be mapped as Integer.
    */
   public Integer getModuloPorLancamento(FiLancamentoPK fiLancamentoPK) {
      StringBuilder sb = new StringBuilder("select f.codModLan from FiLancamento f");
      sb.append(" where f.fiLancamentoPK.codEmpLan = :codEmp");
      sb.append(" and f.fiLancamentoPK.codLan = :codLan");
      sb.append(" and f.fiLancamentoPK.tpLan = :tpLan");

      return (Integer) getQuerySingleResult(sb.toString(), new Object[][]{
         {"codEmp", fiLancamentoPK.getCodEmpLan()},
         {"codLan", fiLancamentoPK.getCodLan()},
         {"tpLan", fiLancamentoPK.getTpLan()}
      });
   }

   /**
    * Projects the parcelaIts key column of the FiItens rows for the launch. The launch's company,
    * code and type are matched against the codEmpIts, codLanIts and tpLanIts columns of the items
    * key.
    */
   public List<Integer> getCodigoParcelasPorLancamento(FiLancamentoPK fiLancamentoPK) {
      StringBuilder sb = new StringBuilder("select i.fiItensPK.parcelaIts from FiItens i");
      sb.append(" where i.fiItensPK.codEmpIts = :codEmp");
      sb.append(" and i.fiItensPK.codLanIts = :codLan");
      sb.append(" and i.fiItensPK.tpLanIts = :tpLan");

      return getQueryResultList(sb.toString(), new Object[][]{
         {"codEmp", fiLancamentoPK.getCodEmpLan()},
         {"codLan", fiLancamentoPK.getCodLan()},
         {"tpLan", fiLancamentoPK.getTpLan()}
      });
   }

   /**
    * Builds one DebitoVO per installment, summing over all of that installment's revenue rows.
    * Rows come from FiReceitas whose company matches, whose codDivFrc is in codigoParcelaList and
    * whose installment situation is EXERCICIO, ATIVA or AJUIZADA. The exists clause then keeps
    * only revenue rows whose installment key (company, debt, installment, type) is listed in
    * FiItens for this launch.
    */
   public List<DebitoVO> getParcelasPendenteFindByLancamento(FiLancamentoPK fiLancamentoPK, List<Integer> codigoParcelaList) {
      // getName gives the fully qualified class name that a JPQL constructor expression needs.
      // DebitoVO must have a constructor taking these 17 columns followed by the 11 sums, in this
      // order and with compatible types.
      StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName());
      // coalesce turns missing amounts into zero before summing, so a null column never makes a
      // whole sum null. The first amount is the gross value minus the exempt value: revenue rows
      // with lvalorFrc 100 and 50 and lisentoFrc 10 and null give 150 - 10 = 140. Every
      // non-aggregated column in the select must also appear in the group by, so a column added to
      // one list has to be added to the other.
      sb.append("(")
              .append("p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar, "
                      + "rp.fiRecprincipalPK.codModRep, rp.fiRecprincipalPK.codRep, s.fiSituacaoPK.codSit, "
                      + "p.datavenci, p.faixannumeroPar, i.porcentagemInd, p.dtcorrecaoPar, "
                      + "i.grIndicePK.codInd, d.anoDiv, rp.descricaoRep, p.nnumeroPar, "
                      + "p.cotacaoPar, d.codCadDiv")
              .append(", sum(coalesce(r.lvalorFrc,0)) - sum(coalesce(r.lisentoFrc,0)),      ")
              .append(" sum(coalesce(r.ldescorFrc,0)),                                     ")
              .append(" sum(coalesce(r.lvrcorreFrc,0)),                                    ")
              .append(" sum(coalesce(r.ldescocFrc,0)),                                     ")
              .append(" sum(coalesce(r.lvrmultaFrc,0)),                                    ")
              .append(" sum(coalesce(r.ldescomFrc,0)),                                     ")
              .append(" sum(coalesce(r.lvrjurosFrc,0)),                                    ")
              .append(" sum(coalesce(r.ldescojFrc,0)),                                     ")
              .append(" sum(coalesce(r.lacresFrc,0)),                                      ")
              .append(" sum(coalesce(r.ldescovenciFrc,0)),                                 ")
              .append(" sum(coalesce(r.pvalorFrc,0)))                                      ")
              .append(" from FiReceitas r                                                  ")
              .append(" inner join r.fiParcela p                                           ")
              .append(" inner join p.fiDivida d                                            ")
              .append(" inner join d.fiRecprincipal rp                                     ")
              .append(" inner join p.fiSituacao s                                          ")
              .append(" inner join p.grIndice i                                            ")
              .append(" where r.fiReceitasPK.codEmpFrc = :empresa                          ")
              .append(" and r.fiReceitasPK.codDivFrc in (:parcelas)                        ")
              .append(" and p.situacaoPar in (:exercicio, :ativa, :ajuizada)               ")
              .append(" and exists (                                                       ")
              .append(" select 1 from FiItens fi                                           ")
              .append(" where r.fiReceitasPK.codEmpFrc   = fi.fiItensPK.codEmpIts          ")
              .append(" and r.fiReceitasPK.codDivFrc     = fi.fiItensPK.codDivIts          ")
              .append(" and r.fiReceitasPK.parcelaParFrc = fi.fiItensPK.parcelaIts         ")
              .append(" and r.fiReceitasPK.tpParFrc      = fi.fiItensPK.tpIts              ")
              .append(" and fi.fiItensPK.codEmpIts       = :empresa                        ")
              .append(" and fi.fiItensPK.codLanIts       = :codLan                         ")
              .append(" and fi.fiItensPK.tpLanIts        = :tpLan)                         ")
              .append(" group by ")
              .append("p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar, "
                      + "rp.fiRecprincipalPK.codModRep, rp.fiRecprincipalPK.codRep, s.fiSituacaoPK.codSit, "
                      + "p.datavenci, p.faixannumeroPar, i.porcentagemInd, p.dtcorrecaoPar, "
                      + "i.grIndicePK.codInd, d.anoDiv, rp.descricaoRep, p.nnumeroPar, "
                      + "p.cotacaoPar, d.codCadDiv")
              .append("          order by d.anoDiv, p.fiParcelaPK.codDivPar,               ")
              .append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");

      // The situation ids come from SituacaoDivida. empresa is bound once and used both in the
      // outer filter and inside the exists subquery.
      return getQueryResultList(sb.toString(), new Object[][]{
         {"empresa", fiLancamentoPK.getCodEmpLan()},
         {"parcelas", codigoParcelaList},
         {"exercicio", SituacaoDivida.EXERCICIO.getId()},
         {"ativa", SituacaoDivida.ATIVA.getId()},
         {"ajuizada", SituacaoDivida.AJUIZADA.getId()},
         {"codLan", fiLancamentoPK.getCodLan()},
         {"tpLan", fiLancamentoPK.getTpLan()}
      });
   }

   /**
    * Applies the same filters and amounts as getParcelasPendenteFindByLancamento, but also joins
    * each revenue row's r.grReceita and groups by its code and description. An installment with
    * two revenue codes therefore yields two DebitoVO rows instead of one, and the constructor
    * takes 19 columns before the 11 sums.
    */
   public List<DebitoVO> getReceitasPendenteFindByLancamento(FiLancamentoPK fiLancamentoPK, List<Integer> codigoParcelaList) {
      StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName());
      // codRec and descriRec sit between the key columns and the sums and are repeated in the
      // group by, so the DebitoVO constructor used must expect them in that position.
      sb.append("(")
              .append("p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar, "
                      + "rp.fiRecprincipalPK.codModRep, rp.fiRecprincipalPK.codRep, s.fiSituacaoPK.codSit, "
                      + "p.datavenci, p.faixannumeroPar, i.porcentagemInd, p.dtcorrecaoPar, "
                      + "i.grIndicePK.codInd, d.anoDiv, rp.descricaoRep, p.nnumeroPar, "
                      + "p.cotacaoPar, d.codCadDiv")
              .append(", gr.grReceitaPK.codRec                                          ")
              .append(", gr.descriRec                                                   ")
              .append(", sum(coalesce(r.lvalorFrc,0)) - sum(coalesce(r.lisentoFrc,0)), ")
              .append(" sum(coalesce(r.ldescorFrc,0)),                                 ")
              .append(" sum(coalesce(r.lvrcorreFrc,0)),                                ")
              .append(" sum(coalesce(r.ldescocFrc,0)),                                 ")
              .append(" sum(coalesce(r.lvrmultaFrc,0)),                                ")
              .append(" sum(coalesce(r.ldescomFrc,0)),                                 ")
              .append(" sum(coalesce(r.lvrjurosFrc,0)),                                ")
              .append(" sum(coalesce(r.ldescojFrc,0)),                                 ")
              .append(" sum(coalesce(r.lacresFrc,0)),                                  ")
              .append(" sum(coalesce(r.ldescovenciFrc,0)),                             ")
              .append(" sum(coalesce(r.pvalorFrc,0)))                                  ")
              .append(" from FiReceitas r                                              ")
              .append(" inner join r.grReceita gr                                      ")
              .append(" inner join r.fiParcela p                                       ")
              .append(" inner join p.fiDivida d                                        ")
              .append(" inner join d.fiRecprincipal rp                                 ")
              .append(" inner join p.fiSituacao s                                      ")
              .append(" inner join p.grIndice i                                        ")
              .append(" where r.fiReceitasPK.codEmpFrc = :empresa                      ")
              .append(" and r.fiReceitasPK.codDivFrc in (:parcelas)                    ")
              .append(" and p.situacaoPar in (:exercicio, :ativa, :ajuizada)           ")
              .append(" and exists (                                                   ")
              .append(" select 1 from FiItens fi                                       ")
              .append(" where r.fiReceitasPK.codEmpFrc   = fi.fiItensPK.codEmpIts      ")
              .append(" and r.fiReceitasPK.codDivFrc     = fi.fiItensPK.codDivIts      ")
              .append(" and r.fiReceitasPK.parcelaParFrc = fi.fiItensPK.parcelaIts     ")
              .append(" and r.fiReceitasPK.tpParFrc      = fi.fiItensPK.tpIts          ")
              .append(" and fi.fiItensPK.codEmpIts       = :empresa                    ")
              .append(" and fi.fiItensPK.codLanIts       = :codLan                     ")
              .append(" and fi.fiItensPK.tpLanIts        = :tpLan)                     ")
              .append(" group by ")
              .append("p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar, "
                      + "rp.fiRecprincipalPK.codModRep, rp.fiRecprincipalPK.codRep, s.fiSituacaoPK.codSit, "
                      + "p.datavenci, p.faixannumeroPar, i.porcentagemInd, p.dtcorrecaoPar, "
                      + "i.grIndicePK.codInd, d.anoDiv, rp.descricaoRep, p.nnumeroPar, "
                      + "p.cotacaoPar, d.codCadDiv")
              .append(", gr.grReceitaPK.codRec, gr.descriRec                           ")
              .append("  order by d.anoDiv, p.fiParcelaPK.codDivPar,                   ")
              .append("           p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar        ");

      // Binds the same seven values as the installment-level query.
      return getQueryResultList(sb.toString(), new Object[][]{
         {"empresa", fiLancamentoPK.getCodEmpLan()},
         {"parcelas", codigoParcelaList},
         {"exercicio", SituacaoDivida.EXERCICIO.getId()},
         {"ativa", SituacaoDivida.ATIVA.getId()},
         {"ajuizada", SituacaoDivida.AJUIZADA.getId()},
         {"codLan", fiLancamentoPK.getCodLan()},
         {"tpLan", fiLancamentoPK.getTpLan()}
      });
   }

   /**
    * Returns every installment linked to the launch with per-revenue-code sums, starting from
    * FiItens rather than from FiReceitas. Unlike the two pending queries it takes no code list and
    * applies no situation filter, so installments in any situation are included. All joins are
    * inner, so an installment lacking revenue rows, a situation, an index or a principal revenue
    * is left out.
    */
   public List<DebitoVO> getDebitosLancamento(FiLancamentoPK fiLancamentoPK) {
      StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName());
      // p.fiReceitasList is joined as a collection, so the sums run over every revenue row of each
      // installment. The totals assume each installment appears in only one FiItens row of the
      // launch, because each matching item row repeats that installment's revenue rows in the
      // group.
      sb.append("(")
              .append("p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar, "
                      + "rp.fiRecprincipalPK.codModRep, rp.fiRecprincipalPK.codRep, s.fiSituacaoPK.codSit, "
                      + "p.datavenci, p.faixannumeroPar, i.porcentagemInd, p.dtcorrecaoPar, "
                      + "i.grIndicePK.codInd, d.anoDiv, rp.descricaoRep, p.nnumeroPar, "
                      + "p.cotacaoPar, d.codCadDiv")
              .append(", gr.grReceitaPK.codRec                                          ")
              .append(", gr.descriRec                                                   ")
              .append(", sum(coalesce(r.lvalorFrc,0)) - sum(coalesce(r.lisentoFrc,0)), ")
              .append(" sum(coalesce(r.ldescorFrc,0)),                                 ")
              .append(" sum(coalesce(r.lvrcorreFrc,0)),                                ")
              .append(" sum(coalesce(r.ldescocFrc,0)),                                 ")
              .append(" sum(coalesce(r.lvrmultaFrc,0)),                                ")
              .append(" sum(coalesce(r.ldescomFrc,0)),                                 ")
              .append(" sum(coalesce(r.lvrjurosFrc,0)),                                ")
              .append(" sum(coalesce(r.ldescojFrc,0)),                                 ")
              .append(" sum(coalesce(r.lacresFrc,0)),                                  ")
              .append(" sum(coalesce(r.ldescovenciFrc,0)),                             ")
              .append(" sum(coalesce(r.pvalorFrc,0)))                                  ")
              .append(" from FiItens fi                                                ")
              .append(" inner join fi.fiParcela p                                       ")
              .append(" inner join p.fiReceitasList r                                  ")
              .append(" inner join p.fiDivida d                                        ")
              .append(" inner join d.fiRecprincipal rp                                 ")
              .append(" inner join p.fiSituacao s                                      ")
              .append(" inner join p.grIndice i                                        ")
              .append(" inner join r.grReceita gr                                      ")
              .append(" where fi.fiItensPK.codEmpIts     = :empresa                    ")
              .append(" and fi.fiItensPK.codLanIts       = :codLan                     ")
              .append(" and fi.fiItensPK.tpLanIts        = :tpLan                      ")
              .append(" group by ")
              .append("p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar, "
                      + "rp.fiRecprincipalPK.codModRep, rp.fiRecprincipalPK.codRep, s.fiSituacaoPK.codSit, "
                      + "p.datavenci, p.faixannumeroPar, i.porcentagemInd, p.dtcorrecaoPar, "
                      + "i.grIndicePK.codInd, d.anoDiv, rp.descricaoRep, p.nnumeroPar, "
                      + "p.cotacaoPar, d.codCadDiv")
              .append(", gr.grReceitaPK.codRec, gr.descriRec                           ")
              .append("  order by d.anoDiv, p.fiParcelaPK.codDivPar,                   ")
              .append("           p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar        ");

      // Only the three launch key values are bound, since the items table alone selects the
      // installments.
      return getQueryResultList(sb.toString(), new Object[][]{
         {"empresa", fiLancamentoPK.getCodEmpLan()},
         {"codLan", fiLancamentoPK.getCodLan()},
         {"tpLan", fiLancamentoPK.getTpLan()}
      });
   }
   
   /**
    * Finds the launch tied to a debt and a codRfsLan value. The company parameter is bound to the
    * literal 1 and the type is written into the query as 2, so only launches with that company and
    * type are searched, whatever the caller passes.
    */
   public FiLancamento recuperarLancamentoPorDivida(Integer codDiv, Integer codRfs) {
      StringBuilder sb = new StringBuilder("select f from FiLancamento f");
      sb.append(" where f.fiLancamentoPK.codEmpLan = :codEmp");
      sb.append(" and f.fiLancamentoPK.tpLan = 2");
      sb.append(" and f.codRfsLan = :codRfs");
      sb.append(" and f.codDivLan = :codDiv");
      
      return (FiLancamento) getQuerySingleResult(sb.toString(), new Object[][] {
              {"codEmp", 1},
              {"codDiv", codDiv},
              {"codRfs", codRfs}
      });
   }
   
   /**
    * Fetches the payment log row whose fiLancamento association has this key, comparing the
    * embedded key object as a whole. It builds the Query on the inherited em entity manager and
    * uses the getQuerySingleResult overload that takes a prepared Query instead of a string and a
    * parameter array.
    */
   public FiBBPayLog recuperarTransacaoBBPayLancamento(FiLancamentoPK lancamentoPK) {
      String query = "from FiBBPayLog bp where bp.fiLancamento.fiLancamentoPK = :pk";
      
      return (FiBBPayLog) getQuerySingleResult(em.createQuery(query).setParameter("pk", lancamentoPK));
   }
}
