/*
 * Declares a MapStruct mapper between LiMobil and LiMobilDTO, exposed as a CDI bean, which hands
 * nested conversions to the listed mappers.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.LiMobilDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

/**
 * Target properties with no matching source are ignored silently instead of being reported.
 */
@Mapper(
        componentModel = "cdi",
        uses = {
                GrContribuintesMapper.class,
                CepTipologiaMapper.class,
                CepTitulacaoMapper.class,
                GrLograMapper.class,
                GrBairroMapper.class,
                LiTipoEmpresaMapper.class,
                LiTipoCadastroMapper.class,
        },
        unmappedTargetPolicy = ReportingPolicy.IGNORE
)
public interface LiMobilMapper {

    // Flattens the entity's composite key into the DTO's codMbl.
    @Mapping(target = "codMbl", source = "entity.liMobilPK.codMbl")
    LiMobilDTO toDTO(LiMobil entity);

    // Rebuilds the key from codMbl and fixes codEmpMbl to 1, so any other codEmpMbl value is lost
    // on a round trip.
    @Mappings({
            @Mapping(target = "liMobilPK.codMbl", source = "dto.codMbl"),
            @Mapping(target = "liMobilPK.codEmpMbl", constant = "1")
    })
    LiMobil toEntity(LiMobilDTO dto);

}
