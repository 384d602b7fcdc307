/*
 * Declares the AgTipofaturamento entity/DTO conversion. It moves agTipofaturamentoPK.codTft onto
 * the DTO's codTft and, on the way back, wraps codTft in a PK whose codEmpTft is the constant 1.
 * The implementation is an injectable CDI bean, and unmapped target properties produce no report.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgTipofaturamentoDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgTipofaturamento;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AgTipofaturamentoMapper {

    @Mapping(target="codTft", source="entity.agTipofaturamentoPK.codTft")
    AgTipofaturamentoDTO toDTO(AgTipofaturamento entity);

    @Mappings({
        @Mapping(target="agTipofaturamentoPK.codTft", source="dto.codTft"),
        @Mapping(target="agTipofaturamentoPK.codEmpTft", constant="1")
    })
    AgTipofaturamento toEntity(AgTipofaturamentoDTO dto);
}
