/*
 * Implements LiCnaeAtivdesdoMapper as an application-scoped CDI bean that depends on the injected
 * LiCnae and LiAtivdesdo mappers. Each direction first handles the three key codes locally, then
 * passes the nested objects to those mappers and stores what they return. A null argument gives
 * null.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.LiCnaeAtivdesdoDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaeAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaeAtivdesdoPK;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

@ApplicationScoped
public class LiCnaeAtivdesdoMapperImpl implements LiCnaeAtivdesdoMapper {

    /**
     * Both mapper fields are filled by the container. On an instance created with new outside CDI
     * they stay null, and toDTO or toEntity throws a NullPointerException when it reaches the
     * nested mapping.
     */
    @Inject
    private LiCnaeMapper liCnaeMapper;

    @Inject
    private LiAtivdesdoMapper liAtivdesdoMapper;

    @Override
    public LiCnaeAtivdesdoDTO toDTO(LiCnaeAtivdesdo entity) {
        if (entity == null) {
            return null;
        }

        LiCnaeAtivdesdoDTO liCnaeAtivdesdoDTO = new LiCnaeAtivdesdoDTO();

        // Each code comes through a null-safe helper, and a missing key or code leaves that DTO
        // field unset.
        String codCnaCat = entityLiCnaeAtivdesdoPKCodCnaCat(entity);
        if (codCnaCat != null) {
            liCnaeAtivdesdoDTO.setCodCnaCat(codCnaCat);
        }
        String codAtdCat = entityLiCnaeAtivdesdoPKCodAtdCat(entity);
        if (codAtdCat != null) {
            liCnaeAtivdesdoDTO.setCodAtdCat(codAtdCat);
        }
        String codAtvCat = entityLiCnaeAtivdesdoPKCodAtvCat(entity);
        if (codAtvCat != null) {
            liCnaeAtivdesdoDTO.setCodAtvCat(codAtvCat);
        }
        // The entity's related objects are passed to the nested mappers as they are.
        // LiCnaeMapperImpl and LiAtivdesdoMapperImpl return null for a null input, so an absent
        // relation stays null.
        liCnaeAtivdesdoDTO.setLiCnae(liCnaeMapper.toDTO(entity.getLiCnae()));
        liCnaeAtivdesdoDTO.setLiAtivdesdo(liAtivdesdoMapper.toDTO(entity.getLiAtivdesdo()));

        return liCnaeAtivdesdoDTO;
    }

    @Override
    public LiCnaeAtivdesdo toEntity(LiCnaeAtivdesdoDTO dto) {
        if (dto == null) {
            return null;
        }

        LiCnaeAtivdesdo liCnaeAtivdesdo = new LiCnaeAtivdesdo();

        // The key is rebuilt from the DTO's flat codes, not from the nested DTOs. If a caller
        // fills the two differently, the key and the nested objects can disagree.
        liCnaeAtivdesdo.setLiCnaeAtivdesdoPK(liCnaeAtivdesdoDTOToLiCnaeAtivdesdoPK(dto));
        liCnaeAtivdesdo.setLiCnae(liCnaeMapper.toEntity(dto.getLiCnae()));
        liCnaeAtivdesdo.setLiAtivdesdo(liAtivdesdoMapper.toEntity(dto.getLiAtivdesdo()));

        return liCnaeAtivdesdo;
    }

    /**
     * Returns null at the first missing link among the entity, its key and the code.
     */
    private String entityLiCnaeAtivdesdoPKCodCnaCat(LiCnaeAtivdesdo liCnaeAtivdesdo) {
        if (liCnaeAtivdesdo == null) {
            return null;
        }
        LiCnaeAtivdesdoPK liCnaeAtivdesdoPK = liCnaeAtivdesdo.getLiCnaeAtivdesdoPK();
        if (liCnaeAtivdesdoPK == null) {
            return null;
        }
        String codCnaCat = liCnaeAtivdesdoPK.getCodCnaCat();
        if (codCnaCat == null) {
            return null;
        }
        return codCnaCat;
    }

    private String entityLiCnaeAtivdesdoPKCodAtdCat(LiCnaeAtivdesdo liCnaeAtivdesdo) {
        if (liCnaeAtivdesdo == null) {
            return null;
        }
        LiCnaeAtivdesdoPK liCnaeAtivdesdoPK = liCnaeAtivdesdo.getLiCnaeAtivdesdoPK();
        if (liCnaeAtivdesdoPK == null) {
            return null;
        }
        String codAtdCat = liCnaeAtivdesdoPK.getCodAtdCat();
        if (codAtdCat == null) {
            return null;
        }
        return codAtdCat;
    }

    private String entityLiCnaeAtivdesdoPKCodAtvCat(LiCnaeAtivdesdo liCnaeAtivdesdo) {
        if (liCnaeAtivdesdo == null) {
            return null;
        }
        LiCnaeAtivdesdoPK liCnaeAtivdesdoPK = liCnaeAtivdesdo.getLiCnaeAtivdesdoPK();
        if (liCnaeAtivdesdoPK == null) {
            return null;
        }
        String codAtvCat = liCnaeAtivdesdoPK.getCodAtvCat();
        if (codAtvCat == null) {
            return null;
        }
        return codAtvCat;
    }

    /**
     * Example: codCnaCat "X", codAtvCat "Y" and codAtdCat "Z" give the key ("X", "Y", "Z") with
     * codEmpCat 1, which is parsed from the literal on each call.
     */
    protected LiCnaeAtivdesdoPK liCnaeAtivdesdoDTOToLiCnaeAtivdesdoPK(LiCnaeAtivdesdoDTO liCnaeAtivdesdoDTO) {
        if (liCnaeAtivdesdoDTO == null) {
            return null;
        }

        LiCnaeAtivdesdoPK liCnaeAtivdesdoPK = new LiCnaeAtivdesdoPK();

        liCnaeAtivdesdoPK.setCodAtvCat(liCnaeAtivdesdoDTO.getCodAtvCat());
        liCnaeAtivdesdoPK.setCodCnaCat(liCnaeAtivdesdoDTO.getCodCnaCat());
        liCnaeAtivdesdoPK.setCodAtdCat(liCnaeAtivdesdoDTO.getCodAtdCat());
        liCnaeAtivdesdoPK.setCodEmpCat(Integer.parseInt("1"));

        return liCnaeAtivdesdoPK;
    }
}
