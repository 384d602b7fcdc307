/*
 * Exposes create, update, paged listing and lookup by code for registration types, delegating each
 * to the injected session bean. Listing counts the matches for the request's query, fetches the
 * requested page, maps each entity to a DTO with the caller's mapper and builds the page response.
 * Container transactions are not supported here, so a caller's transaction is suspended and any
 * transactional work rests with the session bean.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanLiTipocadastro;
import br.com.zalleto.servicosweb.dto.LiTipocadastroDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipocadastro;
import br.com.zalleto.servicosweb.ws.mapper.LiTipoCadastroMapper;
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
public class TipoCadastroService {

    @Inject
    SessionBeanLiTipocadastro sessionBeanLiTipocadastro;

    public TipoCadastroService() {
    }

    /**
     * Any ZalletoException thrown by the session bean reaches the caller unchanged.
     */
    public void salvar(LiTipocadastro liTipocadastro) throws ZalletoException {
        sessionBeanLiTipocadastro.salvar(liTipocadastro);
    }

    public void atualizar(LiTipocadastro liTipocadastro) throws ZalletoException {
        sessionBeanLiTipocadastro.atualizar(liTipocadastro);
    }

    public PageResponseDTO<LiTipocadastroDTO> recuperar(PageRequestDTO pageRequestDTO, LiTipoCadastroMapper mapper) {
        Long count = sessionBeanLiTipocadastro.contarTiposCadastro(pageRequestDTO.getQuery());

        Collection<LiTipocadastro> tipos = sessionBeanLiTipocadastro.recuperarTiposCadastro(pageRequestDTO);

        // The list is presized to the page's entity count and keeps the order in which the session
        // bean's collection iterates.
        Collection<LiTipocadastroDTO> dtos = new ArrayList<>(tipos.size());
        for (LiTipocadastro c : tipos) {
            dtos.add(mapper.toDTO(c));
        }
        // Total pages comes from ceiling division of the count by the page size: 21 matches at
        // page size 10 gives ceil(2.1) = 3.
        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(dtos)
                .build();
    }

    public LiTipocadastro recuperarTipoCadastro(Integer codTpc) {
        return sessionBeanLiTipocadastro.recuperarPeloID(codTpc);
    }

}
