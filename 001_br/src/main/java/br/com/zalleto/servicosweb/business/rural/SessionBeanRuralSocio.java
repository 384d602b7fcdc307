/*
 * Stateless bean that lists the partners (OuSocios) of a rural property for ITBI by passing the
 * property key to RuralSocioDAO. The class-level NOT_SUPPORTED attribute runs its method outside
 * any transaction.
 */
package br.com.zalleto.servicosweb.business.rural;

import br.com.zalleto.servicosweb.dao.rural.RuralSocioDAO;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRuralPK;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanRuralSocio implements SessionBeanRuralSocioLocal {

    @Inject
    RuralSocioDAO ruralSocioDAO;

    @Override
    public List<OuSocios> recuperarSociosParaItbiPor(RrCadRuralPK ruralPK) {
        return ruralSocioDAO.recuperarSociosParaItbiPor(ruralPK);
    }

}
