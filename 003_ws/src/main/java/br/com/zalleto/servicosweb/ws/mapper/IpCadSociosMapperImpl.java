/*
 * Converts IpCadSocios entities and their nested GrContribuintes to and from DTOs, in both
 * directions. toDTO and toEntity each return null for null input, otherwise build a new object,
 * copy the plain fields, turn date values into Joda LocalDate or LocalDateTime and back, and pass
 * the nested contributor to a protected helper for the same direction. On the way out the
 * composite key is flattened into codIptSoc and codCntSoc; on the way in it is rebuilt with
 * codEmpSoc set to 1. The class holds no fields, so one application-scoped instance can serve all
 * callers.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.GrContribuinteDTO;
import br.com.zalleto.servicosweb.dto.IpCadSociosDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSocios;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSociosPK;

import java.util.Arrays;

import javax.enterprise.context.ApplicationScoped;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * Application scope lets CDI inject this single instance wherever IpCadSociosMapper is asked for.
 */
@ApplicationScoped
public class IpCadSociosMapperImpl implements IpCadSociosMapper {

    @Override
    public IpCadSociosDTO toDTO(IpCadSocios entity) {
        if ( entity == null ) {
            return null;
        }

        IpCadSociosDTO ipCadSociosDTO = new IpCadSociosDTO();

        // Both key codes come through null-safe helpers, so an entity with no IpCadSociosPK still
        // maps; the DTO code fields are then just not set and keep whatever a new DTO holds.
        String codIptSoc = entityIpCadSociosPKCodIptSoc( entity );
        if ( codIptSoc != null ) {
            ipCadSociosDTO.setCodIptSoc( codIptSoc );
        }
        String codCntSoc = entityIpCadSociosPKCodCntSoc( entity );
        if ( codCntSoc != null ) {
            ipCadSociosDTO.setCodCntSoc( codCntSoc );
        }
        // qualificSoc is copied as is, including null.
        ipCadSociosDTO.setQualificSoc( entity.getQualificSoc() );
        // new LocalDate keeps only the calendar date in the default time zone, so any time of day
        // in the entity value is dropped; a null date leaves the DTO field unset instead of
        // failing.
        if ( entity.getDtiniSoc() != null ) {
            ipCadSociosDTO.setDtiniSoc( new LocalDate( entity.getDtiniSoc() ) );
        }
        if ( entity.getDtfimSoc() != null ) {
            ipCadSociosDTO.setDtfimSoc( new LocalDate( entity.getDtfimSoc() ) );
        }
        // The nested contributor is converted in full, not just its key, and a null contributor
        // gives a null DTO field.
        ipCadSociosDTO.setGrContribuintes( grContribuintesToGrContribuinteDTO( entity.getGrContribuintes() ) );

        return ipCadSociosDTO;
    }

    @Override
    public IpCadSocios toEntity(IpCadSociosDTO dto) {
        if ( dto == null ) {
            return null;
        }

        IpCadSocios ipCadSocios = new IpCadSocios();

        // The key is built from the flat DTO codes plus a fixed company code, so the result never
        // carries a company code other than 1: an entity with codEmpSoc 5 sent through toDTO and
        // back comes out with 1.
        ipCadSocios.setIpCadSociosPK( ipCadSociosDTOToIpCadSociosPK( dto ) );
        ipCadSocios.setQualificSoc( dto.getQualificSoc() );
        // toDate gives the start of that day in the default time zone, so a LocalDate of 2 March
        // becomes a Date at 00:00 on 2 March.
        if ( dto.getDtiniSoc() != null ) {
            ipCadSocios.setDtiniSoc( dto.getDtiniSoc().toDate() );
        }
        if ( dto.getDtfimSoc() != null ) {
            ipCadSocios.setDtfimSoc( dto.getDtfimSoc().toDate() );
        }
        // The contributor built here is a new, detached object made only from DTO values; it is
        // not looked up from storage.
        ipCadSocios.setGrContribuintes( grContribuinteDTOToGrContribuintes( dto.getGrContribuintes() ) );

        return ipCadSocios;
    }

