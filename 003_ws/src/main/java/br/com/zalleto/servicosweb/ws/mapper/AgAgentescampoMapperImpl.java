/*
 * Converts between the AgAgentescampo entity and AgAgentescampoDTO field by field, as an
 * application-scoped CDI bean. toDTO reduces the composite key to its codAgc through a helper that
 * tolerates nulls. toEntity builds a new key from the DTO's codAgc plus a fixed codEmpAgc of 1.
 * The photo bytes are copied, so the two objects never share one array, while other values are
 * passed along exactly as the getters return them. Neither method keeps state, and a null argument
 * yields null.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgAgentescampoDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgAgentescampo;
import br.com.zalleto.servicosweb.persistence.agua.AgAgentescampoPK;

import java.util.Arrays;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class AgAgentescampoMapperImpl implements AgAgentescampoMapper {

    @Override
    public AgAgentescampoDTO toDTO(AgAgentescampo entity) {
        // A null entity maps to null rather than to an empty DTO.
        if ( entity == null ) {
            return null;
        }

        AgAgentescampoDTO agAgentescampoDTO = new AgAgentescampoDTO();

        // Goes through the helper, so a missing key yields codAgc 0 instead of a
        // NullPointerException.
        int codAgc = entityAgAgentescampoPKCodAgc( entity );
        agAgentescampoDTO.setCodAgc( codAgc );
        agAgentescampoDTO.setNomeAgc( entity.getNomeAgc() );
        agAgentescampoDTO.setAbrevAgc( entity.getAbrevAgc() );
        agAgentescampoDTO.setLograAgc( entity.getLograAgc() );
        agAgentescampoDTO.setNroAgc( entity.getNroAgc() );
        agAgentescampoDTO.setComplAgc( entity.getComplAgc() );
        agAgentescampoDTO.setBaiAgc( entity.getBaiAgc() );
        agAgentescampoDTO.setCepAgc( entity.getCepAgc() );
        agAgentescampoDTO.setCidAgc( entity.getCidAgc() );
        agAgentescampoDTO.setUfAgc( entity.getUfAgc() );
        agAgentescampoDTO.setCpfAgc( entity.getCpfAgc() );
        agAgentescampoDTO.setFoneAgc( entity.getFoneAgc() );
        agAgentescampoDTO.setCelularAgc( entity.getCelularAgc() );
        // The array is copied, so later edits to the DTO's bytes leave the entity's bytes
        // unchanged. A null photo leaves the DTO field unset.
        byte[] fotoAgc = entity.getFotoAgc();
        if ( fotoAgc != null ) {
            agAgentescampoDTO.setFotoAgc( Arrays.copyOf( fotoAgc, fotoAgc.length ) );
        }
        agAgentescampoDTO.setObsAcg( entity.getObsAcg() );
        agAgentescampoDTO.setAreaatuacaoAgc( entity.getAreaatuacaoAgc() );
        agAgentescampoDTO.setLoginIncAgc( entity.getLoginIncAgc() );
        agAgentescampoDTO.setDtaIncAgc( entity.getDtaIncAgc() );
        agAgentescampoDTO.setLoginAltAgc( entity.getLoginAltAgc() );
        agAgentescampoDTO.setDtaAltAgc( entity.getDtaAltAgc() );

        return agAgentescampoDTO;
    }

    @Override
    public AgAgentescampo toEntity(AgAgentescampoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        AgAgentescampo agAgentescampo = new AgAgentescampo();

        // The key is always a new object. codEmpAgc comes from the mapping constant and never from
        // the DTO.
        agAgentescampo.setAgAgentescampoPK( agAgentescampoDTOToAgAgentescampoPK( dto ) );
        agAgentescampo.setNomeAgc( dto.getNomeAgc() );
        agAgentescampo.setAbrevAgc( dto.getAbrevAgc() );
        agAgentescampo.setLograAgc( dto.getLograAgc() );
        agAgentescampo.setNroAgc( dto.getNroAgc() );
        agAgentescampo.setComplAgc( dto.getComplAgc() );
        agAgentescampo.setBaiAgc( dto.getBaiAgc() );
        agAgentescampo.setCepAgc( dto.getCepAgc() );
        agAgentescampo.setCidAgc( dto.getCidAgc() );
        agAgentescampo.setUfAgc( dto.getUfAgc() );
        agAgentescampo.setCpfAgc( dto.getCpfAgc() );
        agAgentescampo.setFoneAgc( dto.getFoneAgc() );
        agAgentescampo.setCelularAgc( dto.getCelularAgc() );
        // The array is copied here as in toDTO, so the new entity does not share the DTO's photo
        // bytes.
        byte[] fotoAgc = dto.getFotoAgc();
        if ( fotoAgc != null ) {
            agAgentescampo.setFotoAgc( Arrays.copyOf( fotoAgc, fotoAgc.length ) );
        }
        agAgentescampo.setObsAcg( dto.getObsAcg() );
        agAgentescampo.setAreaatuacaoAgc( dto.getAreaatuacaoAgc() );
        agAgentescampo.setLoginIncAgc( dto.getLoginIncAgc() );
        agAgentescampo.setDtaIncAgc( dto.getDtaIncAgc() );
        agAgentescampo.setLoginAltAgc( dto.getLoginAltAgc() );
        agAgentescampo.setDtaAltAgc( dto.getDtaAltAgc() );

        return agAgentescampo;
    }

    /**
     * Returns 0 when either the entity or its key is null. A caller therefore cannot tell a
     * missing key from a stored code of 0.
     */
    private int entityAgAgentescampoPKCodAgc(AgAgentescampo agAgentescampo) {
        if ( agAgentescampo == null ) {
            return 0;
        }
        AgAgentescampoPK agAgentescampoPK = agAgentescampo.getAgAgentescampoPK();
        if ( agAgentescampoPK == null ) {
            return 0;
        }
        int codAgc = agAgentescampoPK.getCodAgc();
        return codAgc;
    }

    /**
     * On the toEntity path the DTO has already been checked for null. Each call builds a new key
     * holding only the DTO's codAgc and the constant company code.
     */
    protected AgAgentescampoPK agAgentescampoDTOToAgAgentescampoPK(AgAgentescampoDTO agAgentescampoDTO) {
        if ( agAgentescampoDTO == null ) {
            return null;
        }

        AgAgentescampoPK agAgentescampoPK = new AgAgentescampoPK();

        agAgentescampoPK.setCodAgc( agAgentescampoDTO.getCodAgc() );
        // Parses the mapping constant "1" on every call, so codEmpAgc is always 1 whatever the DTO
        // holds.
        agAgentescampoPK.setCodEmpAgc( Integer.parseInt( "1" ) );

        return agAgentescampoPK;
    }
}
