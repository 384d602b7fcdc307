/*
 * Declares, as a MapStruct CDI mapper, how AgPadraoLeit converts to and from AgPadraoLeitDTO. The
 * key field codPrl is flattened out of agPadraoLeitPK, and on the way back codEmpPrl is set to the
 * constant 1. Unmapped targets are ignored.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgPadraoLeitDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgPadraoLeit;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(
        componentModel = "cdi",
        unmappedTargetPolicy = ReportingPolicy.IGNORE
)
public interface AgPadraoLeitMapper {

    @Mapping(
            target = "codPrl",
            source = "entity.agPadraoLeitPK.codPrl"
    )
    AgPadraoLeitDTO toDTO(AgPadraoLeit entity);

    /**
     * codEmpPrl has no DTO field, so it is always filled with 1 when the entity key is rebuilt.
     */
    @Mappings(value = {
        @Mapping(
                target = "agPadraoLeitPK.codPrl",
                source = "dto.codPrl"
        ),
        @Mapping(
                target = "agPadraoLeitPK.codEmpPrl",
                constant = "1"
        )
    })
    AgPadraoLeit toEntity(AgPadraoLeitDTO dto);
}
