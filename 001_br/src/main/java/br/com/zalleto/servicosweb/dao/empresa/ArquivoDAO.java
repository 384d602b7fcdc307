/*
 * Stateless EJB that loads one GrArquivos entity by both parts of its composite key.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;

import javax.ejb.Stateless;

@Stateless
public class ArquivoDAO extends PersistenceActionsImpl
{

   public ArquivoDAO()
   {

   }

   public GrArquivos recuperarGrArquivoConteudo(Integer codArq, Integer codEmpArq)
   {
      final StringBuilder sb = new StringBuilder();
      sb.append(" select a");
      sb.append(" from GrArquivos a ");
      sb.append(" where a.grArquivosPK.codArq = :codArq");
      sb.append(" and a.grArquivosPK.codEmpArq = :codEmp ");
      // Uses the first-result lookup, so it yields one entity. codEmpArq is bound under the name
      // codEmp.
      return (GrArquivos) getQueryFirstResult(sb.toString(), new Object[][]
            {
                  { "codArq", codArq },
                  { "codEmp", codEmpArq }
      });
   }

}
