/*
 * Declares MapStruct two-way conversion between CepTipologia entity and DTO, provided as a CDI
 * bean; target fields without a source are ignored.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.CepTipologiaDTO;
import br.com.zalleto.servicosweb.persistence.CepTipologia;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy= ReportingPolicy.IGNORE)
public interface CepTipologiaMapper {

    CepTipologiaDTO toDTO(CepTipologia entity);

    CepTipologia toEntity(CepTipologiaDTO dto);
}
