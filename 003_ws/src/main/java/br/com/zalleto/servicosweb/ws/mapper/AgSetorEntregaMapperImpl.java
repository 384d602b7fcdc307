/*
 * Implements AgSetorEntregaMapper, copying the AgSetorEntrega entity to AgSetorEntregaDTO and
 * back. toDTO reads codRotaeAse and codSetoreAse from the embedded AgSetorEntregaPK through two
 * separate null-tolerant helpers, then copies the description, observation and audit fields.
 * toEntity copies those fields back and builds a new key from both codes, with codEmpAse set to 1.
 * The codEmpAse value is therefore lost on toDTO and replaced by 1 on toEntity.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgSetorEntregaDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgSetorEntrega;
import br.com.zalleto.servicosweb.persistence.agua.AgSetorEntregaPK;

import javax.enterprise.context.ApplicationScoped;

/**
 * One shared application-scoped instance; it holds no fields.
 */
@ApplicationScoped
public class AgSetorEntregaMapperImpl implements AgSetorEntregaMapper {

    @Override
    public AgSetorEntregaDTO toDTO(AgSetorEntrega entity) {
        if ( entity == null ) {
            return null;
        }

        AgSetorEntregaDTO agSetorEntregaDTO = new AgSetorEntregaDTO();

        // Each key code is fetched and set independently, so one null code does not stop the other
        // being copied.
        String codRotaeAse = entityAgSetorEntregaPKCodRotaeAse( entity );
        if ( codRotaeAse != null ) {
            agSetorEntregaDTO.setCodRotaeAse( codRotaeAse );
        }
        // Same walk as above for the sector code; a null code keeps the DTO's default.
        String codSetoreAse = entityAgSetorEntregaPKCodSetoreAse( entity );
        if ( codSetoreAse != null ) {
            agSetorEntregaDTO.setCodSetoreAse( codSetoreAse );
        }
        agSetorEntregaDTO.setDescrAse( entity.getDescrAse() );
        agSetorEntregaDTO.setObsAse( entity.getObsAse() );
        agSetorEntregaDTO.setLoginIncAse( entity.getLoginIncAse() );
        agSetorEntregaDTO.setDtaIncAse( entity.getDtaIncAse() );
        agSetorEntregaDTO.setLoginAltAse( entity.getLoginAltAse() );
        agSetorEntregaDTO.setDtaAltAse( entity.getDtaAltAse() );

        return agSetorEntregaDTO;
    }

    @Override
    public AgSetorEntrega toEntity(AgSetorEntregaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        AgSetorEntrega agSetorEntrega = new AgSetorEntrega();

        // The key is built for every non-null DTO, even if both codes are null.
        agSetorEntrega.setAgSetorEntregaPK( agSetorEntregaDTOToAgSetorEntregaPK( dto ) );
        agSetorEntrega.setDescrAse( dto.getDescrAse() );
        agSetorEntrega.setObsAse( dto.getObsAse() );
        agSetorEntrega.setLoginIncAse( dto.getLoginIncAse() );
        agSetorEntrega.setDtaIncAse( dto.getDtaIncAse() );
        agSetorEntrega.setLoginAltAse( dto.getLoginAltAse() );
        agSetorEntrega.setDtaAltAse( dto.getDtaAltAse() );

        return agSetorEntrega;
    }

    /**
     * Walks entity, key and route code, giving null at the first missing link.
     */
    private String entityAgSetorEntregaPKCodRotaeAse(AgSetorEntrega agSetorEntrega) {
        if ( agSetorEntrega == null ) {
            return null;
        }
        AgSetorEntregaPK agSetorEntregaPK = agSetorEntrega.getAgSetorEntregaPK();
        if ( agSetorEntregaPK == null ) {
            return null;
        }
        String codRotaeAse = agSetorEntregaPK.getCodRotaeAse();
        if ( codRotaeAse == null ) {
            return null;
        }
        return codRotaeAse;
    }

    /**
     * Same pattern for the sector code, so changes to one helper usually apply to the other.
     */
    private String entityAgSetorEntregaPKCodSetoreAse(AgSetorEntrega agSetorEntrega) {
        if ( agSetorEntrega == null ) {
            return null;
        }
        AgSetorEntregaPK agSetorEntregaPK = agSetorEntrega.getAgSetorEntregaPK();
        if ( agSetorEntregaPK == null ) {
            return null;
        }
        String codSetoreAse = agSetorEntregaPK.getCodSetoreAse();
        if ( codSetoreAse == null ) {
            return null;
        }
        return codSetoreAse;
    }

    /**
     * Copies both codes and fixes the third key part; returns null only for a null DTO.
     */
    protected AgSetorEntregaPK agSetorEntregaDTOToAgSetorEntregaPK(AgSetorEntregaDTO agSetorEntregaDTO) {
        if ( agSetorEntregaDTO == null ) {
            return null;
        }

        AgSetorEntregaPK agSetorEntregaPK = new AgSetorEntregaPK();

        agSetorEntregaPK.setCodRotaeAse( agSetorEntregaDTO.getCodRotaeAse() );
        agSetorEntregaPK.setCodSetoreAse( agSetorEntregaDTO.getCodSetoreAse() );
        // Always 1, since the DTO has no field for it.
        agSetorEntregaPK.setCodEmpAse( Integer.parseInt( "1" ) );

        return agSetorEntregaPK;
    }
}
