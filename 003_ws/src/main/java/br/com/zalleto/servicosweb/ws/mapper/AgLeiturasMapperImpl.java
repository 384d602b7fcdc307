/*
 * Converts reading records between the AgLeituras entity and AgLeiturasDTO. Each scalar property
 * is copied one to one, and each related entity is handed to its own injected mapper. The
 * composite key AgLeiturasPK is flattened into four DTO fields by toDTO and rebuilt by toEntity,
 * with the company part set to 1. Both directions return null for null input and otherwise build a
 * new object. The delegate mappers are the only shared state and are set by the CDI container, so
 * an instance created with new has null delegates and fails with a NullPointerException at the
 * first association.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.AgLeiturasDTO;
import br.com.zalleto.servicosweb.persistence.agua.AgLeituras;
import br.com.zalleto.servicosweb.persistence.agua.AgLeiturasPK;

import java.util.Date;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * One instance serves the whole application; it holds no per-call state, so concurrent calls share
 * only the injected delegate mappers.
 */
@ApplicationScoped
public class AgLeiturasMapperImpl implements AgLeiturasMapper {

    /**
     * Each delegate converts one association in both directions and is called exactly once per
     * conversion, even when the association is null.
     */
    @Inject
    private AgAgentescampoMapper agAgentescampoMapper;
    @Inject
    private AgCobrancaMapper agCobrancaMapper;
    @Inject
    private AgPadraoLeitMapper agPadraoLeitMapper;
    @Inject
    private AgReservaMapper agReservaMapper;
    @Inject
    private AgRocorrMapper agRocorrMapper;
    @Inject
    private AgSetorLeituraMapper agSetorLeituraMapper;
    @Inject
    private AgSituacaoMapper agSituacaoMapper;
    @Inject
    private AgTipofaturamentoMapper agTipofaturamentoMapper;
    @Inject
    private GrBairroMapper grBairroMapper;
    @Inject
    private GrLograMapper grLograMapper;

