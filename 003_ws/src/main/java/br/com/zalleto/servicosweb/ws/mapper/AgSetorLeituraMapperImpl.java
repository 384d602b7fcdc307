/*
 * Converts between the AgSetorLeitura entity and AgSetorLeituraDTO as an application-scoped CDI
 * bean. The key codes codRotaAsl and codSetorAsl sit inside the nested AgSetorLeituraPK on the
 * entity but directly on the DTO. toDTO therefore reads them through null-guarded helpers, and
 * toEntity builds a fresh PK through agSetorLeituraDTOToAgSetorLeituraPK. The description, note
 * and audit fields copy across one to one in both directions.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgSetorLeituraDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgSetorLeitura;
import br.com.zalleto.servicosweb.persistence.agua.AgSetorLeituraPK;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class AgSetorLeituraMapperImpl implements AgSetorLeituraMapper {

    @Override
    public AgSetorLeituraDTO toDTO(AgSetorLeitura entity) {
        if ( entity == null ) {
            return null;
        }

        AgSetorLeituraDTO agSetorLeituraDTO = new AgSetorLeituraDTO();

        // When the entity has no PK or no codRotaAsl, the helper returns null and the setter is
        // skipped, so the DTO keeps whatever its constructor left in that field.
        String codRotaAsl = entityAgSetorLeituraPKCodRotaAsl( entity );
        if ( codRotaAsl != null ) {
            agSetorLeituraDTO.setCodRotaAsl( codRotaAsl );
        }
        String codSetorAsl = entityAgSetorLeituraPKCodSetorAsl( entity );
        if ( codSetorAsl != null ) {
            agSetorLeituraDTO.setCodSetorAsl( codSetorAsl );
        }
        // These copies have no null checks, so a null description, note, login or date passes
        // through as null.
        agSetorLeituraDTO.setDescrAsl( entity.getDescrAsl() );
        agSetorLeituraDTO.setObsAsl( entity.getObsAsl() );
        agSetorLeituraDTO.setLoginIncAsl( entity.getLoginIncAsl() );
        agSetorLeituraDTO.setDtaIncAsl( entity.getDtaIncAsl() );
        agSetorLeituraDTO.setLoginAltAsl( entity.getLoginAltAsl() );
        agSetorLeituraDTO.setDtaAltAsl( entity.getDtaAltAsl() );

        return agSetorLeituraDTO;
    }

    @Override
    public AgSetorLeitura toEntity(AgSetorLeituraDTO dto) {
        if ( dto == null ) {
            return null;
        }

        AgSetorLeitura agSetorLeitura = new AgSetorLeitura();

        // A new PK is built on every call for a non-null DTO, even when both key codes in the DTO
        // are null. The entity returned here therefore carries a PK object, never a null one.
        agSetorLeitura.setAgSetorLeituraPK( agSetorLeituraDTOToAgSetorLeituraPK( dto ) );
        agSetorLeitura.setDescrAsl( dto.getDescrAsl() );
        agSetorLeitura.setObsAsl( dto.getObsAsl() );
        agSetorLeitura.setLoginIncAsl( dto.getLoginIncAsl() );
        agSetorLeitura.setDtaIncAsl( dto.getDtaIncAsl() );
        agSetorLeitura.setLoginAltAsl( dto.getLoginAltAsl() );
        agSetorLeitura.setDtaAltAsl( dto.getDtaAltAsl() );

        return agSetorLeitura;
    }

    /**
     * Walks entity to PK to codRotaAsl and returns null at the first missing link instead of
     * throwing a NullPointerException.
     */
    private String entityAgSetorLeituraPKCodRotaAsl(AgSetorLeitura agSetorLeitura) {
        if ( agSetorLeitura == null ) {
            return null;
        }
        AgSetorLeituraPK agSetorLeituraPK = agSetorLeitura.getAgSetorLeituraPK();
        if ( agSetorLeituraPK == null ) {
            return null;
        }
        String codRotaAsl = agSetorLeituraPK.getCodRotaAsl();
        if ( codRotaAsl == null ) {
            return null;
        }
        return codRotaAsl;
    }

    /**
     * Same null-guarded walk as the codRotaAsl helper, ending at codSetorAsl.
     */
    private String entityAgSetorLeituraPKCodSetorAsl(AgSetorLeitura agSetorLeitura) {
        if ( agSetorLeitura == null ) {
            return null;
        }
        AgSetorLeituraPK agSetorLeituraPK = agSetorLeitura.getAgSetorLeituraPK();
        if ( agSetorLeituraPK == null ) {
            return null;
        }
        String codSetorAsl = agSetorLeituraPK.getCodSetorAsl();
        if ( codSetorAsl == null ) {
            return null;
        }
        return codSetorAsl;
    }

    protected AgSetorLeituraPK agSetorLeituraDTOToAgSetorLeituraPK(AgSetorLeituraDTO agSetorLeituraDTO) {
        if ( agSetorLeituraDTO == null ) {
            return null;
        }

        AgSetorLeituraPK agSetorLeituraPK = new AgSetorLeituraPK();

        agSetorLeituraPK.setCodRotaAsl( agSetorLeituraDTO.getCodRotaAsl() );
        agSetorLeituraPK.setCodSetorAsl( agSetorLeituraDTO.getCodSetorAsl() );
        // codEmpAsl is not read from the DTO, and toDTO does not copy it out. An entity read with
        // any other codEmpAsl comes back with 1 after a toDTO then toEntity round trip.
        agSetorLeituraPK.setCodEmpAsl( Integer.parseInt("1") );

        return agSetorLeituraPK;
    }
}
