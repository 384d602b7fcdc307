/*
 * Offers create, update, single lookup and paged listing of company-type records by delegating to
 * an injected session bean. The paged listing asks for a total count and one page of entities,
 * turns each entity into a DTO with a mapper the caller supplies, and wraps the DTOs with page
 * metadata.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanLiTipoempresa;
import br.com.zalleto.servicosweb.dto.LiTipoempresaDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipoempresa;
import br.com.zalleto.servicosweb.ws.mapper.LiTipoEmpresaMapper;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * NOT_SUPPORTED makes the container suspend any caller transaction, so every delegated call runs
 * outside a transaction opened by this bean.
 */
@LocalBean
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class TipoEmpresaService {

    @Inject
    SessionBeanLiTipoempresa sessionBeanLiTipoempresa;

    public void salvar(LiTipoempresa liTipoempresa) throws ZalletoException {
        sessionBeanLiTipoempresa.salvar(liTipoempresa);
    }

    public void atualizar(LiTipoempresa liTipoempresa) throws ZalletoException {
        sessionBeanLiTipoempresa.atualizar(liTipoempresa);
    }

    public PageResponseDTO<LiTipoempresaDTO> recuperar(PageRequestDTO pageRequestDTO, LiTipoEmpresaMapper mapper) {
        // The count takes only the query filter while the page fetch takes the whole request, so
        // the count covers every match and not just this page.
        Long count = sessionBeanLiTipoempresa.contarTiposEmpresa(pageRequestDTO.getQuery());
        Collection<LiTipoempresa> tipos = sessionBeanLiTipoempresa.recuperarTiposEmpresa(pageRequestDTO);
        // The list is sized to the fetched page, and DTOs keep the order in which the session bean
        // returned the entities.
        Collection<LiTipoempresaDTO> dtos = new ArrayList<>(tipos.size());
        for (LiTipoempresa c : tipos) {
            dtos.add(mapper.toDTO(c));
        }
        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(dtos)
                .build();
    }

    public LiTipoempresa recuperarTipoEmpresa(Integer codTem) {
        return sessionBeanLiTipoempresa.recuperarPeloID(codTem);
    }
}
