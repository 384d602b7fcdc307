/*
 * Application-scoped CDI implementation of GrBairroMapper. Most fields are copied directly and the
 * two Dta timestamps convert between Date and Joda LocalDateTime behind null guards, while codBai
 * moves between the DTO's own field and the entity's GrBairroPK through two helpers.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.GrBairroDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrBairroPK;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class GrBairroMapperImpl implements GrBairroMapper {

    public GrBairroDTO toDTO(GrBairro entity) {
        if ( entity == null ) {
            return null;
        }

        GrBairroDTO grBairroDTO = new GrBairroDTO();

        // A null from the helper means no key, so setCodBai is skipped and the DTO keeps its
        // default codBai.
        Integer codBai = entityGrBairroPKCodBai( entity );
        if ( codBai != null ) {
            grBairroDTO.setCodBai( codBai );
        }
        grBairroDTO.setNomeBai( entity.getNomeBai() );
        grBairroDTO.setLoginIncBai( entity.getLoginIncBai() );
        if ( entity.getDtaIncBai() != null ) {
            grBairroDTO.setDtaIncBai( new org.joda.time.LocalDateTime( entity.getDtaIncBai() ) );
        }
        grBairroDTO.setLoginAltBai( entity.getLoginAltBai() );
        if ( entity.getDtaAltBai() != null ) {
            grBairroDTO.setDtaAltBai( new org.joda.time.LocalDateTime( entity.getDtaAltBai() ) );
        }
        grBairroDTO.setLocalBai( entity.getLocalBai() );
        grBairroDTO.setDetalhezonaBai( entity.getDetalhezonaBai() );

        return grBairroDTO;
    }

    public GrBairro toEntity(GrBairroDTO dto) {
        if ( dto == null ) {
            return null;
        }

        GrBairro grBairro = new GrBairro();

        // The key is built even when the DTO has no codBai, so the entity never gets a null
        // grBairroPK here.
        grBairro.setGrBairroPK( grBairroDTOToGrBairroPK( dto ) );
        grBairro.setNomeBai( dto.getNomeBai() );
        grBairro.setLoginIncBai( dto.getLoginIncBai() );
        if ( dto.getDtaIncBai() != null ) {
            grBairro.setDtaIncBai( dto.getDtaIncBai().toDate() );
        }
        grBairro.setLoginAltBai( dto.getLoginAltBai() );
        if ( dto.getDtaAltBai() != null ) {
            grBairro.setDtaAltBai( dto.getDtaAltBai().toDate() );
        }
        grBairro.setLocalBai( dto.getLocalBai() );
        grBairro.setDetalhezonaBai( dto.getDetalhezonaBai() );

        return grBairro;
    }

    /**
     * Reads codBai through the key without throwing on a null entity or null key, returning null
     * then; otherwise the value passes through an int local and comes back boxed.
     */
    private Integer entityGrBairroPKCodBai(GrBairro grBairro) {
        if ( grBairro == null ) {
            return null;
        }
        GrBairroPK grBairroPK = grBairro.getGrBairroPK();
        if ( grBairroPK == null ) {
            return null;
        }
        int codBai = grBairroPK.getCodBai();
        return codBai;
    }

    protected GrBairroPK grBairroDTOToGrBairroPK(GrBairroDTO grBairroDTO) {
        if ( grBairroDTO == null ) {
            return null;
        }

        GrBairroPK grBairroPK = new GrBairroPK();

        // A null DTO codBai leaves the key's codBai at whatever GrBairroPK initialises it to.
        if ( grBairroDTO.getCodBai() != null ) {
            grBairroPK.setCodBai( grBairroDTO.getCodBai() );
        }
        // Constant from the interface mapping: a DTO with codBai 7 yields key codBai 7, codEmpBai
        // 1.
        grBairroPK.setCodEmpBai( Integer.parseInt( "1" ) );

        return grBairroPK;
    }
}
