/*
 * CRUD service for zoning characteristics, always scoped by company code, that forwards queries to
 * CaracteristicasDAO. makeNewLiCaracteristicasZoneamento returns a blank entity whose key has only
 * the company set, leaving the characteristic code at 0. salvar treats code 0 as a new row: it
 * asks the DAO for the next key, then persists; any other code is merged. The row count and paged
 * list take the same company and description filter so a paging screen can pair them.
 */
package br.com.zalleto.servicosweb.business.zoneamento;

import br.com.zalleto.servicosweb.dao.zoneamento.CaracteristicasDAO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCaracteristicasZoneamento;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCaracteristicasZoneamentoPK;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.inject.Inject;

@Stateless
public class SessionBeanCaracteristicas implements SessionBeanCaracteristicasLocal {

    @Inject
    private CaracteristicasDAO caracteristicasDAO;

    @Override
    public List<LiCaracteristicasZoneamento> recuperarCaracteristicas(int codigoEmpresa) {
        return caracteristicasDAO.recuperarCaracteristicas(codigoEmpresa);
    }

    @Override
    public int recuperarLiCaracteristicasZoneamentoListRowCount(int codigoEmpresa, String descricao) {
        return caracteristicasDAO.recuperarLiCaracteristicasZoneamentoListRowCount(codigoEmpresa, descricao);
    }

    @Override
    public List<LiCaracteristicasZoneamento> recuperarLiCaracteristicasZoneamentoList(int codigoEmpresa, String descricao, Integer firstResult, Integer pageSize) {
        return caracteristicasDAO.recuperarLiCaracteristicasZoneamentoList(codigoEmpresa, descricao, firstResult, pageSize);
    }

    @Override
    public LiCaracteristicasZoneamento makeNewLiCaracteristicasZoneamento(int codigoEmpresa) {
        LiCaracteristicasZoneamento liCaracteristicasZoneamento = new LiCaracteristicasZoneamento();
        // The key object has to exist before the company code is set on it, because the next line
        // reaches it through the getter.
        liCaracteristicasZoneamento.setLiCaracteristicasZoneamentoPK(new LiCaracteristicasZoneamentoPK());
        // The characteristic code stays 0 here, which is the value salvar uses to recognise an
        // unsaved entity.
        liCaracteristicasZoneamento.getLiCaracteristicasZoneamentoPK().setCodEmpCaz(codigoEmpresa);
        return liCaracteristicasZoneamento;
    }

    @Override
    @TransactionAttribute
    public void salvar(LiCaracteristicasZoneamento liCaracteristicasZoneamento) throws ZalletoException {
        boolean persist = false;
        try {
            // A code of 0 marks an unsaved entity. Example: if the DAO returns 15 as the next key,
            // the entity is persisted as company plus 15; an entity loaded with code 15 is merged
            // instead.
            if (liCaracteristicasZoneamento.getLiCaracteristicasZoneamentoPK().getCodCaz() == 0) {
                liCaracteristicasZoneamento.getLiCaracteristicasZoneamentoPK().setCodCaz(caracteristicasDAO.getNovaChaveTabelaAsInteger(LiCaracteristicasZoneamento.class));
                persist = true;
            }
            if (persist) {
                caracteristicasDAO.persist(liCaracteristicasZoneamento);
            } else {
                // Merge writes the entity's state over the existing row with the same composite
                // key.
                caracteristicasDAO.merge(liCaracteristicasZoneamento);
            }
        } catch (ZalletoException e) {
            // Only ZalletoException is caught and wrapped; runtime exceptions from the DAO pass
            // through as they are.
            throw new ZalletoException(e);
        }
    }

    @Override
    @TransactionAttribute
    public void excluir(LiCaracteristicasZoneamento liCaracteristicasZoneamento) throws ZalletoException {
        try {
            // A null argument does nothing. Any exception from delete is rethrown as
            // ZalletoException.
            if (liCaracteristicasZoneamento != null) {
                caracteristicasDAO.delete(LiCaracteristicasZoneamento.class, liCaracteristicasZoneamento.getLiCaracteristicasZoneamentoPK());
            }
        } catch (Exception e) {
            throw new ZalletoException (e);
        }
    }

    @Override
    public LiCaracteristicasZoneamento recuperarLiCaracteristicasZoneamento(int codigoEmpresa, int codigoCaracteristicaZoneamento) {
        // Looks up by the composite key built from company and characteristic code.
        return caracteristicasDAO.find(LiCaracteristicasZoneamento.class, new LiCaracteristicasZoneamentoPK(codigoEmpresa, codigoCaracteristicaZoneamento));
    }

}
