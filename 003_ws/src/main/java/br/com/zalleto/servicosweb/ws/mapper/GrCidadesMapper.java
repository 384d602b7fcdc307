/*
 * Declares GrCidade entity–DTO conversion as a CDI-injectable mapper; target properties with no
 * matching source are silently left unset.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.GrCidadeDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface GrCidadesMapper {

    GrCidadeDTO toDTO(GrCidade entity);

    GrCidade toEntity(GrCidadeDTO dto);
}
