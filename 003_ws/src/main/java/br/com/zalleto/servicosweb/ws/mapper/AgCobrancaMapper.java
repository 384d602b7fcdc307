/*
 * Declares, as a MapStruct CDI mapper, how billing records convert between AgCobranca and
 * AgCobrancaDTO. The key field codCob is flattened out of the embedded agCobrancaPK, and on the
 * way back codEmpCob is filled with the constant 1. Target properties left unmapped are ignored
 * rather than reported.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgCobrancaDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgCobranca;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(
        componentModel = "cdi",
        unmappedTargetPolicy = ReportingPolicy.IGNORE
)
public interface AgCobrancaMapper {

    /**
     * The dotted source path reads codCob from inside the embedded key, so the DTO carries it as a
     * top-level field.
     */
    @Mapping(
            target = "codCob",
            source = "entity.agCobrancaPK.codCob"
    )
    AgCobrancaDTO toDTO(AgCobranca entity);

    /**
     * codEmpCob has no DTO counterpart, so it is supplied as the constant "1", which MapStruct
     * converts to the key's field type.
     */
    @Mappings(value = {
        @Mapping(
                target = "agCobrancaPK.codCob",
                source = "dto.codCob"
        ),
        @Mapping(
                target = "agCobrancaPK.codEmpCob",
                constant = "1"
        )
    })
    AgCobranca toEntity(AgCobrancaDTO dto);
}
