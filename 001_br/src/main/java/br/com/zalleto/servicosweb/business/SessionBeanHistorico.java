/*
 * Stores a GrHistoricos record by handing it to HistoricoDAO.persist. With no
 * TransactionAttribute, the EJB default REQUIRED applies, so the persist joins or starts a
 * container transaction.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.dao.HistoricoDAO;
import br.com.zalleto.servicosweb.persistence.geral.GrHistoricos;

import javax.ejb.Stateless;
import javax.inject.Inject;

@Stateless
public class SessionBeanHistorico implements SessionBeanHistoricoLocal {

    @Inject
    private HistoricoDAO historicoDAO;

    @Override
    public void salvarHistorico(GrHistoricos grHistoricos) {
        historicoDAO.persist(grHistoricos);
    }
}
