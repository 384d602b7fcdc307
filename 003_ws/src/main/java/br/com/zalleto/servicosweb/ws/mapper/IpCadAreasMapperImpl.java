/*
 * Implements IpCadAreasMapper as an application-scoped bean that copies the flat fields of
 * IpCadAreas and IpCadAreasDTO in both directions. toDTO unpacks the composite key through two
 * private readers. It turns java.util.Date into Joda LocalDate for the construction dates and into
 * LocalDateTime for the audit timestamps. toEntity converts them back with toDate and rebuilds the
 * key via ipCadAreasDTOToIpCadAreasPK. The class has no fields, so one instance serves every
 * caller.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.IpCadAreasDTO;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadAreas;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadAreasPK;

import javax.enterprise.context.ApplicationScoped;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

@ApplicationScoped
public class IpCadAreasMapperImpl implements IpCadAreasMapper {

    @Override
    public IpCadAreasDTO toDTO(IpCadAreas entity) {
        if ( entity == null ) {
            return null;
        }

        IpCadAreasDTO ipCadAreasDTO = new IpCadAreasDTO();

        // codAre is a primitive on this path, so a missing entity key writes 0 instead of leaving
        // the field unset. A real code of 0 cannot be told apart from an absent key.
        int codAre = entityIpCadAreasPKCodAre( entity );
        ipCadAreasDTO.setCodAre( codAre );
        // tpAre, unlike codAre, is written only when found, so the DTO keeps its initial value
        // when the key or its tpAre is missing.
        String tpAre = entityIpCadAreasPKTpAre( entity );
        if ( tpAre != null ) {
            ipCadAreasDTO.setTpAre( tpAre );
        }
        ipCadAreasDTO.setCodIptAre( entity.getCodIptAre() );
        ipCadAreasDTO.setCodZnaAre( entity.getCodZnaAre() );
        ipCadAreasDTO.setTpZnaAre( entity.getTpZnaAre() );
        ipCadAreasDTO.setCodScoAre( entity.getCodScoAre() );
        ipCadAreasDTO.setDescriAre( entity.getDescriAre() );
        ipCadAreasDTO.setPrincipalAre( entity.getPrincipalAre() );
        ipCadAreasDTO.setMtestadaAre( entity.getMtestadaAre() );
        ipCadAreasDTO.setMtestataxaAre( entity.getMtestataxaAre() );
        // Construction dates become LocalDate and lose the time of day. A Date at 14:30 maps to
        // that day alone, and toEntity later returns it as midnight of that day in the default
        // time zone.
        if ( entity.getDtaConstruAre() != null ) {
            ipCadAreasDTO.setDtaConstruAre( new LocalDate( entity.getDtaConstruAre() ) );
        }
        if ( entity.getDtaConstru2Are() != null ) {
            ipCadAreasDTO.setDtaConstru2Are( new LocalDate( entity.getDtaConstru2Are() ) );
        }
        ipCadAreasDTO.setCobrataxaAre( entity.getCobrataxaAre() );
        ipCadAreasDTO.setMedidaAre( entity.getMedidaAre() );
        ipCadAreasDTO.setProfundAre( entity.getProfundAre() );
        ipCadAreasDTO.setAreterAre( entity.getAreterAre() );
        ipCadAreasDTO.setAreexcAre( entity.getAreexcAre() );
        ipCadAreasDTO.setTipoexcAre( entity.getTipoexcAre() );
        ipCadAreasDTO.setFatorgeoAre( entity.getFatorgeoAre() );
        ipCadAreasDTO.setLesquerdaAre( entity.getLesquerdaAre() );
        ipCadAreasDTO.setLdireitaAre( entity.getLdireitaAre() );
        ipCadAreasDTO.setAlagadaAre( entity.getAlagadaAre() );
        ipCadAreasDTO.setUnidconstAre( entity.getUnidconstAre() );
        ipCadAreasDTO.setPontosAre( entity.getPontosAre() );
        ipCadAreasDTO.setNautareaeAre( entity.getNautareaeAre() );
        ipCadAreasDTO.setAutareaeAre( entity.getAutareaeAre() );
        ipCadAreasDTO.setCurvaAre( entity.getCurvaAre() );
        ipCadAreasDTO.setLoginIncAre( entity.getLoginIncAre() );
        // Audit timestamps keep the time of day by using LocalDateTime. Each conversion is guarded
        // because Joda would read a null instant as the current time.
        if ( entity.getDtaIncAre() != null ) {
            ipCadAreasDTO.setDtaIncAre( new LocalDateTime( entity.getDtaIncAre() ) );
        }
        ipCadAreasDTO.setLoginAltAre( entity.getLoginAltAre() );
        if ( entity.getDtaAltAre() != null ) {
            ipCadAreasDTO.setDtaAltAre( new LocalDateTime( entity.getDtaAltAre() ) );
        }
        ipCadAreasDTO.setVvenalautAre( entity.getVvenalautAre() );

        return ipCadAreasDTO;
    }

    @Override
    public IpCadAreas toEntity(IpCadAreasDTO dto) {
        if ( dto == null ) {
            return null;
        }

        IpCadAreas ipCadAreas = new IpCadAreas();

        // The key is built from the DTO first, and every other field is copied straight across,
        // with the same null guard on each of the four dates.
        ipCadAreas.setIpCadAreasPK( ipCadAreasDTOToIpCadAreasPK( dto ) );
        ipCadAreas.setCodZnaAre( dto.getCodZnaAre() );
        ipCadAreas.setTpZnaAre( dto.getTpZnaAre() );
        ipCadAreas.setCodScoAre( dto.getCodScoAre() );
        ipCadAreas.setDescriAre( dto.getDescriAre() );
        ipCadAreas.setPrincipalAre( dto.getPrincipalAre() );
        ipCadAreas.setMtestadaAre( dto.getMtestadaAre() );
        ipCadAreas.setMtestataxaAre( dto.getMtestataxaAre() );
        if ( dto.getDtaConstruAre() != null ) {
            ipCadAreas.setDtaConstruAre( dto.getDtaConstruAre().toDate() );
        }
        if ( dto.getDtaConstru2Are() != null ) {
            ipCadAreas.setDtaConstru2Are( dto.getDtaConstru2Are().toDate() );
        }
        ipCadAreas.setCobrataxaAre( dto.getCobrataxaAre() );
        ipCadAreas.setMedidaAre( dto.getMedidaAre() );
        ipCadAreas.setProfundAre( dto.getProfundAre() );
        ipCadAreas.setAreterAre( dto.getAreterAre() );
        ipCadAreas.setAreexcAre( dto.getAreexcAre() );
        ipCadAreas.setTipoexcAre( dto.getTipoexcAre() );
        ipCadAreas.setFatorgeoAre( dto.getFatorgeoAre() );
        ipCadAreas.setLesquerdaAre( dto.getLesquerdaAre() );
        ipCadAreas.setLdireitaAre( dto.getLdireitaAre() );
        ipCadAreas.setAlagadaAre( dto.getAlagadaAre() );
        ipCadAreas.setUnidconstAre( dto.getUnidconstAre() );
        ipCadAreas.setPontosAre( dto.getPontosAre() );
        ipCadAreas.setLoginIncAre( dto.getLoginIncAre() );
        if ( dto.getDtaIncAre() != null ) {
            ipCadAreas.setDtaIncAre( dto.getDtaIncAre().toDate() );
        }
        ipCadAreas.setLoginAltAre( dto.getLoginAltAre() );
        if ( dto.getDtaAltAre() != null ) {
            ipCadAreas.setDtaAltAre( dto.getDtaAltAre().toDate() );
        }
        ipCadAreas.setCodIptAre( dto.getCodIptAre() );
        ipCadAreas.setNautareaeAre( dto.getNautareaeAre() );
        ipCadAreas.setAutareaeAre( dto.getAutareaeAre() );
        ipCadAreas.setCurvaAre( dto.getCurvaAre() );
        ipCadAreas.setVvenalautAre( dto.getVvenalautAre() );

        return ipCadAreas;
    }

    /**
     * Returns 0 when the entity or its key is null, since the return type is int. Otherwise it
     * returns the key's codAre.
     */
    private int entityIpCadAreasPKCodAre(IpCadAreas ipCadAreas) {
        if ( ipCadAreas == null ) {
            return 0;
        }
        IpCadAreasPK ipCadAreasPK = ipCadAreas.getIpCadAreasPK();
        if ( ipCadAreasPK == null ) {
            return 0;
        }
        int codAre = ipCadAreasPK.getCodAre();
        return codAre;
    }

    /**
     * Yields null when the entity, its key or the key's tpAre is missing, which tells toDTO to
     * skip the setter.
     */
    private String entityIpCadAreasPKTpAre(IpCadAreas ipCadAreas) {
        if ( ipCadAreas == null ) {
            return null;
        }
        IpCadAreasPK ipCadAreasPK = ipCadAreas.getIpCadAreasPK();
        if ( ipCadAreasPK == null ) {
            return null;
        }
        String tpAre = ipCadAreasPK.getTpAre();
        if ( tpAre == null ) {
            return null;
        }
        return tpAre;
    }

    /**
     * Copies tpAre and codAre without checks, so a null tpAre in the DTO becomes null in the key.
     * codEmpAre is set to 1 on every key built.
     */
    protected IpCadAreasPK ipCadAreasDTOToIpCadAreasPK(IpCadAreasDTO ipCadAreasDTO) {
        if ( ipCadAreasDTO == null ) {
            return null;
        }

        IpCadAreasPK ipCadAreasPK = new IpCadAreasPK();

        ipCadAreasPK.setTpAre( ipCadAreasDTO.getTpAre() );
        ipCadAreasPK.setCodAre( ipCadAreasDTO.getCodAre() );
        ipCadAreasPK.setCodEmpAre(Integer.parseInt("1"));

        return ipCadAreasPK;
    }
}