    /**
     * Builds the DTO in three steps: the key parts through null-tolerant helpers, then the scalar
     * columns, then the associations through the delegates.
     */
    @Override
    public AgLeiturasDTO toDTO(AgLeituras entity) {
        // Null in gives null out, so a caller mapping an optional reading gets null, not an empty
        // DTO.
        if ( entity == null ) {
            return null;
        }

        AgLeiturasDTO agLeiturasDTO = new AgLeiturasDTO();

        // Key parts are read through helpers that tolerate a missing AgLeiturasPK: the string and
        // date parts come back null in that case.
        agLeiturasDTO.setInstalacaoAlt( entityAgLeiturasPKInstalacaoAlt( entity ) );
        // The int parts come back 0 when the key is missing, so the DTO cannot tell a missing key
        // from a stored 0.
        agLeiturasDTO.setExercicioAlt( entityAgLeiturasPKExercicioAlt( entity ) );
        agLeiturasDTO.setReferAlt( entityAgLeiturasPKReferAlt( entity ) );
        agLeiturasDTO.setDatareferAlt( entityAgLeiturasPKDatareferAlt( entity ) );
        // Scalar fields copy straight across with no conversion or validation, in the same order
        // as in toEntity, so the two lists can be checked line by line when a column is added.
        agLeiturasDTO.setSeqalternAlt( entity.getSeqalternAlt() );
        agLeiturasDTO.setSeqleitAlt( entity.getSeqleitAlt() );
        agLeiturasDTO.setNomclassconsAlt( entity.getNomclassconsAlt() );
        agLeiturasDTO.setNomClienteAlt( entity.getNomClienteAlt() );
        agLeiturasDTO.setCpfAlt( entity.getCpfAlt() );
        agLeiturasDTO.setEndcliAlt( entity.getEndcliAlt() );
        agLeiturasDTO.setNroendAlt( entity.getNroendAlt() );
        agLeiturasDTO.setCpmendAlt( entity.getCpmendAlt() );
        agLeiturasDTO.setBairroAlt( entity.getBairroAlt() );
        agLeiturasDTO.setCidadeAlt( entity.getCidadeAlt() );
        agLeiturasDTO.setEquipAlt( entity.getEquipAlt() );
        agLeiturasDTO.setSituacaoAlt( entity.getSituacaoAlt() );
        agLeiturasDTO.setConstAlt( entity.getConstAlt() );
        agLeiturasDTO.setNegaAlt( entity.getNegaAlt() );
        agLeiturasDTO.setTpcalcAlt( entity.getTpcalcAlt() );
        agLeiturasDTO.setEspcAlt( entity.getEspcAlt() );
        agLeiturasDTO.setTipconsAlt( entity.getTipconsAlt() );
        agLeiturasDTO.setNptoAlt( entity.getNptoAlt() );
        agLeiturasDTO.setFaturamesantAlt( entity.getFaturamesantAlt() );
        agLeiturasDTO.setCodleituraAlt( entity.getCodleituraAlt() );
        agLeiturasDTO.setPerdaAlt( entity.getPerdaAlt() );
        agLeiturasDTO.setMenspagenteAlt( entity.getMenspagenteAlt() );
        agLeiturasDTO.setValLmedAlt( entity.getValLmedAlt() );
        agLeiturasDTO.setValLantAlt( entity.getValLantAlt() );
        agLeiturasDTO.setValLmaxAlt( entity.getValLmaxAlt() );
        agLeiturasDTO.setValLminAlt( entity.getValLminAlt() );
        agLeiturasDTO.setValLmaxfotoAlt( entity.getValLmaxfotoAlt() );
        agLeiturasDTO.setValLminfotoAlt( entity.getValLminfotoAlt() );
        agLeiturasDTO.setValLmaxestAlt( entity.getValLmaxestAlt() );
        agLeiturasDTO.setValLminestAlt( entity.getValLminestAlt() );
        agLeiturasDTO.setValLeitAlt( entity.getValLeitAlt() );
        agLeiturasDTO.setValCoceqpAlt( entity.getValCoceqpAlt() );
        agLeiturasDTO.setValCocoutAlt( entity.getValCocoutAlt() );
        agLeiturasDTO.setDthLeitAlt( entity.getDthLeitAlt() );
        agLeiturasDTO.setValConsantAlt( entity.getValConsantAlt() );
        agLeiturasDTO.setValConsmedAlt( entity.getValConsmedAlt() );
        agLeiturasDTO.setValConsmed3Alt( entity.getValConsmed3Alt() );
        agLeiturasDTO.setValConsmed30Alt( entity.getValConsmed30Alt() );
        agLeiturasDTO.setValConsmed6Alt( entity.getValConsmed6Alt() );
        agLeiturasDTO.setValConsmed60Alt( entity.getValConsmed60Alt() );
        agLeiturasDTO.setValConsmed11Alt( entity.getValConsmed11Alt() );
        agLeiturasDTO.setValConsmed110Alt( entity.getValConsmed110Alt() );
        agLeiturasDTO.setValConsatuAlt( entity.getValConsatuAlt() );
        agLeiturasDTO.setValConsfatAlt( entity.getValConsfatAlt() );
        agLeiturasDTO.setValDescontoAlt( entity.getValDescontoAlt() );
        agLeiturasDTO.setValMincontaAlt( entity.getValMincontaAlt() );
        agLeiturasDTO.setValMaxcontaAlt( entity.getValMaxcontaAlt() );
        agLeiturasDTO.setStsLeitAlt( entity.getStsLeitAlt() );
        agLeiturasDTO.setStsAlterAlt( entity.getStsAlterAlt() );
        agLeiturasDTO.setStsDigitaAlt( entity.getStsDigitaAlt() );
        agLeiturasDTO.setFotoAlt( entity.getFotoAlt() );
        agLeiturasDTO.setObsAlt( entity.getObsAlt() );
        agLeiturasDTO.setReseqAlt( entity.getReseqAlt() );
        // The twenty numbered recadastramento fields map by number, 1 to 1 through 20 to 20; each
        // needs a getter and setter of the same type on both classes.
        agLeiturasDTO.setRecadastramento1Alt( entity.getRecadastramento1Alt() );
        agLeiturasDTO.setRecadastramento2Alt( entity.getRecadastramento2Alt() );
        agLeiturasDTO.setRecadastramento3Alt( entity.getRecadastramento3Alt() );
        agLeiturasDTO.setRecadastramento4Alt( entity.getRecadastramento4Alt() );
        agLeiturasDTO.setRecadastramento5Alt( entity.getRecadastramento5Alt() );
        agLeiturasDTO.setRecadastramento6Alt( entity.getRecadastramento6Alt() );
        agLeiturasDTO.setRecadastramento7Alt( entity.getRecadastramento7Alt() );
        agLeiturasDTO.setRecadastramento8Alt( entity.getRecadastramento8Alt() );
        agLeiturasDTO.setRecadastramento9Alt( entity.getRecadastramento9Alt() );
        agLeiturasDTO.setRecadastramento10Alt( entity.getRecadastramento10Alt() );
        agLeiturasDTO.setRecadastramento11Alt( entity.getRecadastramento11Alt() );
        agLeiturasDTO.setRecadastramento12Alt( entity.getRecadastramento12Alt() );
        agLeiturasDTO.setRecadastramento13Alt( entity.getRecadastramento13Alt() );
        agLeiturasDTO.setRecadastramento14Alt( entity.getRecadastramento14Alt() );
        agLeiturasDTO.setRecadastramento15Alt( entity.getRecadastramento15Alt() );
        agLeiturasDTO.setRecadastramento16Alt( entity.getRecadastramento16Alt() );
        agLeiturasDTO.setRecadastramento17Alt( entity.getRecadastramento17Alt() );
        agLeiturasDTO.setRecadastramento18Alt( entity.getRecadastramento18Alt() );
        agLeiturasDTO.setRecadastramento19Alt( entity.getRecadastramento19Alt() );
        agLeiturasDTO.setRecadastramento20Alt( entity.getRecadastramento20Alt() );
        agLeiturasDTO.setTotdiasAlt( entity.getTotdiasAlt() );
        agLeiturasDTO.setVaguaAlt( entity.getVaguaAlt() );
        agLeiturasDTO.setVesgotoAlt( entity.getVesgotoAlt() );
        agLeiturasDTO.setVespedAlt( entity.getVespedAlt() );
        agLeiturasDTO.setVservAlt( entity.getVservAlt() );
        agLeiturasDTO.setVhidroAlt( entity.getVhidroAlt() );
        agLeiturasDTO.setVconveniosAlt( entity.getVconveniosAlt() );
        agLeiturasDTO.setVoutrosAlt( entity.getVoutrosAlt() );
        agLeiturasDTO.setVisentoAlt( entity.getVisentoAlt() );
        agLeiturasDTO.setEconomiasAlt( entity.getEconomiasAlt() );
        agLeiturasDTO.setNropessoasAlt( entity.getNropessoasAlt() );
        agLeiturasDTO.setNrotorneiraAlt( entity.getNrotorneiraAlt() );
        agLeiturasDTO.setM2terrenoAlt( entity.getM2terrenoAlt() );
        agLeiturasDTO.setM2construcaoAlt( entity.getM2construcaoAlt() );
        agLeiturasDTO.setCodStrAlt( entity.getCodStrAlt() );
        agLeiturasDTO.setCtLidoAlt( entity.getCtLidoAlt() );
        agLeiturasDTO.setCtCalcAlt( entity.getCtCalcAlt() );
        agLeiturasDTO.setCtImprAlt( entity.getCtImprAlt() );
        agLeiturasDTO.setTemagAlt( entity.getTemagAlt() );
        agLeiturasDTO.setTemesgAlt( entity.getTemesgAlt() );
        agLeiturasDTO.setValDescomesanteriorAlt( entity.getValDescomesanteriorAlt() );
        agLeiturasDTO.setValDescodomesAlt( entity.getValDescodomesAlt() );
        agLeiturasDTO.setLadolograAlt( entity.getLadolograAlt() );
        agLeiturasDTO.setConsumofixoAlt( entity.getConsumofixoAlt() );
        agLeiturasDTO.setCotaAlt( entity.getCotaAlt() );
        agLeiturasDTO.setIsentoAlt( entity.getIsentoAlt() );
        agLeiturasDTO.setAgenteAlt( entity.getAgenteAlt() );
        agLeiturasDTO.setFatapenasrefAlt( entity.getFatapenasrefAlt() );
        agLeiturasDTO.setValLantorigAlt( entity.getValLantorigAlt() );
        agLeiturasDTO.setLoginIncAlt( entity.getLoginIncAlt() );
        agLeiturasDTO.setDtaIncAlt( entity.getDtaIncAlt() );
        agLeiturasDTO.setLoginAltAlt( entity.getLoginAltAlt() );
        agLeiturasDTO.setDtaAltAlt( entity.getDtaAltAlt() );
        agLeiturasDTO.setConsumominimoAlt( entity.getConsumominimoAlt() );
        agLeiturasDTO.setVolumelixoAlt( entity.getVolumelixoAlt() );
        // A null association is still passed to its delegate, so that mapper's own null handling
        // decides what the DTO holds.
        agLeiturasDTO.setAgAgentescampo( agAgentescampoMapper.toDTO( entity.getAgAgentescampo() ) );
        agLeiturasDTO.setAgCobranca( agCobrancaMapper.toDTO( entity.getAgCobranca() ) );
        agLeiturasDTO.setAgPadraoLeit( agPadraoLeitMapper.toDTO( entity.getAgPadraoLeit() ) );
        agLeiturasDTO.setAgReserva( agReservaMapper.toDTO( entity.getAgReserva() ) );
        agLeiturasDTO.setAgRocorr( agRocorrMapper.toDTO( entity.getAgRocorr() ) );
        agLeiturasDTO.setAgSetorLeitura( agSetorLeituraMapper.toDTO( entity.getAgSetorLeitura() ) );
        agLeiturasDTO.setAgSituacao( agSituacaoMapper.toDTO( entity.getAgSituacao() ) );
        agLeiturasDTO.setAgTipofaturamento( agTipofaturamentoMapper.toDTO( entity.getAgTipofaturamento() ) );
        agLeiturasDTO.setGrBairro( grBairroMapper.toDTO( entity.getGrBairro() ) );
        // Street and district are converted by the same GrBairroMapper and GrLograMapper that
        // other mappers in the package use.
        agLeiturasDTO.setGrLogra( grLograMapper.toDTO( entity.getGrLogra() ) );

        return agLeiturasDTO;
    }

