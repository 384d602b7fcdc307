/*
 * Implements AgTipoinsthidroMapper as an application-scoped CDI bean that copies AgTipoinsthidro
 * entities to DTOs and back. The entity's integer codAih lives inside an AgTipoinsthidroPK key,
 * while the DTO holds it directly. So toDTO reads it through a helper that falls back to 0, and
 * toEntity builds a new key with codEmpAih fixed at 1. The remaining fields pass from getter to
 * setter unchanged.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgTipoinsthidroDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgTipoinsthidro;
import br.com.zalleto.servicosweb.persistence.agua.AgTipoinsthidroPK;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class AgTipoinsthidroMapperImpl implements AgTipoinsthidroMapper {
    
    @Override
    public AgTipoinsthidroDTO toDTO(AgTipoinsthidro entity) {
        if (entity == null) {
            return null;
        }
        AgTipoinsthidroDTO agTipoinsthidroDTO = new AgTipoinsthidroDTO();

        // The helper returns 0 when the key is missing, so an entity without a key maps to a DTO
        // with codAih 0 instead of failing.
        int codAih = entityAgTipoinsthidroPKCodAih(entity);
        agTipoinsthidroDTO.setCodAih(codAih);
        agTipoinsthidroDTO.setDescrAih(entity.getDescrAih());
        agTipoinsthidroDTO.setLoginIncAih(entity.getLoginIncAih());
        agTipoinsthidroDTO.setDtaIncAih(entity.getDtaIncAih());
        agTipoinsthidroDTO.setLoginAltAih(entity.getLoginAltAih());
        agTipoinsthidroDTO.setDtaAltAih(entity.getDtaAltAih());

        return agTipoinsthidroDTO;
    }

    @Override
    public AgTipoinsthidro toEntity(AgTipoinsthidroDTO dto) {
        if (dto == null) {
            return null;
        }
        AgTipoinsthidro agTipoinsthidro = new AgTipoinsthidro();

        agTipoinsthidro.setAgTipoinsthidroPK(agTipoinsthidroDTOToAgTipoinsthidroPK(dto));
        agTipoinsthidro.setDescrAih(dto.getDescrAih());
        agTipoinsthidro.setLoginIncAih(dto.getLoginIncAih());
        agTipoinsthidro.setDtaIncAih(dto.getDtaIncAih());
        agTipoinsthidro.setLoginAltAih(dto.getLoginAltAih());
        agTipoinsthidro.setDtaAltAih(dto.getDtaAltAih());

        return agTipoinsthidro;
    }
    
    /**
     * Returns 0, not null, because codAih is a primitive int here.
     */
    private int entityAgTipoinsthidroPKCodAih(AgTipoinsthidro agTipoinsthidro) {
        if (agTipoinsthidro == null) {
            return 0;
        }
        AgTipoinsthidroPK agTipoinsthidroPK = agTipoinsthidro.getAgTipoinsthidroPK();
        if (agTipoinsthidroPK == null) {
            return 0;
        }
        int codAih = agTipoinsthidroPK.getCodAih();
        return codAih;
    }

    /**
     * Every DTO gets codEmpAih 1; for example, codAih 5 becomes the key (5, 1).
     */
    protected AgTipoinsthidroPK agTipoinsthidroDTOToAgTipoinsthidroPK(AgTipoinsthidroDTO agTipoinsthidroDTO) {
        if (agTipoinsthidroDTO == null) {
            return null;
        }
        AgTipoinsthidroPK agTipoinsthidroPK = new AgTipoinsthidroPK();
        agTipoinsthidroPK.setCodAih( agTipoinsthidroDTO.getCodAih() );
        agTipoinsthidroPK.setCodEmpAih( Integer.parseInt("1") );
        return agTipoinsthidroPK;
    }
    
}
