/*
 * Every two minutes, loads the guides returned by recuperarGuiasUltimos30Dias and passes each, one
 * at a time, to ServiceCobrancaRegistrada.processarGuia.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.dao.financeiro.CobrancaRegistradaDAO;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.AccessTimeout;
import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Lock;
import javax.ejb.LockType;
import javax.ejb.Schedule;
import javax.ejb.Singleton;
import javax.ejb.Startup;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Started at deployment. The NOT_SUPPORTED default keeps this bean's calls outside any container
 * transaction, so no transaction spans the whole loop.
 */
@Singleton
@Startup
@LocalBean
@AccessTimeout(value = 60000)
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class ServiceCobrancaRegistradaSchedule {

    @Inject
    private CobrancaRegistradaDAO cobrancaRegistradaDAO;

    @EJB
    private ServiceCobrancaRegistrada serviceCobrancaRegistrada;



    /**
     * Fires at minutes 0, 2, 4 and so on of every hour, and the timer is not persisted across
     * restarts. The READ lock lets a new run start while an earlier one is still going. The access
     * timeout of 60 × 8000 ms (8 minutes) overrides the class's 60000 ms. A ZalletoException on
     * one guide is logged and the loop continues; any other exception ends the run.
     */
    @Schedule(hour = "*", minute = "*/2", persistent = false)
    @Lock(LockType.READ)
    @AccessTimeout(value = 60 * 8000)
    @TransactionAttribute(TransactionAttributeType.NEVER)
    public void registrarTitulo() {
        List<FiGuiaregistrada> fiGuiaregistradaList = cobrancaRegistradaDAO.recuperarGuiasUltimos30Dias();
        if (fiGuiaregistradaList == null || fiGuiaregistradaList.isEmpty()) {
            return;
        }
        for (FiGuiaregistrada fiGuiaregistrada : fiGuiaregistradaList) {
            try {
                serviceCobrancaRegistrada.processarGuia(fiGuiaregistrada);
            } catch (ZalletoException e) {
                Logger.getLogger(ServiceCobrancaRegistradaSchedule.class.getName()).log(Level.WARNING,"Erro no schedule de registro de titulo", e);
            }
        }
    }
}
