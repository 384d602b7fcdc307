/*
 * Declares the conversion between LiCnaeAtivdesdo and its DTO. The three key codes become flat DTO
 * fields, and the nested LiCnae and LiAtivdesdo objects are handed to the mappers listed in uses.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.LiCnaeAtivdesdoDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaeAtivdesdo;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", uses = {LiCnaeMapper.class, LiAtivdesdoMapper.class}, unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface LiCnaeAtivdesdoMapper {

    @Mappings({
        @Mapping(target = "codCnaCat", source = "entity.liCnaeAtivdesdoPK.codCnaCat"),
        @Mapping(target = "codAtvCat", source = "entity.liCnaeAtivdesdoPK.codAtvCat"),
        @Mapping(target = "codAtdCat", source = "entity.liCnaeAtivdesdoPK.codAtdCat")
    })
    LiCnaeAtivdesdoDTO toDTO(LiCnaeAtivdesdo entity);

    // The reverse mapping refills the composite key from the flat DTO fields and always sets
    // codEmpCat to the constant 1.
    @Mappings({
        @Mapping(target = "liCnaeAtivdesdoPK.codCnaCat", source = "dto.codCnaCat"),
        @Mapping(target = "liCnaeAtivdesdoPK.codAtvCat", source = "dto.codAtvCat"),
        @Mapping(target = "liCnaeAtivdesdoPK.codAtdCat", source = "dto.codAtdCat"),
        @Mapping(target = "liCnaeAtivdesdoPK.codEmpCat", constant = "1")
    })
    LiCnaeAtivdesdo toEntity(LiCnaeAtivdesdoDTO dto);
}
