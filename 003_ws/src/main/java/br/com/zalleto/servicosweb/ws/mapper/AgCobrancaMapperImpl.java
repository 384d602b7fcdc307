/*
 * Converts billing records between AgCobranca and AgCobrancaDTO as an application-scoped CDI bean,
 * following the mappings declared on AgCobrancaMapper. toDTO lifts codCob out of the embedded
 * AgCobrancaPK and copies the remaining columns. toEntity builds a fresh key from the DTO, always
 * setting codEmpCob to 1, then copies the columns back. There are no nested objects and no shared
 * state.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgCobrancaDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgCobranca;
import br.com.zalleto.servicosweb.persistence.agua.AgCobrancaPK;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class AgCobrancaMapperImpl implements AgCobrancaMapper {

    @Override
    public AgCobrancaDTO toDTO(AgCobranca entity) {
        if (entity == null) {
            return null;
        }

        AgCobrancaDTO agCobrancaDTO = new AgCobrancaDTO();

        // The helper returns 0 when the key is missing, so a key-less entity gives a DTO with
        // codCob 0.
        int codCob = entityAgCobrancaPKCodCob(entity);
        agCobrancaDTO.setCodCob(codCob);
        agCobrancaDTO.setPeriodoCob(entity.getPeriodoCob());
        agCobrancaDTO.setDescriCob(entity.getDescriCob());
        agCobrancaDTO.setNroLeiCob(entity.getNroLeiCob());
        agCobrancaDTO.setSorteioCob(entity.getSorteioCob());
        agCobrancaDTO.setLoginIncCob(entity.getLoginIncCob());
        agCobrancaDTO.setDtaIncCob(entity.getDtaIncCob());
        agCobrancaDTO.setLoginAltCob(entity.getLoginAltCob());
        agCobrancaDTO.setDtaAltCob(entity.getDtaAltCob());

        return agCobrancaDTO;
    }

    @Override
    public AgCobranca toEntity(AgCobrancaDTO dto) {
        if (dto == null) {
            return null;
        }

        AgCobranca agCobranca = new AgCobranca();

        // The key is always rebuilt from the DTO. Since the DTO has no codEmpCob, the entity's
        // original value is not preserved across a round trip.
        agCobranca.setAgCobrancaPK(agCobrancaDTOToAgCobrancaPK(dto));
        agCobranca.setPeriodoCob(dto.getPeriodoCob());
        agCobranca.setDescriCob(dto.getDescriCob());
        agCobranca.setNroLeiCob(dto.getNroLeiCob());
        agCobranca.setSorteioCob(dto.getSorteioCob());
        agCobranca.setLoginIncCob(dto.getLoginIncCob());
        agCobranca.setDtaIncCob(dto.getDtaIncCob());
        agCobranca.setLoginAltCob(dto.getLoginAltCob());
        agCobranca.setDtaAltCob(dto.getDtaAltCob());

        return agCobranca;
    }

    /**
     * Both null guards fall back to 0, because the int return type cannot express a missing key.
     */
    private int entityAgCobrancaPKCodCob(AgCobranca agCobranca) {
        if (agCobranca == null) {
            return 0;
        }
        AgCobrancaPK agCobrancaPK = agCobranca.getAgCobrancaPK();
        if (agCobrancaPK == null) {
            return 0;
        }
        int codCob = agCobrancaPK.getCodCob();
        return codCob;
    }

    protected AgCobrancaPK agCobrancaDTOToAgCobrancaPK(AgCobrancaDTO agCobrancaDTO) {
        if (agCobrancaDTO == null) {
            return null;
        }

        AgCobrancaPK agCobrancaPK = new AgCobrancaPK();

        agCobrancaPK.setCodCob(agCobrancaDTO.getCodCob());
        // codEmpCob is always 1 here. For example, a DTO with codCob 7 yields the key (codCob 7,
        // codEmpCob 1).
        agCobrancaPK.setCodEmpCob(Integer.parseInt("1"));

        return agCobrancaPK;
    }
}
