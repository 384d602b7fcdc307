/*
 * Local EJB view implemented by SessionBeanParecer, through which callers fetch one parecer by
 * company and code, the active ones as code-description pairs, or those matching a description.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.secretaria.SeParecer;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanParecerLocal {

    SeParecer recuperarSeParecer(int codigoEmpresa, int codigoParecer);

    public List<CodigoDescricao> recuperarTodosPareceresAtivos(int codigoEmpresa) throws ZalletoException;

    List<SeParecer> recuperarListaPor(int codEmp, String descricao);

}
