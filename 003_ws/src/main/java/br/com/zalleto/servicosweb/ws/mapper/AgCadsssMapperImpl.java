/*
 * Converts water service-request records between the persistence entity AgCadss and the transport
 * object AgCadssDTO, in both directions, as an application-scoped CDI bean. toDTO flattens the two
 * fields of the embedded AgCadssPK into the DTO, copies the plain columns one by one, and hands
 * each of six nested reference objects to its own injected mapper. toEntity reverses this: it
 * rebuilds the composite key from the DTO, with codEmpCss always set to 1, then copies the columns
 * and nested objects back. The two methods share no state, so they can be called in any order.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgCadssDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgCadss;
import br.com.zalleto.servicosweb.persistence.agua.AgCadssPK;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

@ApplicationScoped
public class AgCadsssMapperImpl implements AgCadsssMapper {

    /**
     * Each of these six mappers is used in both toDTO and toEntity. A nested type added to the
     * entity needs a field here and a matching line in both methods, or it is silently dropped in
     * one direction.
     */
    @Inject
    private GrCidadesMapper grCidadesMapper;
    @Inject
    private GrBairroMapper grBairroMapper;
    @Inject
    private GrLograMapper grLograMapper;
    @Inject
    private CepTitulacaoMapper cepTitulacaoMapper;
    @Inject
    private CepTipologiaMapper cepTipologiaMapper;
    @Inject
    private AgTpSolicitanteMapper agTpSolicitanteMapper;

    @Override
    public AgCadssDTO toDTO(AgCadss entity) {
        // A null entity maps to a null DTO rather than an empty one, so callers must check the
        // result.
        if (entity == null) {
            return null;
        }

        AgCadssDTO agCadssDTO = new AgCadssDTO();

        // The key parts are read through helpers that return 0 when the entity or its AgCadssPK is
        // null. An entity with no key therefore yields a DTO with exercCss 0 and codCss 0, not an
        // exception.
        int exercCss = entityAgCadssPKExercCss(entity);
        agCadssDTO.setExercCss(exercCss);
        int codCss = entityAgCadssPKCodCss(entity);
        agCadssDTO.setCodCss(codCss);
        // The plain columns are copied as references with no conversion, so the DTO and entity end
        // up sharing any mutable values such as date objects.
        agCadssDTO.setHoraCss(entity.getHoraCss());
        agCadssDTO.setSolicitacaoCss(entity.getSolicitacaoCss());
        agCadssDTO.setCodCadCss(entity.getCodCadCss());
        agCadssDTO.setSolicitanteCss(entity.getSolicitanteCss());
        agCadssDTO.setCpfsolicCss(entity.getCpfsolicCss());
        agCadssDTO.setFonesolicCss(entity.getFonesolicCss());
        agCadssDTO.setEmailsolicCss(entity.getEmailsolicCss());
        agCadssDTO.setNrologrCss(entity.getNrologrCss());
        agCadssDTO.setCompleCss(entity.getCompleCss());
        agCadssDTO.setCepCss(entity.getCepCss());
        agCadssDTO.setPtorefCss(entity.getPtorefCss());
        agCadssDTO.setOrigemCss(entity.getOrigemCss());
        agCadssDTO.setDataprogCss(entity.getDataprogCss());
        agCadssDTO.setHoraprogCss(entity.getHoraprogCss());
        agCadssDTO.setLoginIncCss(entity.getLoginIncCss());
        agCadssDTO.setDtaIncCss(entity.getDtaIncCss());
        agCadssDTO.setLoginAltCss(entity.getLoginAltCss());
        agCadssDTO.setDtaAltCss(entity.getDtaAltCss());
        agCadssDTO.setTribfiscCss(entity.getTribfiscCss());
        agCadssDTO.setCompfiscCss(entity.getCompfiscCss());
        agCadssDTO.setObjfiscCss(entity.getObjfiscCss());
        agCadssDTO.setCodTprCss(entity.getCodTprCss());
        agCadssDTO.setCodLogCss(entity.getCodLogCss());
        agCadssDTO.setCodCntCss(entity.getCodCntCss());
        agCadssDTO.setCodCidCss(entity.getCodCidCss());
        agCadssDTO.setCodBaiCss(entity.getCodBaiCss());
        agCadssDTO.setCodModCss(entity.getCodModCss());
        agCadssDTO.setCodTitlogCss(entity.getCodTitlogCss());
        agCadssDTO.setCodTiplogCss(entity.getCodTiplogCss());
        agCadssDTO.setCodAtsCss(entity.getCodAtsCss());
        agCadssDTO.setCodTsvCss(entity.getCodTsvCss());
        // The nested objects go to the injected mappers, so how a null nested reference is handled
        // depends on those mappers, not on this method.
        agCadssDTO.setAgTpsolicitante(agTpSolicitanteMapper.toDTO(entity.getAgTpsolicitante()));
        agCadssDTO.setCepTipologia(cepTipologiaMapper.toDTO(entity.getCepTipologia()));
        agCadssDTO.setCepTitulacao(cepTitulacaoMapper.toDTO(entity.getCepTitulacao()));        
        agCadssDTO.setGrLogra(grLograMapper.toDTO(entity.getGrLogra()));
        agCadssDTO.setGrBairro(grBairroMapper.toDTO(entity.getGrBairro()));
        agCadssDTO.setGrCidade(grCidadesMapper.toDTO(entity.getGrCidade()));

        return agCadssDTO;
    }

    @Override
    public AgCadss toEntity(AgCadssDTO dto) {
        // The null check mirrors toDTO: a null DTO gives a null entity.
        if (dto == null) {
            return null;
        }

        AgCadss agCadss = new AgCadss();

        // The composite key is always rebuilt as a new AgCadssPK rather than looked up. Even a DTO
        // holding exercCss 0 and codCss 0 (for example, one produced from a key-less entity)
        // becomes a key of (0, 0, 1).
        agCadss.setAgCadssPK(agCadssDTOToAgCadssPK(dto));
        agCadss.setHoraCss(dto.getHoraCss());
        agCadss.setSolicitacaoCss(dto.getSolicitacaoCss());
        agCadss.setCodCadCss(dto.getCodCadCss());
        agCadss.setSolicitanteCss(dto.getSolicitanteCss());
        agCadss.setCpfsolicCss(dto.getCpfsolicCss());
        agCadss.setFonesolicCss(dto.getFonesolicCss());
        agCadss.setEmailsolicCss(dto.getEmailsolicCss());
        agCadss.setNrologrCss(dto.getNrologrCss());
        agCadss.setCompleCss(dto.getCompleCss());
        agCadss.setCepCss(dto.getCepCss());
        agCadss.setPtorefCss(dto.getPtorefCss());
        agCadss.setOrigemCss(dto.getOrigemCss());
        agCadss.setDataprogCss(dto.getDataprogCss());
        agCadss.setHoraprogCss(dto.getHoraprogCss());
        agCadss.setLoginIncCss(dto.getLoginIncCss());
        agCadss.setDtaIncCss(dto.getDtaIncCss());
        agCadss.setLoginAltCss(dto.getLoginAltCss());
        agCadss.setDtaAltCss(dto.getDtaAltCss());
        agCadss.setTribfiscCss(dto.getTribfiscCss());
        agCadss.setCompfiscCss(dto.getCompfiscCss());
        agCadss.setObjfiscCss(dto.getObjfiscCss());
        agCadss.setCodTprCss(dto.getCodTprCss());
        agCadss.setCodLogCss(dto.getCodLogCss());
        agCadss.setCodCntCss(dto.getCodCntCss());
        agCadss.setCodCidCss(dto.getCodCidCss());
        agCadss.setCodBaiCss(dto.getCodBaiCss());
        agCadss.setCodModCss(dto.getCodModCss());
        agCadss.setCodTitlogCss(dto.getCodTitlogCss());
        agCadss.setCodTiplogCss(dto.getCodTiplogCss());
        agCadss.setCodAtsCss(dto.getCodAtsCss());
        agCadss.setCodTsvCss(dto.getCodTsvCss());
        // Nested objects are converted back through the same six mappers used in toDTO, keeping
        // both directions symmetric.
        agCadss.setAgTpsolicitante(agTpSolicitanteMapper.toEntity(dto.getAgTpsolicitante()));
        agCadss.setCepTipologia(cepTipologiaMapper.toEntity(dto.getCepTipologia()));
        agCadss.setCepTitulacao(cepTitulacaoMapper.toEntity(dto.getCepTitulacao()));
        agCadss.setGrLogra(grLograMapper.toEntity(dto.getGrLogra()));
        agCadss.setGrBairro(grBairroMapper.toEntity(dto.getGrBairro()));
        agCadss.setGrCidade(grCidadesMapper.toEntity(dto.getGrCidade()));

        return agCadss;
    }

    /**
     * Both null guards return 0, because an int cannot carry "absent". A real key part of 0 cannot
     * be told apart from a missing key.
     */
    private int entityAgCadssPKExercCss(AgCadss agCadss) {
        if (agCadss == null) {
            return 0;
        }
        AgCadssPK agCadssPK = agCadss.getAgCadssPK();
        if (agCadssPK == null) {
            return 0;
        }
        int exercCss = agCadssPK.getExercCss();
        return exercCss;
    }

    /**
     * Same null-safe pattern as the exercise helper, applied to the codCss part of the key.
     */
    private int entityAgCadssPKCodCss(AgCadss agCadss) {
        if (agCadss == null) {
            return 0;
        }
        AgCadssPK agCadssPK = agCadss.getAgCadssPK();
        if (agCadssPK == null) {
            return 0;
        }
        int codCss = agCadssPK.getCodCss();
        return codCss;
    }

    /**
     * This is protected rather than private, so a subclass can override how the key is built.
     */
    protected AgCadssPK agCadssDTOToAgCadssPK(AgCadssDTO agCadssDTO) {
        if (agCadssDTO == null) {
            return null;
        }

        AgCadssPK agCadssPK = new AgCadssPK();

        agCadssPK.setExercCss(agCadssDTO.getExercCss());
        agCadssPK.setCodCss(agCadssDTO.getCodCss());
        // codEmpCss is not carried in the DTO, so every round trip resets it to 1. An entity whose
        // key had codEmpCss 5 comes back from toDTO then toEntity with codEmpCss 1.
        agCadssPK.setCodEmpCss(Integer.parseInt("1"));

        return agCadssPK;
    }
}
