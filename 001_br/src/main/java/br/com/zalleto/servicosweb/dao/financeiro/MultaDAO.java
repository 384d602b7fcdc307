/*
 * Reads fine configuration from FiMulta and computes fine values by calling the database function
 * PRC_MULTAPARAMETRO through native SQL. The FiMulta lookups match a company, module and revenue
 * code plus a date window, and recuperarFiMulta also matches a range of days. The two calcular
 * overloads pass their arguments to the function and convert its single numeric result to
 * BigDecimal. The DAO keeps no state of its own.
 */
package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.financeiro.FiMulta;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Query;

public class MultaDAO extends PersistenceActionsImpl {

   /**
    * Both ranges are inclusive: the row's date window must contain dataVencimento and its day band
    * must contain diasLimite. A row with limiteiMlt 1 and limitefMlt 30 matches diasLimite 30 but
    * not 31.
    */
   public FiMulta recuperarFiMulta(int codEmpRep, int codModRep, int codRep, Date dataVencimento, int diasLimite) {
      StringBuilder queryString = new StringBuilder("select m from FiMulta m");
      queryString.append(" where m.fiMultaPK.codEmpMlt = :codEmpRep");
      queryString.append(" and m.codModMlt = :codModRep");
      queryString.append(" and m.codRepMlt = :codRep");
      queryString.append(" and m.dtinicialMlt <= :dataVencimento");
      queryString.append(" and m.dtfinalMlt >= :dataVencimento");
      queryString.append(" and m.limiteiMlt <= :diasLimite");
      queryString.append(" and m.limitefMlt >= :diasLimite");

      return (FiMulta) getQuerySingleResult(queryString.toString(), new Object[][]{
         {"codEmpRep", codEmpRep},
         {"codModRep", codModRep},
         {"codRep", codRep},
         {"dataVencimento", dataVencimento},
         {"diasLimite", diasLimite}
      });
   }

   /**
    * Filters by company, module, revenue and date only, with no days range: of the rows that
    * differ only in their day limits, the band with the lowest lower limit, the one the first day
    * late falls in, gives the percentage. The result is cast to Double, so qtdeMlt must be mapped
    * as Double.
    */
   public Double recuperarPercentualMulta(int codEmpRep, int codModRep, int codRep, Date dataVencimento) {
      StringBuilder queryString = new StringBuilder("select m.qtdeMlt from FiMulta m");
      queryString.append(" where m.fiMultaPK.codEmpMlt = :codEmpRep");
      queryString.append(" and m.codModMlt = :codModRep");
      queryString.append(" and m.codRepMlt = :codRep");
      queryString.append(" and m.dtinicialMlt <= :dataVencimento");
      queryString.append(" and m.dtfinalMlt >= :dataVencimento");
      queryString.append(" order by m.limiteiMlt");

      // Uses the Map overload of getQuerySingleResult, so each key must match a placeholder name.
      // No diasLimite is bound because this query has no such placeholder.
      Map<String, Object> params = new HashMap<>();
      params.put("codEmpRep", codEmpRep);
      params.put("codModRep", codModRep);
      params.put("codRep", codRep);
      params.put("dataVencimento", dataVencimento);

      return (Double) getQuerySingleResult(queryString.toString(), params);
   }

   /**
    * Runs native SQL that selects VRMULTAPARAMETRO from the function called with thirteen
    * arguments. Parameters are bound by name, so the order of the setParameter calls does not
    * matter, but the placeholder order in the string must match the function's signature.
    */
   public BigDecimal calcularMultaProcedureDivida(int codEmpRep, int codModRep, int codRep,
           Date dataVencimento, Date dataPagamento, int dias, boolean ativa, boolean ajuizada, boolean parcelamento,
           Integer divida, Integer parcela, Integer tipoParcela, String auxiliar) {

      StringBuilder sb = new StringBuilder("SELECT VRMULTAPARAMETRO FROM PRC_MULTAPARAMETRO");
      sb.append("(:empresa");
      sb.append(",:modulo");
      sb.append(",:receitaPrincipal");
      sb.append(",:dtVencimento");
      sb.append(",:dtPagamento");
      sb.append(",:dias");
      sb.append(",:ativa");
      sb.append(",:ajuizada");
      sb.append(",:parcelamento");
      sb.append(",:divida");
      sb.append(",:parcela");
      sb.append(",:tpPar");
      sb.append(",:auxiliar)");

      // The three booleans are sent as the strings "S" or "N" rather than as booleans, so the
      // function receives character flags.
      Query q = createNativeQuery(sb.toString()).
              setParameter("empresa", codEmpRep).
              setParameter("modulo", codModRep).
              setParameter("receitaPrincipal", codRep).
              setParameter("dtVencimento", dataVencimento).
              setParameter("dtPagamento", dataPagamento).
              setParameter("dias", dias).
              setParameter("ativa", ativa ? "S" : "N").
              setParameter("ajuizada", ajuizada ? "S" : "N").
              setParameter("parcelamento", parcelamento ? "S" : "N").
              setParameter("divida", divida).
              setParameter("parcela", parcela).
              setParameter("tpPar", tipoParcela).
              setParameter("auxiliar", auxiliar);

      // getSingleResult throws if no row comes back, and a null value would fail on doubleValue.
      // BigDecimal.valueOf uses the double's decimal string, so 12.5 stays 12.5, but any digits
      // beyond double precision are already lost.
      Number valor = (Number) q.getSingleResult();
      return BigDecimal.valueOf(valor.doubleValue());
   }

   /**
    * Calls the same function with only its first nine arguments, so the database must accept that
    * shorter call; divida, parcela, tipo and auxiliar are not sent.
    */
   public BigDecimal calcularMultaProcedureDivida(int codEmpRep, int codModRep, int codRep,
           Date dataVencimento, Date dataPagamento, int dias, boolean ativa, boolean ajuizada, boolean parcelamento) {

      StringBuilder sb = new StringBuilder("SELECT VRMULTAPARAMETRO FROM PRC_MULTAPARAMETRO");
      sb.append("(:empresa");
      sb.append(",:modulo");
      sb.append(",:receitaPrincipal");
      sb.append(",:dtVencimento");
      sb.append(",:dtPagamento");
      sb.append(",:dias");
      sb.append(",:ativa");
      sb.append(",:ajuizada");
      sb.append(",:parcelamento)");

      Query q = createNativeQuery(sb.toString()).
              setParameter("empresa", codEmpRep).
              setParameter("modulo", codModRep).
              setParameter("receitaPrincipal", codRep).
              setParameter("dtVencimento", dataVencimento).
              setParameter("dtPagamento", dataPagamento).
              setParameter("dias", dias).
              setParameter("ativa", ativa ? "S" : "N").
              setParameter("ajuizada", ajuizada ? "S" : "N").
              setParameter("parcelamento", parcelamento ? "S" : "N");

      Number valor = (Number) q.getSingleResult();
      return BigDecimal.valueOf(valor.doubleValue());
   }
}
