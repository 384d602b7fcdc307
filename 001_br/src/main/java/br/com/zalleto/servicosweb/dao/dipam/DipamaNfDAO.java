/*
 * Reads VaDipamaNf rows for a company and codVco. One query pages the rows with their joined
 * buyer, one counts them, one totals them per year, one loads a single row, and one lists the
 * VaDipamanfOutromun rows that point at a row. recuperarDipamaNf and recuperarDipamaNfRowCount
 * build their text with the same private builder, so the page and its total always apply identical
 * filters. That builder adds each named parameter to the caller's map as it appends the matching
 * condition, so the string and the map must be used together. The other queries bind name/value
 * pairs given as Object[][].
 */
package br.com.zalleto.servicosweb.dao.dipam;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.dipam.VaDipamaNf;
import br.com.zalleto.servicosweb.persistence.dipam.VaDipamaNfPK;
import br.com.zalleto.servicosweb.persistence.dipam.VaDipamanfOutromun;
import br.com.zalleto.servicosweb.vo.dipam.FiltroNotaVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DipamaNfDAO extends PersistenceActionsImpl
{

   public DipamaNfDAO()
   {

   }

   /**
    * Returns one page of rows. firstResult is the offset and pageSize the maximum count, both
    * passed to the inherited query method. A new map per call keeps one call's parameters out of
    * another.
    */
   public List<VaDipamaNf> recuperarDipamaNf(FiltroNotaVO filtroNotaVO, int firstResult, int pageSize)
   {
      Map<String, Object> params = new HashMap<>();
      // With false, the builder selects the projection and adds the ordering by emission date.
      String qry = montarQueryRecuperarDipamaNf(Boolean.FALSE, filtroNotaVO, params);
      return getQueryResultList(qry, params, firstResult, pageSize);
   }

   public int recuperarDipamaNfRowCount(FiltroNotaVO filtroNotaVO)
   {
      Map<String, Object> params = new HashMap<>();
      String qry = montarQueryRecuperarDipamaNf(Boolean.TRUE, filtroNotaVO, params);
      // The count arrives as Long and is narrowed to int for the caller.
      Long toReturn = (Long) getQuerySingleResult(qry, params);
      return toReturn.intValue();
   }

   /**
    * Monta a consulta das notas conforme o filtro, preenchendo os parametros.
    * Com somenteContar, gera apenas a contagem, sem ordenacao.
    */
   private String montarQueryRecuperarDipamaNf(boolean somenteContar, FiltroNotaVO filtroNotaVO, Map<String, Object> params)
   {
      StringBuilder sb = new StringBuilder("select");
      if (somenteContar) {
         sb.append(" count(n.vaDipamaNfPK.codEmpDan)");
      } else {
         // The constructor expression uses the class's full name. VaDipamaNf must have a
         // constructor taking these eleven values in this order: eight from the row, then cnpjCom,
         // nomeCom and inscrieCom.
         sb.append(" new ").append(VaDipamaNf.class.getName());
         sb.append("(n.vaDipamaNfPK.codEmpDan, n.vaDipamaNfPK.codDan, n.serienfDan, n.nrnotaDan, n.dataemissaonfDan, n.codigosaidaproducaoDan, n.valornfDan, n.rateioDan,");
         sb.append(" c.cnpjCom, c.nomeCom, c.inscrieCom)");
      }
      sb.append(" from VaDipamaNf n");
      sb.append(" inner join n.vaComprador c");
      // Company and codVco are always bound. Every later filter is optional.
      sb.append(" where n.vaDipamaNfPK.codEmpDan = :codEmp");
      params.put("codEmp", filtroNotaVO.getCodEmp());

      sb.append(" and n.codVcoDan = :codVco");
      params.put("codVco", filtroNotaVO.getCodVaCont());
      
      if (!Utils.isNullOrEmpty(filtroNotaVO.getCnpjComprador())) {
         sb.append(" and c.cnpjCom = :cnpjComp");
         // The filter value goes through Formatacao.limparCnpj before the equality match, so it
         // only matches cnpjCom stored in that form.
         params.put("cnpjComp", Formatacao.limparCnpj(filtroNotaVO.getCnpjComprador()));
      }
      if (!Utils.isNullOrEmpty(filtroNotaVO.getNomeComprador())) {
         sb.append(" and upper(c.nomeCom) like :nomeComp");
         // Makes a case-insensitive "contains" match. Both sides are upper-cased, so "silva"
         // becomes "%SILVA%".
         params.put("nomeComp", "%".concat(filtroNotaVO.getNomeComprador().toUpperCase()).concat("%"));
      }
      
      // A null or zero note number means no filter on the number.
      if (!Utils.isNullOrZero(filtroNotaVO.getNumeroNota())) {
         sb.append(" and n.nrnotaDan = :numeroNota");
         params.put("numeroNota", filtroNotaVO.getNumeroNota());
      }
            
      // Both date bounds are inclusive, and either one may be missing.
      if (filtroNotaVO.getPeriodoInicial() != null) {
         sb.append(" and n.dataemissaonfDan >= :dataInicio");
         params.put("dataInicio", filtroNotaVO.getPeriodoInicial());
      }
      
      if (filtroNotaVO.getPeriodoFinal() != null) {
         sb.append(" and n.dataemissaonfDan <= :dataFinal");
         params.put("dataFinal", filtroNotaVO.getPeriodoFinal());
      }
      
      
      // The count leaves out ordering because an aggregate does not need it.
      if (!somenteContar) {
         sb.append(" order by n.dataemissaonfDan desc");
      }
      return sb.toString();
   }
   
   /**
    * Sums valornfDan per anoreferDan for the company and codVco, newest year first.
    * codContribuinte is bound as codVco. coalesce turns a null sum into 0. Grouping by codVcoDan
    * as well still gives one row per year, because the where clause fixes it.
    */
   public List<VaDipamaNf> recuperarDipamaDetalhada(int codEmp, int codContribuinte) {

        StringBuilder sb = new StringBuilder("select new ").append(VaDipamaNf.class.getName());
        sb.append("(n.anoreferDan, coalesce(sum(n.valornfDan), 0))");
        sb.append(" from VaDipamaNf n");
        sb.append(" where n.vaDipamaNfPK.codEmpDan = :codEmp");
        sb.append(" and n.codVcoDan = :codVco");
        sb.append(" group by n.anoreferDan, n.codVcoDan");
        sb.append(" order by n.anoreferDan desc");

        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codVco", codContribuinte}});
   }

   /**
    * Loads one row by both key parts. The projection needs a nineteen-value constructor: nine row
    * fields, then ten buyer fields covering its key, identification and address.
    */
   public VaDipamaNf recuperarVaDipamaNfPorId(VaDipamaNfPK vaDipamaNfPK)
   {
      StringBuilder sb = new StringBuilder("select new ").append(VaDipamaNf.class.getName());
      sb.append("(n.vaDipamaNfPK.codEmpDan, n.vaDipamaNfPK.codDan, n.serienfDan, n.nrnotaDan, n.dataemissaonfDan, n.codigosaidaproducaoDan, n.valornfDan, n.rateioDan, n.codVcoDan," );
      sb.append(" c.vaCompradorPK.codEmpCom, c.vaCompradorPK.codCom, c.cnpjCom, c.inscrieCom, c.nomeCom, c.nomeLogCom, c.numeroCom, c.compleCom, c.nomeBaiCom, c.cepCom)");
       sb.append(" from VaDipamaNf n");
       sb.append(" inner join n.vaComprador c");
       sb.append(" where n.vaDipamaNfPK.codEmpDan = :codEmp");
       sb.append(" and n.vaDipamaNfPK.codDan = :codDan");
      return (VaDipamaNf) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", vaDipamaNfPK.getCodEmpDan()}, {"codDan", vaDipamaNfPK.getCodDan()}});
   }
   
   /**
    * Lists the linked rows whose codDpaDno equals the note's codDan within the same company,
    * highest codDno first.
    */
   public List<VaDipamanfOutromun> recuperarRateioPorNf(VaDipamaNfPK vaDipamaNfPK) {

        StringBuilder sb = new StringBuilder("select o");
        sb.append(" from VaDipamanfOutromun o");
        sb.append(" where o.vaDipamanfOutromunPK.codEmpDno = :codEmp");
        sb.append(" and o.codDpaDno = :codDan");
        sb.append(" order by o.vaDipamanfOutromunPK.codDno desc");

        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", vaDipamaNfPK.getCodEmpDan()}, {"codDan", vaDipamaNfPK.getCodDan()}});
   }
   

}
