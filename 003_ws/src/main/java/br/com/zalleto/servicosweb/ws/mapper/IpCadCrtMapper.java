/*
 * Declares the MapStruct mapping for IpCadCrt and IpCadCrtDTO as a CDI bean, ignoring target
 * properties that have no source.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.IpCadCrtDTO;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadCrt;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface IpCadCrtMapper {

    /**
     * The DTO's codCrt is read from inside the entity's composite key ipCadCrtPK.
     */
    @Mapping(target = "codCrt", source = "entity.ipCadCrtPK.codCrt")
    IpCadCrtDTO toDTO(IpCadCrt entity);

    /**
     * toEntity puts codCrt back into the key and sets codEmpCrt to 1.
     */
    @Mappings({
        @Mapping(target = "ipCadCrtPK.codCrt", source = "dto.codCrt"),
        @Mapping(target = "ipCadCrtPK.codEmpCrt", constant = "1")
    })
    IpCadCrt toEntity(IpCadCrtDTO dto);
}
