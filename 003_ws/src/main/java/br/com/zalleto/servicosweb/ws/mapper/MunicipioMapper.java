/*
 * Declares a MapStruct mapper between Municipio and MunicipioDTO with no custom rules, so
 * properties are matched by name; it is exposed as a CDI bean.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.MunicipioDTO;
import br.com.zalleto.servicosweb.persistence.Municipio;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface MunicipioMapper {

    MunicipioDTO toDTO(Municipio entity);

    Municipio toEntity(MunicipioDTO dto);

}
