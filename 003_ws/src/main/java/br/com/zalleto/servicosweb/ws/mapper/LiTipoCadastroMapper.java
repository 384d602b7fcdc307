/*
 * Declares the MapStruct contract for converting LiTipocadastro to and from LiTipocadastroDTO.
 * LiTipoCadastroMapperImpl implements it, and LiMobilMapper lists it for nested use.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.LiTipocadastroDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipocadastro;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(
    componentModel = "cdi",
    unmappedTargetPolicy = ReportingPolicy.IGNORE
)
public interface LiTipoCadastroMapper {

    /**
     * Only codTpc is taken from the composite key; codEmpTpc has no DTO counterpart.
     */
    @Mapping(target = "codTpc", source = "entity.liTipocadastroPK.codTpc")
    LiTipocadastroDTO toDTO(LiTipocadastro entity);

    /**
     * The key's codEmpTpc is always the constant 1, whatever the DTO held.
     */
    @Mappings({
        @Mapping(target = "liTipocadastroPK.codTpc", source = "dto.codTpc"),
        @Mapping(target = "liTipocadastroPK.codEmpTpc", constant = "1")
    })
    LiTipocadastro toEntity(LiTipocadastroDTO dto);

}
