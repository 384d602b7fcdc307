/*
 * Declares the two-way conversion between the LiAtivdesdo persistence entity and LiAtivdesdoDTO.
 * The entity's composite key is flattened into two DTO fields on the way out and rebuilt from them
 * on the way back.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.LiAtivdesdoDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface LiAtivdesdoMapper {

    @Mappings({
        @Mapping(target = "codAtvAtd", source = "entity.liAtivdesdoPK.codAtvAtd"),
        @Mapping(target = "codAtd", source = "entity.liAtivdesdoPK.codAtd")
    })
    LiAtivdesdoDTO toDTO(LiAtivdesdo entity);

    /**
     * Going to the entity, the key's codAtvAtd and codAtd come from the DTO, and codEmpAtd is
     * always set to the constant 1 because the DTO has no such field.
     */
    @Mappings({
        @Mapping(target = "liAtivdesdoPK.codAtvAtd", source = "dto.codAtvAtd"),
        @Mapping(target = "liAtivdesdoPK.codAtd", source = "dto.codAtd"),
        @Mapping(target = "liAtivdesdoPK.codEmpAtd", constant = "1")
    })
    LiAtivdesdo toEntity(LiAtivdesdoDTO dto);
}
