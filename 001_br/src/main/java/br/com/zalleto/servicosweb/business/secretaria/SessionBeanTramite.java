/*
 * Builds a new routing-step record (SePtramite) for a protocol and returns it without persisting
 * it here. The sequence value passed to the record comes from the DAO's last-item query, keyed by
 * the three fields of the protocol's composite key. The class runs with transactions not
 * supported.
 */
package br.com.zalleto.servicosweb.business.secretaria;

import br.com.zalleto.servicosweb.dao.secretaria.TramiteDAO;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocolo;
import br.com.zalleto.servicosweb.persistence.secretaria.SePtramite;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;

import java.util.Date;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanTramite implements SessionBeanTramiteLocal {

    @Inject
    TramiteDAO tramiteDAO;

    @Override
    public SePtramite gerarSePtramite(SePprotocolo protocolo, SeSetor setorAnterior, SeSetor setorAtual, SeSetor setorDestino, String parecer, String descricao, String relatorNome){
        // The second constructor argument is whatever the DAO reports as the last item for this
        // protocol's key. How the record turns that into its own number is left to the SePtramite
        // constructor.
        SePtramite toReturn = new SePtramite(protocolo, querySePtramiteFindLastItem(protocolo));
        toReturn.setSeSetorAnterior(setorAnterior);
        toReturn.setSeSetorAtual(setorAtual);        
        toReturn.setSeSetorDestino(setorDestino);
        toReturn.setParecerPtr(parecer);
        toReturn.setDescricaoPtr(descricao);
        toReturn.setRelatorPtr(relatorNome);
        toReturn.setDataPtr(new Date());
        // The time field reuses the same Date instance as the date field, so both hold the same
        // moment.
        toReturn.setHoraPtr(toReturn.getDataPtr());
        // A fixed login is stored as the creator on every record built here, whoever calls the
        // method.
        toReturn.setLoginIncPtr("SRVSWEB");
        toReturn.setDtaIncPtr(new Date());
        return toReturn;
    }

    /**
     * synchronized locks only this bean instance. The container pools stateless beans, so calls
     * that reach other instances are not serialized by it.
     */
    private synchronized Integer querySePtramiteFindLastItem(SePprotocolo protocolo) {
        // protocolo and its primary key must be non-null, or a NullPointerException is thrown
        // before the DAO is called.
        return tramiteDAO.querySePtramiteFindLastItem(protocolo.getSePprotocoloPK().getCodEmpPrt(),
                protocolo.getSePprotocoloPK().getExercicioPrt(),
                protocolo.getSePprotocoloPK().getCodigoPrt());
    }

}
