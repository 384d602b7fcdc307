/*
 * Declares the IpRelAreas entity and DTO mapping that MapStruct implements as a CDI bean.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.IpRelAreasDTO;
import br.com.zalleto.servicosweb.persistence.iptu.IpRelAreas;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

/**
 * uses lets the implementation call IpCadDesdocrtMapper for the nested IpCadDesdocrt, and IGNORE
 * stops unmapped target fields from being reported.
 */
@Mapper(componentModel = "cdi", uses = {IpCadDesdocrtMapper.class}, unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface IpRelAreasMapper {

    @Mappings({
        @Mapping(source = "entity.ipRelAreasPK.codRel", target = "codRel")})
    IpRelAreasDTO toDTO(IpRelAreas entity);

    @Mappings({
        // codRel moves between the flat DTO field and the key, while the key's codEmpRel is always
        // the constant 1.
        @Mapping(source = "dto.codRel", target = "ipRelAreasPK.codRel"),
        @Mapping(constant = "1", target = "ipRelAreasPK.codEmpRel")})
    IpRelAreas toEntity(IpRelAreasDTO dto);
}
