/*
 * Lists service orders one page at a time and saves new ones. Listing runs two separate reads
 * through the request DAO: a total count filtered by the page's query text, then the page of
 * records. It converts each record with the mapper the caller supplies and wraps the list and the
 * count in a page response. Saving goes through the request session bean.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.SessionBeanSolicitacaoServicoLocal;
import br.com.zalleto.servicosweb.dao.SolicitacaoServicoDAO;
import br.com.zalleto.servicosweb.dto.AgCadssDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.agua.AgCadss;
import br.com.zalleto.servicosweb.ws.mapper.AgCadsssMapper;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Classe service para transações referentes a ordens de serviço.
 *
 */
@LocalBean
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class OrdemServicoService {
        
    /**
     * Supplies the current company record, which is read when saving for its code and its
     * exercise.
     */
    @Inject
    SrvAppContext srvAppContext;
    @Inject
    SessionBeanSolicitacaoServicoLocal sessionBeanSolicitacaoServico;
    /**
     * Handles both reads for listing, the filtered count and the page of orders; the session bean
     * above is used only for saving.
     */
    @Inject
    SolicitacaoServicoDAO solicitacaoServicoDAO;

    public PageResponseDTO<AgCadssDTO> listarOrdemServico(final PageRequestDTO pageRequestDTO, final AgCadsssMapper mapper) {
        // The count takes only the query text, while the fetch below takes the whole request, so
        // the total covers every match rather than just this page.
        Long count = solicitacaoServicoDAO.contarSolicitacoes(pageRequestDTO.getQuery());
        Collection<AgCadss> ordens = solicitacaoServicoDAO.find(pageRequestDTO, AgCadss.class);
        Collection<AgCadssDTO> ordensDTO = new ArrayList<>(ordens.size());
        for (AgCadss o : ordens) {
            ordensDTO.add(mapper.toDTO(o));
        }
        // The long count is divided as a double so that a partial last page is counted: 45 orders
        // with page size 10 gives 4.5, which rounds up to 5 pages, and no orders gives 0.
        return new PageResponseDTOBuilder().setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(ordensDTO)
                .build();
    }

    // Saved for the company's current exercise, as the portal's SolicitacaoServicosMB saves it.
    public AgCadss salvarOrdemServico(AgCadss agCadss, Modulo modulo) throws ZalletoException {
        return sessionBeanSolicitacaoServico.salvarSolicitacao(agCadss, srvAppContext.getGrCadEmpresa().getCodEmp(), Integer.valueOf(srvAppContext.getGrCadEmpresa().getExerEmp()));
    }

}
