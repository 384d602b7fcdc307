/*
 * Local EJB contract for fetching the LiCadcnae list tied to one LiMobilPK key.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanMobiliarioAtividadesLocal
{

    public List<LiCadcnae> recuperarListaPorMobil(LiMobilPK mobilPK);

}
