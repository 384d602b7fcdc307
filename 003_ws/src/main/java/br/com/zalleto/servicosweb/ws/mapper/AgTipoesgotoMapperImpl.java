/*
 * Implements AgTipoesgotoMapper as an application-scoped bean. The key codTes is read from the
 * nested AgTipoesgotoPK into a primitive int, so a missing PK becomes 0 on the DTO. toEntity
 * builds a new PK with codEmpTes set to 1 and copies the remaining fields one to one.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgTipoesgotoDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgTipoesgoto;
import br.com.zalleto.servicosweb.persistence.agua.AgTipoesgotoPK;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class AgTipoesgotoMapperImpl implements AgTipoesgotoMapper {

    @Override
    public AgTipoesgotoDTO toDTO(AgTipoesgoto entity) {
        if ( entity == null ) {
            return null;
        }

        AgTipoesgotoDTO agTipoesgotoDTO = new AgTipoesgotoDTO();

        // The 0 returned for a missing PK is set unconditionally. A key-less entity and one keyed
        // 0 therefore map to the same DTO codTes.
        int codTes = entityAgTipoesgotoPKCodTes( entity );
        agTipoesgotoDTO.setCodTes( codTes );
        agTipoesgotoDTO.setDescriTes( entity.getDescriTes() );
        agTipoesgotoDTO.setLoginIncTes( entity.getLoginIncTes() );
        agTipoesgotoDTO.setDtaIncTes( entity.getDtaIncTes() );
        agTipoesgotoDTO.setLoginAltTes( entity.getLoginAltTes() );
        agTipoesgotoDTO.setDtaAltTes( entity.getDtaAltTes() );

        return agTipoesgotoDTO;
    }

    @Override
    public AgTipoesgoto toEntity(AgTipoesgotoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        AgTipoesgoto agTipoesgoto = new AgTipoesgoto();

        agTipoesgoto.setAgTipoesgotoPK( agTipoesgotoDTOToAgTipoesgotoPK( dto ) );
        agTipoesgoto.setDescriTes( dto.getDescriTes() );
        agTipoesgoto.setLoginIncTes( dto.getLoginIncTes() );
        agTipoesgoto.setDtaIncTes( dto.getDtaIncTes() );
        agTipoesgoto.setLoginAltTes( dto.getLoginAltTes() );
        agTipoesgoto.setDtaAltTes( dto.getDtaAltTes() );

        return agTipoesgoto;
    }

    /**
     * Returns 0 when the entity or its PK is null. codTes itself lands in a primitive int, so no
     * null branch is needed for it here.
     */
    private int entityAgTipoesgotoPKCodTes(AgTipoesgoto agTipoesgoto) {
        if ( agTipoesgoto == null ) {
            return 0;
        }
        AgTipoesgotoPK agTipoesgotoPK = agTipoesgoto.getAgTipoesgotoPK();
        if ( agTipoesgotoPK == null ) {
            return 0;
        }
        int codTes = agTipoesgotoPK.getCodTes();
        return codTes;
    }

    protected AgTipoesgotoPK agTipoesgotoDTOToAgTipoesgotoPK(AgTipoesgotoDTO agTipoesgotoDTO) {
        if ( agTipoesgotoDTO == null ) {
            return null;
        }

        AgTipoesgotoPK agTipoesgotoPK = new AgTipoesgotoPK();

        agTipoesgotoPK.setCodTes( agTipoesgotoDTO.getCodTes() );
        // codEmpTes is not read from the DTO; every PK built here carries 1.
        agTipoesgotoPK.setCodEmpTes( Integer.parseInt("1") );

        return agTipoesgotoPK;
    }
}
