/*
 * Converts between the persistence entity GrContribuintes and the transport object
 * GrContribuinteDTO in both directions, copying each field by name with a few conversions. On the
 * entity the key field codCnt sits inside the embedded GrContribuintesPK, but on the DTO it is
 * flat. So toDTO reads it through a null-tolerant helper, and toEntity builds a fresh key whose
 * codEmpCnt is always 1. Dates move between Date values on the entity and Joda LocalDate or
 * LocalDateTime on the DTO, and the photo byte array is copied rather than shared. Both methods
 * keep no state and return null for null input.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.GrContribuinteDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintesPK;

import java.util.Arrays;

import javax.enterprise.context.ApplicationScoped;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * One shared instance per CDI application; the class has no fields, so concurrent callers share
 * nothing beyond the objects they pass in.
 */
@ApplicationScoped
public class GrContribuintesMapperImpl implements GrContribuintesMapper {

    /**
     * Builds a new DTO and only reads from the entity. Null entity fields are passed through as
     * null, except codCnt, the four date fields and the photo. Those are set only when present, so
     * the DTO keeps whatever value it started with for them.
     */
    @Override
    public GrContribuinteDTO toDTO(GrContribuintes entity) {
        if ( entity == null ) {
            return null;
        }

        GrContribuinteDTO grContribuinteDTO = new GrContribuinteDTO();

        // Resolves entity, then grContribuintesPK, then codCnt, giving null if the key is absent.
        // An entity without a key therefore maps to a DTO with codCnt unset instead of failing
        // with a NullPointerException.
        String codCnt = entityGrContribuintesPKCodCnt( entity );
        if ( codCnt != null ) {
            grContribuinteDTO.setCodCnt( codCnt );
        }
        grContribuinteDTO.setCnpjCnt( entity.getCnpjCnt() );
        grContribuinteDTO.setNomeCnt( entity.getNomeCnt() );
        grContribuinteDTO.setNomLogCnt( entity.getNomLogCnt() );
        grContribuinteDTO.setNumeroCnt( entity.getNumeroCnt() );
        grContribuinteDTO.setCompleCnt( entity.getCompleCnt() );
        grContribuinteDTO.setNomBaiCnt( entity.getNomBaiCnt() );
        grContribuinteDTO.setCepCnt( entity.getCepCnt() );
        grContribuinteDTO.setNomCidCnt( entity.getNomCidCnt() );
        grContribuinteDTO.setRgCnt( entity.getRgCnt() );
        grContribuinteDTO.setFunciCnt( entity.getFunciCnt() );
        grContribuinteDTO.setSexoCnt( entity.getSexoCnt() );
        grContribuinteDTO.setNacionalidadeCnt( entity.getNacionalidadeCnt() );
        grContribuinteDTO.setEstadocivilCnt( entity.getEstadocivilCnt() );
        grContribuinteDTO.setFisicaCnt( entity.getFisicaCnt() );
        grContribuinteDTO.setEmailCnt( entity.getEmailCnt() );
        grContribuinteDTO.setFoneCnt( entity.getFoneCnt() );
        grContribuinteDTO.setFaxCnt( entity.getFaxCnt() );
        grContribuinteDTO.setCelularCnt( entity.getCelularCnt() );
        // Joda's LocalDate(Object) reads the stored instant in the JVM's default time zone. The
        // same stored value can therefore give a different calendar day on servers set to
        // different zones.
        if ( entity.getDtnascCnt() != null ) {
            grContribuinteDTO.setDtnascCnt( new LocalDate( entity.getDtnascCnt() ) );
        }
        grContribuinteDTO.setFonecCnt( entity.getFonecCnt() );
        grContribuinteDTO.setFaxcCnt( entity.getFaxcCnt() );
        grContribuinteDTO.setUfCnt( entity.getUfCnt() );
        grContribuinteDTO.setTipologCnt( entity.getTipologCnt() );
        grContribuinteDTO.setTitulologCnt( entity.getTitulologCnt() );
        grContribuinteDTO.setSequencialCnt( entity.getSequencialCnt() );
        grContribuinteDTO.setObsCnt( entity.getObsCnt() );
        grContribuinteDTO.setContatoCnt( entity.getContatoCnt() );
        grContribuinteDTO.setCargoCnt( entity.getCargoCnt() );
        grContribuinteDTO.setCodGagCnt( entity.getCodGagCnt() );
        grContribuinteDTO.setTermoCnt( entity.getTermoCnt() );
        grContribuinteDTO.setNomepaiCnt( entity.getNomepaiCnt() );
        grContribuinteDTO.setNomemaeCnt( entity.getNomemaeCnt() );
        grContribuinteDTO.setNaturalidadeCnt( entity.getNaturalidadeCnt() );
        grContribuinteDTO.setPisnitCnt( entity.getPisnitCnt() );
        grContribuinteDTO.setNimCnt( entity.getNimCnt() );
        grContribuinteDTO.setCodant( entity.getCodant() );
        grContribuinteDTO.setSistema( entity.getSistema() );
        grContribuinteDTO.setCcidadaoCnt( entity.getCcidadaoCnt() );
        grContribuinteDTO.setDistritoCnt( entity.getDistritoCnt() );
        grContribuinteDTO.setInscreleitorCnt( entity.getInscreleitorCnt() );
        grContribuinteDTO.setInscrmunCnt( entity.getInscrmunCnt() );
        grContribuinteDTO.setZonaeleitorCnt( entity.getZonaeleitorCnt() );
        grContribuinteDTO.setSecaoeleitorCnt( entity.getSecaoeleitorCnt() );
        // Same null guard and default-zone conversion as for dtnascCnt above.
        if ( entity.getEmissaoeleitorCnt() != null ) {
            grContribuinteDTO.setEmissaoeleitorCnt( new LocalDate( entity.getEmissaoeleitorCnt() ) );
        }
        grContribuinteDTO.setLoginIncCnt( entity.getLoginIncCnt() );
        // LocalDateTime keeps the time of day as well, but the conversion still uses the default
        // zone, so dtaIncCnt and dtaAltCnt follow the server's zone setting.
        if ( entity.getDtaIncCnt() != null ) {
            grContribuinteDTO.setDtaIncCnt( new LocalDateTime( entity.getDtaIncCnt() ) );
        }
        grContribuinteDTO.setLoginAltCnt( entity.getLoginAltCnt() );
        if ( entity.getDtaAltCnt() != null ) {
            grContribuinteDTO.setDtaAltCnt( new LocalDateTime( entity.getDtaAltCnt() ) );
        }
        grContribuinteDTO.setUtilizanfeaCnt( entity.getUtilizanfeaCnt() );
        grContribuinteDTO.setUtilizadeclatomadorCnt( entity.getUtilizadeclatomadorCnt() );
        grContribuinteDTO.setUtilizadeclaprestadorCnt( entity.getUtilizadeclaprestadorCnt() );
        grContribuinteDTO.setCodCidCnt( entity.getCodCidCnt() );
        // Arrays.copyOf with the full length makes an independent copy, so later edits to the
        // DTO's photo never reach the entity's array. A null photo is skipped, and an empty array
        // copies to an empty array.
        byte[] fotoCnt = entity.getFotoCnt();
        if ( fotoCnt != null ) {
            grContribuinteDTO.setFotoCnt( Arrays.copyOf( fotoCnt, fotoCnt.length ) );
        }
        grContribuinteDTO.setCodLogCnt( entity.getCodLogCnt() );
        grContribuinteDTO.setCodBaiCnt( entity.getCodBaiCnt() );
        grContribuinteDTO.setExteriorCnt( entity.getExteriorCnt() );
        grContribuinteDTO.setCodPaisCnt( entity.getCodPaisCnt() );
        grContribuinteDTO.setNomepaisCnt( entity.getNomepaisCnt() );
        grContribuinteDTO.setNomeconjugeCnt( entity.getNomeconjugeCnt() );
        grContribuinteDTO.setCpfconjugeCnt( entity.getCpfconjugeCnt() );
        grContribuinteDTO.setQuadraCnt( entity.getQuadraCnt() );
        grContribuinteDTO.setLotesCnt( entity.getLotesCnt() );
        grContribuinteDTO.setLadoCnt( entity.getLadoCnt() );
        grContribuinteDTO.setAtivoCnt( entity.getAtivoCnt() );
        grContribuinteDTO.setCodTipCnt( entity.getCodTipCnt() );
        grContribuinteDTO.setCodTitCnt( entity.getCodTitCnt() );
        grContribuinteDTO.setResponsaTriCnt( entity.getResponsaTriCnt() );

        return grContribuinteDTO;
    }

