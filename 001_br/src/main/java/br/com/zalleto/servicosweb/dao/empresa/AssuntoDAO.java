/*
 * Stateless EJB with three SeAssunto queries for one company, all ordered by description: a paged
 * list of entities, code/description pairs for every row, and a case-insensitive search on the
 * description.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.secretaria.SeAssunto;
import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class AssuntoDAO extends PersistenceActionsImpl
{

   public AssuntoDAO()
   {
   }

   /**
    * A null pageSize becomes Integer.MAX_VALUE, so every row from firstResult on is returned.
    */
   public List<SeAssunto> recuperarSeAssuntoList(Integer codigoEmpresa, Integer firstResult, Integer pageSize)
   {
      return getQueryResultList("select a from SeAssunto a where a.seAssuntoPK.codEmpAsu = :codigoEmpresa order by a.descricaoAsu",
            new Object[][]
            {
                  { "codigoEmpresa", codigoEmpresa }
            }, firstResult, pageSize != null ? pageSize : Integer.MAX_VALUE);
   }

   /**
    * Recupera todos os assuntos da empresa, ordenados pela descricao.
    */
   public List<CodigoDescricao> recuperarTodosAssuntos(Integer codigoEmpresa)
   {
      StringBuilder sb = new StringBuilder();
      // Projects each row into CodigoDescricao, built from the code part of the key and the
      // description, rather than loading entities.
      sb.append(" select new br.com.zalleto.servicosweb.util.CodigoDescricao(a.seAssuntoPK.codAsu, a.descricaoAsu) ");
      sb.append(" from SeAssunto a ");
      sb.append(" where a.seAssuntoPK.codEmpAsu = :codigoEmpresa ");
      sb.append(" order by a.descricaoAsu ");
      return getQueryResultList(sb.toString(), new Object[][]
      {
         { "codigoEmpresa", codigoEmpresa }
      });
   }

   /**
    * Recupera os assuntos cuja descricao contem o texto informado, sem
    * diferenciar maiusculas de minusculas.
    */
   public List<SeAssunto> recuperarAssuntosPorDescricao(int codEmp, String descricao)
   {
      StringBuilder sb = new StringBuilder(" select a ");
      sb.append(" from SeAssunto a ");
      sb.append(" where a.seAssuntoPK.codEmpAsu = :codEmp ");
      sb.append(" and UPPER(a.descricaoAsu) like :descricao ");
      sb.append(" order by a.descricaoAsu ");
      return getQueryResultList(sb.toString(), new Object[][]
      {
         { "codEmp", codEmp },
         { "descricao", "%".concat(descricao.toUpperCase()).concat("%") }
      });
   }
}
