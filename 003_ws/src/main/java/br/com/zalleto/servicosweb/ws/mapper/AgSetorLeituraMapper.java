/*
 * Declares the two-way AgSetorLeitura/DTO conversion through annotations, flattening the composite
 * key's sector and route codes into the DTO and restoring them on the way back.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgSetorLeituraDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgSetorLeitura;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

/**
 * The mapper is obtained as a CDI bean, and target properties with no source are not reported.
 */
@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AgSetorLeituraMapper {

    /**
     * codSetorAsl and codRotaAsl come out of the embedded key; the key's codEmpAsl is left off the
     * DTO.
     */
    @Mappings({
        @Mapping(target = "codSetorAsl", source = "entity.agSetorLeituraPK.codSetorAsl"),
        @Mapping(target = "codRotaAsl", source = "entity.agSetorLeituraPK.codRotaAsl")
    })
    AgSetorLeituraDTO toDTO(AgSetorLeitura entity);

    @Mappings({
        // Both DTO codes fill the new key, and codEmpAsl is always the constant 1, so a round trip
        // resets it to 1.
        @Mapping(target = "agSetorLeituraPK.codSetorAsl", source = "dto.codSetorAsl"),
        @Mapping(target = "agSetorLeituraPK.codRotaAsl", source = "dto.codRotaAsl"),
        @Mapping(target = "agSetorLeituraPK.codEmpAsl", constant = "1")
    })
    AgSetorLeitura toEntity(AgSetorLeituraDTO dto);
}