    /**
     * Mirror of toDTO: the key is rebuilt first, then the scalar columns and the associations are
     * copied back.
     */
    @Override
    public AgLeituras toEntity(AgLeiturasDTO dto) {
        // Same null rule as toDTO: a null DTO yields null rather than an empty entity.
        if ( dto == null ) {
            return null;
        }

        AgLeituras agLeituras = new AgLeituras();

        // The key is always a new AgLeiturasPK, never null here, because the DTO has already been
        // checked; the company part comes from the helper, not from the DTO.
        agLeituras.setAgLeiturasPK( agLeiturasDTOToAgLeiturasPK( dto ) );
        // Scalar copies match toDTO field for field, so a DTO built by toDTO gives back the same
        // column values.
        agLeituras.setSeqalternAlt( dto.getSeqalternAlt() );
        agLeituras.setSeqleitAlt( dto.getSeqleitAlt() );
        agLeituras.setNomclassconsAlt( dto.getNomclassconsAlt() );
        agLeituras.setNomClienteAlt( dto.getNomClienteAlt() );
        agLeituras.setCpfAlt( dto.getCpfAlt() );
        agLeituras.setEndcliAlt( dto.getEndcliAlt() );
        agLeituras.setNroendAlt( dto.getNroendAlt() );
        agLeituras.setCpmendAlt( dto.getCpmendAlt() );
        agLeituras.setBairroAlt( dto.getBairroAlt() );
        agLeituras.setCidadeAlt( dto.getCidadeAlt() );
        agLeituras.setEquipAlt( dto.getEquipAlt() );
        agLeituras.setSituacaoAlt( dto.getSituacaoAlt() );
        agLeituras.setConstAlt( dto.getConstAlt() );
        agLeituras.setNegaAlt( dto.getNegaAlt() );
        agLeituras.setTpcalcAlt( dto.getTpcalcAlt() );
        agLeituras.setEspcAlt( dto.getEspcAlt() );
        agLeituras.setTipconsAlt( dto.getTipconsAlt() );
        agLeituras.setNptoAlt( dto.getNptoAlt() );
        agLeituras.setFaturamesantAlt( dto.getFaturamesantAlt() );
        agLeituras.setCodleituraAlt( dto.getCodleituraAlt() );
        agLeituras.setPerdaAlt( dto.getPerdaAlt() );
        agLeituras.setMenspagenteAlt( dto.getMenspagenteAlt() );
        agLeituras.setValLmedAlt( dto.getValLmedAlt() );
        agLeituras.setValLantAlt( dto.getValLantAlt() );
        agLeituras.setValLmaxAlt( dto.getValLmaxAlt() );
        agLeituras.setValLminAlt( dto.getValLminAlt() );
        agLeituras.setValLmaxfotoAlt( dto.getValLmaxfotoAlt() );
        agLeituras.setValLminfotoAlt( dto.getValLminfotoAlt() );
        agLeituras.setValLmaxestAlt( dto.getValLmaxestAlt() );
        agLeituras.setValLminestAlt( dto.getValLminestAlt() );
        agLeituras.setValLeitAlt( dto.getValLeitAlt() );
        agLeituras.setValCoceqpAlt( dto.getValCoceqpAlt() );
        agLeituras.setValCocoutAlt( dto.getValCocoutAlt() );
        agLeituras.setDthLeitAlt( dto.getDthLeitAlt() );
        agLeituras.setValConsantAlt( dto.getValConsantAlt() );
        agLeituras.setValConsmedAlt( dto.getValConsmedAlt() );
        agLeituras.setValConsmed3Alt( dto.getValConsmed3Alt() );
        agLeituras.setValConsmed30Alt( dto.getValConsmed30Alt() );
        agLeituras.setValConsmed6Alt( dto.getValConsmed6Alt() );
        agLeituras.setValConsmed60Alt( dto.getValConsmed60Alt() );
        agLeituras.setValConsmed11Alt( dto.getValConsmed11Alt() );
        agLeituras.setValConsmed110Alt( dto.getValConsmed110Alt() );
        agLeituras.setValConsatuAlt( dto.getValConsatuAlt() );
        agLeituras.setValConsfatAlt( dto.getValConsfatAlt() );
        agLeituras.setValDescontoAlt( dto.getValDescontoAlt() );
        agLeituras.setValMincontaAlt( dto.getValMincontaAlt() );
        agLeituras.setValMaxcontaAlt( dto.getValMaxcontaAlt() );
        agLeituras.setStsLeitAlt( dto.getStsLeitAlt() );
        agLeituras.setStsAlterAlt( dto.getStsAlterAlt() );
        agLeituras.setStsDigitaAlt( dto.getStsDigitaAlt() );
        agLeituras.setFotoAlt( dto.getFotoAlt() );
        agLeituras.setObsAlt( dto.getObsAlt() );
        agLeituras.setReseqAlt( dto.getReseqAlt() );
        agLeituras.setRecadastramento1Alt( dto.getRecadastramento1Alt() );
        agLeituras.setRecadastramento2Alt( dto.getRecadastramento2Alt() );
        agLeituras.setRecadastramento3Alt( dto.getRecadastramento3Alt() );
        agLeituras.setRecadastramento4Alt( dto.getRecadastramento4Alt() );
        agLeituras.setRecadastramento5Alt( dto.getRecadastramento5Alt() );
        agLeituras.setRecadastramento6Alt( dto.getRecadastramento6Alt() );
        agLeituras.setRecadastramento7Alt( dto.getRecadastramento7Alt() );
        agLeituras.setRecadastramento8Alt( dto.getRecadastramento8Alt() );
        agLeituras.setRecadastramento9Alt( dto.getRecadastramento9Alt() );
        agLeituras.setRecadastramento10Alt( dto.getRecadastramento10Alt() );
        agLeituras.setRecadastramento11Alt( dto.getRecadastramento11Alt() );
        agLeituras.setRecadastramento12Alt( dto.getRecadastramento12Alt() );
        agLeituras.setRecadastramento13Alt( dto.getRecadastramento13Alt() );
        agLeituras.setRecadastramento14Alt( dto.getRecadastramento14Alt() );
        agLeituras.setRecadastramento15Alt( dto.getRecadastramento15Alt() );
        agLeituras.setRecadastramento16Alt( dto.getRecadastramento16Alt() );
        agLeituras.setRecadastramento17Alt( dto.getRecadastramento17Alt() );
        agLeituras.setRecadastramento18Alt( dto.getRecadastramento18Alt() );
        agLeituras.setRecadastramento19Alt( dto.getRecadastramento19Alt() );
        agLeituras.setRecadastramento20Alt( dto.getRecadastramento20Alt() );
        agLeituras.setTotdiasAlt( dto.getTotdiasAlt() );
        agLeituras.setVaguaAlt( dto.getVaguaAlt() );
        agLeituras.setVesgotoAlt( dto.getVesgotoAlt() );
        agLeituras.setVespedAlt( dto.getVespedAlt() );
        agLeituras.setVservAlt( dto.getVservAlt() );
        agLeituras.setVhidroAlt( dto.getVhidroAlt() );
        agLeituras.setVconveniosAlt( dto.getVconveniosAlt() );
        agLeituras.setVoutrosAlt( dto.getVoutrosAlt() );
        agLeituras.setVisentoAlt( dto.getVisentoAlt() );
        agLeituras.setEconomiasAlt( dto.getEconomiasAlt() );
        agLeituras.setNropessoasAlt( dto.getNropessoasAlt() );
        agLeituras.setNrotorneiraAlt( dto.getNrotorneiraAlt() );
        agLeituras.setM2terrenoAlt( dto.getM2terrenoAlt() );
        agLeituras.setM2construcaoAlt( dto.getM2construcaoAlt() );
        agLeituras.setCodStrAlt( dto.getCodStrAlt() );
        agLeituras.setCtLidoAlt( dto.getCtLidoAlt() );
        agLeituras.setCtCalcAlt( dto.getCtCalcAlt() );
        agLeituras.setCtImprAlt( dto.getCtImprAlt() );
        agLeituras.setTemagAlt( dto.getTemagAlt() );
        agLeituras.setTemesgAlt( dto.getTemesgAlt() );
        agLeituras.setValDescomesanteriorAlt( dto.getValDescomesanteriorAlt() );
        agLeituras.setValDescodomesAlt( dto.getValDescodomesAlt() );
        agLeituras.setLadolograAlt( dto.getLadolograAlt() );
        agLeituras.setConsumofixoAlt( dto.getConsumofixoAlt() );
        agLeituras.setCotaAlt( dto.getCotaAlt() );
        agLeituras.setIsentoAlt( dto.getIsentoAlt() );
        agLeituras.setAgenteAlt( dto.getAgenteAlt() );
        agLeituras.setFatapenasrefAlt( dto.getFatapenasrefAlt() );
        agLeituras.setValLantorigAlt( dto.getValLantorigAlt() );
        agLeituras.setLoginIncAlt( dto.getLoginIncAlt() );
        agLeituras.setDtaIncAlt( dto.getDtaIncAlt() );
        agLeituras.setLoginAltAlt( dto.getLoginAltAlt() );
        agLeituras.setDtaAltAlt( dto.getDtaAltAlt() );
        agLeituras.setConsumominimoAlt( dto.getConsumominimoAlt() );
        agLeituras.setVolumelixoAlt( dto.getVolumelixoAlt() );
        // Associations are converted by the same delegates; the entity holds whatever objects they
        // return, and nothing in this method looks them up in a persistence context.
        agLeituras.setAgAgentescampo( agAgentescampoMapper.toEntity( dto.getAgAgentescampo() ) );
        agLeituras.setAgCobranca( agCobrancaMapper.toEntity( dto.getAgCobranca() ) );
        agLeituras.setAgPadraoLeit( agPadraoLeitMapper.toEntity( dto.getAgPadraoLeit() ) );
        agLeituras.setAgReserva( agReservaMapper.toEntity( dto.getAgReserva() ) );
        agLeituras.setAgRocorr( agRocorrMapper.toEntity( dto.getAgRocorr() ) );
        agLeituras.setAgSetorLeitura( agSetorLeituraMapper.toEntity( dto.getAgSetorLeitura() ) );
        agLeituras.setAgSituacao( agSituacaoMapper.toEntity( dto.getAgSituacao() ) );
        agLeituras.setAgTipofaturamento( agTipofaturamentoMapper.toEntity( dto.getAgTipofaturamento() ) );
        agLeituras.setGrBairro( grBairroMapper.toEntity( dto.getGrBairro() ) );
        agLeituras.setGrLogra( grLograMapper.toEntity( dto.getGrLogra() ) );

        // The entity is returned detached from any EntityManager; persisting or merging it is up
        // to the caller.
        return agLeituras;
    }

