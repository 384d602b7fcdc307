/*
 * Declares, as a MapStruct CDI mapper, how water-meter records convert between AgHidrometro and
 * AgHidrometroDTO. The two key fields codThrHdr and nroHdr are flattened out of agHidrometroPK,
 * and on the way back codEmpHdr is set to the constant 1. The three nested types are converted by
 * the mappers listed in uses. Unmapped targets are ignored.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgHidrometroDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgHidrometro;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(
        componentModel = "cdi",
        uses = {
            AgTipoinsthidroMapper.class,
            AgTipohidrometroMapper.class,
            AgSituacaohidroMapper.class},
        unmappedTargetPolicy = ReportingPolicy.IGNORE
)
public interface AgHidrometroMapper {

    // Both key parts live in the embedded agHidrometroPK, so they are pulled up by dotted paths
    // into top-level DTO fields.
    @Mappings(value = {
        @Mapping(target = "codThrHdr", source = "entity.agHidrometroPK.codThrHdr"),
        @Mapping(target = "nroHdr", source = "entity.agHidrometroPK.nroHdr")
    })
    AgHidrometroDTO toDTO(AgHidrometro entity);

    // codEmpHdr is not in the DTO, so every entity built here gets the constant 1 in that key
    // part.
    @Mappings(value = {
        @Mapping(target = "agHidrometroPK.codThrHdr", source = "dto.codThrHdr"),
        @Mapping(target = "agHidrometroPK.nroHdr", source = "dto.nroHdr"),
        @Mapping(target = "agHidrometroPK.codEmpHdr", constant = "1")
    })
    AgHidrometro toEntity(AgHidrometroDTO dto);

}
