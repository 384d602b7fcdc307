/*
 * Declares the AgReserva entity/DTO conversion through annotations, which AgReservaMapperImpl
 * implements as a CDI bean.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgReservaDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgReserva;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

/**
 * Target properties with no matching source are not reported.
 */
@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AgReservaMapper {

    @Mapping(target = "codRes", source = "entity.agReservaPK.codRes")
    AgReservaDTO toDTO(AgReserva entity);

    @Mappings({
        // The flat codRes fills the embedded key, and codEmpRes always receives the constant 1.
        @Mapping(target = "agReservaPK.codRes", source = "dto.codRes"),
        @Mapping(target = "agReservaPK.codEmpRes", constant = "1")
    })
    AgReserva toEntity(AgReservaDTO dto);
}