    /**
     * Walks entity, then key, then value, returning null at the first missing step; for a present
     * key it returns the stored installation string unchanged.
     */
    private String entityAgLeiturasPKInstalacaoAlt(AgLeituras agLeituras) {
        if ( agLeituras == null ) {
            return null;
        }
        AgLeiturasPK agLeiturasPK = agLeituras.getAgLeiturasPK();
        if ( agLeiturasPK == null ) {
            return null;
        }
        String instalacaoAlt = agLeiturasPK.getInstalacaoAlt();
        if ( instalacaoAlt == null ) {
            return null;
        }
        return instalacaoAlt;
    }

    /**
     * Returns 0 instead of null when the entity or its key is missing, because the result is a
     * primitive int.
     */
    private int entityAgLeiturasPKExercicioAlt(AgLeituras agLeituras) {
        if ( agLeituras == null ) {
            return 0;
        }
        AgLeiturasPK agLeiturasPK = agLeituras.getAgLeiturasPK();
        if ( agLeiturasPK == null ) {
            return 0;
        }
        int exercicioAlt = agLeiturasPK.getExercicioAlt();
        return exercicioAlt;
    }

    /**
     * Same pattern as the exercise part: 0 when the entity or its key is absent, otherwise the
     * stored int.
     */
    private int entityAgLeiturasPKReferAlt(AgLeituras agLeituras) {
        if ( agLeituras == null ) {
            return 0;
        }
        AgLeiturasPK agLeiturasPK = agLeituras.getAgLeiturasPK();
        if ( agLeiturasPK == null ) {
            return 0;
        }
        int referAlt = agLeiturasPK.getReferAlt();
        return referAlt;
    }

