/*
 * Copies records between the AgAgua entity and AgAguaDTO in both directions, field by field.
 * Scalar values pass from getter to setter as they are, while each related object is handed to the
 * matching injected mapper, so toDTO and toEntity both call all thirteen of those mappers. The
 * entity's composite key is flattened: toDTO exposes only instalacaoCag, and toEntity rebuilds the
 * key from that value plus a fixed codEmpCag. Every non-null call returns a new object.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgAguaDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgAgua;
import br.com.zalleto.servicosweb.persistence.agua.AgAguaPK;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * Application-scoped CDI bean: one instance serves the whole application. Its only fields are the
 * injected mappers, so concurrent calls share no per-call data.
 */
@ApplicationScoped
public class AgAguaMapperImpl implements AgAguaMapper {

    /**
     * CDI injection fills these fields. An instance made with new has them all null, and both
     * mapping methods then throw NullPointerException at their first nested mapping, part-way
     * through copying.
     */
    @Inject
    private GrContribuintesMapper grContribuintesMapper;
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
    @Inject
    private AgSetorEntregaMapper agSetorEntregaMapper;
    @Inject
    private AgSetorLeituraMapper agSetorLeituraMapper;
    @Inject
    private AgSituacaoMapper agSituacaoMapper;
    @Inject
    private AgPadraoLeitMapper agPadraoLeitMapper;
    @Inject
    private AgCobrancaMapper agCobrancaMapper;
    @Inject
    private AgTipoesgotoMapper agTipoesgotoMapper;
    @Inject
    private AgHidrometroMapper agHidrometroMapper;

