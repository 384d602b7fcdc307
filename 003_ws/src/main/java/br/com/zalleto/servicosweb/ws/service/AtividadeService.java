/*
 * Wraps the LiAtivdesdo session bean. salvar and atualizar delegate directly, recuperar builds a
 * paged response of mapped DTOs, and recuperarAtivdesdo looks up one record by a composite code.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanAtividadeLocal;
import br.com.zalleto.servicosweb.dto.LiAtivdesdoDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo;
import br.com.zalleto.servicosweb.ws.mapper.LiAtivdesdoMapper;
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
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class AtividadeService {

    @Inject
    SessionBeanAtividadeLocal sessionBeanAtividade;

    public void salvar(LiAtivdesdo liAtivdesdo) throws ZalletoException {
        sessionBeanAtividade.salvarAtivdesdo(liAtivdesdo);
    }

    public void atualizar(LiAtivdesdo liAtivdesdo) throws ZalletoException {
        sessionBeanAtividade.atualizarAtivdesdo(liAtivdesdo);
    }

    public PageResponseDTO<LiAtivdesdoDTO> recuperar(PageRequestDTO pageRequestDTO, LiAtivdesdoMapper mapper) {
        // totalPages is the count divided by the page size, rounded up. For example, 25 matches
        // with a page size of 10 give ceil(2.5) = 3, and zero matches give 0.
        Long count = sessionBeanAtividade.contarAtivdesdo(pageRequestDTO.getQuery());
        Collection<LiAtivdesdo> ativdesdos = sessionBeanAtividade.recuperarAtivdesdo(pageRequestDTO);

        Collection<LiAtivdesdoDTO> dtos = new ArrayList<>(ativdesdos.size());
        // Each entity is converted by the mapper the caller supplies, in the collection's
        // iteration order.
        for (LiAtivdesdo c : ativdesdos) {
            dtos.add(mapper.toDTO(c));
        }

        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil((double) count / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(dtos)
                .build();
    }
    
    public LiAtivdesdo recuperarAtivdesdo(String codigo) throws ZalletoException{
        // The code must be exactly 13 characters. Its first 6 and its last 7 go as separate keys,
        // so ABCDEF1234567 becomes ABCDEF and 1234567.
        if (codigo == null || codigo.length() != 13){
            throw new ZalletoException("Código de desdobro inválido");
        }
        return sessionBeanAtividade.recuperarAtivDesdo(1, codigo.substring(0, 6), codigo.substring(6));
    }
}
