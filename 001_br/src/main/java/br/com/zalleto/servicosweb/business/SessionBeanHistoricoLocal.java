/*
 * Local EJB contract through which other beans save a GrHistoricos record.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.persistence.geral.GrHistoricos;

import javax.ejb.Local;

@Local
public interface SessionBeanHistoricoLocal {

    void salvarHistorico(GrHistoricos grHistoricos);

}
