/*
 * Converts IpRelAreas entities to and from DTOs, with null input giving null in both directions.
 * Plain fields are copied, Date stamps become Joda LocalDateTime and back, and the nested
 * IpCadDesdocrt is passed to the injected IpCadDesdocrtMapper. On the way in the key is rebuilt
 * from codRel with codEmpRel fixed at 1.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.IpRelAreasDTO;
import br.com.zalleto.servicosweb.persistence.iptu.IpRelAreas;
import br.com.zalleto.servicosweb.persistence.iptu.IpRelAreasPK;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.joda.time.LocalDateTime;

@ApplicationScoped
public class IpRelAreasMapperImpl implements IpRelAreasMapper {

    /**
     * Injected by CDI and used in both directions, so toDTO and toEntity only work after injection
     * has run.
     */
    @Inject
    private IpCadDesdocrtMapper ipCadDesdocrtMapper;

    @Override
    public IpRelAreasDTO toDTO(IpRelAreas entity) {
        if ( entity == null ) {
            return null;
        }

        IpRelAreasDTO ipRelAreasDTO = new IpRelAreasDTO();

        // A missing key gives null here and leaves the DTO codRel unset; otherwise the key value
        // is copied.
        Integer codRel = entityIpRelAreasPKCodRel( entity );
        if ( codRel != null ) {
            ipRelAreasDTO.setCodRel( codRel );
        }
        ipRelAreasDTO.setQtdRel( entity.getQtdRel() );
        ipRelAreasDTO.setCodDcrRel( entity.getCodDcrRel() );
        ipRelAreasDTO.setCodCrtRel( entity.getCodCrtRel() );
        ipRelAreasDTO.setCodIptRel( entity.getCodIptRel() );
        ipRelAreasDTO.setLoginIncRel( entity.getLoginIncRel() );
        if ( entity.getDtaIncRel() != null ) {
            ipRelAreasDTO.setDtaIncRel( new LocalDateTime( entity.getDtaIncRel() ) );
        }
        ipRelAreasDTO.setLoginAltRel( entity.getLoginAltRel() );
        if ( entity.getDtaAltRel() != null ) {
            ipRelAreasDTO.setDtaAltRel( new LocalDateTime( entity.getDtaAltRel() ) );
        }
        // The nested record is mapped through the injected mapper, which receives null when the
        // entity has no IpCadDesdocrt.
        ipRelAreasDTO.setIpCadDesdocrt( ipCadDesdocrtMapper.toDTO( entity.getIpCadDesdocrt() ) );

        return ipRelAreasDTO;
    }

    @Override
    public IpRelAreas toEntity(IpRelAreasDTO dto) {
        if ( dto == null ) {
            return null;
        }

        IpRelAreas ipRelAreas = new IpRelAreas();

        // The key is always created for a non-null DTO, carrying codEmpRel 1 no matter what
        // company the original entity had.
        ipRelAreas.setIpRelAreasPK( ipRelAreasDTOToIpRelAreasPK( dto ) );
        ipRelAreas.setQtdRel( dto.getQtdRel() );
        ipRelAreas.setLoginIncRel( dto.getLoginIncRel() );
        if ( dto.getDtaIncRel() != null ) {
            ipRelAreas.setDtaIncRel( dto.getDtaIncRel().toDate() );
        }
        ipRelAreas.setLoginAltRel( dto.getLoginAltRel() );
        if ( dto.getDtaAltRel() != null ) {
            ipRelAreas.setDtaAltRel( dto.getDtaAltRel().toDate() );
        }
        ipRelAreas.setIpCadDesdocrt( ipCadDesdocrtMapper.toEntity( dto.getIpCadDesdocrt() ) );
        ipRelAreas.setCodDcrRel( dto.getCodDcrRel() );
        ipRelAreas.setCodCrtRel( dto.getCodCrtRel() );
        ipRelAreas.setCodIptRel( dto.getCodIptRel() );

        return ipRelAreas;
    }

    private Integer entityIpRelAreasPKCodRel(IpRelAreas ipRelAreas) {
        if ( ipRelAreas == null ) {
            return null;
        }
        IpRelAreasPK ipRelAreasPK = ipRelAreas.getIpRelAreasPK();
        if ( ipRelAreasPK == null ) {
            return null;
        }
        // The key value is read as an int and boxed on return.
        int codRel = ipRelAreasPK.getCodRel();
        return codRel;
    }

    protected IpRelAreasPK ipRelAreasDTOToIpRelAreasPK(IpRelAreasDTO ipRelAreasDTO) {
        if ( ipRelAreasDTO == null ) {
            return null;
        }

        IpRelAreasPK ipRelAreasPK = new IpRelAreasPK();

        // A null DTO codRel leaves the key's codRel as a new IpRelAreasPK holds it.
        if ( ipRelAreasDTO.getCodRel() != null ) {
            ipRelAreasPK.setCodRel( ipRelAreasDTO.getCodRel() );
        }
        // codEmpRel is not part of the DTO, so it is always set to 1 here.
        ipRelAreasPK.setCodEmpRel( Integer.parseInt( "1" ) );

        return ipRelAreasPK;
    }
}
