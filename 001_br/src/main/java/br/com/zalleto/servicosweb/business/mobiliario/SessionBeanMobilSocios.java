/*
 * Manages LiSocios rows, keyed by codMbl, codCnt and an entry date, and filters socio view
 * objects, using the injected MobilSociosDAO for all database access. The class runs with
 * transactions NOT_SUPPORTED, so reads and the in-memory filter never join a caller's transaction.
 * salvarLiSocios and atualizarLiSocios switch to REQUIRED. Both write methods build the same
 * LiSociosPK from the DTO with 1 as its first part. Saving requires that key to be absent, and
 * updating requires it to be present.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.dao.mobiliario.MobilSociosDAO;
import br.com.zalleto.servicosweb.dto.LiSociosDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSociosPK;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioSocioVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanMobilSocios implements SessionBeanMobilSociosLocal {
    
    @Inject
    private MobilSociosDAO mobilSociosDAO;
    
    @Override
    public Date recuperaDataEntradaSocio(int codEmp, String codCnt, String codMbl) {
        return mobilSociosDAO.recuperaDataEntradaSocio(codEmp, codCnt, codMbl);
    }
    
    @Override
    public List<MobiliarioSocioVO> removerSociosExcluidos(List<MobiliarioSocioVO> mobilSocios) {
        // A null or empty list is returned as is.
        if (!Utils.isNullOrEmpty(mobilSocios)) {
            List<MobiliarioSocioVO> sociosQueSairam = new ArrayList<>(mobilSocios.size());
            
            // Departed socios are collected first and removed afterwards, because removing from
            // mobilSocios during this for-each loop would throw ConcurrentModificationException.
            for (MobiliarioSocioVO socio : mobilSocios) {
                if (socio.getSaida() != null) {
                    sociosQueSairam.add(socio);
                }
            }
            
            if (!Utils.isNullOrEmpty(sociosQueSairam)) {
                // The same list instance is modified and returned: three socios, one with a saida
                // date, leave two. removeAll relies on the VO's equals, so entries equal to a
                // departed one are dropped too.
                mobilSocios.removeAll(sociosQueSairam);
            }
        }
        return mobilSocios;
    }

    @Override
    public List<LiSocios> recuperarListaPorMobil(LiMobilPK mobilPK) {
        return mobilSociosDAO.recuperarListaPorMobil(mobilPK);
    }
    
    @Override
    public Collection<LiSociosDTO> recuperarLiSocios(String codMbl) {
        return mobilSociosDAO.recuperarLiSocios(codMbl);
    }
    
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvarLiSocios(LiSociosDTO liSociosDTO, String login) throws ZalletoException {
        
        // The entry date is part of the key, so the same contributor can be added again with a
        // different dataentradaSoc. getDataentradaSoc() must not be null.
        LiSocios tmp = mobilSociosDAO.find(LiSocios.class, new LiSociosPK(1, liSociosDTO.getCodMblSoc(), liSociosDTO.getCodCntSoc(), liSociosDTO.getDataentradaSoc().toDate()));
        
        if (tmp != null) {
            // Checked exception with a user-facing message; nothing has been written at this
            // point.
            throw new ZalletoException("O contribuinte informado já é sócio dessa empresa.");
        }
        
        LiSocios liSocios = new LiSocios(1, liSociosDTO.getCodMblSoc(), liSociosDTO.getCodCntSoc(), liSociosDTO.getDataentradaSoc().toDate());
        // A missing exit date is stored as null.
        liSocios.setDatasaidaSoc(liSociosDTO.getDatasaidaSoc() != null ? liSociosDTO.getDatasaidaSoc().toDate() : null);
        liSocios.setQualificSoc(liSociosDTO.getQualificSoc());
        // Only the inclusion timestamp and login are set here, while atualizarLiSocios sets only
        // the alteration pair, so each audit field keeps its own meaning.
        liSocios.setDtaIncSoc(new Date());
        liSocios.setLoginIncSoc(login);

        mobilSociosDAO.persist(liSocios);
    }
    
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void atualizarLiSocios(LiSociosDTO liSociosDTO, String login) {
        
        LiSocios liSocios = mobilSociosDAO.find(LiSocios.class, new LiSociosPK(1, liSociosDTO.getCodMblSoc(), liSociosDTO.getCodCntSoc(), liSociosDTO.getDataentradaSoc().toDate()));
        if (liSocios == null) {
            // Unlike the ZalletoException in salvarLiSocios, this is unchecked. The EJB container
            // treats it as a system exception, rolls back the transaction and wraps it for the
            // caller.
            throw new IllegalArgumentException("O sócio informado não foi encontrado para essa empresa.");
        }
        // Only the exit date and qualification change; the key fields, including the entry date,
        // stay as found.
        liSocios.setDatasaidaSoc(liSociosDTO.getDatasaidaSoc() != null ? liSociosDTO.getDatasaidaSoc().toDate() : null);
        liSocios.setQualificSoc(liSociosDTO.getQualificSoc());
        liSocios.setDtaAltSoc(new Date());
        liSocios.setLoginAltSoc(login);

        mobilSociosDAO.merge(liSocios);
    }
}
