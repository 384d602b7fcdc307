/*
 * Converts between the GrRelEnderecos persistence entity and GrRelEnderecosDTO in both directions,
 * as an application-scoped CDI bean. toDTO flattens the composite key GrRelEnderecosPK into the
 * DTO's codGre and seqGre through two private null-safe readers. It copies the plain fields, turns
 * java.util.Date values into Joda LocalDateTime, and hands each of the five nested associations to
 * its own injected mapper. toEntity reverses this and rebuilds the key through
 * grRelEnderecosDTOToGrRelEnderecosPK, which also sets codEmpGre to 1. Nested values are passed to
 * the injected mappers without a null check, so those mappers decide what a missing association
 * becomes.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.GrRelEnderecosDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrRelEnderecos;
import br.com.zalleto.servicosweb.persistence.geral.GrRelEnderecosPK;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.joda.time.LocalDateTime;

@ApplicationScoped
public class GrRelEnderecosMapperImpl implements GrRelEnderecosMapper {

    /**
     * The five injected mappers convert the nested associations, and each is used by both toDTO
     * and toEntity, so removing one breaks both directions.
     */
    @Inject
    private CepTipologiaMapper cepTipologiaMapper;
    @Inject
    private CepTitulacaoMapper cepTitulacaoMapper;
    @Inject
    private GrLograMapper grLograMapper;
    @Inject
    private GrBairroMapper grBairroMapper;
    @Inject
    private GrCidadesMapper grCidadesMapper;

    @Override
    public GrRelEnderecosDTO toDTO(GrRelEnderecos entity) {
        if ( entity == null ) {
            return null;
        }

        GrRelEnderecosDTO grRelEnderecosDTO = new GrRelEnderecosDTO();

        // Key fields come from helpers that return null when the key object is missing, so a DTO
        // built from an entity without a key leaves codGre and seqGre unset instead of failing. A
        // present key always yields a value, even 0, because the key values are read as int.
        Integer codGre = entityGrRelEnderecosPKCodGre( entity );
        if ( codGre != null ) {
            grRelEnderecosDTO.setCodGre( codGre );
        }
        Integer seqGre = entityGrRelEnderecosPKSeqGre( entity );
        if ( seqGre != null ) {
            grRelEnderecosDTO.setSeqGre( seqGre );
        }
        grRelEnderecosDTO.setCepGre( entity.getCepGre() );
        grRelEnderecosDTO.setDescriGre( entity.getDescriGre() );
        grRelEnderecosDTO.setAplicacaoGre( entity.getAplicacaoGre() );
        grRelEnderecosDTO.setLoginIncGre( entity.getLoginIncGre() );
        // Dates are wrapped only when present, because Joda treats a null instant as the current
        // time and would otherwise fill the field with "now".
        if ( entity.getDtaIncGre() != null ) {
            grRelEnderecosDTO.setDtaIncGre( new LocalDateTime( entity.getDtaIncGre() ) );
        }
        grRelEnderecosDTO.setLoginAltGre( entity.getLoginAltGre() );
        if ( entity.getDtaAltGre() != null ) {
            grRelEnderecosDTO.setDtaAltGre( new LocalDateTime( entity.getDtaAltGre() ) );
        }
        grRelEnderecosDTO.setCodLogGre( entity.getCodLogGre() );
        grRelEnderecosDTO.setCodBaiGre( entity.getCodBaiGre() );
        grRelEnderecosDTO.setCodCidGre( entity.getCodCidGre() );
        grRelEnderecosDTO.setCodTitGre( entity.getCodTitGre() );
        grRelEnderecosDTO.setCodTipGre( entity.getCodTipGre() );
        // The nested objects are converted separately from the flat code fields copied just above
        // (codLogGre and the rest). The DTO therefore carries both the raw codes and the converted
        // objects, and nothing here makes them agree.
        grRelEnderecosDTO.setCepTitulacao( cepTitulacaoMapper.toDTO( entity.getCepTitulacao() ) );
        grRelEnderecosDTO.setCepTipologia( cepTipologiaMapper.toDTO( entity.getCepTipologia() ) );
        grRelEnderecosDTO.setGrLogra( grLograMapper.toDTO( entity.getGrLogra() ) );
        grRelEnderecosDTO.setGrBairro( grBairroMapper.toDTO( entity.getGrBairro() ) );
        grRelEnderecosDTO.setGrCidade( grCidadesMapper.toDTO( entity.getGrCidade() ) );

        return grRelEnderecosDTO;
    }

    @Override
    public GrRelEnderecos toEntity(GrRelEnderecosDTO dto) {
        if ( dto == null ) {
            return null;
        }

        GrRelEnderecos grRelEnderecos = new GrRelEnderecos();

        // The key is always a new object built from the DTO, so the entity never shares a key
        // instance with another entity.
        grRelEnderecos.setGrRelEnderecosPK( grRelEnderecosDTOToGrRelEnderecosPK( dto ) );
        grRelEnderecos.setCepGre( dto.getCepGre() );
        grRelEnderecos.setDescriGre( dto.getDescriGre() );
        grRelEnderecos.setAplicacaoGre( dto.getAplicacaoGre() );
        grRelEnderecos.setLoginIncGre( dto.getLoginIncGre() );
        // toDate turns the Joda value back into java.util.Date in the JVM default time zone. A
        // missing DTO date leaves the new entity's field at its initial value.
        if ( dto.getDtaIncGre() != null ) {
            grRelEnderecos.setDtaIncGre( dto.getDtaIncGre().toDate() );
        }
        grRelEnderecos.setLoginAltGre( dto.getLoginAltGre() );
        if ( dto.getDtaAltGre() != null ) {
            grRelEnderecos.setDtaAltGre( dto.getDtaAltGre().toDate() );
        }
        grRelEnderecos.setCepTitulacao( cepTitulacaoMapper.toEntity( dto.getCepTitulacao() ) );
        grRelEnderecos.setCepTipologia( cepTipologiaMapper.toEntity( dto.getCepTipologia() ) );
        grRelEnderecos.setGrLogra( grLograMapper.toEntity( dto.getGrLogra() ) );
        grRelEnderecos.setGrBairro( grBairroMapper.toEntity( dto.getGrBairro() ) );
        grRelEnderecos.setGrCidade( grCidadesMapper.toEntity( dto.getGrCidade() ) );
        grRelEnderecos.setCodLogGre( dto.getCodLogGre() );
        grRelEnderecos.setCodBaiGre( dto.getCodBaiGre() );
        grRelEnderecos.setCodCidGre( dto.getCodCidGre() );
        grRelEnderecos.setCodTitGre( dto.getCodTitGre() );
        grRelEnderecos.setCodTipGre( dto.getCodTipGre() );

        return grRelEnderecos;
    }

    /**
     * Returns null for a missing entity or key, which lets toDTO skip the setter. Otherwise it
     * returns the key's codGre boxed, so 7 becomes Integer 7.
     */
    private Integer entityGrRelEnderecosPKCodGre(GrRelEnderecos grRelEnderecos) {
        if ( grRelEnderecos == null ) {
            return null;
        }
        GrRelEnderecosPK grRelEnderecosPK = grRelEnderecos.getGrRelEnderecosPK();
        if ( grRelEnderecosPK == null ) {
            return null;
        }
        int codGre = grRelEnderecosPK.getCodGre();
        return codGre;
    }

    private Integer entityGrRelEnderecosPKSeqGre(GrRelEnderecos grRelEnderecos) {
        if ( grRelEnderecos == null ) {
            return null;
        }
        GrRelEnderecosPK grRelEnderecosPK = grRelEnderecos.getGrRelEnderecosPK();
        if ( grRelEnderecosPK == null ) {
            return null;
        }
        int seqGre = grRelEnderecosPK.getSeqGre();
        return seqGre;
    }

    /**
     * Builds a fresh key from the DTO. codGre and seqGre are copied only when non-null, so a
     * missing DTO value leaves the key's own default in place.
     */
    protected GrRelEnderecosPK grRelEnderecosDTOToGrRelEnderecosPK(GrRelEnderecosDTO grRelEnderecosDTO) {
        if ( grRelEnderecosDTO == null ) {
            return null;
        }

        GrRelEnderecosPK grRelEnderecosPK = new GrRelEnderecosPK();

        if ( grRelEnderecosDTO.getCodGre() != null ) {
            grRelEnderecosPK.setCodGre( grRelEnderecosDTO.getCodGre() );
        }
        if ( grRelEnderecosDTO.getSeqGre() != null ) {
            grRelEnderecosPK.setSeqGre( grRelEnderecosDTO.getSeqGre() );
        }
        // Every key built here gets codEmpGre 1, whatever value the caller had, since parsing the
        // literal always yields 1.
        grRelEnderecosPK.setCodEmpGre(Integer.parseInt("1"));

        return grRelEnderecosPK;
    }
}
