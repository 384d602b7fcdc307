/*
 * Stateless facade that passes saves and updates of GrBairro entities to the injected bairro
 * session bean and builds paged, DTO-mapped query results from that bean's count and page queries.
 * Its methods run with no container transaction of their own.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanBairroLocal;
import br.com.zalleto.servicosweb.dto.GrBairroDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.ws.mapper.GrBairroMapper;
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
public class BairroService {

    @Inject
    SessionBeanBairroLocal sessionBeanBairro;

    public void salvar(GrBairro grBairro) throws ZalletoException {
        sessionBeanBairro.salvar(grBairro);
    }

    public void atualizar(GrBairro grBairro) throws ZalletoException {
        sessionBeanBairro.atualizarBairro(grBairro);
    }

    /**
     * Runs two separate session bean calls: one counts the rows matching the query and one fetches
     * the requested page. The page's entities are then mapped one by one through the caller's
     * mapper, keeping their order.
     */
    public PageResponseDTO<GrBairroDTO> recuperar(PageRequestDTO pageRequestDTO, GrBairroMapper mapper) {
        Long count = sessionBeanBairro.contarBairros(pageRequestDTO.getQuery());
        Collection<GrBairro> bairros = sessionBeanBairro.recuperarBairros(pageRequestDTO);

        Collection<GrBairroDTO> bairroDTOS = new ArrayList<>(bairros.size());
        for (GrBairro c : bairros) {
            bairroDTOS.add(mapper.toDTO(c));
        }

        // Total pages is the ceiling of count over page size; for example, 45 matches with page
        // size 10 gives ceil(4.5) = 5, and zero matches gives 0.
        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(bairroDTOS)
                .build();
    }

    public GrBairro recuperarBairro(Integer codBai) {
        // The lookup passes the constant 1 as its first argument together with the given code, the
        // same first value CarneService passes to its property lookups.
        return sessionBeanBairro.recuperarBairroPorId(1, codBai);
    }

}