    /**
     * Walks entity, then key, then codIptSoc, and returns null at the first missing link, so toDTO
     * never throws on a partly built entity.
     */
    private String entityIpCadSociosPKCodIptSoc(IpCadSocios ipCadSocios) {
        if ( ipCadSocios == null ) {
            return null;
        }
        IpCadSociosPK ipCadSociosPK = ipCadSocios.getIpCadSociosPK();
        if ( ipCadSociosPK == null ) {
            return null;
        }
        String codIptSoc = ipCadSociosPK.getCodIptSoc();
        if ( codIptSoc == null ) {
            return null;
        }
        return codIptSoc;
    }

    /**
     * Same null-safe walk as the codIptSoc helper, ending at codCntSoc of the key.
     */
    private String entityIpCadSociosPKCodCntSoc(IpCadSocios ipCadSocios) {
        if ( ipCadSocios == null ) {
            return null;
        }
        IpCadSociosPK ipCadSociosPK = ipCadSocios.getIpCadSociosPK();
        if ( ipCadSociosPK == null ) {
            return null;
        }
        String codCntSoc = ipCadSociosPK.getCodCntSoc();
        if ( codCntSoc == null ) {
            return null;
        }
        return codCntSoc;
    }

    /**
     * Copies each contributor field into a new DTO; plain values are copied by reference, dates
     * are turned into Joda types, and the photo bytes are copied.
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
        // The birth date becomes a LocalDate, dropping any time of day; a null date leaves the DTO
        // field unset.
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
        // Same date-only conversion as the birth date, applied to emissaoeleitorCnt.
        if ( grContribuintes.getEmissaoeleitorCnt() != null ) {
            grContribuinteDTO.setEmissaoeleitorCnt( new LocalDate( grContribuintes.getEmissaoeleitorCnt() ) );
        }
        grContribuinteDTO.setLoginIncCnt( grContribuintes.getLoginIncCnt() );
        // The creation and change stamps become LocalDateTime, not LocalDate, so their time of day
        // is kept, for example 10:15 on the same day stays 10:15.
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
        // Arrays.copyOf with the full length gives the DTO its own array, so later edits to the
        // DTO photo bytes do not change the entity array, and a null photo stays unset.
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
     * Builds the key from the DTO codes; for a non-null DTO it always returns a key object, even
     * if both codes are null.
     */
    protected IpCadSociosPK ipCadSociosDTOToIpCadSociosPK(IpCadSociosDTO ipCadSociosDTO) {
        if ( ipCadSociosDTO == null ) {
            return null;
        }

        IpCadSociosPK ipCadSociosPK = new IpCadSociosPK();

        ipCadSociosPK.setCodIptSoc( ipCadSociosDTO.getCodIptSoc() );
        ipCadSociosPK.setCodCntSoc( ipCadSociosDTO.getCodCntSoc() );
        // codEmpSoc is not held in the DTO, so it is always set to 1 here; Integer.parseInt("1")
        // just yields the number 1.
        ipCadSociosPK.setCodEmpSoc( Integer.parseInt( "1" ) );

        return ipCadSociosPK;
    }

    /**
     * Inverse of the contributor-to-DTO helper: dates go back through toDate and the photo is
     * copied; the field order differs from the other direction but each assignment stands alone.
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
        // toDate turns the LocalDate into a Date at midnight in the default time zone.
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
        // A fresh copy keeps the entity from sharing the DTO byte array; a null photo is left
        // unset.
        byte[] fotoCnt = grContribuinteDTO.getFotoCnt();
        if ( fotoCnt != null ) {
            grContribuintes.setFotoCnt( Arrays.copyOf( fotoCnt, fotoCnt.length ) );
        }
        grContribuintes.setDistritoCnt( grContribuinteDTO.getDistritoCnt() );
        grContribuintes.setInscreleitorCnt( grContribuinteDTO.getInscreleitorCnt() );
        grContribuintes.setZonaeleitorCnt( grContribuinteDTO.getZonaeleitorCnt() );
        grContribuintes.setSecaoeleitorCnt( grContribuinteDTO.getSecaoeleitorCnt() );
        if ( grContribuinteDTO.getEmissaoeleitorCnt() != null ) {
            grContribuintes.setEmissaoeleitorCnt( grContribuinteDTO.getEmissaoeleitorCnt().toDate() );
        }
        grContribuintes.setLoginIncCnt( grContribuinteDTO.getLoginIncCnt() );
        // LocalDateTime.toDate keeps the time of day, so the creation and change stamps come back
        // as they went out.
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
