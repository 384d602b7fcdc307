/*
 * Serves paged municipality lookups. It counts the matches for the request's query, fetches the
 * requested page of entities from the injected session bean, maps each entity to a DTO with the
 * caller-supplied mapper, and wraps the DTOs with page metadata. Lookups by code are passed
 * straight through. Container transactions are not supported here, so any caller transaction is
 * suspended during these calls.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanMunicipioLocal;
import br.com.zalleto.servicosweb.dto.MunicipioDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.servicosweb.ws.mapper.MunicipioMapper;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@LocalBean
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class MunicipioService {

    @Inject
    SessionBeanMunicipioLocal sessionBeanMunicipio;

    public MunicipioService() {
    }

    /**
     * Total pages is the count divided by the page size, rounded up in double arithmetic: 45
     * matches at page size 10 gives ceil(4.5) = 5, and 0 matches gives 0. The current page index
     * is copied from the request unchanged.
     */
    public PageResponseDTO<MunicipioDTO> recuperar(PageRequestDTO pageRequestDTO, MunicipioMapper mapper) {
        Long count = sessionBeanMunicipio.contarMunicipios(pageRequestDTO.getQuery());

        Collection<Municipio> entities = sessionBeanMunicipio.recuperarMunicipios(pageRequestDTO);

        Collection<MunicipioDTO> dtos = new ArrayList<>(entities.size());
        for (Municipio c : entities) {
            dtos.add(mapper.toDTO(c));
        }
        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(dtos)
                .build();
    }

    public Municipio recuperarMunicipio(Integer cdMunicipio) {
        return sessionBeanMunicipio.queryMunicipioFindById(cdMunicipio);
    }

}