    /**
     * Date part of the key; null when the entity or key is absent, otherwise the stored Date.
     */
    private Date entityAgLeiturasPKDatareferAlt(AgLeituras agLeituras) {
        if ( agLeituras == null ) {
            return null;
        }
        AgLeiturasPK agLeiturasPK = agLeituras.getAgLeiturasPK();
        if ( agLeiturasPK == null ) {
            return null;
        }
        Date datareferAlt = agLeiturasPK.getDatareferAlt();
        if ( datareferAlt == null ) {
            return null;
        }
        return datareferAlt;
    }

    /**
     * Builds the embedded key for toEntity from the four flat DTO fields. Example: instalacaoAlt
     * "123", exercicioAlt 10 and referAlt 3 give a key holding "123", 10, 3, the DTO's date and
     * company 1.
     */
    protected AgLeiturasPK agLeiturasDTOToAgLeiturasPK(AgLeiturasDTO agLeiturasDTO) {
        if ( agLeiturasDTO == null ) {
            return null;
        }

        AgLeiturasPK agLeiturasPK = new AgLeiturasPK();

        agLeiturasPK.setInstalacaoAlt( agLeiturasDTO.getInstalacaoAlt() );
        agLeiturasPK.setExercicioAlt( agLeiturasDTO.getExercicioAlt() );
        agLeiturasPK.setReferAlt( agLeiturasDTO.getReferAlt() );
        agLeiturasPK.setDatareferAlt( agLeiturasDTO.getDatareferAlt() );

        // The DTO has no company field, so the company part is fixed at 1; an entity of any other
        // company that goes through toDTO and back comes out with company 1 in its key.
        agLeiturasPK.setCodEmpAlt( 1 );

        return agLeiturasPK;
    }
}
