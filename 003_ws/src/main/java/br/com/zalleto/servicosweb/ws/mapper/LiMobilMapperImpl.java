/*
 * Converts between the persistence entity LiMobil and its transfer object LiMobilDTO in both
 * directions. Scalar fields are copied as they are, and related objects are handed to the injected
 * per-type mappers. On the way out, date fields become Joda LocalDate, and the eight day-of-week
 * and holiday Date fields become Joda LocalTime by way of XMLGregorianCalendar; toEntity reverses
 * each of these steps. The composite key is reduced to its code for the DTO and rebuilt with a
 * fixed company number for the entity. Both public methods return null for null input, and no
 * state is kept between calls apart from the injected mappers.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.LiMobilDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * One application-scoped instance, together with its injected mappers, serves every caller. Each
 * conversion builds a fresh result object inside the call and stores nothing in fields, so callers
 * share only the mappers.
 */
@ApplicationScoped
public class LiMobilMapperImpl implements LiMobilMapper {

    /**
     * Mappers for the related objects, supplied by CDI injection and used in both directions. The
     * street, district, tipologia and titulação mappers each serve two relations, the plain one
     * and the Escritorio one, so one change to such a mapper affects both.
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
    private LiTipoEmpresaMapper liTipoEmpresaMapper;
    @Inject
    private LiTipoCadastroMapper liTipoCadastroMapper;

    /**
     * Builds a new DTO field by field. Plain values pass through without conversion, and nullable
     * dates become LocalDate only when present; otherwise the DTO keeps whatever its constructor
     * left. Opening hours go through two helper conversions, and related entities go to their
     * mappers. A null entity returns null before any collaborator is called.
     */
    @Override
    public LiMobilDTO toDTO(LiMobil entity) {
        if (entity == null) {
            return null;
        }
        LiMobilDTO liMobilDTO = new LiMobilDTO();
        // Reads the code out of the composite key through a null-tolerant chain. An entity without
        // a key therefore yields a DTO whose code is simply left unset instead of a
        // NullPointerException. The company part of the key is never carried into the DTO.
        String codMbl = entityLiMobilPKCodMbl(entity);
        if (codMbl != null) {
            liMobilDTO.setCodMbl(codMbl);
        }
        liMobilDTO.setCodStrMbl(entity.getCodStrMbl());
        liMobilDTO.setNumeroMbl(entity.getNumeroMbl());
        liMobilDTO.setCompleMbl(entity.getCompleMbl());
        liMobilDTO.setCepiMbl(entity.getCepiMbl());
        liMobilDTO.setForaMbl(entity.getForaMbl());
        liMobilDTO.setBairroMbl(entity.getBairroMbl());
        liMobilDTO.setLograMbl(entity.getLograMbl());
        liMobilDTO.setNumeroeMbl(entity.getNumeroeMbl());
        liMobilDTO.setCepeMbl(entity.getCepeMbl());
        liMobilDTO.setCompleeMbl(entity.getCompleeMbl());
        liMobilDTO.setDebauMbl(entity.getDebauMbl());
        liMobilDTO.setCodAgenMbl(entity.getCodAgenMbl());
        liMobilDTO.setCodContaMbl(entity.getCodContaMbl());
        // Each nullable Date is wrapped in a Joda LocalDate, which keeps the calendar day as seen
        // in the JVM default time zone and drops the time of day. For example, a Date at 23:30
        // local time maps to that same local day with no time part. The null guard matters because
        // the Joda constructor treats a null argument as the current instant, which would put
        // today's date into the DTO.
        if (entity.getDtdebauIncMbl() != null) {
            liMobilDTO.setDtdebauIncMbl(new LocalDate(entity.getDtdebauIncMbl()));
        }
        if (entity.getDtdebauIxcMbl() != null) {
            liMobilDTO.setDtdebauIxcMbl(new LocalDate(entity.getDtdebauIxcMbl()));
        }
        if (entity.getDtaberMbl() != null) {
            liMobilDTO.setDtaberMbl(new LocalDate(entity.getDtaberMbl()));
        }
        liMobilDTO.setProtaberMbl(entity.getProtaberMbl());
        liMobilDTO.setProtalterMbl(entity.getProtalterMbl());
        if (entity.getDtenceMbl() != null) {
            liMobilDTO.setDtenceMbl(new LocalDate(entity.getDtenceMbl()));
        }
        liMobilDTO.setProtenceMbl(entity.getProtenceMbl());
        if (entity.getDtalterMbl() != null) {
            liMobilDTO.setDtalterMbl(new LocalDate(entity.getDtalterMbl()));
        }
        liMobilDTO.setCapitMbl(entity.getCapitMbl());
        liMobilDTO.setNempreMbl(entity.getNempreMbl());
        liMobilDTO.setCalcmMbl(entity.getCalcmMbl());
        liMobilDTO.setAlvaraMbl(entity.getAlvaraMbl());
        liMobilDTO.setHoriMbl(entity.getHoriMbl());
        liMobilDTO.setHorfMbl(entity.getHorfMbl());
        liMobilDTO.setMedidMbl(entity.getMedidMbl());
        liMobilDTO.setJuntaMbl(entity.getJuntaMbl());
        if (entity.getDjuntaMbl() != null) {
            liMobilDTO.setDjuntaMbl(new LocalDate(entity.getDjuntaMbl()));
        }
        liMobilDTO.setJuridMbl(entity.getJuridMbl());
        if (entity.getDjuridMbl() != null) {
            liMobilDTO.setDjuridMbl(new LocalDate(entity.getDjuridMbl()));
        }
        liMobilDTO.setInscrmMbl(entity.getInscrmMbl());
        liMobilDTO.setInscreMbl(entity.getInscreMbl());
        if (entity.getDtalvaraMbl() != null) {
            liMobilDTO.setDtalvaraMbl(new LocalDate(entity.getDtalvaraMbl()));
        }
        if (entity.getDtbombeiroMbl() != null) {
            liMobilDTO.setDtbombeiroMbl(new LocalDate(entity.getDtbombeiroMbl()));
        }
        liMobilDTO.setRegincentivoMbl(entity.getRegincentivoMbl());
        if (entity.getDataregimeMbl() != null) {
            liMobilDTO.setDataregimeMbl(new LocalDate(entity.getDataregimeMbl()));
        }
        liMobilDTO.setCalcestimaMbl(entity.getCalcestimaMbl());
        liMobilDTO.setNumportariaMbl(entity.getNumportariaMbl());
        if (entity.getDataportariaMbl() != null) {
            liMobilDTO.setDataportariaMbl(new LocalDate(entity.getDataportariaMbl()));
        }
        liMobilDTO.setValorestimaMbl(entity.getValorestimaMbl());
        liMobilDTO.setTipoestima(entity.getTipoestima());
        liMobilDTO.setCadIptuMbl(entity.getCadIptuMbl());
        liMobilDTO.setRegiaoMbl(entity.getRegiaoMbl());
        liMobilDTO.setTipoissMbl(entity.getTipoissMbl());
        liMobilDTO.setSituacaoMbl(entity.getSituacaoMbl());
        liMobilDTO.setAtividadelivreMbl(entity.getAtividadelivreMbl());
        liMobilDTO.setTipologeMbl(entity.getTipologeMbl());
        liMobilDTO.setTitulologeMbl(entity.getTitulologeMbl());
        if (entity.getDataopcaoMbl() != null) {
            liMobilDTO.setDataopcaoMbl(new LocalDate(entity.getDataopcaoMbl()));
        }
        liMobilDTO.setAliqinssnfeMbl(entity.getAliqinssnfeMbl());
        liMobilDTO.setObsaliqinssnfeMbl(entity.getObsaliqinssnfeMbl());
        // Opening hours go Date to XMLGregorianCalendar to LocalTime, keeping only the time of day
        // as seen in the default zone. For example, a Date at 08:30:15.250 local time becomes
        // LocalTime 08:30:15.250. A null Date gives null at the first step, and the second helper
        // passes that null on, so no guard is needed around these calls.
        liMobilDTO.setSemanainicialMbl(xmlGregorianCalendarToJodaLocalTime(dateToXmlGregorianCalendar(entity.getSemanainicialMbl())));
        liMobilDTO.setSemanafinalMbl(xmlGregorianCalendarToJodaLocalTime(dateToXmlGregorianCalendar(entity.getSemanafinalMbl())));
        liMobilDTO.setSabadoinicialMbl(xmlGregorianCalendarToJodaLocalTime(dateToXmlGregorianCalendar(entity.getSabadoinicialMbl())));
        liMobilDTO.setSabadofinalMbl(xmlGregorianCalendarToJodaLocalTime(dateToXmlGregorianCalendar(entity.getSabadofinalMbl())));
        liMobilDTO.setDomingoinicialMbl(xmlGregorianCalendarToJodaLocalTime(dateToXmlGregorianCalendar(entity.getDomingoinicialMbl())));
        liMobilDTO.setDomingofinalMbl(xmlGregorianCalendarToJodaLocalTime(dateToXmlGregorianCalendar(entity.getDomingofinalMbl())));
        liMobilDTO.setFeriadoinicialMbl(xmlGregorianCalendarToJodaLocalTime(dateToXmlGregorianCalendar(entity.getFeriadoinicialMbl())));
        liMobilDTO.setFeriadofinalMbl(xmlGregorianCalendarToJodaLocalTime(dateToXmlGregorianCalendar(entity.getFeriadofinalMbl())));
        liMobilDTO.setRestricaohorarioMbl(entity.getRestricaohorarioMbl());
        liMobilDTO.setNroalvaraMbl(entity.getNroalvaraMbl());
        if (entity.getDataisencaoMbl() != null) {
            liMobilDTO.setDataisencaoMbl(new LocalDate(entity.getDataisencaoMbl()));
        }
        liMobilDTO.setIsentoissqnMbl(entity.getIsentoissqnMbl());
        liMobilDTO.setHisto1Mbl(entity.getHisto1Mbl());
        liMobilDTO.setDescativMbl(entity.getDescativMbl());
        liMobilDTO.setNdiasMbl(entity.getNdiasMbl());
        liMobilDTO.setRegimecaixaMbl(entity.getRegimecaixaMbl());
        liMobilDTO.setNaoemitenfeMbl(entity.getNaoemitenfeMbl());
        liMobilDTO.setVenvigilanciaMbl(entity.getVenvigilanciaMbl());
        liMobilDTO.setDetalhehorarioespecMbl(entity.getDetalhehorarioespecMbl());
        liMobilDTO.setRequeralvaraMbl(entity.getRequeralvaraMbl());
        liMobilDTO.setRequeralvbombMbl(entity.getRequeralvbombMbl());
        liMobilDTO.setRequeralvvigMbl(entity.getRequeralvvigMbl());
        liMobilDTO.setRequeralvambMbl(entity.getRequeralvambMbl());
        liMobilDTO.setNrplantaMbl(entity.getNrplantaMbl());
        if (entity.getDthabiteseMbl() != null) {
            liMobilDTO.setDthabiteseMbl(new LocalDate(entity.getDthabiteseMbl()));
        }
        liMobilDTO.setSemanafuncMbl(entity.getSemanafuncMbl());
        liMobilDTO.setCodIptMbl(entity.getCodIptMbl());
        liMobilDTO.setChassiMbl(entity.getChassiMbl());
        liMobilDTO.setCorMbl(entity.getCorMbl());
        liMobilDTO.setAnofabriMbl(entity.getAnofabriMbl());
        liMobilDTO.setAnomodeloMbl(entity.getAnomodeloMbl());
        liMobilDTO.setPlacaMbl(entity.getPlacaMbl());
        liMobilDTO.setCidadeplacaMbl(entity.getCidadeplacaMbl());
        liMobilDTO.setModeloMbl(entity.getModeloMbl());
        liMobilDTO.setMarcaMbl(entity.getMarcaMbl());
        liMobilDTO.setCombustivelMbl(entity.getCombustivelMbl());
        liMobilDTO.setRenavamMbl(entity.getRenavamMbl());
        liMobilDTO.setCapacidadetanqueMbl(entity.getCapacidadetanqueMbl());
        liMobilDTO.setNpassageirosMbl(entity.getNpassageirosMbl());
        liMobilDTO.setNroalvarambMbl(entity.getNroalvarambMbl());
        liMobilDTO.setNroalvarabombMbl(entity.getNroalvarabombMbl());
        if (entity.getDataalvaraambMbl() != null) {
            liMobilDTO.setDataalvaraambMbl(new LocalDate(entity.getDataalvaraambMbl()));
        }
        liMobilDTO.setNroalvaravigMbl(entity.getNroalvaravigMbl());
        if (entity.getDataalvaravigMbl() != null) {
            liMobilDTO.setDataalvaravigMbl(new LocalDate(entity.getDataalvaravigMbl()));
        }
        liMobilDTO.setProcessoexigibilidadeMbl(entity.getProcessoexigibilidadeMbl());
        if (entity.getDataexigibilidadeMbl() != null) {
            liMobilDTO.setDataexigibilidadeMbl(new LocalDate(entity.getDataexigibilidadeMbl()));
        }
        if (entity.getDataregimeespecialtribMbl() != null) {
            liMobilDTO.setDataregimeespecialtribMbl(new LocalDate(entity.getDataregimeespecialtribMbl()));
        }
        liMobilDTO.setOptantesimplesMbl(entity.getOptantesimplesMbl());
        if (entity.getDataopcaofimMbl() != null) {
            liMobilDTO.setDataopcaofimMbl(new LocalDate(entity.getDataopcaofimMbl()));
        }
        if (entity.getDatatipoissMbl() != null) {
            liMobilDTO.setDatatipoissMbl(new LocalDate(entity.getDatatipoissMbl()));
        }
        liMobilDTO.setPermiterpsMbl(entity.getPermiterpsMbl());
        liMobilDTO.setPermitedmsMbl(entity.getPermitedmsMbl());
        liMobilDTO.setInstituicaofinanceiraMbl(entity.getInstituicaofinanceiraMbl());
        liMobilDTO.setUtilizanfeMbl(entity.getUtilizanfeMbl());
        liMobilDTO.setUtilizadeclatomadorMbl(entity.getUtilizadeclatomadorMbl());
        liMobilDTO.setUtilizadeclaprestadorMbl(entity.getUtilizadeclaprestadorMbl());
        liMobilDTO.setExigibilidadeissMbl(entity.getExigibilidadeissMbl());
        liMobilDTO.setRegimeespecialtribMbl(entity.getRegimeespecialtribMbl());
        liMobilDTO.setNomefauxMbl(entity.getNomefauxMbl());
        liMobilDTO.setNomefMbl(entity.getNomefMbl());
        liMobilDTO.setRequercetesbMbl(entity.getRequercetesbMbl());
        liMobilDTO.setNrocetesbMbl(entity.getNrocetesbMbl());
        if (entity.getDatacetesbMbl() != null) {
            liMobilDTO.setDatacetesbMbl(new LocalDate(entity.getDatacetesbMbl()));
        }
        liMobilDTO.setCodLogeMbl(entity.getCodLogeMbl());
        liMobilDTO.setCodTpcMbl(entity.getCodTpcMbl());
        liMobilDTO.setCodTemMbl(entity.getCodTemMbl());
        liMobilDTO.setCodEscMbl(entity.getCodEscMbl());
        liMobilDTO.setCodLogMbl(entity.getCodLogMbl());
        liMobilDTO.setCodBaiMbl(entity.getCodBaiMbl());
        liMobilDTO.setCodtifMbl(entity.getCodtifMbl());
        liMobilDTO.setCodCntMbl(entity.getCodCntMbl());
        liMobilDTO.setCodBaieMbl(entity.getCodBaieMbl());
        liMobilDTO.setResponsaTriMbl(entity.getResponsaTriMbl());
        liMobilDTO.setCodCidMbl(entity.getCodCidMbl());
        liMobilDTO.setIndiceDocMbl(entity.getIndiceDocMbl());
        if (entity.getDtalvarajucespMbl() != null) {
            liMobilDTO.setDtalvarajucespMbl(new LocalDate(entity.getDtalvarajucespMbl()));
        }
        if (entity.getDtealvarajucespMbl() != null) {
            liMobilDTO.setDtealvarajucespMbl(new LocalDate(entity.getDtealvarajucespMbl()));
        }
        liMobilDTO.setRequeralvarajucespMbl(entity.getRequeralvarajucespMbl());
        liMobilDTO.setNroalvarajucespMbl(entity.getNroalvarajucespMbl());
        // The related contribuinte is delegated to its mapper. The argument is passed even when it
        // is null, so what a missing relation turns into is decided by that mapper.
        liMobilDTO.setGrContribuintes(grContribuintesMapper.toDTO(entity.getGrContribuintes()));
        liMobilDTO.setLoginIncMbl(entity.getLoginIncMbl());
        // The inclusion and alteration stamps are copied without the LocalDate wrapping used for
        // the other date fields, so whatever type and precision the entity holds reaches the DTO
        // unchanged.
        liMobilDTO.setDtaIncMbl(entity.getDtaIncMbl());
        liMobilDTO.setLoginAltMbl(entity.getLoginAltMbl());
        liMobilDTO.setDtaAltMbl(entity.getDtaAltMbl());
        liMobilDTO.setCodTipMbl(entity.getCodTipMbl());
        liMobilDTO.setCodTipeMbl(entity.getCodTipeMbl());
        liMobilDTO.setCodTitMbl(entity.getCodTitMbl());
        liMobilDTO.setCodTiteMbl(entity.getCodTiteMbl());
        // Street and district each appear twice, as the plain relation and the Escritorio
        // relation, and both go through the same mapper instance.
        liMobilDTO.setGrLogra(grLograMapper.toDTO(entity.getGrLogra()));
        liMobilDTO.setGrLograEscritorio(grLograMapper.toDTO(entity.getGrLograEscritorio()));
        liMobilDTO.setGrBairro(grBairroMapper.toDTO(entity.getGrBairro()));
        liMobilDTO.setGrBairroEscritorio(grBairroMapper.toDTO(entity.getGrBairroEscritorio()));
        liMobilDTO.setCepTipologia(cepTipologiaMapper.toDTO(entity.getCepTipologia()));
        liMobilDTO.setCepTipologiaEscritorio(cepTipologiaMapper.toDTO(entity.getCepTipologiaEscritorio()));
        liMobilDTO.setCepTitulacao(cepTitulacaoMapper.toDTO(entity.getCepTitulacao()));
        liMobilDTO.setCepTitulacaoEscritorio(cepTitulacaoMapper.toDTO(entity.getCepTitulacaoEscritorio()));
        liMobilDTO.setPermitealterarexigibilnfseMbl(entity.getPermitealterarexigibilnfseMbl());
        liMobilDTO.setNaopermitecnpjcpfinvalidoMbl(entity.getNaopermitecnpjcpfinvalidoMbl());
        liMobilDTO.setLocprestelocincidMbl(entity.getLocprestelocincidMbl());
        liMobilDTO.setPermiteNfseSemtomadorMbl(entity.getPermiteNfseSemtomadorMbl());
        liMobilDTO.setTipoDeclaracaoMbl(entity.getTipoDeclaracaoMbl());
        liMobilDTO.setSituacaolimiteMbl(entity.getSituacaolimiteMbl());
        liMobilDTO.setPermitealtmunicincidnfseMbl(entity.getPermitealtmunicincidnfseMbl());
        liMobilDTO.setLiTipoempresa(liTipoEmpresaMapper.toDTO(entity.getLiTipoempresa()));
        liMobilDTO.setLiTipocadastro(liTipoCadastroMapper.toDTO(entity.getLiTipocadastro()));

        // Four more nullable dates, converted with the same guarded LocalDate wrapping as the ones
        // above; a null here leaves the DTO field untouched.
        if (entity.getDataealvaravigMbl() != null) {
            liMobilDTO.setDataealvaravigMbl(new LocalDate(entity.getDataealvaravigMbl()));
        }
        if (entity.getDtebombeiroMbl() != null) {
            liMobilDTO.setDtebombeiroMbl(new LocalDate(entity.getDtebombeiroMbl()));
        }
        if (entity.getDataealvaraambMbl() != null) {
            liMobilDTO.setDataealvaraambMbl(new LocalDate(entity.getDataealvaraambMbl()));
        }
        if (entity.getDataecetesbMbl() != null) {
            liMobilDTO.setDataecetesbMbl(new LocalDate(entity.getDataecetesbMbl()));
        }

        return liMobilDTO;
    }

