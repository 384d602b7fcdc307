/*
 * Declares the AgSituacaohidro entity/DTO conversion. It lifts agSituacaohidroPK.codAst onto the
 * DTO's codAst and, on the way back, puts it into a PK whose codEmpAst is the constant 1. The
 * implementation is a CDI bean, and unmapped target properties are ignored without warnings.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgSituacaohidroDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgSituacaohidro;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AgSituacaohidroMapper {

    @Mapping(target="codAst", source="entity.agSituacaohidroPK.codAst")
    AgSituacaohidroDTO toDTO(AgSituacaohidro entity);

    @Mappings({
        @Mapping(target="agSituacaohidroPK.codAst", source="dto.codAst"),
        @Mapping(target="agSituacaohidroPK.codEmpAst", constant="1")
    })
    AgSituacaohidro toEntity(AgSituacaohidroDTO dto);
}
