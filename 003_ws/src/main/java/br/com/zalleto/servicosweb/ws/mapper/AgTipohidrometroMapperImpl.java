/*
 * Converts AgTipohidrometro entities to AgTipohidrometroDTO objects and back, field by field, as
 * an application-scoped CDI bean that implements AgTipohidrometroMapper. The entity keeps its code
 * inside a separate AgTipohidrometroPK key, while the DTO carries codThr directly. So toDTO reads
 * the code out of the key through a helper that tolerates nulls, and toEntity builds a fresh key
 * from the DTO. The photo bytes are copied into a new array in both directions, so the result
 * never shares that array with its source. The class holds no fields, so one shared instance can
 * serve every caller.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgTipohidrometroDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgTipohidrometro;
import br.com.zalleto.servicosweb.persistence.agua.AgTipohidrometroPK;

import java.util.Arrays;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class AgTipohidrometroMapperImpl implements AgTipohidrometroMapper {
    
    /**
     * Returns null for a null entity. Otherwise every field except codThr and the photo goes
     * straight from getter to setter with no conversion.
     */
    @Override
    public AgTipohidrometroDTO toDTO(AgTipohidrometro entity) {
        if (entity == null) {
            return null;
        }
        AgTipohidrometroDTO agTipohidrometroDTO = new AgTipohidrometroDTO();

        // This is null when the key or its code is missing. For example, an entity whose
        // AgTipohidrometroPK was never set gives null here, the setter is skipped, and the DTO
        // keeps whatever codThr it started with.
        String codThr = entityAgTipohidrometroPKCodThr(entity);
        if (codThr != null) {
            agTipohidrometroDTO.setCodThr(codThr);
        }
        agTipohidrometroDTO.setDescrThr(entity.getDescrThr());
        agTipohidrometroDTO.setNroPtoThr(entity.getNroPtoThr());
        // Arrays.copyOf over the full length gives a separate array with the same contents; for
        // example, a 3-byte photo becomes a new 3-byte array. A null photo is not copied, and the
        // DTO's photo is left unset.
        byte[] fotoThr = entity.getFotoThr();
        if (fotoThr != null) {
            agTipohidrometroDTO.setFotoThr(Arrays.copyOf(fotoThr, fotoThr.length));
        }
        agTipohidrometroDTO.setVazaoThr(entity.getVazaoThr());
        agTipohidrometroDTO.setTpvazaoThr(entity.getTpvazaoThr());
        agTipohidrometroDTO.setVazaonThr(entity.getVazaonThr());
        agTipohidrometroDTO.setTpvazaonThr(entity.getTpvazaonThr());
        agTipohidrometroDTO.setPesoThr(entity.getPesoThr());
        agTipohidrometroDTO.setIndicaoleitThr(entity.getIndicaoleitThr());
        agTipohidrometroDTO.setPressaomaxThr(entity.getPressaomaxThr());
        agTipohidrometroDTO.setTemperaturaThr(entity.getTemperaturaThr());
        agTipohidrometroDTO.setTpconexaoThr(entity.getTpconexaoThr());
        agTipohidrometroDTO.setDiametroThr(entity.getDiametroThr());
        agTipohidrometroDTO.setClassemetrologicaThr(entity.getClassemetrologicaThr());
        agTipohidrometroDTO.setLoginIncThr(entity.getLoginIncThr());
        agTipohidrometroDTO.setDtaIncThr(entity.getDtaIncThr());
        agTipohidrometroDTO.setLoginAltThr(entity.getLoginAltThr());
        agTipohidrometroDTO.setDtaAltThr(entity.getDtaAltThr());

        return agTipohidrometroDTO;
    }

    /**
     * Returns null for a null DTO. Otherwise the entity always gets a new key, because the helper
     * returns null only for a null DTO, and that case was rejected just above.
     */
    @Override
    public AgTipohidrometro toEntity(AgTipohidrometroDTO dto) {
        if (dto == null) {
            return null;
        }
        AgTipohidrometro agTipohidrometro = new AgTipohidrometro();

        agTipohidrometro.setAgTipohidrometroPK(agTipohidrometroDTOToAgTipohidrometroPK(dto));
        agTipohidrometro.setDescrThr(dto.getDescrThr());
        agTipohidrometro.setNroPtoThr(dto.getNroPtoThr());
        byte[] fotoThr = dto.getFotoThr();
        if (fotoThr != null) {
            agTipohidrometro.setFotoThr(Arrays.copyOf(fotoThr, fotoThr.length));
        }
        agTipohidrometro.setVazaoThr(dto.getVazaoThr());
        agTipohidrometro.setTpvazaoThr(dto.getTpvazaoThr());
        agTipohidrometro.setVazaonThr(dto.getVazaonThr());
        agTipohidrometro.setTpvazaonThr(dto.getTpvazaonThr());
        agTipohidrometro.setPesoThr(dto.getPesoThr());
        agTipohidrometro.setIndicaoleitThr(dto.getIndicaoleitThr());
        agTipohidrometro.setPressaomaxThr(dto.getPressaomaxThr());
        agTipohidrometro.setTemperaturaThr(dto.getTemperaturaThr());
        agTipohidrometro.setTpconexaoThr(dto.getTpconexaoThr());
        agTipohidrometro.setDiametroThr(dto.getDiametroThr());
        agTipohidrometro.setClassemetrologicaThr(dto.getClassemetrologicaThr());
        agTipohidrometro.setLoginIncThr(dto.getLoginIncThr());
        agTipohidrometro.setDtaIncThr(dto.getDtaIncThr());
        agTipohidrometro.setLoginAltThr(dto.getLoginAltThr());
        agTipohidrometro.setDtaAltThr(dto.getDtaAltThr());

        return agTipohidrometro;
    }

    /**
     * Walks from the entity to its key to codThr and returns null at the first missing link
     * instead of throwing a NullPointerException.
     */
    private String entityAgTipohidrometroPKCodThr(AgTipohidrometro agTipohidrometro) {
        if (agTipohidrometro == null) {
            return null;
        }
        AgTipohidrometroPK agTipohidrometroPK = agTipohidrometro.getAgTipohidrometroPK();
        if (agTipohidrometroPK == null) {
            return null;
        }
        String codThr = agTipohidrometroPK.getCodThr();
        if (codThr == null) {
            return null;
        }
        return codThr;
    }

    /**
     * Copies codThr from the DTO and sets codEmpThr to 1 whatever the caller sent; for example, a
     * DTO with codThr "A1" yields the key ("A1", 1). Because the method is protected, a subclass
     * can change how the key is formed.
     */
    protected AgTipohidrometroPK agTipohidrometroDTOToAgTipohidrometroPK(AgTipohidrometroDTO agTipohidrometroDTO) {
        if (agTipohidrometroDTO == null) {
            return null;
        }
        AgTipohidrometroPK agTipohidrometroPK = new AgTipohidrometroPK();
        agTipohidrometroPK.setCodThr( agTipohidrometroDTO.getCodThr() );
        agTipohidrometroPK.setCodEmpThr( Integer.parseInt("1") );
        return agTipohidrometroPK;
    }
      
}
