/*
 * Local EJB contract through which callers fetch a rural property's partners for ITBI, using the
 * property key.
 */
package br.com.zalleto.servicosweb.business.rural;

import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRuralPK;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanRuralSocioLocal {

    List<OuSocios> recuperarSociosParaItbiPor(RrCadRuralPK ruralPK);

}
