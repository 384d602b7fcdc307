/*
 * Converts between LiTipoempresa and LiTipoempresaDTO as an application-scoped CDI bean
 * implementing LiTipoEmpresaMapper. toDTO flattens the composite key into codTem and turns the
 * java.util.Date audit stamps into Joda LocalDateTime. toEntity reverses that, building a fresh
 * LiTipoempresaPK whose codEmpTem is 1 whatever the DTO holds. Both directions return null for
 * null input and skip null dates, so the target keeps its default for those fields.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.LiTipoempresaDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipoempresa;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipoempresaPK;

import javax.enterprise.context.ApplicationScoped;

import org.joda.time.LocalDateTime;

@ApplicationScoped
public class LiTipoEmpresaMapperImpl implements LiTipoEmpresaMapper {

    @Override
    public LiTipoempresaDTO toDTO(LiTipoempresa entity) {
        if (entity == null) {
            return null;
        }

        LiTipoempresaDTO liTipoempresaDTO = new LiTipoempresaDTO();

        // This is null only when the entity has no key object, and the DTO's codTem is then left
        // at its default.
        Integer codTem = entityLiTipoempresaPKCodTem(entity);
        if (codTem != null) {
            liTipoempresaDTO.setCodTem(codTem);
        }
        liTipoempresaDTO.setDescriTem(entity.getDescriTem());
        liTipoempresaDTO.setLoginIncTem(entity.getLoginIncTem());
        if (entity.getDtaIncTem() != null) {
            // Joda reads the Date instant in the JVM default time zone, and toEntity's toDate()
            // converts back the same way.
            liTipoempresaDTO.setDtaIncTem(new LocalDateTime(entity.getDtaIncTem()));
        }
        liTipoempresaDTO.setLoginAltTem(entity.getLoginAltTem());
        if (entity.getDtaAltTem() != null) {
            liTipoempresaDTO.setDtaAltTem(new LocalDateTime(entity.getDtaAltTem()));
        }

        return liTipoempresaDTO;
    }

    @Override
    public LiTipoempresa toEntity(LiTipoempresaDTO dto) {
        if (dto == null) {
            return null;
        }

        LiTipoempresa liTipoempresa = new LiTipoempresa();

        liTipoempresa.setLiTipoempresaPK(liTipoempresaDTOToLiTipoempresaPK(dto));
        liTipoempresa.setDescriTem(dto.getDescriTem());
        liTipoempresa.setLoginIncTem(dto.getLoginIncTem());
        if (dto.getDtaIncTem() != null) {
            liTipoempresa.setDtaIncTem(dto.getDtaIncTem().toDate());
        }
        liTipoempresa.setLoginAltTem(dto.getLoginAltTem());
        if (dto.getDtaAltTem() != null) {
            liTipoempresa.setDtaAltTem(dto.getDtaAltTem().toDate());
        }

        return liTipoempresa;
    }

    private Integer entityLiTipoempresaPKCodTem(LiTipoempresa liTipoempresa) {
        if (liTipoempresa == null) {
            return null;
        }
        LiTipoempresaPK liTipoempresaPK = liTipoempresa.getLiTipoempresaPK();
        if (liTipoempresaPK == null) {
            return null;
        }
        int codTem = liTipoempresaPK.getCodTem();
        return codTem;
    }

    protected LiTipoempresaPK liTipoempresaDTOToLiTipoempresaPK(LiTipoempresaDTO liTipoempresaDTO) {
        if (liTipoempresaDTO == null) {
            return null;
        }

        LiTipoempresaPK liTipoempresaPK = new LiTipoempresaPK();

        if (liTipoempresaDTO.getCodTem() != null) {
            liTipoempresaPK.setCodTem(liTipoempresaDTO.getCodTem());
        }
        // The company part of the key is fixed at 1, e.g. a DTO with codTem 7 yields the key
        // (codTem 7, codEmpTem 1).
        liTipoempresaPK.setCodEmpTem(Integer.parseInt("1"));

        return liTipoempresaPK;
    }
}
