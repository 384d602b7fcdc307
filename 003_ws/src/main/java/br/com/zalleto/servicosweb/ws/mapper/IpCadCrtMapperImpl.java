/*
 * Implements IpCadCrtMapper as an application-scoped bean with no fields. toDTO lifts codCrt out
 * of the composite key through a null-safe reader, copies the remaining fields and turns the two
 * audit dates into Joda LocalDateTime. toEntity mirrors this: it builds a new key with codEmpCrt
 * set to 1 and turns the dates back into java.util.Date.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.IpCadCrtDTO;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadCrt;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadCrtPK;

import javax.enterprise.context.ApplicationScoped;

import org.joda.time.LocalDateTime;

@ApplicationScoped
public class IpCadCrtMapperImpl implements IpCadCrtMapper {

    @Override
    public IpCadCrtDTO toDTO(IpCadCrt entity) {
        if ( entity == null ) {
            return null;
        }

        IpCadCrtDTO ipCadCrtDTO = new IpCadCrtDTO();

        // The reader returns null for a missing entity, key or code, and then the setter is
        // skipped, leaving the DTO's codCrt at its initial value.
        String codCrt = entityIpCadCrtPKCodCrt( entity );
        if ( codCrt != null ) {
            ipCadCrtDTO.setCodCrt( codCrt );
        }
        ipCadCrtDTO.setTipoCrt( entity.getTipoCrt() );
        ipCadCrtDTO.setMostrarCrt( entity.getMostrarCrt() );
        ipCadCrtDTO.setOrdemCrt( entity.getOrdemCrt() );
        ipCadCrtDTO.setDescriCrt( entity.getDescriCrt() );
        ipCadCrtDTO.setLimiteCrt( entity.getLimiteCrt() );
        ipCadCrtDTO.setTplimiteCrt( entity.getTplimiteCrt() );
        ipCadCrtDTO.setAgrupadorCrt( entity.getAgrupadorCrt() );
        ipCadCrtDTO.setLoginIncCrt( entity.getLoginIncCrt() );
        // Guarded because Joda reads a null instant as the current time instead of leaving the
        // field empty.
        if ( entity.getDtaIncCrt() != null ) {
            ipCadCrtDTO.setDtaIncCrt( new LocalDateTime( entity.getDtaIncCrt() ) );
        }
        ipCadCrtDTO.setLoginAltCrt( entity.getLoginAltCrt() );
        if ( entity.getDtaAltCrt() != null ) {
            ipCadCrtDTO.setDtaAltCrt( new LocalDateTime( entity.getDtaAltCrt() ) );
        }

        return ipCadCrtDTO;
    }

    @Override
    public IpCadCrt toEntity(IpCadCrtDTO dto) {
        if ( dto == null ) {
            return null;
        }

        IpCadCrt ipCadCrt = new IpCadCrt();

        // The DTO is known to be non-null here, so a new key is always attached, even when the
        // DTO's codCrt is null.
        ipCadCrt.setIpCadCrtPK( ipCadCrtDTOToIpCadCrtPK( dto ) );
        ipCadCrt.setTipoCrt( dto.getTipoCrt() );
        ipCadCrt.setMostrarCrt( dto.getMostrarCrt() );
        ipCadCrt.setOrdemCrt( dto.getOrdemCrt() );
        ipCadCrt.setDescriCrt( dto.getDescriCrt() );
        ipCadCrt.setLimiteCrt( dto.getLimiteCrt() );
        ipCadCrt.setTplimiteCrt( dto.getTplimiteCrt() );
        ipCadCrt.setAgrupadorCrt( dto.getAgrupadorCrt() );
        ipCadCrt.setLoginIncCrt( dto.getLoginIncCrt() );
        if ( dto.getDtaIncCrt() != null ) {
            ipCadCrt.setDtaIncCrt( dto.getDtaIncCrt().toDate() );
        }
        ipCadCrt.setLoginAltCrt( dto.getLoginAltCrt() );
        if ( dto.getDtaAltCrt() != null ) {
            ipCadCrt.setDtaAltCrt( dto.getDtaAltCrt().toDate() );
        }

        return ipCadCrt;
    }

    private String entityIpCadCrtPKCodCrt(IpCadCrt ipCadCrt) {
        if ( ipCadCrt == null ) {
            return null;
        }
        IpCadCrtPK ipCadCrtPK = ipCadCrt.getIpCadCrtPK();
        if ( ipCadCrtPK == null ) {
            return null;
        }
        String codCrt = ipCadCrtPK.getCodCrt();
        if ( codCrt == null ) {
            return null;
        }
        return codCrt;
    }

    /**
     * Copies codCrt as it is, null included, and sets codEmpCrt to 1.
     */
    protected IpCadCrtPK ipCadCrtDTOToIpCadCrtPK(IpCadCrtDTO ipCadCrtDTO) {
        if ( ipCadCrtDTO == null ) {
            return null;
        }

        IpCadCrtPK ipCadCrtPK = new IpCadCrtPK();

        ipCadCrtPK.setCodCrt( ipCadCrtDTO.getCodCrt() );
        ipCadCrtPK.setCodEmpCrt(Integer.parseInt("1"));

        return ipCadCrtPK;
    }
}
