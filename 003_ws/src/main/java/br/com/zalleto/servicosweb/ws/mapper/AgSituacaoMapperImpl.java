/*
 * Implements AgSituacaoMapper as an application-scoped bean, copying AgSituacao fields to
 * AgSituacaoDTO and back. The key codAsi is read into a primitive int, so an absent PK turns into
 * 0 on the DTO rather than a skipped assignment. toEntity builds a new AgSituacaoPK with codEmpAsi
 * fixed at 1.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgSituacaoDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgSituacao;
import br.com.zalleto.servicosweb.persistence.agua.AgSituacaoPK;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class AgSituacaoMapperImpl implements AgSituacaoMapper {

    @Override
    public AgSituacaoDTO toDTO(AgSituacao entity) {
        if ( entity == null ) {
            return null;
        }

        AgSituacaoDTO agSituacaoDTO = new AgSituacaoDTO();

        // With no PK the helper yields 0, and that 0 is set on the DTO unconditionally. A DTO
        // built from a key-less entity therefore looks the same as one whose codAsi really is 0.
        int codAsi = entityAgSituacaoPKCodAsi( entity );
        agSituacaoDTO.setCodAsi( codAsi );
        agSituacaoDTO.setSiglaAsi( entity.getSiglaAsi() );
        agSituacaoDTO.setDescrAsi( entity.getDescrAsi() );
        agSituacaoDTO.setGcontaAsi( entity.getGcontaAsi() );
        agSituacaoDTO.setGleituraAsi( entity.getGleituraAsi() );
        agSituacaoDTO.setLoginIncAsi( entity.getLoginIncAsi() );
        agSituacaoDTO.setDtaIncAsi( entity.getDtaIncAsi() );
        agSituacaoDTO.setLoginAltAsi( entity.getLoginAltAsi() );
        agSituacaoDTO.setDtaAltAsi( entity.getDtaAltAsi() );
        agSituacaoDTO.setGcontaconsumozeroAsi( entity.getGcontaconsumozeroAsi() );

        return agSituacaoDTO;
    }

    @Override
    public AgSituacao toEntity(AgSituacaoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        AgSituacao agSituacao = new AgSituacao();

        agSituacao.setAgSituacaoPK( agSituacaoDTOToAgSituacaoPK( dto ) );
        agSituacao.setSiglaAsi( dto.getSiglaAsi() );
        agSituacao.setDescrAsi( dto.getDescrAsi() );
        agSituacao.setGcontaAsi( dto.getGcontaAsi() );
        agSituacao.setGleituraAsi( dto.getGleituraAsi() );
        agSituacao.setLoginIncAsi( dto.getLoginIncAsi() );
        agSituacao.setDtaIncAsi( dto.getDtaIncAsi() );
        agSituacao.setLoginAltAsi( dto.getLoginAltAsi() );
        agSituacao.setDtaAltAsi( dto.getDtaAltAsi() );
        agSituacao.setGcontaconsumozeroAsi( dto.getGcontaconsumozeroAsi() );

        return agSituacao;
    }
    /**
     * Returns 0 for a null entity or a null PK. The value is read into a primitive int, so no null
     * case is handled for codAsi itself.
     */
    private int entityAgSituacaoPKCodAsi(AgSituacao agSituacao) {
        if ( agSituacao == null ) {
            return 0;
        }
        AgSituacaoPK agSituacaoPK = agSituacao.getAgSituacaoPK();
        if ( agSituacaoPK == null ) {
            return 0;
        }
        int codAsi = agSituacaoPK.getCodAsi();
        return codAsi;
    }

    protected AgSituacaoPK agSituacaoDTOToAgSituacaoPK(AgSituacaoDTO agSituacaoDTO) {
        if ( agSituacaoDTO == null ) {
            return null;
        }

        AgSituacaoPK agSituacaoPK = new AgSituacaoPK();

        agSituacaoPK.setCodAsi( agSituacaoDTO.getCodAsi() );
        // codEmpAsi is not taken from the DTO; each call sets it to 1, whatever the entity
        // originally held.
        agSituacaoPK.setCodEmpAsi( Integer.parseInt("1") );

        return agSituacaoPK;
    }
}
