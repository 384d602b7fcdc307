/*
 * Declares how RrCadRural maps to RrCadRuralDTO and back for a CDI bean. It lifts codRrr out of
 * the composite key, fills codEmpRrr with the constant 1 on the way in, and ignores unmapped
 * target properties.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.RrCadRuralDTO;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRural;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface RrCadRuralMapper {

    @Mapping(target = "codRrr", source = "entity.rrCadRuralPK.codRrr")
    RrCadRuralDTO toDTO(RrCadRural entity);

    @Mappings({
        @Mapping(target = "rrCadRuralPK.codRrr", source = "dto.codRrr"),
        @Mapping(target = "rrCadRuralPK.codEmpRrr", constant = "1")
    })
    RrCadRural toEntity(RrCadRuralDTO dto);

}
