/*
 * Declares the GrLogra/GrLograDTO conversion as a CDI-scoped MapStruct mapper that ignores
 * unmapped targets. codLog is lifted out of grLograPK, and entities get codEmpLog set to the
 * constant 1.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.GrLograDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface GrLograMapper {

    @Mapping(target = "codLog", source = "entity.grLograPK.codLog")
    GrLograDTO toDTO(GrLogra entity);
    
    @Mappings({
        @Mapping(target = "grLograPK.codLog", source = "dto.codLog"),
        @Mapping(target = "grLograPK.codEmpLog", constant = "1")
    })
    GrLogra toEntity(GrLograDTO dto);
    
}
