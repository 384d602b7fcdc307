/*
 * Reads per-company configuration from GrConfviarapida, GrConfsiaweb, GrAtualizadorJava and
 * GrConfservicoswebempresa. Lookups by company alone use the first-result query. Lookups by the
 * full (company, tipo) key of GrConfservicoswebempresa use the single-result query, since the key
 * should identify one row. Some methods return a whole entity and others only one column, which
 * avoids loading the rest.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.GrConfviarapida;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizadorJava;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfsiaweb;

public class ConfEmpresasDAO extends PersistenceActionsImpl
{

   public ConfEmpresasDAO()
   {

   }

   /**
    * Returns the first GrConfviarapida whose codEmpCvr matches.
    */
   public GrConfviarapida recuperarGrConfviaRapida(Integer codEmpCvr)
   {
      final StringBuilder sb = new StringBuilder();
      sb.append(" select v from GrConfviarapida v ");
      sb.append(" where v.codEmpCvr = :codEmpCvr ");
      return (GrConfviarapida) getQueryFirstResult(sb.toString(), new Object[][]
            {
                  { "codEmpCvr", codEmpCvr }
      });
   }

   public GrConfsiaweb recuperarGrConfsiaweb(Integer codEmp)
   {
      final StringBuilder sb = new StringBuilder();
      sb.append(" select v from GrConfsiaweb v ");
      sb.append(" where v.codEmpCsw = :codEmpCsw ");
      return (GrConfsiaweb) getQueryFirstResult(sb.toString(), new Object[][]
            {
                  { "codEmpCsw", codEmp }
      });
   }

   /**
    * Lookup by codAtu alone, with no company condition.
    */
   public GrAtualizadorJava recuperarGrAtualizadorJava(Integer codigo)
   {
      final StringBuilder sb = new StringBuilder();
      sb.append(" select v from GrAtualizadorJava v ");
      sb.append(" where v.codAtu = :codAtu ");
      return (GrAtualizadorJava) getQueryFirstResult(sb.toString(), new Object[][]
            {
                  { "codAtu", codigo }
      });
   }

   /**
    * Only dtaAtualizacaoCvr is selected. The result comes from a one-argument GrConfviarapida
    * constructor, so only that field is filled.
    */
   public GrConfviarapida recuperarGrConfviaRapidaAtualizacao(Integer codEmpCvr)
   {
      final StringBuilder sb = new StringBuilder();
      sb.append(" select new ").append(GrConfviarapida.class.getName());
      sb.append(" (v.dtaAtualizacaoCvr) ");
      sb.append(" from GrConfviarapida v ");
      sb.append(" where v.codEmpCvr = :codEmpCvr ");
      return (GrConfviarapida) getQueryFirstResult(sb.toString(), new Object[][]
            {
                  { "codEmpCvr", codEmpCvr }
      });
   }

   /**
    * Matches on both key parts. The two left join fetches load the setor and email collections in
    * the same query, and a configuration with empty sets is still returned.
    */
   public GrConfservicoswebempresa recuperarGrconfServicosWebEmpresa(int codEmp, short tipo)
   {
      StringBuilder sb = new StringBuilder(" select c ");
      sb.append(" from GrConfservicoswebempresa c ");
      sb.append(" left join fetch c.grConfservicoswebempresaSetorSet ");
      sb.append(" left join fetch c.grConfservicoswebempresaEmailSet ");
      sb.append(" where c.grConfservicoswebempresaPK.codEmpCse = :codEmp ");
      sb.append(" and c.grConfservicoswebempresaPK.tipoCse = :tipo ");
      return (GrConfservicoswebempresa) getQuerySingleResult(sb.toString(), new Object[][]
            {
                  { "codEmp", codEmp }, { "tipo", tipo }
      });
   }

   /**
    * Counts the company's configuration rows across all tipo values. A null result is reported as
    * 0.
    */
   public int recuperarMaxCountGrConfservicoswebempresa(int codEmp)
   {
      StringBuilder sb = new StringBuilder(" select count (c.grConfservicoswebempresaPK.codEmpCse) ");
      sb.append(" from GrConfservicoswebempresa c");
      sb.append(" where c.grConfservicoswebempresaPK.codEmpCse = :codEmp ");
      Long count = (Long) getQuerySingleResult(sb.toString(), new Object[][]
            {
                  { "codEmp", codEmp }
      });
      return count != null ? count.intValue() : 0;
   }

   /**
    * Reads only finalizarComDebitosCse from the row keyed by company and tipo.
    */
   public String recuperarCampoFinalizarComDebitosCse(int codEmp, short tipo)
   {
      final StringBuilder sb = new StringBuilder(" SELECT cse.finalizarComDebitosCse ");
      sb.append(" FROM GrConfservicoswebempresa cse ");
      sb.append(" WHERE cse.grConfservicoswebempresaPK.codEmpCse = :codEmp ");
      sb.append(" and cse.grConfservicoswebempresaPK.tipoCse = :tipo ");
      return (String) getQuerySingleResult(sb.toString(), new Object[][]
            {
                  { "codEmp", codEmp }, { "tipo", tipo }
      });
   }

   /**
    * Reads only codStrMei from the row keyed by company and tipo.
    */
   public Integer recuperarCodSetorVencimentoMeiPor(int codEmp, short tipo)
   {
      final StringBuilder sb = new StringBuilder(" SELECT cse.codStrMei  ");
      sb.append(" FROM GrConfservicoswebempresa cse ");
      sb.append(" WHERE cse.grConfservicoswebempresaPK.codEmpCse = :codEmp ");
      sb.append(" and cse.grConfservicoswebempresaPK.tipoCse = :tipo ");
      return (Integer) getQuerySingleResult(sb.toString(), new Object[][]
            {
                  { "codEmp", codEmp }, { "tipo", tipo }
      });
   }

   /**
    * Filters by company only, with no tipo and no ordering. If several tipo rows exist, which row
    * supplies codSetCse is left to the database.
    */
   public Integer recuperarCodSetorResponsavel(int codEmp)
   {
      final StringBuilder sb = new StringBuilder(" SELECT cse.codSetCse  ");
      sb.append(" FROM GrConfservicoswebempresa cse ");
      sb.append(" WHERE cse.grConfservicoswebempresaPK.codEmpCse = :codEmp ");
      return (Integer) getQueryFirstResult(sb.toString(), new Object[][]
            {
                  { "codEmp", codEmp }
      });
   }
}
