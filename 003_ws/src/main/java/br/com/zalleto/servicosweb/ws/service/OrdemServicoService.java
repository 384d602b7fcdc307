package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.business.SessionBeanSolicitacaoServicoLocal;
import br.com.zalleto.servicosweb.dto.AgCadssDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.agua.AgCadss;
import br.com.zalleto.servicosweb.ws.mapper.AgCadsssMapper;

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
        
    @Inject
    SessionBeanSolicitacaoServicoLocal sessionBeanSolicitacaoServico;

    public PageResponseDTO<AgCadssDTO> listarOrdemServico(final PageRequestDTO pageRequestDTO, final AgCadsssMapper mapper) {

        return new PageResponseDTOBuilder().setCurrentPage(pageRequestDTO.getPageIndex()).build();
        
    }

    public AgCadss salvarOrdemServico(AgCadss agCadss, Modulo modulo) {

        return agCadss;
    }

}