    /**
     * Builds a new AgAguaDTO from the entity. The key value comes through
     * entityAgAguaPKInstalacaoCag, plain columns pass from getter to setter unchanged, and each
     * related entity goes through its own mapper's toDTO.
     */
    @Override
    public AgAguaDTO toDTO(AgAgua entity) {
        // A null entity gives null, not an empty DTO, so callers must handle a null result.
        if ( entity == null ) {
            return null;
        }

        // The entity is only read here, never changed.
        AgAguaDTO agAguaDTO = new AgAguaDTO();

        // The key may be missing: if the entity has no AgAguaPK, instalacaoCag is left null
        // instead of this line throwing. This method copies only instalacaoCag from the key, never
        // codEmpCag.
        agAguaDTO.setInstalacaoCag( entityAgAguaPKInstalacaoCag( entity ) );
        agAguaDTO.setSeqalternCag( entity.getSeqalternCag() );
        agAguaDTO.setDtaCadCag( entity.getDtaCadCag() );
        agAguaDTO.setCepCag( entity.getCepCag() );
        agAguaDTO.setNumeroCag( entity.getNumeroCag() );
        agAguaDTO.setLadolograCag( entity.getLadolograCag() );
        agAguaDTO.setCompleCag( entity.getCompleCag() );
        agAguaDTO.setLograeCag( entity.getLograeCag() );
        agAguaDTO.setNumeroeCag( entity.getNumeroeCag() );
        agAguaDTO.setCompleeCag( entity.getCompleeCag() );
        agAguaDTO.setCepeCag( entity.getCepeCag() );
        agAguaDTO.setBairroeCag( entity.getBairroeCag() );
        agAguaDTO.setUfeCag( entity.getUfeCag() );
        agAguaDTO.setDebauCag( entity.getDebauCag() );
        agAguaDTO.setCodBcoCag( entity.getCodBcoCag() );
        agAguaDTO.setBancoCag( entity.getBancoCag() );
        agAguaDTO.setAgenciaCag( entity.getAgenciaCag() );
        agAguaDTO.setContaCag( entity.getContaCag() );
        agAguaDTO.setDtdebauIncCag( entity.getDtdebauIncCag() );
        agAguaDTO.setDtdebauFimCag( entity.getDtdebauFimCag() );
        agAguaDTO.setCodStrCag( entity.getCodStrCag() );
        agAguaDTO.setSeqlCag( entity.getSeqlCag() );
        agAguaDTO.setSeqeCag( entity.getSeqeCag() );
        agAguaDTO.setEconomiasCag( entity.getEconomiasCag() );
        agAguaDTO.setObsCag( entity.getObsCag() );
        agAguaDTO.setDiametroMatCag( entity.getDiametroMatCag() );
        agAguaDTO.setDistanciaMatCag( entity.getDistanciaMatCag() );
        agAguaDTO.setProfundidadeMatCag( entity.getProfundidadeMatCag() );
        agAguaDTO.setSentidoMatCag( entity.getSentidoMatCag() );
        agAguaDTO.setDiametroaEsgCag( entity.getDiametroaEsgCag() );
        agAguaDTO.setDistanciaEsgCag( entity.getDistanciaEsgCag() );
        agAguaDTO.setProfundidadeEsgCag( entity.getProfundidadeEsgCag() );
        agAguaDTO.setSentidoEsgCag( entity.getSentidoEsgCag() );
        agAguaDTO.setDiavencfatCag( entity.getDiavencfatCag() );
        agAguaDTO.setNropessoasCag( entity.getNropessoasCag() );
        agAguaDTO.setNrotorneiraCag( entity.getNrotorneiraCag() );
        agAguaDTO.setM2terrenoCag( entity.getM2terrenoCag() );
        agAguaDTO.setM2construcaoCag( entity.getM2construcaoCag() );
        agAguaDTO.setTemagCag( entity.getTemagCag() );
        agAguaDTO.setDtaAguaCag( entity.getDtaAguaCag() );
        agAguaDTO.setTemesgCag( entity.getTemesgCag() );
        agAguaDTO.setDtaEsgotoCag( entity.getDtaEsgotoCag() );
        agAguaDTO.setZonaCag( entity.getZonaCag() );
        agAguaDTO.setSetorCag( entity.getSetorCag() );
        agAguaDTO.setQuadraCag( entity.getQuadraCag() );
        agAguaDTO.setLotesCag( entity.getLotesCag() );
        agAguaDTO.setUnidadeCag( entity.getUnidadeCag() );
        agAguaDTO.setCodIptCag( entity.getCodIptCag() );
        agAguaDTO.setLadolograeCag( entity.getLadolograeCag() );
        agAguaDTO.setFiltroCag( entity.getFiltroCag() );
        agAguaDTO.setConsumofixoCag( entity.getConsumofixoCag() );
        agAguaDTO.setMenspagenteCag( entity.getMenspagenteCag() );
        agAguaDTO.setCotaCag( entity.getCotaCag() );
        agAguaDTO.setIsentoCag( entity.getIsentoCag() );
        agAguaDTO.setNaogeracorteCag( entity.getNaogeracorteCag() );
        agAguaDTO.setNaogeranotificacaoCag( entity.getNaogeranotificacaoCag() );
        agAguaDTO.setFrequenciaCag( entity.getFrequenciaCag() );
        agAguaDTO.setInfectanteCag( entity.getInfectanteCag() );
        agAguaDTO.setFatapenasrefCag( entity.getFatapenasrefCag() );
        agAguaDTO.setAcompanhafatCag( entity.getAcompanhafatCag() );
        agAguaDTO.setUltreffatCag( entity.getUltreffatCag() );
        agAguaDTO.setDtaultrefCag( entity.getDtaultrefCag() );
        agAguaDTO.setDtultsituCag( entity.getDtultsituCag() );
        agAguaDTO.setLoginIncCag( entity.getLoginIncCag() );
        agAguaDTO.setDtaIncCag( entity.getDtaIncCag() );
        agAguaDTO.setLoginAltCag( entity.getLoginAltCag() );
        agAguaDTO.setDtaAltCag( entity.getDtaAltCag() );
        agAguaDTO.setConsumominimoCag( entity.getConsumominimoCag() );
        agAguaDTO.setVolumelixoCag( entity.getVolumelixoCag() );
        agAguaDTO.setCodAqsCag( entity.getCodAqsCag() );
        agAguaDTO.setEnviaEmailCag( entity.getEnviaEmailCag() );
        agAguaDTO.setEnviaEmailcCag( entity.getEnviaEmailcCag() );
        agAguaDTO.setEhempreendimobCag( entity.getEhempreendimobCag() );
        // From here the injected mappers convert the related entities. The same mapper is called
        // for two properties in some cases: grLograMapper for grLograEntrega and grLogra, and
        // grContribuintesMapper for the Proprietario and Compromissario contributors. What comes
        // back for a null related entity is decided by that mapper.
        agAguaDTO.setGrLograEntrega( grLograMapper.toDTO( entity.getGrLograEntrega() ) );
        agAguaDTO.setGrLogra( grLograMapper.toDTO( entity.getGrLogra() ) );
        agAguaDTO.setAgSituacao( agSituacaoMapper.toDTO( entity.getAgSituacao() ) );
        agAguaDTO.setAgSetorLeitura( agSetorLeituraMapper.toDTO( entity.getAgSetorLeitura() ) );
        agAguaDTO.setCodSetorCag( entity.getCodSetorCag() );
        agAguaDTO.setCodRotaCag( entity.getCodRotaCag() );
        agAguaDTO.setAgSetorEntrega( agSetorEntregaMapper.toDTO( entity.getAgSetorEntrega() ) );
        agAguaDTO.setAgPadraoLeit( agPadraoLeitMapper.toDTO( entity.getAgPadraoLeit() ) );
        agAguaDTO.setAgCobranca( agCobrancaMapper.toDTO( entity.getAgCobranca() ) );
        agAguaDTO.setAgTipoesgoto( agTipoesgotoMapper.toDTO( entity.getAgTipoesgoto() ) );
        agAguaDTO.setCepTipologia( cepTipologiaMapper.toDTO( entity.getCepTipologia() ) );
        agAguaDTO.setCepTipologiaEntrega( cepTipologiaMapper.toDTO( entity.getCepTipologiaEntrega() ) );
        agAguaDTO.setCepTitulacao( cepTitulacaoMapper.toDTO( entity.getCepTitulacao() ) );
        agAguaDTO.setCepTitulacaoEntrega( cepTitulacaoMapper.toDTO( entity.getCepTitulacaoEntrega() ) );
        agAguaDTO.setGrBairroEntrega( grBairroMapper.toDTO( entity.getGrBairroEntrega() ) );
        agAguaDTO.setGrCidade( grCidadesMapper.toDTO( entity.getGrCidade() ) );
        agAguaDTO.setGrContribuintesProprietario( grContribuintesMapper.toDTO( entity.getGrContribuintesProprietario() ) );
        agAguaDTO.setGrContribuintesCompromissario( grContribuintesMapper.toDTO( entity.getGrContribuintesCompromissario() ) );
        agAguaDTO.setAgHidrometro( agHidrometroMapper.toDTO( entity.getAgHidrometro() ) );
        // codHdrCag is copied as its own value and is not read from the agHidrometro result above,
        // so the two are set independently.
        agAguaDTO.setCodHdrCag( entity.getCodHdrCag() );
        agAguaDTO.setDtiniPropCag( entity.getDtiniPropCag() );
        agAguaDTO.setDtfimPropCag( entity.getDtfimPropCag() );
        agAguaDTO.setDtiniCompCag( entity.getDtiniCompCag() );
        agAguaDTO.setDtfimCompCag( entity.getDtfimCompCag() );

        return agAguaDTO;
    }

