/*
 * Converts GrLogra entities to GrLograDTO objects and back, copying fields by name. The entity
 * keeps codLog inside GrLograPK while the DTO holds it flat. toDTO reads it through
 * entityGrLograPKCodLog, and toEntity builds a new key through grLograDTOToGrLograPK with
 * codEmpLog fixed at 1. Dates are converted between Joda LocalDateTime and Date in the JVM's
 * default zone, and null input gives null output.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.GrLograDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.geral.GrLograPK;

import javax.enterprise.context.ApplicationScoped;

import org.joda.time.LocalDateTime;

@ApplicationScoped
public class GrLograMapperImpl implements GrLograMapper {

    @Override
    public GrLograDTO toDTO(GrLogra entity) {
        if ( entity == null ) {
            return null;
        }

        GrLograDTO grLograDTO = new GrLograDTO();

        // The helper returns null only when the entity has no key, and then codLog stays unset on
        // the DTO.
        Integer codLog = entityGrLograPKCodLog( entity );
        if ( codLog != null ) {
            grLograDTO.setCodLog( codLog );
        }
        grLograDTO.setCodBairLog( entity.getCodBairLog() );
        grLograDTO.setCepLog( entity.getCepLog() );
        grLograDTO.setNomeLog( entity.getNomeLog() );
        grLograDTO.setLoginIncLog( entity.getLoginIncLog() );
        // Converted only when present. new LocalDateTime(Object) reads the instant in the default
        // zone, and toDate() in toEntity reverses it in that same zone.
        if ( entity.getDtaIncLog() != null ) {
            grLograDTO.setDtaIncLog( new LocalDateTime( entity.getDtaIncLog() ) );
        }
        grLograDTO.setLoginAltLog( entity.getLoginAltLog() );
        if ( entity.getDtaAltLog() != null ) {
            grLograDTO.setDtaAltLog( new LocalDateTime( entity.getDtaAltLog() ) );
        }
        grLograDTO.setLocalLog( entity.getLocalLog() );
        grLograDTO.setNomebairroLog( entity.getNomebairroLog() );
        grLograDTO.setLograiniLog( entity.getLograiniLog() );
        grLograDTO.setLografimLog( entity.getLografimLog() );
        grLograDTO.setQuadrainiLog( entity.getQuadrainiLog() );
        grLograDTO.setQuadrafimLog( entity.getQuadrafimLog() );
        grLograDTO.setLeiLog( entity.getLeiLog() );
        grLograDTO.setDecretoLog( entity.getDecretoLog() );
        grLograDTO.setProcadmLog( entity.getProcadmLog() );
        grLograDTO.setInativaLograLog( entity.getInativaLograLog() );

        return grLograDTO;
    }

    @Override
    public GrLogra toEntity(GrLograDTO dto) {
        if ( dto == null ) {
            return null;
        }

        GrLogra grLogra = new GrLogra();

        grLogra.setGrLograPK( grLograDTOToGrLograPK( dto ) );
        grLogra.setCodBairLog( dto.getCodBairLog() );
        grLogra.setCepLog( dto.getCepLog() );
        grLogra.setNomeLog( dto.getNomeLog() );
        grLogra.setLoginIncLog( dto.getLoginIncLog() );
        if ( dto.getDtaIncLog() != null ) {
            grLogra.setDtaIncLog( dto.getDtaIncLog().toDate() );
        }
        grLogra.setLoginAltLog( dto.getLoginAltLog() );
        if ( dto.getDtaAltLog() != null ) {
            grLogra.setDtaAltLog( dto.getDtaAltLog().toDate() );
        }
        grLogra.setLocalLog( dto.getLocalLog() );
        grLogra.setNomebairroLog( dto.getNomebairroLog() );
        grLogra.setInativaLograLog( dto.getInativaLograLog() );
        grLogra.setLograiniLog( dto.getLograiniLog() );
        grLogra.setLografimLog( dto.getLografimLog() );
        grLogra.setQuadrainiLog( dto.getQuadrainiLog() );
        grLogra.setQuadrafimLog( dto.getQuadrafimLog() );
        grLogra.setLeiLog( dto.getLeiLog() );
        grLogra.setDecretoLog( dto.getDecretoLog() );
        grLogra.setProcadmLog( dto.getProcadmLog() );

        return grLogra;
    }

    private Integer entityGrLograPKCodLog(GrLogra grLogra) {
        if ( grLogra == null ) {
            return null;
        }
        GrLograPK grLograPK = grLogra.getGrLograPK();
        if ( grLograPK == null ) {
            return null;
        }
        // The key exposes codLog as a primitive int. Once a key exists, the boxed result is never
        // null, and the DTO always receives a number.
        int codLog = grLograPK.getCodLog();
        return codLog;
    }

    protected GrLograPK grLograDTOToGrLograPK(GrLograDTO grLograDTO) {
        if ( grLograDTO == null ) {
            return null;
        }

        GrLograPK grLograPK = new GrLograPK();

        // A null codLog on the DTO is skipped, which leaves the key's codLog at whatever GrLograPK
        // starts with.
        if ( grLograDTO.getCodLog() != null ) {
            grLograPK.setCodLog( grLograDTO.getCodLog() );
        }
        // parseInt("1") gives 1, so each entity built by toEntity has codEmpLog 1, regardless of
        // the DTO.
        grLograPK.setCodEmpLog( Integer.parseInt( "1" ) );

        return grLograPK;
    }
}
