/*
 * Declares a CDI-managed conversion between AgAgua and AgAguaDTO that exposes the key's
 * instalacaoCag in the DTO.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgAguaDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgAgua;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

/**
 * A nested property whose type is handled by one of the listed mappers is converted through that
 * mapper instead of being copied directly.
 */
@Mapper(uses= {GrContribuintesMapper.class, CepTipologiaMapper.class, CepTitulacaoMapper.class, GrLograMapper.class, GrBairroMapper.class, GrCidadesMapper.class, AgSetorEntregaMapper.class, AgSetorLeituraMapper.class, AgSituacaoMapper.class, AgPadraoLeitMapper.class, AgCobrancaMapper.class, AgTipoesgotoMapper.class, AgHidrometroMapper.class}, componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AgAguaMapper {

    @Mapping(target = "instalacaoCag", source = "entity.agAguaPK.instalacaoCag")
    AgAguaDTO toDTO(AgAgua entity);

    @Mappings({
        // As in AgAgentescampoMapper, codEmpCag is forced to 1 and never read from the DTO.
        @Mapping(target = "agAguaPK.instalacaoCag", source = "dto.instalacaoCag"),
        @Mapping(target = "agAguaPK.codEmpCag", constant = "1")
    })
    AgAgua toEntity(AgAguaDTO dto);

}
