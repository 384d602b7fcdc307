/*
 * Web-facing service for logradouro records (GrLogra) and their segments (GrRelEnderecos),
 * delegating every operation to one injected session bean. Saves and updates pass straight through
 * and propagate ZalletoException. Paged reads count matches for the request's query, fetch one
 * page, map each entity to a DTO and wrap the result with page index, total pages and count. The
 * inspection listing builds a display name from the logradouro name and its type name. One segment
 * overload fetches all segments of a logradouro by building its own query string.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanLogradouroLocal;
import br.com.zalleto.servicosweb.dto.GrLograDTO;
import br.com.zalleto.servicosweb.dto.GrRelEnderecosDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.geral.GrRelEnderecos;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.EnderecoDTO;
import br.com.zalleto.servicosweb.ws.mapper.GrLograMapper;
import br.com.zalleto.servicosweb.ws.mapper.GrRelEnderecosMapper;
import br.com.zalleto.util.Utils;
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
public class LogradouroService {

    @Inject
    SessionBeanLogradouroLocal sessionBeanLogradouro;

    public void salvar(GrLogra grLogra) throws ZalletoException {
        sessionBeanLogradouro.salvar(grLogra);
    }

    public void atualizar(GrLogra grLogra) throws ZalletoException {
        sessionBeanLogradouro.atualizarLogradouro(grLogra);
    }

    /**
     * The count and the page come from separate calls on the same query, and the mapper passed in
     * does all entity-to-DTO conversion.
     */
    public PageResponseDTO<GrLograDTO> recuperar(PageRequestDTO pageRequestDTO, GrLograMapper mapper) {
        Long count = sessionBeanLogradouro.contarLogradouros(pageRequestDTO.getQuery());
        Collection<GrLogra> logradouros = sessionBeanLogradouro.recuperarLogradouros(pageRequestDTO);
        Collection<GrLograDTO> logradourosDTO = new ArrayList<>(logradouros.size());
        for (GrLogra c : logradouros) {
            logradourosDTO.add(mapper.toDTO(c));
        }
        // Total pages is the count over page size, rounded up (21 rows at size 10 gives
        // 3). A null page size throws NullPointerException.
        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(logradourosDTO)
                .build();
    }

    /**
     * Paging reuses the logradouro count and fetch, but each result carries only the record's code
     * and an adjusted display name.
     */
    public PageResponseDTO<EnderecoDTO> recuperarEnderecosFiscalizacao(PageRequestDTO pageRequestDTO) {
        Long count = sessionBeanLogradouro.contarLogradouros(pageRequestDTO.getQuery());
        Collection<GrLogra> enderecos = sessionBeanLogradouro.recuperarLogradouros(pageRequestDTO);
        Collection<EnderecoDTO> enderecosDTO = new ArrayList<>(enderecos.size());

        for (GrLogra endereco : enderecos) {
            EnderecoDTO enderecoDTO = new EnderecoDTO();

            // This default stays whenever getNomeLog is null or empty, including when a type
            // entity is present.
            String nomeEnderecoAjustado = "Sem informação";

            if (endereco.getCepTipologia() != null) {
                if (!Utils.isNullOrEmpty(endereco.getNomeLog())) {
                    if (!Utils.isNullOrEmpty(endereco.getCepTipologia().getNomTipCep())) {
                        // The type name is prefixed only when it isn't already a substring of the
                        // logradouro name, and the check is case-sensitive. For example, type
                        // "Rua" with name "das Flores" gives "Rua das Flores", while the name "Rua
                        // das Flores" stays as it is.
                        nomeEnderecoAjustado = !endereco.getNomeLog().contains(endereco.getCepTipologia().getNomTipCep())
                                ? endereco.getCepTipologia().getNomTipCep() + " " + endereco.getNomeLog()
                                : endereco.getNomeLog();
                    } else {
                        nomeEnderecoAjustado = endereco.getNomeLog();
                    }
                }
            } else if (!Utils.isNullOrEmpty(endereco.getNomeLog())) {
                // With no type entity, the plain logradouro name is used.
                nomeEnderecoAjustado = endereco.getNomeLog();
            }

            enderecoDTO.setNome_endereco(nomeEnderecoAjustado);
            enderecoDTO.setCodigo(endereco.getGrLograPK().getCodLog());
            enderecosDTO.add(enderecoDTO);
        }
        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(enderecosDTO)
                .build();
    }

    /**
     * Fetches one record by code, with a fixed first argument of 1.
     */
    public GrLogra recuperarLogradouro(Integer codLog) {
        return sessionBeanLogradouro.recuperarLogradouroPorId(1, codLog);
    }

    public void salvarSegmento(GrRelEnderecos grRelEnderecos) throws ZalletoException {
        sessionBeanLogradouro.salvarSegmento(grRelEnderecos);
    }

    public void atualizarSegmento(GrRelEnderecos grRelEnderecos) throws ZalletoException {
        sessionBeanLogradouro.atualizarSegmento(grRelEnderecos);
    }

    /**
     * Segments use their own count and fetch methods on the query, not the logradouro ones.
     */
    public PageResponseDTO<GrRelEnderecosDTO> recuperarSegmentos(PageRequestDTO pageRequestDTO, GrRelEnderecosMapper mapper) {
        Long count = sessionBeanLogradouro.contarSegmentos(pageRequestDTO.getQuery());
        Collection<GrRelEnderecos> segmentos = sessionBeanLogradouro.recuperarSegmentos(pageRequestDTO);
        Collection<GrRelEnderecosDTO> segmentosDTO = new ArrayList<>(segmentos.size());
        for (GrRelEnderecos c : segmentos) {
            segmentosDTO.add(mapper.toDTO(c));
        }
        // A page size of 0 with a positive count divides to infinity, and the int cast turns that
        // into Integer.MAX_VALUE.
        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(segmentosDTO)
                .build();
    }

    public GrRelEnderecos recuperarSegmento(Integer codGre, Integer seqGre) {
        return sessionBeanLogradouro.recuperarSegmento(codGre, seqGre);
    }

    /**
     * Returns all segments of one logradouro without paging metadata, and no count call is made.
     * The query string is built by concatenation, so codLog 15 gives "codLogGre==15" and a null
     * codLog gives "codLogGre==null".
     */
    public Collection<GrRelEnderecosDTO> recuperarSegmentos(Integer codLog, GrRelEnderecosMapper mapper) {
        PageRequestDTO pageRequestDTO = new PageRequestDTO("codLogGre==" + codLog, 0, 0, null);
        Collection<GrRelEnderecos> segmentos = sessionBeanLogradouro.recuperarSegmentos(pageRequestDTO);
        Collection<GrRelEnderecosDTO> segmentosDTO = new ArrayList<>(segmentos.size());
        for (GrRelEnderecos c : segmentos) {
            segmentosDTO.add(mapper.toDTO(c));
        }
        return segmentosDTO;
    }
}
