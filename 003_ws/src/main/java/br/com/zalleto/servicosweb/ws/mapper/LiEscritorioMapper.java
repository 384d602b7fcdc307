/*
 * Declares the conversion between LiEscritorio and LiEscritorioDTO, mapping the key's codEsc to a
 * flat DTO field and back.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.LiEscritorioDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorio;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface LiEscritorioMapper {

    @Mapping(target = "codEsc", source = "entity.liEscritorioPK.codEsc")
    LiEscritorioDTO toDTO(LiEscritorio entity);

    /**
     * Building the entity always sets the key's codEmpEsc to the constant 1. Under the IGNORE
     * policy, any other target properties left unmapped raise no warning.
     */
    @Mappings({
        @Mapping(target = "liEscritorioPK.codEsc", source = "dto.codEsc"),
        @Mapping(target = "liEscritorioPK.codEmpEsc", constant = "1")
    })
    LiEscritorio toEntity(LiEscritorioDTO dto);
}