    /**
     * The reverse of toDTO, always building a fresh AgAgua instead of loading or updating one.
     * Properties this method does not set keep whatever the AgAgua constructor gives them. Its
     * setter list mirrors the one in toDTO, so a field added to both classes needs a line in each
     * method, or it is silently lost in one direction.
     */
    @Override
    public AgAgua toEntity(AgAguaDTO dto) {
        // A null DTO gives a null entity.
        if ( dto == null ) {
            return null;
        }

        // The entity is created with its no-argument constructor and filled only by the setters
        // below.
        AgAgua agAgua = new AgAgua();

        // The key is rebuilt, not looked up: a new AgAguaPK is made from the DTO's instalacaoCag,
        // with codEmpCag set to 1. For example, an entity with codEmpCag 2 that goes through toDTO
        // and back comes out with codEmpCag 1.
        agAgua.setAgAguaPK( agAguaDTOToAgAguaPK( dto ) );
        agAgua.setSeqalternCag( dto.getSeqalternCag() );
        agAgua.setDtaCadCag( dto.getDtaCadCag() );
        agAgua.setCepCag( dto.getCepCag() );
        agAgua.setNumeroCag( dto.getNumeroCag() );
        agAgua.setLadolograCag( dto.getLadolograCag() );
        agAgua.setCompleCag( dto.getCompleCag() );
        agAgua.setLograeCag( dto.getLograeCag() );
        agAgua.setNumeroeCag( dto.getNumeroeCag() );
        agAgua.setCompleeCag( dto.getCompleeCag() );
        agAgua.setCepeCag( dto.getCepeCag() );
        agAgua.setBairroeCag( dto.getBairroeCag() );
        agAgua.setUfeCag( dto.getUfeCag() );
        agAgua.setDebauCag( dto.getDebauCag() );
        agAgua.setCodBcoCag( dto.getCodBcoCag() );
        agAgua.setBancoCag( dto.getBancoCag() );
        agAgua.setAgenciaCag( dto.getAgenciaCag() );
        agAgua.setContaCag( dto.getContaCag() );
        agAgua.setDtdebauIncCag( dto.getDtdebauIncCag() );
        agAgua.setDtdebauFimCag( dto.getDtdebauFimCag() );
        agAgua.setCodStrCag( dto.getCodStrCag() );
        agAgua.setSeqlCag( dto.getSeqlCag() );
        agAgua.setSeqeCag( dto.getSeqeCag() );
        agAgua.setEconomiasCag( dto.getEconomiasCag() );
        agAgua.setObsCag( dto.getObsCag() );
        agAgua.setDiametroMatCag( dto.getDiametroMatCag() );
        agAgua.setDistanciaMatCag( dto.getDistanciaMatCag() );
        agAgua.setProfundidadeMatCag( dto.getProfundidadeMatCag() );
        agAgua.setSentidoMatCag( dto.getSentidoMatCag() );
        agAgua.setDiametroaEsgCag( dto.getDiametroaEsgCag() );
        agAgua.setDistanciaEsgCag( dto.getDistanciaEsgCag() );
        agAgua.setProfundidadeEsgCag( dto.getProfundidadeEsgCag() );
        agAgua.setSentidoEsgCag( dto.getSentidoEsgCag() );
        agAgua.setDiavencfatCag( dto.getDiavencfatCag() );
        agAgua.setNropessoasCag( dto.getNropessoasCag() );
        agAgua.setNrotorneiraCag( dto.getNrotorneiraCag() );
        agAgua.setM2terrenoCag( dto.getM2terrenoCag() );
        agAgua.setM2construcaoCag( dto.getM2construcaoCag() );
        agAgua.setTemagCag( dto.getTemagCag() );
        agAgua.setDtaAguaCag( dto.getDtaAguaCag() );
        agAgua.setTemesgCag( dto.getTemesgCag() );
        agAgua.setDtaEsgotoCag( dto.getDtaEsgotoCag() );
        agAgua.setZonaCag( dto.getZonaCag() );
        agAgua.setSetorCag( dto.getSetorCag() );
        agAgua.setQuadraCag( dto.getQuadraCag() );
        agAgua.setLotesCag( dto.getLotesCag() );
        agAgua.setUnidadeCag( dto.getUnidadeCag() );
        agAgua.setCodIptCag( dto.getCodIptCag() );
        agAgua.setLadolograeCag( dto.getLadolograeCag() );
        agAgua.setFiltroCag( dto.getFiltroCag() );
        agAgua.setConsumofixoCag( dto.getConsumofixoCag() );
        agAgua.setMenspagenteCag( dto.getMenspagenteCag() );
        agAgua.setCotaCag( dto.getCotaCag() );
        agAgua.setIsentoCag( dto.getIsentoCag() );
        agAgua.setNaogeracorteCag( dto.getNaogeracorteCag() );
        agAgua.setNaogeranotificacaoCag( dto.getNaogeranotificacaoCag() );
        agAgua.setFrequenciaCag( dto.getFrequenciaCag() );
        agAgua.setInfectanteCag( dto.getInfectanteCag() );
        agAgua.setFatapenasrefCag( dto.getFatapenasrefCag() );
        agAgua.setAcompanhafatCag( dto.getAcompanhafatCag() );
        agAgua.setUltreffatCag( dto.getUltreffatCag() );
        agAgua.setDtaultrefCag( dto.getDtaultrefCag() );
        agAgua.setDtultsituCag( dto.getDtultsituCag() );
        agAgua.setLoginIncCag( dto.getLoginIncCag() );
        agAgua.setDtaIncCag( dto.getDtaIncCag() );
        agAgua.setLoginAltCag( dto.getLoginAltCag() );
        agAgua.setDtaAltCag( dto.getDtaAltCag() );
        agAgua.setConsumominimoCag( dto.getConsumominimoCag() );
        agAgua.setVolumelixoCag( dto.getVolumelixoCag() );
        // Related objects come back through the same mappers' toEntity. Each result is whatever
        // that mapper returns for the DTO it is given, including a null one.
        agAgua.setGrLograEntrega( grLograMapper.toEntity( dto.getGrLograEntrega() ) );
        agAgua.setGrLogra( grLograMapper.toEntity( dto.getGrLogra() ) );
        agAgua.setAgSituacao( agSituacaoMapper.toEntity( dto.getAgSituacao() ) );
        agAgua.setAgSetorLeitura( agSetorLeituraMapper.toEntity( dto.getAgSetorLeitura() ) );
        agAgua.setAgSetorEntrega( agSetorEntregaMapper.toEntity( dto.getAgSetorEntrega() ) );
        agAgua.setAgPadraoLeit( agPadraoLeitMapper.toEntity( dto.getAgPadraoLeit() ) );
        agAgua.setAgCobranca( agCobrancaMapper.toEntity( dto.getAgCobranca() ) );
        agAgua.setAgTipoesgoto( agTipoesgotoMapper.toEntity( dto.getAgTipoesgoto() ) );
        agAgua.setCepTipologia( cepTipologiaMapper.toEntity( dto.getCepTipologia() ) );
        agAgua.setCepTipologiaEntrega( cepTipologiaMapper.toEntity( dto.getCepTipologiaEntrega() ) );
        agAgua.setCepTitulacao( cepTitulacaoMapper.toEntity( dto.getCepTitulacao() ) );
        agAgua.setCepTitulacaoEntrega( cepTitulacaoMapper.toEntity( dto.getCepTitulacaoEntrega() ) );
        agAgua.setGrBairroEntrega( grBairroMapper.toEntity( dto.getGrBairroEntrega() ) );
        agAgua.setGrCidade( grCidadesMapper.toEntity( dto.getGrCidade() ) );
        agAgua.setGrContribuintesProprietario( grContribuintesMapper.toEntity( dto.getGrContribuintesProprietario() ) );
        agAgua.setGrContribuintesCompromissario( grContribuintesMapper.toEntity( dto.getGrContribuintesCompromissario() ) );
        agAgua.setAgHidrometro( agHidrometroMapper.toEntity( dto.getAgHidrometro() ) );
        // codAqsCag, codHdrCag, codSetorCag and codRotaCag are taken from the DTO's own values,
        // not from the related objects mapped just above, so the entity receives both exactly as
        // the DTO holds them.
        agAgua.setCodAqsCag( dto.getCodAqsCag() );
        agAgua.setCodHdrCag( dto.getCodHdrCag() );
        agAgua.setCodSetorCag( dto.getCodSetorCag() );
        agAgua.setCodRotaCag( dto.getCodRotaCag() );
        agAgua.setEnviaEmailCag( dto.getEnviaEmailCag() );
        agAgua.setEnviaEmailcCag( dto.getEnviaEmailcCag() );
        agAgua.setEhempreendimobCag( dto.getEhempreendimobCag() );
        agAgua.setDtiniPropCag( dto.getDtiniPropCag() );
        agAgua.setDtfimPropCag( dto.getDtfimPropCag() );
        agAgua.setDtiniCompCag( dto.getDtiniCompCag() );
        agAgua.setDtfimCompCag( dto.getDtfimCompCag() );

        return agAgua;
    }

