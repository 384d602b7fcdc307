/*
 * Stateless EJB that lists a company's LiAtuacao rows as code/description pairs, ordered by
 * description.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class AtuacaoDAO extends PersistenceActionsImpl
{

   public AtuacaoDAO()
   {
   }

   public List<CodigoDescricao> recuperarLiAtuacaoListCodigoDescricao(int codigoEmpresa)
   {
      // The constructor expression builds CodigoDescricao from codAtu and descricaoAtu, so no
      // entities are loaded.
      StringBuilder sb = new StringBuilder("select new br.com.zalleto.servicosweb.util.CodigoDescricao(a.codAtu, a.descricaoAtu) from LiAtuacao a");
      sb.append(" where a.codEmpAtu = :codigoEmpresa");
      sb.append(" order by a.descricaoAtu");
      return getQueryResultList(sb.toString(), new Object[][]
            {
                  { "codigoEmpresa", codigoEmpresa }
      });
   }

}
