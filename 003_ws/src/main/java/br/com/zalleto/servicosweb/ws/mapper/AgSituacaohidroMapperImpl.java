/*
 * Implements AgSituacaohidroMapper as an application-scoped bean. toDTO reads the String key
 * codAst out of the nested AgSituacaohidroPK through a null-guarded helper and copies the
 * description and audit fields. toEntity reverses this, wrapping codAst in a new PK whose
 * codEmpAst is set to 1.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgSituacaohidroDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgSituacaohidro;
import br.com.zalleto.servicosweb.persistence.agua.AgSituacaohidroPK;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class AgSituacaohidroMapperImpl implements AgSituacaohidroMapper {

    @Override
    public AgSituacaohidroDTO toDTO(AgSituacaohidro entity) {
        if ( entity == null ) {
            return null;
        }

        AgSituacaohidroDTO agSituacaohidroDTO = new AgSituacaohidroDTO();

        // A null entity PK or a null codAst makes the helper return null. The setter is then
        // skipped, leaving the DTO's default codAst in place.
        String codAst = entityAgSituacaohidroPKCodAst( entity );
        if ( codAst != null ) {
            agSituacaohidroDTO.setCodAst( codAst );
        }
        // Descriptive and audit fields are copied with no null checks, so null values pass through
        // unchanged.
        agSituacaohidroDTO.setDescrAst( entity.getDescrAst() );
        agSituacaohidroDTO.setLoginIncAst( entity.getLoginIncAst() );
        agSituacaohidroDTO.setDtaIncAst( entity.getDtaIncAst() );
        agSituacaohidroDTO.setLoginAltAst( entity.getLoginAltAst() );
        agSituacaohidroDTO.setDtaAltAst( entity.getDtaAltAst() );

        return agSituacaohidroDTO;
    }

    @Override
    public AgSituacaohidro toEntity(AgSituacaohidroDTO dto) {
        if ( dto == null ) {
            return null;
        }

        AgSituacaohidro agSituacaohidro = new AgSituacaohidro();

        // A PK object is created for each non-null DTO even if codAst is null, so the entity never
        // gets a null PK from this method.
        agSituacaohidro.setAgSituacaohidroPK( agSituacaohidroDTOToAgSituacaohidroPK( dto ) );
        agSituacaohidro.setDescrAst( dto.getDescrAst() );
        agSituacaohidro.setLoginIncAst( dto.getLoginIncAst() );
        agSituacaohidro.setDtaIncAst( dto.getDtaIncAst() );
        agSituacaohidro.setLoginAltAst( dto.getLoginAltAst() );
        agSituacaohidro.setDtaAltAst( dto.getDtaAltAst() );

        return agSituacaohidro;
    }

    /**
     * Stops at the first null among entity, PK and codAst and returns null instead of
     * dereferencing it.
     */
    private String entityAgSituacaohidroPKCodAst(AgSituacaohidro agSituacaohidro) {
        if ( agSituacaohidro == null ) {
            return null;
        }
        AgSituacaohidroPK agSituacaohidroPK = agSituacaohidro.getAgSituacaohidroPK();
        if ( agSituacaohidroPK == null ) {
            return null;
        }
        String codAst = agSituacaohidroPK.getCodAst();
        if ( codAst == null ) {
            return null;
        }
        return codAst;
    }

    protected AgSituacaohidroPK agSituacaohidroDTOToAgSituacaohidroPK(AgSituacaohidroDTO agSituacaohidroDTO) {
        if ( agSituacaohidroDTO == null ) {
            return null;
        }

        AgSituacaohidroPK agSituacaohidroPK = new AgSituacaohidroPK();

        agSituacaohidroPK.setCodAst( agSituacaohidroDTO.getCodAst() );
        // codEmpAst has no DTO source and toDTO never copies it out, so a round trip through the
        // DTO resets it to 1.
        agSituacaohidroPK.setCodEmpAst( Integer.parseInt("1") );

        return agSituacaohidroPK;
    }
}
