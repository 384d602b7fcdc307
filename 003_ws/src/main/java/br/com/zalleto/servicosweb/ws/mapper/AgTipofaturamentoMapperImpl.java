/*
 * Implements AgTipofaturamentoMapper as an application-scoped bean, translating between
 * AgTipofaturamento and AgTipofaturamentoDTO. toDTO unwraps the String key codTft from the nested
 * AgTipofaturamentoPK through a null-guarded helper, then copies the description, audit fields and
 * tipofatTft. toEntity does the reverse, creating a new PK with codEmpTft set to 1.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgTipofaturamentoDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgTipofaturamento;
import br.com.zalleto.servicosweb.persistence.agua.AgTipofaturamentoPK;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class AgTipofaturamentoMapperImpl implements AgTipofaturamentoMapper {

    @Override
    public AgTipofaturamentoDTO toDTO(AgTipofaturamento entity) {
        if ( entity == null ) {
            return null;
        }

        AgTipofaturamentoDTO agTipofaturamentoDTO = new AgTipofaturamentoDTO();

        // A null PK or a null codTft makes the helper return null. The setter is then skipped and
        // the DTO keeps its default codTft.
        String codTft = entityAgTipofaturamentoPKCodTft( entity );
        if ( codTft != null ) {
            agTipofaturamentoDTO.setCodTft( codTft );
        }
        agTipofaturamentoDTO.setDescrTft( entity.getDescrTft() );
        agTipofaturamentoDTO.setLoginIncTft( entity.getLoginIncTft() );
        agTipofaturamentoDTO.setDtaIncTft( entity.getDtaIncTft() );
        agTipofaturamentoDTO.setLoginAltTft( entity.getLoginAltTft() );
        agTipofaturamentoDTO.setDtaAltTft( entity.getDtaAltTft() );
        // tipofatTft is copied as is in both directions, with no check on null or on its value.
        agTipofaturamentoDTO.setTipofatTft( entity.getTipofatTft() );

        return agTipofaturamentoDTO;
    }

    @Override
    public AgTipofaturamento toEntity(AgTipofaturamentoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        AgTipofaturamento agTipofaturamento = new AgTipofaturamento();

        // The PK is rebuilt from the DTO on each call. codTft may be null in it, but the PK object
        // itself is always present for a non-null DTO.
        agTipofaturamento.setAgTipofaturamentoPK( agTipofaturamentoDTOToAgTipofaturamentoPK( dto ) );
        agTipofaturamento.setDescrTft( dto.getDescrTft() );
        agTipofaturamento.setLoginIncTft( dto.getLoginIncTft() );
        agTipofaturamento.setDtaIncTft( dto.getDtaIncTft() );
        agTipofaturamento.setLoginAltTft( dto.getLoginAltTft() );
        agTipofaturamento.setDtaAltTft( dto.getDtaAltTft() );
        agTipofaturamento.setTipofatTft( dto.getTipofatTft() );

        return agTipofaturamento;
    }

    /**
     * Returns null at the first null among entity, PK and codTft, so toDTO can run on a partly
     * built entity without a NullPointerException.
     */
    private String entityAgTipofaturamentoPKCodTft(AgTipofaturamento agTipofaturamento) {
        if ( agTipofaturamento == null ) {
            return null;
        }
        AgTipofaturamentoPK agTipofaturamentoPK = agTipofaturamento.getAgTipofaturamentoPK();
        if ( agTipofaturamentoPK == null ) {
            return null;
        }
        String codTft = agTipofaturamentoPK.getCodTft();
        if ( codTft == null ) {
            return null;
        }
        return codTft;
    }

    protected AgTipofaturamentoPK agTipofaturamentoDTOToAgTipofaturamentoPK(AgTipofaturamentoDTO agTipofaturamentoDTO) {
        if ( agTipofaturamentoDTO == null ) {
            return null;
        }

        AgTipofaturamentoPK agTipofaturamentoPK = new AgTipofaturamentoPK();

        agTipofaturamentoPK.setCodTft( agTipofaturamentoDTO.getCodTft() );
        // codEmpTft has no DTO source. Any value the entity had before toDTO is replaced by 1 when
        // the DTO is turned back into an entity.
        agTipofaturamentoPK.setCodEmpTft( Integer.parseInt("1") );

        return agTipofaturamentoPK;
    }
}
