/*
 * Local EJB contract for LiSetor queries: a paged search, a row count and a lookup by company,
 * sector code and exercise.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiSetor;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanSetorVencimentoLocal
{
    public List<LiSetor> recuperarSetorPorParametros(int codigoEmpresa, int codStr, String nome, int firstResult, int maxResult);

    public int recuperarSetorRowCount(int codigoEmpresa, int codStr, String responsavel);

    public LiSetor recuperarSetorPorId(int codEmp, int codStr, int exercicio);
}
