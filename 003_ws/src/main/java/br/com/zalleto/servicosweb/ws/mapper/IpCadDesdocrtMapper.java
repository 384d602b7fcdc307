/*
 * Declares the MapStruct mapping for IpCadDesdocrt and IpCadDesdocrtDTO as a CDI bean. It lists
 * IpCadCrtMapper under uses so that MapStruct can call it for IpCadCrt values on either side, and
 * it ignores unmapped targets.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.IpCadDesdocrtDTO;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadDesdocrt;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", uses = IpCadCrtMapper.class, unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface IpCadDesdocrtMapper {

    /**
     * codDcr and codCrtDcr are lifted out of the entity's composite key ipCadDesdocrtPK.
     */
    @Mappings({
        @Mapping(target = "codDcr", source = "entity.ipCadDesdocrtPK.codDcr"),
        @Mapping(target = "codCrtDcr", source = "entity.ipCadDesdocrtPK.codCrtDcr")
    })
    IpCadDesdocrtDTO toDTO(IpCadDesdocrt entity);

    /**
     * Both code fields go back into the key, and codEmpDcr is set to 1, the same constant the
     * other key mappings use.
     */
    @Mappings({
        @Mapping(target = "ipCadDesdocrtPK.codDcr", source = "dto.codDcr"),
        @Mapping(target = "ipCadDesdocrtPK.codCrtDcr", source = "dto.codCrtDcr"),
        @Mapping(target = "ipCadDesdocrtPK.codEmpDcr", constant = "1")
    })
    IpCadDesdocrt toEntity(IpCadDesdocrtDTO dto);
}
