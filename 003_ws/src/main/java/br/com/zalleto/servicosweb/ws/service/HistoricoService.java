/*
 * Checks that a registration code exists in the module the request names, then stores a history
 * entry against it. The module picks which session bean looks the code up and which origin tag
 * ("MBL" or "CNT") the entry gets. The code is normalised only for mobiliário, and a missing
 * record or unsupported module throws before anything is built or saved.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.SessionBeanHistoricoLocal;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrHistoricos;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.ws.endpoint.dto.HistoricoRequestDTO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;

import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * NOT_SUPPORTED suspends any caller transaction, so the lookups and the save each run under
 * whatever transaction settings the called beans declare.
 */
@Stateless
@LocalBean
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class HistoricoService {

    @Inject
    SrvAppContext srvAppContext;

    @EJB
    private SessionBeanHistoricoLocal sessionBeanHistoricoLocal;

    @EJB
    private SessionBeanMobiliarioLocal sessionBeanMobiliarioLocal;

    @EJB
    private SessionBeanContribuinteLocal sessionBeanContribuinteLocal;

    /**
     * Throws ZalletoException for a module outside the two handled cases or a code with no
     * matching record; otherwise persists exactly one GrHistoricos.
     */
    public void salvarHistorico(HistoricoRequestDTO historicoRequestDTO) throws ZalletoException {
        String origem = null;
        String cadastro = historicoRequestDTO.getCadastro();
        Modulo modulo = Modulo.get(historicoRequestDTO.getModulo());
        switch (modulo) {
            case MOBILIARIO:
                // The lookup and the history both use the formatted mobiliário code.
                cadastro = srvAppContext.formatarCodigoMobiliario(historicoRequestDTO.getCadastro(), TipoConsultaMobil.CADASTRO);
                LiMobil mobil = sessionBeanMobiliarioLocal.queryLiMobilFindById(1, cadastro, false);
                if (mobil != null) {
                    origem = "MBL";
                }
                break;
            case CONTRIBUINTE:
                // The contribuinte branch keeps the raw request value, so cadastro stays
                // unformatted and that same value becomes the history's origin code.
                GrContribuintes grContribuintes = sessionBeanContribuinteLocal.queryGrContribuinteFindById(1, historicoRequestDTO.getCadastro());
                if (grContribuintes != null) {
                    origem = "CNT";
                }
                break;
            default:
                throw new ZalletoException("Opção não disponível.");
        }

        // origem stays null only when the matching lookup returned null, since the default branch
        // has already thrown.
        if (origem == null) {
            throw new ZalletoException("Cadastro não encontrado.");
        }

        GrHistoricos grHistoricos = new GrHistoricos();

        // Company code 1 matches the first argument passed to both lookups above.
        grHistoricos.setCodEmpGhi(1);
        grHistoricos.setCodOrigGhi(cadastro);
        grHistoricos.setOrigemGhi(origem);
        grHistoricos.setHistoricoGhi(historicoRequestDTO.getDescricao());
        // The boolean flag is stored as "S" or "N".
        grHistoricos.setAlertaGhi(historicoRequestDTO.isHistoricoAlerta() ? "S" : "N");
        grHistoricos.setDtExpAlertaGhi(historicoRequestDTO.getDtExpAlerta());
        grHistoricos.setCodProGhi(historicoRequestDTO.getCodProtocolo());
        grHistoricos.setExercPrtGhi(historicoRequestDTO.getExercicioProtocolo());
        // The entry's date is the server's current time at save, not a value from the request.
        grHistoricos.setDtaGhi(new Date());

        sessionBeanHistoricoLocal.salvarHistorico(grHistoricos);
    }

}
