/*
 * Stores an uploaded attachment for a mobiliário registration and links it to that registration.
 * salvarAnexo accepts only the MOBILIARIO module and formats the incoming code as a CADASTRO code.
 * It requires the registration to exist, saves the file to the configured attachment URL, and
 * writes the returned index back onto the registration.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.SessionBeanAnexoLocal;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.dto.ArquivoDTO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.util.exception.ZalletoException;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@LocalBean
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class AnexosService {

    @Inject
    SrvAppContext srvAppContext;
    @Inject
    SessionBeanAnexoLocal sessionBeanAnexo;
    @Inject
    SessionBeanMobiliarioLocal sessionBeanMobiliario;

    public void salvarAnexo(ArquivoDTO arquivoDTO) throws ZalletoException {
        if (Modulo.get(arquivoDTO.getModulo()) == Modulo.MOBILIARIO) {
            LiMobil liMobil = sessionBeanMobiliario.queryLiMobilFindById(1, srvAppContext.formatarCodigoMobiliario(arquivoDTO.getCadastro(), TipoConsultaMobil.CADASTRO), false);
            if (liMobil == null) {
                throw new ZalletoException("Cadastro mobiliário não encontrado");
            }

            // The returned index is the only link between file and registration. It must be set on
            // liMobil before atualizarLiMobil, which persists it. The file is saved before that
            // update runs.
            Integer indice = sessionBeanAnexo.salvarArquivoMobiliario(arquivoDTO, srvAppContext.getGrConfservicosweb().getUrlBancoAnexoCsw());
            liMobil.setIndiceDocMbl(indice);
            sessionBeanMobiliario.atualizarLiMobil(liMobil);
        } else {
            throw new ZalletoException("Módulo não suportado");
        }
    }
}
