/*
 * Stateless bean with an empty body, implementing an interface that declares no methods.
 */
package br.com.zalleto.servicosweb.business.cemiterio;

import javax.ejb.Stateless;

@Stateless
public class SessionBeanCemiterio implements SessionBeanCemiterioLocal {
}
