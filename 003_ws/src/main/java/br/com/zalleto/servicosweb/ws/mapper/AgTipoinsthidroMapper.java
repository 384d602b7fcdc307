/*
 * Declares the AgTipoinsthidro conversions as a MapStruct mapper with the cdi component model,
 * implemented by AgTipoinsthidroMapperImpl. Target properties that have no source are ignored
 * rather than reported. The DTO's flat codAih maps to and from the entity key, and codEmpAih is
 * fixed at 1.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgTipoinsthidroDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgTipoinsthidro;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(
        componentModel = "cdi",
        unmappedTargetPolicy = ReportingPolicy.IGNORE
)
public interface AgTipoinsthidroMapper {

    @Mapping(target = "codAih", source = "entity.agTipoinsthidroPK.codAih")
    AgTipoinsthidroDTO toDTO(AgTipoinsthidro entity);

    @Mappings({
        @Mapping(target = "agTipoinsthidroPK.codAih", source = "dto.codAih"),
        @Mapping(target = "agTipoinsthidroPK.codEmpAih", constant = "1")
    })
    AgTipoinsthidro toEntity(AgTipoinsthidroDTO dto);
    
}
