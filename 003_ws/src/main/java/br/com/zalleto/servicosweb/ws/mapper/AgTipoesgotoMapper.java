/*
 * Declares the AgTipoesgoto entity/DTO conversion. It moves agTipoesgotoPK.codTes onto the DTO's
 * codTes and, going back, builds a PK from codTes with codEmpTes fixed at 1. The implementation is
 * a CDI bean, and unmapped targets are ignored.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgTipoesgotoDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgTipoesgoto;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AgTipoesgotoMapper {

    @Mapping(target="codTes", source="entity.agTipoesgotoPK.codTes")
    AgTipoesgotoDTO toDTO(AgTipoesgoto entity);

    @Mappings({
        @Mapping(target="agTipoesgotoPK.codTes", source="dto.codTes"),
        @Mapping(target="agTipoesgotoPK.codEmpTes", constant="1")
    })
    AgTipoesgoto toEntity(AgTipoesgotoDTO dto);
}
