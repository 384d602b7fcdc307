/*
 * CRUD service for zoning classes per company, forwarding to ClassesDAO.
 * makeNewLiClassesZoneamento returns an active entity whose key holds only the company, with class
 * code 0. salvar uses code 0 to tell a new class from an existing one: new ones get the DAO's next
 * key and are persisted, others are merged. Count and paged list share the name, acronym,
 * description and active filters.
 */
package br.com.zalleto.servicosweb.business.zoneamento;

import br.com.zalleto.servicosweb.dao.zoneamento.ClassesDAO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiClassesZoneamento;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiClassesZoneamentoPK;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.inject.Inject;

@Stateless
public class SessionBeanClasses implements SessionBeanClassesLocal {

    @Inject
    ClassesDAO classesDAO;

    @Override
    public int recuperarLiClassesZoneamentoListRowCount(int codigoEmpresa, String nome, String sigla, String descricao, Character ativos) throws ZalletoException {
        return classesDAO.recuperarLiClassesZoneamentoListRowCount(codigoEmpresa, nome, sigla, descricao, ativos);
    }

    @Override
    public List<LiClassesZoneamento> recuperarLiClassesZoneamentoList(int codigoEmpresa, String nome, String sigla, String descricao, Character ativos, Integer firstResult, Integer pageSize) throws ZalletoException {
        return classesDAO.recuperarLiClassesZoneamentoList(codigoEmpresa, nome, sigla, descricao, ativos, firstResult, pageSize);
    }

    @Override
    public LiClassesZoneamento makeNewLiClassesZoneamento(int codigoEmpresa) {
        LiClassesZoneamento liClassesZoneamento = new LiClassesZoneamento();
        liClassesZoneamento.setLiClassesZoneamentoPK(new LiClassesZoneamentoPK());
        liClassesZoneamento.getLiClassesZoneamentoPK().setCodEmpCzt(codigoEmpresa);
        // New classes start active.
        liClassesZoneamento.setAtivo(Boolean.TRUE);
        return liClassesZoneamento;
    }

    @Override
    @TransactionAttribute
    public void salvar(LiClassesZoneamento liClassesZoneamento) throws ZalletoException {
        boolean persist = false;
        try {
            // Code 0 means unsaved: the DAO supplies the next key and the entity is inserted;
            // otherwise the existing row is merged.
            if (liClassesZoneamento.getLiClassesZoneamentoPK().getCodCzt() == 0) {
                liClassesZoneamento.getLiClassesZoneamentoPK().setCodCzt(classesDAO.getNovaChaveTabelaAsInteger(LiClassesZoneamento.class));
                persist = true;
            }
            if (persist) {
                classesDAO.persist(liClassesZoneamento);
            } else {
                classesDAO.merge(liClassesZoneamento);
            }
        } catch (ZalletoException e) {
            // Only ZalletoException is wrapped; runtime exceptions pass through unchanged.
            throw new ZalletoException(e);
        }
    }

    @Override
    @TransactionAttribute
    public void excluir(LiClassesZoneamento liClassesZoneamento) throws ZalletoException {
        // A null argument does nothing. Unlike the delete in the sibling zoning services,
        // exceptions from delete are not wrapped here and reach the caller as thrown.
        if (liClassesZoneamento != null) {
            classesDAO.delete(LiClassesZoneamento.class, liClassesZoneamento.getLiClassesZoneamentoPK());
        }
    }

    @Override
    public LiClassesZoneamento recuperarLiClassesZoneamento(int codigoEmpresa, int codigoClasseZoneamento) {
        // Finds a class by company and class code.
        return classesDAO.find(LiClassesZoneamento.class, new LiClassesZoneamentoPK(codigoEmpresa, codigoClasseZoneamento));
    }
    
}