    /**
     * Walks to the key value without throwing: returns null when the entity is null or has no
     * AgAguaPK, and otherwise the key's instalacaoCag, which may itself be null. For example, an
     * entity whose getAgAguaPK() returns null gives null here instead of a NullPointerException in
     * toDTO.
     */
    private String entityAgAguaPKInstalacaoCag(AgAgua agAgua) {
        if ( agAgua == null ) {
            return null;
        }
        AgAguaPK agAguaPK = agAgua.getAgAguaPK();
        if ( agAguaPK == null ) {
            return null;
        }
        String instalacaoCag = agAguaPK.getInstalacaoCag();
        if ( instalacaoCag == null ) {
            return null;
        }
        return instalacaoCag;
    }

    /**
     * This method is protected, so a subclass can change how the key is built. A null DTO gives
     * null, but toEntity calls this only after its own null check, so there the result is always a
     * new key.
     */
    protected AgAguaPK agAguaDTOToAgAguaPK(AgAguaDTO agAguaDTO) {
        if ( agAguaDTO == null ) {
            return null;
        }

        // A new key object is made on every call, so entities from separate toEntity calls never
        // share a key instance.
        AgAguaPK agAguaPK = new AgAguaPK();

        agAguaPK.setInstalacaoCag( agAguaDTO.getInstalacaoCag() );

        // The literal 1 is written whatever the DTO holds, since the only DTO value read here is
        // instalacaoCag, so every key made by this method has codEmpCag 1.
        agAguaPK.setCodEmpCag( 1 );

        return agAguaPK;
    }
}