    /**
     * Reverse of toDTO: creates a new entity with a freshly built key, copies plain values, and
     * turns each LocalDate back into a Date. Opening hours are rebuilt through
     * XMLGregorianCalendar, and related entities are rebuilt by the same mappers. A null DTO
     * returns null.
     */
    @Override
    public LiMobil toEntity(LiMobilDTO dto) {
        if (dto == null) {
            return null;
        }
        LiMobil liMobil = new LiMobil();
        // The key is never taken from elsewhere: it is always a new object holding the DTO code
        // and a company number fixed by liMobilDTOToLiMobilPK.
        liMobil.setLiMobilPK(liMobilDTOToLiMobilPK(dto));
        liMobil.setCodStrMbl(dto.getCodStrMbl());
        liMobil.setNumeroMbl(dto.getNumeroMbl());
        liMobil.setCompleMbl(dto.getCompleMbl());
        liMobil.setCepiMbl(dto.getCepiMbl());
        liMobil.setForaMbl(dto.getForaMbl());
        liMobil.setBairroMbl(dto.getBairroMbl());
        liMobil.setLograMbl(dto.getLograMbl());
        liMobil.setNumeroeMbl(dto.getNumeroeMbl());
        liMobil.setCepeMbl(dto.getCepeMbl());
        liMobil.setCompleeMbl(dto.getCompleeMbl());
        liMobil.setDebauMbl(dto.getDebauMbl());
        liMobil.setCodAgenMbl(dto.getCodAgenMbl());
        liMobil.setCodContaMbl(dto.getCodContaMbl());
        // LocalDate.toDate gives a Date at the start of that day in the JVM default zone. A round
        // trip through toDTO and back therefore drops any time of day the first Date carried; for
        // example, 14:45 on some day comes back as 00:00 of that same day.
        if (dto.getDtdebauIncMbl() != null) {
            liMobil.setDtdebauIncMbl(dto.getDtdebauIncMbl().toDate());
        }
        if (dto.getDtdebauIxcMbl() != null) {
            liMobil.setDtdebauIxcMbl(dto.getDtdebauIxcMbl().toDate());
        }
        if (dto.getDtaberMbl() != null) {
            liMobil.setDtaberMbl(dto.getDtaberMbl().toDate());
        }
        liMobil.setProtaberMbl(dto.getProtaberMbl());
        if (dto.getDtenceMbl() != null) {
            liMobil.setDtenceMbl(dto.getDtenceMbl().toDate());
        }
        liMobil.setProtenceMbl(dto.getProtenceMbl());
        if (dto.getDtalterMbl() != null) {
            liMobil.setDtalterMbl(dto.getDtalterMbl().toDate());
        }
        liMobil.setCapitMbl(dto.getCapitMbl());
        liMobil.setNempreMbl(dto.getNempreMbl());
        liMobil.setCalcmMbl(dto.getCalcmMbl());
        liMobil.setAlvaraMbl(dto.getAlvaraMbl());
        liMobil.setHoriMbl(dto.getHoriMbl());
        liMobil.setHorfMbl(dto.getHorfMbl());
        liMobil.setMedidMbl(dto.getMedidMbl());
        liMobil.setJuntaMbl(dto.getJuntaMbl());
        if (dto.getDjuntaMbl() != null) {
            liMobil.setDjuntaMbl(dto.getDjuntaMbl().toDate());
        }
        liMobil.setJuridMbl(dto.getJuridMbl());
        if (dto.getDjuridMbl() != null) {
            liMobil.setDjuridMbl(dto.getDjuridMbl().toDate());
        }
        liMobil.setInscrmMbl(dto.getInscrmMbl());
        liMobil.setInscreMbl(dto.getInscreMbl());
        if (dto.getDtalvaraMbl() != null) {
            liMobil.setDtalvaraMbl(dto.getDtalvaraMbl().toDate());
        }
        if (dto.getDtbombeiroMbl() != null) {
            liMobil.setDtbombeiroMbl(dto.getDtbombeiroMbl().toDate());
        }
        liMobil.setRegincentivoMbl(dto.getRegincentivoMbl());
        if (dto.getDataregimeMbl() != null) {
            liMobil.setDataregimeMbl(dto.getDataregimeMbl().toDate());
        }
        liMobil.setCalcestimaMbl(dto.getCalcestimaMbl());
        liMobil.setNumportariaMbl(dto.getNumportariaMbl());
        if (dto.getDataportariaMbl() != null) {
            liMobil.setDataportariaMbl(dto.getDataportariaMbl().toDate());
        }
        liMobil.setValorestimaMbl(dto.getValorestimaMbl());
        liMobil.setTipoestima(dto.getTipoestima());
        liMobil.setCadIptuMbl(dto.getCadIptuMbl());
        liMobil.setRegiaoMbl(dto.getRegiaoMbl());
        liMobil.setTipoissMbl(dto.getTipoissMbl());
        liMobil.setSituacaoMbl(dto.getSituacaoMbl());
        liMobil.setAtividadelivreMbl(dto.getAtividadelivreMbl());
        liMobil.setTipologeMbl(dto.getTipologeMbl());
        liMobil.setTitulologeMbl(dto.getTitulologeMbl());
        if (dto.getDataopcaoMbl() != null) {
            liMobil.setDataopcaoMbl(dto.getDataopcaoMbl().toDate());
        }
        liMobil.setAliqinssnfeMbl(dto.getAliqinssnfeMbl());
        liMobil.setObsaliqinssnfeMbl(dto.getObsaliqinssnfeMbl());
        // Each LocalTime becomes a time-only XMLGregorianCalendar with no zone, and then a Date.
        // Because the zone is undefined, the conversion interprets the time in the JVM default
        // zone, and the date part comes from calendar defaults rather than from any day in the
        // DTO. For example, LocalTime 18:00 becomes a Date whose local time of day is 18:00, which
        // toDTO turns back into 18:00.
        liMobil.setSemanainicialMbl(xmlGregorianCalendarToDate(jodaLocalTimeToXmlGregorianCalendar(dto.getSemanainicialMbl())));
        liMobil.setSemanafinalMbl(xmlGregorianCalendarToDate(jodaLocalTimeToXmlGregorianCalendar(dto.getSemanafinalMbl())));
        liMobil.setSabadoinicialMbl(xmlGregorianCalendarToDate(jodaLocalTimeToXmlGregorianCalendar(dto.getSabadoinicialMbl())));
        liMobil.setSabadofinalMbl(xmlGregorianCalendarToDate(jodaLocalTimeToXmlGregorianCalendar(dto.getSabadofinalMbl())));
        liMobil.setDomingoinicialMbl(xmlGregorianCalendarToDate(jodaLocalTimeToXmlGregorianCalendar(dto.getDomingoinicialMbl())));
        liMobil.setDomingofinalMbl(xmlGregorianCalendarToDate(jodaLocalTimeToXmlGregorianCalendar(dto.getDomingofinalMbl())));
        liMobil.setFeriadoinicialMbl(xmlGregorianCalendarToDate(jodaLocalTimeToXmlGregorianCalendar(dto.getFeriadoinicialMbl())));
        liMobil.setFeriadofinalMbl(xmlGregorianCalendarToDate(jodaLocalTimeToXmlGregorianCalendar(dto.getFeriadofinalMbl())));
        liMobil.setRestricaohorarioMbl(dto.getRestricaohorarioMbl());
        liMobil.setNroalvaraMbl(dto.getNroalvaraMbl());
        if (dto.getDataisencaoMbl() != null) {
            liMobil.setDataisencaoMbl(dto.getDataisencaoMbl().toDate());
        }
        liMobil.setIsentoissqnMbl(dto.getIsentoissqnMbl());
        liMobil.setHisto1Mbl(dto.getHisto1Mbl());
        liMobil.setDescativMbl(dto.getDescativMbl());
        liMobil.setNdiasMbl(dto.getNdiasMbl());
        liMobil.setRegimecaixaMbl(dto.getRegimecaixaMbl());
        liMobil.setNaoemitenfeMbl(dto.getNaoemitenfeMbl());
        liMobil.setVenvigilanciaMbl(dto.getVenvigilanciaMbl());
        liMobil.setDetalhehorarioespecMbl(dto.getDetalhehorarioespecMbl());
        liMobil.setRequeralvbombMbl(dto.getRequeralvbombMbl());
        liMobil.setRequeralvvigMbl(dto.getRequeralvvigMbl());
        liMobil.setRequeralvambMbl(dto.getRequeralvambMbl());
        liMobil.setNrplantaMbl(dto.getNrplantaMbl());
        if (dto.getDthabiteseMbl() != null) {
            liMobil.setDthabiteseMbl(dto.getDthabiteseMbl().toDate());
        }
        liMobil.setSemanafuncMbl(dto.getSemanafuncMbl());
        liMobil.setLoginIncMbl(dto.getLoginIncMbl());
        liMobil.setDtaIncMbl(dto.getDtaIncMbl());
        liMobil.setLoginAltMbl(dto.getLoginAltMbl());
        liMobil.setDtaAltMbl(dto.getDtaAltMbl());
        liMobil.setCodIptMbl(dto.getCodIptMbl());
        liMobil.setChassiMbl(dto.getChassiMbl());
        liMobil.setCorMbl(dto.getCorMbl());
        liMobil.setAnofabriMbl(dto.getAnofabriMbl());
        liMobil.setAnomodeloMbl(dto.getAnomodeloMbl());
        liMobil.setPlacaMbl(dto.getPlacaMbl());
        liMobil.setCidadeplacaMbl(dto.getCidadeplacaMbl());
        liMobil.setModeloMbl(dto.getModeloMbl());
        liMobil.setMarcaMbl(dto.getMarcaMbl());
        liMobil.setCombustivelMbl(dto.getCombustivelMbl());
        liMobil.setRenavamMbl(dto.getRenavamMbl());
        liMobil.setCapacidadetanqueMbl(dto.getCapacidadetanqueMbl());
        liMobil.setNpassageirosMbl(dto.getNpassageirosMbl());
        liMobil.setNroalvarambMbl(dto.getNroalvarambMbl());
        liMobil.setNroalvarabombMbl(dto.getNroalvarabombMbl());
        if (dto.getDataalvaraambMbl() != null) {
            liMobil.setDataalvaraambMbl(dto.getDataalvaraambMbl().toDate());
        }
        if (dto.getDataealvaraambMbl() != null) {
            liMobil.setDataealvaraambMbl(dto.getDataealvaraambMbl().toDate());
        }
        liMobil.setNroalvaravigMbl(dto.getNroalvaravigMbl());
        if (dto.getDataalvaravigMbl() != null) {
            liMobil.setDataalvaravigMbl(dto.getDataalvaravigMbl().toDate());
        }
        liMobil.setProcessoexigibilidadeMbl(dto.getProcessoexigibilidadeMbl());
        if (dto.getDataexigibilidadeMbl() != null) {
            liMobil.setDataexigibilidadeMbl(dto.getDataexigibilidadeMbl().toDate());
        }
        if (dto.getDataregimeespecialtribMbl() != null) {
            liMobil.setDataregimeespecialtribMbl(dto.getDataregimeespecialtribMbl().toDate());
        }
        liMobil.setOptantesimplesMbl(dto.getOptantesimplesMbl());
        if (dto.getDataopcaofimMbl() != null) {
            liMobil.setDataopcaofimMbl(dto.getDataopcaofimMbl().toDate());
        }
        if (dto.getDatatipoissMbl() != null) {
            liMobil.setDatatipoissMbl(dto.getDatatipoissMbl().toDate());
        }
        liMobil.setPermiterpsMbl(dto.getPermiterpsMbl());
        liMobil.setPermitedmsMbl(dto.getPermitedmsMbl());
        liMobil.setInstituicaofinanceiraMbl(dto.getInstituicaofinanceiraMbl());
        liMobil.setUtilizanfeMbl(dto.getUtilizanfeMbl());
        liMobil.setUtilizadeclatomadorMbl(dto.getUtilizadeclatomadorMbl());
        liMobil.setUtilizadeclaprestadorMbl(dto.getUtilizadeclaprestadorMbl());
        liMobil.setExigibilidadeissMbl(dto.getExigibilidadeissMbl());
        liMobil.setRegimeespecialtribMbl(dto.getRegimeespecialtribMbl());
        liMobil.setNomefauxMbl(dto.getNomefauxMbl());
        liMobil.setNomefMbl(dto.getNomefMbl());
        // Related objects are rebuilt by the injected mappers, with null DTO references passed
        // straight through; what each relation becomes in that case is decided in the mapper
        // concerned.
        liMobil.setCepTipologiaEscritorio(cepTipologiaMapper.toEntity(dto.getCepTipologiaEscritorio()));
        liMobil.setCepTipologia(cepTipologiaMapper.toEntity(dto.getCepTipologia()));
        liMobil.setCepTitulacaoEscritorio(cepTitulacaoMapper.toEntity(dto.getCepTitulacaoEscritorio()));
        liMobil.setCepTitulacao(cepTitulacaoMapper.toEntity(dto.getCepTitulacao()));
        liMobil.setGrBairro(grBairroMapper.toEntity(dto.getGrBairro()));
        liMobil.setGrBairroEscritorio(grBairroMapper.toEntity(dto.getGrBairroEscritorio()));
        liMobil.setGrContribuintes(grContribuintesMapper.toEntity(dto.getGrContribuintes()));
        liMobil.setGrLogra(grLograMapper.toEntity(dto.getGrLogra()));
        liMobil.setGrLograEscritorio(grLograMapper.toEntity(dto.getGrLograEscritorio()));
        liMobil.setLiTipoempresa(liTipoEmpresaMapper.toEntity(dto.getLiTipoempresa()));
        liMobil.setCodTpcMbl(dto.getCodTpcMbl());
        liMobil.setCodTemMbl(dto.getCodTemMbl());
        liMobil.setCodEscMbl(dto.getCodEscMbl());
        liMobil.setCodLogMbl(dto.getCodLogMbl());
        liMobil.setCodBaiMbl(dto.getCodBaiMbl());
        liMobil.setCodtifMbl(dto.getCodtifMbl());
        liMobil.setCodCntMbl(dto.getCodCntMbl());
        liMobil.setCodBaieMbl(dto.getCodBaieMbl());
        liMobil.setRequercetesbMbl(dto.getRequercetesbMbl());
        liMobil.setNrocetesbMbl(dto.getNrocetesbMbl());
        if (dto.getDatacetesbMbl() != null) {
            liMobil.setDatacetesbMbl(dto.getDatacetesbMbl().toDate());
        }
        liMobil.setRequeralvaraMbl(dto.getRequeralvaraMbl());
        liMobil.setProtalterMbl(dto.getProtalterMbl());
        liMobil.setIndiceDocMbl(dto.getIndiceDocMbl());
        if (dto.getDtalvarajucespMbl() != null) {
            liMobil.setDtalvarajucespMbl(dto.getDtalvarajucespMbl().toDate());
        }
        if (dto.getDtealvarajucespMbl() != null) {
            liMobil.setDtealvarajucespMbl(dto.getDtealvarajucespMbl().toDate());
        }
        liMobil.setRequeralvarajucespMbl(dto.getRequeralvarajucespMbl());
        liMobil.setNroalvarajucespMbl(dto.getNroalvarajucespMbl());
        // Date fields that are null in the DTO are left unset on the new entity instead of being
        // assigned null explicitly; the result is the same only while the entity's defaults are
        // null.
        if (dto.getDtebombeiroMbl() != null) {
            liMobil.setDtebombeiroMbl(dto.getDtebombeiroMbl().toDate());
        }
        if (dto.getDataealvaravigMbl() != null) {
            liMobil.setDataealvaravigMbl(dto.getDataealvaravigMbl().toDate());
        }
        if (dto.getDataecetesbMbl() != null) {
            liMobil.setDataecetesbMbl(dto.getDataecetesbMbl().toDate());
        }
        liMobil.setCodLogeMbl(dto.getCodLogeMbl());
        liMobil.setResponsaTriMbl(dto.getResponsaTriMbl());
        liMobil.setCodCidMbl(dto.getCodCidMbl());
        liMobil.setLiTipocadastro(liTipoCadastroMapper.toEntity(dto.getLiTipocadastro()));
        // These codes and the related objects mapped above are set independently, each from its
        // own DTO getter, so the code and the relation can differ if the DTO carries differing
        // values.
        liMobil.setCodTipMbl(dto.getCodTipMbl());
        liMobil.setCodTipeMbl(dto.getCodTipeMbl());
        liMobil.setCodTitMbl(dto.getCodTitMbl());
        liMobil.setCodTiteMbl(dto.getCodTiteMbl());
        liMobil.setPermitealterarexigibilnfseMbl(dto.getPermitealterarexigibilnfseMbl());
        liMobil.setNaopermitecnpjcpfinvalidoMbl(dto.getNaopermitecnpjcpfinvalidoMbl());
        liMobil.setPermiteNfseSemtomadorMbl(dto.getPermiteNfseSemtomadorMbl());
        liMobil.setTipoDeclaracaoMbl(dto.getTipoDeclaracaoMbl());
        liMobil.setSituacaolimiteMbl(dto.getSituacaolimiteMbl());
        liMobil.setPermitealtmunicincidnfseMbl(dto.getPermitealtmunicincidnfseMbl());
        liMobil.setLocprestelocincidMbl(dto.getLocprestelocincidMbl());
        return liMobil;
    }

