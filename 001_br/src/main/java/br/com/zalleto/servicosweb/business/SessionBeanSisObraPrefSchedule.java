/*
 * Sends the unsent obra documents of one month through SessionBeanSisObraPref, either from a
 * monthly container timer or on demand through the public registrar. Both paths run processar. It
 * sends only when ObraDAO reports generated obras for that period, creates one history record, and
 * then sends each unsent document with company 1's certificate. The remaining public methods
 * either reuse that same company-1 certificate lookup or read straight from ObraDAO.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.dao.ObraDAO;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrDocumentos;
import br.com.zalleto.servicosweb.persistence.geral.GrObrasHisnet;
import br.com.zalleto.servicosweb.persistence.geral.GrObrasHisnetobr;
import br.com.zalleto.sisobrapref.RetConsultaDocumento;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.ejb.AccessTimeout;
import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Schedule;
import javax.ejb.Singleton;
import javax.ejb.Startup;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Created eagerly at deployment. Callers queue on the singleton's lock for up to 10 minutes, and
 * methods run with no transaction unless they override it.
 */
@Singleton
@Startup
@LocalBean
@AccessTimeout(value = 10, unit = TimeUnit.MINUTES)
@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSisObraPrefSchedule {

    private Logger logger = LogManager.getLogger(SessionBeanSisObraPref.class);

    @Inject
    private ObraDAO obraDAO;

    @EJB
    private SessionBeanEmpresaLocal serviceEmpresa;

    @EJB
    private SessionBeanSisObraPref serviceSisObraPref;

    /**
     * Fires at 05:00 on the first day of each month. Because persistent = false, a firing missed
     * while the server is down is not replayed.
     */
    @Schedule(dayOfMonth = "1", hour = "5", persistent = false)
    @AccessTimeout(value = 5, unit = TimeUnit.MINUTES)
    @TransactionAttribute(value = TransactionAttributeType.NEVER)
    private void registrar() {
        try {
            // Targets the month before the run: a run in month 7 processes month 6 of the same
            // year, while a run in month 1 wraps to month 12 with exercicio decremented by one.
            int exercicio = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
            int mes = Integer.parseInt(new SimpleDateFormat("M").format(new Date()));
            if (mes == 1) {
                mes = 12;
                exercicio--;
            } else {
                mes--;
            }
            // Every filter gets 0 or null, the same values processar substitutes for absent ones.
            processar(0, null, 0, null, mes, exercicio, null);
        } catch (Exception ex) {
            logger.error("ERRO INESPERADO NO PROCESSAMENTO DAS OBRAS", ex);
        }
    }

    /**
     * Returns true when no send failed, including when no obras were generated for the period and
     * nothing is sent at all. A failing document is logged and marks the result false, but the
     * loop continues with the next one. Any other exception inside the try yields false, for
     * example a non-numeric codDocumento.
     */
    private boolean processar(Integer obra, String codDocumento, Integer nroDocumento, String imovel, Integer mes, Integer exercicio, Integer tipoDocumento) {
        // Fetched outside the try, so an exception here reaches the caller instead of turning into
        // false.
        GrCadEmpresa grCadEmpresa = serviceEmpresa.recuperarEmpresa(1);
        try {
            boolean processado = true;
            if (obraDAO.queryCountGrObrasGeradas(mes, exercicio)>0){
            
            // A single history record is created before the loop and passed to every send of this
            // run.
            GrObrasHisnet grObrasHisnet = serviceSisObraPref.salvarHistorico(mes, exercicio);
            // A null or zero obra or nroDocumento, and a null or empty codDocumento, become 0;
            // otherwise codDocumento is parsed with Integer.parseInt.
            for (GrDocumentos grDocumentos : obraDAO.queryDocsObrasNaoEnviados(Utils.isNullOrZero(obra) ? 0 : obra, Utils.isNullOrEmpty(codDocumento) ? 0 : Integer.parseInt(codDocumento), Utils.isNullOrZero(nroDocumento) ? 0 : nroDocumento, imovel, mes, exercicio, tipoDocumento)) {
                try {
                    serviceSisObraPref.enviarAlvaraHabitese(
                            grCadEmpresa.getCertificadoDigital(),
                            Utils.cifrarDescifrar(grCadEmpresa.getSenhaCertificadoDigital()),
                            grObrasHisnet, grDocumentos, exercicio, mes);
                } catch (Exception ex) {
                    logger.error("ERRO INESPERADO NO ENVIO DAS OBRAS", ex);
                    processado = false;
                }
            }
            }

            return processado;
        } catch (Exception ex) {
            logger.error("ERRO INESPERADO NO PROCESSAMENTO DAS OBRAS", ex);
            return false;
        }

    }
    
    public boolean registrar(Integer obra, String codDocumento, Integer nroDocumento, String imovel, Integer mes, Integer exercicio, Integer tipoDocumento) {
        return processar(obra, codDocumento, nroDocumento, imovel, mes, exercicio, tipoDocumento);
    }
    
    /**
     * Unlike processar, this passes the filters unchanged, so nulls are not turned into 0.
     */
    public List<GrDocumentos> recuperarObrasNaoEnviadas(Integer obra, Integer codDocumento, Integer nroDocumento, String imovel, Integer mes, Integer exercicio, Integer tipoDocumento) throws ZalletoException {
        return obraDAO.queryDocsObrasNaoEnviados(obra, codDocumento, nroDocumento, imovel, mes, exercicio, tipoDocumento);
    }
    
    public void enviarDeclaracaoSemMovimento(Integer mes, Integer exercicio) throws ZalletoException{
        GrCadEmpresa grCadEmpresa = serviceEmpresa.recuperarEmpresa(1);
        serviceSisObraPref.enviarDeclaracaoSemMovimento(
                            grCadEmpresa.getCertificadoDigital(),
                            Utils.cifrarDescifrar(grCadEmpresa.getSenhaCertificadoDigital()),
                            mes, exercicio);
    }
    
    public List<GrObrasHisnetobr> recuperarHistoricoEnvio(Integer logCodObra, String logCodDoc, Integer exercicio, Date dataInicial, Date dataFinal){
        return obraDAO.recuperarHistoricoSisObra(logCodObra, logCodDoc, exercicio, dataInicial, dataFinal);
    }
    
     public RetConsultaDocumento consultarProtocolo(int exercicio, String documento, Integer tipoDocumento) throws ZalletoException{
        GrCadEmpresa grCadEmpresa = serviceEmpresa.recuperarEmpresa(1);
        return serviceSisObraPref.consultarDocumento(
                            grCadEmpresa.getCertificadoDigital(),
                            Utils.cifrarDescifrar(grCadEmpresa.getSenhaCertificadoDigital()), exercicio, documento, tipoDocumento);
    }
    
    

}
