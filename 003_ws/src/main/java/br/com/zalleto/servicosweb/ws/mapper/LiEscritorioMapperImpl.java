/*
 * Converts office records between the persistence entity LiEscritorio and LiEscritorioDTO in both
 * directions, including the nested GrContribuintes contributor record. toDTO reduces the composite
 * key to its codEsc value and turns stored dates into Joda LocalDateTime or LocalDate values.
 * toEntity rebuilds the key with codEmpEsc fixed at 1 and turns Joda values back into
 * java.util.Date. Each public method hands the key and the contributor to helper methods, and the
 * helpers, like the public methods, return null for null input. The class keeps no fields, so its
 * single application-scoped instance carries no state between calls.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.GrContribuinteDTO;
import br.com.zalleto.servicosweb.dto.LiEscritorioDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorio;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorioPK;

import java.util.Arrays;

import javax.enterprise.context.ApplicationScoped;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * Application scope gives one CDI-managed instance to every injection point; each call builds
 * fresh objects and writes nothing to the mapper itself.
 */
@ApplicationScoped
public class LiEscritorioMapperImpl implements LiEscritorioMapper {

    @Override
    public LiEscritorioDTO toDTO(LiEscritorio entity) {
        // A null entity yields a null DTO rather than an empty one, so callers must check the
        // result.
        if ( entity == null ) {
            return null;
        }

        LiEscritorioDTO liEscritorioDTO = new LiEscritorioDTO();

        // The key lookup returns null when the entity has no LiEscritorioPK. In that case codEsc
        // on the DTO keeps the DTO's own default and is not overwritten with null.
        Integer codEsc = entityLiEscritorioPKCodEsc( entity );
        if ( codEsc != null ) {
            liEscritorioDTO.setCodEsc( codEsc );
        }
        liEscritorioDTO.setNomefantasiaEsc( entity.getNomefantasiaEsc() );
        liEscritorioDTO.setResponsaEsc( entity.getResponsaEsc() );
        liEscritorioDTO.setCargorespEsc( entity.getCargorespEsc() );
        liEscritorioDTO.setCrcEsc( entity.getCrcEsc() );
        liEscritorioDTO.setCodCntEsc( entity.getCodCntEsc() );
        liEscritorioDTO.setLoginIncEsc( entity.getLoginIncEsc() );
        // The null check matters because Joda's object-based LocalDateTime constructor treats null
        // as the current instant. Without it, a missing inclusion date would come out as the
        // moment of mapping.
        if ( entity.getDtaIncEsc() != null ) {
            liEscritorioDTO.setDtaIncEsc( new LocalDateTime( entity.getDtaIncEsc() ) );
        }
        liEscritorioDTO.setLoginAltEsc( entity.getLoginAltEsc() );
        // Same check for the alteration date, so an absent value stays unset on the DTO.
        if ( entity.getDtaAltEsc() != null ) {
            liEscritorioDTO.setDtaAltEsc( new LocalDateTime( entity.getDtaAltEsc() ) );
        }
        // The contributor is copied into a new GrContribuinteDTO rather than shared, and a null
        // contributor leaves a null field on the DTO.
        liEscritorioDTO.setGrContribuintes( grContribuintesToGrContribuinteDTO( entity.getGrContribuintes() ) );

        return liEscritorioDTO;
    }

    @Override
    public LiEscritorio toEntity(LiEscritorioDTO dto) {
        // Null in gives null out, mirroring toDTO.
        if ( dto == null ) {
            return null;
        }

        LiEscritorio liEscritorio = new LiEscritorio();

        // The key is never null here, because the helper returns null only for a null DTO, and
        // that case has already returned. Only codEsc comes from the DTO and codEmpEsc is fixed.
        // For example, an entity read with codEmpEsc 3 and passed through toDTO and then toEntity
        // ends up with codEmpEsc 1.
        liEscritorio.setLiEscritorioPK( liEscritorioDTOToLiEscritorioPK( dto ) );
        liEscritorio.setNomefantasiaEsc( dto.getNomefantasiaEsc() );
        liEscritorio.setResponsaEsc( dto.getResponsaEsc() );
        liEscritorio.setCargorespEsc( dto.getCargorespEsc() );
        liEscritorio.setCrcEsc( dto.getCrcEsc() );
        liEscritorio.setLoginIncEsc( dto.getLoginIncEsc() );
        // toDate() on a Joda LocalDateTime reads the value in the JVM's default time zone, so the
        // stored Date depends on that setting. A null value leaves the entity field unset.
        if ( dto.getDtaIncEsc() != null ) {
            liEscritorio.setDtaIncEsc( dto.getDtaIncEsc().toDate() );
        }
        liEscritorio.setLoginAltEsc( dto.getLoginAltEsc() );
        if ( dto.getDtaAltEsc() != null ) {
            liEscritorio.setDtaAltEsc( dto.getDtaAltEsc().toDate() );
        }
        // The contributor set here is a newly constructed GrContribuintes filled from the DTO, not
        // an object looked up by key.
        liEscritorio.setGrContribuintes( grContribuinteDTOToGrContribuintes( dto.getGrContribuintes() ) );
        // codCntEsc is copied as its own value and is not derived from the contributor set just
        // above.
        liEscritorio.setCodCntEsc( dto.getCodCntEsc() );

        return liEscritorio;
    }

