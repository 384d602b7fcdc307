/*
 * Declares the AgTpsolicitante conversions as a MapStruct mapper with the cdi component model,
 * implemented by AgTpSolicitanteMapperImpl. codAts moves between the DTO and the entity key,
 * codEmpAts is set to constant 1 on the way in, and unmapped targets are ignored.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgTpsolicitanteDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgTpsolicitante;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(
        componentModel = "cdi",
        unmappedTargetPolicy = ReportingPolicy.IGNORE
)
public interface AgTpSolicitanteMapper {
    
    @Mappings({
        @Mapping(target = "codAts", source = "entity.agTpsolicitantePK.codAts")
    })
    AgTpsolicitanteDTO toDTO(AgTpsolicitante entity);

    @Mappings({
        @Mapping(target = "agTpsolicitantePK.codAts", source = "dto.codAts"),
        @Mapping(target = "agTpsolicitantePK.codEmpAts", constant = "1")
    })
    AgTpsolicitante toEntity(AgTpsolicitanteDTO dto);
    
}
