/*
 * Declares a MapStruct mapper whose implementation is generated as a CDI bean, converting the IPTU
 * entity to its DTO and back. Nested conversions come from the listed mappers, and target
 * properties left unmapped are silently ignored. toDTO lifts codIpt out of the embedded key and
 * turns four code columns into nested DTO objects, while toEntity puts codIpt back into the key
 * and fixes the company code to 1.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.IpCadIptuDTO;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;

@Mapper(componentModel = "cdi",
        uses = {
                    CepTipologiaMapper.class,
                    CepTitulacaoMapper.class,
                    GrContribuintesMapper.class,
                    GrBairroMapper.class,
                    GrLograMapper.class
        },
        unmappedTargetPolicy = ReportingPolicy.IGNORE
)
public interface IpCadIptuMapper {

    @Mappings({
        // The four code fields become nested objects, and MapStruct picks a conversion from the
        // listed mappers by matching source and target types.
        @Mapping(source = "entity.ipCadIptuPK.codIpt", target = "codIpt"),
        @Mapping(source = "entity.codTitIpt", target = "cepTitulacaoImovel"),
        @Mapping(source = "entity.codTipIpt", target = "cepTipologiaImovel"),
        @Mapping(source = "entity.codTiteIpt", target = "cepTitulacaoEntrega"),
        @Mapping(source = "entity.codTipeIpt", target = "cepTipologiaEntrega")


    })
    IpCadIptuDTO toDTO(IpCadIptu entity);

    @Mappings({
        // codEmpIpt is never read from the DTO; the constant 1 is placed into the key on every
        // conversion.
        @Mapping(source = "dto.codIpt", target = "ipCadIptuPK.codIpt"),
        @Mapping(target = "ipCadIptuPK.codEmpIpt", constant = "1")
    })
    IpCadIptu toEntity(IpCadIptuDTO dto);

}