    /**
     * Reads codEsc from the entity's composite key. It returns null when the entity or its key is
     * null, so toDTO can tell "no key" apart from a real code.
     */
    private Integer entityLiEscritorioPKCodEsc(LiEscritorio liEscritorio) {
        if ( liEscritorio == null ) {
            return null;
        }
        LiEscritorioPK liEscritorioPK = liEscritorio.getLiEscritorioPK();
        if ( liEscritorioPK == null ) {
            return null;
        }
        // The value is held as a primitive int, so once a key exists the result is never null. A
        // key with codEsc 0 still gives 0, and toDTO writes that 0 to the DTO.
        int codEsc = liEscritorioPK.getCodEsc();
        return codEsc;
    }

    /**
     * Copies each contributor field one to one into a new DTO. Plain values pass straight through
     * the getters and setters, while dates need conversion and the photo needs copying.
     */
    protected GrContribuinteDTO grContribuintesToGrContribuinteDTO(GrContribuintes grContribuintes) {
        if ( grContribuintes == null ) {
            return null;
        }

        GrContribuinteDTO grContribuinteDTO = new GrContribuinteDTO();

        grContribuinteDTO.setCnpjCnt( grContribuintes.getCnpjCnt() );
        grContribuinteDTO.setNomeCnt( grContribuintes.getNomeCnt() );
        grContribuinteDTO.setNomLogCnt( grContribuintes.getNomLogCnt() );
        grContribuinteDTO.setNumeroCnt( grContribuintes.getNumeroCnt() );
        grContribuinteDTO.setCompleCnt( grContribuintes.getCompleCnt() );
        grContribuinteDTO.setNomBaiCnt( grContribuintes.getNomBaiCnt() );
        grContribuinteDTO.setCepCnt( grContribuintes.getCepCnt() );
        grContribuinteDTO.setNomCidCnt( grContribuintes.getNomCidCnt() );
        grContribuinteDTO.setRgCnt( grContribuintes.getRgCnt() );
        grContribuinteDTO.setFunciCnt( grContribuintes.getFunciCnt() );
        grContribuinteDTO.setSexoCnt( grContribuintes.getSexoCnt() );
        grContribuinteDTO.setNacionalidadeCnt( grContribuintes.getNacionalidadeCnt() );
        grContribuinteDTO.setEstadocivilCnt( grContribuintes.getEstadocivilCnt() );
        grContribuinteDTO.setFisicaCnt( grContribuintes.getFisicaCnt() );
        grContribuinteDTO.setEmailCnt( grContribuintes.getEmailCnt() );
        grContribuinteDTO.setFoneCnt( grContribuintes.getFoneCnt() );
        grContribuinteDTO.setFaxCnt( grContribuintes.getFaxCnt() );
        grContribuinteDTO.setCelularCnt( grContribuintes.getCelularCnt() );
        // The birth date becomes a Joda LocalDate. The null check keeps an absent date absent
        // instead of letting the Joda constructor fill in today.
        if ( grContribuintes.getDtnascCnt() != null ) {
            grContribuinteDTO.setDtnascCnt( new LocalDate( grContribuintes.getDtnascCnt() ) );
        }
        grContribuinteDTO.setFonecCnt( grContribuintes.getFonecCnt() );
        grContribuinteDTO.setFaxcCnt( grContribuintes.getFaxcCnt() );
        grContribuinteDTO.setUfCnt( grContribuintes.getUfCnt() );
        grContribuinteDTO.setTipologCnt( grContribuintes.getTipologCnt() );
        grContribuinteDTO.setTitulologCnt( grContribuintes.getTitulologCnt() );
        grContribuinteDTO.setSequencialCnt( grContribuintes.getSequencialCnt() );
        grContribuinteDTO.setObsCnt( grContribuintes.getObsCnt() );
        grContribuinteDTO.setContatoCnt( grContribuintes.getContatoCnt() );
        grContribuinteDTO.setCargoCnt( grContribuintes.getCargoCnt() );
        grContribuinteDTO.setCodGagCnt( grContribuintes.getCodGagCnt() );
        grContribuinteDTO.setTermoCnt( grContribuintes.getTermoCnt() );
        grContribuinteDTO.setNomepaiCnt( grContribuintes.getNomepaiCnt() );
        grContribuinteDTO.setNomemaeCnt( grContribuintes.getNomemaeCnt() );
        grContribuinteDTO.setNaturalidadeCnt( grContribuintes.getNaturalidadeCnt() );
        grContribuinteDTO.setPisnitCnt( grContribuintes.getPisnitCnt() );
        grContribuinteDTO.setNimCnt( grContribuintes.getNimCnt() );
        grContribuinteDTO.setCodant( grContribuintes.getCodant() );
        grContribuinteDTO.setSistema( grContribuintes.getSistema() );
        grContribuinteDTO.setCcidadaoCnt( grContribuintes.getCcidadaoCnt() );
        grContribuinteDTO.setDistritoCnt( grContribuintes.getDistritoCnt() );
        grContribuinteDTO.setInscreleitorCnt( grContribuintes.getInscreleitorCnt() );
        grContribuinteDTO.setInscrmunCnt( grContribuintes.getInscrmunCnt() );
        grContribuinteDTO.setZonaeleitorCnt( grContribuintes.getZonaeleitorCnt() );
        grContribuinteDTO.setSecaoeleitorCnt( grContribuintes.getSecaoeleitorCnt() );
        // Same conversion and null check for emissaoeleitorCnt.
        if ( grContribuintes.getEmissaoeleitorCnt() != null ) {
            grContribuinteDTO.setEmissaoeleitorCnt( new LocalDate( grContribuintes.getEmissaoeleitorCnt() ) );
        }
        grContribuinteDTO.setLoginIncCnt( grContribuintes.getLoginIncCnt() );
        // dtaIncCnt and dtaAltCnt become LocalDateTime and keep the time of day, unlike the two
        // LocalDate fields above.
        if ( grContribuintes.getDtaIncCnt() != null ) {
            grContribuinteDTO.setDtaIncCnt( new LocalDateTime( grContribuintes.getDtaIncCnt() ) );
        }
        grContribuinteDTO.setLoginAltCnt( grContribuintes.getLoginAltCnt() );
        if ( grContribuintes.getDtaAltCnt() != null ) {
            grContribuinteDTO.setDtaAltCnt( new LocalDateTime( grContribuintes.getDtaAltCnt() ) );
        }
        grContribuinteDTO.setUtilizanfeaCnt( grContribuintes.getUtilizanfeaCnt() );
        grContribuinteDTO.setUtilizadeclatomadorCnt( grContribuintes.getUtilizadeclatomadorCnt() );
        grContribuinteDTO.setUtilizadeclaprestadorCnt( grContribuintes.getUtilizadeclaprestadorCnt() );
        grContribuinteDTO.setCodCidCnt( grContribuintes.getCodCidCnt() );
        // The photo bytes are copied with Arrays.copyOf, so a later change to the DTO's array does
        // not touch the entity's array, nor the reverse. A null photo leaves the DTO field unset.
        byte[] fotoCnt = grContribuintes.getFotoCnt();
        if ( fotoCnt != null ) {
            grContribuinteDTO.setFotoCnt( Arrays.copyOf( fotoCnt, fotoCnt.length ) );
        }
        grContribuinteDTO.setCodLogCnt( grContribuintes.getCodLogCnt() );
        grContribuinteDTO.setCodBaiCnt( grContribuintes.getCodBaiCnt() );
        grContribuinteDTO.setExteriorCnt( grContribuintes.getExteriorCnt() );
        grContribuinteDTO.setCodPaisCnt( grContribuintes.getCodPaisCnt() );
        grContribuinteDTO.setNomepaisCnt( grContribuintes.getNomepaisCnt() );
        grContribuinteDTO.setNomeconjugeCnt( grContribuintes.getNomeconjugeCnt() );
        grContribuinteDTO.setCpfconjugeCnt( grContribuintes.getCpfconjugeCnt() );
        grContribuinteDTO.setQuadraCnt( grContribuintes.getQuadraCnt() );
        grContribuinteDTO.setLotesCnt( grContribuintes.getLotesCnt() );
        grContribuinteDTO.setLadoCnt( grContribuintes.getLadoCnt() );
        grContribuinteDTO.setAtivoCnt( grContribuintes.getAtivoCnt() );
        grContribuinteDTO.setCodTipCnt( grContribuintes.getCodTipCnt() );
        grContribuinteDTO.setCodTitCnt( grContribuintes.getCodTitCnt() );
        grContribuinteDTO.setResponsaTriCnt( grContribuintes.getResponsaTriCnt() );

        return grContribuinteDTO;
    }