    /**
     * Builds a Joda LocalTime from the time fields alone, ignoring any date and zone the XML
     * calendar holds, and returns null for a null calendar.
     */
    private static LocalTime xmlGregorianCalendarToJodaLocalTime(XMLGregorianCalendar xcal) {
        if (xcal == null) {
            return null;
        }
        // Hour and minute are required, and a calendar missing either gives null. Seconds and
        // milliseconds are added only when defined: hour 9 and minute 5 with second undefined give
        // 09:05, while second 30 and millisecond 500 give 09:05:30.500. Calendars built by
        // dateToXmlGregorianCalendar define all four fields, so toDTO takes the full branch.
        if (xcal.getHour() == DatatypeConstants.FIELD_UNDEFINED || xcal.getMinute() == DatatypeConstants.FIELD_UNDEFINED) {return null;
        } else if (xcal.getSecond() != DatatypeConstants.FIELD_UNDEFINED && xcal.getMillisecond() != DatatypeConstants.FIELD_UNDEFINED) {return new LocalTime(xcal.getHour(), xcal.getMinute(), xcal.getSecond(), xcal.getMillisecond());
        } else if (xcal.getSecond() != DatatypeConstants.FIELD_UNDEFINED) {return new LocalTime(xcal.getHour(), xcal.getMinute(), xcal.getSecond());
        } else {return new LocalTime(xcal.getHour(), xcal.getMinute());}
    }

