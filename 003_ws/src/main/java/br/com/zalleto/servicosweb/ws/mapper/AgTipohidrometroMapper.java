/*
 * Declares the AgTipohidrometro entity/DTO conversion. It takes agTipohidrometroPK.codThr into the
 * DTO's codThr and, going back, builds the PK from codThr with codEmpThr set to the constant 1.
 * The implementation is a CDI bean, and unmapped target properties are ignored silently.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgTipohidrometroDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgTipohidrometro;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AgTipohidrometroMapper {

    @Mapping(target="codThr", source="entity.agTipohidrometroPK.codThr")
    AgTipohidrometroDTO toDTO(AgTipohidrometro entity);

    @Mappings({
        @Mapping(target="agTipohidrometroPK.codThr", source="dto.codThr"),
        @Mapping(target="agTipohidrometroPK.codEmpThr", constant="1")
    })
    AgTipohidrometro toEntity(AgTipohidrometroDTO dto);
}
