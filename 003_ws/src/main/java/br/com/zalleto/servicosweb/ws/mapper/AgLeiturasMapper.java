/*
 * Declares, as a MapStruct CDI mapper, how meter-reading records convert between AgLeituras and
 * AgLeiturasDTO. The four key parts instalacaoAlt, exercicioAlt, referAlt and datareferAlt are
 * flattened out of agLeiturasPK into the DTO and nested back on the return trip, where codEmpAlt
 * is filled with the constant 1. Nested objects are converted by the ten mappers listed in uses.
 * Unmapped targets are ignored.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgLeiturasDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgLeituras;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

/**
 * MapStruct picks the mapper from this list whose method matches each nested source and target
 * type. A nested type whose mapper is missing here gets no conversion through these mappers.
 */
@Mapper(
        componentModel = "cdi",
        uses = {
            AgAgentescampoMapper.class,
            AgCobrancaMapper.class,
            AgPadraoLeitMapper.class,
            AgReservaMapper.class,
            AgRocorrMapper.class,
            AgSetorLeituraMapper.class,
            AgSituacaoMapper.class,
            AgTipofaturamentoMapper.class,
            GrBairroMapper.class,
            GrLograMapper.class
        },
        unmappedTargetPolicy = ReportingPolicy.IGNORE
)
public interface AgLeiturasMapper {

    // Each key part is read by a dotted path from the embedded agLeiturasPK and lands as a
    // top-level DTO field of the same name.
    @Mappings(value = {
        @Mapping(
                target = "instalacaoAlt",
                source = "entity.agLeiturasPK.instalacaoAlt"
        ),
        @Mapping(
                target = "exercicioAlt",
                source = "entity.agLeiturasPK.exercicioAlt"
        ),
        @Mapping(
                target = "referAlt",
                source = "entity.agLeiturasPK.referAlt"
        ),
        @Mapping(
                target = "datareferAlt",
                source = "entity.agLeiturasPK.datareferAlt"
        )
    })
    AgLeiturasDTO toDTO(AgLeituras entity);

    // The four DTO key fields are written back into agLeiturasPK, and codEmpAlt, absent from the
    // DTO, is set to 1. The original value of that key part is therefore not preserved across a
    // round trip.
    @Mappings(value = {
        @Mapping(
                target = "agLeiturasPK.instalacaoAlt",
                source = "dto.instalacaoAlt"
        ),
        @Mapping(
                target = "agLeiturasPK.exercicioAlt",
                source = "dto.exercicioAlt"
        ),
        @Mapping(
                target = "agLeiturasPK.referAlt",
                source = "dto.referAlt"
        ),
        @Mapping(
                target = "agLeiturasPK.datareferAlt",
                source = "dto.datareferAlt"
        ),
        @Mapping(
                target = "agLeiturasPK.codEmpAlt",
                constant = "1"
        )
    })
    AgLeituras toEntity(AgLeiturasDTO dto);
}
