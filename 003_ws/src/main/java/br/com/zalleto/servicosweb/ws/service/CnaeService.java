/*
 * Exposes CNAE records to the web layer by delegating to two injected session beans. Saving and
 * updating pass the entity straight through. The two paged lookups share one pattern: count rows
 * for the query, fetch the page, convert each entity to a DTO, then fill a page response. Lookups
 * by code always pass 1 as the first key value, so they only reach rows under that value.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanAtividadeCnaeLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanCnaeLocal;
import br.com.zalleto.servicosweb.dto.LiCnaeDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaeAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaePK;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.AtividadeCnaeDTO;
import br.com.zalleto.servicosweb.ws.mapper.LiCnaeMapper;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Under NOT_SUPPORTED the container suspends any caller transaction while these methods run, so
 * each session bean call decides its own transactional behaviour.
 */
@Stateless
@LocalBean
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class CnaeService {

    @Inject
    SessionBeanCnaeLocal sessionBeanCnae;
    @Inject
    SessionBeanAtividadeCnaeLocal sessionBeanAtividadeCnae;


    public void salvar(LiCnae liCnae) throws ZalletoException {
        this.sessionBeanCnae.salvarCnae(liCnae);
    }

    public void atualizar(LiCnae liCnae) throws ZalletoException {
        this.sessionBeanCnae.atualizarCnae(liCnae);
    }

    /**
     * The caller supplies the mapper, so the DTO shape is the caller's choice and this method only
     * keeps the page order the session bean returns.
     */
    public PageResponseDTO<LiCnaeDTO> recuperar(PageRequestDTO pageRequestDTO, LiCnaeMapper mapper) {
        // The count uses only the query filter, while the page fetch takes the whole request.
        // TotalPages divides the count by the page size and rounds up, so 21 rows at 10 per page
        // gives 3.
        Long count = sessionBeanCnae.contarCnaes(pageRequestDTO.getQuery());
        Collection<LiCnae> cnaes = sessionBeanCnae.recuperarCnaes(pageRequestDTO);
        Collection<LiCnaeDTO> dtos = new ArrayList<>(cnaes.size());
        for (LiCnae c : cnaes) {
            dtos.add(mapper.toDTO(c));
        }
        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / ((double) pageRequestDTO.getPageSize())))
                .setCount(count)
                .setData(dtos).build();
    }

    /**
     * Uses the same count and page fetch as recuperar, but builds each DTO by hand from only the
     * code in the composite key and the description. An empty result gives an empty data list and
     * zero total pages.
     */
    public PageResponseDTO<AtividadeCnaeDTO> recuperarAtividadesCnaeFiscalizacao(PageRequestDTO pageRequestDTO) {
        Long count = sessionBeanCnae.contarCnaes(pageRequestDTO.getQuery());
        Collection<LiCnae> cnaes = sessionBeanCnae.recuperarCnaes(pageRequestDTO);
        Collection<AtividadeCnaeDTO> dtos = new ArrayList<>(cnaes.size());
        for (LiCnae c : cnaes) {
            AtividadeCnaeDTO atividadeCnaeDTO = new AtividadeCnaeDTO();
            atividadeCnaeDTO.setCodigo(c.getLiCnaePK().getCodCna());
            atividadeCnaeDTO.setDescricao(c.getDescricaoCna());
            dtos.add(atividadeCnaeDTO);
        }
        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / ((double) pageRequestDTO.getPageSize())))
                .setCount(count)
                .setData(dtos).build();
    }

    /**
     * The checked ZalletoException is rethrown unchecked, so callers need no throws clause. The
     * first key part is always 1 here.
     */
    public LiCnae recuperarCnae(String codCna) {
        try {
            return this.sessionBeanCnae.queryLiCnaeFindById(new LiCnaePK(1, codCna));
        } catch (ZalletoException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Passes the same fixed first key value 1 that recuperarCnae uses, so both lookups address the
     * same key space. Any ZalletoException is not caught here and reaches the caller as is.
     */
    public List<LiCnaeAtivdesdo> recuperarCnaeAtivdesdo(String codCna) {
        return sessionBeanAtividadeCnae.recuperarCnaeRelAtivDesdobro(1,codCna);
    }
}
