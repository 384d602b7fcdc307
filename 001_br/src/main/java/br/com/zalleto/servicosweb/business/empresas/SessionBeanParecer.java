/*
 * Stateless EJB that answers parecer lookups by handing each call to the injected ParecerDAO. It
 * returns one record by its composite key of company and parecer code, the active pareceres as
 * code-description pairs, or a list filtered by description.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.ParecerDAO;
import br.com.zalleto.servicosweb.persistence.secretaria.SeParecer;
import br.com.zalleto.servicosweb.persistence.secretaria.SeParecerPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * No method declares its own attribute, so the class-level NOT_SUPPORTED makes every call here run
 * without a container transaction.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanParecer implements SessionBeanParecerLocal {

    @Inject
    ParecerDAO parecerDAO;
    
    @Override
    public SeParecer recuperarSeParecer(int codigoEmpresa, int codigoParecer) {
        return parecerDAO.find(SeParecer.class, new SeParecerPK(codigoEmpresa, codigoParecer));
    }

    @Override
    public List<CodigoDescricao> recuperarTodosPareceresAtivos(int codigoEmpresa) throws ZalletoException {
        return parecerDAO.recuperarTodosPareceresAtivos(codigoEmpresa);
    }

    @Override
    public List<SeParecer> recuperarListaPor(int codEmp, String descricao) {
        return parecerDAO.recuperarListaPor(codEmp, descricao);
    }

}
