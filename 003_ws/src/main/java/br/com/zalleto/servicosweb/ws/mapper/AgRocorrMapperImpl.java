/*
 * Implements AgRocorrMapper by copying the AgRocorr entity's fields to AgRocorrDTO and back. toDTO
 * pulls codAoc from the embedded AgRocorrPK through a null-tolerant helper and copies the nineteen
 * remaining properties directly. toEntity copies those properties back and builds a new key
 * through agRocorrDTOToAgRocorrPK, which sets codEmpAoc to 1 whatever the original entity held.
 * Null input gives null output.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgRocorrDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgRocorr;
import br.com.zalleto.servicosweb.persistence.agua.AgRocorrPK;

import javax.enterprise.context.ApplicationScoped;

/**
 * Single application-scoped instance with no fields, shared by every caller.
 */
@ApplicationScoped
public class AgRocorrMapperImpl implements AgRocorrMapper {

    @Override
    public AgRocorrDTO toDTO(AgRocorr entity) {
        if ( entity == null ) {
            return null;
        }

        AgRocorrDTO agRocorrDTO = new AgRocorrDTO();

        // setCodAoc runs only for a non-null code, so a keyless entity leaves the DTO's own value
        // for codAoc.
        String codAoc = entityAgRocorrPKCodAoc( entity );
        if ( codAoc != null ) {
            agRocorrDTO.setCodAoc( codAoc );
        }
        agRocorrDTO.setDescrAoc( entity.getDescrAoc() );
        agRocorrDTO.setClassificacaoAoc( entity.getClassificacaoAoc() );
        agRocorrDTO.setGeraOsAoc( entity.getGeraOsAoc() );
        agRocorrDTO.setCodTosAoc( entity.getCodTosAoc() );
        agRocorrDTO.setMedidorAoc( entity.getMedidorAoc() );
        agRocorrDTO.setLeituraAoc( entity.getLeituraAoc() );
        agRocorrDTO.setObservacaoAoc( entity.getObservacaoAoc() );
        agRocorrDTO.setFotoAoc( entity.getFotoAoc() );
        agRocorrDTO.setOutrasAoc( entity.getOutrasAoc() );
        agRocorrDTO.setAcumulasaldoAoc( entity.getAcumulasaldoAoc() );
        // This property is spelled with Oac rather than Aoc on both the entity and the DTO, so a
        // rename must change both sides and this line together.
        agRocorrDTO.setNumerodamediaOac( entity.getNumerodamediaOac() );
        agRocorrDTO.setSistemaAoc( entity.getSistemaAoc() );
        agRocorrDTO.setSomaconsAoc( entity.getSomaconsAoc() );
        agRocorrDTO.setGerafatAoc( entity.getGerafatAoc() );
        agRocorrDTO.setMpagenteAoc( entity.getMpagenteAoc() );
        agRocorrDTO.setZerarantAoc( entity.getZerarantAoc() );
        agRocorrDTO.setLoginIncAoc( entity.getLoginIncAoc() );
        agRocorrDTO.setDtaIncAoc( entity.getDtaIncAoc() );
        agRocorrDTO.setLoginAltAoc( entity.getLoginAltAoc() );
        agRocorrDTO.setDtaAltAoc( entity.getDtaAltAoc() );

        return agRocorrDTO;
    }

    @Override
    public AgRocorr toEntity(AgRocorrDTO dto) {
        if ( dto == null ) {
            return null;
        }

        AgRocorr agRocorr = new AgRocorr();

        // The key is set before the plain fields and is built for every non-null DTO.
        agRocorr.setAgRocorrPK( agRocorrDTOToAgRocorrPK( dto ) );
        agRocorr.setDescrAoc( dto.getDescrAoc() );
        agRocorr.setClassificacaoAoc( dto.getClassificacaoAoc() );
        agRocorr.setGeraOsAoc( dto.getGeraOsAoc() );
        agRocorr.setCodTosAoc( dto.getCodTosAoc() );
        agRocorr.setMedidorAoc( dto.getMedidorAoc() );
        agRocorr.setLeituraAoc( dto.getLeituraAoc() );
        agRocorr.setObservacaoAoc( dto.getObservacaoAoc() );
        agRocorr.setFotoAoc( dto.getFotoAoc() );
        agRocorr.setOutrasAoc( dto.getOutrasAoc() );
        agRocorr.setAcumulasaldoAoc( dto.getAcumulasaldoAoc() );
        agRocorr.setNumerodamediaOac( dto.getNumerodamediaOac() );
        agRocorr.setSistemaAoc( dto.getSistemaAoc() );
        agRocorr.setSomaconsAoc( dto.getSomaconsAoc() );
        agRocorr.setGerafatAoc( dto.getGerafatAoc() );
        agRocorr.setMpagenteAoc( dto.getMpagenteAoc() );
        agRocorr.setZerarantAoc( dto.getZerarantAoc() );
        agRocorr.setLoginIncAoc( dto.getLoginIncAoc() );
        agRocorr.setDtaIncAoc( dto.getDtaIncAoc() );
        agRocorr.setLoginAltAoc( dto.getLoginAltAoc() );
        agRocorr.setDtaAltAoc( dto.getDtaAltAoc() );

        return agRocorr;
    }

    /**
     * Returns null when the entity, its key, or the key's codAoc is null; otherwise returns the
     * code.
     */
    private String entityAgRocorrPKCodAoc(AgRocorr agRocorr) {
        if ( agRocorr == null ) {
            return null;
        }
        AgRocorrPK agRocorrPK = agRocorr.getAgRocorrPK();
        if ( agRocorrPK == null ) {
            return null;
        }
        String codAoc = agRocorrPK.getCodAoc();
        if ( codAoc == null ) {
            return null;
        }
        return codAoc;
    }

    protected AgRocorrPK agRocorrDTOToAgRocorrPK(AgRocorrDTO agRocorrDTO) {
        if ( agRocorrDTO == null ) {
            return null;
        }

        AgRocorrPK agRocorrPK = new AgRocorrPK();

        agRocorrPK.setCodAoc( agRocorrDTO.getCodAoc() );
        // Fixed value 1, since the DTO carries no codEmpAoc.
        agRocorrPK.setCodEmpAoc( Integer.parseInt( "1" ) );

        return agRocorrPK;
    }
}
