/*
 * Local contract for reading real estate agencies: a name-filtered list within a company, and a
 * single agency by its key.
 */
package br.com.zalleto.servicosweb.business.imobiliario;

import br.com.zalleto.servicosweb.persistence.iptu.IpCadImobiliarias;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadImobiliariasPK;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanImobiliariaLocal {

    List<IpCadImobiliarias> recuperarListaPor(int codEmp, String nome);

    IpCadImobiliarias recuperarPor(IpCadImobiliariasPK pk);

}
