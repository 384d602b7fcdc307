/*
 * Declares the MapStruct mapping between OuTabmultas and OuTabMultasDTO as a CDI bean. It flattens
 * the composite key to codOtm and rebuilds it on the way back with codEmpOtm fixed at 1.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.OuTabMultasDTO;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuTabmultas;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface OuTabMultasMapper {

    @Mapping(target = "codOtm", source = "entity.ouTabmultasPK.codOtm")
    OuTabMultasDTO toDTO(OuTabmultas entity);

    @Mappings({
        @Mapping(target = "ouTabmultasPK.codOtm", source = "dto.codOtm"),
        @Mapping(target = "ouTabmultasPK.codEmpOtm", constant = "1")
    })
    OuTabmultas toEntity(OuTabMultasDTO dto);
}
