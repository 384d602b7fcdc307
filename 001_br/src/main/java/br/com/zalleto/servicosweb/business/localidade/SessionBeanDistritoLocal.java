/*
 * Local business view of the IpDistrito paged search and its row count, implemented by
 * SessionBeanDistrito.
 */
package br.com.zalleto.servicosweb.business.localidade;

import br.com.zalleto.servicosweb.persistence.iptu.IpDistrito;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanDistritoLocal {

    List<IpDistrito> recuperarDistritoPorParametros(int codigoEmpresa, int codBai, String nome, int firstResult, int maxResult);

    int recuperarDistritoRowCount(int codigoEmpresa, int codBai, String nome);
}
