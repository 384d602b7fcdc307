/*
 * Declares the conversion between the AgCadss entity and its DTO for MapStruct, which builds the
 * implementation as a CDI bean, hands nested properties to the listed mappers, and skips any
 * target property that has no source instead of reporting it.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgCadssDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgCadss;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(uses = {GrCidadesMapper.class, GrBairroMapper.class, GrLograMapper.class, CepTitulacaoMapper.class, CepTipologiaMapper.class, AgTpSolicitanteMapper.class}, componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AgCadsssMapper {

    // Only the two key parts inside the embedded agCadssPK are named here; every other DTO
    // property is filled by matching names.
    @Mappings({
        @Mapping(target = "exercCss", source = "entity.agCadssPK.exercCss"),
        @Mapping(target = "codCss", source = "entity.agCadssPK.codCss")
    })
    AgCadssDTO toDTO(AgCadss entity);

    // The key is built from the DTO, and the company part is always 1.
    @Mappings({
        @Mapping(target = "agCadssPK.exercCss", source = "dto.exercCss"),
        @Mapping(target = "agCadssPK.codCss", source = "dto.codCss"),
        @Mapping(target = "agCadssPK.codEmpCss", constant = "1")
    })
    AgCadss toEntity(AgCadssDTO dto);

}
