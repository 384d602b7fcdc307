/*
 * Declares the MapStruct mapping between IpCadAreas and IpCadAreasDTO, exposed as a CDI bean, with
 * unmapped target properties ignored rather than reported.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.IpCadAreasDTO;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadAreas;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface IpCadAreasMapper {

    /**
     * The DTO's codAre and tpAre are read from the entity's composite key ipCadAreasPK rather than
     * from top-level properties.
     */
    @Mappings({
        @Mapping(target = "codAre", source = "entity.ipCadAreasPK.codAre"),
        @Mapping(target = "tpAre", source = "entity.ipCadAreasPK.tpAre")
    })
    IpCadAreasDTO toDTO(IpCadAreas entity);

    /**
     * In the reverse direction the key is rebuilt from the two DTO fields, and codEmpAre is set to
     * the constant 1.
     */
    @Mappings({
        @Mapping(target = "ipCadAreasPK.codAre", source = "dto.codAre"),
        @Mapping(target = "ipCadAreasPK.tpAre", source = "dto.tpAre"),
        @Mapping(target = "ipCadAreasPK.codEmpAre", constant = "1")
    })
    IpCadAreas toEntity(IpCadAreasDTO dto);
}
