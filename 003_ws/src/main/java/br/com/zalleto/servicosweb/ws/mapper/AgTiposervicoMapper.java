/*
 * Declares the AgTiposervico conversions as a MapStruct mapper exposed as a CDI component and
 * implemented by AgTiposervicoMapperImpl. The DTO's codTsv maps to and from the entity key,
 * toEntity fixes codEmpTsv at constant 1, and unmapped target properties are ignored.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgTiposervicoDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgTiposervico;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(
        componentModel = "cdi",
        unmappedTargetPolicy = ReportingPolicy.IGNORE
)
public interface AgTiposervicoMapper {
    
    @Mappings({
        @Mapping(target = "codTsv", source = "entity.agTiposervicoPK.codTsv")
    })
    AgTiposervicoDTO toDTO(AgTiposervico entity);

    @Mappings({
        @Mapping(target = "agTiposervicoPK.codTsv", source = "dto.codTsv"),
        @Mapping(target = "agTiposervicoPK.codEmpTsv", constant = "1")
    })
    AgTiposervico toEntity(AgTiposervicoDTO dto);
    
}
