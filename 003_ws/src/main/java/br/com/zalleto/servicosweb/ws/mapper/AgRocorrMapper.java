/*
 * Declares the AgRocorr entity/DTO conversion through annotations, with AgRocorrMapperImpl as the
 * CDI implementation.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgRocorrDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgRocorr;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AgRocorrMapper {

    @Mapping(target = "codAoc", source = "entity.agRocorrPK.codAoc")
    AgRocorrDTO toDTO(AgRocorr entity);

    @Mappings({
        // Only codAoc comes from the DTO; codEmpAoc is always the constant 1.
        @Mapping(target = "agRocorrPK.codAoc", source = "dto.codAoc"),
        @Mapping(target = "agRocorrPK.codEmpAoc", constant = "1")
    })
    AgRocorr toEntity(AgRocorrDTO dto);

}
