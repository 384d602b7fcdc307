/*
 * Declares the MapStruct mapping between LiTipoempresa entities and LiTipoempresaDTO as a CDI
 * bean. The DTO gets a flat codTem taken from the composite key, and toEntity rebuilds that key
 * with its company code fixed at 1.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.LiTipoempresaDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipoempresa;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface LiTipoEmpresaMapper {

    @Mapping(target = "codTem", source = "entity.liTipoempresaPK.codTem")
    LiTipoempresaDTO toDTO(LiTipoempresa entity);

    @Mappings({
        @Mapping(target = "liTipoempresaPK.codTem", source = "dto.codTem"),
        @Mapping(target = "liTipoempresaPK.codEmpTem", constant = "1")
    })
    LiTipoempresa toEntity(LiTipoempresaDTO dto);
}
