/*
 * Declares a CDI-managed conversion between AgAgentescampo and its DTO that copies the key's
 * codAgc into the DTO and ignores unmatched fields.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgAgentescampoDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgAgentescampo;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AgAgentescampoMapper {

    @Mapping(target = "codAgc", source = "entity.agAgentescampoPK.codAgc")
    AgAgentescampoDTO toDTO(AgAgentescampo entity);

    @Mappings({
        // Rebuilds the key from the DTO's codAgc, with codEmpAgc fixed at 1.
        @Mapping(target = "agAgentescampoPK.codAgc", source = "dto.codAgc"),
        @Mapping(target = "agAgentescampoPK.codEmpAgc", constant = "1")
    })
    AgAgentescampo toEntity(AgAgentescampoDTO dto);

}
