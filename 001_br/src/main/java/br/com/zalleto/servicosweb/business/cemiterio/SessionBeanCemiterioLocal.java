/*
 * Local interface with no methods; SessionBeanCemiterio implements it with an empty body.
 */
package br.com.zalleto.servicosweb.business.cemiterio;

import javax.ejb.Local;

@Local
public interface SessionBeanCemiterioLocal {
}
