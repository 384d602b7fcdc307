/*
 * Stateless facade that passes saves and updates of GrCidade entities to the injected city session
 * bean and builds paged, DTO-mapped query results. Its methods run with no container transaction
 * of their own.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanCidadeLocal;
import br.com.zalleto.servicosweb.dto.GrCidadeDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.ws.mapper.GrCidadesMapper;
import br.com.zalleto.util.exception.ZalletoException;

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
public class CidadeService {

    @Inject
    SessionBeanCidadeLocal sessionBeanCidade;

    public void salvar(GrCidade grCidade) throws ZalletoException {
        sessionBeanCidade.salvarCidade(grCidade);
    }

    public void atualizar(GrCidade grCidade) throws ZalletoException {
        sessionBeanCidade.atualizarCidade(grCidade);
    }

    /**
     * Count and page come from two separate session bean calls. Each entity on the page is then
     * mapped through the caller's mapper, keeping its order.
     */
    public PageResponseDTO<GrCidadeDTO> recuperar(PageRequestDTO pageRequestDTO, GrCidadesMapper mapper) {
        Long count = sessionBeanCidade.contarCidades(pageRequestDTO.getQuery());
        Collection<GrCidade> cidades = sessionBeanCidade.recuperarCidades(pageRequestDTO);

        Collection<GrCidadeDTO> cidadeDTOS = new ArrayList<>(cidades.size());
        for (GrCidade c : cidades) {
            cidadeDTOS.add(mapper.toDTO(c));
        }

        // Total pages is the count divided by the page size, rounded up; for example, 21 cities
        // with page size 20 gives ceil(1.05) = 2, and 0 cities gives 0.
        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(cidadeDTOS)
                .build();
    }

    public GrCidade recuperarCidade(String codCid) {
        // Unlike the bairro lookup, cities are fetched by their String code alone, with no company
        // argument.
        return sessionBeanCidade.recuperarPor(codCid);
    }
}
