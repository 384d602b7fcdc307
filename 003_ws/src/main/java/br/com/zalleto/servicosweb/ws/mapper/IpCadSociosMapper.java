/*
 * Declares the entity–DTO mapping for IpCadSocios, which MapStruct implements as a CDI bean;
 * target properties with no source are ignored rather than reported.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.IpCadSociosDTO;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSocios;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface IpCadSociosMapper {

    /**
     * Both key parts are lifted out of the composite key into flat DTO fields.
     */
    @Mappings({
            @Mapping(target = "codIptSoc", source = "entity.ipCadSociosPK.codIptSoc"),
            @Mapping(target = "codCntSoc", source = "entity.ipCadSociosPK.codCntSoc")
    })
    IpCadSociosDTO toDTO(IpCadSocios entity);

    /**
     * The key is rebuilt from those fields, with company code fixed at 1.
     */
    @Mappings({
            @Mapping(target = "ipCadSociosPK.codIptSoc", source = "dto.codIptSoc"),
            @Mapping(target = "ipCadSociosPK.codCntSoc", source = "dto.codCntSoc"),
            @Mapping(target = "ipCadSociosPK.codEmpSoc", constant = "1")
    })
    IpCadSocios toEntity(IpCadSociosDTO dto);
}
