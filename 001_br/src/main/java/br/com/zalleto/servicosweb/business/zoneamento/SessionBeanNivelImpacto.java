/*
 * CRUD service for impact levels per company, forwarding to NivelImpactoDAO. makeNewLiNivelImpacto
 * returns an entity whose key has only the company set, with level code 0. salvar treats code 0 as
 * new, assigns the DAO's next key and persists; any other code is merged. The filtered count and
 * paged list take the same name, acronym and description filters.
 */
package br.com.zalleto.servicosweb.business.zoneamento;

import br.com.zalleto.servicosweb.dao.zoneamento.NivelImpactoDAO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpacto;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpactoPK;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.inject.Inject;

@Stateless
public class SessionBeanNivelImpacto implements SessionBeanNivelImpactoLocal {

    @Inject
    NivelImpactoDAO nivelImpactoDAO;

    @Override
    public List<LiNivelImpacto> recuperarTodosNiveis(int codigoEmpresa) {
        // Returns every level of the company, unfiltered and unpaged.
        return nivelImpactoDAO.recuperarNiveisImpacto(codigoEmpresa);
    }
    
    @Override
    public int recuperarLiNivelImpactoListRowCount(int codigoEmpresa, String nome, String sigla, String descricao) {
        return nivelImpactoDAO.recuperarLiNivelImpactoListRowCount(codigoEmpresa, nome, sigla, descricao);
    }

    @Override
    public List<LiNivelImpacto> recuperarLiNivelImpactoList(int codigoEmpresa, String nome, String sigla, String descricao, Integer firstResult, Integer pageSize) {
        return nivelImpactoDAO.recuperarLiNivelImpactoList(codigoEmpresa, nome, sigla, descricao, firstResult, pageSize);
    }

    @Override
    public LiNivelImpacto makeNewLiNivelImpacto(int codigoEmpresa) {
        LiNivelImpacto liNivelImpacto = new LiNivelImpacto();
        liNivelImpacto.setLiNivelImpactoPK(new LiNivelImpactoPK());
        // The level code stays 0, the marker salvar uses for a new entity.
        liNivelImpacto.getLiNivelImpactoPK().setCodEmpNim(codigoEmpresa);
        return liNivelImpacto;
    }

    @Override
    @TransactionAttribute
    public void salvar(LiNivelImpacto liNivelImpacto) throws ZalletoException {
        boolean persist = false;
        try {
            // Code 0 means unsaved: the next key from the DAO is set before persist, so the
            // inserted row has a real code; otherwise the row is merged.
            if (liNivelImpacto.getLiNivelImpactoPK().getCodNim() == 0) {
                liNivelImpacto.getLiNivelImpactoPK().setCodNim(nivelImpactoDAO.getNovaChaveTabelaAsInteger(LiNivelImpacto.class));
                persist = true;
            }
            if (persist) {
                nivelImpactoDAO.persist(liNivelImpacto);
            } else {
                nivelImpactoDAO.merge(liNivelImpacto);
            }
        } catch (ZalletoException e) {
            // Only ZalletoException is wrapped; runtime exceptions pass through unchanged.
            throw new ZalletoException(e);
        }
    }

    @Override
    @TransactionAttribute
    public void excluir(LiNivelImpacto liNivelImpacto) throws ZalletoException {
        try {
            // A null argument does nothing. Any exception from delete is rethrown as
            // ZalletoException.
            if (liNivelImpacto != null) {
                nivelImpactoDAO.delete(LiNivelImpacto.class, liNivelImpacto.getLiNivelImpactoPK());
            }
        } catch (Exception e) {
            throw new ZalletoException (e);
        }
    }

    @Override
    public LiNivelImpacto recuperarLiNivelImpacto(int codigoEmpresa, int codigoNivelImpacto) {
        // Finds a level by company and level code.
        return nivelImpactoDAO.find(LiNivelImpacto.class, new LiNivelImpactoPK(codigoEmpresa, codigoNivelImpacto));
    }

}
