/*
 * Converts between the AgPadraoLeit persistence entity and AgPadraoLeitDTO in both directions.
 * toDTO copies the plain fields and lifts codPrl out of the entity's embedded AgPadraoLeitPK key.
 * toEntity copies the fields back and builds a new key through agPadraoLeitDTOToAgPadraoLeitPK.
 * The key's codEmpPrl part never reaches the DTO and is set to 1 on the way back, so an entity
 * passed through toDTO and then toEntity returns with codEmpPrl 1 whatever it held before.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgPadraoLeitDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgPadraoLeit;
import br.com.zalleto.servicosweb.persistence.agua.AgPadraoLeitPK;

import javax.enterprise.context.ApplicationScoped;

/**
 * CDI keeps one instance for the application; the class has no fields, so calls share no state.
 */
@ApplicationScoped
public class AgPadraoLeitMapperImpl implements AgPadraoLeitMapper {

    @Override
    public AgPadraoLeitDTO toDTO(AgPadraoLeit entity) {
        if ( entity == null ) {
            return null;
        }

        AgPadraoLeitDTO agPadraoLeitDTO = new AgPadraoLeitDTO();

        // A null entity key or code skips setCodPrl, leaving whatever the new DTO already holds.
        String codPrl = entityAgPadraoLeitPKCodPrl( entity );
        if ( codPrl != null ) {
            agPadraoLeitDTO.setCodPrl( codPrl );
        }
        agPadraoLeitDTO.setSiglaPrl( entity.getSiglaPrl() );
        agPadraoLeitDTO.setDescriPrl( entity.getDescriPrl() );
        agPadraoLeitDTO.setLoginIncPrl( entity.getLoginIncPrl() );
        agPadraoLeitDTO.setDtaIncPrl( entity.getDtaIncPrl() );
        agPadraoLeitDTO.setLoginAltPrl( entity.getLoginAltPrl() );
        agPadraoLeitDTO.setDtaAltPrl( entity.getDtaAltPrl() );

        return agPadraoLeitDTO;
    }

    @Override
    public AgPadraoLeit toEntity(AgPadraoLeitDTO dto) {
        if ( dto == null ) {
            return null;
        }

        AgPadraoLeit agPadraoLeit = new AgPadraoLeit();

        agPadraoLeit.setAgPadraoLeitPK( agPadraoLeitDTOToAgPadraoLeitPK( dto ) );
        agPadraoLeit.setSiglaPrl( dto.getSiglaPrl() );
        agPadraoLeit.setDescriPrl( dto.getDescriPrl() );
        agPadraoLeit.setLoginIncPrl( dto.getLoginIncPrl() );
        agPadraoLeit.setDtaIncPrl( dto.getDtaIncPrl() );
        agPadraoLeit.setLoginAltPrl( dto.getLoginAltPrl() );
        agPadraoLeit.setDtaAltPrl( dto.getDtaAltPrl() );

        return agPadraoLeit;
    }

    /**
     * Walks entity, key and code, returning null at the first missing link instead of throwing.
     */
    private String entityAgPadraoLeitPKCodPrl(AgPadraoLeit agPadraoLeit) {
        if ( agPadraoLeit == null ) {
            return null;
        }
        AgPadraoLeitPK agPadraoLeitPK = agPadraoLeit.getAgPadraoLeitPK();
        if ( agPadraoLeitPK == null ) {
            return null;
        }
        String codPrl = agPadraoLeitPK.getCodPrl();
        if ( codPrl == null ) {
            return null;
        }
        return codPrl;
    }

    protected AgPadraoLeitPK agPadraoLeitDTOToAgPadraoLeitPK(AgPadraoLeitDTO agPadraoLeitDTO) {
        if ( agPadraoLeitDTO == null ) {
            return null;
        }

        AgPadraoLeitPK agPadraoLeitPK = new AgPadraoLeitPK();

        agPadraoLeitPK.setCodPrl( agPadraoLeitDTO.getCodPrl() );
        // Always 1, whatever the DTO carried, because the DTO has no field for this key part.
        agPadraoLeitPK.setCodEmpPrl( Integer.parseInt( "1" ) );

        return agPadraoLeitPK;
    }
}
