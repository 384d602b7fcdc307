/*
 * Application-scoped CDI implementation of CepTipologiaMapper that copies CodTipCep, NomTipCep and
 * AbreTipCep unchanged in each direction. Each call returns a newly built object, and a null
 * argument yields null rather than an empty object.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.CepTipologiaDTO;
import br.com.zalleto.servicosweb.persistence.CepTipologia;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class CepTipologiaMapperImpl implements CepTipologiaMapper {

    public CepTipologiaDTO toDTO(CepTipologia entity) {
        // Null in gives null out, never a DTO with every field unset.
        if (entity == null) {
            return null;
        }

        CepTipologiaDTO cepTipologiaDTO = new CepTipologiaDTO();

        cepTipologiaDTO.setCodTipCep(entity.getCodTipCep());
        cepTipologiaDTO.setNomTipCep(entity.getNomTipCep());
        cepTipologiaDTO.setAbreTipCep(entity.getAbreTipCep());

        return cepTipologiaDTO;
    }

    public CepTipologia toEntity(CepTipologiaDTO dto) {
        if (dto == null) {
            return null;
        }

        CepTipologia cepTipologia = new CepTipologia();

        cepTipologia.setCodTipCep(dto.getCodTipCep());
        cepTipologia.setNomTipCep(dto.getNomTipCep());
        cepTipologia.setAbreTipCep(dto.getAbreTipCep());

        return cepTipologia;
    }
}