    /**
     * Returns a fresh instance created with new, not one loaded from storage, filled only from the
     * DTO.
     */
    @Override
    public GrContribuintes toEntity(GrContribuinteDTO dto) {
        if ( dto == null ) {
            return null;
        }

        // Every field that toDTO copies is copied back here, in a different order. A new field
        // needs a matching line in both methods, or it will survive only one direction of the
        // round trip.
        GrContribuintes grContribuintes = new GrContribuintes();

        // The key is always replaced with a newly built one. codCnt comes from the DTO even when
        // it is null, and codEmpCnt is fixed by the helper below.
        grContribuintes.setGrContribuintesPK( grContribuinteDTOToGrContribuintesPK( dto ) );
        grContribuintes.setCnpjCnt( dto.getCnpjCnt() );
        grContribuintes.setNomeCnt( dto.getNomeCnt() );
        grContribuintes.setNomLogCnt( dto.getNomLogCnt() );
        grContribuintes.setNumeroCnt( dto.getNumeroCnt() );
        grContribuintes.setCompleCnt( dto.getCompleCnt() );
        grContribuintes.setNomBaiCnt( dto.getNomBaiCnt() );
        grContribuintes.setCepCnt( dto.getCepCnt() );
        grContribuintes.setNomCidCnt( dto.getNomCidCnt() );
        grContribuintes.setRgCnt( dto.getRgCnt() );
        grContribuintes.setFunciCnt( dto.getFunciCnt() );
        grContribuintes.setSexoCnt( dto.getSexoCnt() );
        grContribuintes.setNacionalidadeCnt( dto.getNacionalidadeCnt() );
        grContribuintes.setEstadocivilCnt( dto.getEstadocivilCnt() );
        grContribuintes.setFisicaCnt( dto.getFisicaCnt() );
        grContribuintes.setEmailCnt( dto.getEmailCnt() );
        grContribuintes.setFoneCnt( dto.getFoneCnt() );
        grContribuintes.setFaxCnt( dto.getFaxCnt() );
        grContribuintes.setCelularCnt( dto.getCelularCnt() );
        // toDate() turns the Joda date back into a Date at the start of that day in the default
        // zone. A null date on the DTO leaves the entity field unset.
        if ( dto.getDtnascCnt() != null ) {
            grContribuintes.setDtnascCnt( dto.getDtnascCnt().toDate() );
        }
        grContribuintes.setFonecCnt( dto.getFonecCnt() );
        grContribuintes.setFaxcCnt( dto.getFaxcCnt() );
        grContribuintes.setUfCnt( dto.getUfCnt() );
        grContribuintes.setTipologCnt( dto.getTipologCnt() );
        grContribuintes.setTitulologCnt( dto.getTitulologCnt() );
        grContribuintes.setSequencialCnt( dto.getSequencialCnt() );
        grContribuintes.setObsCnt( dto.getObsCnt() );
        grContribuintes.setContatoCnt( dto.getContatoCnt() );
        grContribuintes.setCargoCnt( dto.getCargoCnt() );
        grContribuintes.setCodGagCnt( dto.getCodGagCnt() );
        grContribuintes.setTermoCnt( dto.getTermoCnt() );
        grContribuintes.setNomepaiCnt( dto.getNomepaiCnt() );
        grContribuintes.setNomemaeCnt( dto.getNomemaeCnt() );
        grContribuintes.setNaturalidadeCnt( dto.getNaturalidadeCnt() );
        grContribuintes.setPisnitCnt( dto.getPisnitCnt() );
        grContribuintes.setNimCnt( dto.getNimCnt() );
        grContribuintes.setCodant( dto.getCodant() );
        grContribuintes.setSistema( dto.getSistema() );
        grContribuintes.setCcidadaoCnt( dto.getCcidadaoCnt() );
        grContribuintes.setCodCidCnt( dto.getCodCidCnt() );
        // Copied for the same reason as in toDTO, so the entity never shares the DTO's array.
        byte[] fotoCnt = dto.getFotoCnt();
        if ( fotoCnt != null ) {
            grContribuintes.setFotoCnt( Arrays.copyOf( fotoCnt, fotoCnt.length ) );
        }
        grContribuintes.setDistritoCnt( dto.getDistritoCnt() );
        grContribuintes.setInscreleitorCnt( dto.getInscreleitorCnt() );
        grContribuintes.setZonaeleitorCnt( dto.getZonaeleitorCnt() );
        grContribuintes.setSecaoeleitorCnt( dto.getSecaoeleitorCnt() );
        if ( dto.getEmissaoeleitorCnt() != null ) {
            grContribuintes.setEmissaoeleitorCnt( dto.getEmissaoeleitorCnt().toDate() );
        }
        grContribuintes.setLoginIncCnt( dto.getLoginIncCnt() );
        // Unlike the two day-only fields, these timestamps keep their time of day through
        // toDate(), again interpreted in the default zone.
        if ( dto.getDtaIncCnt() != null ) {
            grContribuintes.setDtaIncCnt( dto.getDtaIncCnt().toDate() );
        }
        grContribuintes.setLoginAltCnt( dto.getLoginAltCnt() );
        if ( dto.getDtaAltCnt() != null ) {
            grContribuintes.setDtaAltCnt( dto.getDtaAltCnt().toDate() );
        }
        grContribuintes.setUtilizanfeaCnt( dto.getUtilizanfeaCnt() );
        grContribuintes.setUtilizadeclatomadorCnt( dto.getUtilizadeclatomadorCnt() );
        grContribuintes.setUtilizadeclaprestadorCnt( dto.getUtilizadeclaprestadorCnt() );
        grContribuintes.setCodLogCnt( dto.getCodLogCnt() );
        grContribuintes.setCodBaiCnt( dto.getCodBaiCnt() );
        grContribuintes.setCodTipCnt( dto.getCodTipCnt() );
        grContribuintes.setCodTitCnt( dto.getCodTitCnt() );
        grContribuintes.setResponsaTriCnt( dto.getResponsaTriCnt() );
        grContribuintes.setExteriorCnt( dto.getExteriorCnt() );
        grContribuintes.setCodPaisCnt( dto.getCodPaisCnt() );
        grContribuintes.setNomepaisCnt( dto.getNomepaisCnt() );
        grContribuintes.setNomeconjugeCnt( dto.getNomeconjugeCnt() );
        grContribuintes.setCpfconjugeCnt( dto.getCpfconjugeCnt() );
        grContribuintes.setInscrmunCnt( dto.getInscrmunCnt() );
        grContribuintes.setQuadraCnt( dto.getQuadraCnt() );
        grContribuintes.setLotesCnt( dto.getLotesCnt() );
        grContribuintes.setLadoCnt( dto.getLadoCnt() );
        grContribuintes.setAtivoCnt( dto.getAtivoCnt() );

        return grContribuintes;
    }

