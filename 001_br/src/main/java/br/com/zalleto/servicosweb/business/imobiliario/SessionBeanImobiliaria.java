/*
 * Reads real estate agency records without a container transaction. Listing passes the company
 * code and name to the DAO's query. Single lookup goes through the DAO's find with the composite
 * key.
 */
package br.com.zalleto.servicosweb.business.imobiliario;

import br.com.zalleto.servicosweb.dao.imobiliario.ImobiliariaDAO;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadImobiliarias;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadImobiliariasPK;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
@Stateless
public class SessionBeanImobiliaria implements SessionBeanImobiliariaLocal {

    @Inject
    ImobiliariaDAO imobiliariaDAO;

    @Override
    public List<IpCadImobiliarias> recuperarListaPor(int codEmp, String nome) {
        return imobiliariaDAO.recuperarListaPor(codEmp, nome);
    }

    @Override
    public IpCadImobiliarias recuperarPor(IpCadImobiliariasPK pk) {
        return imobiliariaDAO.find(IpCadImobiliarias.class, pk);
    }

}
