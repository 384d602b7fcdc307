/*
 * Declares the two-way AgSetorEntrega/DTO conversion with a composite key of sector, route and a
 * fixed third part, implemented by AgSetorEntregaMapperImpl.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgSetorEntregaDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgSetorEntrega;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AgSetorEntregaMapper {

    /**
     * The key's codSetoreAse and codRotaeAse are flattened into DTO fields of the same names.
     */
    @Mappings({
        @Mapping(target = "codSetoreAse", source = "entity.agSetorEntregaPK.codSetoreAse"),
        @Mapping(target = "codRotaeAse", source = "entity.agSetorEntregaPK.codRotaeAse")
    })
    AgSetorEntregaDTO toDTO(AgSetorEntrega entity);

    @Mappings({
        // Both codes go back into the embedded key, and codEmpAse is always the constant 1.
        @Mapping(target = "agSetorEntregaPK.codSetoreAse", source = "dto.codSetoreAse"),
        @Mapping(target = "agSetorEntregaPK.codRotaeAse", source = "dto.codRotaeAse"),
        @Mapping(target = "agSetorEntregaPK.codEmpAse", constant = "1")
    })
    AgSetorEntrega toEntity(AgSetorEntregaDTO dto);
}
