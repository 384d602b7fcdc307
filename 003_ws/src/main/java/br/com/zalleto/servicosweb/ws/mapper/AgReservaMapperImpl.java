/*
 * Implements AgReservaMapper by copying reservation fields between the AgReserva entity and
 * AgReservaDTO. Going out, codRes is taken from the entity's embedded AgReservaPK and the other
 * fields are copied one by one. Coming back, agReservaDTOToAgReservaPK rebuilds the key from the
 * DTO's codRes with codEmpRes fixed at 1, so that key part is not preserved across a round trip.
 * Null input in either direction yields null.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgReservaDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgReserva;
import br.com.zalleto.servicosweb.persistence.agua.AgReservaPK;

import javax.enterprise.context.ApplicationScoped;

/**
 * One shared instance per application; no fields, so nothing carries over between calls.
 */
@ApplicationScoped
public class AgReservaMapperImpl implements AgReservaMapper {

    @Override
    public AgReservaDTO toDTO(AgReserva entity) {
        if ( entity == null ) {
            return null;
        }

        AgReservaDTO agReservaDTO = new AgReservaDTO();

        // Missing key or null code leaves the DTO's codRes untouched rather than setting it to
        // null.
        String codRes = entityAgReservaPKCodRes( entity );
        if ( codRes != null ) {
            agReservaDTO.setCodRes( codRes );
        }
        agReservaDTO.setNomeRes( entity.getNomeRes() );
        agReservaDTO.setLocalRes( entity.getLocalRes() );
        agReservaDTO.setCapacidadeRes( entity.getCapacidadeRes() );
        agReservaDTO.setTipcapacRes( entity.getTipcapacRes() );
        agReservaDTO.setVazaoRes( entity.getVazaoRes() );
        agReservaDTO.setTipovazaoRes( entity.getTipovazaoRes() );
        agReservaDTO.setLoginIncRes( entity.getLoginIncRes() );
        agReservaDTO.setDtaIncRes( entity.getDtaIncRes() );
        agReservaDTO.setLoginAltRes( entity.getLoginAltRes() );
        agReservaDTO.setDtaAltRes( entity.getDtaAltRes() );

        return agReservaDTO;
    }

    @Override
    public AgReserva toEntity(AgReservaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        AgReserva agReserva = new AgReserva();

        // A key is always built here, even when codRes is null, so the entity never has a null
        // key.
        agReserva.setAgReservaPK( agReservaDTOToAgReservaPK( dto ) );
        agReserva.setNomeRes( dto.getNomeRes() );
        agReserva.setLocalRes( dto.getLocalRes() );
        agReserva.setCapacidadeRes( dto.getCapacidadeRes() );
        agReserva.setTipcapacRes( dto.getTipcapacRes() );
        agReserva.setVazaoRes( dto.getVazaoRes() );
        agReserva.setTipovazaoRes( dto.getTipovazaoRes() );
        agReserva.setLoginIncRes( dto.getLoginIncRes() );
        agReserva.setDtaIncRes( dto.getDtaIncRes() );
        agReserva.setLoginAltRes( dto.getLoginAltRes() );
        agReserva.setDtaAltRes( dto.getDtaAltRes() );

        return agReserva;
    }

    /**
     * Null-tolerant path entity to key to codRes; any null link gives null.
     */
    private String entityAgReservaPKCodRes(AgReserva agReserva) {
        if ( agReserva == null ) {
            return null;
        }
        AgReservaPK agReservaPK = agReserva.getAgReservaPK();
        if ( agReservaPK == null ) {
            return null;
        }
        String codRes = agReservaPK.getCodRes();
        if ( codRes == null ) {
            return null;
        }
        return codRes;
    }

    protected AgReservaPK agReservaDTOToAgReservaPK(AgReservaDTO agReservaDTO) {
        if ( agReservaDTO == null ) {
            return null;
        }

        AgReservaPK agReservaPK = new AgReservaPK();

        agReservaPK.setCodRes( agReservaDTO.getCodRes() );
        // codEmpRes is always 1; the DTO has no field that could set it.
        agReservaPK.setCodEmpRes( Integer.parseInt( "1" ) );

        return agReservaPK;
    }
}
