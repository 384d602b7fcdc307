/*
 * Declares the MapStruct mapping between OuFiscais and OuFiscaisDTO as a CDI bean. It flattens the
 * composite key to codOfs and, on the way back, rebuilds it with codEmpOfs fixed at 1.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.OuFiscaisDTO;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFiscais;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface OuFiscaisMapper {

    @Mapping(target = "codOfs", source = "entity.ouFiscaisPK.codOfs")
    OuFiscaisDTO toDTO(OuFiscais entity);

    @Mappings({
        @Mapping(target = "ouFiscaisPK.codOfs", source = "dto.codOfs"),
        @Mapping(target = "ouFiscaisPK.codEmpOfs", constant = "1")
    })
    OuFiscais toEntity(OuFiscaisDTO dto);
}
