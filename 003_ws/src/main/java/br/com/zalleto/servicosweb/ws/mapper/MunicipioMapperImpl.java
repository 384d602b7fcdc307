/*
 * Converts municipality records between the Municipio entity and MunicipioDTO by copying the same
 * six properties in each direction, with no key handling and no related objects.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.MunicipioDTO;
import br.com.zalleto.servicosweb.persistence.Municipio;

import javax.enterprise.context.ApplicationScoped;

/**
 * Holds no state, so one application-wide instance serves every caller.
 */
@ApplicationScoped
public class MunicipioMapperImpl implements MunicipioMapper {

    @Override
    public MunicipioDTO toDTO(Municipio entity) {
        // Null input gives null output; otherwise a new DTO is returned with the six values copied
        // as they are.
        if ( entity == null ) {
            return null;
        }

        MunicipioDTO municipioDTO = new MunicipioDTO();

        municipioDTO.setCdMunicipio( entity.getCdMunicipio() );
        municipioDTO.setMunicipio( entity.getMunicipio() );
        municipioDTO.setUf( entity.getUf() );
        municipioDTO.setTom( entity.getTom() );
        municipioDTO.setCoddipam( entity.getCoddipam() );
        municipioDTO.setZonafranca( entity.getZonafranca() );

        return municipioDTO;
    }

    @Override
    public Municipio toEntity(MunicipioDTO dto) {
        // Same rule in reverse: null stays null, and any other DTO gives a new entity with the
        // same six values.
        if ( dto == null ) {
            return null;
        }

        Municipio municipio = new Municipio();

        municipio.setCdMunicipio( dto.getCdMunicipio() );
        municipio.setMunicipio( dto.getMunicipio() );
        municipio.setUf( dto.getUf() );
        municipio.setTom( dto.getTom() );
        municipio.setCoddipam( dto.getCoddipam() );
        municipio.setZonafranca( dto.getZonafranca() );

        return municipio;
    }
}
