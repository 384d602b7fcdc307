/*
 * Converts between the IpCadDesdocrt persistence entity and its DTO in both directions, returning
 * null for null input. toDTO pulls the two key codes out of the embedded key object into flat DTO
 * fields, while toEntity rebuilds a fresh key object from those fields and pins its company code
 * to 1. Dates cross between the entity's date values and Joda LocalDateTime, and the nested
 * IpCadCrt value is handed to the injected IpCadCrtMapper each way.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.IpCadDesdocrtDTO;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadDesdocrt;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadDesdocrtPK;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.joda.time.LocalDateTime;

/**
 * One shared instance serves all callers; its only state is the injected mapper, which it never
 * changes.
 */
@ApplicationScoped
public class IpCadDesdocrtMapperImpl implements IpCadDesdocrtMapper {

    /**
     * Field injection means this class works only when obtained from the CDI container; an
     * instance made with new leaves this null and both mapping methods throw NullPointerException.
     */
    @Inject
    private IpCadCrtMapper ipCadCrtMapper;

    @Override
    public IpCadDesdocrtDTO toDTO(IpCadDesdocrt entity) {
        if ( entity == null ) {
            return null;
        }

        IpCadDesdocrtDTO ipCadDesdocrtDTO = new IpCadDesdocrtDTO();

        // The key codes are read through null-safe helpers, so an entity with no key object yields
        // a DTO with both codes left unset instead of an exception.
        String codDcr = entityIpCadDesdocrtPKCodDcr( entity );
        if ( codDcr != null ) {
            ipCadDesdocrtDTO.setCodDcr( codDcr );
        }
        String codCrtDcr = entityIpCadDesdocrtPKCodCrtDcr( entity );
        if ( codCrtDcr != null ) {
            ipCadDesdocrtDTO.setCodCrtDcr( codCrtDcr );
        }
        ipCadDesdocrtDTO.setDescriDcr( entity.getDescriDcr() );
        ipCadDesdocrtDTO.setOrdemDcr( entity.getOrdemDcr() );
        ipCadDesdocrtDTO.setPadraoDcr( entity.getPadraoDcr() );
        ipCadDesdocrtDTO.setLoginIncDcr( entity.getLoginIncDcr() );
        // A null date stays null in the DTO; otherwise it is wrapped as a Joda LocalDateTime.
        if ( entity.getDtaIncDcr() != null ) {
            ipCadDesdocrtDTO.setDtaIncDcr( new LocalDateTime( entity.getDtaIncDcr() ) );
        }
        ipCadDesdocrtDTO.setLoginAltDcr( entity.getLoginAltDcr() );
        if ( entity.getDtaAltDcr() != null ) {
            ipCadDesdocrtDTO.setDtaAltDcr( new LocalDateTime( entity.getDtaAltDcr() ) );
        }
        ipCadDesdocrtDTO.setIpCadCrt( ipCadCrtMapper.toDTO( entity.getIpCadCrt() ) );

        return ipCadDesdocrtDTO;
    }

    @Override
    public IpCadDesdocrt toEntity(IpCadDesdocrtDTO dto) {
        if ( dto == null ) {
            return null;
        }

        IpCadDesdocrt ipCadDesdocrt = new IpCadDesdocrt();

        // The key is rebuilt on every call, so the entity always gets a non-null key object here.
        ipCadDesdocrt.setIpCadDesdocrtPK( ipCadDesdocrtDTOToIpCadDesdocrtPK( dto ) );
        ipCadDesdocrt.setDescriDcr( dto.getDescriDcr() );
        ipCadDesdocrt.setOrdemDcr( dto.getOrdemDcr() );
        ipCadDesdocrt.setPadraoDcr( dto.getPadraoDcr() );
        ipCadDesdocrt.setLoginIncDcr( dto.getLoginIncDcr() );
        // toDate() turns the Joda value back into a java.util.Date; absent dates are simply left
        // unset on the new entity.
        if ( dto.getDtaIncDcr() != null ) {
            ipCadDesdocrt.setDtaIncDcr( dto.getDtaIncDcr().toDate() );
        }
        ipCadDesdocrt.setLoginAltDcr( dto.getLoginAltDcr() );
        if ( dto.getDtaAltDcr() != null ) {
            ipCadDesdocrt.setDtaAltDcr( dto.getDtaAltDcr().toDate() );
        }
        ipCadDesdocrt.setIpCadCrt( ipCadCrtMapper.toEntity( dto.getIpCadCrt() ) );

        return ipCadDesdocrt;
    }

    /**
     * Walks entity to key to code and returns null at the first missing link.
     */
    private String entityIpCadDesdocrtPKCodDcr(IpCadDesdocrt ipCadDesdocrt) {
        if ( ipCadDesdocrt == null ) {
            return null;
        }
        IpCadDesdocrtPK ipCadDesdocrtPK = ipCadDesdocrt.getIpCadDesdocrtPK();
        if ( ipCadDesdocrtPK == null ) {
            return null;
        }
        String codDcr = ipCadDesdocrtPK.getCodDcr();
        if ( codDcr == null ) {
            return null;
        }
        return codDcr;
    }

    private String entityIpCadDesdocrtPKCodCrtDcr(IpCadDesdocrt ipCadDesdocrt) {
        if ( ipCadDesdocrt == null ) {
            return null;
        }
        IpCadDesdocrtPK ipCadDesdocrtPK = ipCadDesdocrt.getIpCadDesdocrtPK();
        if ( ipCadDesdocrtPK == null ) {
            return null;
        }
        String codCrtDcr = ipCadDesdocrtPK.getCodCrtDcr();
        if ( codCrtDcr == null ) {
            return null;
        }
        return codCrtDcr;
    }

    /**
     * The company code is set to 1 for every key, whatever the DTO holds; toDTO never copies it,
     * so a round trip always comes back with company 1.
     */
    protected IpCadDesdocrtPK ipCadDesdocrtDTOToIpCadDesdocrtPK(IpCadDesdocrtDTO ipCadDesdocrtDTO) {
        if ( ipCadDesdocrtDTO == null ) {
            return null;
        }

        IpCadDesdocrtPK ipCadDesdocrtPK = new IpCadDesdocrtPK();

        ipCadDesdocrtPK.setCodDcr( ipCadDesdocrtDTO.getCodDcr() );
        ipCadDesdocrtPK.setCodCrtDcr( ipCadDesdocrtDTO.getCodCrtDcr() );
        ipCadDesdocrtPK.setCodEmpDcr( Integer.parseInt( "1" ) );

        return ipCadDesdocrtPK;
    }
}
