/*
 * Read-only lookups of protocol types (SeTipoprot), with each method passing its arguments
 * straight to TipoProtocoloDAO. The class-level NOT_SUPPORTED attribute makes every method run
 * outside a transaction, suspending any the caller holds.
 */
package br.com.zalleto.servicosweb.business.secretaria;

import br.com.zalleto.servicosweb.dao.secretaria.TipoProtocoloDAO;
import br.com.zalleto.servicosweb.persistence.secretaria.SeTipoprot;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanTipoProtocolo implements SessionBeanTipoProtocoloLocal {

    @Inject
    TipoProtocoloDAO tipoProtocoloDAO;

    @Override
    public List<SeTipoprot> recuperarLista(Integer codTipo, String descricao) {
        return tipoProtocoloDAO.recuperarLista(codTipo, descricao);
    }

    @Override
    public SeTipoprot recuperarComMensagem(Integer codTipo) throws Exception {
        return tipoProtocoloDAO.recuperarComMensagem(codTipo);
    }

    @Override
    public SeTipoprot recuperar(Integer codTipo) {
        return tipoProtocoloDAO.recuperar(codTipo);
    }
}
