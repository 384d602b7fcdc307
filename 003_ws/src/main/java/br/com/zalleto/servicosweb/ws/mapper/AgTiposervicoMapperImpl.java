/*
 * Implements AgTiposervicoMapper as an application-scoped CDI bean that copies AgTiposervico
 * entities to DTOs and back. The integer codTsv sits inside an AgTiposervicoPK key on the entity
 * but directly on the DTO. So toDTO extracts it with a helper that yields 0 when the key is
 * absent, and toEntity wraps it in a new key whose codEmpTsv is always 1. The flag fields, the
 * descriptive fields and the login and date fields pass from getter to setter unchanged in both
 * directions. Both public methods return null for null input.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgTiposervicoDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgTiposervico;
import br.com.zalleto.servicosweb.persistence.agua.AgTiposervicoPK;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class AgTiposervicoMapperImpl implements AgTiposervicoMapper {
    
    @Override
    public AgTiposervicoDTO toDTO(AgTiposervico entity) {
        if (entity == null) {
            return null;
        }
        AgTiposervicoDTO agTiposervicoDTO = new AgTiposervicoDTO();

        // An entity without a key gives codTsv 0 here rather than throwing, so a DTO code of 0 can
        // mean either an absent key or a stored code of 0.
        int codTsv = entityAgTiposervicoPKCodTsv(entity);
        agTiposervicoDTO.setCodTsv(codTsv);
        agTiposervicoDTO.setDescrTsv(entity.getDescrTsv());
        agTiposervicoDTO.setImobTsv(entity.getImobTsv());
        agTiposervicoDTO.setMobiTsv(entity.getMobiTsv());
        agTiposervicoDTO.setAguaTsv(entity.getAguaTsv());
        agTiposervicoDTO.setRuralTsv(entity.getRuralTsv());
        agTiposervicoDTO.setContrTsv(entity.getContrTsv());
        agTiposervicoDTO.setExibirWebTsv(entity.getExibirWebTsv());
        agTiposervicoDTO.setLoginIncTsv(entity.getLoginIncTsv());
        agTiposervicoDTO.setDtaIncTsv(entity.getDtaIncTsv());
        agTiposervicoDTO.setLoginAltTsv(entity.getLoginAltTsv());
        agTiposervicoDTO.setDtaAltTsv(entity.getDtaAltTsv());

        return agTiposervicoDTO;
    }

    @Override
    public AgTiposervico toEntity(AgTiposervicoDTO dto) {
        if (dto == null) {
            return null;
        }
        AgTiposervico agTiposervico = new AgTiposervico();

        // The key is always non-null at this point, because the helper returns null only for a
        // null DTO, which was already handled.
        agTiposervico.setAgTiposervicoPK(agTiposervicoDTOToAgTiposervicoPK(dto));
        agTiposervico.setDescrTsv(dto.getDescrTsv());
        agTiposervico.setImobTsv(dto.getImobTsv());
        agTiposervico.setMobiTsv(dto.getMobiTsv());
        agTiposervico.setAguaTsv(dto.getAguaTsv());
        agTiposervico.setRuralTsv(dto.getRuralTsv());
        agTiposervico.setContrTsv(dto.getContrTsv());
        agTiposervico.setLoginIncTsv(dto.getLoginIncTsv());
        agTiposervico.setDtaIncTsv(dto.getDtaIncTsv());
        agTiposervico.setLoginAltTsv(dto.getLoginAltTsv());
        agTiposervico.setDtaAltTsv(dto.getDtaAltTsv());
        agTiposervico.setExibirWebTsv(dto.getExibirWebTsv());

        return agTiposervico;
    }
    
    /**
     * Stops at the first missing link and returns 0, since the result is a primitive int.
     */
    private int entityAgTiposervicoPKCodTsv(AgTiposervico agTiposervico) {
        if (agTiposervico == null) {
            return 0;
        }
        AgTiposervicoPK agTiposervicoPK = agTiposervico.getAgTiposervicoPK();
        if (agTiposervicoPK == null) {
            return 0;
        }
        int codTsv = agTiposervicoPK.getCodTsv();
        return codTsv;
    }

    /**
     * Always sets codEmpTsv to 1, ignoring any other value; for example, a DTO with codTsv 12
     * produces the key (12, 1).
     */
    protected AgTiposervicoPK agTiposervicoDTOToAgTiposervicoPK(AgTiposervicoDTO agTiposervicoDTO) {
        if (agTiposervicoDTO == null) {
            return null;
        }
        AgTiposervicoPK agTiposervicoPK = new AgTiposervicoPK();
        agTiposervicoPK.setCodTsv( agTiposervicoDTO.getCodTsv() );
        agTiposervicoPK.setCodEmpTsv( Integer.parseInt("1") );
        return agTiposervicoPK;
    }
    
}
