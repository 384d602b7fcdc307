/*
 * Implements GrCidadesMapper as one application-scoped CDI bean that copies GrCidade fields into a
 * new GrCidadeDTO and back into a new entity. Only the two date-time fields are converted, between
 * the entity's value and Joda LocalDateTime; null input always yields null output.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.GrCidadeDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;

import javax.enterprise.context.ApplicationScoped;

import org.joda.time.LocalDateTime;

@ApplicationScoped
public class GrCidadesMapperImpl implements GrCidadesMapper {

    @Override
    public GrCidadeDTO toDTO(GrCidade entity) {
        if (entity == null) {
            return null;
        }

        GrCidadeDTO grCidadeDTO = new GrCidadeDTO();

        grCidadeDTO.setCodCid(entity.getCodCid());
        grCidadeDTO.setNomeCid(entity.getNomeCid());
        grCidadeDTO.setUfCid(entity.getUfCid());
        grCidadeDTO.setPopulaCid(entity.getPopulaCid());
        grCidadeDTO.setLoginIncCid(entity.getLoginIncCid());
        // Skipped when null because Joda's constructor would otherwise turn null into the current
        // time; present values are read in the default time zone.
        if (entity.getDtaIncCid() != null) {
            grCidadeDTO.setDtaIncCid(new LocalDateTime(entity.getDtaIncCid()));
        }
        grCidadeDTO.setLoginAltCid(entity.getLoginAltCid());
        if (entity.getDtaAltCid() != null) {
            grCidadeDTO.setDtaAltCid(new LocalDateTime(entity.getDtaAltCid()));
        }
        grCidadeDTO.setDddCid(entity.getDddCid());
        grCidadeDTO.setCdMunicipioCid(entity.getCdMunicipioCid());

        return grCidadeDTO;
    }

    /**
     * Mirrors toDTO field for field, so a property added to one direction must be added to the
     * other to survive a round trip.
     */
    @Override
    public GrCidade toEntity(GrCidadeDTO dto) {
        if (dto == null) {
            return null;
        }

        GrCidade grCidade = new GrCidade();

        grCidade.setCodCid(dto.getCodCid());
        grCidade.setNomeCid(dto.getNomeCid());
        grCidade.setUfCid(dto.getUfCid());
        grCidade.setPopulaCid(dto.getPopulaCid());
        grCidade.setLoginIncCid(dto.getLoginIncCid());
        // The guard avoids calling toDate() on null; a missing date leaves the entity field as
        // constructed.
        if (dto.getDtaIncCid() != null) {
            grCidade.setDtaIncCid(dto.getDtaIncCid().toDate());
        }
        grCidade.setLoginAltCid(dto.getLoginAltCid());
        if (dto.getDtaAltCid() != null) {
            grCidade.setDtaAltCid(dto.getDtaAltCid().toDate());
        }
        grCidade.setDddCid(dto.getDddCid());
        grCidade.setCdMunicipioCid(dto.getCdMunicipioCid());

        return grCidade;
    }
}
