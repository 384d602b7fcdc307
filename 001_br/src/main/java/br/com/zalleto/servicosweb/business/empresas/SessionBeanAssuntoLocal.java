/*
 * Local EJB view of the subject lookups implemented by SessionBeanAssunto, where recuperarSeSetor
 * and recuperarAssuntoPorId fetch the same record by company and subject code and differ only in
 * declaring ZalletoException.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.secretaria.SeAssunto;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanAssuntoLocal {

    SeAssunto recuperarSeSetor(int codigoEmpresa, int codigoAssunto) throws ZalletoException;
    
    SeAssunto recuperarAssuntoPorId(int codEmp, int codAssunto);

    List<CodigoDescricao> recuperarTodosAssuntos(int codigoEmpresa) throws ZalletoException;
    
    List<SeAssunto> recuperarAssuntosPorDescricao(int codEmp, String descricao);
    
}