    /**
     * Builds the entity key from the DTO. A DTO with codEsc 7 gives a key with codEsc 7 and
     * codEmpEsc 1. A DTO with null codEsc leaves the key's codEsc at whatever the LiEscritorioPK
     * constructor set.
     */
    protected LiEscritorioPK liEscritorioDTOToLiEscritorioPK(LiEscritorioDTO liEscritorioDTO) {
        if ( liEscritorioDTO == null ) {
            return null;
        }

        LiEscritorioPK liEscritorioPK = new LiEscritorioPK();

        if ( liEscritorioDTO.getCodEsc() != null ) {
            liEscritorioPK.setCodEsc( liEscritorioDTO.getCodEsc() );
        }
        // codEmpEsc is never read from the DTO; parsing the literal yields 1 for every key this
        // mapper builds.
        liEscritorioPK.setCodEmpEsc( Integer.parseInt( "1" ) );

        return liEscritorioPK;
    }

    /**
     * Reverses the contributor conversion. Each DTO field is copied into a new GrContribuintes,
     * dates go back to Date through toDate() in the default time zone, and the photo is copied so
     * the two objects never share one byte array.
     */
    protected GrContribuintes grContribuinteDTOToGrContribuintes(GrContribuinteDTO grContribuinteDTO) {
        if ( grContribuinteDTO == null ) {
            return null;
        }

        GrContribuintes grContribuintes = new GrContribuintes();

        grContribuintes.setCnpjCnt( grContribuinteDTO.getCnpjCnt() );
        grContribuintes.setNomeCnt( grContribuinteDTO.getNomeCnt() );
        grContribuintes.setNomLogCnt( grContribuinteDTO.getNomLogCnt() );
        grContribuintes.setNumeroCnt( grContribuinteDTO.getNumeroCnt() );
        grContribuintes.setCompleCnt( grContribuinteDTO.getCompleCnt() );
        grContribuintes.setNomBaiCnt( grContribuinteDTO.getNomBaiCnt() );
        grContribuintes.setCepCnt( grContribuinteDTO.getCepCnt() );
        grContribuintes.setNomCidCnt( grContribuinteDTO.getNomCidCnt() );
        grContribuintes.setRgCnt( grContribuinteDTO.getRgCnt() );
        grContribuintes.setFunciCnt( grContribuinteDTO.getFunciCnt() );
        grContribuintes.setSexoCnt( grContribuinteDTO.getSexoCnt() );
        grContribuintes.setNacionalidadeCnt( grContribuinteDTO.getNacionalidadeCnt() );
        grContribuintes.setEstadocivilCnt( grContribuinteDTO.getEstadocivilCnt() );
        grContribuintes.setFisicaCnt( grContribuinteDTO.getFisicaCnt() );
        grContribuintes.setEmailCnt( grContribuinteDTO.getEmailCnt() );
        grContribuintes.setFoneCnt( grContribuinteDTO.getFoneCnt() );
        grContribuintes.setFaxCnt( grContribuinteDTO.getFaxCnt() );
        grContribuintes.setCelularCnt( grContribuinteDTO.getCelularCnt() );
        if ( grContribuinteDTO.getDtnascCnt() != null ) {
            grContribuintes.setDtnascCnt( grContribuinteDTO.getDtnascCnt().toDate() );
        }
        grContribuintes.setFonecCnt( grContribuinteDTO.getFonecCnt() );
        grContribuintes.setFaxcCnt( grContribuinteDTO.getFaxcCnt() );
        grContribuintes.setUfCnt( grContribuinteDTO.getUfCnt() );
        grContribuintes.setTipologCnt( grContribuinteDTO.getTipologCnt() );
        grContribuintes.setTitulologCnt( grContribuinteDTO.getTitulologCnt() );
        grContribuintes.setSequencialCnt( grContribuinteDTO.getSequencialCnt() );
        grContribuintes.setObsCnt( grContribuinteDTO.getObsCnt() );
        grContribuintes.setContatoCnt( grContribuinteDTO.getContatoCnt() );
        grContribuintes.setCargoCnt( grContribuinteDTO.getCargoCnt() );
        grContribuintes.setCodGagCnt( grContribuinteDTO.getCodGagCnt() );
        grContribuintes.setTermoCnt( grContribuinteDTO.getTermoCnt() );
        grContribuintes.setNomepaiCnt( grContribuinteDTO.getNomepaiCnt() );
        grContribuintes.setNomemaeCnt( grContribuinteDTO.getNomemaeCnt() );
        grContribuintes.setNaturalidadeCnt( grContribuinteDTO.getNaturalidadeCnt() );
        grContribuintes.setPisnitCnt( grContribuinteDTO.getPisnitCnt() );
        grContribuintes.setNimCnt( grContribuinteDTO.getNimCnt() );
        grContribuintes.setCodant( grContribuinteDTO.getCodant() );
        grContribuintes.setSistema( grContribuinteDTO.getSistema() );
        grContribuintes.setCcidadaoCnt( grContribuinteDTO.getCcidadaoCnt() );
        grContribuintes.setCodCidCnt( grContribuinteDTO.getCodCidCnt() );
        byte[] fotoCnt = grContribuinteDTO.getFotoCnt();
        if ( fotoCnt != null ) {
            grContribuintes.setFotoCnt( Arrays.copyOf( fotoCnt, fotoCnt.length ) );
        }
        grContribuintes.setDistritoCnt( grContribuinteDTO.getDistritoCnt() );
        grContribuintes.setInscreleitorCnt( grContribuinteDTO.getInscreleitorCnt() );
        grContribuintes.setZonaeleitorCnt( grContribuinteDTO.getZonaeleitorCnt() );
        grContribuintes.setSecaoeleitorCnt( grContribuinteDTO.getSecaoeleitorCnt() );
        // Null Joda dates are skipped, since calling toDate() on null would throw a
        // NullPointerException.
        if ( grContribuinteDTO.getEmissaoeleitorCnt() != null ) {
            grContribuintes.setEmissaoeleitorCnt( grContribuinteDTO.getEmissaoeleitorCnt().toDate() );
        }
        grContribuintes.setLoginIncCnt( grContribuinteDTO.getLoginIncCnt() );
        if ( grContribuinteDTO.getDtaIncCnt() != null ) {
            grContribuintes.setDtaIncCnt( grContribuinteDTO.getDtaIncCnt().toDate() );
        }
        grContribuintes.setLoginAltCnt( grContribuinteDTO.getLoginAltCnt() );
        if ( grContribuinteDTO.getDtaAltCnt() != null ) {
            grContribuintes.setDtaAltCnt( grContribuinteDTO.getDtaAltCnt().toDate() );
        }
        grContribuintes.setUtilizanfeaCnt( grContribuinteDTO.getUtilizanfeaCnt() );
        grContribuintes.setUtilizadeclatomadorCnt( grContribuinteDTO.getUtilizadeclatomadorCnt() );
        grContribuintes.setUtilizadeclaprestadorCnt( grContribuinteDTO.getUtilizadeclaprestadorCnt() );
        grContribuintes.setCodLogCnt( grContribuinteDTO.getCodLogCnt() );
        grContribuintes.setCodBaiCnt( grContribuinteDTO.getCodBaiCnt() );
        grContribuintes.setCodTipCnt( grContribuinteDTO.getCodTipCnt() );
        grContribuintes.setCodTitCnt( grContribuinteDTO.getCodTitCnt() );
        grContribuintes.setResponsaTriCnt( grContribuinteDTO.getResponsaTriCnt() );
        grContribuintes.setExteriorCnt( grContribuinteDTO.getExteriorCnt() );
        grContribuintes.setCodPaisCnt( grContribuinteDTO.getCodPaisCnt() );
        grContribuintes.setNomepaisCnt( grContribuinteDTO.getNomepaisCnt() );
        grContribuintes.setNomeconjugeCnt( grContribuinteDTO.getNomeconjugeCnt() );
        grContribuintes.setCpfconjugeCnt( grContribuinteDTO.getCpfconjugeCnt() );
        grContribuintes.setInscrmunCnt( grContribuinteDTO.getInscrmunCnt() );
        grContribuintes.setQuadraCnt( grContribuinteDTO.getQuadraCnt() );
        grContribuintes.setLotesCnt( grContribuinteDTO.getLotesCnt() );
        grContribuintes.setLadoCnt( grContribuinteDTO.getLadoCnt() );
        grContribuintes.setAtivoCnt( grContribuinteDTO.getAtivoCnt() );

        return grContribuintes;
    }
}
