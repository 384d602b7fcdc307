/*
 * Implements AgTpSolicitanteMapper as an application-scoped CDI bean that converts AgTpsolicitante
 * entities to AgTpsolicitanteDTO objects and back. The entity's integer codAts is nested in an
 * AgTpsolicitantePK key, while the DTO carries it directly. So toDTO pulls it out with a helper
 * that returns 0 for a missing key, and toEntity builds a new key with codEmpAts fixed at 1. The
 * remaining fields, including ehempresaAts and the login and date fields, are passed getter to
 * setter without conversion. Both public methods return null for null input.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgTpsolicitanteDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgTpsolicitante;
import br.com.zalleto.servicosweb.persistence.agua.AgTpsolicitantePK;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class AgTpSolicitanteMapperImpl implements AgTpSolicitanteMapper {
    
    @Override
    public AgTpsolicitanteDTO toDTO(AgTpsolicitante entity) {
        if (entity == null) {
            return null;
        }
        AgTpsolicitanteDTO agTpsolicitanteDTO = new AgTpsolicitanteDTO();

        // For an entity without a key this is 0, so the DTO gets codAts 0 instead of the call
        // failing.
        int codAts = entityAgTpsolicitantePKCodAts(entity);
        agTpsolicitanteDTO.setCodAts(codAts);
        agTpsolicitanteDTO.setDescriAts(entity.getDescriAts());
        agTpsolicitanteDTO.setImobAts(entity.getImobAts());
        agTpsolicitanteDTO.setMobiAts(entity.getMobiAts());
        agTpsolicitanteDTO.setAguaAts(entity.getAguaAts());
        agTpsolicitanteDTO.setRuralAts(entity.getRuralAts());
        agTpsolicitanteDTO.setContrAts(entity.getContrAts());
        agTpsolicitanteDTO.setEhempresaAts(entity.getEhempresaAts());
        agTpsolicitanteDTO.setLoginIncAts(entity.getLoginIncAts());
        agTpsolicitanteDTO.setDtaIncAts(entity.getDtaIncAts());
        agTpsolicitanteDTO.setLoginAltAts(entity.getLoginAltAts());
        agTpsolicitanteDTO.setDtaAltAts(entity.getDtaAltAts());

        return agTpsolicitanteDTO;
    }

    @Override
    public AgTpsolicitante toEntity(AgTpsolicitanteDTO dto) {
        if (dto == null) {
            return null;
        }
        AgTpsolicitante agTpsolicitante = new AgTpsolicitante();

        // The entity always gets a freshly built key, because the DTO is already known to be
        // non-null here.
        agTpsolicitante.setAgTpsolicitantePK(agTpsolicitanteDTOToAgTpsolicitantePK(dto));
        agTpsolicitante.setDescriAts(dto.getDescriAts());
        agTpsolicitante.setImobAts(dto.getImobAts());
        agTpsolicitante.setMobiAts(dto.getMobiAts());
        agTpsolicitante.setAguaAts(dto.getAguaAts());
        agTpsolicitante.setRuralAts(dto.getRuralAts());
        agTpsolicitante.setContrAts(dto.getContrAts());
        agTpsolicitante.setEhempresaAts(dto.getEhempresaAts());
        agTpsolicitante.setLoginIncAts(dto.getLoginIncAts());
        agTpsolicitante.setDtaIncAts(dto.getDtaIncAts());
        agTpsolicitante.setLoginAltAts(dto.getLoginAltAts());
        agTpsolicitante.setDtaAltAts(dto.getDtaAltAts());

        return agTpsolicitante;
    }
    
    /**
     * Follows the entity to its key and then to codAts, returning 0 at the first missing link
     * because the result is a primitive int.
     */
    private int entityAgTpsolicitantePKCodAts(AgTpsolicitante agTpsolicitante) {
        if (agTpsolicitante == null) {
            return 0;
        }
        AgTpsolicitantePK agTpsolicitantePK = agTpsolicitante.getAgTpsolicitantePK();
        if (agTpsolicitantePK == null) {
            return 0;
        }
        int codAts = agTpsolicitantePK.getCodAts();
        return codAts;
    }

    /**
     * Copies codAts and sets codEmpAts to 1 for every DTO; for example, codAts 3 becomes the key
     * (3, 1). Because the method is protected, a subclass can override how the key is built.
     */
    protected AgTpsolicitantePK agTpsolicitanteDTOToAgTpsolicitantePK(AgTpsolicitanteDTO agTpsolicitanteDTO) {
        if (agTpsolicitanteDTO == null) {
            return null;
        }
        AgTpsolicitantePK agTpsolicitantePK = new AgTpsolicitantePK();
        agTpsolicitantePK.setCodAts( agTpsolicitanteDTO.getCodAts() );
        agTpsolicitantePK.setCodEmpAts( Integer.parseInt("1") );
        return agTpsolicitantePK;
    }
    
}
