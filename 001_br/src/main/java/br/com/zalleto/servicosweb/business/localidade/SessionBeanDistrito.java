/*
 * Stateless EJB that answers paged IpDistrito searches through the injected DistritoDAO. One
 * method returns a page of rows and the other returns the total matching count for the same
 * filters.
 */
package br.com.zalleto.servicosweb.business.localidade;

import br.com.zalleto.servicosweb.dao.localidade.DistritoDAO;
import br.com.zalleto.servicosweb.persistence.iptu.IpDistrito;

import java.util.List;

import javax.ejb.Stateless;
import javax.inject.Inject;

@Stateless
public class SessionBeanDistrito implements SessionBeanDistritoLocal {

    @Inject
    private DistritoDAO distritoDAO;

    @Override
    public List<IpDistrito> recuperarDistritoPorParametros(int codigoEmpresa, int codBai, String nome, int firstResult, int maxResult) {
        // firstResult and maxResult are passed unchanged; call recuperarDistritoRowCount with the
        // same filters to get the total.
        return this.distritoDAO.recuperarDistritoPorParametros(codigoEmpresa, codBai, nome, firstResult, maxResult);
    }

    @Override
    public int recuperarDistritoRowCount(int codigoEmpresa, int codBai, String nome) {
        return this.distritoDAO.recuperarDistritoRowCount(codigoEmpresa, codBai, nome);
    }

}
