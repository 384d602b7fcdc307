/*
 * Declares the AgSituacao entity/DTO conversion. It flattens agSituacaoPK.codAsi onto the DTO's
 * codAsi and, going back, fills codEmpAsi with the constant 1. The "cdi" component model makes the
 * implementation an injectable bean, and IGNORE suppresses reports about unmapped target
 * properties.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgSituacaoDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgSituacao;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AgSituacaoMapper {

    @Mapping(target="codAsi", source="entity.agSituacaoPK.codAsi")
    AgSituacaoDTO toDTO(AgSituacao entity);

    @Mappings({
        @Mapping(target="agSituacaoPK.codAsi", source="dto.codAsi"),
        @Mapping(target="agSituacaoPK.codEmpAsi", constant="1")
    })
    AgSituacao toEntity(AgSituacaoDTO dto);
}
