/*
 * Local EJB view of the read-only LiTituloinstfinanceira lookups implemented by
 * SessionBeanInstituicaoFinanceira: a paged search, its row count and a fetch by key.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiTituloinstfinanceira;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanInstituicaoFinanceiraLocal {

    List<LiTituloinstfinanceira> recuperarInstituicaoFinanceiraPorParametros(int codigoEmpresa, String codTif, String descricaoTif, int firstResult, int maxResult);

    int recuperarInstituicaoFinanceiraRowCount(int codigoEmpresa, String codTif, String descricaoTif);

    LiTituloinstfinanceira recuperarInstituicaoFinanceiraPorId(int codEmp, String codTif);

}
