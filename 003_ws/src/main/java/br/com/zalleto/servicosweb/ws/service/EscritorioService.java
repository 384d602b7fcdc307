/*
 * Exposes office records to the web layer through one injected session bean. Saving and updating
 * pass the entity straight through. The paged lookup counts rows for the query, fetches the page
 * and maps each entity with the caller's mapper. The single-record lookup always uses 1 as the
 * first key value.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanEscritorioLocal;
import br.com.zalleto.servicosweb.dto.LiEscritorioDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorio;
import br.com.zalleto.servicosweb.ws.mapper.LiEscritorioMapper;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Under NOT_SUPPORTED any caller transaction is suspended during these calls, so the session bean
 * governs its own transactional behaviour.
 */
@Stateless
@LocalBean
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class EscritorioService {

    @Inject
    SessionBeanEscritorioLocal sessionBeanEscritorio;

    /**
     * Delegates directly, so any ZalletoException from the session bean reaches the caller
     * unchanged.
     */
    public void salvar(LiEscritorio liEscritorio) throws ZalletoException {
        this.sessionBeanEscritorio.salvarEscritorio(liEscritorio);
    }

    public void atualizar(LiEscritorio liEscritorio) throws ZalletoException {
        this.sessionBeanEscritorio.atualizarEscritorio(liEscritorio);
    }

    /**
     * Count and page come from contarEscritorios and recuperarEscritorios on the office bean. The
     * count uses only the query filter. Total pages is rounded up: 21 rows at 10 per page
     * gives 3.
     */
    public PageResponseDTO<LiEscritorioDTO> recuperar(PageRequestDTO pageRequestDTO, LiEscritorioMapper mapper) {
        Long count = sessionBeanEscritorio.contarEscritorios(pageRequestDTO.getQuery());
        Collection<LiEscritorio> escritorios = sessionBeanEscritorio.recuperarEscritorios(pageRequestDTO);
        Collection<LiEscritorioDTO> dtos = new ArrayList<>(escritorios.size());
        for (LiEscritorio c : escritorios) {
            dtos.add(mapper.toDTO(c));
        }
        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / ((double) pageRequestDTO.getPageSize())))
                .setCount(count)
                .setData(dtos).build();
    }

    /**
     * The first argument is fixed at 1, so only offices under that value are found. Unlike
     * recuperarCnae, this method declares no checked exception and has nothing to rethrow.
     */
    public LiEscritorio recuperarEscritorio(Integer codEsc) {
        return this.sessionBeanEscritorio.recuperarEscritorioPorId(1, codEsc);
    }
}
