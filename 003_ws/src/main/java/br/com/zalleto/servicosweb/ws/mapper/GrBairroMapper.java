/*
 * Declares MapStruct conversion between GrBairro entity and DTO as a CDI bean, ignoring unmapped
 * targets; codBai travels via the composite grBairroPK key.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.GrBairroDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy= ReportingPolicy.IGNORE)
public interface GrBairroMapper {

    @Mapping(target = "codBai", source = "entity.grBairroPK.codBai")
    GrBairroDTO toDTO(GrBairro entity);

    /**
     * Whatever the DTO holds, every entity built here gets codEmpBai 1 in its key.
     */
    @Mappings({
            @Mapping(target = "grBairroPK.codBai", source = "dto.codBai"),
            @Mapping(target = "grBairroPK.codEmpBai", constant = "1")
    })
    GrBairro toEntity(GrBairroDTO dto);
}
