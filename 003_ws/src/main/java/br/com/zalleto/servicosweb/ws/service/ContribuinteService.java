/*
 * Service layer between web endpoints and the contribuinte session bean: it blocks inserts whose
 * CPF/CNPJ already exists, forwards updates, and turns paged queries into PageResponseDTO results.
 * Each paged method first asks the bean for a total count under the request's query. It then
 * fetches the current page, maps each entity to a DTO, and derives the page total from the count
 * and the page size. The class runs with transactions NOT_SUPPORTED, so the count and the page
 * fetch are separate calls with no enclosing container transaction. A lookup by code first checks
 * that the record exists and then loads the full record.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.dto.GrContribuinteDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ContribuinteDTO;
import br.com.zalleto.servicosweb.ws.mapper.GrContribuintesMapper;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@LocalBean
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class ContribuinteService {

    /**
     * Supplies the current company record, whose contributor mask is passed to the bean on save.
     */
    @Inject
    SrvAppContext srvAppContext;
    @Inject
    SessionBeanContribuinteLocal sessionBeanContribuinte;

    /**
     * Saves only after verificarExisteCnt, which throws on an existing CPF/CNPJ rather than
     * returning true, so a duplicate ends in an exception and nothing is saved; a null or empty
     * CPF/CNPJ skips the check and is saved.
     */
    public void salvar(GrContribuintes grContribuintes) throws ZalletoException {
        if (!verificarExisteCnt(grContribuintes.getCnpjCnt())) {
            sessionBeanContribuinte.salvar(grContribuintes, srvAppContext.getGrCadEmpresa().getMasccontribEmp());
        }
    }

    public void atualizar(GrContribuintes grContribuintes) throws ZalletoException {
        sessionBeanContribuinte.atualizarContribuinte(grContribuintes);
    }

    /**
     * Each entity is converted with the caller's mapper; totalPages is ceil(count / pageSize) in
     * floating point, so 25 records with page size 10 give 2.5, rounded up to 3 pages, and a count
     * of 0 gives 0 pages.
     */
    public PageResponseDTO<GrContribuinteDTO> recuperar(PageRequestDTO pageRequestDTO, GrContribuintesMapper mapper) {
        Long count = sessionBeanContribuinte.contarContribuintes(pageRequestDTO.getQuery());
        Collection<GrContribuintes> contribuintes = sessionBeanContribuinte.recuperarContribuintes(pageRequestDTO);
        Collection<GrContribuinteDTO> contribuintesDTO = new ArrayList(contribuintes.size());
        for (GrContribuintes c : contribuintes) {
            contribuintesDTO.add(mapper.toDTO(c));
        }
        return new PageResponseDTOBuilder().setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(contribuintesDTO)
                .build();
    }

    /**
     * Uses the same paging as recuperar, but maps each entity with getContribuinteDTO, so empty
     * fields become placeholder text.
     */
    public PageResponseDTO<ContribuinteDTO> recuperarContribuintesFiscalizacao(PageRequestDTO pageRequestDTO) {
        Long count = sessionBeanContribuinte.contarContribuintes(pageRequestDTO.getQuery());
        Collection<GrContribuintes> contribuintes = sessionBeanContribuinte.recuperarContribuintes(pageRequestDTO);
        Collection<ContribuinteDTO> contribuintesDTO = new ArrayList(contribuintes.size());

        if (!contribuintes.isEmpty()) {
            for (GrContribuintes c : contribuintes) {
                contribuintesDTO.add(getContribuinteDTO(c));
            }
        }

        return new PageResponseDTOBuilder().setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(contribuintesDTO)
                .build();
    }

    /**
     * Returns only the count and the page total, with null data, so a caller can size its pager
     * without loading any rows.
     */
    public PageResponseDTO recuperarQuantidadePaginasContribuinte(PageRequestDTO pageRequestDTO) {
        Long count = sessionBeanContribuinte.contarContribuintes(pageRequestDTO.getQuery());
        return new PageResponseDTOBuilder().setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(null)
                .build();
    }

    /**
     * Each optional text field gets the literal "Sem informação" when the entity value is null or
     * empty; only the code and the name are copied without a fallback.
     */
    private static ContribuinteDTO getContribuinteDTO(GrContribuintes contribuinte) {
        ContribuinteDTO contribuinteDTO = new ContribuinteDTO();

        contribuinteDTO.setCodigo(Integer.valueOf(contribuinte.getGrContribuintesPK().getCodCnt()));
        contribuinteDTO.setNome(contribuinte.getNomeCnt());
        contribuinteDTO.setCpf_cnpj(!Utils.isNullOrEmpty(contribuinte.getCpfFormatado()) ? contribuinte.getCpfFormatado()
                : "Sem informação");
        contribuinteDTO.setEmail(!Utils.isNullOrEmpty(contribuinte.getEmailCnt()) ? contribuinte.getEmailCnt() : "Sem informação");
        contribuinteDTO.setTelefone(!Utils.isNullOrEmpty(contribuinte.getFoneCnt()) ? contribuinte.getFoneCnt() : "Sem informação");
        contribuinteDTO.setNumero_endereco(!Utils.isNullOrEmpty(contribuinte.getNumeroCnt()) ? contribuinte.getNumeroCnt() : "Sem informação");
        // The neighbourhood relation is checked for null before its name is read, and either a
        // missing relation or an empty name yields the placeholder.
        contribuinteDTO.setBairro(contribuinte.getGrBairro() != null
                ? !Utils.isNullOrEmpty(contribuinte.getGrBairro().getNomeBai()) ? contribuinte.getGrBairro().getNomeBai() : "Sem informação" : "Sem informação");
        contribuinteDTO.setComplemento(!Utils.isNullOrEmpty(contribuinte.getCompleCnt()) ? contribuinte.getCompleCnt() : "Sem informação");
        contribuinteDTO.setCep(!Utils.isNullOrEmpty(contribuinte.getCepCnt()) ? contribuinte.getCepCnt() : "Sem informação");
        // The street code is numeric, so a null or zero value, as tested by Utils.isNullOrZero, is
        // replaced by the placeholder instead of being converted with toString.
        contribuinteDTO.setCodigo_logradouro(!Utils.isNullOrZero(contribuinte.getCodLogCnt()) ? contribuinte.getCodLogCnt().toString() : "Sem informação");

        return contribuinteDTO;
    }

    /**
     * A plain lookup runs first so that a missing code raises "Registro não encontrado", and a
     * second call then loads the complete record; both calls pass the fixed first argument 1.
     */
    public GrContribuintes recuperarContribuinte(String codCnt) throws ZalletoException {
        GrContribuintes grContribuintes = sessionBeanContribuinte.recuperarContribuinte(1, codCnt);
        if (grContribuintes == null) {
            throw new ZalletoException("Registro não encontrado");
        }
        return sessionBeanContribuinte.recuperarGrContribuintesCompleto(1, codCnt);
    }

    /**
     * Returns false for a null or empty argument and when the bean finds no match, and throws when
     * one or more records match.
     */
    public boolean verificarExisteCnt(String cpfCnpj) throws ZalletoException {
        if (cpfCnpj == null || cpfCnpj.isEmpty()) {
            return false;
        }

        List<ContribuinteVO> grContribuintes = sessionBeanContribuinte.recuperarContribuinteVO(1, cpfCnpj);
        if (grContribuintes != null && !grContribuintes.isEmpty()) {
            throw new ZalletoException("O CPF/CNPJ informado já existe!");
        }

        return false;
    }
}
