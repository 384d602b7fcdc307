/*
 * Implements LiCnaeMapper as an application-scoped CDI bean with no fields, injected wherever
 * LiCnaeMapper is needed, including for nested objects. toDTO reads codCna through a null-safe
 * helper and copies the other fields, converting dates to Joda LocalDateTime. toEntity builds a
 * new key and converts the dates back with toDate. A null input gives null.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.LiCnaeDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaePK;

import javax.enterprise.context.ApplicationScoped;

import org.joda.time.LocalDateTime;

@ApplicationScoped
public class LiCnaeMapperImpl implements LiCnaeMapper {

    @Override
    public LiCnaeDTO toDTO(LiCnae entity) {
        if (entity == null) {
            return null;
        }

        LiCnaeDTO liCnaeDTO = new LiCnaeDTO();

        // A missing key or codCna leaves the DTO's codCna unset instead of throwing.
        String codCna = entityLiCnaePKCodCna(entity);
        if (codCna != null) {
            liCnaeDTO.setCodCna(codCna);
        }
        liCnaeDTO.setDescricaoCna(entity.getDescricaoCna());
        liCnaeDTO.setTituloCna(entity.getTituloCna());
        liCnaeDTO.setNivelCna(entity.getNivelCna());
        liCnaeDTO.setAliquotaCna(entity.getAliquotaCna());
        liCnaeDTO.setLoginIncCna(entity.getLoginIncCna());
        // Dates are converted only when present, through the JVM default time zone, and toEntity
        // reverses the conversion with toDate.
        if (entity.getDtaIncCna() != null) {
            liCnaeDTO.setDtaIncCna(new LocalDateTime(entity.getDtaIncCna()));
        }
        liCnaeDTO.setLoginAltCna(entity.getLoginAltCna());
        if (entity.getDtaAltCna() != null) {
            liCnaeDTO.setDtaAltCna(new LocalDateTime(entity.getDtaAltCna()));
        }
        liCnaeDTO.setPermitidasimplesCna(entity.getPermitidasimplesCna());
        liCnaeDTO.setRiscoatvCna(entity.getRiscoatvCna());

        return liCnaeDTO;
    }

    @Override
    public LiCnae toEntity(LiCnaeDTO dto) {
        if (dto == null) {
            return null;
        }

        LiCnae liCnae = new LiCnae();

        // codEmpCna is never copied into the DTO. An entity that goes through toDTO and then back
        // here ends with codEmpCna 1, whatever it held before.
        liCnae.setLiCnaePK(liCnaeDTOToLiCnaePK(dto));
        liCnae.setDescricaoCna(dto.getDescricaoCna());
        liCnae.setTituloCna(dto.getTituloCna());
        liCnae.setNivelCna(dto.getNivelCna());
        liCnae.setAliquotaCna(dto.getAliquotaCna());
        liCnae.setLoginIncCna(dto.getLoginIncCna());
        if (dto.getDtaIncCna() != null) {
            liCnae.setDtaIncCna(dto.getDtaIncCna().toDate());
        }
        liCnae.setLoginAltCna(dto.getLoginAltCna());
        if (dto.getDtaAltCna() != null) {
            liCnae.setDtaAltCna(dto.getDtaAltCna().toDate());
        }
        liCnae.setRiscoatvCna(dto.getRiscoatvCna());
        liCnae.setPermitidasimplesCna(dto.getPermitidasimplesCna());

        return liCnae;
    }

    /**
     * Stops at the first null among the entity, its key and the code, and returns null.
     */
    private String entityLiCnaePKCodCna(LiCnae liCnae) {
        if (liCnae == null) {
            return null;
        }
        LiCnaePK liCnaePK = liCnae.getLiCnaePK();
        if (liCnaePK == null) {
            return null;
        }
        String codCna = liCnaePK.getCodCna();
        if (codCna == null) {
            return null;
        }
        return codCna;
    }

    /**
     * Example: codCna "C" gives the key ("C", 1). The number is parsed from the literal "1" on
     * each call.
     */
    protected LiCnaePK liCnaeDTOToLiCnaePK(LiCnaeDTO liCnaeDTO) {
        if (liCnaeDTO == null) {
            return null;
        }

        LiCnaePK liCnaePK = new LiCnaePK();

        liCnaePK.setCodCna(liCnaeDTO.getCodCna());
        liCnaePK.setCodEmpCna(Integer.parseInt("1"));

        return liCnaePK;
    }
}