    /**
     * Converts through toGregorianCalendar and returns null for null. Fields the XML calendar
     * leaves undefined fall back to that conversion's defaults, including the JVM default zone
     * when no zone is set, which is the case for every calendar built by
     * jodaLocalTimeToXmlGregorianCalendar.
     */
    private static Date xmlGregorianCalendarToDate(XMLGregorianCalendar xcal) {
        if (xcal == null) {
            return null;
        }
        return xcal.toGregorianCalendar().getTime();
    }

    /**
     * Wraps a Date in an XML calendar by way of a GregorianCalendar created in the JVM default
     * zone and locale. The result carries that zone's offset along with every date and time field,
     * down to milliseconds. Returns null for null.
     */
    private XMLGregorianCalendar dateToXmlGregorianCalendar(Date date) {
        if (date == null) {
            return null;
        }
        try {
            GregorianCalendar c = new GregorianCalendar();
            c.setTime(date);
            // A DatatypeFactory is obtained on each call rather than cached, so every opening-hour
            // field in every mapping pays for a factory lookup.
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
        } catch (DatatypeConfigurationException ex) {
            // The checked configuration exception is rethrown unchecked, which lets toDTO and
            // toEntity keep their interface signatures without a throws clause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds an XML calendar holding only hour, minute, second and millisecond from the LocalTime.
     * Year, month, day and zone are left undefined, which is why xmlGregorianCalendarToDate has to
     * fall back on defaults for them. Returns null for null.
     */
    private XMLGregorianCalendar jodaLocalTimeToXmlGregorianCalendar(LocalTime dt) {
        if (dt == null) {
            return null;
        }
        try {
            return DatatypeFactory.newInstance().newXMLGregorianCalendarTime(dt.getHourOfDay(), dt.getMinuteOfHour(), dt.getSecondOfMinute(), dt.getMillisOfSecond(), DatatypeConstants.FIELD_UNDEFINED);
        } catch (DatatypeConfigurationException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Walks from the entity to its key and then to the code, returning null as soon as any link is
     * missing. This lets toDTO read the code with a single call and one null check.
     */
    private String entityLiMobilPKCodMbl(LiMobil liMobil) {
        if (liMobil == null) {
            return null;
        }
        LiMobilPK liMobilPK = liMobil.getLiMobilPK();
        if (liMobilPK == null) {
            return null;
        }
        String codMbl = liMobilPK.getCodMbl();
        if (codMbl == null) {
            return null;
        }
        return codMbl;
    }

    /**
     * Builds a new key from the DTO and returns null for a null DTO. Only the code comes from the
     * DTO, and a null code is passed into the key as it is. The company part is always set to 1
     * regardless of the DTO, so an entity mapped out and back gets company 1 whatever its key held
     * before.
     */
    protected LiMobilPK liMobilDTOToLiMobilPK(LiMobilDTO liMobilDTO) {
        if (liMobilDTO == null) {
            return null;
        }
        LiMobilPK liMobilPK = new LiMobilPK();
        liMobilPK.setCodMbl(liMobilDTO.getCodMbl());
        liMobilPK.setCodEmpMbl(Integer.parseInt("1"));
        return liMobilPK;
    }
}
