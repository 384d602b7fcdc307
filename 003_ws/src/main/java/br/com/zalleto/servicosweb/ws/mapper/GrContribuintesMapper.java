/*
 * Declares CDI-injectable conversion between GrContribuintes and GrContribuinteDTO, matching
 * same-named properties and leaving unmatched targets unset.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.GrContribuinteDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface GrContribuintesMapper {

    /**
     * codCnt sits inside the composite key object, so it is read from there.
     */
    @Mapping(target = "codCnt", source = "entity.grContribuintesPK.codCnt")
    GrContribuinteDTO toDTO(GrContribuintes entity);

    @Mappings({
        // codEmpCnt is fixed to 1 whatever the DTO holds.
        @Mapping(target = "grContribuintesPK.codCnt", source = "dto.codCnt"),
        @Mapping(target = "grContribuintesPK.codEmpCnt", constant = "1")
    })
    GrContribuintes toEntity(GrContribuinteDTO dto);
}
