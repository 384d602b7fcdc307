/*
 * Declares MapStruct conversion between CepTitulacao entity and DTO, provided as a CDI bean;
 * target properties lacking a source are ignored.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.CepTitulacaoDTO;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy= ReportingPolicy.IGNORE)
public interface CepTitulacaoMapper {

    CepTitulacaoDTO toDTO(CepTitulacao entity);

    CepTitulacao toEntity(CepTitulacaoDTO dto);
}
