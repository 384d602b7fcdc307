/*
 * Converts water-meter records between AgHidrometro and AgHidrometroDTO as an application-scoped
 * CDI bean. toDTO extracts the two String key parts from the embedded AgHidrometroPK through
 * null-safe helpers, copies the plain columns, and delegates three nested objects to injected
 * mappers. toEntity builds a fresh key from the DTO, always with codEmpHdr set to 1, then copies
 * the columns and nested objects back. The methods share no state.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgHidrometroDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgHidrometro;
import br.com.zalleto.servicosweb.persistence.agua.AgHidrometroPK;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

@ApplicationScoped
public class AgHidrometroMapperImpl implements AgHidrometroMapper {

    /**
     * These three mappers handle the nested objects in both directions. Each must be injectable as
     * a CDI bean, or this bean cannot be created.
     */
    @Inject
    private AgTipoinsthidroMapper agTipoinsthidroMapper;
    @Inject
    private AgTipohidrometroMapper agTipohidrometroMapper;
    @Inject
    private AgSituacaohidroMapper agSituacaohidroMapper;

    @Override
    public AgHidrometroDTO toDTO(AgHidrometro entity) {
        if (entity == null) {
            return null;
        }

        AgHidrometroDTO agHidrometroDTO = new AgHidrometroDTO();

        // Each key part is set only when the helper returns non-null. With a missing key, the DTO
        // keeps whatever default its fields have instead of being overwritten with null.
        String nroHdr = entityAgHidrometroPKNroHdr(entity);
        if (nroHdr != null) {
            agHidrometroDTO.setNroHdr(nroHdr);
        }
        String codThrHdr = entityAgHidrometroPKCodThrHdr(entity);
        if (codThrHdr != null) {
            agHidrometroDTO.setCodThrHdr(codThrHdr);
        }
        // The remaining columns are copied directly, including nulls, unlike the guarded key
        // fields above.
        agHidrometroDTO.setDataHdr(entity.getDataHdr());
        agHidrometroDTO.setDtmanutHdr(entity.getDtmanutHdr());
        agHidrometroDTO.setSubtipoHdr(entity.getSubtipoHdr());
        agHidrometroDTO.setLoteHdr(entity.getLoteHdr());
        agHidrometroDTO.setValorHdr(entity.getValorHdr());
        agHidrometroDTO.setSentidoinstHdr(entity.getSentidoinstHdr());
        agHidrometroDTO.setLoginIncHdr(entity.getLoginIncHdr());
        agHidrometroDTO.setDtaIncHdr(entity.getDtaIncHdr());
        agHidrometroDTO.setLoginAltHdr(entity.getLoginAltHdr());
        agHidrometroDTO.setDtaAltHdr(entity.getDtaAltHdr());
        // How a null nested object is treated depends on the injected mapper, not on this method.
        agHidrometroDTO.setAgTipoinsthidro(agTipoinsthidroMapper.toDTO(entity.getAgTipoinsthidro()));
        agHidrometroDTO.setAgTipohidrometro(agTipohidrometroMapper.toDTO(entity.getAgTipohidrometro()));
        agHidrometroDTO.setAgSituacaohidro(agSituacaohidroMapper.toDTO(entity.getAgSituacaohidro()));

        return agHidrometroDTO;
    }

    @Override
    public AgHidrometro toEntity(AgHidrometroDTO dto) {
        if (dto == null) {
            return null;
        }

        AgHidrometro agHidrometro = new AgHidrometro();

        // The key is rebuilt unconditionally. A DTO with null nroHdr and codThrHdr still produces
        // a key object, with those two parts null and codEmpHdr 1.
        agHidrometro.setAgHidrometroPK(agHidrometroDTOToAgHidrometroPK(dto));
        agHidrometro.setDataHdr(dto.getDataHdr());
        agHidrometro.setDtmanutHdr(dto.getDtmanutHdr());
        agHidrometro.setSubtipoHdr(dto.getSubtipoHdr());
        agHidrometro.setLoteHdr(dto.getLoteHdr());
        agHidrometro.setValorHdr(dto.getValorHdr());
        agHidrometro.setSentidoinstHdr(dto.getSentidoinstHdr());
        agHidrometro.setLoginIncHdr(dto.getLoginIncHdr());
        agHidrometro.setDtaIncHdr(dto.getDtaIncHdr());
        agHidrometro.setLoginAltHdr(dto.getLoginAltHdr());
        agHidrometro.setDtaAltHdr(dto.getDtaAltHdr());
        agHidrometro.setAgTipoinsthidro(agTipoinsthidroMapper.toEntity(dto.getAgTipoinsthidro()));
        agHidrometro.setAgTipohidrometro(agTipohidrometroMapper.toEntity(dto.getAgTipohidrometro()));
        agHidrometro.setAgSituacaohidro(agSituacaohidroMapper.toEntity(dto.getAgSituacaohidro()));

        return agHidrometro;
    }

    /**
     * Returns null when the entity, its key or the number itself is null. The final null check
     * changes nothing, since it returns the same value either way.
     */
    private String entityAgHidrometroPKNroHdr(AgHidrometro agHidrometro) {
        if (agHidrometro == null) {
            return null;
        }
        AgHidrometroPK agHidrometroPK = agHidrometro.getAgHidrometroPK();
        if (agHidrometroPK == null) {
            return null;
        }
        String nroHdr = agHidrometroPK.getNroHdr();
        if (nroHdr == null) {
            return null;
        }
        return nroHdr;
    }

    /**
     * Same pattern as the number helper, applied to codThrHdr.
     */
    private String entityAgHidrometroPKCodThrHdr(AgHidrometro agHidrometro) {
        if (agHidrometro == null) {
            return null;
        }
        AgHidrometroPK agHidrometroPK = agHidrometro.getAgHidrometroPK();
        if (agHidrometroPK == null) {
            return null;
        }
        String codThrHdr = agHidrometroPK.getCodThrHdr();
        if (codThrHdr == null) {
            return null;
        }
        return codThrHdr;
    }

    protected AgHidrometroPK agHidrometroDTOToAgHidrometroPK(AgHidrometroDTO agHidrometroDTO) {
        if (agHidrometroDTO == null) {
            return null;
        }

        AgHidrometroPK agHidrometroPK = new AgHidrometroPK();

        agHidrometroPK.setNroHdr(agHidrometroDTO.getNroHdr());
        agHidrometroPK.setCodThrHdr(agHidrometroDTO.getCodThrHdr());
        // codEmpHdr is not carried in the DTO, so it is reset to 1 on every conversion. A meter
        // keyed ("A", "123", 4) returns from a round trip as ("A", "123", 1).
        agHidrometroPK.setCodEmpHdr(Integer.parseInt("1"));
        return agHidrometroPK;
    }
}
