/*
 * Reads rural properties for paged listings in two shapes, and looks up a single property by code,
 * all through the rural session bean. Each paged method counts the records that match the
 * request's query, then fetches the page itself. It works out the number of pages from the count
 * and the page size, and returns a page response. One method converts each record with the
 * caller's mapper. The other builds the field inspection view by hand and puts "Sem informação" in
 * place of missing text.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.business.rural.SessionBeanRuralLocal;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.dto.RrCadRuralDTO;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRural;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRuralPK;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ImovelRuralDTO;
import br.com.zalleto.servicosweb.ws.mapper.RrCadRuralMapper;
import br.com.zalleto.util.Utils;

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
public class RuralService {
    
    @Inject
    SessionBeanRuralLocal sessionBeanRural;
    
    /**
     * Lê imóveis rurais de forma paginada
     *
     * @param pageRequestDTO - Contendo dados como index, pageSize e query
     * @param mapper         - Mapper responsável por converter para a entidade DTO
     * @return Contendo dados paginados de Imóveis Rural
     */
    public PageResponseDTO<RrCadRuralDTO> recuperar(final PageRequestDTO pageRequestDTO, final RrCadRuralMapper mapper) {
        // The count uses only the query text, while the fetch below also takes the index and the
        // size. These are two separate calls in a class that does not support transactions, so if
        // data changes between them the total and the page can disagree.
        Long count = sessionBeanRural.contarPropriedades(pageRequestDTO.getQuery());
        Collection<RrCadRural> propriedades = sessionBeanRural.recuperarPropriedades(pageRequestDTO);

        // Sized to the page so the list does not grow while mapping. The page collection must not
        // be null here.
        Collection<RrCadRuralDTO> dtos = new ArrayList<>(propriedades.size());

        for (RrCadRural c : propriedades) {
            dtos.add(mapper.toDTO(c));
        }

        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(dtos)
                .build();
    }

    /**
     * Vai pesquisar na lista de Imóveis Rurais, levando como referencia o Index
     * e o PageSize um ok para fazer uma pesquisa paginada, considerando
     * tambem se atende uma query que vai pesquisar em varios subCampos
     *
     * @param pageRequestDTO - Contendo dados como index, pageSize e query
     * @return Contendo dados paginados dos Imóveis Rural
     */
    public PageResponseDTO<ImovelRuralDTO> recuperarImoveisRuraisFiscalizacao(final PageRequestDTO pageRequestDTO) {
        Long count = sessionBeanRural.contarPropriedades(pageRequestDTO.getQuery());
        Collection<RrCadRural> propriedadadesRurais = sessionBeanRural.recuperarPropriedades(pageRequestDTO);
        Collection<ImovelRuralDTO> imoveisRuraisDTOs = new ArrayList<ImovelRuralDTO>(propriedadadesRurais.size());
        if (!propriedadadesRurais.isEmpty()) {
            for (RrCadRural propriedadeRural : propriedadadesRurais) {
                ImovelRuralDTO imovelRuralDTO = new ImovelRuralDTO();
                // The key's code is stored in the DTO as an Integer. If the code is held as text,
                // a value that is not a whole number makes Integer.valueOf throw, and the whole
                // page fails.
                imovelRuralDTO.setCodigo(Integer.valueOf(propriedadeRural.getRrCadRuralPK().getCodRrr()));
                // Unlike the fields below, the contributor is read with no null check, so every
                // property on the page needs one.
                imovelRuralDTO.setCodigo_contribuinte(propriedadeRural.getGrContribuintes().getGrContribuintesPK().getCodCnt());
                imovelRuralDTO.setIncra((!Utils.isNullOrEmpty(propriedadeRural.getIncraRrr())) ? propriedadeRural.getIncraRrr() : "Sem informação");
                imovelRuralDTO.setPropriedade((!Utils.isNullOrEmpty(propriedadeRural.getPropriedadeRrr())) ? propriedadeRural.getPropriedadeRrr() : "Sem informação");
                // The physical street code stays numeric and falls back to 0. The correspondence
                // street code on the next line becomes text and falls back to "Sem informação".
                imovelRuralDTO.setCodigo_logradouro_fisico((propriedadeRural.getGrLograPropriedade() != null) ? propriedadeRural.getGrLograPropriedade().getGrLograPK().getCodLog() : 0);
                imovelRuralDTO.setCodigo_logradouro_correspondencia((propriedadeRural.getGrLograCorrespondencia() != null) ? String.valueOf(propriedadeRural.getGrLograCorrespondencia().getGrLograPK().getCodLog()) : "Sem informação");
                imovelRuralDTO.setNumero((!Utils.isNullOrEmpty(propriedadeRural.getNumeroeRrr())) ? propriedadeRural.getNumeroeRrr() : "Sem informação");
                imovelRuralDTO.setBairro((!Utils.isNullOrEmpty(propriedadeRural.getBairroeRrr())) ? propriedadeRural.getBairroeRrr() : "Sem informação");
                imovelRuralDTO.setComplemento((!Utils.isNullOrEmpty(propriedadeRural.getCompleeRrr())) ? propriedadeRural.getCompleeRrr() : "Sem informação");
                imovelRuralDTO.setCep((!Utils.isNullOrEmpty(propriedadeRural.getCepeRrr())) ? propriedadeRural.getCepeRrr() : "Sem informação");
                imoveisRuraisDTOs.add(imovelRuralDTO);
            }
        }

        return new PageResponseDTOBuilder()
            .setCurrentPage(pageRequestDTO.getPageIndex())
            .setTotalPages((int) Math.ceil((double) count / (double) pageRequestDTO.getPageSize()))
            .setCount(count)
            .setData(imoveisRuraisDTOs)
            .build();
    }
    
    /**
     * Looks up one property by its composite key. The first part of the key is fixed at 1, and the
     * second is the given code, passed on without any formatting.
     */
    public RrCadRural recuperarPropriedade(final String codRrr) {
        return sessionBeanRural.recuperarPor(new RrCadRuralPK(1, codRrr));
    }
    
    
}
