/*
 * Implements LiAtivdesdoMapper as an application-scoped CDI bean that holds no fields. toDTO reads
 * the two key codes through null-safe helpers, copies the plain fields and turns the entity's
 * dates into Joda LocalDateTime values. toEntity builds a fresh key through
 * liAtivdesdoDTOToLiAtivdesdoPK and turns the Joda dates back with toDate. A null argument gives
 * null in both directions.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.LiAtivdesdoDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdoPK;

import javax.enterprise.context.ApplicationScoped;

import org.joda.time.LocalDateTime;

@ApplicationScoped
public class LiAtivdesdoMapperImpl implements LiAtivdesdoMapper {

    @Override
    public LiAtivdesdoDTO toDTO(LiAtivdesdo entity) {
        if (entity == null) {
            return null;
        }

        LiAtivdesdoDTO liAtivdesdoDTO = new LiAtivdesdoDTO();

        // The helper returns null when the key object or the code is missing. In that case the DTO
        // setter is skipped and the field keeps whatever value the DTO constructor gave it.
        String codAtvAtd = entityLiAtivdesdoPKCodAtvAtd(entity);
        if (codAtvAtd != null) {
            liAtivdesdoDTO.setCodAtvAtd(codAtvAtd);
        }
        String codAtd = entityLiAtivdesdoPKCodAtd(entity);
        if (codAtd != null) {
            liAtivdesdoDTO.setCodAtd(codAtd);
        }
        // The key's codEmpAtd is never read here, so the DTO does not carry it. Mapping the DTO
        // back with toEntity always yields 1 there, whatever the original entity held.
        liAtivdesdoDTO.setAbrevativAtd(entity.getAbrevativAtd());
        liAtivdesdoDTO.setDescativAtd(entity.getDescativAtd());
        liAtivdesdoDTO.setLoginIncAtd(entity.getLoginIncAtd());
        // Null dates are left unset. Otherwise Joda's LocalDateTime constructor converts the value
        // using the JVM default time zone.
        if (entity.getDtaIncAtd() != null) {
            liAtivdesdoDTO.setDtaIncAtd(new LocalDateTime(entity.getDtaIncAtd()));
        }
        liAtivdesdoDTO.setLoginAltAtd(entity.getLoginAltAtd());
        if (entity.getDtaAltAtd() != null) {
            liAtivdesdoDTO.setDtaAltAtd(new LocalDateTime(entity.getDtaAltAtd()));
        }
        liAtivdesdoDTO.setPoderetencaoAtd(entity.getPoderetencaoAtd());
        liAtivdesdoDTO.setPodealvaraprovAtd(entity.getPodealvaraprovAtd());
        liAtivdesdoDTO.setCodleiAtd(entity.getCodleiAtd());
        liAtivdesdoDTO.setPermitededucaoAtd(entity.getPermitededucaoAtd());
        liAtivdesdoDTO.setMaximadeducaoAtd(entity.getMaximadeducaoAtd());
        liAtivdesdoDTO.setPermitedescontocondAtd(entity.getPermitedescontocondAtd());
        liAtivdesdoDTO.setPermitedescontoincondAtd(entity.getPermitedescontoincondAtd());

        return liAtivdesdoDTO;
    }

    @Override
    public LiAtivdesdo toEntity(LiAtivdesdoDTO dto) {
        if (dto == null) {
            return null;
        }

        LiAtivdesdo liAtivdesdo = new LiAtivdesdo();

        // The key is always a new object, even when both DTO codes are null, so an entity returned
        // by toEntity never has a null key.
        liAtivdesdo.setLiAtivdesdoPK(liAtivdesdoDTOToLiAtivdesdoPK(dto));
        liAtivdesdo.setAbrevativAtd(dto.getAbrevativAtd());
        liAtivdesdo.setDescativAtd(dto.getDescativAtd());
        liAtivdesdo.setLoginIncAtd(dto.getLoginIncAtd());
        // toDate gives a java.util.Date for the same local fields in the default time zone, which
        // reverses the conversion done in toDTO.
        if (dto.getDtaIncAtd() != null) {
            liAtivdesdo.setDtaIncAtd(dto.getDtaIncAtd().toDate());
        }
        liAtivdesdo.setLoginAltAtd(dto.getLoginAltAtd());
        if (dto.getDtaAltAtd() != null) {
            liAtivdesdo.setDtaAltAtd(dto.getDtaAltAtd().toDate());
        }
        liAtivdesdo.setPoderetencaoAtd(dto.getPoderetencaoAtd());
        liAtivdesdo.setPodealvaraprovAtd(dto.getPodealvaraprovAtd());
        liAtivdesdo.setCodleiAtd(dto.getCodleiAtd());
        liAtivdesdo.setPermitededucaoAtd(dto.getPermitededucaoAtd());
        liAtivdesdo.setMaximadeducaoAtd(dto.getMaximadeducaoAtd());
        liAtivdesdo.setPermitedescontocondAtd(dto.getPermitedescontocondAtd());
        liAtivdesdo.setPermitedescontoincondAtd(dto.getPermitedescontoincondAtd());

        return liAtivdesdo;
    }

    /**
     * Walks from the entity to its key to the code and returns null at the first missing link
     * instead of throwing. The final check returns the same null it tests for.
     */
    private String entityLiAtivdesdoPKCodAtvAtd(LiAtivdesdo liAtivdesdo) {
        if (liAtivdesdo == null) {
            return null;
        }
        LiAtivdesdoPK liAtivdesdoPK = liAtivdesdo.getLiAtivdesdoPK();
        if (liAtivdesdoPK == null) {
            return null;
        }
        String codAtvAtd = liAtivdesdoPK.getCodAtvAtd();
        if (codAtvAtd == null) {
            return null;
        }
        return codAtvAtd;
    }

    private String entityLiAtivdesdoPKCodAtd(LiAtivdesdo liAtivdesdo) {
        if (liAtivdesdo == null) {
            return null;
        }
        LiAtivdesdoPK liAtivdesdoPK = liAtivdesdo.getLiAtivdesdoPK();
        if (liAtivdesdoPK == null) {
            return null;
        }
        String codAtd = liAtivdesdoPK.getCodAtd();
        if (codAtd == null) {
            return null;
        }
        return codAtd;
    }

    /**
     * Example: a DTO with codAtd "A" and codAtvAtd "B" yields the key ("A", "B", 1). The number
     * comes from parsing the literal "1" on every call.
     */
    protected LiAtivdesdoPK liAtivdesdoDTOToLiAtivdesdoPK(LiAtivdesdoDTO liAtivdesdoDTO) {
        if (liAtivdesdoDTO == null) {
            return null;
        }

        LiAtivdesdoPK liAtivdesdoPK = new LiAtivdesdoPK();

        liAtivdesdoPK.setCodAtd(liAtivdesdoDTO.getCodAtd());
        liAtivdesdoPK.setCodAtvAtd(liAtivdesdoDTO.getCodAtvAtd());
        liAtivdesdoPK.setCodEmpAtd(Integer.parseInt("1"));

        return liAtivdesdoPK;
    }
}
