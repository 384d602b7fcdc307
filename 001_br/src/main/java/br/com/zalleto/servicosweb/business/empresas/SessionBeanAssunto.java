/*
 * Stateless EJB giving read-only access to subjects (SeAssunto), each identified by a company code
 * plus a subject code. Single lookups build the composite SeAssuntoPK and use the DAO's generic
 * find. The list queries go straight to AssuntoDAO: one returns code-description pairs for a
 * company, and one matches on a description. No method runs in a transaction.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.AssuntoDAO;
import br.com.zalleto.servicosweb.persistence.secretaria.SeAssunto;
import br.com.zalleto.servicosweb.persistence.secretaria.SeAssuntoPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanAssunto implements SessionBeanAssuntoLocal {

    /**
     * Injected with package access; every method in this bean delegates to it.
     */
    @Inject
    AssuntoDAO assuntoDAO;

    /**
     * Same lookup by company and subject code as recuperarAssuntoPorId, but declared with
     * ZalletoException.
     */
    @Override
    public SeAssunto recuperarSeSetor(int codigoEmpresa, int codigoAssunto) throws ZalletoException {
        return assuntoDAO.find(SeAssunto.class, new SeAssuntoPK(codigoEmpresa, codigoAssunto));
    }
    
    @Override
    public SeAssunto recuperarAssuntoPorId(int codEmp, int codAssunto){
        return assuntoDAO.find(SeAssunto.class, new SeAssuntoPK(codEmp, codAssunto));
    }

    @Override
    public List<CodigoDescricao> recuperarTodosAssuntos(int codigoEmpresa) throws ZalletoException {
        // Yields CodigoDescricao pairs rather than full SeAssunto entities.
        return assuntoDAO.recuperarTodosAssuntos(codigoEmpresa);
    }

    @Override
    public List<SeAssunto> recuperarAssuntosPorDescricao(int codEmp, String descricao) {
        return assuntoDAO.recuperarAssuntosPorDescricao(codEmp, descricao);
    }
}
