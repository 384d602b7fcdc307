/*
 * Handles OuTabmultas records by passing save, update, paged listing and id lookup to the injected
 * SessionBeanOuTabMultas. listar first counts the matches for the request's query and then fetches
 * the requested page. It maps each entity through the mapper supplied by the caller and returns
 * the page together with its paging totals in a PageResponseDTO. The bean holds only the injected
 * delegate and runs without a container transaction.
 */
package br.com.zalleto.servicosweb.ws.service.receitas;

import br.com.zalleto.servicosweb.business.receitas.SessionBeanOuTabMultas;
import br.com.zalleto.servicosweb.dto.OuTabMultasDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuTabmultas;
import br.com.zalleto.servicosweb.ws.mapper.OuTabMultasMapper;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@LocalBean
@Stateless
@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
public class TabMultasService {

    @Inject
    SessionBeanOuTabMultas sessionBeanOuTabMultas;

    public void salvar(OuTabmultas ouTabmultas) throws ZalletoException {
        this.sessionBeanOuTabMultas.salvar(ouTabmultas);
    }

    public void atualizar(OuTabmultas ouTabmultas) throws ZalletoException {
        this.sessionBeanOuTabMultas.atualizar(ouTabmultas);
    }

    public PageResponseDTO<OuTabMultasDTO> listar(PageRequestDTO pageRequestDTO, OuTabMultasMapper mapper) {

        // Only the query is used for counting, so the total covers every match rather than just
        // the requested page.
        Long count = this.sessionBeanOuTabMultas.contarMultas(pageRequestDTO.getQuery());
        Collection<OuTabmultas> tabmultas = this.sessionBeanOuTabMultas.recuperarMultas(pageRequestDTO);

        // Sized to the page, and the DTOs keep the order in which recuperarMultas returned the
        // entities.
        Collection<OuTabMultasDTO> dtos = new ArrayList<>(tabmultas.size());

        for (OuTabmultas c : tabmultas) {
            dtos.add(mapper.toDTO(c));
        }

        // Total pages is the count divided by the page size, rounded up: 30 entries at size 10
        // give exactly 3 pages, and 31 give 4. The current page echoes the request's index
        // unchanged.
        return new PageResponseDTOBuilder()
            .setCurrentPage(pageRequestDTO.getPageIndex())
            .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
            .setCount(count)
            .setData(dtos)
            .build();

    }

    public OuTabmultas recuperarPeloID(Integer codOtm) {
        return this.sessionBeanOuTabMultas.recuperarPeloID(codOtm);
    }
}
