/*
 * Declares the conversion between the LiCnae entity and LiCnaeDTO. codCna moves out of the
 * composite key into a flat DTO field and back, and codEmpCna is fixed at 1 when the entity is
 * built.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.LiCnaeDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface LiCnaeMapper {

    @Mapping(target = "codCna", source = "entity.liCnaePK.codCna")
    LiCnaeDTO toDTO(LiCnae entity);

    @Mappings({
        @Mapping(target = "liCnaePK.codCna", source = "dto.codCna"),
        @Mapping(target = "liCnaePK.codEmpCna", constant = "1")
    })
    LiCnae toEntity(LiCnaeDTO dto);
}