    /**
     * Walks the nested path one link at a time and returns null at the first missing link, so
     * callers never need their own null checks on the key.
     */
    private String entityGrContribuintesPKCodCnt(GrContribuintes grContribuintes) {
        if ( grContribuintes == null ) {
            return null;
        }
        GrContribuintesPK grContribuintesPK = grContribuintes.getGrContribuintesPK();
        if ( grContribuintesPK == null ) {
            return null;
        }
        String codCnt = grContribuintesPK.getCodCnt();
        if ( codCnt == null ) {
            return null;
        }
        return codCnt;
    }

    /**
     * For a non-null DTO this always returns a new key, even when codCnt is null. It is protected
     * so a subclass can change how the entity key is formed.
     */
    protected GrContribuintesPK grContribuinteDTOToGrContribuintesPK(GrContribuinteDTO grContribuinteDTO) {
        if ( grContribuinteDTO == null ) {
            return null;
        }

        GrContribuintesPK grContribuintesPK = new GrContribuintesPK();

        grContribuintesPK.setCodCnt( grContribuinteDTO.getCodCnt() );
        // parseInt("1") yields the int 1, so every entity produced by toEntity carries codEmpCnt
        // equal to 1, whatever the DTO contains.
        grContribuintesPK.setCodEmpCnt( Integer.parseInt( "1" ) );

        return grContribuintesPK;
    }
}
