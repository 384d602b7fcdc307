/*
 * Read-only service that returns the LiCadcnae entries linked to one mobiliário key by passing the
 * call straight to MobiliarioAtividadesDAO.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.dao.mobiliario.MobiliarioAtividadesDAO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * NOT_SUPPORTED at class level runs every method outside a container transaction, and any caller
 * transaction is suspended for the call.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanMobiliarioAtividades implements SessionBeanMobiliarioAtividadesLocal
{

    @Inject
    MobiliarioAtividadesDAO mobilAtividadesDAO;

    @Override
    public List<LiCadcnae> recuperarListaPorMobil(LiMobilPK mobilPK)
    {
        return mobilAtividadesDAO.recuperarListaPorMobil(mobilPK);
    }

}
