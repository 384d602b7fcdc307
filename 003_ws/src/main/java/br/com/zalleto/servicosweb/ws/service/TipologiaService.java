/*
 * Offers create, update, single lookup and paged listing of street-type records through an
 * injected street session bean. The paged listing counts the matches, fetches one page, maps each
 * entity to a DTO with a caller-supplied mapper, and builds a page response whose current page is
 * the requested index.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanLogradouroLocal;
import br.com.zalleto.servicosweb.dto.CepTipologiaDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.ws.mapper.CepTipologiaMapper;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Any caller transaction is suspended while these methods run, so a count and its page are read in
 * separate steps, not in one shared transaction.
 */
@LocalBean
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class TipologiaService {

    @Inject
    SessionBeanLogradouroLocal sessionBeanLogradouro;

    public void salvar(CepTipologia cepTipologia) throws ZalletoException {
        sessionBeanLogradouro.salvarTipologia(cepTipologia);
    }

    public void atualizar(CepTipologia cepTipologia) throws ZalletoException {
        sessionBeanLogradouro.atualizarTipologia(cepTipologia);
    }

    public PageResponseDTO<CepTipologiaDTO> recuperar(PageRequestDTO pageRequestDTO, CepTipologiaMapper mapper) {
        Long count = sessionBeanLogradouro.contarTiposLogradouro(pageRequestDTO.getQuery());
        Collection<CepTipologia> tipologias = sessionBeanLogradouro.recuperarTiposLogradouro(pageRequestDTO);
        // Mapping is one DTO per entity, so an empty page yields an empty data list while the
        // count can still be above zero.
        Collection<CepTipologiaDTO> dtos = new ArrayList<>(tipologias.size());
        for (CepTipologia c : tipologias) {
            dtos.add(mapper.toDTO(c));
        }
        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(dtos)
                .build();
    }

    /**
     * The key is a primitive int, so callers cannot pass null here.
     */
    public CepTipologia recuperarCepTipologia(int codTip) {
        return sessionBeanLogradouro.recuperarTipologia(codTip);
    }
}
