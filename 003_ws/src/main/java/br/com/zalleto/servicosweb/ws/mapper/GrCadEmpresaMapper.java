/*
 * Declares MapStruct conversion between GrCadEmpresa entity and DTO, provided as a CDI bean;
 * target properties without a matching source are ignored.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.GrCadEmpresaDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy= ReportingPolicy.IGNORE)
public interface GrCadEmpresaMapper {

   GrCadEmpresaDTO toDTO(GrCadEmpresa entity);

   GrCadEmpresa toEntity(GrCadEmpresaDTO dto);
}
