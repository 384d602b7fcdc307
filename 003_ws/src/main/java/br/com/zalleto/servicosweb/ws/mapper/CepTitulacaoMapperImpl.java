/*
 * Application-scoped CDI implementation of CepTitulacaoMapper that copies CodTit, DescrTit,
 * AbreTit and both login fields directly and converts the two Dta timestamps between the entity's
 * java.util.Date and the DTO's Joda LocalDateTime. A null argument returns null; otherwise each
 * call builds a new target.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.CepTitulacaoDTO;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class CepTitulacaoMapperImpl implements CepTitulacaoMapper {

    public CepTitulacaoDTO toDTO(CepTitulacao entity) {
        if ( entity == null ) {
            return null;
        }

        CepTitulacaoDTO cepTitulacaoDTO = new CepTitulacaoDTO();

        cepTitulacaoDTO.setCodTit( entity.getCodTit() );
        cepTitulacaoDTO.setDescrTit( entity.getDescrTit() );
        cepTitulacaoDTO.setAbreTit( entity.getAbreTit() );
        cepTitulacaoDTO.setLoginIncTit( entity.getLoginIncTit() );
        // The guard is needed because Joda's LocalDateTime(Object) constructor treats null as the
        // current time, so a missing date would otherwise become now; skipping leaves the DTO
        // field null.
        if ( entity.getDtaIncTit() != null ) {
            cepTitulacaoDTO.setDtaIncTit( new org.joda.time.LocalDateTime( entity.getDtaIncTit() ) );
        }
        cepTitulacaoDTO.setLoginAltTit( entity.getLoginAltTit() );
        if ( entity.getDtaAltTit() != null ) {
            cepTitulacaoDTO.setDtaAltTit( new org.joda.time.LocalDateTime( entity.getDtaAltTit() ) );
        }

        return cepTitulacaoDTO;
    }

    public CepTitulacao toEntity(CepTitulacaoDTO dto) {
        if ( dto == null ) {
            return null;
        }

        CepTitulacao cepTitulacao = new CepTitulacao();

        cepTitulacao.setCodTit( dto.getCodTit() );
        cepTitulacao.setDescrTit( dto.getDescrTit() );
        cepTitulacao.setAbreTit( dto.getAbreTit() );
        cepTitulacao.setLoginIncTit( dto.getLoginIncTit() );
        // Calling toDate() on null would throw, so an absent DTO date leaves the entity date null.
        if ( dto.getDtaIncTit() != null ) {
            cepTitulacao.setDtaIncTit( dto.getDtaIncTit().toDate() );
        }
        cepTitulacao.setLoginAltTit( dto.getLoginAltTit() );
        if ( dto.getDtaAltTit() != null ) {
            cepTitulacao.setDtaAltTit( dto.getDtaAltTit().toDate() );
        }

        return cepTitulacao;
    }
}
