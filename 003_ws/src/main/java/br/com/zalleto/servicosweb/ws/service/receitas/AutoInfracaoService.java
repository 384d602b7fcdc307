/*
 * Exposes save, update, paged listing and lookup by id for OuInfracao records by passing each call
 * to the injected SessionBeanOuInfracao. Only listar adds logic of its own. It asks the session
 * bean for the number of matches to the request's query, fetches the requested page, converts each
 * entity with the mapper the caller supplies, and wraps everything in a page response. The bean
 * keeps no state besides that delegate, and its methods run without a container transaction.
 */
package br.com.zalleto.servicosweb.ws.service.receitas;

import br.com.zalleto.servicosweb.business.receitas.SessionBeanOuInfracao;
import br.com.zalleto.servicosweb.dto.OuInfracaoDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuInfracao;
import br.com.zalleto.servicosweb.ws.mapper.OuInfracaoMapper;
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
public class AutoInfracaoService {

    @Inject
    SessionBeanOuInfracao sessionBeanOuInfracao;

    public void salvar(OuInfracao ouInfracao) throws ZalletoException {
        this.sessionBeanOuInfracao.salvar(ouInfracao);
    }

    public void atualizar(OuInfracao ouInfracao) throws ZalletoException {
        this.sessionBeanOuInfracao.atualizar(ouInfracao);
    }

    public PageResponseDTO<OuInfracaoDTO> listar(PageRequestDTO pageRequestDTO, OuInfracaoMapper mapper) {
        Long count = this.sessionBeanOuInfracao.contarInfracoes(pageRequestDTO.getQuery());
        Collection<OuInfracao> infracoes = this.sessionBeanOuInfracao.recuperarInfracoes(pageRequestDTO);

        Collection<OuInfracaoDTO> infracaoDTOS = new ArrayList<>(infracoes.size());

        for (OuInfracao c : infracoes) {
            infracaoDTOS.add(mapper.toDTO(c));
        }

        // Total pages is the count divided by the page size, rounded up. For example, 45 matches
        // at a page size of 10 give 4.5, reported as 5 pages, and a count of 0 gives 0 pages.
        return new PageResponseDTOBuilder()
            .setCurrentPage(pageRequestDTO.getPageIndex())
            .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
            .setCount(count)
            .setData(infracaoDTOS)
            .build();
    }

    public OuInfracao recuperarPeloID(Integer codOif) {
        return this.sessionBeanOuInfracao.recuperarPeloID(codOif);
    }
}
