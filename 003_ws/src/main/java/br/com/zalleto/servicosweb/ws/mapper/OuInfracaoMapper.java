/*
 * Declares the MapStruct mapping between OuInfracao and OuInfracaoDTO as a CDI bean. Nested
 * contributor and fiscal objects go through GrContribuintesMapper and OuFiscaisMapper. The
 * composite key is flattened to codOif and rebuilt with codEmpOif fixed at 1.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.OuInfracaoDTO;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuInfracao;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", uses = {GrContribuintesMapper.class, OuFiscaisMapper.class}, unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface OuInfracaoMapper {

    @Mapping(target = "codOif", source = "entity.ouInfracaoPK.codOif")
    OuInfracaoDTO toDTO(OuInfracao entity);

    @Mappings({
        @Mapping(target = "ouInfracaoPK.codOif", source = "dto.codOif"),
        @Mapping(target = "ouInfracaoPK.codEmpOif", constant = "1")
    })
    OuInfracao toEntity(OuInfracaoDTO dto);
}
