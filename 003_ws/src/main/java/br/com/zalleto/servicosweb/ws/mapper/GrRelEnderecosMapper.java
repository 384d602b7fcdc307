/*
 * Declares the GrRelEnderecos/GrRelEnderecosDTO conversion as a CDI-managed MapStruct mapper.
 * MapStruct may call the five listed mappers for nested properties of their types, and unmapped
 * targets are left unset.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.GrRelEnderecosDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrRelEnderecos;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi", 
        uses = {
            CepTipologiaMapper.class, 
            CepTitulacaoMapper.class, 
            GrLograMapper.class, 
            GrBairroMapper.class, 
            GrCidadesMapper.class
        }, 
        unmappedTargetPolicy = ReportingPolicy.IGNORE
)
public interface GrRelEnderecosMapper {

    // codGre and seqGre move from the entity's grRelEnderecosPK onto the flat DTO.
    @Mappings({
        @Mapping(target = "codGre", source = "entity.grRelEnderecosPK.codGre"),
        @Mapping(target = "seqGre", source = "entity.grRelEnderecosPK.seqGre")
    })
    GrRelEnderecosDTO toDTO(GrRelEnderecos entity);
    
    // Building the key copies both codes back and fixes codEmpGre at 1.
    @Mappings({
        @Mapping(target = "grRelEnderecosPK.codGre", source = "dto.codGre"),
        @Mapping(target = "grRelEnderecosPK.seqGre", source = "dto.seqGre"),
        @Mapping(target = "grRelEnderecosPK.codEmpGre", constant = "1")
    })
    GrRelEnderecos toEntity(GrRelEnderecosDTO dto);

}
